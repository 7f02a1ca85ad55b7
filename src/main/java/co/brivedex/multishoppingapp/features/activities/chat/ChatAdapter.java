/*
 * Holds the messages of one chat in its own list and binds each one to an item_chat row. setItems
 * replaces the whole list and redraws everything. addItem appends one message and announces only
 * that insertion, so the list grows without redrawing the rows already shown.
 */
package co.brivedex.multishoppingapp.features.activities.chat;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.Models.BaseModel.ChatMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of one conversation: the user's own (is_mine 1) on one side in their own colour,
 * the other side's on the other.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatViewHolder> {
    private final List<ChatMessage> items = new ArrayList<>();

    public void setItems(List<ChatMessage> messages) {
        items.clear();
        // A null list leaves the adapter empty.
        if (messages != null)
            items.addAll(messages);
        notifyDataSetChanged();
    }

    public void addItem(ChatMessage message) {
        items.add(message);
        // The new item sits at the last index, size minus one; with 3 messages already there, it
        // lands at position 3.
        notifyItemInserted(items.size() - 1);
    }

    @Override
    public ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChatViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat, parent, false));
    }

    @Override
    public void onBindViewHolder(ChatViewHolder holder, int position) {
        ChatMessage message = items.get(position);
        // Only the value 1 marks the user's own message; 0 or any other value is drawn as the
        // other side's.
        boolean mine = message.getIs_mine() == 1;
        // Both side and background are set on every bind, because recycled rows keep whatever the
        // previous message set.
        holder.layout.setGravity(mine ? Gravity.END : Gravity.START);
        holder.txtMessage.setBackgroundResource(mine ? R.drawable.account_chat_mine : R.drawable.account_chat_other);
        holder.txtMessage.setText(message.getMessage());
        holder.txtDate.setText(message.getCreated_at());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ChatViewHolder extends RecyclerView.ViewHolder {
        final LinearLayout layout;
        final TextView txtMessage;
        final TextView txtDate;

        ChatViewHolder(View itemView) {
            super(itemView);
            // The item_chat root must be a LinearLayout, or this cast throws.
            layout = (LinearLayout) itemView;
            txtMessage = itemView.findViewById(R.id.txtMessage);
            txtDate = itemView.findViewById(R.id.txtDate);
        }
    }
}
