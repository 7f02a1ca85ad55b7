/*
 * Callbacks through which PaymentPresenterImpl reports results. Each on...Loaded method,
 * onOrderCreated and onGatewayResponse receive a response whose success is 1; showMessage receives
 * the user_message of any other answer, and showServerError follows a failed request.
 */
package co.brivedex.multishoppingapp.features.activities.payment;

import co.brivedex.multishoppingapp.Models.BaseModel.MarketResponse;
import co.brivedex.multishoppingapp.Models.address.Address;
import co.brivedex.multishoppingapp.Models.order.OrderCreate;
import co.brivedex.multishoppingapp.common.base.BaseView;
import co.brivedex.multishoppingapp.data.model.WalletResponse;
import co.brivedex.multishoppingapp.data.payment.GatewayResponse;

/**
 * The checkout screen as its presenter sees it.
 */
public interface PaymentView extends BaseView<PaymentPresenter> {

    void onAddressesLoaded(Address addresses);

    void onMarketLoaded(MarketResponse marketResponse);

    void onWalletLoaded(WalletResponse walletResponse);

    void onOrderCreated(OrderCreate orderCreate);

    void onGatewayResponse(GatewayResponse gatewayResponse);

    void showMessage(String message);

    void showServerError();

    void showContent();

    /**
     * Called from the presenter's start; showContent reverses it once the market requests end.
     */
    void hideContent();
}
