/*
 * Source of the country list, returned as an Observable for the presenter to subscribe to.
 */
package co.brivedex.multishoppingapp.Sheets.countryCodeSheet;

import co.brivedex.multishoppingapp.Models.BaseModel.CountryListResponse;

import io.reactivex.Observable;

public interface CountryCodeSource {
    Observable<CountryListResponse> fetchCountryCodes();

}
