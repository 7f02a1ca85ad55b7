package co.brivedex.multishoppingapp.features.activities.mainActivity;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.data.model.WalletResponse;

import io.reactivex.Observable;

/**
 * Process-wide singleton. Its ApiInterface is held in a static field, so every caller shares it.
 */
public class MainRemoteSource implements MainDataSource {
    private static MainRemoteSource instance = null;
    private static ApiInterface apiInterface;

    private MainRemoteSource() {
    }

    // The ApiInterface passed on the first call is kept for all later calls
    public static MainRemoteSource getInstance(ApiInterface apiInterface) {
        if (instance == null) {
            MainRemoteSource.apiInterface = apiInterface;
            instance = new MainRemoteSource();
        }
        return instance;
    }

    @Override
    public Observable<WalletResponse> fetchData() {
        // The app menu (application/index) carries the wallet the main screen saves.
        return apiInterface.getAppMenu();
    }
}
