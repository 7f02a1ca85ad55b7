/*
 * Opens MarketDetailParentActivity with a market from the server data, built the way its callers
 * start it. It checks the information tab, the map and its location permission, the product rows
 * against the cart and stock, the comments and leaving early. Product tests insert CartRow entries
 * and press row controls, then check both the shown count and the count CartDao stores. Helpers
 * locate a row by finding a TextView with the given text and climbing to the RecyclerView's direct
 * child. Group tabs fill their lists after a delay, so awaitTicking advances the main looper's
 * clock on each poll.
 */
package co.brivedex.multishoppingapp.detail;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.AppTestBase;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.CartDao;
import co.brivedex.multishoppingapp.Models.BaseModel.CartRow;
import co.brivedex.multishoppingapp.Models.BaseModel.Markets;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.FullscreenImageActivity;
import co.brivedex.multishoppingapp.features.activities.ShowSingleMarketMapActivity;
import co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail.MarketDetailParentActivity;
import co.brivedex.multishoppingapp.features.activities.productDetail.DetailProductActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

public class MarketDetailTest extends AppTestBase {

    /**
     * The app's own Room database, so rows inserted here are the cart the screens read.
     */
    private final CartDao cart = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).cartDao();

    @Test
    public void informationShowsTheServersDetailsAndOpensGalleryMapAndContacts() {
        MarketDetailParentActivity market = open(101);
        await(() -> texts(market.findViewById(R.id.layout_main)).contains("Enghelab St, Tehran"));
        String shown = texts(market.findViewById(R.id.layout_main));
        // The whole shown text is the failure message.
        assertTrue(shown, shown.contains("Districts 1-6") && shown.contains("40") && shown.contains("08:00"));
        assertEquals("3", ((TextView) market.findViewById(R.id.txtCntGallery)).getText().toString());

        // Tapping the second thumbnail must open the full-screen gallery at image 2 of 3.
        click(((RecyclerView) market.findViewById(R.id.rvGallery)).getChildAt(1));
        FullscreenImageActivity gallery = (FullscreenImageActivity) startNext();
        assertEquals("2 / 3", ((TextView) gallery.findViewById(R.id.txtCounter)).getText().toString());

        click(market.findViewById(R.id.btnShowMap));
        Intent map = nextScreen();
        assertEquals(ShowSingleMarketMapActivity.class.getName(), map.getComponent().getClassName());
        // The map screen gets the same market parcelled under "list".
        assertEquals("Sepid Supermarket", ((Markets) Parcels.unwrap(map.getParcelableExtra("list"))).getTitle());

        click(market.findViewById(R.id.imgCall));
        // The call and social buttons start view intents whose data is the market's phone number
        // and page.
        assertEquals("tel:02166000101", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        click(market.findViewById(R.id.imgInstagram));
        assertEquals("https://www.instagram.com/sepid.market", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void locationRefusedForGoodIsNotAskedAgainAndAGrantSetsUpTheMapAtOnce() {
        // refused for good: no rationale to show, so the system would refuse each new request at once
        MarketDetailParentActivity refused = open(101);
        await(() -> shadowOf(refused).getLastRequestedPermission() != null);
        PermissionsRequest asked = shadowOf(refused).getLastRequestedPermission();
        refused.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PERMISSION_DENIED, PERMISSION_DENIED});
        // Same object: the denial was not followed by a new request.
        assertSame(asked, shadowOf(refused).getLastRequestedPermission());

        // A fresh screen asks again, and this time the request is granted.
        MarketDetailParentActivity market = open(101);
        await(() -> shadowOf(market).getLastRequestedPermission() != null);
        PermissionsRequest dialog = shadowOf(market).getLastRequestedPermission();
        // The shadow grant comes before the callback so the app finds the permission held when it
        // checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(dialog.requestedPermissions);
        market.onRequestPermissionsResult(dialog.requestCode, dialog.requestedPermissions, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED});
        // a double tap on the map before it is ready moves nothing; then it shows the market
        View helper = market.findViewById(R.id.mHelperView);
        // Events at 0, 10, 60 and 70 ms at the point (5, 5) make two taps in quick succession.
        for (int[] e : new int[][]{{0, MotionEvent.ACTION_DOWN}, {10, MotionEvent.ACTION_UP}, {60, MotionEvent.ACTION_DOWN}, {70, MotionEvent.ACTION_UP}})
            helper.dispatchTouchEvent(MotionEvent.obtain(0, e[0], e[1], 5, 5, 0));
        // A one-element array carries the map out of the getMapAsync callback.
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) market.findViewById(R.id.mMapView)).getMapAsync(ready -> map[0] = ready);
        // Waits until the map is ready and its camera target has reached the expected latitude.
        awaitTicking(() -> map[0] != null && map[0].getCameraPosition().target.latitude == 35.695);
    }

    @Test
    public void productsTabPagesEachChildGroupAndRowButtonsKeepTheCartWithinStock() {
        // Eight copies of product 201 with ids 301 to 308 lengthen the first group so it pages.
        for (int i = 0; i < 8; i++) {
            JsonObject extra = product(201).deepCopy();
            extra.addProperty("id", 301 + i);
            extra.addProperty("name", "Milk pack " + i);
            server.data().getAsJsonArray("products").add(extra);
        }
        // Product 202 gets one in stock but a minimum order of 2, so its basket button must
        // refuse.
        product(202).addProperty("existing_number", 1);
        product(202).addProperty("min_order_no", 2);
        // 201 is already in the cart, so its row must start with count controls instead of the
        // basket button.
        cart.insert(new CartRow(201, 1, null));
        MarketDetailParentActivity market = open(101);
        // Two group tabs and a first page of 10 rows.
        awaitTicking(() -> texts(market.findViewById(R.id.tabProduct)).equals("Dairy\nBeverages\n") && rows(market) != null && rows(market).getAdapter().getItemCount() == 10);
        assertBasket(row(rows(market), "Milk 1L"), false);
        // Rows are only laid out near the scroll position, so the list is scrolled before each
        // lookup.
        rows(market).scrollToPosition(1);
        awaitTicking(() -> row(rows(market), "Yogurt 900g") != null);
        View yogurt = row(rows(market), "Yogurt 900g");
        click(yogurt.findViewById(R.id.imgBasket));
        // The refusal leaves both the row's count and the cart at zero.
        assertCount(yogurt, 202, 0);
        assertEquals(market.getString(R.string.cantCountMore), ShadowToast.getTextOfLatestToast());
        // Scrolling to the last loaded row fetches the next page, bringing the list to 12.
        rows(market).scrollToPosition(9);
        await(() -> rows(market).getAdapter().getItemCount() == 12);
        rows(market).scrollToPosition(2);
        awaitTicking(() -> row(rows(market), "Cheese 400g") != null);
        View cheese = row(rows(market), "Cheese 400g");
        click(cheese.findViewById(R.id.imgBasket));
        // Cheese has 2 in stock: one comes from the basket button, two after a plus, and a further
        // plus stays at two.
        assertCount(cheese, 203, 1);
        click(cheese.findViewById(R.id.imgPluse));
        assertCount(cheese, 203, 2);
        click(cheese.findViewById(R.id.imgPluse));
        assertCount(cheese, 203, 2);
        assertEquals(market.getString(R.string.cantCountMore), ShadowToast.getTextOfLatestToast());
        click(cheese.findViewById(R.id.imgMinus));
        assertCount(cheese, 203, 1);
    }

    @Test
    public void rowPlusStopsAtTheMaximumOrder() {
        MarketDetailParentActivity market = open(106);
        awaitTicking(() -> rows(market) != null && row(rows(market), "Mineral water 1.5L") != null);
        View water = row(rows(market), "Mineral water 1.5L");
        click(water.findViewById(R.id.imgBasket));
        // After the first add, six pluses leave the count at 6, where the maximum order stops it.
        for (int i = 0; i < 6; i++) click(water.findViewById(R.id.imgPluse));
        assertCount(water, 207, 6);
        assertEquals(market.getString(R.string.cantCountMore), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowMinusUnderOneUnitTakesTheProductOutOfTheCart() {
        MarketDetailParentActivity market = open(102);
        awaitTicking(() -> rows(market) != null && row(rows(market), "Apples 1kg") != null);
        View apples = row(rows(market), "Apples 1kg");
        click(apples.findViewById(R.id.imgBasket));
        // The first add puts 0.5 in the cart; one minus from there reaches 0, which removes the
        // product.
        assertEquals(0.5, cart.getProductCount(208), 0);
        click(apples.findViewById(R.id.imgMinus));
        assertEquals(0, cart.getProductCount(208), 0);
    }

    @Test
    public void commentsAreListedWithTheNextPage() {
        JsonArray seeded = byId("markets", 101).getAsJsonArray("comments");
        // Copies of the first three comments and one comment with no user lengthen the list beyond
        // one page.
        for (int i = 0; i < 3; i++) seeded.add(seeded.get(i).deepCopy());
        seeded.add(new Gson().fromJson("{comment: {user_comment: 'Unsigned.'}}", JsonObject.class));
        MarketDetailParentActivity market = open(101);
        RecyclerView comments = market.findViewById(R.id.rvComment);
        await(() -> comments.getAdapter().getItemCount() == 5);
        String first = texts(comments.getChildAt(0));
        assertTrue(first, first.contains("Ali Rahimi") && first.contains("Fresh and fast.") && first.contains("Thank you!"));
        // Pages hold 5 comments: scrolling to the last one loads the next five.
        comments.scrollToPosition(4);
        await(() -> comments.getAdapter().getItemCount() == 10);
        comments.scrollToPosition(5);
        idle();
        assertTrue(texts(comments).contains("Sima Kazemi"));
        // scrolled on, the unsigned comment takes a row another comment left: it shows none of its name
        await(() -> {
            // Each poll scrolls 50 pixels further until the unsigned comment has been bound to a
            // row.
            comments.scrollBy(0, 50);
            return find(comments, "Unsigned.") != null;
        });
        // The empty name leaves only the separator before the comment text.
        assertEquals(" - \nUnsigned.\n", texts(rowOf(find(comments, "Unsigned."))));
    }

    @Test
    public void leavingBeforeTheFirstGroupIsChosenDoesNotCrash() {
        // The controller is kept so the screen can be taken down right after its group tabs
        // appear.
        ActivityController<MarketDetailParentActivity> market = opening(101).setup();
        await(() -> ((TabLayout) market.get().findViewById(R.id.tabProduct)).getTabCount() == 2);
        // back within the 100 ms before the first group is chosen
        market.pause().stop().destroy();
        // 150 ms covers the delayed group choice, which must not crash on the destroyed screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
    }

    @Test
    public void marketTappedOnHomeShowsItsTabsAndItsProductPageAddsTheChosenOptionsAndCount() {
        loginAs("09120000001");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MarketDetailParentActivity market = openFromHome(main);
        TabLayout tabs = market.findViewById(R.id.tabMarket);
        assertEquals("Milad Gifts", ((TextView) market.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals(3, tabs.getTabCount());
        assertEquals(market.getString(R.string.detail_tab_information), tabs.getTabAt(0).getText());
        assertEquals(market.getString(R.string.detail_tab_products), tabs.getTabAt(1).getText());
        assertEquals(market.getString(R.string.detail_tab_comments), tabs.getTabAt(2).getText());
        TabLayout groups = market.findViewById(R.id.tabProduct);
        awaitTicking(() -> rows(market) != null && row(rows(market), "Gaz sweets 500g") != null);
        // Switching to the second group must load that group's own products.
        groups.getTabAt(1).select();
        await(() -> row(rows(market), "Handmade mug") != null);
        click(row(rows(market), "Handmade mug"));
        DetailProductActivity product = (DetailProductActivity) startNext();
        // the choices are made once the details have come (they show the options afresh)
        await(() -> !product.findViewById(R.id.progressBar).isShown()
                && texts(product.findViewById(R.id.rvSideFeatures)).equals("Colour\nBlue\nRed\nSize\nSmall\nLarge\n"));

        // rowOf turns each option label into its clickable row.
        click(rowOf(find(product.getWindow().getDecorView(), "Red")));
        click(rowOf(find(product.getWindow().getDecorView(), "Large")));
        click(product.findViewById(R.id.imgPluse));
        assertEquals("2", ((TextView) product.findViewById(R.id.txtCount)).getText().toString());
        click(product.findViewById(R.id.btnAddToBasket));
        CartRow item = cart.getAll().get(0);
        assertEquals(216, item.getProduct_id());
        assertEquals(2, item.getCount(), 0);
        // Side features are stored in the order shown, each with the single value picked.
        assertEquals("Colour=Red Size=Large", item.getSide_features().get(0).getFeature_title() + "=" + item.getSide_features().get(0).getFeature_values().get(0).getTitle()
                + " " + item.getSide_features().get(1).getFeature_title() + "=" + item.getSide_features().get(1).getFeature_values().get(0).getTitle());

        // Main is paused and resumed before the basket badge is checked for the one cart row.
        main.pause().resume();
        // bottomBar is a static field of MainActivity; tag 3 is the basket tab.
        TextView badge = MainActivity.bottomBar.findViewWithTag(3).findViewById(R.id.txtCntUnread);
        assertTrue(badge.isShown());
        assertEquals("1", badge.getText().toString());
    }

    /** Taps Milad Gifts in Home's new shops list, as a user does. Only one test builds MainActivity: its
     *  static MainRemoteSource keeps the first test's ApiInterface, whose token a reset server no longer knows. */
    private MarketDetailParentActivity openFromHome(ActivityController<MainActivity> main) {
        View decor = main.get().getWindow().getDecorView();
        await(() -> find(decor, "Milad Gifts") != null);
        click(rowOf(find(decor, "Milad Gifts")));
        return (MarketDetailParentActivity) startNext();
    }

    /** Opens the market as its callers do: the market under "list", its title under "String". */
    private MarketDetailParentActivity open(int id) {
        return opening(id).setup().get();
    }

    /**
     * Parses the market's server JSON into Markets with Gson, wraps it with Parceler, and returns
     * the controller unbuilt so a test can drive its lifecycle.
     */
    private ActivityController<MarketDetailParentActivity> opening(int id) {
        Markets market = new Gson().fromJson(byId("markets", id), Markets.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarketDetailParentActivity.class)
                .putExtra("list", Parcels.wrap(market)).putExtra("String", market.getTitle());
        return Robolectric.buildActivity(MarketDetailParentActivity.class, intent);
    }

    private static JsonObject product(int id) {
        return byId("products", id);
    }

    private static JsonObject byId(String list, int id) {
        // Linear scan of the named array; null when no entry has that id.
        for (JsonElement e : server.data().getAsJsonArray(list)) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    private void assertCount(View row, int productId, int count) {
        // The shown count and the stored count are checked together, the latter with zero delta as
        // it is a floating value.
        assertEquals(String.valueOf(count), ((TextView) row.findViewById(R.id.edtCnts)).getText().toString());
        assertEquals(count, cart.getProductCount(productId), 0);
    }

    /** The row offers the basket, or else its count controls. */
    private static void assertBasket(View row, boolean basket) {
        assertEquals(basket, row.findViewById(R.id.imgBasket).getVisibility() == View.VISIBLE);
        assertEquals(!basket, row.findViewById(R.id.ConstraintLayoutf2).getVisibility() == View.VISIBLE);
    }

    /** The product list shown in the products tab, once there. */
    private static RecyclerView rows(MarketDetailParentActivity market) {
        return market.findViewById(R.id.rvProduct);
    }

    private static View row(RecyclerView list, String name) {
        // null when no bound row shows the name, which lets the waits poll on it.
        TextView title = find(list, name);
        return title == null ? null : rowOf(title);
    }

    /**
     * Climbs from a view to the RecyclerView's direct child; the view must lie inside one.
     */
    private static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** As await, letting the clock run too (the group tabs fill their list 100 ms later). */
    private static void awaitTicking(BooleanSupplier condition) {
        await(() -> {
            // 150 ms per poll is more than the 100 ms delay.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
            return condition.getAsBoolean();
        });
    }
}
