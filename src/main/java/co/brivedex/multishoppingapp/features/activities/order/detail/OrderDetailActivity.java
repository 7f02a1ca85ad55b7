/*
 * Shows one order and lets the user rate it. injectDependencies fills the injected fields and
 * reads the order id from the intent. initViews sets the title and attaches an OrderDetailAdapter
 * built with the currency preferences. afterInit requests the order: the call runs on the io
 * scheduler and its result arrives on the main thread. Its subscription is kept in disposables,
 * which detachPresenter clears. A success value of 1 fills the header and product rows through
 * showOrder, while any other value or a failure shows a snackbar. The rate button passes the same
 * order id to RateServiceActivity.
 */
package co.brivedex.multishoppingapp.features.activities.order.detail;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.Order;
import co.brivedex.multishoppingapp.Models.BaseModel.OrderDetailBase;
import co.brivedex.multishoppingapp.common.base.RxObserver;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;
import co.brivedex.multishoppingapp.common.message.SnackbarHelper;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.common.utils.AppUtils;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;
import co.brivedex.multishoppingapp.features.activities.rate.RateServiceActivity;

import com.bumptech.glide.RequestManager;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * One order (shop/orders/{id}/view), the id under the extra "int": its market, date, status,
 * payable amount and product rows. Its rate button opens RateServiceActivity for the order.
 */
public class OrderDetailActivity extends BaseActivity {

    /**
     * Filled in injectDependencies. initViews needs preferences for the adapter, and showOrder
     * uses imageLoader and preferences.
     */
    @Inject
    RequestManager imageLoader;
    @Inject
    CurrencyProvider preferences;
    @Inject
    ApiInterface apiInterface;

    /**
     * OrderDetailActivity_ViewBinding fills these and nulls them on unbind, so they are only
     * usable in between.
     */
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.imgMarket)
    ImageView imgMarket;
    @BindView(R.id.txtOrderId)
    TextView txtOrderId;
    @BindView(R.id.txtMarket)
    TextView txtMarket;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.txtStatus)
    TextView txtStatus;
    @BindView(R.id.txtPrice)
    TextView txtPrice;
    @BindView(R.id.rvDetails)
    RecyclerView rvDetails;
    @BindView(R.id.btnRate)
    TextView btnRate;
    /**
     * The view binding reads this from resources; it is not looked up here.
     */
    @BindString(R.string.order_detail_title)
    String strTitle;

    /**
     * Holds the order request so that detachPresenter can stop it. clear, unlike dispose, leaves
     * the container usable for later additions.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private OrderDetailAdapter adapter;
    /**
     * Defaults to 0 when the extra is missing, and that 0 is then sent to both the order request
     * and the rate screen.
     */
    private int orderId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getAppComponent().injectOrderDetailActivity(this);
        // Read during injection; both loadOrder and rateOrder use it.
        orderId = getIntent().getIntExtra(ActivityNavigator.EXTRA_INT, 0);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        txtTitle.setText(strTitle);
        // The adapter receives the CurrencyProvider when it is built, so preferences must already
        // be injected at this point.
        adapter = new OrderDetailAdapter(preferences);
        rvDetails.setLayoutManager(new LinearLayoutManager(this));
        rvDetails.setAdapter(adapter);
    }

    @Override
    public void afterInit() {
        loadOrder();
    }

    @Override
    public void detachPresenter() {
        disposables.clear();
    }

    private void loadOrder() {
        // The request runs on the io scheduler, and its callbacks come back on the main thread so
        // they can update views.
        apiInterface.getOrderDetail(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<OrderDetailBase>() {
                    @Override
                    protected void onSuccess(OrderDetailBase response) {
                        // Only success == 1 shows the order. For example, success 0 shows the
                        // server's user_message, and a null message appears as "null" because of
                        // the string concatenation.
                        if (response.getSuccess() == 1)
                            showOrder(response.getResults());
                        else
                            SnackbarHelper.show(OrderDetailActivity.this, rvDetails, "" + response.getUser_message());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Both failure paths anchor their snackbar on rvDetails.
                        SnackbarHelper.show(OrderDetailActivity.this, rvDetails, getResources().getString(R.string.serverErorr));
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription lets detachPresenter end it, so a late response
                        // never reaches the views.
                        disposables.add(d);
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void showOrder(OrderDetailBase.Results results) {
        Order order = results.getOrder();
        // The order id is inserted into the order_number format string.
        txtOrderId.setText(getString(R.string.order_number, order.getId()));
        // When the order has no market, the name stays empty and the image loader receives null.
        txtMarket.setText(order.getMarket() != null ? order.getMarket().getTitle() : "");
        txtDate.setText(order.getCreated_at());
        txtStatus.setText(order.getStatus_title());
        // The price text is the formatted payable amount, then a space, then the stored currency
        // unit.
        txtPrice.setText(AppUtils.formatPrice(order.getPayable()) + " " + preferences.getCurrencyUnit());
        imageLoader.load(order.getMarket() != null ? order.getMarket().getIcon() : null).into(imgMarket);
        adapter.setDetails(results.getDetails());
        // The rate button shows only when the order has at least one detail row; null or empty
        // details hide it.
        btnRate.setVisibility(results.getDetails() != null && !results.getDetails().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.btnRate)
    void rateOrder() {
        // Opens RateServiceActivity with this order's id; the false flag and the empty string are
        // passed as they are.
        ActivityNavigator.startActivityWithId(this, RateServiceActivity.class, false, orderId, "");
    }

    @OnClick(R.id.imgBack)
    void backPress() {
        onBackPressed();
    }
}
