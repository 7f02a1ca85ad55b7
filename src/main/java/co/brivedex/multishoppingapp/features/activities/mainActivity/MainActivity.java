/*
 * Hosts the app's five bottom tabs and their fragment stacks. Setup runs in two stages:
 * setupToolbar finds the bottom bar and asks the presenter for the wallet, and only when
 * showInitialData receives it does setupNavigator fill the bar and create the FragNavController.
 * Until then showFragment and tab switching cannot work, and back presses are ignored. The tab
 * order in buildTabs, getRootFragment, onTabSelected and tabCount must agree. Fragments set the
 * toolbar through updateToolbar. onResume and onPause attach and detach the presenter, set and
 * clear the "Main" app flag, and register and unregister the broadcast receiver.
 */
package co.brivedex.multishoppingapp.features.activities.mainActivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import javax.inject.Inject;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Core.customViews.CustomBottomBar;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.CartDao;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.message.SnackbarHelper;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.common.utils.AppUtils;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;
import co.brivedex.multishoppingapp.data.model.BottomBarItem;
import co.brivedex.multishoppingapp.data.model.WalletResponse;
import co.brivedex.multishoppingapp.ui.base.BaseFragment;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;
import co.brivedex.multishoppingapp.features.activities.search.SearchActivity;
import co.brivedex.multishoppingapp.features.fragments.basket.BasketFragment;
import co.brivedex.multishoppingapp.features.fragments.category.CategoryFragment;
import co.brivedex.multishoppingapp.features.fragments.home.HomeFragment;
import co.brivedex.multishoppingapp.features.fragments.marketOnMap.MarketOnMapFragment;
import co.brivedex.multishoppingapp.features.fragments.profile.profile.ProfileFragment;

import com.bumptech.glide.RequestManager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

