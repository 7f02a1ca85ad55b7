/*
 * Both the load and the update run on the io scheduler and report on the main thread through
 * ProfileObserver. ProfileObserver shows loading on start, hides it on finish or failure, and
 * registers each subscription in one CompositeDisposable that dispose clears. A response counts as
 * success only when success is 1: a load then reaches onProfileLoaded and an update reaches
 * onProfileUpdated. The constructor registers the presenter on the view before any request can
 * start.
 */
package co.brivedex.multishoppingapp.features.fragments.profile.edit;

import android.util.Log;

import co.brivedex.multishoppingapp.Models.profile.Profile;
import co.brivedex.multishoppingapp.common.base.RxObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Loads the profile into the edit screen and sends the edited one. A refusal of the server shows
 * its user_message.
 */
public class ProfileEditPresenterImpl implements ProfileEditPresenter {
    private final ProfileEditView view;
    private final ProfileEditInjection injection;
    /**
     * One container is shared by the load and the update requests, so a single dispose call stops
     * both.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public ProfileEditPresenterImpl(ProfileEditView view, ProfileEditInjection injection) {
        this.view = view;
        this.injection = injection;
        view.setPresenter(this);
    }

    @Override
    public void loadData() {
        injection.getProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProfileObserver() {
                    @Override
                    protected void onSuccess(Profile response) {
                        // Prefixing "" turns a null user_message into the text "null" rather than
                        // passing null to the view.
                        if (response.getSuccess() == 1)
                            view.onProfileLoaded(response);
                        else
                            view.showMessage("" + response.getUser_message());
                    }
                });
    }

    @Override
    public void updateProfile(RequestBody name, RequestBody family, RequestBody email, RequestBody phone, RequestBody birthDate,
                              RequestBody avatarRemoved, RequestBody gender, RequestBody region, RequestBody city,
                              RequestBody province, RequestBody userGroups, RequestBody sheba, RequestBody accountNumber,
                              MultipartBody.Part avatar, MultipartBody.Part document) {
        // All fifteen parts are passed to the repository unchanged and in the same order.
        injection.updateProfile(name, family, email, phone, birthDate, avatarRemoved, gender, region, city, province,
                userGroups, sheba, accountNumber, avatar, document)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProfileObserver() {
                    @Override
                    protected void onSuccess(Profile response) {
                        if (response.getSuccess() == 1)
                            view.onProfileUpdated();
                        else
                            view.showMessage("" + response.getUser_message());
                    }
                });
    }

    /**
     * Shows the loading layout while a request runs and the server error when it fails.
     */
    private abstract class ProfileObserver extends RxObserver<Profile> {
        @Override
        protected void onStart() {
            view.showLoading();
        }

        @Override
        protected void onFailure(Throwable e) {
            view.hideLoading();
            view.showServerError();
            // Only the throwable's message is logged. The view shows its generic server error, not
            // this text.
            Log.d("onError", ": " + e.getMessage());
        }

        @Override
        protected void onFinish() {
            view.hideLoading();
        }

        @Override
        public void onSubscribe(io.reactivex.disposables.Disposable d) {
            // Registering each subscription here is what lets dispose cancel a request that is
            // still running.
            disposables.add(d);
        }
    }

    /**
     * Drops the requests still running when the screen's views go.
     */
    @Override
    public void dispose() {
        // clear disposes the running requests but keeps the container usable, so loadData or
        // updateProfile can be called again afterwards.
        disposables.clear();
    }
}
