/*
 * Adds loadInviteCode, which InviteActivity calls at setup and on each swipe refresh.
 */
package co.brivedex.multishoppingapp.features.activities.inviteFriend;

import co.brivedex.multishoppingapp.common.base.BasePresenter;

public interface InvitePresenter extends BasePresenter {
    void loadInviteCode();
}
