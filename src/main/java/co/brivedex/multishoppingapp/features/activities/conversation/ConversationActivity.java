/*
 * Plugs the conversation list into RefreshListActivity, which drives the loading. This class names
 * the call in request, renders the response in showList and triggers loadList from onResume. Rows
 * report taps back through ConversationListener.
 */
package co.brivedex.multishoppingapp.features.activities.conversation;

import android.os.Bundle;
import android.view.View;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.ChatConversations;
import co.brivedex.multishoppingapp.Models.BaseModel.Conversation;
import co.brivedex.multishoppingapp.adapter.ConversationAdapter;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.RefreshListActivity;
import co.brivedex.multishoppingapp.features.activities.chat.ChatActivity;

import com.bumptech.glide.RequestManager;

import io.reactivex.Observable;

/**
 * The user's chat conversations (chat/conversations); a tap opens the chat, with the conversation
 * id under "int" and its title under "String". The list is read again whenever the screen comes
 * back, so the last messages stay current.
 */
public class ConversationActivity extends RefreshListActivity<ChatConversations> implements ConversationAdapter.ConversationListener {
    RequestManager imageLoader;
    ApiInterface apiInterface;

    private ConversationAdapter adapter;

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
        // Built here rather than at the field declaration, because imageLoader is filled only
        // after construction and would still be null there.
        adapter = new ConversationAdapter(imageLoader);
        adapter.setListener(this);
        initList(R.string.conversations_title, findViewById(R.id.rvConversation), adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadList();
    }

    @Override
    protected Observable<ChatConversations> request() {
        // Returns the request without subscribing to it; running it is left to the base class.
        return apiInterface.getConversation();
    }

    @Override
    protected void showList(ChatConversations response) {
        adapter.setConversations(response.getResults().getConversations());
        // txtEmpty comes from the base class. The empty label follows the adapter's count after
        // the update, so a response with no conversations shows it.
        txtEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onConversationClicked(Conversation conversation) {
        // Passes the conversation's id and title, which ChatActivity reads as its conversation id
        // and its screen title.
        ActivityNavigator.startActivityWithId(this, ChatActivity.class, false, conversation.getId(), conversation.getTitle());
    }
}
