/*
 * Walks the main screen's tabs and Home's shortcuts under Robolectric for a logged-in user,
 * checking which fragment is on top and which activity each tap would start. Most tests begin with
 * home, which logs in, builds MainActivity and waits until Home's product, shop, news and learn
 * lists have all arrived. The screen and main fields keep that activity for the helpers.
 * Activities started from Main are not launched; they are read back as Intents through next. Other
 * tests re-create or destroy Main to check that open sheets close and that the reload stream loses
 * its observers.
 */
package co.brivedex.multishoppingapp.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.AppTestBase;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Models.BaseModel.CartRow;
import co.brivedex.multishoppingapp.Sheets.NewsDetailsSheet;
import co.brivedex.multishoppingapp.Sheets.ShowMsgCloseMarketSheet;
import co.brivedex.multishoppingapp.Sheets.SortSheet;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.web.WebActivity;
import co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail.MarketDetailParentActivity;
import co.brivedex.multishoppingapp.features.activities.order.list.OrderListParentActivity;
import co.brivedex.multishoppingapp.features.activities.productDetail.DetailProductActivity;
import co.brivedex.multishoppingapp.features.activities.search.SearchActivity;
import co.brivedex.multishoppingapp.features.fragments.article.detailArticle.DetailArticleFragment;
import co.brivedex.multishoppingapp.features.fragments.category.CategoryFragment;
import co.brivedex.multishoppingapp.features.fragments.favorite.market.FavoriteFragment;
import co.brivedex.multishoppingapp.features.fragments.home.HomeFragment;
import co.brivedex.multishoppingapp.features.fragments.marketList.MarketListFragment;
import co.brivedex.multishoppingapp.features.fragments.product.ProductFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import io.reactivex.subjects.Subject;

public class MainScreensTest extends AppTestBase {

    /**
     * Kept so tests can recreate the activity. After recreation the new instance has to be read
     * again from screen.get().
     */
    private ActivityController<MainActivity> screen;
    private MainActivity main;

    /** Sara logged in, on Home once its lists have arrived (a product card names its market too: the shop list is read). */
    private void home() {
        loginAs("09120000001");
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        main = screen.get();
        // Waits for texts from four separate lists. The market name is looked up inside rvShops
        // itself, so a product card naming the same market cannot satisfy the wait.
        await(() -> shown().contains("Kashk 250g") && find(main.findViewById(R.id.rvShops), "Karaj Market") != null
                && shown().contains("What is new at Birlik") && shown().contains("Up to 20% off fruit"));
    }

    private String shown() {
        // Text of Main's whole window as texts returns it. Tests search it with contains and
        // indexOf.
        return texts(main.getWindow().getDecorView());
    }

    private void tab(int position) {
        // Bottom navigation items are found by an Integer tag equal to their position, as the
        // tests use them: 0 is Home, 1 is categories and 3 carries the basket badge.
        click(main.findViewById(R.id.bottomNavigation).findViewWithTag(position));
    }

    private void click(int id) {
        click(main.findViewById(id));
    }

    private void back() {
        // Calls onBackPressed directly, then idles so the fragment pop and its posted work finish
        // before the next check.
        main.onBackPressed();
        idle();
    }

    private void tap(String text) {
        tap(main.getWindow().getDecorView(), text);
    }

    /** The screen on top of the current tab. */
    private Fragment top() {
        Fragment top = null;
        // Keeps the last visible non-dialog fragment in the manager's list, and returns null when
        // none is visible.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f.isVisible() && !(f instanceof DialogFragment)) top = f;
        return top;
    }

    /** Taps the view (or its clickable parent) and goes back at once, before the screen's answer can come. */
    private void openAndLeave(View view) {
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        // Pending transactions run before the back press so the opened screen is really added.
        // Without this, back would act on the tab underneath.
        main.getSupportFragmentManager().executePendingTransactions();
        main.onBackPressed();
        main.getSupportFragmentManager().executePendingTransactions();
        idle();
    }

    private static String next() {
        // Class name of the Intent the last tap would have started. It throws if no activity was
        // started, because nextScreen is then null.
        return nextScreen().getComponent().getClassName();
    }

