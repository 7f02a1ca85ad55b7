/*
 * Display callbacks ChangeCityPresenter drives: the loading state, messages, server errors and the
 * step after a city is saved.
 */
package co.brivedex.multishoppingapp.Sheets.changeCity;

import co.brivedex.multishoppingapp.common.base.BaseView;

public interface ChangeCityView extends BaseView<ChangeCityPresenterContract> {

    void showMessage(String message);

    void hideLoading();

    void showServerError();

    void showLoading();

    void onCitySaved();
}
