package co.brivedex.multishoppingapp.features.fragments.vitrinoPlus;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.model.vitrino.VitrinoResponse;

import f.b.l_2;

public class VitrinoPlusRepositoryImpl implements VitrinoPlusRepository {

    private static VitrinoPlusRepositoryImpl instance;
    private static ApiInterface apiService;

    private VitrinoPlusRepositoryImpl() {
    }

    /**
     * Only the ApiInterface from the first call is stored, and later arguments are ignored. The
     * static apiService stays in use for every fetch.
     */
    public static VitrinoPlusRepositoryImpl getInstance(ApiInterface apiInterface) {

        if (instance == null) {
            apiService = apiInterface;
            instance = new VitrinoPlusRepositoryImpl();
        }
        return instance;
    }

    @Override
    public l_2<VitrinoResponse> fetchCategories(int cat) {
        return apiService.getVitrinoPlusCategory(cat);
    }
}
