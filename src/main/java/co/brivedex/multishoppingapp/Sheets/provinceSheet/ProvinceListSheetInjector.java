/*
 * Sets the sheet's package-private API field, which is why the injector shares the sheet's
 * package.
 */
package co.brivedex.multishoppingapp.Sheets.provinceSheet;

import co.brivedex.multishoppingapp.Injection.ApiInterface;

public final class ProvinceListSheetInjector {

    public static void injectApi(ProvinceListSheet sheet, ApiInterface apiService) {
        sheet.apiService = apiService;
    }
}
