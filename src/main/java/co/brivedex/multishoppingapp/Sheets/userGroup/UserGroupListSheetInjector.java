/*
 * Sets the user group sheet's package-private API field, so the injector shares the sheet's
 * package.
 */
package co.brivedex.multishoppingapp.Sheets.userGroup;

import co.brivedex.multishoppingapp.Injection.ApiInterface;

public final class UserGroupListSheetInjector {

    public static void injectApi(UserGroupListSheet sheet, ApiInterface apiService) {
        sheet.apiService = apiService;
    }
}
