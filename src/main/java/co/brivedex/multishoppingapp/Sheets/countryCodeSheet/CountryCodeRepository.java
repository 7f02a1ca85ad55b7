/*
 * Single shared CountryCodeSource that fetches country codes through the API.
 */
package co.brivedex.multishoppingapp.Sheets.countryCodeSheet;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.CountryListResponse;

import io.reactivex.Observable;

public class CountryCodeRepository implements CountryCodeSource {

    private static CountryCodeRepository instance;
    /**
     * Static, so the API stored by the first getInstance call is used by every fetch.
     */
    private static ApiInterface api;

    private CountryCodeRepository() {
    }


    /**
     * Only the first call stores apiInterface; later calls return the existing instance and ignore
     * the argument.
     */
    public static CountryCodeRepository getInstance(ApiInterface apiInterface) {
        if (instance == null) {
            api = apiInterface;
            instance = new CountryCodeRepository();
        }
        return instance;
    }

    @Override
    public Observable<CountryListResponse> fetchCountryCodes() {
        // Each call returns a new request from the API.
        return api.getCountryCode();
    }

}
