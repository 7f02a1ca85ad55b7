/*
 * Keeps the cart as local rows read through CartDao and shows it through BasketAdapter. loadBasket
 * reads all rows and sends them for pricing. It keeps that answer in wholeCart for the checkout
 * total and the payment screen, then either shows it directly or prices each market's rows one
 * after another before showing the cards. Edits from the adapter callbacks write to CartDao and
 * then call onCartChanged, which refreshes the badge and repeats the whole load. Every request's
 * disposable goes into one CompositeDisposable, which is cleared at the start of each load and in
 * disposeRequests.
 */
package co.brivedex.multishoppingapp.features.fragments.basket;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.CartDao;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.Cart;
import co.brivedex.multishoppingapp.Models.BaseModel.CartBase;
import co.brivedex.multishoppingapp.Models.BaseModel.CartItem;
import co.brivedex.multishoppingapp.Models.BaseModel.CartRow;
import co.brivedex.multishoppingapp.Models.BaseModel.Products;
import co.brivedex.multishoppingapp.Models.product.CartRequest;
import co.brivedex.multishoppingapp.Sheets.EnterCountSheet;
import co.brivedex.multishoppingapp.Sheets.ShowMsgDeleteBasketSheet;
import co.brivedex.multishoppingapp.common.base.RxObserver;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;
import co.brivedex.multishoppingapp.common.message.SnackbarHelper;
import co.brivedex.multishoppingapp.common.utils.AppUtils;
import co.brivedex.multishoppingapp.features.activities.payment.PaymentActivity;
import co.brivedex.multishoppingapp.ui.base.BaseFragment;

import com.bumptech.glide.RequestManager;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Main's basket tab. The local cart is priced by the server (shop/cart/details), split by the
 * market of each product, and each market's rows are priced again so every market gets its own
 * CartBase with its own totals (a single market holding every row keeps the first answer). A count
 * is changed with EnterCountSheet within the product's limits, a market's basket is deleted after
 * ShowMsgDeleteBasketSheet confirms, and the checkout button under the list opens PaymentActivity
 * with the whole cart's CartBase under "list" (the checkout orders every row of the cart).
 */
public class BasketFragment extends BaseFragment implements BasketAdapter.BasketListener, ShowMsgDeleteBasketSheet.Callback {

