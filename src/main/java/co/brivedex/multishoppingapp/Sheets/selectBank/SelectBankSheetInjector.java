/*
 * Sets the sheet's package-private API and image loader fields; both must be set before
 * onViewCreated hands them to the adapter and to loadBanks.
 */
package co.brivedex.multishoppingapp.Sheets.selectBank;

import co.brivedex.multishoppingapp.Injection.ApiInterface;

import com.bumptech.glide.RequestManager;

public final class SelectBankSheetInjector {

    public static void injectApi(SelectBankSheet sheet, ApiInterface apiService) {
        sheet.apiService = apiService;
    }

    public static void injectImageLoader(SelectBankSheet sheet, RequestManager imageLoader) {
        sheet.imageLoader = imageLoader;
    }
}
