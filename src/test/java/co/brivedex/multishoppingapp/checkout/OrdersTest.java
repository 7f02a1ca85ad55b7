/*
 * Checks the order list and order detail screens against the first order in the server data, each
 * built as its own activity after logging in. The list test taps the first row and starts the
 * detail it launched. The rating test opens the detail directly with order id 1 under "int" and an
 * empty "String" extra, then rates both products and waits for the server's order to record them.
 */
package co.brivedex.multishoppingapp.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.features.activities.order.detail.OrderDetailActivity;
import co.brivedex.multishoppingapp.features.activities.order.list.OrderListParentActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Sara's delivered order 1 from Sepid Supermarket: 2 milk, 1 yogurt. */
public class OrdersTest extends CartScreens {

    @Test
    public void ordersListOpensTheOrdersDetail() {
        loginAs("09120000001");
        OrderListParentActivity list = Robolectric.buildActivity(OrderListParentActivity.class).setup().get();
        View orders = list.findViewById(R.id.rvOrders);
        await(() -> texts(orders).contains("Sepid Supermarket"));
        click(row(orders, 0));
        Activity detail = startNext();
        await(() -> texts(detail.getWindow().getDecorView()).contains("Yogurt 900g"));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("Milk 1L"));
    }

    @Test
    public void ratingAnOrderFromItsDetailStoresTheRatesOnTheServer() {
        loginAs("09120000001");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("int", 1);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, open.putExtra("String", "")).setup().get();
        // Waits for the rate button, which is shown only once the detail has loaded.
        await(() -> detail.findViewById(R.id.btnRate).getVisibility() == View.VISIBLE);
        click(detail.findViewById(R.id.btnRate));
        Activity rate = startNext();
        View products = rate.findViewById(R.id.rvRate);
        // One row per product of the order.
        await(() -> items(products) == 2);
        ((RatingBar) row(products, 0).findViewById(R.id.rateBar)).setRating(4);
        ((RatingBar) row(products, 1).findViewById(R.id.rateBar)).setRating(5);
        ((EditText) rate.findViewById(R.id.edtComment)).setText("Fresh and on time");
        click(rate.findViewById(R.id.btnSubmit));
        JsonObject order = server.data().getAsJsonArray("orders").get(0).getAsJsonObject();
        // rated is set once the submission reaches the server, so the per-product rates are read
        // only after it.
        await(() -> order.has("rated"));
        // Rates follow row order: the first row's 4 lands on the first detail.
        assertEquals(4, order.getAsJsonArray("details").get(0).getAsJsonObject().get("rate").getAsInt());
        assertEquals(5, order.getAsJsonArray("details").get(1).getAsJsonObject().get("rate").getAsInt());
    }
}
