/*
 * Callbacks the country presenter uses to drive its sheet: toggle loading, show the countries, or
 * show a server message or generic error.
 */
package co.brivedex.multishoppingapp.Sheets.countryCodeSheet;

import co.brivedex.multishoppingapp.Models.BaseModel.CountryListResponse;
import co.brivedex.multishoppingapp.common.base.BaseView;

public interface CountryCodeView extends BaseView<CountryCodePresenter> {

    void showMessage(String message);

    void hideLoading();

    void showServerError();

    void showCountries(CountryListResponse response);

    void showLoading();

}
