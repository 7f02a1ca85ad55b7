/*
 * Ties DetailProductActivity to its layout: the constructor looks up each view by id, stores nine
 * of them in the activity's fields and hooks four clickable views to the activity's click methods,
 * keeping those four views so unbind can detach them. unbind reverses all of it once, nulling the
 * activity's view fields and removing the listeners, and a second call fails.
 */
package co.brivedex.multishoppingapp.features.activities.productDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

public class DetailProductActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; its being null is how a repeated unbind is
     * detected.
     */
    private DetailProductActivity target;

    /**
     * The four click views are kept only so unbind can remove their listeners; the activity has no
     * fields for them.
     */
    private View imgPluseView;

    private View imgMinusView;

    private View btnAddToBasketView;

    private View imgBackView;

    public DetailProductActivity_ViewBinding(final DetailProductActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class, and the quoted text names the field in that error.
        target.imgProduct = Utils.findRequiredViewAsType(source, R.id.imgProduct, "field 'imgProduct'", ImageView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
        target.txtMarketTitle = Utils.findRequiredViewAsType(source, R.id.txtMarketTitle, "field 'txtMarketTitle'", TextView.class);
        target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
        target.txtPercent = Utils.findRequiredViewAsType(source, R.id.txtPercent, "field 'txtPercent'", TextView.class);
        target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
        target.rvSideFeatures = Utils.findRequiredViewAsType(source, R.id.rvSideFeatures, "field 'rvSideFeatures'", RecyclerView.class);
        target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", TextView.class);
        // The field Loading is filled from the view with id progressBar, so renaming either side
        // needs this line changed too.
        target.Loading = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'Loading'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.imgPluse, "method 'plusClick'");
        imgPluseView = view;
        // A debouncing listener ignores a second tap that arrives before the first one has been
        // handled, so plusClick does not run twice for one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.plusClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgMinus, "method 'minusClick'");
        imgMinusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.minusClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnAddToBasket, "method 'addToBasketClick'");
        btnAddToBasketView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addToBasketClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgBack, "method 'imgBack'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.imgBack();
            }
        });
    }

    @Override
    public void unbind() {
        DetailProductActivity target = this.target;
        // Reading and clearing target first makes unbind single-use: the second call finds null
        // and throws instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgProduct = null;
        target.txtName = null;
        target.txtMarketTitle = null;
        target.txtPrice = null;
        target.txtPercent = null;
        target.txtDesc = null;
        target.rvSideFeatures = null;
        target.txtCount = null;
        target.Loading = null;

        // Removing the listeners stops a late tap from calling into an activity whose view fields
        // are already null.
        imgPluseView.setOnClickListener(null);
        imgPluseView = null;
        imgMinusView.setOnClickListener(null);
        imgMinusView = null;
        btnAddToBasketView.setOnClickListener(null);
        btnAddToBasketView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
