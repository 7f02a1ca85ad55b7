/*
 * Feeds LearnListFragment a post search for one category. The category id from the arguments goes
 * into a PostSearchRequest, the posts in its results become the rows, and a tap passes the post's
 * id and title on to the detail screen. Unlike the category screen, its toolbar title is the
 * category title the caller passed in.
 */
package co.brivedex.multishoppingapp.features.fragments.article.subArticle;

import android.os.Bundle;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Models.BaseModel.Post;
import co.brivedex.multishoppingapp.Models.BaseModel.PostSearchRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.SubCategoryLearn;
import co.brivedex.multishoppingapp.features.fragments.article.LearnListFragment;
import co.brivedex.multishoppingapp.features.fragments.article.detailArticle.DetailArticleFragment;

import java.util.List;

import io.reactivex.Observable;

/**
 * Posts of one blog category (blog/posts/search, first page). The category id comes under "int"
 * and its title under "String". Tapping a post opens it in DetailArticleFragment.
 */
public class SubCategoryLearnFragment extends LearnListFragment<SubCategoryLearn, Post> {

    public static SubCategoryLearnFragment newInstance(int categoryId, String title) {
        SubCategoryLearnFragment fragment = new SubCategoryLearnFragment();
        Bundle args = new Bundle();
        args.putInt("int", categoryId);
        args.putString("String", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getAppComponent().injectSubCategoryLearnFragment(this);
    }

    @Override
    public String getToolbarTitle() {
        return getArguments().getString("String");
    }

    @Override
    protected Observable<SubCategoryLearn> request() {
        // The 1 is fixed, so every load, first or repeated, asks for the first page only, and
        // later posts of the category never appear.
        return apiInterface.getLearnSubCategories(new PostSearchRequest(getArguments().getInt("int"), 1));
    }

    @Override
    protected List<Post> itemsOf(SubCategoryLearn response) {
        return response.getResults().getPosts();
    }

    @Override
    public String getTitle(Post item) {
        return item.getTitle();
    }

    @Override
    public String getImage(Post item) {
        return item.getImage();
    }

    @Override
    public void onRowClick(Post post) {
        // The post's id and title reach DetailArticleFragment under its "int" and "String" keys,
        // and the title becomes that screen's toolbar title.
        fragmentNavigation.showFragment(DetailArticleFragment.newInstance(post.getId(), post.getTitle()));
    }
}
