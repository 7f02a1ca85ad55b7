/*
 * Shows a paged list of products for one category and lets the user change the sort order or open
 * a category picker. The arguments supply a wrapped ProductGroup or an integer id, which becomes
 * the category filter. setupViews builds the RecyclerView, and onResume and onSortSelected call
 * fetchProducts, which builds a MarketSearchRequest from the page, sortType and categoryIds fields
 * and hands it to the presenter. Results return through showProducts, which replaces the list on
 * page 1 and appends on later pages, while the scroll listener raises page and fetches again.
 * injectDependencies has to run before setupViews and onResume, because the adapter takes the
 * injected fields and fetchProducts calls the presenter.
 */
package co.brivedex.multishoppingapp.features.fragments.product;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.Filters;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketSearchRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductGroup;
import co.brivedex.multishoppingapp.Models.BaseModel.Products;
import co.brivedex.multishoppingapp.Sheets.SortSheet;
import co.brivedex.multishoppingapp.adapter.ProductAdapter;
import co.brivedex.multishoppingapp.features.activities.productDetail.DetailProductActivity;
import co.brivedex.multishoppingapp.features.fragments.category.CategoryFragment;
import co.brivedex.multishoppingapp.ui.base.BaseFragment;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;
import co.brivedex.multishoppingapp.common.message.SnackbarHelper;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.common.scroll.EndlessScrollListener;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the presenter's view, the adapter's click listener and the sort sheet's callback, so all
 * three route back into this fragment.
 */
