/*
 * Sets the three package-private services of the sheet: the API for the banks and the charge, the
 * image loader handed to the bank adapter, and the currency source for the label. All three must
 * be set before onViewCreated reads them.
 */
package co.brivedex.multishoppingapp.Sheets.walletCharge;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;

import com.bumptech.glide.RequestManager;

public final class WalletChargeSheetInjector {

    public static void injectApi(WalletChargeSheet sheet, ApiInterface apiService) {
        sheet.apiService = apiService;
    }

    public static void injectImageLoader(WalletChargeSheet sheet, RequestManager imageLoader) {
        sheet.imageLoader = imageLoader;
    }

    public static void injectPreferences(WalletChargeSheet sheet, CurrencyProvider preferences) {
        sheet.preferences = preferences;
    }
}
