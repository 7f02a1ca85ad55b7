/*
 * Loads the news feed for a NewsView. getNews subscribes on the io scheduler, delivers on the main
 * thread and turns each response into view calls. dispose() cancels every tracked request.
 */
package co.brivedex.multishoppingapp.features.fragments.news;

import android.util.Log;

import co.brivedex.multishoppingapp.Models.BaseModel.NewsResponse;
import co.brivedex.multishoppingapp.common.base.RxObserver;

public class NewsPresenterImpl implements NewsPresenter {

    private final NewsView view;
    private final NewsApi repository;
    private final io.reactivex.disposables.CompositeDisposable disposables;

    public NewsPresenterImpl(NewsView view, NewsApi service) {
        this.view = view;
        this.repository = service;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        // Registers itself with the view during construction, so whoever creates this presenter
        // does not need to call setPresenter.
        view.setPresenter(this);
    }

    /**
     * this method use for getting all NewsResponse and sending the result to {@link NewsView}
     * to manage the view
     */
    @Override
    public void getNews() {
        // Each call starts a new request. Repeated swipes can therefore leave several requests
        // tracked at once until they end or dispose() clears them.
        repository.getNews()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<NewsResponse>() {
                    @Override
                    protected void onFinish() {
                        view.hideRefresh();

                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onStart() {
                        view.showRefresh();

                    }

                    @Override
                    protected void onSuccess(NewsResponse news) {
                        // A success value of 1 shows the news. Any other value shows the server's
                        // user_message, and a null message appears as the text null.
                        if (news.getSuccess() == 1) {
                            view.showNews(news);
                        } else {
                            view.showMessage("" + news.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // Tracking the Disposable is what lets dispose() cancel this request.
                        disposables.add(d);
                    }
                });

    }

    /**
     * Called from NewsFragment.disposeRequests when its view goes, so no answer reaches the
     * unbound views.
     */
    @Override
    public void dispose() {
        disposables.clear();
    }
}
