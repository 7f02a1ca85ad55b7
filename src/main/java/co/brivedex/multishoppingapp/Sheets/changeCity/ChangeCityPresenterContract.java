package co.brivedex.multishoppingapp.Sheets.changeCity;

import co.brivedex.multishoppingapp.common.base.BasePresenter;

/**
 * Saves the user's city and province on the server.
 */
public interface ChangeCityPresenterContract extends BasePresenter {

    void saveCity(int cityId, int stateId);
}
