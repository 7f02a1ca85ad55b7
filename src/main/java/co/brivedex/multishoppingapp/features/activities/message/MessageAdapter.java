/*
 * RecyclerView adapter for message rows. setItems copies the given list and redraws every row.
 * onBindViewHolder fills a row's title and creation date from the notification at that position. A
 * row tap is forwarded to the single MessageListener, which must be set before any row can be
 * tapped.
 */
package co.brivedex.multishoppingapp.features.activities.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.Models.BaseModel.Notifications;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per message, with its title and date; a tap reports the message.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {
    /**
     * Starts empty, so the list shows no rows until setItems is called.
     */
    private List<Notifications> items = new ArrayList<>();
    /**
     * A row tapped while this is still null throws.
     */
    private MessageListener listener;

    public interface MessageListener {
        void onMessageClicked(Notifications notification);
    }

    public void setListener(MessageListener listener) {
        this.listener = listener;
    }

    public void setItems(List<Notifications> items) {
        // Copying means later changes to the caller's list do not reach the adapter. A null
        // argument throws here.
        this.items = new ArrayList<>(items);
        // Redraws every row, because the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attach set to false gives the row the RecyclerView's
        // layout params without adding it twice.
        return new MessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        Notifications notification = items.get(position);
        holder.txtTitle.setText(notification.getTitle());
        holder.txtDate.setText(notification.getCreated_at());
        // The listener is reset on every bind, so a recycled row reports the notification it shows
        // now, not the one it first showed.
        holder.itemView.setOnClickListener(v -> listener.onMessageClicked(notification));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class MessageViewHolder extends RecyclerView.ViewHolder {
        final TextView txtTitle;
        final TextView txtDate;

        /**
         * The views are looked up once per holder and reused across binds.
         */
        MessageViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtDate = itemView.findViewById(R.id.txtDate);
        }
    }
}
