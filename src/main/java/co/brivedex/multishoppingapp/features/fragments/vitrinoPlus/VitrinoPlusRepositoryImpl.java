/*
 * Lazily created singleton that forwards fetchCategories to ApiInterface.getVitrinoPlusCategory
 * without transforming the response.
 */
package co.brivedex.multishoppingapp.features.fragments.vitrinoPlus;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.models.vitrino.VitrinoResponse;

import io.reactivex.Observable;

public class VitrinoPlusRepositoryImpl implements VitrinoPlusRepository {

    private static VitrinoPlusRepositoryImpl instance;
    private static ApiInterface apiService;

    private VitrinoPlusRepositoryImpl() {
    }

    public static VitrinoPlusRepositoryImpl getInstance(ApiInterface apiInterface) {

        // Only the first call stores its apiInterface; every later call returns the same instance
        // and ignores its argument.
        if (instance == null) {
            apiService = apiInterface;
            instance = new VitrinoPlusRepositoryImpl();
        }
        return instance;
    }

    @Override
    public Observable<VitrinoResponse> fetchCategories(int cat) {
        return apiService.getVitrinoPlusCategory(cat);
    }
}
