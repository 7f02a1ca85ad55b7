/*
 * Turns an ApiInterface into a PaymentRepository. Each method forwards to one API call and returns
 * that call's Observable as it is, with no thread choice, retry or mapping added. sendOrder goes
 * to the API's sendOrder, and payOrder goes to orderPayment.
 */
package co.brivedex.multishoppingapp.features.activities.payment;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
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
 * Builds the checkout repository on the API: the wallet comes with application/index, the
 * addresses for the cart's markets from users/addresses, the market from its details.
 */
public final class PaymentRepositoryProvider {

    /**
     * Private, so the class is used only through its static factory.
     */
    private PaymentRepositoryProvider() {
    }

    /**
     * Each call builds a new anonymous repository that captures apiInterface; a null one fails
     * only when a method is first used.
     */
    public static PaymentRepository provideRepository(ApiInterface apiInterface) {
        return new PaymentRepository() {
            @Override
            public Observable<WalletResponse> getWallet() {
                // Wallet data is fetched with the API's getAppMenu call.
                return apiInterface.getAppMenu();
            }

            @Override
            public Observable<Address> getAddresses(MarketIdsRequest marketIds) {
                return apiInterface.getAddressList(marketIds);
            }

            @Override
            public Observable<MarketResponse> getMarket(int marketId) {
                // One request per id; the caller joins them into a sequence.
                return apiInterface.getMarketInformation(marketId);
            }

            @Override
            public Observable<OrderCreate> sendOrder(OrderRequest orderRequest) {
                return apiInterface.sendOrder(orderRequest);
            }

            @Override
            public Observable<GatewayResponse> payOrder(OrderPaymentRequest paymentRequest) {
                return apiInterface.orderPayment(paymentRequest);
            }
        };
    }
}
