/*
 * Fills ConstactSubjectsSheet's view fields from its layout, makes a tap on the title view call
 * inThis, and loads the subject list, title and search hint from resources. unbind clears the
 * three view fields and the title listener but leaves the resource values in place.
 */
package co.brivedex.multishoppingapp.Sheets;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

public class ConstactSubjectsSheet_ViewBinding implements Unbinder {
    private ConstactSubjectsSheet target;

    private View viewSource;

    public ConstactSubjectsSheet_ViewBinding(final ConstactSubjectsSheet target, View source) {
        this.target = target;

        View view;
        target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
        // R.id.inThis is both the title text field and the click target, so one lookup serves
        // both.
        view = Utils.findRequiredView(source, R.id.inThis, "field 'txtTitle' and method 'inThis'");
        target.txtTitle = Utils.castView(view, R.id.inThis, "field 'txtTitle'", TextView.class);
        viewSource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.inThis();
            }
        });
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);

        // Resources are read once here, so arraySubjects and both strings are set as soon as
        // binding finishes.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.arraySubjects = res.getStringArray(R.array.subjects);
        target.strTitle = res.getString(R.string.selectSubject);
        target.strHintSearch = res.getString(R.string.hintSearchSubject);

    }

    @Override
    public void unbind() {
        ConstactSubjectsSheet target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.searchView = null;
        target.txtTitle = null;
        target.recycler = null;

        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
