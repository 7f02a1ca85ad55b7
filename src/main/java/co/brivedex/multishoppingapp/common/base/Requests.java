package co.brivedex.multishoppingapp.common.base;

import android.util.Log;
import android.view.View;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.common.message.SnackbarHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The server requests of one screen: while one runs the screen's loading view (if it has one)
 * shows, a failure shows the server error at the given view, and clear() drops the requests still
 * running when the screen's views go.
 */
public class Requests {

    /**
     * What a request does with its answer.
     */
    public interface Answer<T> {
        void on(T response);
    }

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Runs one request on the io thread and hands its answer to the main thread; loading may be null.
     */
    public <T> void run(Observable<T> observable, View loading, View anchor, Answer<T> answer) {
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<T>() {
                    @Override
                    protected void onStart() {
                        showLoading(loading, View.VISIBLE);
                    }

                    @Override
                    protected void onSuccess(T response) {
                        answer.on(response);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        showLoading(loading, View.GONE);
                        SnackbarHelper.show(null, anchor, anchor.getContext().getString(R.string.serverErorr));
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onFinish() {
                        showLoading(loading, View.GONE);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    public void clear() {
        disposables.clear();
    }

    private static void showLoading(View loading, int visibility) {
        if (loading != null) {
            loading.setVisibility(visibility);
        }
    }
}
