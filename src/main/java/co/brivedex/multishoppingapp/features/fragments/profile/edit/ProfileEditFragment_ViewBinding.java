/*
 * Connects the fragment's annotated fields and click methods to a laid-out view tree and later
 * undoes this. The constructor finds each required view by id, casts it to its field's type, and
 * for each clickable view keeps a reference and attaches a DebouncingOnClickListener that calls
 * the fragment's method. txtEditAvatar and imgAvatar both lead to avatarClick. The colour and
 * strings are read from the source view's resources. unbind nulls the view fields and removes
 * every listener, and a second call throws.
 */
package co.brivedex.multishoppingapp.features.fragments.profile.edit;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

import com.wang.avi.AVLoadingIndicatorView;

public class ProfileEditFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets this to null, and a later unbind uses that to detect
     * that the bindings are already cleared.
     */
    private ProfileEditFragment target;

    /**
     * The clickable views are kept here only so that unbind can remove their listeners.
     */
    private View viewProfileBirth;

    private View viewCity;

    private View viewState;

    private View viewEditAvatar;

    private View viewDeleteAvatar;

    private View viewAvatar;

    private View viewToolbarMenu;

    private View viewEditProfile;

    /**
     * Each required view is looked up in source; a missing id fails with a message naming the
     * field or method it was meant for.
     */
    public ProfileEditFragment_ViewBinding(final ProfileEditFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.txtProfileBirth, "field 'txtProfileBirth' and method 'birthClick'");
        target.txtProfileBirth = Utils.castView(view, R.id.txtProfileBirth, "field 'txtProfileBirth'", TextView.class);
        viewProfileBirth = view;
        // A debouncing listener ignores a second tap that comes right after the first, so one
        // quick double tap does not open two sheets.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.birthClick();
            }
        });
        target.txtProfileSugg = Utils.findRequiredViewAsType(source, R.id.txtProfileSugg, "field 'txtProfileSugg'", TextView.class);
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
        target.edtFamily = Utils.findRequiredViewAsType(source, R.id.edtFamily, "field 'edtFamily'", EditText.class);
        target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", EditText.class);
        target.txtMobile = Utils.findRequiredViewAsType(source, R.id.txtMobile, "field 'txtMobile'", TextView.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
        target.edtSheba = Utils.findRequiredViewAsType(source, R.id.edtSheba, "field 'edtSheba'", EditText.class);
        target.edtHesab = Utils.findRequiredViewAsType(source, R.id.edtHesab, "field 'edtHesab'", EditText.class);
        target.spProfileGender = Utils.findRequiredViewAsType(source, R.id.spProfileGender, "field 'spProfileGender'", AppCompatSpinner.class);
        view = Utils.findRequiredView(source, R.id.txtCitys, "field 'txtCity' and method 'city'");
        target.txtCity = Utils.castView(view, R.id.txtCitys, "field 'txtCity'", TextView.class);
        viewCity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.city();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtStates, "field 'txtState' and method 'state'");
        target.txtState = Utils.castView(view, R.id.txtStates, "field 'txtState'", TextView.class);
        viewState = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.state();
            }
        });
        // The avatar link and the avatar image both call avatarClick, each through its own
        // listener.
        view = Utils.findRequiredView(source, R.id.txtEditAvatar, "field 'txtEditAvatar' and method 'avatarClick'");
        target.txtEditAvatar = Utils.castView(view, R.id.txtEditAvatar, "field 'txtEditAvatar'", TextView.class);
        viewEditAvatar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.avatarClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtDeletAvatar, "field 'txtDeletAvatar' and method 'deleteClick'");
        target.txtDeletAvatar = Utils.castView(view, R.id.txtDeletAvatar, "field 'txtDeletAvatar'", TextView.class);
        viewDeleteAvatar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.deleteClick();
            }
        });
        target.txtToolbarEdit = Utils.findRequiredViewAsType(source, R.id.toolbar_edit, "field 'txtToolbarEdit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imgAvatar, "field 'imgAvatar' and method 'avatarClick'");
        target.imgAvatar = Utils.castView(view, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
        viewAvatar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.avatarClick();
            }
        });
        target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);
        target.Loading = Utils.findRequiredViewAsType(source, R.id.Loading, "field 'Loading'", AVLoadingIndicatorView.class);
        // toolbar_menu and cvEditProfile have no matching field in the fragment, so only the view
        // is kept, for listener removal.
        view = Utils.findRequiredView(source, R.id.toolbar_menu, "method 'toolbar_menu'");
        viewToolbarMenu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toolbar_menu();
            }
        });
        view = Utils.findRequiredView(source, R.id.cvEditProfile, "method 'editProfileClick'");
        viewEditProfile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.editProfileClick();
            }
        });

        // The colour and strings are read once from the source view's context. unbind leaves them
        // in place, since they hold no views.
        Context context = source.getContext();
        Resources resources = context.getResources();
        target.blackColor = ContextCompat.getColor(context, R.color.title1);
        target.avatarDelet = resources.getString(R.string.avatarDelet);
        target.suggestedCode = resources.getString(R.string.suggestedCode);
        target.error_field_required = resources.getString(R.string.error_field_required);
        target.error_Email_check = resources.getString(R.string.error_Email_check);
        target.error_Sheba_check = resources.getString(R.string.error_Sheba_check);
        target.StateError = resources.getString(R.string.StateError);
        target.CityError = resources.getString(R.string.CityError);
        target.strEditProfileTitle = resources.getString(R.string.editProfileTitle);
        target.strDeleteButton = resources.getString(R.string.yes);
    }

    @Override
    public void unbind() {
        ProfileEditFragment target = this.target;
        // target is cleared next, so any second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment's null checks, such as those in onRxResult, notice
        // that the views are gone.
        target.txtProfileBirth = null;
        target.txtProfileSugg = null;
        target.edtName = null;
        target.edtFamily = null;
        target.edtEmail = null;
        target.txtMobile = null;
        target.edtPhone = null;
        target.edtSheba = null;
        target.edtHesab = null;
        target.spProfileGender = null;
        target.txtCity = null;
        target.txtState = null;
        target.txtEditAvatar = null;
        target.txtDeletAvatar = null;
        target.txtToolbarEdit = null;
        target.imgAvatar = null;
        target.layout_loading = null;
        target.Loading = null;

        // Removing each listener stops the old views from calling back into the fragment.
        viewProfileBirth.setOnClickListener(null);
        viewProfileBirth = null;
        viewCity.setOnClickListener(null);
        viewCity = null;
        viewState.setOnClickListener(null);
        viewState = null;
        viewEditAvatar.setOnClickListener(null);
        viewEditAvatar = null;
        viewDeleteAvatar.setOnClickListener(null);
        viewDeleteAvatar = null;
        viewAvatar.setOnClickListener(null);
        viewAvatar = null;
        viewToolbarMenu.setOnClickListener(null);
        viewToolbarMenu = null;
        viewEditProfile.setOnClickListener(null);
        viewEditProfile = null;
    }
}
