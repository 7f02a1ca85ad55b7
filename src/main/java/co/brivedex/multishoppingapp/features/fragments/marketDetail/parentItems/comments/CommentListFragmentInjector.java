/*
 * Static setters that put an image loader and an API client into CommentListFragment's
 * package-private fields, which setupViews and onLoadData then read.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.comments;

import co.brivedex.multishoppingapp.Injection.ApiInterface;

import com.bumptech.glide.RequestManager;

public final class CommentListFragmentInjector {

    public static void injectImageLoader(CommentListFragment fragment, RequestManager imageLoader) {
        fragment.imageLoader = imageLoader;
    }

    public static void injectApi(CommentListFragment fragment, ApiInterface api) {
        fragment.apiInterface = api;
    }
}
