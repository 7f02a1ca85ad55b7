package co.brivedex.multishoppingapp.features.activities.mainActivity;

import co.brivedex.multishoppingapp.data.model.WalletResponse;

import f.b.l_2;

/**
 * Source of the WalletResponse data for the main screen.
 */
public interface MainDataSource {

    l_2<WalletResponse> fetchData();
}
