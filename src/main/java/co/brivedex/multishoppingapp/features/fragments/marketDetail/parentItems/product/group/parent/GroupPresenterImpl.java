/*
 * Runs the group request for the group screen and reports each outcome to a GroupView. loadGroups
 * subscribes to the repository's Observable on the io scheduler, resubscribes up to
 * AppConstants.RETRY_COUNT times on error, and delivers every callback on the Android main thread.
 * Each subscription's Disposable is kept in one CompositeDisposable shared by all calls, and
 * dispose clears it so pending responses stop reaching a view that is going away.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.group.parent;

import android.util.Log;

import co.brivedex.multishoppingapp.Models.BaseModel.CategoryRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.CategoryResponse;
import co.brivedex.multishoppingapp.common.base.RxObserver;
import co.brivedex.multishoppingapp.common.constants.AppConstants;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class GroupPresenterImpl implements GroupPresenter {

    private final GroupView view;
    private final GroupRepository repository;
    private final CompositeDisposable disposables;

    public GroupPresenterImpl(GroupView view, GroupRepository repository) {
        this.view = view;
        this.repository = repository;
        this.disposables = new CompositeDisposable();

        // Registers itself with the view, so building the presenter is enough to wire both sides;
        // the fragment's setPresenter then stores this same object.
        view.setPresenter(this);
    }

    @Override
    public void dispose() {
        // clear, unlike dispose, cancels the tracked subscriptions but leaves the container
        // usable, so a later loadGroups can still add new ones.
        disposables.clear();
    }

    @Override
    public void loadGroups(CategoryRequest productGroupRequest) {
        this.repository.fetchGroups(productGroupRequest)
                .subscribeOn(Schedulers.io())
                .retry(AppConstants.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<CategoryResponse>() {

                    @Override
                    protected void onFinish() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        view.showError();
                        Log.d("onError", ": " + throwable.getMessage());
                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(CategoryResponse productGroupResponse) {
                        // Only a success value of exactly 1 shows the groups; any other value
                        // shows the server's user message, and the string concatenation turns a
                        // null message into the text "null".
                        if (productGroupResponse.getSuccess() == 1) {
                            view.showGroups(productGroupResponse);
                        } else view.showMessage("" + productGroupResponse.getUser_message());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracking the subscription here lets dispose cancel the request,
                        // including one that is still retrying.
                        disposables.add(d);
                    }
                });
    }
}
