package co.brivedex.multishoppingapp.Sheets.changeCity;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import co.brivedex.birlik.R;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binds the sheet's views, click handlers and strings by resource id. unbind reverses every
 * listener and field set here.
 */
public class ChangeCitySheet_ViewBinding implements Unbinder {
    private ChangeCitySheet target;

    private View cityView;

    private View stateView;

    private View confirmView;

    private View cancelView;

    public ChangeCitySheet_ViewBinding(final ChangeCitySheet target, View source) {
        this.target = target;

        View view;
        target.txtTitle = butterknife.c.c_2.c(source, R.id.inThis, "field 'txtTitle'", TextView.class);
        // The city label is both a field and a click target. It is looked up once as a View and
        // then cast; the state label and the confirm button follow the same pattern.
        view = butterknife.c.c_2.b(source, R.id.txtCitys, "field 'txtCity' and method 'city'");
        target.txtCity = butterknife.c.c_2.a(view, R.id.txtCitys, "field 'txtCity'", TextView.class);
        cityView = view;
        view.setOnClickListener(new butterknife.c.b_2() {
            @Override
            public void a(View clickedView) {
                target.city();
            }
        });
        view = butterknife.c.c_2.b(source, R.id.txtStates, "field 'txtState' and method 'state'");
        target.txtState = butterknife.c.c_2.a(view, R.id.txtStates, "field 'txtState'", TextView.class);
        stateView = view;
        view.setOnClickListener(new butterknife.c.b_2() {
            @Override
            public void a(View clickedView) {
                target.state();
            }
        });
        view = butterknife.c.c_2.b(source, R.id.btnConfirm, "field 'btnConfirm' and method 'btnConfirm'");
        target.btnConfirm = butterknife.c.c_2.a(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
        confirmView = view;
        view.setOnClickListener(new butterknife.c.b_2() {
            @Override
            public void a(View clickedView) {
                target.btnConfirm();
            }
        });
        target.loading = butterknife.c.c_2.c(source, R.id.Loadingff, "field 'loading'", AVLoadingIndicatorView.class);
        // Cancel has only a click handler and no field, so only its listener needs clearing on
        // unbind.
        view = butterknife.c.c_2.b(source, R.id.btnCancel, "method 'btnCancel'");
        cancelView = view;
        view.setOnClickListener(new butterknife.c.b_2() {
            @Override
            public void a(View clickedView) {
                target.btnCancel();
            }
        });

        // Both strings are read once, from the source view's context at bind time.
        Resources res = source.getContext().getResources();
        target.strSelectStateError = res.getString(R.string.StateError);
        target.strSelectCityError = res.getString(R.string.CityError);
    }

    @Override
    public void unbind() {
        ChangeCitySheet target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.txtCity = null;
        target.txtState = null;
        target.btnConfirm = null;
        target.loading = null;

        // Clearing the listeners stops the views from holding a reference to the sheet after
        // unbind.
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
