package co.brivedex.multishoppingapp.features.activities.inviteFriend;

import f.b.l_2;

import co.brivedex.multishoppingapp.data.model.InviteResponse;

/**
 * Source of the invite code response. The remote version fetches it through ApiInterface.
 */
public interface InviteFriendSource
{
    l_2<InviteResponse> fetchInviteFriend();
}
