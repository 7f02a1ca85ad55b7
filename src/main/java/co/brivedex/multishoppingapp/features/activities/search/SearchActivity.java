/*
 * Search screen with a market tab and a product tab held in a pager. Typed text is sent to the app
 * repository as a SearchEvent carrying the query and the current tab index. The screen also
 * listens to that repository for LoadingEvents and uses them to swap the search, clear and loading
 * icons. Before anything is set up, it asks for location permission when both fine and coarse
 * location are denied. setupViews then runs after the permission answer, whatever it is, or
 * straight away if either permission is held. A search fires once typing pauses for one second
 * with at least two non-blank characters.
 */
package co.brivedex.multishoppingapp.features.activities.search;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Core.customViews.RtlViewPager;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.LoadingEvent;
import co.brivedex.multishoppingapp.Models.BaseModel.SearchEvent;
import co.brivedex.multishoppingapp.common.utils.AppUtils;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;
import co.brivedex.multishoppingapp.features.fragments.search.market.SearchMarketFragment;
import co.brivedex.multishoppingapp.features.fragments.search.product.SearchProductFragment;

import com.google.android.material.tabs.TabLayout;
import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchActivity extends BaseActivity implements TextWatcher, TextView.OnEditorActionListener {

    /**
     * Created with the constructing thread's looper, which is the main thread, so the runnable can
     * read the edit text safely.
     */
    final android.os.Handler searchHandler = new android.os.Handler();
    // Runs the search again once typing has paused
    final Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            // Rechecks the text when the runnable fires. A value such as " a " has one trimmed
            // character and sends nothing.
            if (Objects.requireNonNull(edt_search.getText()).toString().trim().length() >= 2) {
                searchPending = false;
                performSearch();
            }
        }
    };
    @BindView(R.id.edtSearch)
    AppCompatEditText edt_search;
    @BindView(R.id.vpSearch)
    RtlViewPager vpSearch;
    @BindView(R.id.tabSearch)
    TabLayout tabSearch;
    @BindView(R.id.imgClear)
    ImageView imgClear;
    @BindView(R.id.imgSearch)
    ImageView imgSearch;
    @BindView(R.id.Loading)
    AVLoadingIndicatorView Loading;
    @BindString(R.string.searchByProduct)
    String strSearchByProduct;
    @BindString(R.string.searchByMarket)
    String strSearchByMarket;
    @BindString(R.string.noHeader)
    String strNoHeader;
    ApiInterface apiInterface;
    private SearchActivity activity;
    private SearchPagerAdapter pagerAdapter;
    private String[] locationPermissions;
    /**
     * Set on every text change by onTextChanged, and cleared when the delayed search actually
     * runs.
     */
    private boolean searchPending;
    /**
     * Holds the repository subscription from setupViews and is cleared in detachPresenter.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private void onSearchTextChanged() {
        // The icon swap uses the untrimmed length, so a lone space already shows the clear icon
        // even though no search will run.
        if (Objects.requireNonNull(edt_search.getText()).toString().length() > 0) {
            imgSearch.setVisibility(View.GONE);
            imgClear.setVisibility(View.VISIBLE);
        } else {
            imgSearch.setVisibility(View.VISIBLE);
            imgClear.setVisibility(View.GONE);
        }

        // Each edit cancels the queued run and posts a new one. Typing "ab" and then pausing sends
        // one search 1000 ms after the last keystroke.
        searchHandler.removeCallbacks(searchRunnable);
        if (edt_search.getText().toString().trim().length() >= 2) {
            searchHandler.postDelayed(searchRunnable, 1000);
            if (!searchPending) {
                searchPending = true;
                performSearch();
            }
        }
    }

    @OnClick(R.id.imgBack)
    void imgBack() {
        onBackPressed();
    }

    @OnClick(R.id.imgClear)
    void imgClear() {
        // setText fires the watcher, which swaps the icons back and cancels any queued search,
        // because the empty text is under two characters.
        edt_search.setText("");
        imgClear.setVisibility(View.GONE);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        locationPermissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION};

        // Permissions are requested only when both are denied. If either is granted, content loads
        // immediately.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestLocationPermissions();

        } else {
            loadContent();
        }
    }

    private void requestLocationPermissions() {

        List<String> requestList = new ArrayList<>();

        // Only permissions not yet granted are requested, under request code 1, which
        // onRequestPermissionsResult matches.
        for (String permission : locationPermissions) {
            if (ContextCompat.checkSelfPermission(activity, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                requestList.add(permission);
            }
        }
        if (!(requestList.isEmpty())) {
            ActivityCompat.requestPermissions(this, requestList.toArray(new String[requestList.size()]), 1);
        }
    }

    private void loadContent() {
        setupViews();
    }

    @Override
    public void injectDependencies() {
        // Sets the activity field that requestLocationPermissions and setupViews use as a context.
        App.getInstance().getAppComponent().injectSearchActivity(this);
        activity = this;
    }

    @Override
    @SuppressLint("CheckResult")
    public void afterInit() {
    }

    /**
     * clear disposes the subscription but keeps the container usable for later additions.
     */
    @Override
    public void detachPresenter() {
        disposables.clear();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // && binds tighter than ||, so the event checks apply only to the Enter key case. The
        // Search and Done actions match even when event is null.
        if ((actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                event != null &&
                        event.getAction() == KeyEvent.ACTION_DOWN &&
                        event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // Shift+Enter is left to the editor. Otherwise the keyboard is hidden and the event
            // consumed. Searching itself is left to the text watcher.
            if (event != null && event.isShiftPressed()) {
                return false;
            } else {
                AppUtils.hideKeyboard(edt_search);
                return true;
            }
        }

        return false;
    }

    @Override
    public void afterTextChanged(Editable s) {
        onSearchTextChanged();
    }

    @SuppressLint("CheckResult")
    private void setupViews() {
        edt_search.addTextChangedListener(this);
        edt_search.setOnEditorActionListener(this);

        tabSearch.setTabTextColors(ContextCompat.getColorStateList(activity,R.color.tab_detail_name_indicator_text));

        pagerAdapter = new SearchPagerAdapter(activity.getSupportFragmentManager(), activity, vpSearch, tabSearch);
        vpSearch.setAdapter(pagerAdapter);

        // Adding order fixes the indices: market is 0 and product is 1. These are the tab numbers
        // that performSearch sends.
        pagerAdapter.addFragment(new SearchMarketFragment(), strSearchByMarket);
        pagerAdapter.addFragment(new SearchProductFragment(), strSearchByProduct);
        pagerAdapter.notifyDataSetChanged();

        // The tabs are linked only when the adapter has pages.
        if (pagerAdapter.getCount() > 0) {
            tabSearch.setupWithViewPager(vpSearch);
        }

        // Opens the product tab first. Tab titles are set after setupWithViewPager because the
        // tabs exist only from that point.
        vpSearch.setCurrentItem(1);
        setTabTitles();

        // The repository stream is observed on the main thread because onSearchStateChanged
        // changes view visibility.
        disposables.add(App.getRepository().toObservable()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onSearchStateChanged));
    }

    /**
     * Only LoadingEvent is handled, and other states are ignored. When loading ends, the clear
     * icon is shown whatever the current text is.
     */
    private void onSearchStateChanged(Object state) throws Exception {
        if (state instanceof LoadingEvent) {
            if (((LoadingEvent) state).isLoading()) {
                imgSearch.setVisibility(View.GONE);
                imgClear.setVisibility(View.GONE);
                Loading.setVisibility(View.VISIBLE);
            } else {
                imgSearch.setVisibility(View.GONE);
                imgClear.setVisibility(View.VISIBLE);
                Loading.setVisibility(View.GONE);
            }

        }
    }

    private void performSearch() {
        // The current pager index tells receivers which tab the query is for: 0 for market, 1 for
        // product.
        App.getRepository().send(new SearchEvent(edt_search.getText().toString(), vpSearch.getCurrentItem()));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs before afterTextChanged for the same edit, so the flag is already true when
        // onSearchTextChanged checks it.
        searchPending = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    public void setTabTitles() {
        // Replaces each tab with the adapter's custom view. requireNonNull throws if a tab index
        // has no tab.
        for (int index = 0; index < tabSearch.getTabCount(); index++) {
            TabLayout.Tab tab = tabSearch.getTabAt(index);
            Objects.requireNonNull(tab).setCustomView(pagerAdapter.createTabView(index));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is not examined, so content loads whether the request was granted or
        // refused.
        if (requestCode == 1) {

            // Without the location the screen still searches (the market tab waits for a location).
            loadContent();
        }
    }

}
