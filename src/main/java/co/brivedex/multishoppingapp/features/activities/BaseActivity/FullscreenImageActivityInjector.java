/*
 * Sets FullscreenImageActivity's package-visible glide field, through which the adapter loads
 * every page image.
 */
package co.brivedex.multishoppingapp.features.activities.BaseActivity;

import com.bumptech.glide.RequestManager;

public final class FullscreenImageActivityInjector {

    public static void setGlide(FullscreenImageActivity activity, RequestManager glide) {
        activity.glide = glide;
    }
}
