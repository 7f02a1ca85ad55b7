package co.brivedex.multishoppingapp.features.activities.mainActivity;

import co.brivedex.multishoppingapp.common.base.BasePresenter;

/**
 * Loads the main screen's start data (the app menu with the wallet) for a MainView.
 */
public interface MainPresenter extends BasePresenter {
    void loadData();

    void attach();

    void detach();
}
