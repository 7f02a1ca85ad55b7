/*
 * Contract for loading the country list; disposal comes from BasePresenter.
 */
package co.brivedex.multishoppingapp.Sheets.countryCodeSheet;

import co.brivedex.multishoppingapp.common.base.BasePresenter;

public interface CountryCodePresenter extends BasePresenter {

    void loadCountries();

}
