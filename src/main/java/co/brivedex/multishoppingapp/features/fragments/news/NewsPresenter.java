/*
 * Presenter contract for the news screen: getNews loads the feed, and dispose comes from
 * BasePresenter.
 */
package co.brivedex.multishoppingapp.features.fragments.news;

import co.brivedex.multishoppingapp.common.base.BasePresenter;

public interface NewsPresenter extends BasePresenter {

    void getNews();
}
