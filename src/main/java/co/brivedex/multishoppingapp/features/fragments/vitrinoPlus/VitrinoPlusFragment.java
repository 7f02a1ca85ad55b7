/*
 * Shows the showcase items of one category in a list with pull-to-refresh, an empty state and an
 * optional title bar with a back button. injectDependencies fills the injected fields and builds
 * the presenter over the shared repository; initViews then reads the arguments, wires the refresh
 * listener and asks the presenter to load the category. The presenter answers through the
 * VitrinoPlusView callbacks, which toggle the spinner, fill the list or show a snackbar. Tapping
 * an item opens WebActivity with that item's title and URL, and the host stored by attachActivity
 * serves resource lookups and navigation.
 */
package co.brivedex.multishoppingapp.features.fragments.vitrinoPlus;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import javax.inject.Inject;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.common.message.SnackbarHelper;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;
import co.brivedex.multishoppingapp.adapter.CategoryVitrinoPlusAdapter;
import co.brivedex.multishoppingapp.models.vitrino.VitrinoResponse;
import co.brivedex.multishoppingapp.ui.base.BaseFragment;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.web.WebActivity;

import com.bumptech.glide.RequestManager;

public class VitrinoPlusFragment extends BaseFragment implements VitrinoPlusView, CategoryVitrinoPlusAdapter.CategoryClickListener, SwipeRefreshLayout.OnRefreshListener, TextWatcher {


    @BindView(R.id.rvShops)
    RecyclerView rvShops;
    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.empty_view_title1)
    TextView empty_title1;
    @BindView(R.id.empty_view_image)
    ImageView empty_image;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.imgBack)
    ImageView imgBack;

    @Inject
    RequestManager requestManager;
    @Inject
    ApiInterface apiInterface;
    @Inject
    CurrencyProvider preferenceHelper;

    @BindString(R.string.noHeader)
    String strNoHeader;

    /**
     * Rebuilt on each non-empty response in showCategories, so a refresh replaces the previous
     * list instead of appending to it.
     */
    private CategoryVitrinoPlusAdapter adapter;
    private VitrinoPlusPresenter presenter;
    /**
     * Set by attachActivity; updateEmptyState, showError, showMessage, imgBack and onCategoryClick
     * all read it, so it must be attached before any of them runs.
     */
    private FragmentActivity activity;

    /**
     * Stays 0 when the fragment has no arguments, and that 0 is then what loadCategories and
     * onRefresh request.
     */
    private int categoryId = 0;
    private String titleText;

    /**
     * The showcase id goes under "int" and the title under "String", the keys initViews reads.
     */
    public static VitrinoPlusFragment newInstance(int categoryId, String title) {
        VitrinoPlusFragment fragment = new VitrinoPlusFragment();
        Bundle args = new Bundle();
        args.putInt("int", categoryId);
        args.putString("String", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_category;
    }

    @Override
    public void onViewReady() {

    }

    @Override
    public boolean isBackVisible() {
        return false;
    }

    @Override
    public void setupViews() {


        initViews();

    }


    @Override
    public void injectDependencies() {
        App.getInstance().getAppComponent().injectVitrinoPlusFragment(this);
        // The presenter's constructor already calls setPresenter on this fragment, so this
        // assignment stores the same object; getInstance keeps whichever apiInterface reached it
        // first.
        presenter = new VitrinoPlusPresenterImpl(this,
                VitrinoPlusRepositoryImpl.getInstance(apiInterface));
    }

    @OnClick(R.id.imgBack)
    void imgBack() {
        activity.onBackPressed();
    }

    // 0: empty list, 1: no internet, 2: show the list
    private void updateEmptyState(int type) {
        // The empty view is made visible up front for every type and only case 2 hides it again;
        // case 1 leaves the list's visibility as it was, and any other value shows the empty view
        // without changing its text.
        empty_view.setVisibility(View.VISIBLE);
        switch (type) {
            case 0:
                rvShops.setVisibility(View.GONE);
                empty_title1.setText(activity.getResources().getString(R.string.marketEmpty));
                break;
            case 1:
                empty_title1.setText(activity.getResources().getString(R.string.nointernet));
                break;
            case 2:
                empty_view.setVisibility(View.GONE);
                rvShops.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public String getToolbarTitle() {
        return strNoHeader;
    }

    @SuppressLint("CheckResult")
    private void initViews() {

        // Without arguments the title and back button keep their layout visibility and categoryId
        // stays at its default.
        if (getArguments() != null) {
            categoryId = getArguments().getInt("int");
            titleText = getArguments().getString("String");
            txtTitle.setText(titleText);
            txtTitle.setVisibility(View.VISIBLE);
            imgBack.setVisibility(View.VISIBLE);
        }

        Refresh.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);
        Refresh.setOnRefreshListener(this);

        // Needs presenter already set by injectDependencies; the request starts as soon as the
        // views are set up.
        presenter.loadCategories(categoryId);

        edtSearch.addTextChangedListener(this);

    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        // The cast throws ClassCastException unless the host is a FragmentActivity; the stored
        // reference is also returned.
        return this.activity = (FragmentActivity) activity;

    }

    @Override
    public void showError() {
        Refresh.setRefreshing(false);
        // The text is always the generic server error string; the throwable's message is only
        // logged by the presenter.
        SnackbarHelper.showSnackbar(
                activity,
                rvShops,
                activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void showMessage(String message) {
        // Refresh state is left alone here; the presenter's onFinish hides the spinner.
        SnackbarHelper.showSnackbar(
                activity,
                rvShops,
                message);
    }

    @Override
    public void showLoading() {
        Refresh.setRefreshing(true);

    }

    @Override
    public void hideLoading() {
        Refresh.setRefreshing(false);
    }

    @Override
    public void disposeRequests() {
        // Delegates to the presenter, whose dispose clears every subscription it has collected.
        presenter.dispose();
    }


    @Override
    public void setPresenter(VitrinoPlusPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onCategoryClick(VitrinoResponse.SliderItem item, int position) {

        // Passes the item's title and URL straight through; the position argument is not used.
        ActivityNavigator.openActivity(activity, WebActivity.class, false, item.getTitle(), item.getUrl());

    }


    @Override
    public void showCategories(VitrinoResponse categoryList) {
        int stateType;
        // A null or empty slider list gives state 0 with the empty message; for example three
        // sliders build a fresh adapter over those three items, attach this fragment as click
        // listener and give state 2.
        if (categoryList.getSliders() != null
                && categoryList.getSliders() != null
                && categoryList.getSliders().size() > 0) {
            adapter = new CategoryVitrinoPlusAdapter(requestManager, categoryList.getSliders());
            adapter.setCategoryClickListener(this);
            rvShops.setAdapter(adapter);
            stateType = 2;
        } else {
            stateType = 0;
        }
        updateEmptyState(stateType);
    }

    @Override
    public void onRefresh() {
        // Reloads the same categoryId read from the arguments; the presenter's onStart turns the
        // spinner on again and onFinish or showError turns it off.
        presenter.loadCategories(categoryId);
    }

}
