/*
 * Drives product loading for a view: loadProducts runs the repository's search on the IO
 * scheduler, retries on error and delivers on the main thread, where each event becomes a view
 * call for loading, error, products or a message. Subscriptions go into one CompositeDisposable
 * that onDestroy clears, which stops later results from reaching the view.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.item;

import android.util.Log;

import co.brivedex.multishoppingapp.Models.BaseModel.MarketSearchRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductAdvanceSearch;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.common.base.RxObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ProductListPresenterImpl implements ProductListPresenter
{
  private final ProductListView view;
  private final ProductListRepository searchSource;
  private final CompositeDisposable disposables;

  public ProductListPresenterImpl(ProductListView view, ProductListRepository searchSource)
  {
    this.view = view;
    this.searchSource = searchSource;
    disposables = new CompositeDisposable();
    // Registering with the view here means that constructing the presenter is all the wiring the
    // pair needs.
    view.setPresenter(this);
  }



  @Override
  public void onStart()
  {

  }

  @Override
  public void onDestroy()
  {
    disposables.clear();
  }

  @Override
  public void loadProducts(MarketSearchRequest request)
  {
    searchSource.searchProducts(request)
        .subscribeOn(Schedulers.io())
        .retry(AppConstants.RETRY_COUNT)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new RxObserver<ProductAdvanceSearch>()
        {
          @Override
          protected void onFinish()
          {
            view.hideLoading();
          }

          @Override
          protected void onFailure(Throwable e)
          {
            view.showError();
            Log.d("onError",": "+e.getMessage());
          }

          @Override
          protected void onStart()
          {
            view.showLoading();
          }

          @Override
          protected void onSuccess(ProductAdvanceSearch data)
          {
            // A success value of 1 shows the products; any other value shows the server's message,
            // where + "" yields the text null for a null message.
            if (data.getSuccess() == 1)
            {
              view.showProducts(data);
            } else
            {
              view.showMessage(data.getUser_message() + "");
            }
          }

          @Override
          public void onSubscribe(Disposable d)
          {
            // Kept so that onDestroy can cancel this request.
            disposables.add(d);
          }
        });
  }


}
