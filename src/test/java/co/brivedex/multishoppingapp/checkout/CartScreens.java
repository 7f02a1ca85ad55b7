package co.brivedex.multishoppingapp.checkout;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.AppTestBase;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.CartDao;
import co.brivedex.multishoppingapp.Models.BaseModel.CartRow;
import co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.multishoppingapp.features.activities.payment.PaymentActivity;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Sara's cart on Main's basket tab and the checkout it leads to. */
abstract class CartScreens extends AppTestBase {

    protected final CartDao cart = AppDatabase.getDatabase(App.getInstance()).cartDao();
    /** The last checkout screen opened, to take it through its lifecycle as Android would. */
    protected ActivityController<PaymentActivity> checkoutScreen;
    /** The last Main opened by basketTab. */
    protected ActivityController<MainActivity> mainScreen;

    /** Fills the cart as the product rows do (product id, count pairs) and opens Main's basket tab. */
    protected MainActivity basketTab(int... productCounts) {
        loginAs("09120000001");
        for (int i = 0; i < productCounts.length; i += 2) cart.insert(new CartRow(productCounts[i], productCounts[i + 1], null));
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        return openBasket(mainScreen.get());
    }

    /** Taps Main's basket tab once Main has built its tabs (after the wallet's answer) and waits for its cards. */
    protected static MainActivity openBasket(MainActivity main) {
        await(() -> main.findViewById(R.id.bottomNavigation).findViewWithTag(3) != null);
        click(main.findViewById(R.id.bottomNavigation).findViewWithTag(3));
        await(() -> basketCards(main) > 0);
        return main;
    }

    protected static int basketCards(MainActivity main) {
        return items(main.findViewById(R.id.rvBasket));
    }

    protected static int items(View list) {
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    /** The basket tab with one product, its checkout button pressed, the checkout screen loaded. */
    protected PaymentActivity checkout(int productId, int count) {
        MainActivity main = basketTab(productId, count);
        click(main.findViewById(R.id.btnPay));
        checkoutScreen = Robolectric.buildActivity(PaymentActivity.class, nextScreen()).setup();
        PaymentActivity pay = checkoutScreen.get();
        await(() -> pay.findViewById(R.id.layoutParent).getVisibility() == View.VISIBLE
                && items(pay.findViewById(R.id.rvAddress)) > 0);
        return pay;
    }

    protected static View row(View list, int position) {
        ((RecyclerView) list).scrollToPosition(position);
        later();
        return ((RecyclerView) list).getLayoutManager().findViewByPosition(position);
    }

    /** Runs work posted a little later (the checkout goes on 50 ms after a choice). */
    protected static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
