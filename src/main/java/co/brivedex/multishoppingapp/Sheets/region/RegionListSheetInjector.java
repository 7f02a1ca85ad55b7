/*
 * Sets the region sheet's package-private API field, so the injector must live in the sheet's
 * package.
 */
package co.brivedex.multishoppingapp.Sheets.region;

import co.brivedex.multishoppingapp.Injection.ApiInterface;

public final class RegionListSheetInjector {

    public static void injectApi(RegionListSheet sheet, ApiInterface apiService) {
        sheet.apiService = apiService;
    }
}
