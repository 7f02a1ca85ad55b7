/*
 * setupViews builds the adapter and subscribes to the event stream from App.getRepository(). A
 * query that passes the checks resets page to 1 and calls fetchProducts. The scroll listener
 * advances page while it is below lastPage and no request is running. fetchProducts sends
 * searchText with the current page, and a successful response goes to showProducts, which records
 * last_page and then replaces the list, shows the empty state, or appends. page, lastPage,
 * isLoading and searchText are shared by the listener, the event handler and the request
 * callbacks, which all run on the main thread. disposeRequests clears the event subscription
 * together with the requests.
 */
package co.brivedex.multishoppingapp.features.fragments.search.product;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.LoadingEvent;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketSearchRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.Products;
import co.brivedex.multishoppingapp.Models.BaseModel.SearchEvent;
import co.brivedex.multishoppingapp.adapter.ProductMarketAdapter;
import co.brivedex.multishoppingapp.common.base.RxObserver;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;
import co.brivedex.multishoppingapp.common.message.SnackbarHelper;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.common.scroll.EndlessScrollListener;
import co.brivedex.multishoppingapp.features.activities.productDetail.DetailProductActivity;
import co.brivedex.multishoppingapp.ui.base.BaseFragment;

import com.bumptech.glide.RequestManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The product tab of the search screen, beside SearchMarketFragment: searches products by the text
 * sent through SearchEvent with type 1, pages the results into ProductMarketAdapter and opens a
 * tapped product. Loading is published as LoadingEvent the way SearchMarketFragment does.
 */
public class SearchProductFragment extends BaseFragment implements ProductMarketAdapter.ProductClickCallback {
    /**
     * These four views are bound by ButterKnife, and showEmptyState switches between the list and
     * the empty view.
     */
    @BindView(R.id.rvSearch)
    RecyclerView rvSearch;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.empty_view_image)
    ImageView empty_image;
    @BindView(R.id.empty_view_title1)
    TextView empty_title1;
    /**
     * Filled through SearchProductFragmentInjector when injectDependencies runs.
     */
    RequestManager imageLoader;
    /**
     * preferences and database are handed to ProductMarketAdapter in setupViews, so they must be
     * set before it runs.
     */
    CurrencyProvider preferences;
    AppDatabase database;
    /**
     * fetchProducts calls this field for every page.
     */
    ApiInterface api;
    private FragmentActivity activity;
    private ProductMarketAdapter productAdapter;
    /**
     * Holds the event subscription and every search request, so a single clear stops all of them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * lastPage starts at 0, so page < lastPage is false and scrolling fetches nothing until the
     * first page of a query has returned its last_page.
     */
    private int page = 1, lastPage;
    /**
     * Set in onStart and cleared in onFinish or onFailure. While it is true, scrolling does not
     * start another request.
     */
    private boolean isLoading = false;
    /**
     * Kept between calls so that later pages repeat the query of the last accepted event.
     */
    private String searchText = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        return this.activity = (FragmentActivity) activity;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getAppComponent().injectSearchProductFragment(this);
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public boolean isBackVisible() {
        return false;
    }

    @Override
    public void setupViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        rvSearch.setLayoutManager(layoutManager);
        productAdapter = new ProductMarketAdapter(imageLoader, preferences, database);
        productAdapter.setCallback(this);
        rvSearch.setAdapter(productAdapter);
        // The next page is asked for at the end of the list, one request at a time.
        rvSearch.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int nextPage, int totalItemsCount, RecyclerView view) {
                // The fragment counts pages itself and ignores nextPage. For example, with
                // lastPage 3 and page 1, two scroll triggers load pages 2 and 3, and after that
                // page < lastPage is false.
                if (!isLoading && page < lastPage) {
                    page++;
                    fetchProducts();
                }
            }
        });
        // The subscription is added to disposables, so disposeRequests also stops event delivery
        // until setupViews subscribes again.
        disposables.add(App.getRepository().toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onEventReceived));
    }

    /**
     * A query of the product tab (type 1) starts again from the first page.
     */
    private void onEventReceived(Object object) {
        if (object instanceof SearchEvent && ((SearchEvent) object).getType() == 1) {
            searchText = ((SearchEvent) object).getQuery();
            // A null or blank query stops here, before page is reset and before any request is
            // sent.
            if (searchText == null || searchText.trim().isEmpty()) return;
            // Unlike scrolling, a new query does not wait for isLoading, so it starts a request
            // even if another is still running.
            page = 1;
            fetchProducts();
        }
    }

    private void fetchProducts() {
        // The request carries searchText and the current page. The repository is called directly,
        // without a presenter.
        api.getProductGroupAdvanceSearch(new MarketSearchRequest(searchText,
                new MarketSearchRequest.ProductSearchRequestParams(null, null), 1, 1, page, 20))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<ProductAdvanceSearch>() {
                    @Override
                    protected void onStart() {
                        // Setting isLoading here blocks scroll-triggered requests until onFinish
                        // or onFailure clears it.
                        isLoading = true;
                        App.getRepository().send(new LoadingEvent(true));
                    }

                    @Override
                    protected void onSuccess(ProductAdvanceSearch response) {
                        if (response.getSuccess() == 1) {
                            showProducts(response);
                        } else {
                            // On a refusal the list stays as it was and page keeps the value it
                            // was advanced to. Prefixing "" turns a null message into the text
                            // "null".
                            SnackbarHelper.show(activity, rvSearch, "" + response.getUser_message());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Failure resets the flag and publishes LoadingEvent(false) itself, then
                        // shows the generic server error string.
                        isLoading = false;
                        App.getRepository().send(new LoadingEvent(false));
                        Log.d("onError", ": " + e.getMessage());
                        SnackbarHelper.show(activity, rvSearch, activity.getResources().getString(R.string.serverErorr));
                    }

                    @Override
                    protected void onFinish() {
                        isLoading = false;
                        App.getRepository().send(new LoadingEvent(false));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * The first page replaces the list, or shows the empty state when nothing matched; later
     * pages are appended.
     */
    private void showProducts(ProductAdvanceSearch response) {
        // lastPage is refreshed from every successful page. For example, if a query's first page
        // reports 4, pages 2 to 4 can then be loaded by scrolling.
        lastPage = response.getResults().getPaginate_for_products().getLast_page();
        if (page == 1) {
            // A first page whose product list is null or empty switches to the empty state, and
            // the adapter keeps whatever it held before.
            if (response.getResults().getProducts() == null || response.getResults().getProducts().isEmpty()) {
                showEmptyState(true);
            } else {
                showEmptyState(false);
                productAdapter.setProducts(response.getResults().getProducts());
            }
        } else if (response.getResults().getProducts() != null) {
            productAdapter.addProducts(response.getResults().getProducts());
        }
    }

    private void showEmptyState(boolean empty) {
        // The empty view and the list are always given opposite visibility.
        empty_view.setVisibility(empty ? View.VISIBLE : View.GONE);
        rvSearch.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) {
            // The empty image and title are set only when the empty state is shown.
            empty_image.setImageResource(R.drawable.empty);
            empty_title1.setText(activity.getResources().getString(R.string.searchEmptyProduct));
        }
    }

    @Override
    public void onProductSelected(Products product) {
        // The whole Products object is handed to DetailProductActivity.
        ActivityNavigator.openActivity(activity, DetailProductActivity.class, false, product);
    }

    @Override
    public void disposeRequests() {
        // clear disposes the event subscription and any running request but keeps the container
        // usable, so a later setupViews or fetchProducts can add to it again.
        disposables.clear();
    }
}
