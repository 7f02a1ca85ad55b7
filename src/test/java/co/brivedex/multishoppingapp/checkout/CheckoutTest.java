/*
 * Takes a cart through PaymentActivity and checks what the server records: orders, payments and
 * the first user's wallet. checkout from CartScreens builds the screen for one product. Address,
 * delivery time and payment type are picked through its sheets, and the confirm button of
 * ShowMessageSheet places the order. Gateway tests read the gateway URL without following
 * redirects and hand its Location header to ResponsePaymentActivity as the bank's return link. The
 * server starts with one order, so an order count of 1 afterwards shows that nothing was placed.
 */
package co.brivedex.multishoppingapp.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.Sheets.PaymentTypeSheet;
import co.brivedex.multishoppingapp.Sheets.ShowMessageSheet;
import co.brivedex.multishoppingapp.Sheets.TimeListSheet;
import co.brivedex.multishoppingapp.Sheets.selectBank.SelectBankSheet;
import co.brivedex.multishoppingapp.Sheets.walletCharge.WalletChargeSheet;
import co.brivedex.multishoppingapp.features.activities.order.detail.OrderDetailActivity;
import co.brivedex.multishoppingapp.features.activities.payment.PaymentActivity;
import co.brivedex.multishoppingapp.features.activities.responsePayment.ResponsePaymentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class CheckoutTest extends CartScreens {

    /**
     * The checkout under test, set by the test itself or by chooseNoDeliveryPayment.
     */
    private PaymentActivity pay;

    /**
     * The order placed last is the final entry of the server's orders array.
     */
    private static JsonObject lastOrder() {
        JsonArray orders = server.data().getAsJsonArray("orders");
        return orders.get(orders.size() - 1).getAsJsonObject();
    }

    private void confirm() {
        // Runs the step the checkout posts 50 ms after a choice, which shows the question sheet,
        // before its confirm is pressed.
        later();
        click(shown(pay, ShowMessageSheet.class).getView().findViewById(R.id.btnConfirm));
    }

    /** Tajrish Bazaar does not deliver, so its checkout asks for the payment type in PaymentTypeSheet. */
    private void payNoDeliveryMarketWith(int paymentName) {
        chooseNoDeliveryPayment(paymentName);
        confirm();
    }

    private void chooseNoDeliveryPayment(int paymentName) {
        pay = checkout(213, 1);
        click(pay.findViewById(R.id.layoutCash));
        View list = shown(pay, PaymentTypeSheet.class).getView().findViewById(R.id.recycler);
        // Scans the payment type rows one by one, scrolling each into view, until one shows the
        // given string; the loop has no upper limit, so that string must be among the rows.
        int i = 0;
        while (!texts(row(list, i)).contains(pay.getString(paymentName))) i++;
        click(row(list, i));
    }

    @Test
    public void cashCheckoutWithAnAddressAndATimeOrdersEmptiesTheCartAndOpensTheOrder() {
        pay = checkout(201, 2);
        click(pay.findViewById(R.id.addressLayout));
        // The first address row is picked; the order must later carry address_id 1.
        click(row(pay.findViewById(R.id.rvAddress), 0));
        click(pay.findViewById(R.id.timeLayout));
        click(row(shown(pay, TimeListSheet.class).getView().findViewById(R.id.recycler), 0).findViewById(R.id.text));
        // The chosen time is read off the screen so the order's delivery_time can be compared with
        // it.
        String time = ((TextView) pay.findViewById(R.id.txtTime)).getText().toString();
        click(pay.findViewById(R.id.layoutCash));
        confirm();
        Intent[] next = new Intent[1];
        // A one-element array lets the lambda keep the intent it found while await retries until
        // the order screen is started.
        await(() -> (next[0] = nextScreen()) != null);
        JsonObject order = lastOrder();
        // Class name and int extra are joined so one assertion checks both the screen and the
        // order id it opens.
        assertEquals(OrderDetailActivity.class.getName() + order.get("id"), next[0].getComponent().getClassName() + next[0].getIntExtra("int", 0));
        assertEquals(1, order.get("address_id").getAsInt());
        assertEquals(time, order.get("delivery_time").getAsString());
        assertEquals("71000", order.get("payable").getAsString()); // 2 x 28000 + delivery 15000
        assertTrue(cart.getAll().isEmpty());
    }

    /** The chosen address's delivery cost stays in the total when the screen comes back, and in the top-up it offers. */
    @Test
    public void deliveryCostStaysInTheTotalAndTheTopUpAfterTheScreenComesBack() {
        JsonObject sara = server.data().getAsJsonArray("users").get(0).getAsJsonObject();
        // A wallet of 50000 against the 71000 total leaves the 21000 the top-up sheet must offer.
        sara.addProperty("wallet", 50000);
        pay = checkout(201, 2);
        click(pay.findViewById(R.id.addressLayout));
        click(row(pay.findViewById(R.id.rvAddress), 0));
        // Renaming the address on the server makes the resume visibly reload the address list.
        sara.getAsJsonArray("addresses").get(0).getAsJsonObject().addProperty("title", "Work");
        checkoutScreen.pause().resume();
        // The total must again start with 71,000 after the reload, so the delivery cost was not
        // dropped.
        await(() -> texts(pay.findViewById(R.id.rvAddress)).contains("Work") && texts(pay.findViewById(R.id.txtTotalPrice)).startsWith("71,000"));
        click(pay.findViewById(R.id.layoutAddCredit));
        assertEquals("21000", ((TextView) shown(pay, WalletChargeSheet.class).getView().findViewById(R.id.edtAmount)).getText().toString());
    }

    @Test
    public void walletPaymentDebitsTheWallet() {
        payNoDeliveryMarketWith(R.string.walletPayment);
        await(() -> nextScreen() != null);
        assertEquals(50, lastOrder().get("payment_type").getAsInt());
        // The seeded 500000 less the 142500 total for product 213.
        assertEquals(500000 - 142500, server.data().getAsJsonArray("users").get(0).getAsJsonObject().get("wallet").getAsInt());
        assertTrue(cart.getAll().isEmpty());
    }

    /**
     * 142500 to pay from a wallet of 100000: the sheet offers to charge the 42500 missing through a bank, whose page
     * charges the wallet and leaves the basket to be paid from it back in checkout.
     */
    @Test
    public void shortWalletIsChargedThroughABanksGatewayAndTheBasketStaysToPay() throws Exception {
        server.data().getAsJsonArray("users").get(0).getAsJsonObject().addProperty("wallet", 100000);
        chooseNoDeliveryPayment(R.string.walletPayment);
        later();
        View sheet = shown(pay, WalletChargeSheet.class).getView();
        // 142500 to pay less the 100000 held leaves 42500.
        assertEquals("42500", ((TextView) sheet.findViewById(R.id.edtAmount)).getText().toString());
        View banks = sheet.findViewById(R.id.recycler);
        await(() -> items(banks) == 2);
        click(row(banks, 0));
        click(sheet.findViewById(R.id.btnConfirm));
        Intent[] gateway = new Intent[1];
        await(() -> (gateway[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        JsonObject charge = server.data().getAsJsonArray("payments").get(0).getAsJsonObject();
        // The gateway URL is built from the server's base URL and the id of the payment just
        // recorded.
        assertEquals(server.url() + "payment/gateway/" + charge.get("id"), gateway[0].getDataString());
        assertEquals(42500, charge.get("amount").getAsInt());
        // Still only the seeded order: a wallet charge places none.
        assertEquals(1, server.data().getAsJsonArray("orders").size());
        // the bank's page, and the app's screen for a link it returns to
        HttpURLConnection page = (HttpURLConnection) new URL(gateway[0].getDataString()).openConnection();
        // Redirects are not followed, so the Location header, the link back to the app, can be
        // read.
        page.setInstanceFollowRedirects(false);
        if (page.getHeaderField("Location") != null)
            Robolectric.buildActivity(ResponsePaymentActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(page.getHeaderField("Location")))).setup();
        // 100000 + 42500: the wallet now covers the whole basket, which stays in the cart.
        assertEquals(142500, server.data().getAsJsonArray("users").get(0).getAsJsonObject().get("wallet").getAsInt());
        assertEquals(1, cart.getAll().size());
        checkoutScreen.pause().resume();
        // After resuming, the checkout shows the new balance.
        await(() -> texts(pay.findViewById(R.id.txtWalletPrice)).startsWith("142,500"));
    }

    /** A checkout left behind other screens (the bank's page, the result) takes no choice made in a later one. */
    @Test
    public void aPaymentChoiceReachesOnlyTheCheckoutOnTop() {
        checkout(213, 1);
        // The first checkout goes to the background with its state saved, as when another screen
        // covers it.
        checkoutScreen.pause().stop().saveInstanceState(new Bundle());
        payNoDeliveryMarketWith(R.string.cashPayment);
        // The seeded order plus the one placed on top: a third would mean the background checkout
        // took the choice too.
        await(() -> server.data().getAsJsonArray("orders").size() == 2);
    }

    @Test
    public void onlinePaymentOpensTheGatewayAndItsReturnLinkShowsSuccessAndEmptiesTheCart() throws Exception {
        payNoDeliveryMarketWith(R.string.onlinePayment);
        View banks = shown(pay, SelectBankSheet.class).getView().findViewById(R.id.recycler);
        await(() -> items(banks) == 2);
        click(row(banks, 0));
        Intent[] gateway = new Intent[1];
        await(() -> (gateway[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertTrue(gateway[0].getDataString().startsWith(server.url() + "payment/gateway/"));
        // the bank's page returns to the app
        HttpURLConnection page = (HttpURLConnection) new URL(gateway[0].getDataString()).openConnection();
        page.setInstanceFollowRedirects(false);
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse(page.getHeaderField("Location")));
        // The return link must resolve through the manifest to ResponsePaymentActivity.
        assertEquals(ResponsePaymentActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(back, 0).activityInfo.name);
        ResponsePaymentActivity result = Robolectric.buildActivity(ResponsePaymentActivity.class, back).setup().get();
        assertTrue(texts(result.getWindow().getDecorView()).contains("The payment was done."));
        assertEquals("processing", lastOrder().get("status").getAsString());
        assertTrue(cart.getAll().isEmpty());
    }

    /** The order's question, open when the checkout is re-created (a rotation), closes: its answer would reach no one. */
    @Test
    public void orderQuestionOpenWhenTheCheckoutIsRecreatedCloses() {
        chooseNoDeliveryPayment(R.string.cashPayment);
        // Shows the question sheet before the re-create.
        later();
        checkoutScreen.recreate();
        assertNull(shown(checkoutScreen.get(), ShowMessageSheet.class));
        // No order beyond the seeded one was placed.
        assertEquals(1, server.data().getAsJsonArray("orders").size());
    }

    @Test
    public void checkoutWithoutAChosenAddressIsToldToChooseOne() {
        pay = checkout(201, 2);
        click(pay.findViewById(R.id.layoutCash));
        // Lets the delayed step run so the missing-address message can appear.
        later();
        assertTrue(texts(pay.getWindow().getDecorView()).contains(pay.getString(R.string.strAddAddressFirst)));
        assertEquals(1, server.data().getAsJsonArray("orders").size());
    }
}
