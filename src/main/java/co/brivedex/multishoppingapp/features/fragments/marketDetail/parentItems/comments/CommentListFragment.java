/*
 * Pages through the comments of the market whose id newInstance stores in the arguments, and shows
 * them in a RecyclerView. onLoadData fetches page one and resets currentPage. An
 * EndlessScrollListener asks for later pages while currentPage is below lastPage, and each
 * response updates lastPage from its pagination. Both paths go through loadComments, which
 * retries, keeps the loading flag and spinner in step, and hands successful data to showComments
 * to replace or append rows. Every request's disposable sits in one CompositeDisposable that
 * disposeRequests clears.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.comments;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.CommentData;
import co.brivedex.multishoppingapp.adapter.CommentListAdapter;
import co.brivedex.multishoppingapp.common.base.RxObserver;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.common.message.SnackbarHelper;
import co.brivedex.multishoppingapp.common.scroll.EndlessScrollListener;
import co.brivedex.multishoppingapp.ui.base.BaseFragment;

import com.bumptech.glide.RequestManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The comments of one market, a page at a time: the first page comes from getCommentList, the
 * following ones from getCommentListMore as the list is scrolled to its end.
 */
public class CommentListFragment extends BaseFragment {

    @BindView(R.id.rvComment)
    RecyclerView rvComment;
    @BindView(R.id.progressBar)
    ProgressBar Loading;
    @BindView(R.id.empty_view)
    View empty_view;
    /**
     * Filled by CommentListFragmentInjector. The adapter and every request use these fields, so
     * they must be set before setupViews runs.
     */
    RequestManager imageLoader;
    ApiInterface apiInterface;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private FragmentActivity activity;
    private CommentListAdapter commentAdapter;
    /**
     * Read from the arguments in setupViews. It stays 0 when the fragment has no arguments.
     */
    private int marketId;
    /**
     * currentPage is the page last requested, and lastPage is the last page the server reported.
     * lastPage starts at 1, so no further page is asked for before a first response has set it.
     */
    private int currentPage = 1;
    private int lastPage = 1;
    /**
     * True while a request is open. It stops the scroll listener from starting a second request.
     */
    private boolean loading = false;

    public static CommentListFragment newInstance(int marketId) {
        CommentListFragment fragment = new CommentListFragment();
        Bundle bundle = new Bundle();
        // The id goes under the key "int", which setupViews reads back.
        bundle.putInt("int", marketId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_comment_list;
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        return this.activity = (FragmentActivity) activity;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getAppComponent().injectCommentListFragment(this);
    }

    @Override
    public void setupViews() {
        if (getArguments() != null)
            marketId = getArguments().getInt("int");

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        rvComment.setLayoutManager(layoutManager);
        commentAdapter = new CommentListAdapter(imageLoader);
        rvComment.setAdapter(commentAdapter);
        rvComment.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The next page is asked for only when no request runs and pages are left.
                if (!loading && currentPage < lastPage) {
                    // Example: after page 1 reports last_page 3, the first scroll to the end
                    // requests page 2 and the next requests page 3. After that, 3 < 3 fails and
                    // scrolling asks for nothing more.
                    currentPage += 1;
                    loadComments(apiInterface.getCommentListMore(marketId, currentPage));
                }
            }
        });
    }

    /**
     * The first page (page=0 reads as page 1 on the server), then getCommentListMore asks for
     * page 2 on.
     */
    @Override
    public void onLoadData() {
        // Resetting to 1 makes showComments replace the list instead of appending to it.
        currentPage = 1;
        loadComments(apiInterface.getCommentList(marketId));
    }

    private void loadComments(Observable<CommentData> request) {
        request.subscribeOn(Schedulers.io())
                .retry(AppConstants.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<CommentData>() {
                    @Override
                    protected void onStart() {
                        loading = true;
                        Loading.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected void onSuccess(CommentData data) {
                        // Any success value other than 1 shows the server's message and leaves the
                        // rows and lastPage unchanged.
                        if (data.getSuccess() == 1) {
                            showComments(data);
                        } else {
                            SnackbarHelper.show(activity, rvComment, data.getUser_message() + "");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        loading = false;
                        Loading.setVisibility(View.GONE);
                        SnackbarHelper.show(activity, rvComment, activity.getResources().getString(R.string.serverErorr));
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onFinish() {
                        loading = false;
                        Loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * The first page replaces the list and shows the empty view when it has no comments; later
     * pages are appended.
     */
    private void showComments(CommentData data) {
        // lastPage is refreshed from every successful page, so a change in the total on the server
        // moves the point where paging stops.
        lastPage = data.getResults().getPagination().getLast_page();
        if (currentPage == 1) {
            commentAdapter.setComments(data.getResults().getComments());
            empty_view.setVisibility(commentAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        } else if (data.getResults().getComments() != null) {
            commentAdapter.addComments(data.getResults().getComments());
        }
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
    public void disposeRequests() {
        disposables.clear();
    }
}
