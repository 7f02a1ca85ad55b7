package co.brivedex.multishoppingapp.Sheets.cityStateSheet;

import android.content.Context;

import co.brivedex.multishoppingapp.Models.BaseModel.CityListResponse;

import io.reactivex.Observable;

/**
 * Supplies the cities of one province; the caller chooses the threads it runs on.
 */
public interface CityStateRepository {

    Observable<CityListResponse> getCities(Context context, int stateId);
}
