/*
 * Runs a product search through the repository off the main thread and reports loading, errors and
 * results to the view on the main thread. The constructor registers itself with the view through
 * setPresenter, and every subscription goes into one CompositeDisposable that clearDisposables
 * empties.
 */
package co.brivedex.multishoppingapp.features.fragments.product;

import android.util.Log;

import co.brivedex.multishoppingapp.Models.BaseModel.MarketSearchRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductAdvanceSearch;
import co.brivedex.multishoppingapp.common.base.RxObserver;

/**
 * Runs product searches for one view and collects their subscriptions in disposables so
 * clearDisposables can act on them.
 */
public class ProductPresenterImpl implements ProductPresenter {
    private final ProductView view;
    private final ProductSearchRepository repository;
    private final io.reactivex.disposables.CompositeDisposable disposables;

    public ProductPresenterImpl(ProductView view, ProductSearchRepository repository) {
        this.view = view;
        this.repository = repository;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        view.setPresenter(this);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void clearDisposables() {
        // clear disposes the current subscriptions but keeps the container usable, so later
        // loadProducts calls still work.
        disposables.clear();
    }

    @Override
    public void loadProducts(MarketSearchRequest request) {
        // The repository's Observable is subscribed on the io scheduler and observed on the
        // Android main thread, where the view methods run.
        repository.searchProducts(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<ProductAdvanceSearch>() {
                    @Override
                    protected void onFinish() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // A failure hides the loading view and shows its message.
                        view.hideLoading();
                        view.showMessage("" + e.getMessage());
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(ProductAdvanceSearch model) {
                        // Only success code 1 reaches showProducts; any other code shows the
                        // response's user message, and the "" + concatenation turns a null message
                        // into the text "null".
                        if (model.getSuccess() == 1) {
                            view.showProducts(model);
                        } else {
                            view.showMessage("" + model.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        disposables.add(d);
                    }
                });
    }
}
