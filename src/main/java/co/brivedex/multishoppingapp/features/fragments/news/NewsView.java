/*
 * Callbacks that NewsPresenterImpl drives: showRefresh and hideRefresh come from a request's start
 * and finish hooks, and showNews, showMessage or showError report its outcome.
 */
package co.brivedex.multishoppingapp.features.fragments.news;

import co.brivedex.multishoppingapp.Models.BaseModel.NewsResponse;
import co.brivedex.multishoppingapp.common.base.BaseView;

public interface NewsView extends BaseView<NewsPresenter> {

    void showMessage(String s);

    void hideRefresh();

    void showError();

    void showRefresh();
    void showNews(NewsResponse newsResponse);


}
