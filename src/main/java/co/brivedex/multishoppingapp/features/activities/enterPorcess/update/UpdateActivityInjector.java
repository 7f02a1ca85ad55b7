/*
 * Writes the Glide RequestManager into UpdateActivity's package-visible imageLoader field. It
 * keeps no state and is never instantiated.
 */
package co.brivedex.multishoppingapp.features.activities.enterPorcess.update;

import com.bumptech.glide.RequestManager;

/**
 * Sets UpdateActivity's injected fields for AppComponentImpl.
 */
public final class UpdateActivityInjector {

    private UpdateActivityInjector() {
    }

    public static void injectImageLoader(UpdateActivity instance, RequestManager imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
