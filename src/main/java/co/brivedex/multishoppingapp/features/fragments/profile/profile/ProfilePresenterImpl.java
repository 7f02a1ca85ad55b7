/*
 * Fetches the user's wallet for the profile screen and hands the outcome to the view. The
 * constructor registers the presenter with its view. loadProfile subscribes to the repository's
 * Observable on the io scheduler and delivers results on the main thread. Every subscription is
 * collected in one CompositeDisposable, which dispose() empties when the screen goes away. A
 * response whose success code is 1 reaches onWalletLoaded, and any other code is shown as the
 * server's user message.
 */
package co.brivedex.multishoppingapp.features.fragments.profile.profile;

import android.util.Log;

import co.brivedex.multishoppingapp.common.base.RxObserver;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.data.model.WalletResponse;

public class ProfilePresenterImpl implements ProfilePresenter {
    private final ProfileView view;
    private final ProfileRepository repository;
    /**
     * Collects the disposable of each loadProfile call through onSubscribe, so dispose() can
     * cancel requests still in flight.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables;

    public ProfilePresenterImpl(ProfileView view, ProfileRepository repository) {
        this.view = view;
        this.repository = repository;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.view.setPresenter(this);
    }

    @Override
    public void dispose() {
        // clear() disposes the held subscriptions but, unlike CompositeDisposable.dispose(),
        // leaves the container usable, so loadProfile may be called again afterwards.
        disposables.clear();
    }

    @Override
    public void loadProfile() {
        // A failed request is retried up to RETRY_COUNT times, and only the final error reaches
        // onFailure.
        repository.getWallet().
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                retry(AppConstants.RETRY_COUNT).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(new RxObserver<WalletResponse>() {
                    @Override
                    protected void onStart() {
                        view.showLoading();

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
                    protected void onSuccess(WalletResponse response) {

                        if (response.getSuccess() == 1) {
                            view.onWalletLoaded(response);
                        } else {
                            // Concatenating with "" turns a null message into the text "null".
                            view.showMessage("" + response.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        disposables.add(disposable);
                    }

                });


    }
}