    @Inject
    RequestManager imageLoader;
    @Inject
    CurrencyProvider preferences;
    @Inject
    AppDatabase database;
    @Inject
    ApiInterface apiInterface;

    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.rvBasket)
    RecyclerView rvBasket;
    @BindView(R.id.empty_view)
    TextView empty_view;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.layoutCheckout)
    View layoutCheckout;
    @BindView(R.id.txtBasketTotal)
    TextView txtBasketTotal;
    @BindView(R.id.btnPay)
    TextView btnPay;
    @BindString(R.string.basket)
    String strTitle;

    /**
     * One container holds both the cart request and the per-market requests, so a new load or
     * disposeRequests stops whichever one is pending.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private FragmentActivity activity;
    private CartDao cartDao;
    /**
     * Created in setupViews; onHiddenChanged checks it so that nothing loads before the views
     * exist.
     */
    private BasketAdapter adapter;
    /**
     * The whole cart as the server priced it: what the checkout shows and orders.
     */
    private CartBase wholeCart;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_basket;
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        // The host must be a FragmentActivity; it supplies the snackbars, resources and sheets,
        // and serves as the context of the PaymentActivity intent.
        this.activity = (FragmentActivity) activity;
        return this.activity;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getAppComponent().injectBasketFragment(this);
        // Runs after injection because database is an injected field; the DAO is opened with the
        // App instance as context.
        cartDao = database.getDatabase(App.getInstance()).cartDao();
    }

    @Override
    public String getToolbarTitle() {
        return strTitle;
    }

    @Override
    public boolean isBackVisible() {
        return false;
    }

    @Override
    public void setupViews() {
        txtTitle.setText(strTitle);
        adapter = new BasketAdapter(imageLoader, preferences, this);
        rvBasket.setLayoutManager(new LinearLayoutManager(activity));
        rvBasket.setAdapter(adapter);
        btnPay.setOnClickListener(v -> onPayClick());
    }

    /**
     * The cart may have changed on another tab or screen, so it is read again whenever the tab
     * comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        // A hidden tab also resumes along with its activity, and loading only when visible avoids
        // a request nobody sees.
        if (!isHidden())
            loadBasket();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // adapter stays null until setupViews, so a visibility change before the views exist loads
        // nothing.
        if (!hidden && adapter != null)
            loadBasket();
    }

    @Override
    public void disposeRequests() {
        disposables.clear();
    }

    private void loadBasket() {
        // Dropping the previous load first keeps an older answer from overwriting a newer one.
        disposables.clear();
        // The rows are read synchronously before any request, and the same list is compared
        // against the split below.
        List<CartRow> rows = cartDao.getAll();
        // An empty cart skips the server: the empty view shows, the checkout bar hides, and
        // wholeCart keeps its last value, which showBaskets does not read in this case.
        if (rows.isEmpty()) {
            showBaskets(new ArrayList<>());
            return;
        }
        // This first request prices every row together, and its answer is the whole cart used for
        // checkout.
        apiInterface.getBasketDetail(new CartRequest(rows))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<Cart>() {
                    @Override
                    protected void onStart() {
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected void onSuccess(Cart cart) {
                        if (cart.getSuccess() == 1) {
                            // Stored before the split, so showBaskets can print its payable
                            // whether one market request or many follow.
                            wholeCart = cart.getResults();
                            // For example, rows for products 5 (market 2), 7 (market 3) and 9
                            // (market 2), with the server listing 5, 7 and 9, give two requests:
                            // [5, 9] for market 2 and [7] for market 3.
                            List<CartRequest> markets = splitByMarket(cart.getResults(), rows);
                            // One market holding the whole cart in the same order would send this request again.
                            if (markets.size() == 1 && markets.get(0).getItems().equals(rows))
                                showBaskets(Collections.singletonList(cart.getResults()));
                            else
                                loadMarketBaskets(markets);
                        } else {
                            // This observer overrides no onFinish, so each path hides the spinner
                            // itself: showBaskets on success, these lines otherwise.
                            progressBar.setVisibility(View.GONE);
                            SnackbarHelper.show(activity, rvBasket, "" + cart.getUser_message());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        progressBar.setVisibility(View.GONE);
                        SnackbarHelper.show(activity, rvBasket, activity.getResources().getString(R.string.serverErorr));
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * The local rows of each market, markets in the order the server lists their products.
     */
    private List<CartRequest> splitByMarket(CartBase cart, List<CartRow> rows) {
        // LinkedHashMap keeps the markets in the order their first item appears in the server's
        // list, so the cards keep a stable order between loads.
        Map<Integer, List<CartRow>> markets = new LinkedHashMap<>();
        if (cart != null && cart.getItems() != null) {
            for (CartItem item : cart.getItems()) {
                // Grouping uses the server's market id; local rows carry only product ids, which
                // are matched below.
                int marketId = item.getProduct().getMarket().getId();
                if (!markets.containsKey(marketId))
                    markets.put(marketId, new ArrayList<>());
                // A local row whose product the server does not list joins no market and drops out
                // of the per-market requests.
                for (CartRow row : rows) {
                    if (row.getProduct_id() == item.getProduct().getId())
                        markets.get(marketId).add(row);
                }
            }
        }
        List<CartRequest> requests = new ArrayList<>();
        for (List<CartRow> marketRows : markets.values()) {
            requests.add(new CartRequest(marketRows));
        }
        return requests;
    }

    private void loadMarketBaskets(List<CartRequest> requests) {
        // concatMap sends the market requests one at a time in list order, so the carts line up
        // with the markets. toList waits for all of them, and any failure fails the whole list.
        Observable.fromIterable(requests)
                .concatMap(request -> apiInterface.getBasketDetail(request))
                .toList()
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<List<Cart>>() {
                    @Override
                    protected void onSuccess(List<Cart> carts) {
                        List<CartBase> baskets = new ArrayList<>();
                        for (Cart cart : carts) {
                            // A successful market with no items is left out without a message; a
                            // failed one shows its message while the others still appear.
                            if (cart.getSuccess() == 1 && cart.getResults() != null
                                    && cart.getResults().getItems() != null && !cart.getResults().getItems().isEmpty())
                                baskets.add(cart.getResults());
                            else if (cart.getSuccess() != 1)
                                SnackbarHelper.show(activity, rvBasket, "" + cart.getUser_message());
                        }
                        // The cards are per market, but the checkout total still comes from
                        // wholeCart.
                        showBaskets(baskets);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        progressBar.setVisibility(View.GONE);
                        SnackbarHelper.show(activity, rvBasket, activity.getResources().getString(R.string.serverErorr));
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onFinish() {
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    private void showBaskets(List<CartBase> baskets) {
        progressBar.setVisibility(View.GONE);
        adapter.setBaskets(baskets);
        empty_view.setVisibility(baskets.isEmpty() ? View.VISIBLE : View.GONE);
        rvBasket.setVisibility(baskets.isEmpty() ? View.GONE : View.VISIBLE);
        layoutCheckout.setVisibility(baskets.isEmpty() ? View.GONE : View.VISIBLE);
        // wholeCart is read only when there are cards, and both callers set it first on any path
        // that has cards.
        if (!baskets.isEmpty())
            txtBasketTotal.setText(AppUtils.formatPrice(wholeCart.getPayable()) + " " + preferences.getCurrencyUnit());
    }

    /**
     * Updates the basket badge of the bottom bar and shows the cart again.
     */
    private void onCartChanged() {
        // The badge text is the count AppUtils derives from the local rows, so it reflects the
        // edit just made.
        App.getRepository().logBasketCount("" + AppUtils.getBasketCount(cartDao));
        loadBasket();
    }

    @Override
    public void onCountClick(CartItem item) {
        Products product = item.getProduct();
        // countText formats the present count for the sheet's field, and the entered text comes
        // back to onCountEntered.
        EnterCountSheet sheet = EnterCountSheet.newInstance(product.countText(item.getCount()), "", product.getDecimal_shopping(),
                entered -> onCountEntered(product, entered));
        AppUtils.showSheet(activity, sheet);
    }

    /**
     * A count of 0 takes the product out of the cart. Otherwise the count must be at least the
     * minimum order, at most the maximum order (0: no maximum) and at most the stock (negative:
     * unlimited); a count outside these limits leaves the cart as it is.
     */
    private void onCountEntered(Products product, String entered) {
        // Empty or unparsable input changes nothing and shows no message.
        if (AppUtils.isEmpty(entered))
            return;
        double count;
        try {
            // Parsed as a double, so "1.5" gives 1.5, and " 2 " gives 2 after trim.
            count = Double.parseDouble(entered.trim());
        } catch (NumberFormatException e) {
            return;
        }
        // A negative entry also deletes the product, since the test is count <= 0.
        if (count <= 0) {
            cartDao.delete(product.getId());
        } else if (product.getMinOrderNo() > 0 && count < product.getMinOrderNo()) {
            // A minimum of 0 or less means no minimum. For example, a minimum of 3 and an entry of
            // 2 shows cantCountLess naming 3 and keeps the old count.
            SnackbarHelper.show(activity, rvBasket,
                    activity.getResources().getString(R.string.cantCountLess, AppUtils.formatNumber(product.getMinOrderNo())));
            return;
        } else if (!product.withinLimits(count)) {
            SnackbarHelper.show(activity, rvBasket, activity.getResources().getString(R.string.cantCountMore));
            return;
        } else {
            cartDao.updateCount(product.getId(), count);
        }
        // Reached only after a delete or an update; the early returns leave both the badge and the
        // list as they were.
        onCartChanged();
    }

    @Override
    public void onDeleteClick(CartBase basket) {
        // The sheet receives the basket and this fragment as its Callback; nothing is deleted
        // until the sheet calls onDeleteBasket.
        ShowMsgDeleteBasketSheet sheet = ShowMsgDeleteBasketSheet.newInstance(basket, this);
        AppUtils.showSheet(activity, sheet);
    }

    @Override
    public void onDeleteBasket(CartBase basket) {
        // Each product of this market's basket is removed by its id, and products of other markets
        // stay in the cart.
        for (CartItem item : basket.getItems()) {
            cartDao.delete(item.getProduct().getId());
        }
        onCartChanged();
    }

    private void onPayClick() {
        Intent intent = new Intent(activity, PaymentActivity.class);
        // wholeCart is the last priced whole cart; the pay button is visible only after
        // showBaskets had cards, which requires wholeCart to be set.
        intent.putExtra("list", Parcels.wrap(wholeCart));
        startActivity(intent);
    }
}
