/*
 * Wires a NewAddressActivity to its layout. The constructor looks up five required views and
 * stores them in the activity's fields. It hooks the save button and the back image to saveAddress
 * and backPress, and copies three strings out of the resources. unbind reverses the view part by
 * clearing those fields and both click listeners, so the binding no longer holds the activity's
 * views. It may run only once per binding.
 */
package co.brivedex.multishoppingapp.features.activities.address.edit;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

public class NewAddressActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind checks this to refuse a second call.
     */
    private NewAddressActivity target;

    /**
     * Kept only so unbind can detach the listeners set on these two views.
     */
    private View saveAddressView;
    private View backPressView;

    public NewAddressActivity_ViewBinding(final NewAddressActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails at once with an error naming the field if the layout lacks the id or
        // the view has another type.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'", EditText.class);
        target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edtAddress, "field 'edtAddress'", EditText.class);
        target.cbDefault = Utils.findRequiredViewAsType(source, R.id.cbDefault, "field 'cbDefault'", CheckBox.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.btnSave, "method 'saveAddress'");
        saveAddressView = view;
        // A debouncing listener, so taps in quick succession are collapsed before they reach
        // saveAddress.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.saveAddress();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgBack, "method 'backPress'");
        backPressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backPress();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        // These strings are set once, and unbind leaves them in place.
        target.strTitle = res.getString(R.string.new_address_title);
        target.strEditTitle = res.getString(R.string.edit_address_title);
        target.strAddressRequired = res.getString(R.string.address_required);
    }

    @Override
    public void unbind() {
        NewAddressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.edtTitle = null;
        target.edtAddress = null;
        target.cbDefault = null;
        target.progressBar = null;

        saveAddressView.setOnClickListener(null);
        saveAddressView = null;
        backPressView.setOnClickListener(null);
        backPressView = null;
    }
}
