/*
 * Home screen that shows two image sliders, a horizontal row of markets and a list of products,
 * all loaded through HomePresenter. Setup runs initViews, which wires the adapters and click
 * callbacks, starts the first onRefresh and subscribes to the app repository's reload events;
 * pull-to-refresh runs onRefresh again. Each presenter request calls back into a show method,
 * which fills an adapter or slider and hides that section when the result is empty. Taps on
 * slides, shortcuts, markets and products open other fragments through fragmentNavigation or start
 * activities. disposeRequests cancels the presenter's requests and the reload subscription
 * together.
 */
package co.brivedex.multishoppingapp.features.fragments.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import javax.inject.Inject;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketSearchRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.Markets;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.Products;
import co.brivedex.multishoppingapp.Sheets.ShowMsgCloseMarketSheet;
import co.brivedex.multishoppingapp.common.message.SnackbarHelper;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;
import co.brivedex.multishoppingapp.adapter.HomeMarketAdapter;
import co.brivedex.multishoppingapp.adapter.ProductHomeAdapter;
import co.brivedex.multishoppingapp.models.vitrino.VitrinoResponse;
import co.brivedex.multishoppingapp.ui.base.BaseFragment;
import co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail.MarketDetailParentActivity;
import co.brivedex.multishoppingapp.features.activities.order.list.OrderListParentActivity;
import co.brivedex.multishoppingapp.features.activities.productDetail.DetailProductActivity;
import co.brivedex.multishoppingapp.features.fragments.article.categoryArticle.CategoryLearnFragment;
import co.brivedex.multishoppingapp.features.fragments.favorite.market.FavoriteFragment;
import co.brivedex.multishoppingapp.features.fragments.marketList.MarketListFragment;
import co.brivedex.multishoppingapp.features.fragments.news.NewsFragment;
import co.brivedex.multishoppingapp.features.fragments.vitrinoPlus.VitrinoPlusFragment;

