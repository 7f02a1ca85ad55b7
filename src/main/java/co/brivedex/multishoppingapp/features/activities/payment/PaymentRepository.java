/*
 * Declares the five checkout server calls as RxJava Observables: the wallet, the addresses for a
 * set of markets, one market by id, order creation and order payment. PaymentRepositoryProvider
 * implements them on ApiInterface, and PaymentPresenterImpl subscribes to each result.
 */
package co.brivedex.multishoppingapp.features.activities.payment;

import co.brivedex.multishoppingapp.Models.BaseModel.MarketResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.OrderPaymentRequest;
import co.brivedex.multishoppingapp.Models.address.Address;
import co.brivedex.multishoppingapp.Models.order.OrderCreate;
import co.brivedex.multishoppingapp.Models.order.OrderRequest;
import co.brivedex.multishoppingapp.data.MarketIdsRequest;
import co.brivedex.multishoppingapp.data.model.WalletResponse;
import co.brivedex.multishoppingapp.data.payment.GatewayResponse;

import io.reactivex.Observable;

/**
 * The checkout requests; the caller chooses the threads they run on.
 */
public interface PaymentRepository {

    Observable<WalletResponse> getWallet();

    Observable<Address> getAddresses(MarketIdsRequest marketIds);

    /**
     * Takes a single id; PaymentPresenterImpl calls it once per cart market through concatMap.
     */
    Observable<MarketResponse> getMarket(int marketId);

    Observable<OrderCreate> sendOrder(OrderRequest orderRequest);

    Observable<GatewayResponse> payOrder(OrderPaymentRequest paymentRequest);
}
