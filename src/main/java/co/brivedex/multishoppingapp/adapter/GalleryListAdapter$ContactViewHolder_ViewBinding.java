/*
 * Looks up the ImageView with id imgLogo in a gallery row and stores it in the holder. unbind
 * clears the stored holder and then nulls that field. A second unbind throws
 * IllegalStateException.
 */
package co.brivedex.multishoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

public class GalleryListAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private GalleryListAdapter.ContactViewHolder target;

  public GalleryListAdapter$ContactViewHolder_ViewBinding(GalleryListAdapter.ContactViewHolder target,
      View source) {
    this.target = target;

    // Throws if imgLogo is missing from the layout or is not an ImageView.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    GalleryListAdapter.ContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogo = null;
  }
}
