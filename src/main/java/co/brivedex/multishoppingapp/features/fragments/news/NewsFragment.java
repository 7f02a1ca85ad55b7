/*
 * Shows the news feed in a RecyclerView with swipe-to-refresh and opens a detail sheet when an
 * item is tapped. injectDependencies fills the @Inject fields and then creates NewsPresenterImpl
 * on the NewsRepository singleton. setupViews builds the adapter and starts the first load. The
 * presenter then drives the screen through showRefresh, hideRefresh, showNews, showMessage and
 * showError. setupRecycler uses presenter and requestManager, so injectDependencies must already
 * have run, and attachActivity must have set activity before any callback reads resources or the
 * fragment manager.
 */
package co.brivedex.multishoppingapp.features.fragments.news;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import javax.inject.Inject;

import butterknife.BindString;
import butterknife.BindView;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.NewsResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.NewsResultModel;
import co.brivedex.multishoppingapp.Sheets.NewsDetailsSheet;
import co.brivedex.multishoppingapp.adapter.NewsAdapter;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;
import co.brivedex.multishoppingapp.common.message.SnackbarHelper;
import co.brivedex.multishoppingapp.common.utils.AppUtils;
import co.brivedex.multishoppingapp.ui.base.BaseFragment;

import com.bumptech.glide.RequestManager;
import com.wang.avi.AVLoadingIndicatorView;

public class NewsFragment extends BaseFragment implements NewsView, SwipeRefreshLayout.OnRefreshListener,
        NewsAdapter.OnNewsClickListener {

    @Inject
    RequestManager requestManager;
    @Inject
    ApiInterface apiService;
    @Inject
    CurrencyProvider dataRepository;

    @BindView(R.id.rvShops)
    RecyclerView rvShops;
    @BindString(R.string.news)
    String strTitle;

    @BindView(R.id.Loading)
    AVLoadingIndicatorView Loading;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.empty_view_title1)
    TextView empty_title1;
    @BindView(R.id.empty_view_title2)
    TextView empty_title2;
    @BindView(R.id.empty_view_image)
    ImageView empty_image;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;
    private FragmentActivity activity;
    private NewsPresenter presenter;
    private NewsAdapter adapter;

    /**
     * State codes: 0 shows the empty-news text, 1 shows the no-internet text, and 2 hides the
     * empty view and shows the list. States 0 and 1 leave the list's visibility as it is. Any
     * other value only makes the empty view visible.
     */
    private void showEmptyState(int state) {
        empty_view.setVisibility(View.VISIBLE);

        switch (state) {
            case 0:
                empty_title1.setText(activity.getResources().getString(R.string.newsEmpty));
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

    @SuppressLint("CheckResult")
    private void setupRecycler() {
        // Passing this as the listener makes item taps arrive at showNewsDetails.
        adapter = new NewsAdapter(requestManager, this);
        rvShops.setAdapter(adapter);

        Refresh.setColorSchemeResources(R.color.refresh1,
                R.color.refresh2,
                R.color.refresh3);

        rvShops.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The first load is requested here, before swipe-to-refresh is wired up.
        presenter.getNews();

        Refresh.setOnRefreshListener(this);
    }


    @Override
    public void showNewsDetails(NewsResultModel newsResultModel) {

        // The keyboard is closed before the bottom sheet covers the list.
        AppUtils.hideKeyboard(rvShops);

        NewsDetailsSheet newsDetailsSheet = NewsDetailsSheet.newInstance(newsResultModel);
        // Needs activity, so attachActivity must have been called before any item is tapped.
        newsDetailsSheet.show(activity.getSupportFragmentManager(), newsDetailsSheet.getTag());

    }

    @Override
    public void setupViews() {
        setupRecycler();

    }


    @Override
    public void injectDependencies() {
        // This fills apiService, requestManager and dataRepository. It must come before the next
        // line, which passes apiService to the repository.
        App.getInstance().getAppComponent().injectNewsFragment(this);

        // The presenter's constructor calls setPresenter(this), so the field is set there and
        // again here, both times to the same object.
        presenter = new NewsPresenterImpl(this, NewsRepository.getInstance(apiService));

    }

    @Override
    public boolean isBackVisible() {
        return false;
    }

    @Override
    public void showMessage(String message) {
        SnackbarHelper.show(activity, rvShops, message);
    }

    @Override
    public void onLoadData() {
    }

    @Override
    public void disposeRequests() {
        // Cancels pending news requests, so no response arrives after the views are gone.
        presenter.dispose();
    }


    @Override
    public void hideRefresh() {
        // The null check covers presenter callbacks that arrive after unbinding, which sets
        // Refresh to null.
        if (Refresh != null) Refresh.setRefreshing(false);
    }


    @Override
    public int getLayoutId() {
        // This layout must contain every id bound in NewsFragment_ViewBinding, because each of
        // those lookups is required.
        return R.layout.fragment_category_learn;
    }

    @Override
    public void showRefresh() {
        if (Refresh != null) Refresh.setRefreshing(true);

    }

    @Override
    public String getToolbarTitle() {
        return strTitle;
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        // The activity must be a FragmentActivity. It is kept for resources, the snackbar and the
        // fragment manager.
        this.activity = (FragmentActivity) activity;
        return this.activity;
    }

    @Override
    public void showError() {
        // Stops both the swipe spinner and the loading indicator before showing the server error
        // message.
        Refresh.setRefreshing(false);
        Loading.setVisibility(View.GONE);
        SnackbarHelper.show(activity, rvShops, activity.getResources().getString(R.string.serverErorr));

    }

    @Override
    public void setPresenter(NewsPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * set data to {@link RecyclerView}
     *
     * @param newsResponse response
     */
    @Override
    public void showNews(NewsResponse newsResponse) {
        // Three cases count as empty: null results, a null item list or zero items, and each gives
        // state 0. For example, three items give state 2, and then the adapter receives those
        // items.
        if (newsResponse.getResults() == null || newsResponse.getResults().getItems() == null || newsResponse.getResults().getItems().size() <= 0) {
            // empty case
            showEmptyState(0);
        } else {
            // The list is made visible before the adapter receives the new items.
            showEmptyState(2);
            adapter.setItems(newsResponse.getResults().getItems());
        }

    }

    @Override
    public void onRefresh() {
        // Requests the feed again. The presenter's showRefresh and hideRefresh then control the
        // spinner.
        presenter.getNews();
    }

}
