/*
 * setupViews builds the adapter, attaches it with a vertical LinearLayoutManager and adds an
 * endless scroll listener. onLoadData asks for page 1, and scrolling to the end asks for the page
 * EndlessScrollListener reports, but only up to the last page the server announced. Every request
 * goes through the shared Requests object, and disposeRequests clears it. Page 1 replaces the
 * adapter's rows and shows or hides the empty view, while later pages are appended. lastPage is
 * the only paging state the fragment keeps between responses.
 */
package co.brivedex.multishoppingapp.features.fragments.order.parentItem;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.Order;
import co.brivedex.multishoppingapp.Models.order.OrderListRequest;
import co.brivedex.multishoppingapp.common.base.Requests;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;
import co.brivedex.multishoppingapp.common.message.SnackbarHelper;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.common.scroll.EndlessScrollListener;
import co.brivedex.multishoppingapp.features.activities.order.detail.OrderDetailActivity;
import co.brivedex.multishoppingapp.ui.base.BaseFragment;

import com.bumptech.glide.RequestManager;

import javax.inject.Inject;

/**
 * The user's orders, page by page (shop/orders/list). A tapped order opens its detail.
 */
public class OrderListFragment extends BaseFragment implements OrderListAdapter.OrderClickListener {

    /**
     * These fields are package-visible so the app component and OrderListFragmentInjector can
     * assign them. imageLoader and preferences must already be set when setupViews builds the
     * adapter.
     */
    @Inject
    RequestManager imageLoader;
    @Inject
    CurrencyProvider preferences;
    @Inject
    ApiInterface apiInterface;

    /**
     * OrderListFragment_ViewBinding assigns these views and sets them back to null on unbind.
     */
    @BindView(R.id.rvOrders)
    RecyclerView rvOrders;
    @BindView(R.id.empty_view)
    TextView empty_view;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private final Requests requests = new Requests();
    private FragmentActivity activity;
    private OrderListAdapter adapter;
    /**
     * lastPage starts at 1, so until a response reports pagination, scrolling can ask for page 1
     * at most. After that it holds the last_page from the latest successful response that had
     * pagination.
     */
    private int lastPage = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        this.activity = (FragmentActivity) activity;
        return this.activity;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getAppComponent().injectOrderListFragment(this);
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public boolean isBackVisible() {
        return false;
    }

    @Override
    public void setupViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        adapter = new OrderListAdapter(imageLoader, preferences, this);
        rvOrders.setLayoutManager(layoutManager);
        rvOrders.setAdapter(adapter);
        // For example, with lastPage 3, pages 2 and 3 are requested and a reported page 4 is
        // dropped by the check below.
        rvOrders.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (page <= lastPage)
                    loadOrders(page);
            }
        });
    }

    @Override
    public void onLoadData() {
        loadOrders(1);
    }

    @Override
    public void disposeRequests() {
        requests.clear();
    }

    private void loadOrders(int page) {
        OrderListRequest request = new OrderListRequest(null, page);
        // Page 1 uses getOrderList and every later page uses getOrderListMore. The progress bar
        // and the list are handed to Requests together with the call.
        requests.run(page == 1 ? apiInterface.getOrderList(request) : apiInterface.getOrderListMore(request), progressBar, rvOrders, response -> {
            // A refused request shows the server message and leaves both the list and lastPage
            // unchanged. Prefixing "" turns a null message into the text "null".
            if (response.getSuccess() != 1) {
                SnackbarHelper.show(activity, rvOrders, "" + response.getUser_message());
                return;
            }
            // If pagination is missing, lastPage keeps its earlier value.
            if (response.getResults().getPagination() != null)
                lastPage = response.getResults().getPagination().getLast_page();
            if (page == 1) {
                adapter.setOrders(response.getResults().getOrders());
                // The empty view is only updated for page 1, so appended pages never change it.
                empty_view.setVisibility(response.getResults().getOrders().isEmpty() ? View.VISIBLE : View.GONE);
            } else {
                adapter.appendOrders(response.getResults().getOrders());
            }
        });
    }

    @Override
    public void onOrderSelected(Order order) {
        // Opens OrderDetailActivity with the tapped order's id.
        ActivityNavigator.startActivityWithId(activity, OrderDetailActivity.class, false, order.getId(), "");
    }
}
