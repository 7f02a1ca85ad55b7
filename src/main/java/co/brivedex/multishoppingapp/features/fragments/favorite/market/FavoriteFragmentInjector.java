/*
 * Static setters that assign the fragment's injected fields. They rely on requestManager and
 * apiInterface having package-level visibility.
 */
package co.brivedex.multishoppingapp.features.fragments.favorite.market;

import co.brivedex.multishoppingapp.Injection.ApiInterface;

import com.bumptech.glide.RequestManager;

public final class FavoriteFragmentInjector {

  public static void setRequestManager(FavoriteFragment target,
      RequestManager requestManager) {
    target.requestManager = requestManager;
  }

  public static void setApiInterface(FavoriteFragment target,
      ApiInterface apiInterface) {
    target.apiInterface = apiInterface;
  }
}
