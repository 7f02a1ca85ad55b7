/*
 * Adapts the API service to ChangeCityRepository with a lambda, so updateCity passes both ids
 * unchanged to updateCityProfile and returns its Observable.
 */
package co.brivedex.multishoppingapp.Sheets.changeCity;

import co.brivedex.multishoppingapp.Injection.ApiInterface;

/**
 * Builds the change-city repository on the users/update endpoint.
 */
public final class ChangeCityRepositoryProvider {

    private ChangeCityRepositoryProvider() {
    }

    public static ChangeCityRepository provideRepository(ApiInterface apiService) {
        return (cityId, stateId) -> apiService.updateCityProfile(cityId, stateId);
    }
}
