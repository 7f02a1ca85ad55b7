/*
 * Shows the orders screen: initViews sets the title from the home_orders string and, on a first
 * creation only, places a new OrderListFragment in orderContainer, while the back arrow runs the
 * normal back navigation. The title view and string are filled by
 * OrderListParentActivity_ViewBinding, and apiInterface by the app component or
 * OrderListParentActivityInjector.
 */
package co.brivedex.multishoppingapp.features.activities.order.list;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;
import co.brivedex.multishoppingapp.features.fragments.order.parentItem.OrderListFragment;

import javax.inject.Inject;

/**
 * The user's orders: hosts OrderListFragment, whose rows open the order's detail.
 */
public class OrderListParentActivity extends BaseActivity {

    @Inject
    ApiInterface apiInterface;

    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindString(R.string.home_orders)
    String strTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_list_parent;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getAppComponent().injectOrderListParentActivity(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        txtTitle.setText(strTitle);
        // After a recreation the fragment manager has restored the list already.
        if (savedInstanceState == null) {
            // replace rather than add, so the container holds this one fragment.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.orderContainer, new OrderListFragment())
                    .commit();
        }
    }

    @OnClick(R.id.imgBack)
    void backPress() {
        onBackPressed();
    }
}
