/*
 * Shows one product and lets the customer put it in the local cart. initViews unwraps the product
 * from the intent, binds it at once, then requests its details and binds the returned product over
 * it. The side features adapter reports each pick through onFeatureValueSelected into
 * chosenValues, and the plus and minus arrows move count by one. The basket button checks count
 * against the product's limits and inserts a CartRow. Each bind clears the picks and resets the
 * count, and detachPresenter disposes the running request.
 */
package co.brivedex.multishoppingapp.features.activities.productDetail;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.CartDao;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.CartRow;
import co.brivedex.multishoppingapp.Models.BaseModel.FeatureValues;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductDetailResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.Products;
import co.brivedex.multishoppingapp.Models.BaseModel.SideFeatures;
import co.brivedex.multishoppingapp.adapter.SideFeaturesAdapter;
import co.brivedex.multishoppingapp.common.base.RxObserver;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;
import co.brivedex.multishoppingapp.common.message.SnackbarHelper;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.common.utils.AppUtils;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;

import com.bumptech.glide.RequestManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows the product its caller passed (extra "list", wrapped with Parcels), refreshed from
 * shop/products/details. The customer picks a value of each side feature and a count, and the
 * basket button stores them in the local cart the way the market's product rows do.
 */
public class DetailProductActivity extends BaseActivity implements SideFeaturesAdapter.SideFeaturesCallback {

