/*
 * Shows one blog post. newInstance stores the post id and title in the arguments, setupViews
 * starts a single request for the post, and the response fills the bound views on the main thread.
 * The request's disposable is kept in a CompositeDisposable that disposeRequests clears, so a
 * response that arrives after clearing reaches no view. The loading view is shown when the request
 * starts and hidden in onFinish and onFailure.
 */
package co.brivedex.multishoppingapp.features.fragments.article.detailArticle;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.Post;
import co.brivedex.multishoppingapp.Models.BaseModel.PostDetail;
import co.brivedex.multishoppingapp.common.base.RxObserver;
import co.brivedex.multishoppingapp.common.message.SnackbarHelper;
import co.brivedex.multishoppingapp.ui.base.BaseFragment;

import com.bumptech.glide.Glide;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * One blog post (blog/posts/get): image, title, date and content. The post id comes under "int"
 * and its title, shown in the toolbar, under "String".
 */
public class DetailArticleFragment extends BaseFragment {

    @BindView(R.id.imgArticle)
    ImageView imgArticle;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.txtContent)
    TextView txtContent;
    @BindView(R.id.progressBar)
    View loading;

    /**
     * Package-visible so that DetailArticleFragmentInjector can set it.
     */
    ApiInterface apiInterface;

    /**
     * Kept from attachActivity for snackbars and resources; the cast means the host must be a
     * FragmentActivity.
     */
    private FragmentActivity activity;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static DetailArticleFragment newInstance(int postId, String title) {
        DetailArticleFragment fragment = new DetailArticleFragment();
        Bundle args = new Bundle();
        // The keys "int" and "String" are also read by loadPost and getToolbarTitle; renaming a
        // key on one side breaks the lookup.
        args.putInt("int", postId);
        args.putString("String", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_article;
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        this.activity = (FragmentActivity) activity;
        return this.activity;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getAppComponent().injectDetailArticleFragment(this);
    }

    @Override
    public void setupViews() {
        // Runs after the views are bound, because the callbacks write into them.
        loadPost();
    }

    @Override
    public String getToolbarTitle() {
        return getArguments().getString("String");
    }

    @Override
    public boolean isBackVisible() {
        return true;
    }

    @Override
    public void disposeRequests() {
        // clear() disposes the pending request but leaves the container usable, so a later
        // loadPost can add to it again.
        disposables.clear();
    }

    private void loadPost() {
        apiInterface.getPostDetail(getArguments().getInt("int"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<PostDetail>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here ties the request's lifetime to disposeRequests.
                        disposables.add(d);
                    }

                    @Override
                    protected void onStart() {
                        loading.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected void onSuccess(PostDetail response) {
                        // Only success == 1 shows the post; any other value shows the server's
                        // user_message.
                        if (response.getSuccess() == 1 && response.getResults() != null && response.getResults().getPost() != null)
                            showPost(response.getResults().getPost());
                        else
                            SnackbarHelper.show(activity, txtTitle, response.getUser_message() + "");
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        loading.setVisibility(View.GONE);
                        // The user sees the generic server error text, while e's message is only
                        // logged.
                        SnackbarHelper.show(activity, txtTitle, activity.getResources().getString(R.string.serverErorr));
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onFinish() {
                        loading.setVisibility(View.GONE);
                    }
                });
    }

    private void showPost(Post post) {
        // created_at is shown as the server sends it, with no date formatting.
        txtTitle.setText(post.getTitle());
        txtDate.setText(post.getCreated_at());
        // Content is HTML; a null content becomes empty text instead of being passed to
        // Html.fromHtml.
        txtContent.setText(post.getContent() == null ? "" : Html.fromHtml(post.getContent()));
        // Glide.with(this) ties the image load to this fragment's lifecycle.
        Glide.with(this).load(post.getImage()).into(imgArticle);
    }
}
