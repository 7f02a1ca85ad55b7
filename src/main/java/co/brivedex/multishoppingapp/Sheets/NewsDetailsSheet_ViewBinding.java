/*
 * Connects a NewsDetailsSheet to its inflated layout. The constructor looks up the four views by
 * id and stores them in the sheet's fields, and unbind clears them again. Each lookup is required,
 * so a layout that lacks one of these ids fails here in the constructor, with the field named in
 * the error.
 */
package co.brivedex.multishoppingapp.Sheets;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

public class NewsDetailsSheet_ViewBinding implements Unbinder {
    private NewsDetailsSheet target;

    public NewsDetailsSheet_ViewBinding(NewsDetailsSheet target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", AppCompatTextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", AppCompatTextView.class);
        target.imgMessage = Utils.findRequiredViewAsType(source, R.id.imgMessage, "field 'imgMessage'", ImageView.class);
    }


    @Override
    public void unbind() {
        NewsDetailsSheet target = this.target;
        // target is nulled by the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.date = null;
        target.description = null;
        target.imgMessage = null;
    }
}
