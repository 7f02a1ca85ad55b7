package co.brivedex.multishoppingapp.features.activities.message;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.Notifications;
import co.brivedex.multishoppingapp.Models.Messages.Messages;
import co.brivedex.multishoppingapp.Sheets.MessageDetailsSheet;
import co.brivedex.multishoppingapp.common.base.RxObserver;
import co.brivedex.multishoppingapp.common.message.SnackbarHelper;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The user's messages (notifications); a tap shows the message in MessageDetailsSheet. Pull to
 * refresh loads them again.
 */
public class MessageActivity extends BaseActivity implements MessageAdapter.MessageListener {
    RequestManager imageLoader;
    ApiInterface apiInterface;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private final MessageAdapter adapter = new MessageAdapter();
    private SwipeRefreshLayout refresh;
    private RecyclerView rvMessage;
    private TextView txtEmpty;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getAppComponent().injectMessageActivity(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.txtTitle)).setText(R.string.messages_title);
        findViewById(R.id.imgBack).setOnClickListener(v -> onBackPressed());
        txtEmpty = findViewById(R.id.txtEmpty);
        refresh = findViewById(R.id.swipeRefreshLayout);
        rvMessage = findViewById(R.id.rvMessage);
        rvMessage.setLayoutManager(new LinearLayoutManager(this));
        adapter.setListener(this);
        rvMessage.setAdapter(adapter);
        refresh.setOnRefreshListener(this::loadMessages);
    }

    @Override
    public void afterInit() {
        loadMessages();
    }

    @Override
    public void detachPresenter() {
        disposables.clear();
    }

    private void loadMessages() {
        apiInterface.getNotifications()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<Messages>() {
                    @Override
                    protected void onStart() {
                        refresh.setRefreshing(true);
                    }

                    @Override
                    protected void onSuccess(Messages response) {
                        if (response.getSuccess() == 1) {
                            List<Notifications> notifications = response.getResults().getNotifications() != null
                                    ? response.getResults().getNotifications() : new ArrayList<>();
                            txtEmpty.setVisibility(notifications.isEmpty() ? View.VISIBLE : View.GONE);
                            adapter.setItems(notifications);
                        } else
                            SnackbarHelper.show(MessageActivity.this, rvMessage, "" + response.getUser_message());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        refresh.setRefreshing(false);
                        SnackbarHelper.show(MessageActivity.this, rvMessage, getResources().getString(R.string.serverErorr));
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

    @Override
    public void onMessageClicked(Notifications notification) {
        MessageDetailsSheet sheet = MessageDetailsSheet.newInstance(notification);
        sheet.show(getSupportFragmentManager(), sheet.getTag());
    }
}
