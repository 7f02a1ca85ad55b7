/*
 * Callbacks the presenter makes on the edit screen: the loaded profile, messages, server errors,
 * loading state and a finished update.
 */
package co.brivedex.multishoppingapp.features.fragments.profile.edit;

import co.brivedex.multishoppingapp.Models.profile.Profile;

public interface ProfileEditView extends co.brivedex.multishoppingapp.common.base.BaseView<ProfileEditPresenter> {
    void onProfileLoaded(Profile response);

    void showMessage(String message);

    void hideLoading();

    void showServerError();

    void showLoading();

    void onProfileUpdated();
}
