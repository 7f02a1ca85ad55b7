/*
 * Loads an order's rows once the screen is built, hands them to a RateServiceAdapter and, on
 * submit, sends those same row objects with the typed comment; a success closes the screen, any
 * other answer shows the server's message. The order id is read from the intent during injection,
 * before the views are set up, and both the load and the submit go through one Requests helper
 * that detachPresenter clears.
 */
package co.brivedex.multishoppingapp.features.activities.rate;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.OrderDetail;
import co.brivedex.multishoppingapp.adapter.RateServiceAdapter;
import co.brivedex.multishoppingapp.common.base.Requests;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;
import co.brivedex.multishoppingapp.common.message.SnackbarHelper;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.data.rate.RateRequest;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;


/**
 * Rates the products of one order (the id under the extra "int"): the order's rows come from
 * shop/orders/{id}/view, each gets its rating bar, and the rates go with the comment to
 * shop/orders/{id}/rate-comment.
 */
public class RateServiceActivity extends BaseActivity {

    /**
     * These three fields are filled by the app component call in injectDependencies.
     */
    @Inject
    ApiInterface apiInterface;
    @Inject
    RequestManager imageLoader;
    @Inject
    CurrencyProvider preferences;

    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.rvRate)
    RecyclerView rvRate;
    @BindView(R.id.edtComment)
    EditText edtComment;
    @BindString(R.string.rate_title)
    String strTitle;

    /**
     * Both the load in afterInit and the submit go through this one instance, and detachPresenter
     * clears it.
     */
    private final Requests requests = new Requests();
    private RateServiceAdapter adapter;
    /**
     * Starts empty, so a submit sent before the load answers carries no rows; afterInit replaces
     * it with the list from the answer.
     */
    private List<OrderDetail> details = new ArrayList<>();
    private int orderId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rate_service;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getAppComponent().injectRateServiceActivity(this);
        // Without the extra the id falls back to 0, and both requests are then sent for order 0.
        orderId = getIntent().getIntExtra(ActivityNavigator.EXTRA_INT, 0);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        txtTitle.setText(strTitle);
        adapter = new RateServiceAdapter(preferences);
        rvRate.setLayoutManager(new LinearLayoutManager(this));
        rvRate.setAdapter(adapter);
    }

    @Override
    public void afterInit() {
        requests.run(apiInterface.getOrderDetail(orderId), null, rvRate, response -> {
            if (response.getSuccess() == 1) {
                // The same list object goes to the adapter and is kept here, and it is this field
                // that submitRate later sends.
                details = response.getResults().getDetails();
                adapter.setOrderDetails(details);
            } else {
                // Concatenating with "" turns a null user_message into the text "null" rather than
                // passing null to the snackbar.
                SnackbarHelper.show(RateServiceActivity.this, rvRate, "" + response.getUser_message());
            }
        });
    }

    @Override
    public void detachPresenter() {
        requests.clear();
    }

    /**
     * Sends the rates the bars wrote into the order's rows, with the comment.
     */
    @OnClick(R.id.btnSubmit)
    void submitRate() {
        requests.run(apiInterface.setRate(orderId, new RateRequest(edtComment.getText().toString(), details)),
                null, rvRate, response -> {
            if (response.getSuccess() == 1) {
                Toast.makeText(RateServiceActivity.this, R.string.rate_done, Toast.LENGTH_SHORT).show();
                // finish runs only after a success answer; on any other answer the screen stays
                // open with the comment and rates as they were.
                finish();
            } else {
                SnackbarHelper.show(RateServiceActivity.this, rvRate, "" + response.getUser_message());
            }
        });
    }

    @OnClick(R.id.imgBack)
    void backPress() {
        onBackPressed();
    }
}
