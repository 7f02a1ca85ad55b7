/*
 * Binds InviteActivity's views, click handlers and strings from the inflated layout, and undoes
 * the view part in unbind. The constructor looks up each required id and assigns the target
 * fields. It wires txtShare to txtShare() and toolbar_menu to backPress(), and reads both strings
 * from the source view's resources. unbind nulls the four view fields and removes the two
 * listeners.
 */
package co.brivedex.multishoppingapp.features.activities.inviteFriend;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.Core.customViews.Typewriter;

public class InviteActivity_ViewBinding implements Unbinder {
    /**
     * Nulled at the start of unbind, which is how a second unbind call is detected.
     */
    private InviteActivity target;

    /**
     * viewToolbarMenu and viewTxtShare are kept only so unbind can remove the listeners set on
     * them.
     */
    private View viewToolbarMenu;
    private View viewTxtShare;

    public InviteActivity_ViewBinding(final InviteActivity target, View source) {
        this.target = target;

        View view;
        target.Refresh = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'Refresh'", SwipeRefreshLayout.class);
        target.txtTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'txtTitle'", TextView.class);
        // txtShare is both a field and a click target, so the view is found once, cast for the
        // field and reused for the listener. The quoted text only labels the error raised if the
        // id is absent.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.txtShare, "field 'txtShare' and method 'txtShare'");
        target.txtShare = butterknife.internal.Utils.castView(view, R.id.txtShare, "field 'txtShare'", TextView.class);
        viewTxtShare = view;
        // Debounced, so rapid repeated taps do not each call txtShare().
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.txtShare();
            }
        });
        // edtCode must be a Typewriter, since InviteActivity calls setCharacterDelay and
        // animateText on it.
        target.edtCode = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", Typewriter.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.toolbar_menu, "method 'backPress'");
        viewToolbarMenu = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backPress();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        target.strInviteTitle = res.getString(R.string.invite);
        target.strCodeInvite = res.getString(R.string.codeInvite);
    }

    @Override
    public void unbind() {
        InviteActivity target = this.target;
        // Because target is cleared before the fields, any second call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.Refresh = null;
        target.txtTitle = null;
        target.txtShare = null;
        target.edtCode = null;

        viewTxtShare.setOnClickListener(null);
        viewTxtShare = null;
        viewToolbarMenu.setOnClickListener(null);
        viewToolbarMenu = null;
    }
}
