/*
 * Shows one conversation and sends new messages to it. The conversation id comes from the
 * launching intent in injectDependencies and is reused by both requests. afterInit loads the
 * messages and replaces the adapter's contents. sendMessage posts the trimmed text and appends the
 * message object the server returns. Both requests run through a ChatObserver, which toggles the
 * shared progress bar and files each Disposable in disposables, so detachPresenter can cancel
 * them.
 */
package co.brivedex.multishoppingapp.features.activities.chat;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.Chat;
import co.brivedex.multishoppingapp.Models.BaseModel.ChatListRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.SendChat;
import co.brivedex.multishoppingapp.Models.BaseModel.SendChatRequest;
import co.brivedex.multishoppingapp.common.base.RxObserver;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;
import co.brivedex.multishoppingapp.common.message.SnackbarHelper;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.common.utils.AppUtils;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;

import com.bumptech.glide.RequestManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * One conversation (id under "int", title under "String"): shows its messages (chat/get/messages,
 * first page) and sends what the user types (chat/send/message); a sent message is added at the
 * end of the list.
 */
public class ChatActivity extends BaseActivity {
    RequestManager imageLoader;
    CurrencyProvider preferences;
    ApiInterface apiInterface;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private final ChatAdapter adapter = new ChatAdapter();
    private RecyclerView rvChat;
    private EditText edtMessage;
    private ProgressBar progressBar;
    /**
     * Id of the shown conversation. It is 0 when the intent carried no id, and 0 is then sent in
     * both requests.
     */
    private int conversationId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getAppComponent().injectChatActivity(this);
        conversationId = getIntent().getIntExtra(ActivityNavigator.EXTRA_INT, 0);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.txtTitle)).setText(getIntent().getStringExtra(ActivityNavigator.EXTRA_STRING));
        findViewById(R.id.imgBack).setOnClickListener(v -> onBackPressed());
        edtMessage = findViewById(R.id.edtMessage);
        progressBar = findViewById(R.id.progressBar);
        rvChat = findViewById(R.id.rvChat);
        rvChat.setLayoutManager(new LinearLayoutManager(this));
        rvChat.setAdapter(adapter);
        findViewById(R.id.btnSend).setOnClickListener(v -> sendMessage());
    }

    @Override
    public void afterInit() {
        // Page 1 only; no further pages are requested anywhere on this screen.
        apiInterface.getChatList(new ChatListRequest(conversationId, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChatObserver<Chat>() {
                    @Override
                    protected void onSuccess(Chat response) {
                        if (response.getSuccess() == 1) {
                            // Replaces whatever the adapter held; ChatAdapter.setItems takes a
                            // null list as empty.
                            adapter.setItems(response.getResults().getMessages());
                            // Jumps to the newest message, which is the last one. Math.max keeps
                            // the target at 0 instead of -1 when the chat is empty.
                            rvChat.scrollToPosition(Math.max(adapter.getItemCount() - 1, 0));
                        } else
                            SnackbarHelper.show(ChatActivity.this, rvChat, "" + response.getUser_message());
                    }
                });
    }

    @Override
    public void detachPresenter() {
        disposables.clear();
    }

    private void sendMessage() {
        // Trimmed, so a message of only spaces counts as empty and nothing is sent.
        String message = edtMessage.getText().toString().trim();
        if (AppUtils.isEmpty(message))
            return;
        apiInterface.sendChatToWorker(new SendChatRequest(conversationId, message))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChatObserver<SendChat>() {
                    @Override
                    protected void onSuccess(SendChat response) {
                        if (response.getSuccess() == 1) {
                            // The box is cleared only on success, so after a failure the typed
                            // text is still there to resend.
                            edtMessage.setText("");
                            // Appends the message as the server returned it, not the local text,
                            // so its side and date come from the server.
                            adapter.addItem(response.getResults().getMessage());
                            // addItem has just made the list at least one long, so this index is
                            // never negative.
                            rvChat.scrollToPosition(adapter.getItemCount() - 1);
                        } else
                            SnackbarHelper.show(ChatActivity.this, rvChat, "" + response.getUser_message());
                    }
                });
    }

    /**
     * Shows the progress bar while a request runs and the server error when it fails.
     */
    private abstract class ChatObserver<T> extends RxObserver<T> {
        @Override
        protected void onStart() {
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onFailure(Throwable e) {
            progressBar.setVisibility(View.GONE);
            SnackbarHelper.show(ChatActivity.this, rvChat, getResources().getString(R.string.serverErorr));
            // The error is only logged; the user sees the generic server message.
            Log.d("onError", ": " + e.getMessage());
        }

        @Override
        protected void onFinish() {
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Each subscription joins disposables, which detachPresenter clears.
            disposables.add(d);
        }
    }
}
