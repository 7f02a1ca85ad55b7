/*
 * Assigns the given ApiInterface to the fragment's package-visible apiInterface field, which
 * injectDependencies later hands to the group repository singleton.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.group.parent;

import co.brivedex.multishoppingapp.Injection.ApiInterface;

public final class GroupFragmentInjector {

    public static void injectApiInterface(
            MarketDetailParentGroupProductFragment fragment, ApiInterface apiInterface) {

        fragment.apiInterface = apiInterface;
    }
}
