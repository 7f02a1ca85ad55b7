/*
 * Lists markets that match a query arriving as a SearchEvent, searched around the user's location,
 * with page-by-page loading, favorite toggling and opening a market's detail screen.
 * injectDependencies fills the injected fields and creates a MarketLocationPresenter, which
 * registers itself back through setPresenter; setupViews builds the list and subscribes to the app
 * event stream. A query sets searchText and page. fetchMarkets asks for a location first when none
 * is known, and onLocationReceived stores it and calls fetchMarkets again, which then searches.
 * Page 1 results replace the list and later pages are appended.
 */
package co.brivedex.multishoppingapp.features.fragments.search.market;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.LoadingEvent;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketSearchRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.Markets;
import co.brivedex.multishoppingapp.Models.BaseModel.SearchEvent;
import co.brivedex.multishoppingapp.Models.product.ProductFavoriteResponse;
import co.brivedex.multishoppingapp.Sheets.ShowMsgCloseMarketSheet;
import co.brivedex.multishoppingapp.adapter.ShopAdapter;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.common.message.SnackbarHelper;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;
import co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail.MarketDetailParentActivity;
import co.brivedex.multishoppingapp.ui.base.BaseFragment;

import com.bumptech.glide.RequestManager;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class SearchMarketFragment extends BaseFragment implements MarketView, co.brivedex.multishoppingapp.adapter.ShopAdapter.ShopAdapterCallback, ShowMsgCloseMarketSheet.Callback {
    /**
     * The four views and the string are assigned by SearchMarketFragment_ViewBinding; the views
     * become null again after unbind().
     */
    @BindView(R.id.rvSearch)
    RecyclerView rvSearch;
    @BindString(R.string.noHeader)
    String strNoHeader;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.empty_view_image)
    ImageView empty_image;
    @BindView(R.id.empty_view_title1)
    TextView empty_title1;
    /**
     * These three fields are filled through MarketFragmentInjector when injectDependencies injects.
     * They stay package-private so that class can assign them.
     */
    RequestManager glideRequestManager;
    CurrencyProvider preferences;
    ApiInterface api;
    /**
     * Set by the presenter's constructor through setPresenter, then by the assignment in
     * injectDependencies; both hold the same object.
     */
    private MarketPresenter presenter;
    private ShopAdapter shopAdapter;
    private LinearLayoutManager layoutManager;
    private FragmentActivity activity;
    /**
     * selectedPosition is the row of the latest favorite toggle, and page is the 1-based page
     * requested next. lastPage comes from the latest response's pagination and is 0 before any
     * response, so page < lastPage is false and no paging happens until a first result arrives.
     */
    private int selectedPosition, page = 1, lastPage;
    /**
     * Set when scrolling reaches the end of the list and cleared when a page of results arrives;
     * while it is set, scrolling asks for nothing.
     */
    private boolean isLoading = false;
    /**
     * Rows by adapter position, used to apply favorite results; page 1 replaces it and later pages
     * append to it.
     */
    private List<Markets> markets = new ArrayList<>();
    /**
     * Null until the presenter first reports a location; after that it is reused for every search
     * and no further location is requested.
     */
    private LatLng userLocation;
    /**
     * The latest query; while it is empty, reaching the end of the list loads no further page.
     */
    private String searchText = "";
    /**
     * One reused object, filled by onShopClick before each detail screen opens.
     */
    private Markets marketCopy = new Markets();
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    // 0: no results, 1: no connection, 2: show the list
    private void showEmptyState(int index) {
        // Does nothing while the views are unbound, either before binding or after unbind() has cleared
        // them.
        if (empty_view != null) {
            empty_view.setVisibility(View.VISIBLE);

            // Case 1 changes only the title and leaves the image and list as they were; any other
            // index just shows empty_view.
            switch (index) {
                case 0:
                    rvSearch.setVisibility(View.GONE);
                    empty_image.setImageDrawable(activity.getResources().getDrawable(R.drawable.empty));
                    empty_title1.setText(activity.getResources().getString(R.string.searchEmptyMarket));
                    break;
                case 1:
                    empty_title1.setText(activity.getResources().getString(R.string.nointernet));
                    break;
                case 2:
                    empty_view.setVisibility(View.GONE);
                    rvSearch.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @SuppressLint("CheckResult")
    private void setupRecycler() {
        layoutManager = new LinearLayoutManager(activity);
        rvSearch.setLayoutManager(layoutManager);
        shopAdapter = new ShopAdapter(activity, glideRequestManager, false);
        // Must come before setAdapter: RecyclerView refuses to change stable ids once the adapter
        // has observers.
        shopAdapter.setHasStableIds(true);
        shopAdapter.setCallback(this);
        rvSearch.setAdapter(shopAdapter);
        // loads the next page once the end of the list is reached
        rvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                if (!isLoading) {
                    // For example, 5 visible rows starting at position 15 in a list of 20 give 5 +
                    // 15 >= 20, so the end is reached. On an empty list firstVisibleItem is -1,
                    // which the second test rules out.
                    if ((visibleItemCount + firstVisibleItem) >= totalItemCount && firstVisibleItem >= 0) {
                        isLoading = true;
                        if (page < lastPage) {
                            page++;
                            if (!searchText.equals(""))
                                fetchMarkets();
                        }
                    }
                }
            }
        });
        // Search text does not come from this fragment. It arrives as a SearchEvent on the app
        // repository stream and is handled in onEventReceived, until the views go.
        disposables.add(App.getRepository().toObservable().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(o -> onEventReceived(o)));
    }

    /**
     * Only SearchEvents of type 0 are handled; every other event is ignored.
     */
    private void onEventReceived(Object object) throws Exception {
        if (object instanceof SearchEvent) {
            SearchEvent searchEvent = (SearchEvent) object;
            if (searchEvent.getType() == 0) {
                // searchText takes the query even when it is empty, which also stops scroll
                // paging.
                searchText = searchEvent.getQuery();
                // a new query, of any length, starts again from the first page
                page = searchEvent.getQuery().equals("") ? page : 1;
                // For example, "shoes" and "s" both reset page to 1. An empty query stops here.
                if (searchText == null || searchText.equals("")) return;
                fetchMarkets();
            }
        }

    }

    /**
     * With no location yet, this only asks the presenter for one. For example, a first query
     * "shoes" triggers requestLocation, and the reply stores userLocation and comes back here to
     * search "shoes" on the current page.
     */
    private void fetchMarkets() {
        if (userLocation == null) presenter.requestLocation();
        else
            presenter.searchMarkets(new MarketSearchRequest(searchText, userLocation.latitude, userLocation.longitude, new MarketSearchRequest.ProductSearchRequestParams(null, null), 0, 0, page, AppConstants.MARKET_SEARCH_LIMIT));
    }

    @Override
    public void onViewMarket(Markets market) {
        ActivityNavigator.openActivity(activity, MarketDetailParentActivity.class, false, market, market.getTitle());
    }

    /**
     * lastPage is refreshed only when the response carries pagination; otherwise the previous
     * value stays.
     */
    @Override
    public void onMarketsLoaded(MarketAdvanceSearch marketsResponse) {
        if (marketsResponse.getResults() != null && marketsResponse.getResults().getPagination() != null) {
            lastPage = marketsResponse.getResults().getPagination().getLast_page();
        }
        isLoading = false;
        // For example, a first search with 20 results and last_page 3 replaces the list, and
        // scrolling to its end requests page 2, whose rows are appended. An empty page 1 shows the
        // no-results state, while an empty later page changes nothing.
        if (page == 1) {
            if (marketsResponse.getResults() != null && marketsResponse.getResults().getMarkets() != null && marketsResponse.getResults().getMarkets().size() > 0) {
                shopAdapter.clearMarkets();
                showEmptyState(2);
                markets.clear();
                // markets now refers to the response's list, which is also given to the adapter,
                // so favorite updates index the current results by position.
                markets = marketsResponse.getResults().getMarkets();
                shopAdapter.setMarkets(markets);
            } else
                showEmptyState(0);
        } else {
            if (marketsResponse.getResults() != null && marketsResponse.getResults().getMarkets() != null) {
                markets.addAll(marketsResponse.getResults().getMarkets());
                shopAdapter.appendMarkets(marketsResponse.getResults().getMarkets());
            }
        }
        isLoading = false;
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public boolean isBackVisible() {
        return false;
    }

    /**
     * activity must already be attached, since the presenter's constructor reads system services
     * from it. api must be injected first, because MarketRepositoryImpl keeps the first api it
     * receives.
     */
    @Override
    public void injectDependencies() {
        App.getInstance().getAppComponent().injectSearchMarketFragment(this);
        presenter = new MarketLocationPresenter(activity, this, MarketRepositoryImpl.getInstance(api));
    }

    @Override
    public void setupViews() {
        setupRecycler();
    }

    @Override
    public void setPresenter(MarketPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        SnackbarHelper.show(activity, rvSearch, message);

    }

    @Override
    public void showLoading() {
        // The loading state is broadcast to the search screen: true while loading, false when done.
        App.getRepository().send(new LoadingEvent(true));

    }

    @Override
    public void hideLoading() {
        App.getRepository().send(new LoadingEvent(false));

    }

    /**
     * Stores and returns the activity; it must be a FragmentActivity, which onClosedShopClick
     * needs for its support fragment manager.
     */
    @Override
    public FragmentActivity attachActivity(Activity activity) {
        return this.activity = (FragmentActivity) activity;

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public void disposeRequests() {
        disposables.clear();
        presenter.dispose();
    }

    @Override
    public void showServerError() {
        SnackbarHelper.show(activity, rvSearch, activity.getResources().getString(R.string.serverErorr));

    }

    /**
     * The position is stored because onFavoriteResult receives only the response; only one is
     * kept, so the result applies to whichever row was toggled last.
     */
    @Override
    public void onFavoriteChanged(int position, Markets market) {
        selectedPosition = position;
        presenter.toggleFavorite(market.getId());
    }

    /**
     * Reached only for a success code of 1. The row takes the server's is_favorite value rather
     * than flipping its own, and is then redrawn.
     */
    @Override
    public void onFavoriteResult(ProductFavoriteResponse response) {
        if (response.getResults() != null) {
            markets.get(selectedPosition).setIs_favorite(response.getResults().getIs_favorite());
            shopAdapter.notifyItemChanged(selectedPosition);
            SnackbarHelper.show(activity, rvSearch, "" + response.getUser_message());
        }
    }

    @Override
    public void onLocationReceived(LatLng latLng) {
        userLocation = latLng;
        fetchMarkets();
    }

    @Override
    public void onClosedShopClick(Markets markets) {
        ShowMsgCloseMarketSheet sheet = ShowMsgCloseMarketSheet.newInstance(markets, this);
        sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
    }

    /**
     * Copies eight fields into the shared marketCopy before opening the detail screen; fields not
     * copied keep whatever an earlier click or the default left. onViewMarket passes the market
     * itself instead.
     */
    @Override
    public void onShopClick(Markets market) {
        marketCopy.setBrief_description(market.getBrief_description());
        marketCopy.setId(market.getId());
        marketCopy.setPhone(market.getPhone());
        marketCopy.setTitle(market.getTitle());
        marketCopy.setFollowers_count(market.getFollowers_count());
        marketCopy.setIs_favorite(market.getIs_favorite());
        marketCopy.setProducts_count(market.getProducts_count());
        marketCopy.setIs_open(market.getIs_open());

        ActivityNavigator.openActivity(activity, MarketDetailParentActivity.class, false, marketCopy, market.getTitle());
    }
}
