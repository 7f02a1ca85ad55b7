package co.brivedex.multishoppingapp.features.fragments.article.categoryArticle;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.CategoryLearn;
import co.brivedex.multishoppingapp.common.base.RxObserver;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;
import co.brivedex.multishoppingapp.common.message.SnackbarHelper;
import co.brivedex.multishoppingapp.features.fragments.article.LearnAdapter;
import co.brivedex.multishoppingapp.features.fragments.article.subArticle.SubCategoryLearnFragment;
import co.brivedex.multishoppingapp.ui.base.BaseFragment;

import com.bumptech.glide.RequestManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Learn screen: the blog categories (blog/categories). Tapping a category opens its posts in
 * SubCategoryLearnFragment; pulling down loads the list again.
 */
public class CategoryLearnFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rvShops)
    RecyclerView rvShops;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.empty_view_title1)
    TextView empty_title1;
    @BindString(R.string.learn)
    String strTitle;

    CurrencyProvider preferences;
    RequestManager requestManager;
    ApiInterface apiInterface;

    private FragmentActivity activity;
    private LearnAdapter<CategoryLearn.Category> adapter;
    private final CompositeDisposable disposables = new CompositeDisposable();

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
        App.getInstance().getAppComponent().injectCategoryLearnFragment(this);
    }

    @Override
    public void setupViews() {
        adapter = new LearnAdapter<>(requestManager, new LearnAdapter.RowReader<CategoryLearn.Category>() {
            @Override
            public String getTitle(CategoryLearn.Category item) {
                return item.getTitle();
            }

            @Override
            public String getImage(CategoryLearn.Category item) {
                return item.getImage();
            }
        }, this::openCategory);
        rvShops.setAdapter(adapter);
        Refresh.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);
        Refresh.setOnRefreshListener(this);
        loadCategories();
    }

    @Override
    public String getToolbarTitle() {
        return strTitle;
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
        loadCategories();
    }

    private void openCategory(CategoryLearn.Category category) {
        fragmentNavigation.showFragment(SubCategoryLearnFragment.newInstance(category.getId(), category.getTitle()));
    }

    private void loadCategories() {
        apiInterface.getLearnCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<CategoryLearn>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    protected void onStart() {
                        Refresh.setRefreshing(true);
                    }

                    @Override
                    protected void onSuccess(CategoryLearn response) {
                        // Only success == 1 shows the list; any other value shows the server's
                        // user_message.
                        if (response.getSuccess() == 1)
                            showCategories(response);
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

    private void showCategories(CategoryLearn response) {
        if (response.getResults() == null || response.getResults().getCategories() == null
                || response.getResults().getCategories().isEmpty()) {
            empty_title1.setText(activity.getResources().getString(R.string.learnEmpty));
            empty_view.setVisibility(View.VISIBLE);
            rvShops.setVisibility(View.GONE);
        } else {
            empty_view.setVisibility(View.GONE);
            rvShops.setVisibility(View.VISIBLE);
            adapter.setItems(response.getResults().getCategories());
        }
    }
}
