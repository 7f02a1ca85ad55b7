/*
 * Shows a paged product list for one parent and child group. setupViews reads the ids and click
 * flag from the arguments, sends the first request, then builds the RecyclerView, adapter and an
 * endless scroll listener that advances currentPage and requests again. Each response reaches
 * showProducts, which appends the page or shows an empty state, while the loading flag set in
 * showLoading and cleared in hideLoading keeps page requests from overlapping. Typed text filters
 * the loaded products by name in afterTextChanged. The presenter is built in injectDependencies,
 * started on every resume and stopped in disposeRequests.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.item;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.RequestManager;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.Filters;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketSearchRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.Products;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;
import co.brivedex.multishoppingapp.common.message.SnackbarHelper;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.common.scroll.EndlessScrollListener;
import co.brivedex.multishoppingapp.ui.base.BaseFragment;
import co.brivedex.multishoppingapp.adapter.ProductMarketAdapter;
import co.brivedex.multishoppingapp.features.activities.productDetail.DetailProductActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MarketDetailProductListFragment extends BaseFragment implements ProductListView, ProductMarketAdapter.ProductClickCallback, TextWatcher {
    /**
     * Every product loaded so far across pages; afterTextChanged filters this list.
     */
    private List<Products> products = new ArrayList<>();
    @BindView(R.id.rvProduct)
    RecyclerView rvProduct;
    @BindView(R.id.progressBar)
    ProgressBar Loading;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.empty_view_title1)
    TextView empty_title1;
    @BindView(R.id.empty_view_image)
    ImageView empty_image;
    /**
     * Package-visible so the DI component can fill them; apiInterface goes to the repository and
     * the other three to the adapter.
     */
    ApiInterface apiInterface;
    CurrencyProvider preferences;
    AppDatabase appDatabase;
    RequestManager requestManager;
    /**
     * From the "int" argument; 0 removes the parent filter from requests.
     */
    private int parentGroupId;
    private int childGroupId;
    private FragmentActivity activity;
    private ProductListPresenter presenter;
    private ProductMarketAdapter productAdapter;
    private LinearLayoutManager layoutManager;
    private EndlessScrollListener scrollListener;
    private List<Integer> childIds = new ArrayList<>();
    private List<Integer> parentIds = new ArrayList<>();
    /**
     * When false, taps on a product open nothing.
     */
    private boolean clickable = true;
    /**
     * Page number passed with each request, starting at 1; showProducts compares it with the
     * server's last page.
     */
    private int currentPage = 1;
    /**
     * True between showLoading and hideLoading; onLoadMore requests nothing while it is set.
     */
    private boolean loading = false;
    private int lastPage;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_market_product;
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the presenter's start hook fires again each time the screen
        // returns.
        presenter.onStart();
    }

    @Override
    public void disposeRequests() {
        presenter.onDestroy();
    }

    @Override
    public void setupViews() {
        // Without arguments no request is sent, but the list and scroll listener are still set up.
        if (getArguments() != null) {
            parentGroupId = getArguments().getInt("int");
            // The child id is an int stored under the key "String"; a missing key reads as 0.
            childGroupId = getArguments().getInt("String");
            clickable = getArguments().getBoolean("Boolean");
            // Needs the presenter, so injectDependencies must have run before setupViews.
            requestProducts();
        }

        layoutManager = new LinearLayoutManager(activity);
        rvProduct.setLayoutManager(layoutManager);
        rvProduct.setHasFixedSize(true);
        rvProduct.setItemViewCacheSize(1);
        rvProduct.setDrawingCacheEnabled(true);
        rvProduct.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        productAdapter = new ProductMarketAdapter(requestManager, preferences, appDatabase);
        productAdapter.setHasStableIds(true);
        productAdapter.setCallback(this);
        rvProduct.setAdapter(productAdapter);
        // Loads the next page once the last loaded item is reached
        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The listener's page argument is ignored and currentPage is advanced here
                // instead. With no load running and the listener's count equal to the adapter's,
                // for example 10 of 10 items after page 1, currentPage becomes 2 and page 2 is
                // requested.
                if (!loading) {
                    if (totalItemsCount == productAdapter.getItemCount()) {
                        currentPage += 1;
                        requestProducts();
                    }
                }
            }
        };

        rvProduct.addOnScrollListener(scrollListener);
    }

    /**
     * Status 0 shows the empty-products image and text, 1 the no-internet image and text, and 2
     * hides the view; any other value only makes it visible.
     */
    private void showEmptyState(int status) {

        // Made visible first, which is why case 2 has to hide it again.
        empty_view.setVisibility(View.VISIBLE);

        switch (status) {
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
                break;
        }
    }

    /**
     * The host's Application must be App or the cast throws; the component fills the injected
     * fields before the presenter is built from apiInterface.
     */
    @Override
    public void injectDependencies() {
        ((App) (Objects.requireNonNull(getActivity()))
                .getApplication()).getAppComponent().injectMarketDetailProductListFragment(this);

        presenter = new ProductListPresenterImpl(this, ProductSearchRepository.getInstance(apiInterface));
    }

    @Override
    public boolean isBackVisible() {
        return false;
    }

    @Override
    public void setPresenter(ProductListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        SnackbarHelper.show(activity, rvProduct, message);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void hideLoading() {
        // Clearing the flag lets the scroll listener request the next page.
        loading = false;
        Loading.setVisibility(View.GONE);
    }

    @Override
    public void onProductSelected(Products product) {
        if (clickable) {
            ActivityNavigator.openActivity(activity, DetailProductActivity.class, false, product);
        }
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        // The host must be a FragmentActivity, or this cast throws ClassCastException.
        return this.activity = (FragmentActivity) activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable text) {
        // Replaces the adapter's list with the loaded products whose names contain the text, then
        // scrolls to the top; typing "ap" keeps "Apple" and "Grape", and empty text keeps all of
        // them.
        if (products != null && productAdapter != null) {
            productAdapter.setProducts(filterProducts(products, text.toString()));
            rvProduct.scrollToPosition(0);

        }
    }

    @Override
    public void showError() {
        SnackbarHelper.show(activity, rvProduct, activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void showLoading() {
        // Stays set until hideLoading, blocking further page requests from the scroll listener.
        loading = true;
        Loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProducts(ProductAdvanceSearch products) {

        // Example: with a last page of 3, a response while currentPage is 4 adds nothing, and only
        // page 1 ever shows the empty-products state; an empty later page leaves the list as it
        // is.
        lastPage = products.getResults().getPaginate_for_products().getLast_page();

        if (currentPage > lastPage || products.getResults().getProducts() == null || products.getResults().getProducts().size() == 0) {
            if (currentPage == 1)
                showEmptyState(0);
        } else {
            // A non-empty page hides any empty state before its products are appended.
            showEmptyState(2);
            addProducts(products.getResults().getProducts());
        }
    }

    private void addProducts(List<Products> productList) {
        if (productAdapter == null) {
            this.products = productList;
            productAdapter.setProducts(productList);
        } else {
            // Appends to both the local list used by text filtering and the adapter.
            this.products.addAll(productList);
            productAdapter.addProducts(productList);
        }
    }

    /**
     * The keys "int", "String" and "Boolean" must match those read in setupViews.
     */
    public static MarketDetailProductListFragment newInstance(int parentGroupId, int childGroupId, boolean clickable, boolean searchable) {
        MarketDetailProductListFragment fragment = new MarketDetailProductListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("int", parentGroupId);
        bundle.putInt("String", childGroupId);
        bundle.putBoolean("Boolean", clickable);
        bundle.putBoolean("Boolean2", searchable);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void requestProducts() {
        // The lists are rebuilt on each call, so every request carries exactly one parent id and
        // one child id.
        childIds.clear();
        parentIds.clear();
        childIds.add(childGroupId);
        parentIds.add(parentGroupId);

        // A parent id of 0 drops the parent filter, and the last argument becomes 20 instead of
        // 10. Example: parentGroupId 5 sends parent [5] and child [childGroupId] with currentPage
        // and 10, while parentGroupId 0 sends only the child filter with currentPage and 20.
        if (parentGroupId != 0) {
            presenter.loadProducts(
                    new MarketSearchRequest("",
                            new MarketSearchRequest.ProductSearchRequestParams(
                                    new Filters(parentIds, AppConstants.GROUP_FILTER_KEY, null),
                                    null,
                                    new Filters(childIds, AppConstants.GROUP_FILTER_KEY, null)
                            ), 1, 1, currentPage, 10));
        } else {
            presenter.loadProducts(
                    new MarketSearchRequest("",
                            new MarketSearchRequest.ProductSearchRequestParams(
                                    null,
                                    null,
                                    new Filters(childIds, AppConstants.GROUP_FILTER_KEY, null)
                            ), 1, 1, currentPage, 20));
        }
    }

    private List<Products> filterProducts(List<Products> products, String query) {
        // Both the query and each name are lowercased with the default locale, so the match
        // ignores case; an empty query matches every product.
        query = query.toLowerCase();
        final List<Products> filteredModelList = new ArrayList<>();
        for (Products model : products) {
            final String text = model.getName().toLowerCase();
            if (text.contains(query)) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }

}
