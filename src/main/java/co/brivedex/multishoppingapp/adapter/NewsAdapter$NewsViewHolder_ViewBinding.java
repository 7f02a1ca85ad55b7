/*
 * Wires a NewsAdapter.NewsViewHolder's three view fields to the views with matching ids in the
 * row, and clears them again on unbind; ids and field names match one to one.
 */
package co.brivedex.multishoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

/**
 * Binds the news row's image, title and description views by id.
 */
public class NewsAdapter$NewsViewHolder_ViewBinding implements Unbinder {
    private NewsAdapter.NewsViewHolder target;

    public NewsAdapter$NewsViewHolder_ViewBinding(NewsAdapter.NewsViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with a message naming the field if the row layout lacks
        // the id or the view has another type.
        target.imgNews = Utils.findRequiredViewAsType(source, R.id.imgNews, "field 'imgNews'", ImageView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    }

    @Override
    public void unbind() {
        NewsAdapter.NewsViewHolder target = this.target;
        // A second unbind call throws, since target is set to null before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgNews = null;
        target.txtTitle = null;
        target.txtDesc = null;
    }
}