public class MainActivity extends BaseActivity implements MainView, CustomBottomBar.OnTabItemClickListener,
        BaseFragment.FragmentProvider, com.ncapdevi.fragnav.FragNavController.RootFragmentListener {

    /**
     * Static, so it outlives this activity instance; setupToolbar assigns it from the layout, and
     * the null checks cover the time before that.
     */
    public static CustomBottomBar bottomBar;
    @BindView(R.id.imgMap)
    ImageView btnMap;
    @BindView(R.id.toolbar_menu)
    ImageView imgBack;
    @BindView(R.id.imgSearch)
    ImageView imgSearch;
    @BindView(R.id.fabMap)
    FloatingActionButton fabMap;
    @BindView(R.id.toolbar_title)
    TextView txtToolbar;
    @BindView(R.id.include)
    View toolbarLayout;


    @Inject
    Retrofit retrofit;
    @Inject
    ApiInterface apiInterface;
    @Inject
    AppDatabase database;
    @Inject
    RequestManager glide;
    @Inject
    CurrencyProvider preferences;


    @BindString(R.string.double_backpres)
    String double_backpress;
    @BindString(R.string.app_name)
    String strAppName;
    @BindString(R.string.noHeader)
    String strNoHeader;
    @BindString(R.string.basket)
    String strBasket;
    @BindString(R.string.category)
    String strShopCategory;
    @BindString(R.string.tab3)
    String strServicesCategory;


    private final String tag = MainActivity.class.getSimpleName();
    private MainPresenter presenter;
    private MainActivity activity;
    private com.ncapdevi.fragnav.FragNavController navigator;
    private Bundle savedState;
    /**
     * Set by the first back press that finds nothing to pop, and reset by the delayed
     * resetBackPress.
     */
    private boolean backPressPending = false;
    private CartDao basketDao;
    /**
     * Zero until injectDependencies sets it; getNumberOfRootFragments returns it.
     */
    private int tabCount;


    /**
     * Receives "MainBroadcast" intents while the activity is resumed; of the three extras it
     * reads, only popupRequestId is logged.
     */
    private BroadcastReceiver popupReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String popupRequestId = intent.getStringExtra("popupRequestId");
            String popupStatus = intent.getStringExtra("popupStatus");

            String strId = intent.getStringExtra("messagePopupId");

            Log.d(tag, "popupRequestId:===== " + popupRequestId);

        }
    };

    /**
     * Positions 0 to 4 must match the cases in getRootFragment and onTabSelected and the tabCount of 5.
     */
    private List<BottomBarItem> buildTabs() {
        List<BottomBarItem> bottomBarItems = new ArrayList<>();

        // Uses activity, which injectDependencies assigns.
        bottomBarItems.add(new BottomBarItem(0, R.drawable.ic_home, activity.getResources().getString(R.string.tab1), R.drawable.ic_home_selected));
        bottomBarItems.add(new BottomBarItem(1, R.drawable.ic_products, activity.getResources().getString(R.string.tab2), R.drawable.ic_cat_selected));
        // Slot 2 has no icons and an empty title; the map tab is reached through fabMap or imgMap,
        // which both select index 2.
        bottomBarItems.add(new BottomBarItem(2, 0, "", 0));
        bottomBarItems.add(new BottomBarItem(3, R.drawable.ic_basket_home, activity.getResources().getString(R.string.basket), R.drawable.ic_basket_selected));
        bottomBarItems.add(new BottomBarItem(4, R.drawable.ic_profile_home, activity.getResources().getString(R.string.tab5), R.drawable.ic_profile_selected));

        return bottomBarItems;
    }

    private void checkServiceMessage() {

        // Only reads and logs these two stored values; nothing is changed.
        String id = preferences.getString("serviceRequestId");
        String messagePopupId = preferences.getString("messagePopupId");

        Log.d("Notif:checkMessage", messagePopupId + " =====: " + id);

    }

    private void handlePopupRequest() {

        String popupRequestId = preferences.getString("popupRequestId");

        // A stored id is cleared right away, so the same stored value is logged by only one
        // onStart.
        if (popupRequestId != null && popupRequestId != null) {
            preferences.putString("popupRequestId", null);
            Log.d(tag, "popupRequestId: " + popupRequestId);
        }
    }

    @Override
    public void setPresenter(MainPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onTabSelected(Object position, boolean wasSelectedAgain) {

        // Selecting the current tab again goes to navigator.clearStack() instead of switching tabs.
        if (wasSelectedAgain) {
            navigator.clearStack();
        } else {
            Log.d(tag, "onTabClicked: " + position);
            // The cast needs position to be an Integer. Example: position 3 switches to tab 3 and
            // then reaches setMapIconSelected(false) below.
            switch (((Integer) position)) {
                case 0:
                    navigator.switchTab(0);
                    break;
                case 1:
                    navigator.switchTab(1);
                    break;
                // Tab 2 returns early so the map icon stays selected instead of reaching
                // setMapIconSelected(false).
                case 2:
                    navigator.switchTab(2);
                    setMapIconSelected(true);

                    return;
                case 3:
                    navigator.switchTab(3);
                    break;
                case 4:
                    navigator.switchTab(4);
                    break;
                // An unknown position changes neither the tab nor the map icon.
                default:
                    return;
            }
            setMapIconSelected(false);

        }
    }


    private void setMapIconSelected(boolean isSelected) {
        // The map tab's bar slot is blank, so this floating button's image shows whether that tab
        // is selected.
        fabMap.setImageResource(isSelected ?
                R.drawable.ic_map_selected : R.drawable.ic_map_unselected);
    }

    @Override
    public Fragment getRootFragment(int position) {
        // The navigator asks for a tab's root fragment by the same index used in switchTab; any
        // index outside 0 to 4 throws.
        switch (position) {
            case 0:
                return new HomeFragment();
            case 1:
                // Tab 1 is built with the shop category type, level and title rather than a plain
                // constructor.
                return CategoryFragment.newInstance(AppConstants.SHOP_CATEGORY_TYPE, AppConstants.SHOP_CATEGORY_LEVEL, strShopCategory);

            case 2:
                return new MarketOnMapFragment();
            case 3:
                return new BasketFragment();
            case 4:
                return new ProfileFragment();

            default:
                throw new IllegalStateException("Need to send an index that we know");
        }
    }

    @Override
    public int getNumberOfRootFragments() {
        return tabCount;
    }

    @Override
    public void showFragment(Fragment fragment) {
        // Pushes onto the current tab's stack; navigator stays null until showInitialData has run.
        navigator.pushFragment(fragment);
    }

    @Override
    public void showMessage(String message) {
        SnackbarHelper.show(activity, bottomBar, message);

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showServerError() {
        SnackbarHelper.show(activity, bottomBar, activity.getResources().getString(R.string.serverErorr));

    }

    @Override
    public void showEmptyState() {

    }


    @OnClick(R.id.imgSearch)
    void imgSearch() {
        ActivityNavigator.open(activity, SearchActivity.class, false);
    }


    @Override
    public void showInitialData(WalletResponse response) {
        // The wallet is stored before setupNavigator creates the first tab's fragment. Every call
        // rebuilds the bar's tabs and creates a new navigator.
        preferences.saveWallet(response.getResults());

        setupNavigator();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // Kept until setupNavigator runs after the wallet loads, where it is passed to
        // navigator.initialize.
        this.savedState = savedInstanceState;

        // bottomBar is found later in setupToolbar, so on a first launch this badge update is
        // skipped unless an earlier MainActivity set the static field; onResume updates the badge
        // again.
        if (bottomBar != null)
            bottomBar.setBasketBadge(AppUtils.getBasketCount(basketDao));

        setupToolbar();
        setupOptional();
    }

    @OnClick(R.id.fabMap)
    void mapPage() {
        bottomBar.setSelectedTab(2);
        setMapIconSelected(true);
    }

    @Override
    public void injectDependencies() {
        ((App) getApplication())
                .getAppComponent()
                .injectMainActivity(this);
        // The injected fields are read below, so injection comes first: MainRemoteSource gets
        // apiInterface, and basketDao comes from database.
        activity = this;
        presenter = new MainPresenterImpl(
                this,
                MainRemoteSource.getInstance(apiInterface));
        AppUtils.init();
        // Must equal the number of entries from buildTabs and the cases in getRootFragment.
        tabCount = 5;
        // basketDao feeds the badge counts in initViews and onResume and the count logged in
        // setupNavigator.
        basketDao = database.getDatabase(App.getInstance()).cartDao();

    }

    @Override
    public void updateToolbar(String title, boolean isBackVisible) {
        // Example: a title equal to strBasket or strNoHeader hides the whole toolbar, while a null
        // title keeps it visible and shows strAppName. The map button appears only for the
        // strServicesCategory title.
        toolbarLayout.setVisibility(strNoHeader.equals(title) || strBasket.equals(title) ? View.GONE : View.VISIBLE);
        imgBack.setVisibility(isBackVisible ? View.VISIBLE : View.GONE);
        if (strServicesCategory.equals(title))
            btnMap.setVisibility(View.VISIBLE);
        else
            btnMap.setVisibility(View.GONE);

        if (title == null)
            txtToolbar.setText(strAppName);
        else
            txtToolbar.setText(title);

        // The back image is set only when the button is shown; hiding it leaves the last image in
        // place.
        if (isBackVisible)
            imgBack.setImageResource(R.drawable.back_front);
    }

    /**
     * Empty; the presenter is detached in onPause instead.
     */
    @Override
    public void detachPresenter() {
    }

    private void setupOptional() {
    }

    private void setupNavigator() {
        bottomBar.setTabs(buildTabs());
        bottomBar.setOnTabItemClickListener(this);
        // Fragments go into R.id.container, and HIDE keeps inactive tabs' fragments in the manager
        // instead of removing them.
        navigator = new com.ncapdevi.fragnav.FragNavController(getSupportFragmentManager(), R.id.container);
        navigator.setRootFragmentListener(this);
        navigator.setFragmentHideStrategy(com.ncapdevi.fragnav.FragNavController.HIDE);
        // When the navigator changes tab on its own, such as when going back through tab history,
        // this callback moves the bar's selection to match.
        navigator.setNavigationStrategy(new com.ncapdevi.fragnav.tabhistory.UniqueTabHistoryStrategy((index, direction) -> {
            if (bottomBar != null)
                bottomBar.setSelectedTab(index);
        }
        ));
        // Starts on tab 0, or restores the stacks that onSaveInstanceState saved when savedState
        // holds them.
        navigator.initialize(0, savedState);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (navigator != null) {
                // getInt returns 0 when the key is absent, so only an explicit 1 opens the basket
                // tab at index 3.
                int type = bundle.getInt(ActivityNavigator.EXTRA_INT);
                if (type == 1)
                    bottomBar.setSelectedTab(3);
            }
        }
        // Logs the basket count, as a string, through the app repository.
        App.getRepository().logBasketCount("" + AppUtils.getBasketCount(basketDao));

    }

    private void setupToolbar() {
        // Assigned before loadData, because the load ends in setupNavigator, which needs
        // bottomBar.
        bottomBar = findViewById(R.id.bottomNavigation);
        txtToolbar.setText(strAppName);

        presenter.loadData();
        setMapIconSelected(false);

    }

    @Override
    public void onBackPressed() {
        // Acts only when navigator exists and navigator.popFragment() is false; otherwise the press is
        // ignored. super.onBackPressed is never called here.
        if (navigator != null && !navigator.popFragment()) {
            Log.d(tag, "onBackPressed: ");
            // A second back press within 3.5 seconds exits the app
            if (backPressPending) {
                AppUtils.exitApp(activity);
            } else {
                SnackbarHelper.show(activity, bottomBar, double_backpress);
                backPressPending = true;
                // Handler() binds to the main thread's looper here, and 3500 ms later
                // resetBackPress clears the flag. Example: presses at 0 s and 2 s exit; presses at
                // 0 s and 4 s show the snackbar twice.
                new Handler().postDelayed(() -> {
                    resetBackPress();
                }, 3500);
            }
        }
    }

    private void resetBackPress() {
        backPressPending = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with attach in onResume, so the presenter is attached only while the activity is
        // in the foreground.
        presenter.detach();
        App.clearFlag("Main");
        // Registered again in onResume.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(popupReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bottomBar != null)
            bottomBar.setBasketBadge(AppUtils.getBasketCount(basketDao));
        presenter.attach();
        App.setFlag("Main");
        LocalBroadcastManager.getInstance(this).registerReceiver(popupReceiver,
                new IntentFilter("MainBroadcast"));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Before the wallet loads there is no navigator and nothing extra is saved, so a restore
        // at that point starts from tab 0.
        if (navigator != null)
            navigator.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Both run on every onStart, before onResume registers the receiver.
        checkServiceMessage();
        handlePopupRequest();
    }

    @OnClick(R.id.toolbar_menu)
    void onbackClick() {
        onBackPressed();
    }

    /**
     * Does the same as mapPage and then calls navigator.clearStack(). btnMap is visible only for the
     * strServicesCategory title.
     */
    @OnClick(R.id.imgMap)
    void openMap() {
        bottomBar.setSelectedTab(2);
        setMapIconSelected(true);
        navigator.clearStack();
    }

}
