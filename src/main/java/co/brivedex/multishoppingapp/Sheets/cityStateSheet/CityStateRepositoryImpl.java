/*
 * Serves the cities of a province from one shared instance: getInstance stores the API in a static
 * field that getCities later reads, so getInstance must run before any getCities call.
 */
package co.brivedex.multishoppingapp.Sheets.cityStateSheet;

import android.content.Context;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.CityListResponse;

import io.reactivex.Observable;

/**
 * Process-wide singleton, like CountryCodeRepository: only the API passed to the first getInstance
 * call is kept.
 */
public class CityStateRepositoryImpl implements CityStateRepository {

    private static CityStateRepositoryImpl instance;
    /**
     * Static, so it belongs to the process; it is written only in the branch that also creates
     * instance, so it is set at most once.
     */
    private static ApiInterface api;

    private CityStateRepositoryImpl() {
    }

    public static CityStateRepositoryImpl getInstance(ApiInterface apiInterface) {
        if (instance == null) {
            api = apiInterface;
            instance = new CityStateRepositoryImpl();
        }
        return instance;
    }

    @Override
    public Observable<CityListResponse> getCities(Context context, int stateId) {
        return api.getCities(stateId);
    }
}
