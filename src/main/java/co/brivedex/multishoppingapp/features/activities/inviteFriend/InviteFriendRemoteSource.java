/*
 * Hands out one shared InviteFriendRemoteSource whose fetchInviteFriend forwards to an
 * ApiInterface held in a static field. The private constructor leaves getInstance as the only way
 * to obtain it.
 */
package co.brivedex.multishoppingapp.features.activities.inviteFriend;

import co.brivedex.multishoppingapp.Injection.ApiInterface;

import io.reactivex.Observable;

import co.brivedex.multishoppingapp.data.model.InviteResponse;

public class InviteFriendRemoteSource implements InviteFriendSource {
    private static InviteFriendRemoteSource instance = null;
    private static ApiInterface apiInterface;

    private InviteFriendRemoteSource() {
    }

    // The ApiInterface passed on the first call is kept for all later calls
    public static InviteFriendRemoteSource getInstance(ApiInterface apiInterface) {
        if (instance == null) {
            InviteFriendRemoteSource.apiInterface = apiInterface;
            instance = new InviteFriendRemoteSource();
        }
        return instance;
    }

    @Override
    public Observable<InviteResponse> fetchInviteFriend() {
        // Returns the Observable unchanged; InvitePresenterImpl picks the threads when it
        // subscribes.
        return apiInterface.inviteFriend();
    }
}
