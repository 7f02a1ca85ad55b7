/*
 * Shows the child groups of one product group as tabs and swaps a product list in under the
 * selected tab. setupViews reads the group id and filter flag from the arguments and asks the
 * presenter for that group; the presenter must already exist, which injectDependencies provides.
 * showGroups turns the response's children into tabs, and selecting a tab replaces the frProduct
 * container with a MarketDetailProductListFragment for that child. The first tab's list is loaded
 * through a 100 ms delayed post on the shared Handler, and disposeRequests cancels both the
 * network call and that pending post.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.group.parent;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.CategoryRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.CategoryResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.Filters;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductGroup;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.common.message.SnackbarHelper;
import co.brivedex.multishoppingapp.ui.base.BaseFragment;
import co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.item.MarketDetailProductListFragment;

import com.google.android.material.tabs.TabLayout;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MarketDetailParentGroupProductFragment extends BaseFragment implements GroupView {

    @BindView(R.id.tabProduct)
    TabLayout tabProduct;
    @BindView(R.id.Loading)
    AVLoadingIndicatorView Loading;
    @BindView(R.id.progressBarSubmit)
    ProgressBar progressBarSubmit;
    /**
     * Assigned by GroupFragmentInjector, so it must stay package-visible; read once in
     * injectDependencies to build the repository.
     */
    ApiInterface apiInterface;
    private GroupPresenter presenter;
    private FragmentActivity activity;
    /**
     * Parent group id from the arguments; it is also passed to every product list as its parent
     * group.
     */
    private int productGroupId;
    /**
     * Child groups in the order their tabs are added; createTabView and showProductsForTab look
     * them up by tab position.
     */
    private final ArrayList<ProductGroup> productGroups = new ArrayList<>();
    /**
     * Holds only the parent group id, and the same list object is passed to both filters of the
     * request.
     */
    private List<Integer> groupIds = new ArrayList<>();
    /**
     * Read from the arguments and forwarded to each product list as its clickable flag.
     */
    private boolean isFiltered;
    /**
     * Used only for the delayed first-tab selection; disposeRequests removes anything still queued
     * on it.
     */
    private final Handler handler = new Handler();

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_parent;
    }

    @Override
    public void setupViews() {
        requestGroups();
        setupListeners();
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getAppComponent().injectMarketDetailParentGroupProductFragment(this);
        // The component must have filled apiInterface before this line, since the repository
        // singleton keeps the first ApiInterface it receives.
        presenter = new GroupPresenterImpl(this, GroupRepositoryImpl.getInstance(apiInterface));
    }

    @Override
    public boolean isBackVisible() {
        return false;
    }

    @Override
    public void setPresenter(GroupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        // Needs attachActivity to have run; the snackbar is anchored on the tab bar.
        SnackbarHelper.show(activity, tabProduct, message);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void disposeRequests() {
        presenter.dispose();
        // Passing null removes every pending callback and message, so a queued selectFirstTab
        // cannot touch views after teardown.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void hideLoading() {
        // Loading is null once the view binding is cleared, so this check keeps a late response
        // from throwing.
        if (Loading != null)
            Loading.setVisibility(View.GONE);
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        // The host must be a FragmentActivity, or this cast throws ClassCastException.
        return this.activity = (FragmentActivity) activity;
    }

    @Override
    public void showError() {
        SnackbarHelper.show(activity, tabProduct, activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void showLoading() {
        if (Loading != null)
            Loading.setVisibility(View.VISIBLE);
    }

    @SuppressLint("CheckResult")
    private void setupListeners() {

    }

    @SuppressLint("CheckResult")
    private void requestGroups() {
        // Without arguments no request is sent and the tab bar stays empty.
        if (getArguments() != null) {
            // The keys "int" and "String" must match those written in newInstance; a missing key
            // reads as 0 or false.
            productGroupId = getArguments().getInt("int");
            isFiltered = getArguments().getBoolean("String");
            // Cleared first so a repeated call still sends a single id rather than a growing list.
            groupIds.clear();
            groupIds.add(productGroupId);
            // The same id list is sent twice, once under the group filter key and once under the
            // category filter key, both with the active status.
            presenter.loadGroups(new CategoryRequest(
                    new CategoryRequest.ProductGroupRequestParams(
                            new Filters(groupIds, AppConstants.GROUP_FILTER_KEY, AppConstants.ACTIVE_STATUS),
                            new Filters(groupIds, AppConstants.CATEGORY_FILTER_KEY, AppConstants.ACTIVE_STATUS)
                    ))
            );

        }
    }

    /**
     * isFiltered is a boxed Boolean, so passing null makes the unboxing in putBoolean throw a
     * NullPointerException.
     */
    public static MarketDetailParentGroupProductFragment newInstance(int id, Boolean isFiltered) {
        MarketDetailParentGroupProductFragment fragment = new MarketDetailParentGroupProductFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("int", id);
        bundle.putBoolean("String", isFiltered);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showGroups(CategoryResponse groupResponse) {
        // Each link of the chain is checked, so a partial or empty response adds no tabs and
        // schedules no selection.
        if (groupResponse.getResults() != null && groupResponse.getResults().getGroup() != null && groupResponse.getResults().getGroup().getAll_children() != null && groupResponse.getResults().getGroup().getAll_children().size() > 0) {
            populateTabs(groupResponse);
        }
    }

    public void populateTabs(CategoryResponse groupResponse) {
        for (int i = 0; i < groupResponse.getResults().getGroup().getAll_children().size(); i++) {

            // The child is added before its tab view is built, because createTabView(i) reads
            // productGroups.get(i) for the title.
            productGroups.add(groupResponse.getResults().getGroup().getAll_children().get(i));

            TabLayout.Tab tab = tabProduct.newTab();
            tab.setCustomView(createTabView(i));
            tabProduct.addTab(tab);

        }

        // TabLayout selects the first tab added, but this listener is registered only after the
        // loop, so that automatic selection loads no product list.
        tabProduct.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showProductsForTab(tab.getPosition());
            }
        });

        // selectFirstTab runs 100 ms later on the thread that created this Handler, after the loop
        // and the listener registration have finished, unless the view has gone by then.
        handler.postDelayed(this::selectFirstTab, 100);
    }

    private void selectFirstTab() {
        // Tab 0 is already selected by addTab, so select() reaches only onTabReselected, which
        // does nothing; the explicit showProductsForTab(0) is what loads the first list.
        // requireNonNull throws if the tab bar has no tabs.
        Objects.requireNonNull(tabProduct.getTabAt(0)).select();
        showProductsForTab(0);
    }

    public void showProductsForTab(int position) {

        FragmentTransaction transaction;
        // A new list fragment is built on every selection with the parent id, the tapped child's
        // id, isFiltered in the clickable slot, and searchable false.
        MarketDetailProductListFragment detailProductFragment = MarketDetailProductListFragment.newInstance(productGroupId, productGroups.get(position).getId(), isFiltered, false);
        // The activity's fragment manager is used, so R.id.frProduct is looked up among the
        // activity's views.
        transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frProduct, detailProductFragment);
        // The first tab may be chosen after the screen has saved its state (the user left within
        // the 100 ms); the group list chooses it again when the screen is restored.
        transaction.commitAllowingStateLoss();

    }

    public View createTabView(final int position) {

        // No parent is passed to inflate, so the root layout attributes of the item layout are not
        // applied.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(activity).inflate(R.layout.item_market_detail_product_group, null);

        TextView txtTitle = view.findViewById(R.id.txtTitle);
        txtTitle.setText(productGroups.get(position).getName());

        return view;
    }
}
