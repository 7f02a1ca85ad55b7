/*
 * Shows the user's favorite markets in a swipe-to-refresh list that can be filtered by title. The
 * fragment is the view for FavoritePresenterImpl: it asks the presenter for loads and toggles, and
 * the presenter calls back with loading, data, message or error results. The full server list is
 * kept in markets. Typing in the search box narrows that list locally and sends no request. A
 * favorite toggle from the adapter goes to the presenter, and a successful toggle reloads the
 * whole list.
 */
package co.brivedex.multishoppingapp.features.fragments.favorite.market;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;

import com.bumptech.glide.RequestManager;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.Markets;
import co.brivedex.multishoppingapp.Models.product.Favorite;
import co.brivedex.multishoppingapp.Models.product.ProductFavoriteResponse;
import co.brivedex.multishoppingapp.Sheets.ShowMsgCloseMarketSheet;
import co.brivedex.multishoppingapp.common.message.SnackbarHelper;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.adapter.ShopAdapter;
import co.brivedex.multishoppingapp.ui.base.BaseFragment;
import co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail.MarketDetailParentActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FavoriteFragment extends BaseFragment implements FavoriteView, SwipeRefreshLayout.OnRefreshListener, ShopAdapter.ShopAdapterCallback, ShowMsgCloseMarketSheet.Callback, TextWatcher {
    @Inject
    RequestManager requestManager;
    @Inject
    ApiInterface apiInterface;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;
    @BindView(R.id.empty_view_image)
    ImageView empty_image;
    @BindView(R.id.empty_view_title1)
    TextView empty_title1;
    @BindView(R.id.rvFavorite)
    RecyclerView rvFavorite;
    @BindView(R.id.edtSearch)
    AppCompatEditText edt_search;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindString(R.string.favorite)
    String strTitle;
    /**
     * Set in injectDependencies. The FavoritePresenterImpl constructor also calls setPresenter
     * with itself, so both assignments hold the same instance.
     */
    private FavoritePresenter presenter;
    private ShopAdapter adapter;
    private FragmentActivity activity;
    /**
     * Full, unfiltered list from the last non-empty response. Filtering always starts from it, so
     * clearing the search text brings every market back. It stays null until the first non-empty
     * load.
     */
    private List<Markets> markets;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_favorite;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getAppComponent().injectFavoriteFragment(FavoriteFragment.this);
        // Needs apiInterface, so it must run after the injection on the previous line. Otherwise
        // the model would be built with a null interface.
        presenter = new FavoritePresenterImpl(this, FavoriteModelFactory.create(apiInterface));
    }


    @Override
    public FragmentActivity attachActivity(Activity activity) {
        // The cast throws ClassCastException if the host is not a FragmentActivity. The stored
        // activity is later used for snackbars, resources and the support fragment manager.
        this.activity = (FragmentActivity) activity;
        return this.activity;
    }

    @Override
    public boolean isBackVisible() {
        return true;
    }

    @Override
    public String getToolbarTitle() {
        return strTitle;
    }

    @Override
    public void onViewReady() {
        // setupList creates the adapter that showFavorites and the text filter both use. It runs
        // before the refresh and text listeners are attached so they cannot fire first.
        setupList();
        setListeners();
    }

    @Override
    public void setPresenter(FavoritePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showFavorites(Favorite favoriteResponse) {

        // A null results object, a null market list and a zero-size list all lead to the "no
        // favorites" state.
        if (favoriteResponse.getResults() != null && favoriteResponse.getResults().getMarkets() != null && favoriteResponse.getResults().getMarkets().size() > 0) {
            showEmptyState(2);
            this.markets = favoriteResponse.getResults().getMarkets();
            adapter.setMarkets(markets);
            // Reapplies the current search text to the fresh list, so a refresh during a search
            // still shows only matches. For example, with query "ba" and five new markets, only
            // the titles containing "ba" are kept.
            afterTextChanged(edt_search.getText());
        } else showEmptyState(0);

        // Runs in both branches. In the empty branch the adapter keeps its earlier data, but the
        // list is hidden.
        adapter.notifyDataSetChanged();


    }

    @Override
    public void onFavoriteToggled(ProductFavoriteResponse resp) {
        // Reloads from the server rather than editing the list in place, so the screen reflects
        // the server's view of favorites. The snackbar shows the server's message.
        if (resp.getResults() != null) {
            onRefresh();
            SnackbarHelper.show(activity, rvFavorite, "" + resp.getUser_message());
        }
    }

    @Override
    public void showMessage(String message) {
        SnackbarHelper.show(activity, rvFavorite, message);
    }

    @Override
    public void disposeRequests() {
        // Clearing the presenter's subscriptions disposes in-flight requests, so their results no
        // longer reach this fragment's views.
        presenter.unsubscribe();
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
    public void showServerError() {
        // Stops the spinner here as well, because an error path is not assumed to reach
        // hideLoading.
        Refresh.setRefreshing(false);
        SnackbarHelper.show(activity, rvFavorite,
                activity.getResources().getString(R.string.serverErorr));
    }

    private void setupList() {

        Refresh.setColorSchemeResources(
                R.color.refresh1,
                R.color.refresh2,
                R.color.refresh3);

        adapter = new ShopAdapter(activity, requestManager, false);
        adapter.setCallback(this);
        rvFavorite.setAdapter(adapter);
        // First load. onResume also calls onRefresh, which issues another load.
        presenter.loadFavorites();
    }

    private void setListeners() {
        Refresh.setOnRefreshListener(this);
        edt_search.addTextChangedListener(this);
    }


    @Override
    public void onViewMarket(Markets market) {
        ActivityNavigator.openActivity(activity, MarketDetailParentActivity.class, false, market, market.getTitle());
    }

    @Override
    public void onShopClick(final Markets market) {
        ActivityNavigator.openActivity(activity,
                MarketDetailParentActivity.class, false, market, market.getTitle());
    }

    @Override
    public void onFavoriteChanged(int pos, Markets market) {
        // Only the market id is sent and pos is not used. The list changes through the reload in
        // onFavoriteToggled.
        presenter.toggleFavorite(market.getId());

    }

    @Override
    public void onClosedShopClick(Markets market) {
        // Passes this fragment as the sheet's Callback.
        ShowMsgCloseMarketSheet sheet = ShowMsgCloseMarketSheet.newInstance(market, this);
        sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
        // Reloads each time the fragment resumes, so changes made on other screens show up.
        onRefresh();
    }


    @Override
    public void onRefresh() {
        presenter.loadFavorites();
    }

    // mode: 0 = no favorites, 1 = no connection, 2 = show the list
    private void showEmptyState(int mode) {
        // Made visible first; mode 2 hides it again. A mode other than 0, 1 or 2 leaves it visible
        // with its previous content.
        empty_view.setVisibility(View.VISIBLE);

        switch (mode) {
            case 0:
                rvFavorite.setVisibility(View.GONE);
                empty_image.setImageResource(R.drawable.empty);
                empty_title1.setText(activity.getResources().getString(R.string.favoriteEmpty));
                break;
            case 1:
                empty_image.setImageResource(R.drawable.net);
                empty_title1.setText(activity.getResources().getString(R.string.nointernet));
                break;
            case 2:
                rvFavorite.setVisibility(View.VISIBLE);
                empty_view.setVisibility(View.GONE);
                break;
        }

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Before the first non-empty load, markets is null and typing does nothing. The adapter
        // check covers text events before setupList.
        if (markets != null && adapter != null) {
            String query = s.toString();
            List<Markets> newList = filterMarkets(markets, query);
            adapter.syncMarkets(newList);
            // Jumps back to the top so the first match is visible after the list shrinks or grows.
            rvFavorite.scrollToPosition(0);
        }

    }

    private List<Markets> filterMarkets(List<Markets> list, String query) {
        // Case-insensitive substring match using the default locale. For example, "Mar" matches
        // "Supermarket". An empty query keeps every market, because every title contains "".
        query = query.toLowerCase();
        ArrayList<Markets> newList = new ArrayList<>();
        for (Markets model : list) {
            if (model.getTitle().toLowerCase().contains(query))
                newList.add(model);
        }
        return newList;
    }
}