    @Test
    public void tabsSwitchBadgeCountsTheBasketSearchOpensAndBackAsksAgainBeforeLeaving() {
        // One basket row is inserted before Main starts, so the basket tab's badge must read 1
        // once it is counted.
        AppDatabase.getDatabase(App.getInstance()).cartDao().insert(new CartRow(201, 2, null));
        home();
        TextView badge = main.findViewById(R.id.bottomNavigation).findViewWithTag(3).findViewById(R.id.txtCntUnread);
        await(() -> badge.isShown() && "1".contentEquals(badge.getText()));
        tab(1);
        await(() -> shown().contains("Groceries"));
        assertTrue(top() instanceof CategoryFragment);
        tab(0);
        assertTrue(top() instanceof HomeFragment);
        click(R.id.imgSearch);
        assertEquals(SearchActivity.class.getName(), next());
        // Back from Home returns to the category tab shown before it, so the tab history keeps the
        // order of visits.
        back();
        assertTrue(top() instanceof CategoryFragment);
        // The first back on the last tab in history only shows the press-again message and Main
        // stays open. The second back finishes it.
        back();
        assertTrue(shown().contains(main.getString(R.string.double_backpres)));
        assertFalse(main.isFinishing());
        back();
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeShowsItsListsAndItsTapsOpenMarketsProductsAndShortcuts() {
        home();
        tap("Karaj Market");
        assertEquals(MarketDetailParentActivity.class.getName(), next());
        ((RecyclerView) main.findViewById(R.id.rvShops)).scrollToPosition(3);
        idle();
        tap("Night Bakery");
        // A closed market asks first in a sheet instead of opening its page.
        assertTrue(shown(main, ShowMsgCloseMarketSheet.class).getDialog().isShowing());
        shown(main, ShowMsgCloseMarketSheet.class).dismiss();
        tap("Doogh 1.5L");
        assertEquals(DetailProductActivity.class.getName(), next());
        click(R.id.txtOrders);
        assertEquals(OrderListParentActivity.class.getName(), next());
        click(R.id.txtFav);
        assertTrue(top() instanceof FavoriteFragment);
        // Favourites open as a screen on top of Home, so back returns to Home before the news
        // shortcut is tried.
        back();
        click(R.id.txtNews);
        assertTrue(top() instanceof MarketListFragment);
    }

    /** A sheet open when Main is re-created (a rotation) closes: what it would answer is gone. */
    @Test
    public void closedMarketSheetOpenWhenMainIsRecreatedCloses() {
        home();
        ((RecyclerView) main.findViewById(R.id.rvShops)).scrollToPosition(3);
        idle();
        tap("Night Bakery");
        // recreate builds a new activity, and the sheet is looked for in that new instance.
        screen.recreate();
        assertNull(shown(screen.get(), ShowMsgCloseMarketSheet.class));
    }

    @Test
    public void categoryTabNarrowsBySearchAndGoesDownToAProductListThatPagesSortsAndOpensAProduct() throws Exception {
        home();
        tab(1);
        await(() -> shown().contains("Groceries"));
        ((EditText) main.findViewById(R.id.edtSearch)).setText("fruit");
        // Filtering applies once idle: the fruit category stays and Groceries drops out.
        idle();
        assertFalse(shown().contains("Groceries"));
        assertTrue(shown().contains("Fruit & Vegetables"));
        ((EditText) main.findViewById(R.id.edtSearch)).setText("");
        // Clearing the field brings back the full category list before Groceries is tapped.
        idle();
        tap("Groceries");
        await(() -> shown().contains("Dairy"));
        tap("Dairy");
        await(() -> top() instanceof ProductFragment && shown().contains("Kashk 250g"));
        // Before any paging or sorting, Milk 1L is not shown. It appears only after the price sort
        // below.
        assertFalse(shown().contains("Milk 1L"));
        RecyclerView list = main.findViewById(R.id.rvProduct);
        list.scrollToPosition(4);
        // Scrolling near the end makes the list ask for its second page. Six items means that page
        // arrived.
        await(() -> list.getAdapter().getItemCount() == 6);
        list.scrollToPosition(5);
        idle();
        // the list also asks for the page after the last one; its empty answer comes in before the sort
        Thread.sleep(300);
        idle();
        click(R.id.txtSort);
        SortSheet sort = shown(main, SortSheet.class);
        // Picks the fourth entry of the sort list, which the next check expects to put the
        // cheapest product first.
        tap(sort.getDialog().getWindow().getDecorView(), main.getResources().getStringArray(R.array.sortList)[3]);
        // the sorted first page (Milk, the cheapest, first) comes, and the list, shorter now, asks for the next page
        await(() -> list.getAdapter().getItemCount() == 6 && list.getAdapter().getItemId(0) == 201);
        list.scrollToPosition(0);
        idle();
        // Milk must appear in the window text, and before Doogh, so the order is checked on screen
        // and not only in the adapter.
        assertTrue(shown().indexOf("Milk 1L") >= 0 && shown().indexOf("Milk 1L") < shown().indexOf("Doogh 1.5L"));
        tap("Milk 1L");
        assertEquals(DetailProductActivity.class.getName(), next());
        click(R.id.txtSort);
        // The sort sheet is opened again right before recreation, to check that it too closes.
        screen.recreate();
        assertNull(shown(screen.get(), SortSheet.class));
    }

    @Test
    public void newsSlideListsTheNewsAndARowShowsItsDetails() {
        home();
        tap("What is new at Birlik");
        // The news list opens from Home's first slide. A row's details then come in a bottom
        // sheet, not a new screen.
        await(() -> shown().contains("Free delivery week"));
        tap("New markets in Shemiran");
        View details = shown(main, NewsDetailsSheet.class).getDialog().getWindow().getDecorView();
        assertTrue(texts(details).contains("Welcome to our new markets in the north of Tehran."));
    }

    @Test
    public void vitrinoPlusListsTheShowcaseAndAnEntryOpensItsPage() {
        home();
        click(R.id.layoutSlider2);
        await(() -> shown().contains("Tehran souvenirs"));
        tap("Tehran souvenirs");
        // startNext returns the activity for the pending Intent, here a WebActivity, so its web
        // view can be inspected.
        WebActivity web = (WebActivity) startNext();
        WebView page = web.findViewById(R.id.webView);
        // The URL checked is the last one the web view loaded, read from Robolectric's shadow.
        assertEquals("http://127.0.0.1/souvenirs", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void screensLeftWhileLoadingDropTheirAnswersAndHomeItsReloadStream() throws Exception {
        loginAs("09120000001");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Only the two slides are awaited here, so the screens below can be left while their loads
        // may still be running.
        await(() -> shown().contains("What is new at Birlik") && shown().contains("Up to 20% off fruit"));
        openAndLeave(find(main.getWindow().getDecorView(), "What is new at Birlik"));
        openAndLeave(main.findViewById(R.id.layoutSlider2));
        tab(1);
        await(() -> shown().contains("Groceries"));
        // Three screens are each opened and left before their answers come: the news list, the
        // second slider's showcase and a category.
        openAndLeave(find(main.getWindow().getDecorView(), "Groceries"));
        // the answers come to the screens already gone: no crash screen
        Thread.sleep(500);
        idle();
        assertNull(nextScreen());
        controller.destroy();
        // After destroy nothing may still observe the reload stream. The cast reaches hasObservers
        // on the Subject the repository returns.
        assertFalse(((Subject<Object>) App.getRepository().observeReloads()).hasObservers());
    }

    @Test
    public void learnSlideGoesFromCategoriesToPostsToAnArticle() {
        home();
        tap("Up to 20% off fruit");
        await(() -> shown().contains("Recipes"));
        tap("Recipes");
        await(() -> shown().contains("Saffron rice"));
        tap("Saffron rice");
        await(() -> shown().contains("Soak the rice, then steam it with saffron."));
        // The article body is shown by a DetailArticleFragment on top of the tab.
        assertTrue(top() instanceof DetailArticleFragment);
    }

    @Test
    public void sessionTheServerRefusesShowsTheServerErrorAndNoTabs() {
        // Stores a session whose token the server refuses. commit writes it synchronously, before
        // Main is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_session", Context.MODE_PRIVATE).edit()
                .putString("token", "expired").putString("phone_number", "09120000001").commit();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> shown().contains(main.getString(R.string.serverErorr)));
        // No tab fragment is shown when the session is refused.
        assertNull(top());
    }
}
