/*
 * BaseActivity.onCreate creates this class through ButterKnife.bind, and each lookup fails at once
 * if its view is missing or of the wrong type. unbind, called from BaseActivity.onDestroy, nulls
 * the three fields and removes the click listener.
 */
package co.brivedex.multishoppingapp.features.activities.BaseActivity.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

/**
 * Binds WebActivity's toolbar and web view, and routes the back icon's clicks to onBackClick.
 */
public class WebActivity_ViewBinding implements Unbinder {
    private WebActivity target;

    private View viewToolbarMenu;

    public WebActivity_ViewBinding(final WebActivity target, View source) {
        this.target = target;

        View view;
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'txtTitle'", TextView.class);
        // toolbar_menu backs both a field and a click method, so it is looked up once as a plain
        // View and then cast.
        view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'imgBack' and method 'onBackClick'");
        target.imgBack = Utils.castView(view, R.id.toolbar_menu, "field 'imgBack'", ImageView.class);
        // Kept so unbind can take the click listener off later.
        viewToolbarMenu = view;
        // Debounced, so a quick double tap calls onBackClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        WebActivity target = this.target;
        // Unbinding twice throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.imgBack = null;
        target.webView = null;

        // Without this the toolbar icon would keep a reference to the destroyed activity.
        viewToolbarMenu.setOnClickListener(null);
        viewToolbarMenu = null;
    }
}
