/*
 * Assigns the package-private apiInterface field of a CityStateListSheet, so it must share that
 * package.
 */
package co.brivedex.multishoppingapp.Sheets.cityStateSheet;

import co.brivedex.multishoppingapp.Injection.ApiInterface;

public final class CityStateSheetInjector {

    public static void injectApi(CityStateListSheet fragment, ApiInterface Api) {
        fragment.apiInterface = Api;

    }

}
