package co.brivedex.multishoppingapp.Sheets.changeCity;

import co.brivedex.multishoppingapp.Models.profile.Profile;

import io.reactivex.Observable;

/**
 * Sends the chosen city and province; the caller chooses the threads it runs on.
 */
public interface ChangeCityRepository {

    Observable<Profile> updateCity(int cityId, int stateId);
}
