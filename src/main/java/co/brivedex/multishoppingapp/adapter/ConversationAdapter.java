/*
 * Shows conversations in a RecyclerView with a single row type. Each row loads the conversation's
 * avatar through the shared Glide RequestManager and shows its title; when a last message exists,
 * it also shows that message's text and creation time. setConversations replaces the whole list
 * with a copy and refreshes every row. Tapping a row passes its Conversation to the listener given
 * through setListener.
 */
package co.brivedex.multishoppingapp.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.Models.BaseModel.Conversation;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class ConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private RequestManager requestManager;
    private List<Conversation> conversations = new ArrayList<>();
    private ConversationListener listener;


    public ConversationAdapter(RequestManager requestManager) {
        try {
            this.requestManager = requestManager;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    public void setConversations(List<Conversation> conversations) {
        try {
            // Copies the input so the caller's later edits do not reach the adapter; a null input
            // makes the copy throw, and the catch leaves an empty list.
            this.conversations = new ArrayList<>(conversations);

        } catch (Exception e) {
            this.conversations = new ArrayList<>();

        }
        notifyDataSetChanged();
    }

    public interface ConversationListener {
        void onConversationClicked(Conversation conversation);

    }

    public void setListener(ConversationListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return conversations == null ? 0 : conversations.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row is type 0, the only case onCreateViewHolder builds.
        return 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Conversation conversation = conversations.get(position);
        if (holder instanceof ContactViewHolder)
            ((ContactViewHolder) holder).bind(conversation);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;

        switch (viewType) {
            case 0:
                view = inflater.inflate(R.layout.item_conversation, parent, false);
                holder = new ContactViewHolder(view);
                break;
            default:
                holder = null;
        }
        return holder;
    }


    public class ContactViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgAvatar)
        ImageView imgAvatar;
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtDesc)
        TextView txtDesc;
        @BindView(R.id.txtDate)
        TextView txtDate;

        ContactViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void onItemClicked(Conversation conversation, View v) {
            // Called without a null check, so setListener must run before any row can be tapped.
            listener.onConversationClicked(conversation);
        }

        @SuppressLint("SetTextI18n")
        void bind(Conversation conversation) {
            txtTitle.setText("" + conversation.getTitle());
            requestManager
                    .load(conversation.getAvatar())
                    .into(imgAvatar);
            // Without a last message, both description and date show " - ". Otherwise the date is
            // turned into text by concatenation, whatever type getCreated_at returns.
            txtDesc.setText(conversation.getLast_message() != null ? conversation.getLast_message().getMessage() : " - ");
            txtDate.setText(conversation.getLast_message() != null ? conversation.getLast_message().getCreated_at() + "" : " - ");
            // Replaced on each bind so a reused row reports the conversation it now shows.
            itemView.setOnClickListener(view -> onItemClicked(conversation, view));

        }

    }
}
