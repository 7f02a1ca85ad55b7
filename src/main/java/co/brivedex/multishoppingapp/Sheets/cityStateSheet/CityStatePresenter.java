/*
 * Contract for loading the cities of one state; disposal comes from BasePresenter.
 */
package co.brivedex.multishoppingapp.Sheets.cityStateSheet;

import co.brivedex.multishoppingapp.common.base.BasePresenter;

public interface CityStatePresenter extends BasePresenter {

    void loadCities(int stateId);

}
