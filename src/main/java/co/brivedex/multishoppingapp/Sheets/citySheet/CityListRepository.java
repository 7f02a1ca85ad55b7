package co.brivedex.multishoppingapp.Sheets.citySheet;

import android.content.Context;

import co.brivedex.multishoppingapp.Models.BaseModel.BaseResponse;

import io.reactivex.Observable;

/**
 * Supplies the city list; the caller chooses the threads it runs on.
 */
public interface CityListRepository {

    Observable<BaseResponse> getCities(Context context);
}
