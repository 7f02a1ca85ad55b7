/*
 * Callbacks the city presenter uses to drive its sheet: toggle loading, show the cities, or show a
 * server message or generic error.
 */
package co.brivedex.multishoppingapp.Sheets.cityStateSheet;

import co.brivedex.multishoppingapp.Models.BaseModel.CityListResponse;
import co.brivedex.multishoppingapp.common.base.BaseView;

public interface CityStateView extends BaseView<CityStatePresenter> {

    void showMessage(String message);

    void hideLoading();

    void showServerError();

    void showCities(CityListResponse response);

    void showLoading();

}
