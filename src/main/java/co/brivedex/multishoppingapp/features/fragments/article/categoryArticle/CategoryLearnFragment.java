/*
 * Supplies the hooks LearnListFragment asks for: the blog category request, how the category list
 * is taken from its response, each row's title and image, and what a tap on a row does.
 */
package co.brivedex.multishoppingapp.features.fragments.article.categoryArticle;

import butterknife.BindString;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Models.BaseModel.CategoryLearn;
import co.brivedex.multishoppingapp.features.fragments.article.LearnListFragment;
import co.brivedex.multishoppingapp.features.fragments.article.subArticle.SubCategoryLearnFragment;

import java.util.List;

import io.reactivex.Observable;

/**
 * Learn screen: the blog categories (blog/categories). Tapping a category opens its posts in
 * SubCategoryLearnFragment; pulling down loads the list again.
 */
public class CategoryLearnFragment extends LearnListFragment<CategoryLearn, CategoryLearn.Category> {

    @BindString(R.string.learn)
    String strTitle;

    @Override
    public void injectDependencies() {
        App.getInstance().getAppComponent().injectCategoryLearnFragment(this);
    }

    @Override
    public String getToolbarTitle() {
        // strTitle is set by CategoryLearnFragment_ViewBinding from R.string.learn, so it stays
        // null until the view is bound.
        return strTitle;
    }

    @Override
    protected Observable<CategoryLearn> request() {
        return apiInterface.getLearnCategories();
    }

    @Override
    protected List<CategoryLearn.Category> itemsOf(CategoryLearn response) {
        // Rows are the categories in the order the server lists them.
        return response.getResults().getCategories();
    }

    @Override
    public String getTitle(CategoryLearn.Category item) {
        return item.getTitle();
    }

    @Override
    public String getImage(CategoryLearn.Category item) {
        return item.getImage();
    }

    @Override
    public void onRowClick(CategoryLearn.Category category) {
        // The category's id becomes the post search filter of the next screen, and its title
        // becomes that screen's toolbar title.
        fragmentNavigation.showFragment(SubCategoryLearnFragment.newInstance(category.getId(), category.getTitle()));
    }
}
