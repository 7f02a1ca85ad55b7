package co.brivedex.multishoppingapp.features.activities.conversation;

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
import co.brivedex.multishoppingapp.Models.BaseModel.ChatConversations;
import co.brivedex.multishoppingapp.Models.BaseModel.Conversation;
import co.brivedex.multishoppingapp.adapter.ConversationAdapter;
import co.brivedex.multishoppingapp.common.base.RxObserver;
import co.brivedex.multishoppingapp.common.message.SnackbarHelper;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;
import co.brivedex.multishoppingapp.features.activities.chat.ChatActivity;

import com.bumptech.glide.RequestManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The user's chat conversations (chat/conversations); a tap opens the chat, with the conversation
 * id under "int" and its title under "String". The list is read again whenever the screen comes
 * back, so the last messages stay current.
 */
public class ConversationActivity extends BaseActivity implements ConversationAdapter.ConversationListener {
    RequestManager imageLoader;
    ApiInterface apiInterface;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private ConversationAdapter adapter;
    private SwipeRefreshLayout refresh;
    private RecyclerView rvConversation;
    private TextView txtEmpty;

    @Override
    public int getLayoutId() {
        return R.layout.activity_conversation;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getAppComponent().injectConversationActivity(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.txtTitle)).setText(R.string.conversations_title);
        findViewById(R.id.imgBack).setOnClickListener(v -> onBackPressed());
        txtEmpty = findViewById(R.id.txtEmpty);
        refresh = findViewById(R.id.swipeRefreshLayout);
        rvConversation = findViewById(R.id.rvConversation);
        rvConversation.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ConversationAdapter(imageLoader);
        adapter.setListener(this);
        rvConversation.setAdapter(adapter);
        refresh.setOnRefreshListener(this::loadConversations);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadConversations();
    }

    @Override
    public void detachPresenter() {
        disposables.clear();
    }

    private void loadConversations() {
        apiInterface.getConversation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<ChatConversations>() {
                    @Override
                    protected void onStart() {
                        refresh.setRefreshing(true);
                    }

                    @Override
                    protected void onSuccess(ChatConversations response) {
                        if (response.getSuccess() == 1) {
                            adapter.setConversations(response.getResults().getConversations());
                            txtEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                        } else
                            SnackbarHelper.show(ConversationActivity.this, rvConversation, "" + response.getUser_message());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        refresh.setRefreshing(false);
                        SnackbarHelper.show(ConversationActivity.this, rvConversation, getResources().getString(R.string.serverErorr));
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
    public void onConversationClicked(Conversation conversation) {
        ActivityNavigator.startActivityWithId(this, ChatActivity.class, false, conversation.getId(), conversation.getTitle());
    }
}
