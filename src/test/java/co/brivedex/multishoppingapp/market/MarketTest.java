/*
 * Exercises the market lists, favourites, the map tab and the shops-around map under Robolectric
 * against the test server, with the phone's location set through the shadow of the location
 * manager. Screen helpers such as groceries, nearbyListFromTheMap, centresNear and mapTab first
 * reach a screen; rows and row then find a market's row and scroll it into view, so later taps
 * land on a bound view. The map is read through reflection on GoogleMap's getMarkers and toScreen.
 * The reload stream's reader count is read through PublishSubject's subscribers field. Opened
 * markets are checked from the parcelled Markets in the next Intent, not by starting their screen.
 */
package co.brivedex.multishoppingapp.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Models.BaseModel.Markets;
import co.brivedex.multishoppingapp.Sheets.ShowMsgCloseMarketSheet;
import co.brivedex.multishoppingapp.adapter.ShopAdapter;
import co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail.MarketDetailParentActivity;
import co.brivedex.multishoppingapp.features.activities.search.SearchActivity;
import co.brivedex.multishoppingapp.features.activities.shopAround.ShopsAroundMapActivity;
import co.brivedex.multishoppingapp.features.fragments.marketList.MarketListFragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonElement;

import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

/** Market lists (by group, near the user), favourites, the map tab and the shops-around map. */
public class MarketTest extends MarketTestBase {
    /**
     * Set by the screen helpers. Later helpers and asserts read views from this activity.
     */
    private MainActivity main;

    /** The list's row showing this text, scrolled into sight. */
    private static View row(RecyclerView list, String text) {
        // Scrolls one position at a time from the top. It stops once the text is bound or every
        // position was tried, and each idle lets the adapter bind the newly reached rows.
        for (int i = 0; find(list, text) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle();
        }
        View view = find(list, text);
        // The failure message carries the list's visible text, so a missing row shows what was
        // there instead.
        if (view == null) throw new AssertionError("no " + text + " in\n" + texts(list));
        while (view.getParent() != list) view = (View) view.getParent();
        return view;
    }

