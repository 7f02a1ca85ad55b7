package co.brivedex.multishoppingapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.birlik.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists delivery times. The entry matching the selection uses the picked layout, whose tap closes
 * the sheet; other rows select on tap.
 */
public class SelectTimeAdapter extends RecyclerView.Adapter<SelectTimeAdapter.TimeViewHolder> {
    private SelectTimeListener listener;

    private List<String> items = new ArrayList<>();
    private String selected;

    public SelectTimeAdapter(Context context) {
    }

    /**
     * Remove, then insert, then move, so the list ends in the order of the new items.
     */
    public void updateItems(List<String> newItems) {
        for (int i = items.size() - 1; i >= 0; i--) {
            if (!newItems.contains(items.get(i))) {
                items.remove(i);
                notifyItemRemoved(i);
            }
        }
        for (int i = 0; i < newItems.size(); i++) {
            if (!items.contains(newItems.get(i))) {
                items.add(i, newItems.get(i));
                notifyItemInserted(i);
            }
        }
        for (int i = newItems.size() - 1; i >= 0; i--) {
            int fromPosition = items.indexOf(newItems.get(i));
            if (fromPosition >= 0 && fromPosition != i) {
                items.add(i, items.remove(fromPosition));
                notifyItemMoved(fromPosition, i);
            }
        }
    }

    public void setItems(List<String> items) {
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public void setListener(SelectTimeListener listener) {
        this.listener = listener;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public interface SelectTimeListener {
        void onItemSelected(String item);

        void dismissSheet();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).equals(selected) ? 1 : 0;
    }

    @Override
    public TimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                viewType == 1 ? R.layout.item_contact_select_picked : R.layout.item_contact_select, parent, false);
        return new TimeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TimeViewHolder holder, int position) {
        holder.bind(items.get(position), getItemViewType(position) == 1);
    }

    class TimeViewHolder extends RecyclerView.ViewHolder {
        private final TextView title;

        TimeViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.text);
        }

        @SuppressLint("SetTextI18n")
        void bind(String item, boolean picked) {
            title.setText("" + item);
            title.setOnClickListener(view -> {
                if (picked) {
                    listener.dismissSheet();
                } else {
                    listener.onItemSelected(item);
                }
            });
        }
    }
}
