/*
 * Callbacks the invite presenter drives: showInviteCode on success, showMessage with the server
 * text otherwise, and showServerError on failure.
 */
package co.brivedex.multishoppingapp.features.activities.inviteFriend;

import co.brivedex.multishoppingapp.common.base.BaseView;
import co.brivedex.multishoppingapp.data.model.InviteResponse;

public interface InviteView extends BaseView<InvitePresenter> {

    void showMessage(String message);

    void showServerError();

    void showInviteCode(InviteResponse inviteResponse);
}
