package co.brivedex.multishoppingapp.features.fragments.profile.profile;

import co.brivedex.multishoppingapp.common.base.BaseView;
import co.brivedex.multishoppingapp.data.model.WalletResponse;

/**
 * Screen side of the profile tab. The presenter calls these on the main thread.
 */
public interface ProfileView extends BaseView<ProfilePresenter> {

    void showLoading();

    void hideLoading();

    void showServerError();

    void showMessage(String message);

    void onWalletLoaded(WalletResponse response);
}