    private static GoogleMap mapOf(View root) {
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) root.findViewById(R.id.mapView)).getMapAsync(m -> map[0] = m);
        await(() -> map[0] != null);
        return map[0];
    }

    /** The titles of the markers the stand-in map keeps to draw. */
    @SuppressWarnings("unchecked")
    private static List<String> markerTitles(GoogleMap map) throws Exception {
        // getMarkers is looked up as a declared method and made accessible, so it can be called on
        // the map instance.
        Method getMarkers = GoogleMap.class.getDeclaredMethod("getMarkers");
        getMarkers.setAccessible(true);
        List<String> titles = new ArrayList<>();
        // Titles keep the order the map returns its markers in, and the tests compare that order
        // exactly.
        for (Marker m : (List<Marker>) getMarkers.invoke(map)) titles.add(m.getTitle());
        return titles;
    }

    /** The market list on top of Main, once it shows this text. */
    private View list(String showing) {
        // shown returns null until a MarketListFragment is on top, so it is awaited before getView
        // is read.
        await(() -> shown(main, MarketListFragment.class) != null);
        View list = shown(main, MarketListFragment.class).getView();
        awaitText(list, showing);
        return list;
    }

    private static RecyclerView rows(View list) {
        // rvSubCategory is the recycler holding the market rows.
        return list.findViewById(R.id.rvSubCategory);
    }

    /** Main's category tab down to Dairy's products, their category button, then the Groceries markets. */
    private View groceries() {
        main = mainAtSepid();
        View root = main.getWindow().getDecorView();
        // Each step's text is awaited before it is tapped: the tab, then the group, then the
        // sub-category.
        for (String step : new String[]{main.getString(R.string.tab2), "Groceries", "Dairy"}) {
            await(() -> find(root, step) != null);
            tap(root, step);
        }
        awaitText(root, "Kashk 250g");
        // txtFilter on the product list offers the category. Tapping Groceries there opens that
        // group's market list.
        click(root.findViewById(R.id.txtFilter));
        await(() -> find(root, "Groceries") != null);
        tap(root, "Groceries");
        return list(SEPID);
    }

    /** Main's map tab, then its list of the markets near the user. */
    private View nearbyListFromTheMap() {
        click(main.findViewById(R.id.fabMap));
        awaitText(main.getWindow().getDecorView(), "Golestan Fruit");
        click(main.findViewById(R.id.btnListView));
        // The location is given only after the list opens. list then waits for the market name
        // that must follow.
        shadowOf(locationManager()).simulateLocation(placeUserAt(35.695, 51.395));
        return list(SEPID);
    }

    /** Home's shortcut to this kind of centre, the phone then finding itself at (lat, lng). */
    private void centresNear(int shortcut, double lat, double lng) {
        main = mainAtSepid();
        tap(main.getWindow().getDecorView(), main.getString(shortcut));
        // Same order as the map's list: the shortcut first, the location fix after it.
        shadowOf(locationManager()).simulateLocation(placeUserAt(lat, lng));
    }

    private static View clickable(View view) {
        // Depth first: the view itself if it has click listeners, otherwise the first such
        // descendant, and null when there is none.
        if (view.hasOnClickListeners()) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static int openedMarket() {
        Intent next = nextScreen();
        assertEquals(MarketDetailParentActivity.class.getName(), next.getComponent().getClassName());
        // The market travels as a Parceler-wrapped extra under "list"; unwrapping it gives the
        // opened market's id.
        return ((Markets) Parcels.unwrap(next.getParcelableExtra("list"))).getId();
    }

    /** The app's stream of Boolean reload events for the market lists (Home reads it too). */
    private static PublishSubject<Object> reloads() {
        // The cast relies on the repository returning a PublishSubject.
        return (PublishSubject<Object>) App.getRepository().observeReloads();
    }

    private static int reloadReaders() {
        try {
            // Reads PublishSubject's subscribers field, an AtomicReference to an array with one
            // entry per current reader. Its length is the reader count.
            Field readers = PublishSubject.class.getDeclaredField("subscribers");
            readers.setAccessible(true);
            return ((Object[]) ((AtomicReference<?>) readers.get(reloads())).get()).length;
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test instead of reading as zero readers.
            throw new AssertionError(e);
        }
    }

    /** A next page that failed is asked for again on the next scroll; a reload event starts the group over. */
    @Test
    public void groupListShowsTheGroupsMarketsAndPages() {
        View list = groceries();
        assertTrue(texts(main.getWindow().getDecorView()).contains("Groceries"));
        click(clickable(list.findViewById(R.id.slider))); // the group's banner names no market: nothing opens
        assertNull(nextScreen());
        // Five rows make up this group's first page. A sixth comes only with the next page.
        assertEquals(5, rows(list).getAdapter().getItemCount());
        // The real markets are kept so they can be put back once the failure has shown.
        JsonElement markets = server.data().get("markets");
        server.data().addProperty("markets", "unreadable"); // the server fails the next page
        rows(list).scrollBy(0, 10000);
        awaitText(main.getWindow().getDecorView(), main.getString(R.string.serverErorr));
        server.data().add("markets", markets);
        // Scrolling up and then down again is the next scroll, which retries the failed page. Six
        // rows means it loaded.
        rows(list).scrollBy(0, -100);
        rows(list).scrollBy(0, 10000);
        await(() -> rows(list).getAdapter().getItemCount() == 6);
        row(rows(list), "Karaj Market");
        server.data().getAsJsonArray("markets").get(0).getAsJsonObject().addProperty("title", "Sepid Hypermarket");
        // The first market's title is changed on the server, then a reload event is pushed. The
        // first item showing the new title proves the group started over.
        reloads().onNext(true);
        await(() -> ((ShopAdapter) rows(list).getAdapter()).getItem(0).getTitle().equals("Sepid Hypermarket"));
    }

    @Test
    public void favouriteHeartTogglesOnTheServer() {
        View list = groceries();
        click(row(rows(list), "Home Plus").findViewById(R.id.btnFav));
        // The confirmation text shows the first tap added a favourite on the server.
        awaitText(main.getWindow().getDecorView(), "The market was added to your favourites.");
        click(row(rows(list), SEPID).findViewById(R.id.btnFav));
        // The server's favourites must equal exactly [106] after both taps. This checks the
        // combined effect of the toggles, not just the message.
        await(() -> server.data().getAsJsonArray("users").get(0).getAsJsonObject().get("favorites").toString().equals("[106]"));
    }

    @Test
    public void openMarketOpensItsPageAndAClosedOneAsksFirst() {
        View list = groceries();
        click(row(rows(list), SEPID));
        // An open market goes straight to its page, and the Intent carries market 101.
        assertEquals(101, openedMarket());
        click(row(rows(list), "Night Bakery"));
        DialogFragment sheet = shown(main, ShowMsgCloseMarketSheet.class);
        assertTrue(texts(sheet.getDialog().getWindow().getDecorView()).contains(main.getString(R.string.marketClose)));
        // Confirming in the closed-market sheet still opens the page, here for market 104.
        click(sheet.getDialog().findViewById(R.id.btnConfirm));
        assertEquals(104, openedMarket());
    }

    @Test
    public void nearbyListFromTheMapHasChipsThatNarrowIt() {
        main = mainAtSepid();
        View list = nearbyListFromTheMap();
        // Six nearby markets are listed before any chip. Home & Kitchen leaves three, and SEPID is
        // not among them.
        assertEquals(6, rows(list).getAdapter().getItemCount());
        tap(list, "Home & Kitchen");
        await(() -> rows(list).getAdapter().getItemCount() == 3);
        assertNull(find(list, SEPID));
        row(rows(list), "Milad Gifts");
    }

    /** The system's answer to the last permission request: all denied; nothing is asked again at once. */
    private void deny() {
        PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // One denied result for each requested permission, in the same length and order as the
        // request.
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        idle();
        // assertSame on the request object: a new request would replace it, so this proves none
        // was made while the denial was handled.
        assertSame(asked, shadowOf(main).getLastRequestedPermission());
    }

    /** Sara on Main once Home has loaded, wherever the test put the phone. */
    private ActivityController<MainActivity> mainOpened() {
        loginAs("09120000001");
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        main = app.get();
        // Waits for a shop name from Home before returning the controller, which the caller may
        // destroy.
        awaitText(main.getWindow().getDecorView(), "Karaj Market");
        return app;
    }

    /** Location denied (for good, the system answers at once): the map tab and its list ask no more. */
    @Test
    public void deniedLocationIsNotAskedForAgainAtOnce() {
        mainOpened();
        click(main.findViewById(R.id.fabMap));
        deny();
        // The map tab asked and was denied. The list opened from it must then make no request of
        // its own.
        click(main.findViewById(R.id.btnListView));
        deny();
    }

    /** Screens left let go of the phone's location and of the reload events: the list before a fix came, the map with Main. */
    @Test
    public void screensLeftLetGoOfTheLocationAndTheReloadEvents() {
        // The phone's location is set before Main opens.
        placeUserAt(35.695, 51.395);
        ActivityController<MainActivity> app = mainOpened();
        click(main.findViewById(R.id.fabMap));
        awaitText(main.getWindow().getDecorView(), "Golestan Fruit");
        click(main.findViewById(R.id.btnListView));
        // With the nearby list on top there are two readers on the reload stream. After back there
        // must be one, so the list dropped its own.
        await(() -> reloadReaders() == 2);
        main.onBackPressed();
        idle();
        assertEquals(1, reloadReaders());
        app.destroy();
        // After Main is destroyed, no location update listener may be left registered.
        assertEquals(List.of(), shadowOf(locationManager()).getLocationUpdateListeners());
    }

    /** Each tab shown again sets Main's toolbar: its own title, map button and app bar, after a switch or a back press. */
    @Test
    public void mainsToolbarFollowsTheTabShownAfterTheMapsMarketList() {
        main = mainAtSepid();
        // Tag 4 is the tab whose profile_title the assertions below expect.
        click(main.findViewById(R.id.bottomNavigation).findViewWithTag(4));
        nearbyListFromTheMap();
        click(main.findViewById(R.id.bottomNavigation).findViewWithTag(4));
        // Switching to tab 4 from the map's list restores that tab's title and hides the map
        // button.
        assertEquals(main.getString(R.string.profile_title), ((TextView) main.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.imgMap).getVisibility());
        main.onBackPressed();
        idle();
        // Back from that tab brings the previous screen back, and the map button with it.
        assertEquals(View.VISIBLE, main.findViewById(R.id.imgMap).getVisibility());
        main.onBackPressed();
        idle();
        // A further back leaves the include view hidden.
        assertEquals(View.GONE, main.findViewById(R.id.include).getVisibility());
    }

    @Test
    public void touristCentresAreListedNearTheUser() {
        // Tourist shortcut with the phone at this northern point. Exactly two centres are listed.
        centresNear(R.string.tourist_title1, 35.80, 51.43);
        View list = list("Tajrish Bazaar Shop");
        assertEquals(2, rows(list).getAdapter().getItemCount());
        row(rows(list), "Milad Gifts");
    }

    @Test
    public void noMarketNearTheUserShowsTheEmptyState() {
        // A point far from every market coordinate used here, so the list shows only the
        // empty-state text.
        centresNear(R.string.bussiness_title1, 29.6, 52.5);
        list(main.getString(R.string.marketEmpty));
    }

    /** Main's map tab, once its markets have arrived. */
    private static View mapTab() {
        View root = mainAtSepid().getWindow().getDecorView();
        click(root.findViewById(R.id.fabMap));
        awaitText(root, "Golestan Fruit");
        return root;
    }

    private static RecyclerView shops(View root) {
        return root.findViewById(R.id.rcyShops);
    }

    /** A finger tap on the map where a marker at this point is drawn. */
    private static void tapMapAt(View root, LatLng point) throws Exception {
        // toScreen converts a LatLng to a pixel point on the map, so the touch can be aimed where
        // the marker is drawn.
        Method toScreen = GoogleMap.class.getDeclaredMethod("toScreen", LatLng.class);
        toScreen.setAccessible(true);
        float[] at = (float[]) toScreen.invoke(mapOf(root), point);
        // The touch is dispatched to helperView, not to the map view.
        View touched = root.findViewById(R.id.helperView);
        long now = SystemClock.uptimeMillis();
        // Down and up 50 ms apart at the same spot make one tap, placed 4 px above the computed
        // point.
        touched.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1] - 4, 0));
        touched.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0], at[1] - 4, 0));
        // Advances the looper clock by two seconds so delayed work from the tap, such as scrolling
        // the list, runs before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void mapTabShowsNearbyMarketsAsMarkersAMarkerTapMovesTheListAndSearchOpens() throws Exception {
        View root = mapTab();
        // All six markets must be markers, in exactly this order.
        assertEquals(List.of(SEPID, "Golestan Fruit", "Night Bakery", "Home Plus", "Milad Gifts", "Tajrish Bazaar Shop"),
                markerTitles(mapOf(root)));
        assertEquals(6, shops(root).getAdapter().getItemCount());
        tapMapAt(root, new LatLng(35.722, 51.42));
        // The first completely visible row is the one the marker tap scrolled to. Its text must
        // start with the tapped market's name.
        int shown = ((LinearLayoutManager) shops(root).getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        assertTrue(texts(shops(root).getLayoutManager().findViewByPosition(shown)).startsWith("Home Plus"));
        click(root.findViewById(R.id.btnSearch));
        assertEquals(SearchActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    /** A double tap on the map tab before its map has come (it comes on the main looper) is no crash. */
    @Test
    public void aDoubleTapBeforeTheMapIsReadyIsIgnored() {
        main = mainAtSepid();
        main.findViewById(R.id.fabMap).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        View helper = main.findViewById(R.id.helperView);
        long now = SystemClock.uptimeMillis();
        // Down at 0 ms, up at 50 ms and down again at 150 ms, so the second down falls within a
        // double tap while the map may not have arrived.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_UP, 50}, {MotionEvent.ACTION_DOWN, 150}})
            helper.dispatchTouchEvent(MotionEvent.obtain(now, now + e[1], e[0], 100, 100, 0));
        // The test passes once the map's markets appear without a crash.
        awaitText(main.getWindow().getDecorView(), "Golestan Fruit");
    }

    @Test
    public void aChipNarrowsTheMarketsOnTheMap() throws Exception {
        View root = mapTab();
        awaitText(root, "Fruit & Vegetables");
        tap(root, "Fruit & Vegetables");
        // The chip leaves one market in the list, and the map must then draw only that market's
        // marker.
        await(() -> shops(root).getAdapter().getItemCount() == 1);
        assertEquals(List.of("Golestan Fruit"), markerTitles(mapOf(root)));
    }

    @Test
    public void shopsAroundListsTheMarketsAroundThePhoneNearestFirstAndOpensOne() throws Exception {
        loginAs("09120000001");
        // The phone is placed before the activity starts, so its markets are ordered by distance
        // from this point.
        placeUserAt(35.8045, 51.434);
        View root = Robolectric.buildActivity(ShopsAroundMapActivity.class).setup().get().getWindow().getDecorView();
        awaitText(root, "Tajrish Bazaar Shop");
        assertEquals(6, shops(root).getAdapter().getItemCount());
        // Marker order here is nearest first from the point above, so it differs from the map
        // tab's order.
        assertEquals(List.of("Tajrish Bazaar Shop", "Milad Gifts", "Home Plus", "Golestan Fruit", SEPID, "Night Bakery"),
                markerTitles(mapOf(root)));
        click(row(shops(root), "Milad Gifts"));
        // Tapping a row opens that market's page, here market 105.
        assertEquals(105, openedMarket());
    }
}
