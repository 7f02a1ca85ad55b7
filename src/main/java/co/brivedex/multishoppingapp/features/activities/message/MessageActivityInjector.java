package co.brivedex.multishoppingapp.features.activities.message;

import co.brivedex.multishoppingapp.Injection.ApiInterface;

import com.bumptech.glide.RequestManager;

/**
 * Static setters that write the injected fields straight into the activity.
 */
public final class MessageActivityInjector {

    public static void injectImageLoader(MessageActivity activity, RequestManager imageLoader) {
        activity.imageLoader = imageLoader;
    }

    public static void injectApi(MessageActivity activity, ApiInterface apiInterface) {
        activity.apiInterface = apiInterface;
    }
}
