package co.brivedex.multishoppingapp.Sheets.citySheet;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.BaseResponse;

/**
 * Builds the city list repository on locations/cities/exist/worker, whose answer is a
 * BaseResponse with the cities in its results.
 */
public final class CityListRepositoryProvider {

    private CityListRepositoryProvider() {
    }

    public static CityListRepository provideRepository(ApiInterface apiService) {
        return context -> apiService.getCities().cast(BaseResponse.class);
    }
}