    @BindView(R.id.imgProduct)
    ImageView imgProduct;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtMarketTitle)
    TextView txtMarketTitle;
    @BindView(R.id.txtPrice)
    TextView txtPrice;
    @BindView(R.id.txtPercent)
    TextView txtPercent;
    @BindView(R.id.txtDesc)
    TextView txtDesc;
    @BindView(R.id.rvSideFeatures)
    RecyclerView rvSideFeatures;
    @BindView(R.id.txtCount)
    TextView txtCount;
    @BindView(R.id.progressBar)
    ProgressBar Loading;
    /**
     * Filled by the app component in injectDependencies; database has to be set there before
     * cartDao is taken from it.
     */
    CurrencyProvider preferences;
    AppDatabase database;
    RequestManager imageLoader;
    ApiInterface apiInterface;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Keyed by feature. A new pick for the same feature key replaces its value and keeps its
     * place, so the cart row lists features in the order they were first picked.
     */
    private final Map<SideFeatures, FeatureValues> chosenValues = new LinkedHashMap<>();
    private CartDao cartDao;
    private Products product;
    private SideFeaturesAdapter sideFeaturesAdapter;
    /**
     * A double so that products sold in fractions can hold a fractional count; the arrows still
     * step it by whole units.
     */
    private double count;

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_product;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getAppComponent().injectDetailProductActivity(this);
        // The DAO comes from the injected database, so this line has to follow the injection call.
        cartDao = database.getDatabase(App.getInstance()).cartDao();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The product read here is what bindProduct shows first and whose id loadDetail requests.
        product = Parcels.unwrap(getIntent().getParcelableExtra(ActivityNavigator.EXTRA_LIST));
        sideFeaturesAdapter = new SideFeaturesAdapter();
        sideFeaturesAdapter.setCallback(this);
        rvSideFeatures.setAdapter(sideFeaturesAdapter);
        // Binding before the request shows the passed product while its details load.
        bindProduct();
        loadDetail();
    }

    @Override
    public void detachPresenter() {
        // Once this runs, a late answer no longer reaches bindProduct or the views.
        disposables.clear();
    }

    /**
     * The count starts at what the cart already holds for the product, otherwise at its minimum
     * order (at least 1).
     */
    private void bindProduct() {
        txtName.setText(product.getName());
        txtMarketTitle.setText(product.getMarket() != null ? product.getMarket().getTitle() : "");
        txtDesc.setText(product.getBrief_description());
        txtDesc.setVisibility(product.getBrief_description() == null || product.getBrief_description().equals("") ? View.GONE : View.VISIBLE);
        imageLoader.load(product.getCover()).into(imgProduct);
        if (product.getFull_price() != null) {
            txtPercent.setText(Html.fromHtml("<b>" + product.getFull_price().getDiscount_percent() + "%</b>"));
            // Hidden only when the value equals "0" exactly; "0.0" or "10" would still show.
            txtPercent.setVisibility(product.getFull_price().getDiscount_percent().equals("0") ? View.GONE : View.VISIBLE);
            txtPrice.setText(AppUtils.formatPrice(String.valueOf(product.getFull_price().getSale_price_with_tax_and_discount())) + " " + preferences.getCurrencyUnit());
        }
        // Clearing here means a refresh from loadDetail also drops every pick made before it,
        // because the adapter then gets a new feature list.
        chosenValues.clear();
        sideFeaturesAdapter.setFeatures(product.getSideFeatures());

        double stored = cartDao.getProductCount(product.getId());
        // Examples: 2.5 in the cart gives 2.5; nothing stored with a minimum order of 0 gives 1;
        // nothing stored with a minimum of 4 gives 4.
        count = stored > 0 ? stored : Math.max(1, product.getMinOrderNo());
        showCount();
    }

    private void loadDetail() {
        // retry resubscribes up to RETRY_COUNT times on error, each time on the io scheduler,
        // before onFailure sees the error.
        apiInterface.getProductDetail(product.getId())
                .subscribeOn(Schedulers.io())
                .retry(AppConstants.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<ProductDetailResponse>() {
                    @Override
                    protected void onStart() {
                        Loading.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected void onSuccess(ProductDetailResponse data) {
                        // The product is replaced only when success is 1 and both results and its
                        // product are present; any other answer keeps the current product and
                        // shows user_message.
                        if (data.getSuccess() == 1 && data.getResults() != null && data.getResults().getProduct() != null) {
                            product = data.getResults().getProduct();
                            bindProduct();
                        } else {
                            SnackbarHelper.show(DetailProductActivity.this, txtName, data.getUser_message() + "");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        Loading.setVisibility(View.GONE);
                        SnackbarHelper.show(DetailProductActivity.this, txtName, getString(R.string.serverErorr));
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onFinish() {
                        Loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    private void showCount() {
        // As in the product rows: fractional counts only for decimal_shopping 1.
        txtCount.setText(product.countText(count));
    }

    @Override
    public void onFeatureValueSelected(SideFeatures feature, FeatureValues values) {
        // Called by SideFeaturesAdapter for each pick.
        chosenValues.put(feature, values);
    }

    @OnClick(R.id.imgPluse)
    void plusClick() {
        // The step is tested before count changes, so a refused plus leaves both count and the
        // display as they were.
        if (!product.withinLimits(count + 1)) {
            Toast.makeText(this, getString(R.string.cantCountMore), Toast.LENGTH_SHORT).show();
            return;
        }
        count += 1;
        showCount();
    }

    @OnClick(R.id.imgMinus)
    void minusClick() {
        // The floor here is 1, not the product's minimum order: with a minimum of 4, count can go
        // 4, 3, 2, 1. The basket button checks withinLimits before storing.
        if (count - 1 >= 1) {
            count -= 1;
            showCount();
        }
    }

    /**
     * Stores the product with the count and, for each side feature, the value chosen for it.
     */
    @OnClick(R.id.btnAddToBasket)
    void addToBasketClick() {
        // Checked here too, because count can come from the cart or from the minimum order and not
        // only from plusClick.
        if (!product.withinLimits(count)) {
            Toast.makeText(this, getString(R.string.cantCountMore), Toast.LENGTH_SHORT).show();
            return;
        }
        // Each pick becomes a new SideFeatures that holds only the feature title and a one-item
        // list with the chosen value; features with no pick are left out of the row.
        List<SideFeatures> chosen = new ArrayList<>();
        for (Map.Entry<SideFeatures, FeatureValues> entry : chosenValues.entrySet()) {
            SideFeatures feature = new SideFeatures();
            feature.setFeature_title(entry.getKey().getFeature_title());
            feature.setFeature_values(Collections.singletonList(entry.getValue()));
            chosen.add(feature);
        }
        cartDao.insert(new CartRow(product.getId(), count, chosen));
        Toast.makeText(this, getString(R.string.detail_added_to_basket), Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.imgBack)
    void imgBack() {
        onBackPressed();
    }
}
