/*
 * Static setters hand a MarketDetailProductListFragment its database, Glide request manager, API
 * service and currency provider by writing straight into its fields.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.item;

import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;

import com.bumptech.glide.RequestManager;

/**
 * Each setter assigns one field with no null check, so the fragment should not read a field before
 * its setter has run.
 */
public final class ProductListInjector
{

  public static void setDatabase(MarketDetailProductListFragment fragment, AppDatabase database)
  {
    fragment.appDatabase = database;
  }

  public static void setRequestManager(MarketDetailProductListFragment fragment, RequestManager requestManager)
  {
    fragment.requestManager = requestManager;
  }

  public static void setApiService(MarketDetailProductListFragment fragment, ApiInterface apiService)
  {
    fragment.apiInterface = apiService;
  }

  public static void setPreferences(MarketDetailProductListFragment fragment, CurrencyProvider preferences)
  {
    fragment.preferences = preferences;
  }

}
