/*
 * Each subclass supplies the request and how to pull the list out of its answer, and also acts as
 * the adapter's row reader and click listener. setupViews builds the LearnAdapter with this
 * fragment in both roles and starts the first load; a pull-down starts another. Every load shows
 * the refresh spinner, puts its subscription in a CompositeDisposable that disposeRequests clears,
 * and on a success answer either hands the items to the adapter or swaps the list for the empty
 * view.
 */
package co.brivedex.multishoppingapp.features.fragments.article;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.ApiResponse;
import co.brivedex.multishoppingapp.common.base.RxObserver;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;
import co.brivedex.multishoppingapp.common.message.SnackbarHelper;
import co.brivedex.multishoppingapp.ui.base.BaseFragment;

import com.bumptech.glide.RequestManager;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * A learn list screen (blog categories, posts of a category): sends its request when shown and on
 * pull-down, then lists the items of the answer in a LearnAdapter, or the empty view when there are
 * none. Subclasses give the request (answer type A), the items of T it carries, each row's title and
 * image, and what a tap on a row opens.
 */
public abstract class LearnListFragment<A extends ApiResponse<?>, T> extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, LearnAdapter.RowReader<T>, LearnAdapter.OnRowClickListener<T> {

    @BindView(R.id.rvShops)
    RecyclerView rvShops;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.empty_view_title1)
    TextView empty_title1;

    /**
     * These two fields carry no annotation; requestManager must be set before setupViews, which
     * hands it to the adapter.
     */
    CurrencyProvider preferences;
    RequestManager requestManager;
    protected ApiInterface apiInterface;

    /**
     * Set by attachActivity; load and show read it for the snackbar and for string lookups.
     */
    private FragmentActivity activity;
    private LearnAdapter<T> adapter;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** The request whose answer holds the list. */
    protected abstract Observable<A> request();

    /** The list inside an answer whose results are present. */
    protected abstract List<T> itemsOf(A response);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_category_learn;
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        // An activity that is not a FragmentActivity makes this cast throw ClassCastException.
        this.activity = (FragmentActivity) activity;
        return this.activity;
    }

    @Override
    public void setupViews() {
        // The fragment is passed as both RowReader and OnRowClickListener, so a subclass's
        // getTitle, getImage and onRowClick decide each row's text, image and tap target.
        adapter = new LearnAdapter<>(requestManager, this, this);
        rvShops.setAdapter(adapter);
        Refresh.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);
        Refresh.setOnRefreshListener(this);
        load();
    }

    @Override
    public boolean isBackVisible() {
        return true;
    }

    @Override
    public void disposeRequests() {
        // clear disposes any load still running but leaves the container usable, so a later load
        // can add to it again.
        disposables.clear();
    }

    @Override
    public void onRefresh() {
        // A pull-down starts a new load without cancelling one already running; both subscriptions
        // stay in disposables.
        load();
    }

    private void load() {
        request()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<A>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    protected void onStart() {
                        // The spinner is turned on here for the first load too, not only for a
                        // pull-down.
                        Refresh.setRefreshing(true);
                    }

                    @Override
                    protected void onSuccess(A response) {
                        // Only success == 1 shows the list; any other value shows the server's
                        // user_message.
                        if (response.getSuccess() == 1)
                            show(response);
                        else
                            SnackbarHelper.show(activity, rvShops, response.getUser_message() + "");
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // On failure the spinner is stopped here, the user sees the generic server
                        // error and the exception message goes to the debug log.
                        Refresh.setRefreshing(false);
                        SnackbarHelper.show(activity, rvShops, activity.getResources().getString(R.string.serverErorr));
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onFinish() {
                        Refresh.setRefreshing(false);
                    }
                });
    }

    private void show(A response) {
        // itemsOf is called only when results are present; null results are treated like an empty
        // list.
        List<T> items = response.getResults() == null ? null : itemsOf(response);
        // For example an answer with zero items shows the learnEmpty text and hides the list,
        // while the adapter keeps whatever rows it had, so a later non-empty answer simply
        // replaces them.
        if (items == null || items.isEmpty()) {
            empty_title1.setText(activity.getResources().getString(R.string.learnEmpty));
            empty_view.setVisibility(View.VISIBLE);
            rvShops.setVisibility(View.GONE);
        } else {
            empty_view.setVisibility(View.GONE);
            rvShops.setVisibility(View.VISIBLE);
            adapter.setItems(items);
        }
    }
}
