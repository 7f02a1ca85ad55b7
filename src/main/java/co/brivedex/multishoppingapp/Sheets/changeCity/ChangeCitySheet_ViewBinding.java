/*
 * Connects ChangeCitySheet's annotated fields and click methods to the inflated layout. The
 * constructor looks up each required view by id and casts it into the sheet's fields. It wires the
 * four clickable views to city(), state(), btnConfirm() and btnCancel(), and reads the two error
 * strings once from the layout's resources. It keeps its own references to the clickable views so
 * unbind() can detach their listeners. unbind() nulls the sheet's view fields and can run only
 * once.
 */
package co.brivedex.multishoppingapp.Sheets.changeCity;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import co.brivedex.birlik.R;

import com.wang.avi.AVLoadingIndicatorView;

public class ChangeCitySheet_ViewBinding implements Unbinder {
    private ChangeCitySheet target;

    /**
     * Kept only so unbind() can remove the click listeners it installed.
     */
    private View cityView;

    private View stateView;

    private View confirmView;

    private View cancelView;

    public ChangeCitySheet_ViewBinding(final ChangeCitySheet target, View source) {
        this.target = target;

        View view;
        // A required lookup throws, naming the field, when the layout lacks the id or holds
        // another view type.
        target.txtTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.inThis, "field 'txtTitle'", TextView.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.txtCitys, "field 'txtCity' and method 'city'");
        target.txtCity = butterknife.internal.Utils.castView(view, R.id.txtCitys, "field 'txtCity'", TextView.class);
        cityView = view;
        // Butter Knife's debouncing listener drops clicks posted in the same frame as an earlier
        // one, so a quick double tap opens one list sheet, not two.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.city();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.txtStates, "field 'txtState' and method 'state'");
        target.txtState = butterknife.internal.Utils.castView(view, R.id.txtStates, "field 'txtState'", TextView.class);
        stateView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.state();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'btnConfirm'");
        target.btnConfirm = butterknife.internal.Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
        confirmView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.btnConfirm();
            }
        });
        target.loading = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.Loadingff, "field 'loading'", AVLoadingIndicatorView.class);
        // The cancel button gets only a click handler; the sheet has no field for it.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.btnCancel, "method 'btnCancel'");
        cancelView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.btnCancel();
            }
        });

        // The strings are read once here, so changing the configuration needs a fresh binding to
        // pick up new text.
        Resources res = source.getContext().getResources();
        target.strSelectStateError = res.getString(R.string.StateError);
        target.strSelectCityError = res.getString(R.string.CityError);
    }

    @Override
    public void unbind() {
        ChangeCitySheet target = this.target;
        // A second unbind call fails because the target reference is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the sheet's view fields are null, which is why applySelection checks txtState
        // and txtCity before using them.
        target.txtTitle = null;
        target.txtCity = null;
        target.txtState = null;
        target.btnConfirm = null;
        target.loading = null;

        cityView.setOnClickListener(null);
        cityView = null;
        stateView.setOnClickListener(null);
        stateView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
