/*
 * Returns the invite request as an Observable, which InvitePresenterImpl subscribes to on the io
 * scheduler.
 */
package co.brivedex.multishoppingapp.features.activities.inviteFriend;

import io.reactivex.Observable;

import co.brivedex.multishoppingapp.data.model.InviteResponse;

public interface InviteFriendSource
{
    Observable<InviteResponse> fetchInviteFriend();
}
