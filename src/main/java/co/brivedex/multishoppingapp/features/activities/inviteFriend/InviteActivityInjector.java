/*
 * Assigns InviteActivity's injected apiInterface directly, which works because the two classes
 * share a package and the field is package-private.
 */
package co.brivedex.multishoppingapp.features.activities.inviteFriend;

import co.brivedex.multishoppingapp.Injection.ApiInterface;

public final class InviteActivityInjector {
    public static void setApiInterface(InviteActivity instance, ApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }
}
