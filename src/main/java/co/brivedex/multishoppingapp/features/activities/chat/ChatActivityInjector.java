/*
 * Fills a ChatActivity's three dependency fields, one static setter each: the image loader, the
 * currency provider and the API client. Each setter only assigns its own field, so they may be
 * called in any order.
 */
package co.brivedex.multishoppingapp.features.activities.chat;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;

import com.bumptech.glide.RequestManager;

/**
 * Static setters that write the injected fields straight into the activity.
 */
public final class ChatActivityInjector {

    public static void injectImageLoader(ChatActivity activity, RequestManager imageLoader) {
        activity.imageLoader = imageLoader;
    }

    public static void injectPreferences(ChatActivity activity, CurrencyProvider preferences) {
        activity.preferences = preferences;
    }

    public static void injectApi(ChatActivity activity, ApiInterface apiInterface) {
        activity.apiInterface = apiInterface;
    }
}
