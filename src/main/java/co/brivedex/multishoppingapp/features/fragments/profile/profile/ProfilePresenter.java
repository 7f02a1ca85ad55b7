package co.brivedex.multishoppingapp.features.fragments.profile.profile;

import co.brivedex.multishoppingapp.common.base.BasePresenter;

/**
 * Loads the wallet the profile tab shows.
 */
public interface ProfilePresenter extends BasePresenter {

    void loadProfile();
}
