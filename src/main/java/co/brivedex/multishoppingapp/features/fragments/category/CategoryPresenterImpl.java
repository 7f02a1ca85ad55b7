/*
 * Runs a group request off the main thread and returns its outcome to CategoryView on the main
 * thread. loadCategories subscribes to CategoryService.fetchGroups. A response with success 1 goes
 * to showCategories, any other response goes to showMessage, and a stream error goes to
 * showServerError. The loading callbacks bracket the request. Each subscription is kept in a
 * CompositeDisposable so dispose() can cancel pending requests.
 */
package co.brivedex.multishoppingapp.features.fragments.category;

import android.util.Log;

import co.brivedex.multishoppingapp.Models.BaseModel.CategoryRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.CategoryResponse;
import co.brivedex.multishoppingapp.common.base.RxObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CategoryPresenterImpl implements CategoryPresenter {
    private final CompositeDisposable disposables;
    private final CategoryView view;
    private final CategoryService service;

    public CategoryPresenterImpl(CategoryView view, CategoryService service) {
        this.view = view;
        this.service = service;
        this.disposables = new CompositeDisposable();
        // Registers itself with the view during construction, so the view holds this presenter as
        // soon as the object exists.
        view.setPresenter(this);
    }

    @Override
    public void loadCategories(CategoryRequest request) {
        // subscribeOn moves the network call to the io scheduler; observeOn delivers every
        // callback on the Android main thread, where views may be touched.
        service
                .fetchGroups(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<CategoryResponse>() {
                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(CategoryResponse response) {
                        // Only a success value of exactly 1 is treated as data; the "" + prefix
                        // always produces a String, and a null user message is shown as "null".
                        if (response.getSuccess() == 1) {
                            view.showCategories(response);
                        } else
                            view.showMessage("" + response.getUser_message());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onFinish() {
                        view.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Storing each subscription is what lets dispose() cancel it later.
                        disposables.add(d);
                    }
                });
    }

    /**
     * Called from CategoryFragment.disposeRequests when its view goes, so no answer reaches the
     * unbound views.
     */
    @Override
    public void dispose() {
        // clear() disposes every stored subscription but keeps the container usable, so later
        // loadCategories calls still work.
        disposables.clear();
    }
}
