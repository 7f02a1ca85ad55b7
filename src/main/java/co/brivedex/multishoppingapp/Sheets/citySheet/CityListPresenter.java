/*
 * Presenter contract for the city list, whose loadCities fetches cities and hands them to the
 * view.
 */
package co.brivedex.multishoppingapp.Sheets.citySheet;

import co.brivedex.multishoppingapp.common.base.BasePresenter;

public interface CityListPresenter extends BasePresenter {
    void loadCities();
}
