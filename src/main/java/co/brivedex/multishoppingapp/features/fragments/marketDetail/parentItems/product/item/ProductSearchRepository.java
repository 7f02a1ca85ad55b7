/*
 * A singleton product search source whose searchProducts hands the request directly to the
 * ApiInterface's product group advance search.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.item;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketSearchRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductAdvanceSearch;

import io.reactivex.Observable;

public class ProductSearchRepository implements ProductListRepository
{
  private static ApiInterface apiService;

  private static ProductSearchRepository instance;

  private ProductSearchRepository()
  {
  }

  public static ProductSearchRepository getInstance(ApiInterface apiInterface)
  {

    // Only the first call stores its ApiInterface; every later call returns that same instance and
    // ignores its argument, since apiService is static.
    if (instance == null)
    {
      apiService = apiInterface;
      instance = new ProductSearchRepository();
    }
    return instance;
  }


  @Override
  public Observable<ProductAdvanceSearch> searchProducts(MarketSearchRequest request)
  {
    // Nothing is cached and no scheduler is set here; the caller chooses the threads.
    return apiService.getProductGroupAdvanceSearch(request);
  }
}
