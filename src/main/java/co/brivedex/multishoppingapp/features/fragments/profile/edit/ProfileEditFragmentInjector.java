/*
 * Each setter assigns one field, which must stay visible to this package: the CurrencyProvider,
 * the Glide RequestManager or the ApiInterface. The assignment happens without any checks, so a
 * null argument is stored as null.
 */
package co.brivedex.multishoppingapp.features.fragments.profile.edit;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;

import com.bumptech.glide.RequestManager;

/**
 * Static setters that write the injected fields straight into the fragment.
 */
public final class ProfileEditFragmentInjector {

    public static void injectDataManager(ProfileEditFragment target, CurrencyProvider dataManager) {
        target.dataManager = dataManager;
    }

    public static void injectGlideManager(ProfileEditFragment target, RequestManager glideManager) {
        target.glideManager = glideManager;
    }

    public static void injectApiInterface(ProfileEditFragment target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }
}
