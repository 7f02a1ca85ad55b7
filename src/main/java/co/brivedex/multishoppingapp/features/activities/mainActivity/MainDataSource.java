/*
 * Returns the wallet request as an Observable<WalletResponse>, the type showInitialData receives.
 */
package co.brivedex.multishoppingapp.features.activities.mainActivity;

import co.brivedex.multishoppingapp.data.model.WalletResponse;

import io.reactivex.Observable;

public interface MainDataSource {

    Observable<WalletResponse> fetchData();
}
