/*
 * Keeps the ApiInterface passed to its constructor and returns its getAppMenu Observable as the
 * wallet source, with no scheduling added, so subscribing and threading are left to the caller.
 */
package co.brivedex.multishoppingapp.features.fragments.profile.profile;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.data.model.WalletResponse;

import io.reactivex.Observable;

/**
 * Where the profile tab reads the user's wallet: application/index.
 */
public class ProfileRepository {
    private final ApiInterface apiInterface;

    public ProfileRepository(ApiInterface apiInterface) {
        this.apiInterface = apiInterface;
    }

    public Observable<WalletResponse> getWallet() {
        return apiInterface.getAppMenu();
    }
}
