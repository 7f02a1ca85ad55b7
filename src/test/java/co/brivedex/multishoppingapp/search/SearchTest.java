/*
 * Drives the search screen under Robolectric and checks what it shows and opens. Most tests reach
 * it from Main through mainAtSepid and the search icon, keeping the activity and its decor view in
 * the search and root fields. search(...) reads those fields, so it must run after they are set. A
 * result is checked by tapping its row and unwrapping the Parceler extra named list from the
 * intent that was started. One test counts the location manager's update listeners before and
 * after the screen's lifecycle.
 */
package co.brivedex.multishoppingapp.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.Models.BaseModel.Markets;
import co.brivedex.multishoppingapp.Models.BaseModel.Products;
import co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail.MarketDetailParentActivity;
import co.brivedex.multishoppingapp.features.activities.productDetail.DetailProductActivity;
import co.brivedex.multishoppingapp.features.activities.search.SearchActivity;
import co.brivedex.multishoppingapp.market.MarketTestBase;

import java.time.Duration;

import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SearchTest extends MarketTestBase {
    private SearchActivity search;
    private View root;

    /** Main's search icon. */
    private void openSearch() {
        click(mainAtSepid().findViewById(R.id.imgSearch));
        search = (SearchActivity) startNext();
        root = search.getWindow().getDecorView();
    }

    /** Picks the tab, types the query and pauses as a user does. */
    private void search(int tab, String query) {
        tap(root, search.getString(tab));
        ((EditText) search.findViewById(R.id.edtSearch)).setText(query);
        // Runs everything posted to the main looper that falls due within the next second of
        // simulated time, so work scheduled after the text change gets to run before the test
        // reads the texts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static Intent opened(Class<?> screen) {
        Intent next = nextScreen();
        // Fails unless the next started intent targets exactly this activity class, and returns
        // the intent so the caller can read its extras.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void bothTabsShowWhatMatchesAndOpenIt() {
        openSearch();
        search(R.string.searchByMarket, "fruit");
        awaitText(root, "Golestan Fruit");
        assertFalse(texts(root).contains(SEPID));
        tap(root, "Golestan Fruit");
        // Expects 102 as the id of the market wrapped in the list extra, which shows that the
        // tapped row, and not just some market, was passed on.
        assertEquals(102, ((Markets) Parcels.unwrap(opened(MarketDetailParentActivity.class).getParcelableExtra("list"))).getId());
        search(R.string.searchByProduct, "bread");
        awaitText(root, "Sangak bread");
        assertFalse(texts(root).contains("Milk 1L"));
        // Taps Barbari rather than the awaited Sangak, so the id check proves that the tapped row
        // is the one opened, not simply the first match.
        tap(root, "Barbari bread");
        assertEquals(204, ((Products) Parcels.unwrap(opened(DetailProductActivity.class).getParcelableExtra("list"))).getId());
    }

    /** The user says no to the location: the screen is still set up, and its product search works. */
    @Test
    public void deniedLocationStillSearchesProducts() {
        loginAs("09120000001");
        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        root = search.getWindow().getDecorView();
        // Delivers the denial straight to the callback with request code 1, since Robolectric
        // shows no permission dialog; placeUserAt is never called here, so no location permission
        // is granted.
        search.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        search(R.string.searchByProduct, "bread");
        awaitText(root, "Sangak bread");
    }

    @Test
    public void closingTheSearchStopsItsLocationUpdates() {
        click(mainAtSepid().findViewById(R.id.imgSearch));
        // The baseline includes any listeners Main already registered, so the later checks compare
        // against it rather than against zero.
        int before = shadowOf(locationManager()).getLocationUpdateListeners().size();
        // Builds the search activity from the intent Main started instead of using startNext, so
        // the test keeps the controller and can drive pause, stop and destroy.
        ActivityController<SearchActivity> closed = Robolectric.buildActivity(SearchActivity.class, nextScreen()).setup();
        idle();
        assertTrue(shadowOf(locationManager()).getLocationUpdateListeners().size() > before);
        closed.pause().stop().destroy();
        // Returning to the baseline count means every listener the search screen added has been
        // removed by the time it is destroyed.
        assertEquals(before, shadowOf(locationManager()).getLocationUpdateListeners().size());
    }

    @Test
    public void aQueryWithNoMatchShowsTheEmptyState() {
        openSearch();
        search(R.string.searchByMarket, "zzz");
        awaitText(root, search.getString(R.string.searchEmptyMarket));
        search(R.string.searchByProduct, "zzz");
        awaitText(root, search.getString(R.string.searchEmptyProduct));
    }
}
