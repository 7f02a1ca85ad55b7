package co.brivedex.multishoppingapp.features.fragments.article.subArticle;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.Post;
import co.brivedex.multishoppingapp.Models.BaseModel.PostSearchRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.SubCategoryLearn;
import co.brivedex.multishoppingapp.common.base.RxObserver;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;
import co.brivedex.multishoppingapp.common.message.SnackbarHelper;
import co.brivedex.multishoppingapp.features.fragments.article.LearnAdapter;
import co.brivedex.multishoppingapp.features.fragments.article.detailArticle.DetailArticleFragment;
import co.brivedex.multishoppingapp.ui.base.BaseFragment;

import com.bumptech.glide.RequestManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Posts of one blog category (blog/posts/search, first page). The category id comes under "int"
 * and its title under "String". Tapping a post opens it in DetailArticleFragment.
 */
public class SubCategoryLearnFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rvShops)
    RecyclerView rvShops;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.empty_view_title1)
    TextView empty_title1;

    CurrencyProvider preferences;
    RequestManager requestManager;
    ApiInterface apiInterface;

    private FragmentActivity activity;
    private LearnAdapter<Post> adapter;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static SubCategoryLearnFragment newInstance(int categoryId, String title) {
        SubCategoryLearnFragment fragment = new SubCategoryLearnFragment();
        Bundle args = new Bundle();
        args.putInt("int", categoryId);
        args.putString("String", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_category_learn;
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        this.activity = (FragmentActivity) activity;
        return this.activity;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getAppComponent().injectSubCategoryLearnFragment(this);
    }

    @Override
    public void setupViews() {
        adapter = new LearnAdapter<>(requestManager, new LearnAdapter.RowReader<Post>() {
            @Override
            public String getTitle(Post item) {
                return item.getTitle();
            }

            @Override
            public String getImage(Post item) {
                return item.getImage();
            }
        }, this::openPost);
        rvShops.setAdapter(adapter);
        Refresh.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);
        Refresh.setOnRefreshListener(this);
        loadPosts();
    }

    @Override
    public String getToolbarTitle() {
        return getArguments().getString("String");
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public void disposeRequests() {
        disposables.clear();
    }

    @Override
    public void onRefresh() {
        loadPosts();
    }

    private void openPost(Post post) {
        fragmentNavigation.showFragment(DetailArticleFragment.newInstance(post.getId(), post.getTitle()));
    }

    private void loadPosts() {
        apiInterface.getLearnSubCategories(new PostSearchRequest(getArguments().getInt("int"), 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<SubCategoryLearn>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    protected void onStart() {
                        Refresh.setRefreshing(true);
                    }

                    @Override
                    protected void onSuccess(SubCategoryLearn response) {
                        // Only success == 1 shows the posts; any other value shows the server's
                        // user_message.
                        if (response.getSuccess() == 1)
                            showPosts(response);
                        else
                            SnackbarHelper.show(activity, rvShops, response.getUser_message() + "");
                    }

                    @Override
                    protected void onFailure(Throwable e) {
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

    private void showPosts(SubCategoryLearn response) {
        if (response.getResults() == null || response.getResults().getPosts() == null
                || response.getResults().getPosts().isEmpty()) {
            empty_title1.setText(activity.getResources().getString(R.string.learnEmpty));
            empty_view.setVisibility(View.VISIBLE);
            rvShops.setVisibility(View.GONE);
        } else {
            empty_view.setVisibility(View.GONE);
            rvShops.setVisibility(View.VISIBLE);
            adapter.setItems(response.getResults().getPosts());
        }
    }
}
