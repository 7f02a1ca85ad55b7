/*
 * Static setters that write the injected RequestManager, ApiInterface and CurrencyProvider
 * straight into a VitrinoPlusFragment's fields. They rely on those fields being package-visible,
 * so this class has to stay in the fragment's package.
 */
package co.brivedex.multishoppingapp.features.fragments.vitrinoPlus;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;

import com.bumptech.glide.RequestManager;

public final class VitrinoPlusInjector {


    public static void setRequestManager(VitrinoPlusFragment fragment, RequestManager requestManager) {
        fragment.requestManager = requestManager;
    }

    public static void setApiInterface(VitrinoPlusFragment fragment, ApiInterface apiInterface) {
        fragment.apiInterface = apiInterface;
    }

    public static void setPreferenceHelper(VitrinoPlusFragment fragment, CurrencyProvider preferenceHelper) {
        fragment.preferenceHelper = preferenceHelper;
    }

}
