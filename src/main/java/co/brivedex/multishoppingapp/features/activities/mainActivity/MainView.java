/*
 * Callbacks for MainPresenter. In MainActivity only showInitialData, showMessage and
 * showServerError do work, while hideProgress and showEmptyState are empty.
 */
package co.brivedex.multishoppingapp.features.activities.mainActivity;

import co.brivedex.multishoppingapp.common.base.BaseView;
import co.brivedex.multishoppingapp.data.model.WalletResponse;

public interface MainView extends BaseView<MainPresenter> {
    void showMessage(String message);

    void hideProgress();

    void showServerError();

    void showEmptyState();

    void showInitialData(WalletResponse response);
}
