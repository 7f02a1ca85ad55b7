/*
 * Assigns the API service to a ChangeCitySheet's package-private field, which initPresenter later
 * uses.
 */
package co.brivedex.multishoppingapp.Sheets.changeCity;

import co.brivedex.multishoppingapp.Injection.ApiInterface;

public final class ChangeCitySheetInjector {

    public static void injectApi(ChangeCitySheet sheet, ApiInterface apiService) {
        sheet.apiService = apiService;
    }
}
