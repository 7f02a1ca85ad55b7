/*
 * Connects FullscreenImageActivity's pager and counter fields to its layout views and sends
 * close-icon clicks to imgClose; BaseActivity.onCreate creates it through ButterKnife.bind, and
 * BaseActivity.onDestroy calls unbind.
 */
package co.brivedex.multishoppingapp.features.activities.BaseActivity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

public class FullscreenImageActivity_ViewBinding implements Unbinder {
    private FullscreenImageActivity target;

    private View imgCloseView;

    public FullscreenImageActivity_ViewBinding(final FullscreenImageActivity target, View source) {
        this.target = target;

        View view;
        // Throws at once if the id is missing or of another type; the quoted text names the field
        // in that error.
        target.vpImages = Utils.findRequiredViewAsType(source, R.id.vpImages, "field 'vpImages'", ViewPager.class);
        target.txtCounter = Utils.findRequiredViewAsType(source, R.id.txtCounter, "field 'txtCounter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imgClose, "method 'imgClose'");
        // Kept only so unbind can take the click listener off again.
        imgCloseView = view;
        // Debounced, so a quick double tap calls imgClose once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.imgClose();
            }
        });
    }

    @Override
    public void unbind() {
        FullscreenImageActivity target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpImages = null;
        target.txtCounter = null;

        // Dropping the listener stops the view from keeping the activity reachable after destroy.
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
    }
}
