/*
 * Binds NeedUpdateSheet's title view and routes taps on the cancel and update views to its cancel
 * and Update methods. unbind clears the title and both listeners.
 */
package co.brivedex.multishoppingapp.Sheets;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

public class NeedUpdateSheet_ViewBinding implements Unbinder {
    private NeedUpdateSheet target;

    private View viewSource;
    private View viewSource1;

    public NeedUpdateSheet_ViewBinding(final NeedUpdateSheet target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
        // These are method-only bindings: the cancel and update views get no field in the sheet,
        // only a listener, and are kept here for unbind.
        view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
        viewSource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.update, "method 'Update'");
        viewSource1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Update();
            }
        });

    }

    @Override
    public void unbind() {
        NeedUpdateSheet target = this.target;
        // A second unbind throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.title = null;

        // Both listeners are removed so the views no longer call into the sheet.
        viewSource.setOnClickListener(null);
        viewSource = null;
        viewSource1.setOnClickListener(null);
        viewSource1 = null;
    }
}
