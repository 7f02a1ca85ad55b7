/*
 * Loads the invite code for an InviteView and sends the result to one of its three display
 * methods. The constructor registers itself with the view through setPresenter. loadInviteCode
 * runs the request on the io scheduler and delivers on the Android main thread so the view can
 * touch widgets. Each subscription goes into disposables so that detach can cancel it.
 */
package co.brivedex.multishoppingapp.features.activities.inviteFriend;

import android.util.Log;

import co.brivedex.multishoppingapp.common.base.RxObserver;
import co.brivedex.multishoppingapp.data.model.InviteResponse;

public class InvitePresenterImpl implements InvitePresenter {
    private final InviteView view;
    private final InviteFriendSource dataSource;
    private final io.reactivex.disposables.CompositeDisposable disposables;

    public InvitePresenterImpl(final InviteView view, final InviteFriendSource dataSource) {
        this.view = view;
        this.dataSource = dataSource;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        view.setPresenter(this);
    }

    @Override
    public void detach() {
        // clear() rather than dispose() leaves the container usable, so a load after detach still
        // registers its subscription.
        disposables.clear();
    }

    @Override
    public void loadInviteCode() {
        dataSource.fetchInviteFriend()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<InviteResponse>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Any failure shows the generic server error; the exception message goes
                        // only to the debug log.
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onFinish() {
                    }


                    @Override
                    protected void onSuccess(InviteResponse response) {
                        // Only success == 1 counts as a result; any other value shows the server's
                        // user_message instead.
                        if (response.getSuccess() == 1)
                            view.showInviteCode(response);
                        else
                            view.showMessage(response.getUser_message() + "");
                    }

                });
    }
}
