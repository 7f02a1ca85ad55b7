/*
 * Display callbacks CityListPresenterImpl drives: showing the loaded cities, server messages,
 * server errors and the loading indicator.
 */
package co.brivedex.multishoppingapp.Sheets.citySheet;

import co.brivedex.multishoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.multishoppingapp.common.base.BaseView;

public interface CityListView extends BaseView<CityListPresenter> {

    void showCities(BaseResponse response);

    void showMessage(String message);

    void hideLoading();

    void showServerError();

    void showLoading();

}