import com.bumptech.glide.RequestManager;
import com.glide.slider.library.SliderLayout;
import com.glide.slider.library.slidertypes.BaseSliderView;
import com.glide.slider.library.slidertypes.TextSliderView;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements HomeView,
        ProductHomeAdapter.ProductClickCallback, SwipeRefreshLayout.OnRefreshListener, ShowMsgCloseMarketSheet.Callback, HomeMarketAdapter.MarketClickListener {

    @BindView(R.id.slider)
    SliderLayout slider;
    @BindView(R.id.slider2)
    SliderLayout slider2;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;
    @BindView(R.id.rvShops)
    RecyclerView rvShops;
    @BindView(R.id.rvNewSell1)
    RecyclerView rvNewSell;
    @BindView(R.id.layoutNewProduct)
    ConstraintLayout layoutNewProduct;
    @BindView(R.id.layoutSlider)
    ConstraintLayout layoutSlider;
    @BindView(R.id.layoutSlider2)
    ConstraintLayout layoutSlider2;
    @BindView(R.id.lytShops)
    ConstraintLayout layoutNewShop;
    @BindView(R.id.layoutParent)
    NestedScrollView layoutParent;

    @Inject
    RequestManager requestManager;

    @Inject
    ApiInterface apiInterface;

    @Inject
    AppDatabase database;

    @Inject
    CurrencyProvider dataManager;

    @BindString(R.string.app_name)
    String strTitle;


    /**
     * Host activity stored by attachActivity. The sliders, snackbars and activity launches all use
     * it, so those calls need attachActivity to have run first.
     */
    private FragmentActivity activity;
    private HomePresenter presenter;
    private LinearLayoutManager shopLayoutManager;
    private HomeMarketAdapter marketAdapter;
    private ProductHomeAdapter productAdapter;

    /**
     * Reset to hold only page 1 before each market search, both in onRefresh and in onRefreshed.
     */
    private List<Integer> pageNumbers = new ArrayList<>();

    /**
     * The reload events' subscription, dropped with the view in disposeRequests.
     */
    private Disposable reloadEvents;

    /**
     * Builds one slide for the first slider from an image URL and a description, with a progress
     * bar shown while the image loads. Tapping any of its slides opens NewsFragment, whichever
     * slide it was, because openNewsSlide ignores the slide it is given.
     */
    private void addSliderItem(String title, String description, String image) {
        BaseSliderView sliderView = new TextSliderView(activity);

        sliderView
                .image(image);

        sliderView.description(description);
        sliderView.setOnSliderClickListener(clicked -> {
            openNewsSlide(clicked);
        });

        sliderView.setProgressBarVisible(true);
        slider.addSlider(sliderView);
    }

    /**
     * Works like addSliderItem but adds to slider2, and a tap on any slide opens
     * CategoryLearnFragment.
     */
    private void addSlider2Item(String title, String description, String image) {
        BaseSliderView sliderView = new TextSliderView(activity);

        sliderView
                .image(image);

        sliderView.description(description);
        sliderView.setOnSliderClickListener(clicked -> {
            openLearnSlide(clicked);
        });

        sliderView.setProgressBarVisible(true);
        slider2.addSlider(sliderView);
    }

    /**
     * Adapters and listeners are in place before onRefresh runs, because presenter results go
     * straight into marketAdapter and productAdapter. onRefresh needs presenter to be set already,
     * which injectDependencies does. Only rvShops gets a layout manager here, and it scrolls
     * horizontally.
     */
    @SuppressLint("CheckResult")
    private void initViews() {
        Refresh.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);
        Refresh.setOnRefreshListener(this);
        marketAdapter = new HomeMarketAdapter(requestManager);
        productAdapter = new ProductHomeAdapter(requestManager, dataManager, database);
        shopLayoutManager = (new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));

        rvShops.setAdapter(marketAdapter);
        rvNewSell.setAdapter(productAdapter);

        rvShops.setLayoutManager(shopLayoutManager);

        productAdapter.setCallback(this);
        marketAdapter.setListener(this);
        onRefresh();

        // Events are delivered on the main thread because onRefreshed starts presenter calls whose
        // callbacks touch views. The Disposable is kept so that disposeRequests can stop the
        // subscription.
        reloadEvents = App.getRepository().observeReloads().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> onRefreshed(response));
    }

    private void openNewsSlide(BaseSliderView sliderView) {
        openFragment(new NewsFragment());
    }

    private void openLearnSlide(BaseSliderView sliderView) {
        openFragment(new CategoryLearnFragment());
    }

    // A Boolean event reloads the market list
    private void onRefreshed(Object response) throws Exception {
        // Any Boolean acts, whatever its value, and only once a presenter exists. The event
        // repeats the market search from onRefresh but does not reload the sliders or the
        // products.
        if (response instanceof Boolean && this.presenter != null) {
            pageNumbers.clear();
            pageNumbers.add(1);

            MarketSearchRequest request = new MarketSearchRequest(AppConstants.DEFAULT_SEARCH_TYPE, new MarketSearchRequest.ProductSearchRequestParams(null));
            presenter.searchMarkets(request);
        }
    }

    /**
     * Any exception from fragmentNavigation.showFragment is swallowed, so a failed navigation
     * leaves the home screen as it was and shows no message.
     */
    private void openFragment(Fragment fragment) {
        try {
            fragmentNavigation.showFragment(fragment);
        } catch (Exception ignored) {

        }
    }

    @OnClick
    public void openNews() {
        openFragment(new NewsFragment());
    }

    @OnClick
    public void openVitrinoPlus() {
        // The whole showcase whose entries slider2 shows (id 4, see HomeRepositoryImpl).
        openFragment(VitrinoPlusFragment.newInstance(4, getString(R.string.vitrinoPlus)));
    }

    @OnClick
    public void openFav() {
        openFragment(new FavoriteFragment());
    }

    @OnClick
    public void openOrder() {
        ActivityNavigator.startActivity(activity, OrderListParentActivity.class, false);
    }

    /**
     * The tourist and business shortcuts open the same MarketListFragment, each with a different
     * group constant.
     */
    @OnClick
    public void openTouristCenter() {
        openFragment(MarketListFragment.newInstanceWithType(AppConstants.TOURIST_CENTER_GROUP));
    }

    @OnClick
    public void openBusnessCenter() {
        openFragment(MarketListFragment.newInstanceWithType(AppConstants.BUSINESS_CENTER_GROUP));
    }

    @Override
    public void setPresenter(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void setupViews() {
        initViews();
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getAppComponent().injectHomeFragment(this);
        // The repository is a singleton, so apiInterface takes effect only the first time any
        // caller gets it. The presenter constructor calls setPresenter, which sets presenter
        // again.
        presenter = new HomePresenterImpl(this, HomeRepositoryImpl.getInstance(apiInterface));
    }

    @Override
    public boolean isBackVisible() {
        return (false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d("onHiddenChanged", ": " + hidden);
        // Restores the app name as toolbar title each time the fragment becomes visible after
        // being hidden.
        if (!hidden)
            fragmentNavigation.updateToolbar(strTitle, false);
    }

    @Override
    public void showMessage(String message) {
        SnackbarHelper.showSnackbar(activity, rvShops, message);
    }

    @Override
    public void disposeRequests() {
        // reloadEvents is assigned only in initViews, so this call has to come after setupViews.
        presenter.dispose();
        reloadEvents.dispose();
    }

    @Override
    public void showSlider(VitrinoResponse response) {
        // Old slides are removed first so that a refresh replaces the slider contents instead of
        // appending to them. A null or empty list hides the whole slider section. For example, 3
        // sliders in the response give exactly 3 slides.
        if (response.getSliders() != null && response.getSliders().size() > 0) {
            slider.removeAllSliders();

            layoutSlider.setVisibility(View.VISIBLE);

            for (int i = 0; i < response.getSliders().size(); i++)
                addSliderItem(response.getSliders().get(i).getTitle(), response.getSliders().get(i).getDescription(), response.getSliders().get(i).getImage());

        } else
            layoutSlider.setVisibility(View.GONE);

    }

    @Override
    public void showSlider2(VitrinoResponse response) {

        // Mirrors showSlider for slider2, which is fed by the showcase categories that
        // loadVitrinoCategories fetches.
        if (response.getSliders() != null && response.getSliders().size() > 0) {
            slider2.removeAllSliders();
            layoutSlider2.setVisibility(View.VISIBLE);


            for (int i = 0; i < response.getSliders().size(); i++) {
                addSlider2Item(response.getSliders().get(i).getTitle(), response.getSliders().get(i).getDescription(), response.getSliders().get(i).getImage());
            }

        } else
            layoutSlider2.setVisibility(View.GONE);

    }


    @Override
    public void hideLoading() {
        // Undoes showLoading: the spinner stops and the scroll content shows again.
        Refresh.setRefreshing(false);
        layoutParent.setVisibility(View.VISIBLE);
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        this.activity = (FragmentActivity) activity;
        return this.activity;
    }

    @Override
    public void showError() {
        Refresh.setRefreshing(false);
        layoutParent.setVisibility(View.VISIBLE);
        // The message text is read from the activity's resources, so activity must be attached.
        SnackbarHelper.showSnackbar(activity, rvShops, activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    /**
     * Starts four separate presenter requests: sliders, showcase categories, markets and products.
     * The product section is hidden up front and comes back only when showNewProducts receives at
     * least one product.
     */
    @Override
    public void onRefresh() {
        presenter.getSlider();
        presenter.loadVitrinoCategories();
        layoutNewProduct.setVisibility(View.GONE);
        pageNumbers.clear();
        pageNumbers.add(1);
        MarketSearchRequest request = new MarketSearchRequest(AppConstants.DEFAULT_SEARCH_TYPE, new MarketSearchRequest.ProductSearchRequestParams(null));
        presenter.searchMarkets(request);

        // Unlike the market request above, the product request also passes the default sort and
        // page 1.
        MarketSearchRequest marketSearchRequest = new MarketSearchRequest("", AppConstants.DEFAULT_SEARCH_TYPE,
                AppConstants.DEFAULT_SORT, new MarketSearchRequest.ProductSearchRequestParams(null, null), 1);
        presenter.searchProducts(marketSearchRequest);
    }

    @Override
    public void showLoading() {
        // While loading, layoutParent is GONE, so the whole scroll area disappears and only the
        // refresh spinner shows.
        Refresh.setRefreshing(true);
        layoutParent.setVisibility(View.GONE);
    }

    @Override
    public void showNewMarkets(MarketAdvanceSearch response) {
        // The section shows only when the results hold at least one market. Otherwise it is
        // hidden, and the adapter keeps whatever items it had before.
        if (response.getResults() != null && response.getResults().getMarkets().size() > 0) {
            layoutNewShop.setVisibility(View.VISIBLE);
            marketAdapter.setItems(response.getResults().getMarkets());
        } else
            layoutNewShop.setVisibility(View.GONE);
    }

    @Override
    public void showNewProducts(ProductAdvanceSearch response) {
        // The product section shows only when the results hold at least one product. Otherwise it
        // is hidden, and productAdapter keeps its previous list.
        if (response.getResults() != null && response.getResults().getProducts().size() > 0) {
            layoutNewProduct.setVisibility(View.VISIBLE);
            productAdapter.setProducts(response.getResults().getProducts());
        } else
            layoutNewProduct.setVisibility(View.GONE);
    }

    @Override
    public void onProductSelected(Products products) {
        ActivityNavigator.startActivityWithExtra(activity, DetailProductActivity.class, false, products);
    }

    @Override
    public void onMarketSelected(Markets markets) {
        // Selecting a market opens ShowMsgCloseMarketSheet as a bottom sheet instead of the detail
        // screen, with this fragment passed as its callback.
        ShowMsgCloseMarketSheet fragment = ShowMsgCloseMarketSheet.newInstance(markets, this);
        fragment.show(activity.getSupportFragmentManager(), fragment.getTag());
    }

    @Override
    public void onMarketTapped(Markets markets) {
        // onMarketTapped and onViewMarket both start MarketDetailParentActivity with the market
        // and with its title as the screen title.
        ActivityNavigator.startActivityWithTitle(activity, MarketDetailParentActivity.class, false, markets, markets.getTitle());
    }

    @Override
    public void onViewMarket(Markets markets) {
        ActivityNavigator.startActivityWithTitle(activity, MarketDetailParentActivity.class, false, markets, markets.getTitle());
    }
}
