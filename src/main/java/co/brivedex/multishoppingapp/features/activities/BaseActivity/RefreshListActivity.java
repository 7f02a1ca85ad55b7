package co.brivedex.multishoppingapp.features.activities.BaseActivity;

import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.Models.BaseModel.ApiResponse;
import co.brivedex.multishoppingapp.common.base.RxObserver;
import co.brivedex.multishoppingapp.common.message.SnackbarHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the screens that show one list read from the server with pull to refresh (layout ids
 * txtTitle, imgBack, txtEmpty, swipeRefreshLayout). loadList() sends request(): the refresh circle
 * turns while it runs, an answer with success 1 goes to showList, any other answer's user_message
 * or, on error, the server error text shows in a snackbar.
 */
public abstract class RefreshListActivity<T extends ApiResponse<?>> extends BaseActivity {
    private final CompositeDisposable disposables = new CompositeDisposable();
    protected TextView txtEmpty;
    private SwipeRefreshLayout refresh;
    private RecyclerView list;

    /**
     * Sets the title and back button, and shows adapter in list; pulling list down loads it again.
     */
    protected void initList(int titleId, RecyclerView list, RecyclerView.Adapter<?> adapter) {
        ((TextView) findViewById(R.id.txtTitle)).setText(titleId);
        findViewById(R.id.imgBack).setOnClickListener(v -> onBackPressed());
        txtEmpty = findViewById(R.id.txtEmpty);
        refresh = findViewById(R.id.swipeRefreshLayout);
        this.list = list;
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        refresh.setOnRefreshListener(this::loadList);
    }

    protected abstract Observable<T> request();

    protected abstract void showList(T response);

    @Override
    public void detachPresenter() {
        disposables.clear();
    }

    protected void loadList() {
        request()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<T>() {
                    @Override
                    protected void onStart() {
                        refresh.setRefreshing(true);
                    }

                    @Override
                    protected void onSuccess(T response) {
                        if (response.getSuccess() == 1)
                            showList(response);
                        else
                            SnackbarHelper.show(RefreshListActivity.this, list, "" + response.getUser_message());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        refresh.setRefreshing(false);
                        SnackbarHelper.show(RefreshListActivity.this, list, getResources().getString(R.string.serverErorr));
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onFinish() {
                        refresh.setRefreshing(false);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }
}
