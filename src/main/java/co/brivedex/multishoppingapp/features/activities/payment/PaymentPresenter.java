package co.brivedex.multishoppingapp.features.activities.payment;

import co.brivedex.multishoppingapp.Models.BaseModel.OrderPaymentRequest;
import co.brivedex.multishoppingapp.Models.order.OrderRequest;
import co.brivedex.multishoppingapp.common.base.BasePresenter;
import co.brivedex.multishoppingapp.data.MarketIdsRequest;

/**
 * Requests of the checkout screen. dispose() drops the running ones.
 */
public interface PaymentPresenter extends BasePresenter {

    /**
     * The user's wallet balance.
     */
    void loadPaymentInfo();

    /**
     * The markets of the cart and the user's addresses with their delivery cost for them.
     */
    void loadMarkets(MarketIdsRequest marketIds);

    void createOrder(OrderRequest orderRequest);

    /**
     * Pays the created orders.
     */
    void submitOrder(OrderPaymentRequest paymentRequest);
}
