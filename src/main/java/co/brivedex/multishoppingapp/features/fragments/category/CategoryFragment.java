/*
 * Shows one level of product groups from the server in a searchable, pull-to-refresh list, and
 * opens the next screen when a row is tapped. The fragment reads its level and parent id from its
 * arguments, asks CategoryPresenter to load that parent's groups, and gets the result back through
 * the CategoryView callbacks. showCategories stores the returned children in categories, which the
 * adapter displays and onCategoryClick indexes. Search text is passed to the adapter's filter.
 * Refresh, retry and every tap lead back to the same parentId or to a new instance built by
 * newInstance.
 */
package co.brivedex.multishoppingapp.features.fragments.category;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.CategoryRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.CategoryResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductGroup;
import co.brivedex.multishoppingapp.common.message.SnackbarHelper;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;
import co.brivedex.multishoppingapp.adapter.CategoryAdapter;
import co.brivedex.multishoppingapp.ui.base.BaseFragment;
import co.brivedex.multishoppingapp.features.fragments.marketList.MarketListFragment;
import co.brivedex.multishoppingapp.features.fragments.product.ProductFragment;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class CategoryFragment extends BaseFragment implements CategoryView, CategoryAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, TextWatcher {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;
    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.rvShops)
    RecyclerView rvShops;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.empty_view_image)
    ImageView empty_image;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.empty_view_title1)
    TextView empty_title1;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindString(R.string.noHeader)
    String strNoHeader;


    /**
     * Set from outside through CategoryFragmentInjector; apiInterface must be set before
     * injectDependencies builds the presenter.
     */
    RequestManager requestManager;
    CurrencyProvider dataManager;
    ApiInterface apiInterface;

    private FragmentActivity activity;
    private CategoryPresenter presenter;
    private CategoryAdapter adapter;

    /**
     * Replaced by the server's child list on each successful load, so a row's position indexes the
     * list currently shown.
     */
    private List<ProductGroup> categories = new ArrayList<>();
    /**
     * Stays 0 when the fragment has no arguments, and is the parent id sent on every load and
     * refresh.
     */
    private int parentId = 0;
    private int listType;
    private String title;

    /**
     * @param type 0 => empty list message
     *             1 => no internet message
     *             2 => show the list
     */
    private void updateEmptyState(int type) {
        // The empty view is made visible first so types 0 and 1 keep it; only type 2 hides it
        // again. Type 1 changes only the text and leaves rvShops as it was.
        empty_view.setVisibility(View.VISIBLE);
        if (type == 0) {
            rvShops.setVisibility(View.GONE);
            empty_title1.setText(activity.getResources().getString(R.string.marketEmpty));
        } else if (type == 1) {
            empty_title1.setText(activity.getResources().getString(R.string.nointernet));
        } else if (type == 2) {
            empty_view.setVisibility(View.GONE);
            rvShops.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("CheckResult")
    private void initViews() {
        // Without arguments the title and back button stay as laid out, and listType keeps its
        // default of 0.
        if (getArguments() != null) {
            // The keys "int", "int2" and "String" must match the ones newInstance writes.
            parentId = getArguments().getInt("int");
            listType = getArguments().getInt("int2");
            title = getArguments().getString("String");
            txtTitle.setText(title);
            txtTitle.setVisibility(View.VISIBLE);
            imgBack.setVisibility(View.VISIBLE);
        }
        Refresh.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);
        Refresh.setOnRefreshListener(this);
        // presenter must already be set by injectDependencies, because this starts the first
        // request.
        presenter.loadCategories(new CategoryRequest(parentId));
        edtSearch.addTextChangedListener(this);
    }

    /**
     * The parameter order differs from the stored keys: newInstance(level, 5, "Fruit") puts 5
     * under "int" as parentId and level under "int2" as listType.
     */
    public static CategoryFragment newInstance(int listType, int parentId, String title) {
        CategoryFragment categoryFragment = new CategoryFragment();
        Bundle args = new Bundle();
        args.putInt("int", parentId);
        args.putInt("int2", listType);
        args.putString("String", title);
        categoryFragment.setArguments(args);
        return categoryFragment;
    }

    private void showFragment(Fragment fragment) {
        // Any exception from showFragment is dropped, so a failed navigation leaves the user on
        // this screen.
        try {
            fragmentNavigation.showFragment(fragment);
        } catch (Exception err) {
        }
    }

    @Override
    public void setupViews() {
        initViews();
    }

    @Override
    public void injectDependencies() {
        // Fields are filled first because the next line reads the injected apiInterface.
        App.getInstance().getAppComponent().injectCategoryFragment(this);
        // The presenter's constructor also calls setPresenter(this), so both assignments hold the
        // same object.
        presenter = new CategoryPresenterImpl(this, CategoryServiceProvider.getInstance(apiInterface));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_category;
    }

    @Override
    public boolean isBackVisible() {
        return false;
    }

    @Override
    public void showLoading() {
        // Refresh is set to null when the view binding is cleared, and the load callbacks arrive
        // asynchronously, so they may run after that.
        if (Refresh != null) {
            Refresh.setRefreshing(true);
        }
    }

    @Override
    public void showMessage(String message) {
        // The snackbar is anchored on the list view and uses the activity saved by attachActivity.
        SnackbarHelper.show(activity, rvShops, message);
    }

    @Override
    public void hideLoading() {
        if (Refresh != null) {
            Refresh.setRefreshing(false);
        }
    }

    @Override
    public void disposeRequests() {
        presenter.dispose();
    }

    @Override
    public void onCategoryClick(ProductGroup group, int position) {


        BaseFragment fragment;
        // position is used as the row's index into categories for the child's id and name. At
        // GROUP_LEVEL, a group with children opens another group list and a group without children
        // opens its products. At other levels, a group with markets opens the market list, else
        // its sub-groups at MARKET_LEVEL.
        if (listType == AppConstants.GROUP_LEVEL) {
            // Example: at GROUP_LEVEL, a group with 3 direct children opens a new group list at
            // GROUP_LEVEL for that child's id; with 0 children, it opens ProductFragment for the
            // group.
            if (group.getDirect_children_count() > 0)
                fragment = CategoryFragment.newInstance(AppConstants.GROUP_LEVEL, categories.get(position).getId(), categories.get(position).getName());
            else
                fragment = ProductFragment.newInstance(group);

        } else {
            // Example: at any other level, a group with 2 markets opens its market list; with 0
            // markets, it opens a new list at MARKET_LEVEL.
            if (group.getMarkets_count() > 0)
                fragment = MarketListFragment.newInstanceWithGroup(group);
            else
                fragment = CategoryFragment.newInstance(AppConstants.MARKET_LEVEL, categories.get(position).getId(), categories.get(position).getName());
        }
        showFragment(fragment);
    }

    @Override
    public void setPresenter(CategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Before the first successful load, adapter is null and typed text is ignored. A refresh
     * builds a new adapter without re-applying the text already in the search box.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Narrows the shown rows to the groups whose name contains the typed text.
        if (adapter != null)
            adapter.filter(s.toString());
    }

    /**
     * The cast throws ClassCastException for an activity that is not a FragmentActivity; the saved
     * activity is later used for resources, snackbars and the back action.
     */
    @Override
    public FragmentActivity attachActivity(Activity activity) {
        this.activity = (FragmentActivity) activity;
        return this.activity;
    }

    @Override
    public void showServerError() {
        Refresh.setRefreshing(false);
        SnackbarHelper.show(activity, rvShops, activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void onLoadData() {
    }

    @Override
    public void showCategories(CategoryResponse response) {

        // A missing results object, group or child list, or an empty child list, leaves the
        // current rows and empty state as they are.
        if (response.getResults() != null && response.getResults().getGroup() != null &&
                response.getResults().getGroup().getChildren() != null &&
                response.getResults().getGroup().getChildren().size() > 0) {
            categories.clear();
            categories = response.getResults().getGroup().getChildren();

            int statusType = 0;
            if (categories != null && categories.size() > 0) {
                // A new adapter is built for every load and gets this fragment as its click
                // listener, so taps reach onCategoryClick.
                adapter = new CategoryAdapter(requestManager, categories);
                adapter.setOnItemClickListener(this);
                rvShops.setAdapter(adapter);
                statusType = 2;
            }
            // statusType stays 0 only if the list read back is null or empty; otherwise it is 2
            // and the list is shown.
            updateEmptyState(statusType);
        }
    }

    @Override
    public void onRefresh() {
        // A refresh repeats the same request for the same parentId; showLoading and hideLoading
        // drive the spinner.
        presenter.loadCategories(new CategoryRequest(parentId));
    }

    @OnClick(R.id.imgBack)
    void imgBack() {
        activity.onBackPressed();
    }

    @Override
    public String getToolbarTitle() {
        // strNoHeader is read from resources when the views are bound.
        return strNoHeader;
    }
}
