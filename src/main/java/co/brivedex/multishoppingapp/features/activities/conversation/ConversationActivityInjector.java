/*
 * Gives a ConversationActivity its image loader and API client, one static setter per field. The
 * adapter built in initViews needs the loader to be set first.
 */
package co.brivedex.multishoppingapp.features.activities.conversation;

import co.brivedex.multishoppingapp.Injection.ApiInterface;

import com.bumptech.glide.RequestManager;

/**
 * Static setters that write the injected fields straight into the activity.
 */
public final class ConversationActivityInjector {

    public static void injectImageLoader(ConversationActivity activity, RequestManager imageLoader) {
        activity.imageLoader = imageLoader;
    }

    public static void injectApi(ConversationActivity activity, ApiInterface apiInterface) {
        activity.apiInterface = apiInterface;
    }
}
