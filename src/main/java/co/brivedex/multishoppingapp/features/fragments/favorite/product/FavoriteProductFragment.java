/*
 * Shows a scrolling list of products fetched from getFavoriteList, which is also the call the
 * favorite-market model uses, and opens DetailProductActivity for a tapped row. injectDependencies
 * fills the four package-private fields that setupViews needs to build the adapter, so it has to
 * run first. onLoadData runs the request, and disposeRequests drops any request still open.
 */
package co.brivedex.multishoppingapp.features.fragments.favorite.product;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.Products;
import co.brivedex.multishoppingapp.Models.product.Favorite;
import co.brivedex.multishoppingapp.adapter.ProductAdapter;
import co.brivedex.multishoppingapp.common.base.RxObserver;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;
import co.brivedex.multishoppingapp.common.message.SnackbarHelper;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.features.activities.productDetail.DetailProductActivity;
import co.brivedex.multishoppingapp.ui.base.BaseFragment;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Lists the products the user bookmarked (the products of shop/markets/favorites); a tap opens
 * the product. Pull to refresh loads the list again.
 */
public class FavoriteProductFragment extends BaseFragment implements ProductAdapter.ProductClickListener {
    /**
     * These are filled by FavoriteProductFragmentInjector. setupViews and onLoadData read them, so
     * they must be set before either runs.
     */
    RequestManager requestManager;
    CurrencyProvider preferences;
    AppDatabase database;
    ApiInterface apiInterface;

    /**
     * Holds the disposable of every favorites request so disposeRequests can cancel those still
     * running. clear keeps the container usable for later requests, unlike dispose.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private FragmentActivity activity;
    private SwipeRefreshLayout refresh;
    private RecyclerView rvProducts;
    private TextView txtEmpty;
    private ProductAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_favorite_product;
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        return this.activity = (FragmentActivity) activity;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getAppComponent().injectFavoriteProductFragment(this);
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.favorite_products);
    }

    @Override
    public boolean isBackVisible() {
        return true;
    }

    @Override
    public void setupViews() {
        View view = requireView();
        refresh = view.findViewById(R.id.swipeRefreshLayout);
        rvProducts = view.findViewById(R.id.rvProducts);
        txtEmpty = view.findViewById(R.id.txtEmpty);
        // The adapter is built from the injected loader, currency provider and database. The
        // fragment itself receives row taps through onProductClick.
        adapter = new ProductAdapter(requestManager, preferences, database);
        adapter.setListener(this);
        adapter.setEnabled(true);
        rvProducts.setLayoutManager(new LinearLayoutManager(activity));
        rvProducts.setAdapter(adapter);
        // A pull runs onLoadData again and issues a new request. An earlier request still in
        // flight is not cancelled.
        refresh.setOnRefreshListener(this::onLoadData);
    }

    @Override
    public void onLoadData() {
        // The request runs on the io scheduler, and its callbacks run on the main thread because
        // they touch views.
        apiInterface.getFavoriteList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<Favorite>() {
                    @Override
                    protected void onStart() {
                        refresh.setRefreshing(true);
                    }

                    @Override
                    protected void onSuccess(Favorite response) {
                        // Only success == 1 updates the list. Any other value keeps the current
                        // rows and shows the server's message in a snackbar.
                        if (response.getSuccess() == 1) {
                            // A null or empty product list counts as empty: txtEmpty is shown and
                            // the adapter gets a fresh empty list, so it never receives null. With
                            // three products, txtEmpty is hidden and all three rows are shown.
                            boolean empty = response.getResults().getProducts() == null || response.getResults().getProducts().isEmpty();
                            txtEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
                            adapter.setItems(empty ? new ArrayList<>() : response.getResults().getProducts());
                        } else
                            SnackbarHelper.show(activity, rvProducts, "" + response.getUser_message());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Stops the spinner on error, as onFinish also does.
                        refresh.setRefreshing(false);
                        SnackbarHelper.show(activity, rvProducts, getString(R.string.serverErorr));
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onFinish() {
                        refresh.setRefreshing(false);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void disposeRequests() {
        disposables.clear();
    }

    @Override
    public void onProductClick(Products product) {
        // Opens the product screen with the tapped product as its argument. The false flag is
        // passed through to ActivityNavigator as is.
        ActivityNavigator.openActivity(activity, DetailProductActivity.class, false, product);
    }
}
