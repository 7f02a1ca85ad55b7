/*
 * Assigns the API service to a CityListSheet's package-private field, which initPresenter later
 * uses.
 */
package co.brivedex.multishoppingapp.Sheets.citySheet;

import co.brivedex.multishoppingapp.Injection.ApiInterface;

public final class CityListSheetInjector {

    public static void injectApi(CityListSheet sheet, ApiInterface apiService) {
        sheet.apiService = apiService;
    }
}