public class ProductFragment extends BaseFragment implements ProductView, ProductAdapter.ProductClickListener
        , SortSheet.SortListener {


    /**
     * Category read from the "list" argument; its name goes into the toolbar title and its id into
     * categoryIds unless a nonzero "int" argument replaces it.
     */
    private ProductGroup group;
    private FragmentActivity activity;
    private ProductPresenter presenter;
    /**
     * Mirrors the shown items: it is replaced by the response list on page 1 and extended with
     * each later page.
     */
    private List<Products> products = new ArrayList<>();
    private ProductAdapter adapter;
    private LinearLayoutManager layoutManager;
    @BindView(R.id.txtSort)
    TextView txtSort;
    @BindView(R.id.rvProduct)
    RecyclerView rvProduct;
    @BindView(R.id.empty_view_image)
    ImageView empty_image;
    @BindView(R.id.empty_view_title1)
    TextView empty_title1;
    /**
     * Both fields carry one binding annotation, but the view binding assigns empty_view from
     * R.id.empty_view and loading from R.id.progressBar.
     */
    @BindView(R.id.empty_view)
    View empty_view, loading;
    /**
     * The view binding fills each of these fields from its own string resource, not all of them
     * from R.string.product.
     */
    @BindString(R.string.product)
    String strProduct, strAlpha, strAll, strCategory, strCommission, strCommissionMin, strPrice, strPriceMax, strPriceMin, strSort;


    /**
     * Category ids sent in every request's Filters; after setup it holds at most one id, taken
     * from the group or from the "int" argument.
     */
    private ArrayList<Integer> categoryIds = new ArrayList<>();
    /**
     * 1-based page number sent with each request; onResume and every recognised sort choice reset
     * it to 1, and the scroll listener increments it.
     */
    private int page = 1;
    /**
     * Gates the scroll listener; showProducts sets it back to false when a response with results
     * arrives.
     */
    private boolean isLoading = false;
    /**
     * Set to 0 through 5 in onSortSelected and switched on in fetchProducts, where any value
     * outside 1 to 5 takes the default branch.
     */
    private int sortType = 0;
    /**
     * Shown in txtSort and passed back to SortSheet.newInstance when the sheet is reopened; it
     * stays null until a sort is picked.
     */
    private String sortLabel;
    /**
     * Assigned from outside through ProductFragmentInjector; the adapter and the search repository
     * are built from these fields.
     */
    RequestManager requestManager;
    CurrencyProvider repository;
    AppDatabase appDatabase;
    ApiInterface apiInterface;

    // state: 0 = no products, 1 = no connection, 2 = show the list
    private void showEmptyState(int state) {
        // Does nothing while rvProduct is null, as after unbind. Any state other than 2 first
        // shows the empty view and hides the list, and an unlisted state keeps whatever image and
        // text the empty view already has.
        if (rvProduct != null) {
            empty_view.setVisibility(View.VISIBLE);
            rvProduct.setVisibility(View.GONE);
            switch (state) {
                case 0:
                    empty_image.setImageResource(R.drawable.empty);
                    empty_title1.setText(activity.getResources().getString(R.string.productEmpty));
                    break;
                case 1:
                    empty_image.setImageResource(R.drawable.net);
                    empty_title1.setText(activity.getResources().getString(R.string.nointernet));
                    break;
                case 2:
                    empty_view.setVisibility(View.GONE);
                    rvProduct.setVisibility(View.VISIBLE);
                    break;
            }

        }
    }

    @SuppressLint({"SetTextI18n", "CheckResult"})
    private void setupRecyclerView() {
        // For example, a group with id 7 and an "int" argument of 12 leaves categoryIds as [12],
        // while an absent or zero "int" leaves [7], because Bundle.getInt returns 0 for a missing
        // key.
        if (getArguments() != null) {
            group = org.parceler.Parcels.unwrap(getArguments().getParcelable("list"));
            categoryIds.clear();
            if (group != null) {
                fragmentNavigation.updateToolbar(strProduct + " " + group.getName(), true);
                categoryIds.add(group.getId());
            }
            if (getArguments().getInt("int") != 0) {
                categoryIds.clear();
                categoryIds.add(getArguments().getInt("int"));
            }
        }
        // setHasFixedSize tells RecyclerView that adapter changes never resize the view itself, so
        // it can skip the extra layout passes those changes would cause.
        rvProduct.setHasFixedSize(true);
        rvProduct.setItemViewCacheSize(1);
        rvProduct.setDrawingCacheEnabled(true);
        rvProduct.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        layoutManager = new LinearLayoutManager(activity);
        rvProduct.setLayoutManager(layoutManager);
        // The adapter takes the injected requestManager, repository and appDatabase, so they must
        // already be set when this runs.
        adapter = new ProductAdapter(requestManager, repository, appDatabase);
        // Stable ids require ProductAdapter to return the same id for an item every time it is
        // bound.
        adapter.setHasStableIds(true);
        adapter.setListener(this);
        rvProduct.setAdapter(adapter);
        adapter.setEnabled(true);

        // Requests the next page only when isLoading is false and totalItemsCount equals
        // adapter.getItemCount(). The page is bumped just before the fetch.
        EndlessScrollListener scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (!isLoading) {
                    if ((totalItemsCount == adapter.getItemCount())) {
                        // ProductFragment.this is required because the listener's page parameter
                        // shadows the field, and using the field lets the resets in onResume and
                        // onSortSelected take effect.
                        ProductFragment.this.page++;
                        fetchProducts(sortType);
                    }
                }
            }
        };
        rvProduct.addOnScrollListener(scrollListener);
    }

    /**
     * Wraps the group with Parceler under "list", the key setupRecyclerView reads; no "int"
     * argument is set, so the group's own id becomes the filter.
     */
    public static ProductFragment newInstance(ProductGroup group) {
        ProductFragment fragment = new ProductFragment();
        Bundle b = new Bundle();
        b.putParcelable("list", org.parceler.Parcels.wrap(group));
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Any exception thrown by navigation is caught and dropped, so a failed showFragment leaves
     * the current screen as it is.
     */
    private void showChildFragment(Fragment fragment) {
        try {
            fragmentNavigation.showFragment(fragment);
        } catch (Exception e) {
        }
    }

    /**
     * Sends the presenter a request with an empty first argument, a sort field and direction
     * chosen by sortType, and the current categoryIds and page; it does not check whether an
     * earlier request is still running.
     */
    private void fetchProducts(int sortType) {

        switch (sortType) {
            // Covers sortType 0 and any unlisted value, and sorts by the default field in
            // descending order.
            default:
                // Default sort
                presenter.loadProducts(new MarketSearchRequest("", AppConstants.SORT_BY_DEFAULT, AppConstants.ORDER_DESC,
                        new MarketSearchRequest.ProductSearchRequestParams(new Filters(categoryIds, AppConstants.DEFAULT_FILTER, null), null), page));
                break;
            // Sorts by name in ascending order; this branch alone builds the params object with
            // its single-argument constructor.
            case 1:
                // sort by الفبا
                presenter.loadProducts(new MarketSearchRequest("", AppConstants.SORT_BY_NAME, AppConstants.ORDER_ASC,
                        new MarketSearchRequest.ProductSearchRequestParams(new Filters(categoryIds, AppConstants.DEFAULT_FILTER, null)), page));
                break;
            // Cases 2 to 5 pair the price sort and then the discount sort with descending and
            // ascending order.
            case 2:
                // sort by گران_ترین_به_ارزان_ترین
                presenter.loadProducts(new MarketSearchRequest("", AppConstants.SORT_BY_PRICE, AppConstants.ORDER_DESC,
                        new MarketSearchRequest.ProductSearchRequestParams(new Filters(categoryIds, AppConstants.DEFAULT_FILTER, null), null), page));
                break;
            case 3:
                // sort by ارزان_ترین_به_گران_ترین
                presenter.loadProducts(new MarketSearchRequest("", AppConstants.SORT_BY_PRICE, AppConstants.ORDER_ASC,
                        new MarketSearchRequest.ProductSearchRequestParams(new Filters(categoryIds, AppConstants.DEFAULT_FILTER, null), null), page));
                break;
            case 4:
                // sort by بیشترین_درصد_تخفیف
                presenter.loadProducts(new MarketSearchRequest("", AppConstants.SORT_BY_DISCOUNT, AppConstants.ORDER_DESC,
                        new MarketSearchRequest.ProductSearchRequestParams(new Filters(categoryIds, AppConstants.DEFAULT_FILTER, null), null), page));
                break;
            case 5:
                // sort by کمترین_درصد_تخفیف
                presenter.loadProducts(new MarketSearchRequest("", AppConstants.SORT_BY_DISCOUNT, AppConstants.ORDER_ASC,
                        new MarketSearchRequest.ProductSearchRequestParams(new Filters(categoryIds, AppConstants.DEFAULT_FILTER, null), null), page));
                break;

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
        Log.d("Call", ":onResume ");
        // Reloads from the first page, which replaces the list instead of appending the current
        // page a second time.
        page = 1;
        fetchProducts(sortType);

    }

    @Override
    public void setupViews() {
        setupRecyclerView();
    }

    @Override
    public void injectDependencies() {
        ((App) Objects.requireNonNull(getActivity()).getApplication()).getAppComponent().injectProductFragment(this);
        presenter = new ProductPresenterImpl(this, ProductSearchRepositoryImpl.getInstance(apiInterface));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product;
    }

    @Override
    public boolean isBackVisible() {
        return true;
    }

    @Override
    public String getToolbarTitle() {
        return strProduct;
    }

    @Override
    public void showMessage(String message) {
        SnackbarHelper.show(activity, rvProduct, message);
    }

    @Override
    public void disposeRequests() {
        // Clears the presenter's subscriptions, so responses that arrive afterwards are not
        // delivered to this fragment.
        presenter.clearDisposables();
    }

    @Override
    public void showLoading() {
        // loading is the view bound to R.id.progressBar.
        loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loading.setVisibility(View.GONE);
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        // The stored activity supplies resources, the snackbar, navigation and the sort sheet's
        // fragment manager; the cast throws ClassCastException if the activity is not a
        // FragmentActivity.
        this.activity = (FragmentActivity) activity;
        return this.activity;
    }

    @OnClick
    void filter() {
        // Opens the category picker as a child screen titled strCategory; showChildFragment drops
        // any failure.
        showChildFragment(CategoryFragment.newInstance(AppConstants.CATEGORY_TYPE, AppConstants.CATEGORY_MODE, strCategory));
    }

    /**
     * A response with null results is ignored and leaves isLoading unchanged. On page 1 the list
     * is replaced, or the empty state is shown when the response has no products. Later pages
     * append whatever products the response holds, and one without a product list adds nothing.
     */
    @Override
    public void showProducts(ProductAdvanceSearch productSearch) {
        if (productSearch.getResults() != null) {
            int last_pages = 1;
            if (productSearch.getResults().getPaginate_for_products() != null) {
                last_pages = productSearch.getResults().getPaginate_for_products().getLast_page();
            }

            isLoading = false;
            if (page == 1) {
                if (productSearch.getResults() != null && productSearch.getResults().getProducts() != null && productSearch.getResults().getProducts().size() > 0) {
                    showEmptyState(2);
                    products.clear();
                    products = productSearch.getResults().getProducts();
                    adapter.setItems(products);
                } else {
                    showEmptyState(0);
                }
            } else if (productSearch.getResults().getProducts() != null) {
                // Appends to both the field and the adapter so the two stay in step, for example
                // 20 items plus a page of 20 gives 40 in each.
                products.addAll(productSearch.getResults().getProducts());
                adapter.addItems(productSearch.getResults().getProducts());
            }
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onProductClick(Products product) {
        // A null product opens nothing; any other product is handed to ActivityNavigator to open
        // DetailProductActivity.
        if (product != null) {
            ActivityNavigator.openActivity(activity, DetailProductActivity.class, false, product);
        }
    }

    @OnClick
    void sort() {

        // Passes the current sortLabel and this fragment as the listener, so the choice returns
        // through onSortSelected.
        SortSheet mBottomSheetFragment = SortSheet.newInstance(false, sortLabel, this);
        mBottomSheetFragment.show(activity.getSupportFragmentManager(), mBottomSheetFragment.getTag());
    }

    @Override
    public void onSortSelected(String sortBy) {

        // Maps six fixed label strings to sortType 0 through 5 and resets page to 1, so that the
        // next response replaces the list. An unmatched label returns early, which leaves the
        // sort, the page and txtSort unchanged and sends no request.
        switch (sortBy) {
            case "\u067e\u06cc\u0634 \u0641\u0631\u0636":
                sortLabel = strAll;
                sortType = 0;
                page = 1;
                break;
            case "\u062d\u0631\u0648\u0641 \u0627\u0644\u0641\u0628\u0627":
                sortLabel = strAlpha;
                sortType = 1;
                page = 1;
                break;
            case "\u06af\u0631\u0627\u0646 \u062a\u0631\u06cc\u0646 \u0628\u0647 \u0627\u0631\u0632\u0627\u0646 \u062a\u0631\u06cc\u0646":
                sortLabel = strPriceMax;
                sortType = 2;
                page = 1;
                break;
            case "\u0627\u0631\u0632\u0627\u0646 \u062a\u0631\u06cc\u0646 \u0628\u0647 \u06af\u0631\u0627\u0646 \u062a\u0631\u06cc\u0646":
                sortLabel = strPriceMin;
                sortType = 3;
                page = 1;
                break;
            case "\u0628\u06cc\u0634\u062a\u0631\u06cc\u0646 \u062f\u0631\u0635\u062f \u062a\u062e\u0641\u06cc\u0641":
                sortLabel = strCommission;
                sortType = 4;
                page = 1;
                break;
            case "\u06a9\u0645\u062a\u0631\u06cc\u0646 \u062f\u0631\u0635\u062f \u062a\u062e\u0641\u06cc\u0641":
                sortLabel = strCommissionMin;
                sortType = 5;
                page = 1;
                break;
            default:
                return;
        }
        txtSort.setText(sortLabel);
        fetchProducts(sortType);
    }

    @Override
    public void setPresenter(ProductPresenter presenter) {
        // Called from ProductPresenterImpl's constructor, after which injectDependencies assigns
        // the same instance again.
        this.presenter = presenter;
    }
}
