/*
 * Lists option strings and renders the one equal to the selected value with a separate picked
 * layout, reporting taps through SelectionListener. A tap on a plain row reports that string, and
 * a tap on the picked row asks to remove the selection. The list is either replaced outright with
 * setItems or reconciled in place with updateItems, which removes, inserts and moves entries with
 * per-item notifications. The selected value is compared by equals whenever RecyclerView asks for
 * a row's type, so it decides which layout a row is created with.
 */
package co.brivedex.multishoppingapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.birlik.R;

import java.util.ArrayList;
import java.util.List;

public class ContactUsSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private SelectionListener listener;

    private List<String> items = new ArrayList<>();
    /**
     * Compared by equals with each item; null matches no item.
     */
    private String selected;

    public ContactUsSelectAdapter(Context context) {
    }

    private void insertItem(int position, String item) {
        items.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * Inserts each string that is not yet present at its index in the target list. For example,
     * target [C, A, D] over current [A, C] inserts D at index 2. Strings already present stay put
     * for moveItems to place.
     */
    private void insertMissing(List<String> items) {
        for (int i = 0, count = items.size(); i < count; i++) {
            String item = items.get(i);

            if (!this.items.contains(item)) {
                insertItem(i, item);
            }
        }
    }

    /**
     * Walks the target from its end and moves each string from its current index to its target
     * index. indexOf finds the first match, so only the first copy of a duplicate string is moved.
     */
    private void moveItems(List<String> items) {
        for (int i = items.size() - 1; i >= 0; i--) {
            String item = items.get(i);
            int fromPosition = this.items.indexOf(item);

            if (fromPosition >= 0 && fromPosition != i) {
                moveItem(fromPosition, i);
            }
        }
    }

    /**
     * Walks backwards so each removal does not shift the indexes still to be visited.
     */
    private void removeMissing(List<String> items) {
        for (int i = this.items.size() - 1; i >= 0; i--) {
            String item = this.items.get(i);
            if (!items.contains(item)) {
                removeItem(i);
            }
        }
    }

    /**
     * Removing first and inserting afterwards shifts the entries in between by one, which is the
     * shift notifyItemMoved reports.
     */
    private void moveItem(int fromPosition, int toPosition) {
        String item = items.remove(fromPosition);
        items.add(toPosition, item);
        notifyItemMoved(fromPosition, toPosition);
    }

    private String removeItem(int position) {
        String item = items.remove(position);
        notifyItemRemoved(position);
        return item;
    }

    /**
     * The order matters: removals come first so insert indexes refer to a list holding only kept
     * strings, then inserts, then moves. Example: current [A, B, C], target [C, A, D]. B is
     * removed, giving [A, C]; D is inserted at 2, giving [A, C, D]; then A moves from 0 to 1,
     * giving [C, A, D].
     */
    public void updateItems(List<String> items) {
        removeMissing(items);
        insertMissing(items);
        moveItems(items);
    }

    /**
     * Copies the list, so later changes by the caller do not reach the adapter; a null argument
     * makes the copy throw, and an empty list is kept instead.
     */
    public void setItems(List<String> items) {
        try {
            this.items = new ArrayList<>(items);
        } catch (Exception e) {
            this.items = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the value; rows already on screen keep their layout until the adapter is next
     * notified, for example through setItems.
     */
    public void setSelected(String selected) {
        this.selected = selected;
    }

    public interface SelectionListener {
        void onRemoveSelected();

        void onItemSelected(String item);

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 selects item_contact_select_picked for the selected string, and type 0 selects
        // the plain row.
        if (items.get(position).equals(selected))
            return 1;
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        String item = items.get(position);
        if (holder instanceof ContactViewHolder)
            ((ContactViewHolder) holder).bind(item);
        if (holder instanceof ContactSelectedViewHolder)
            ((ContactSelectedViewHolder) holder).bind(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;


        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;

        switch (viewType) {
            case 0:
                view = inflater.inflate(R.layout.item_contact_select, parent, false);
                holder = new ContactViewHolder(view);
                break;
            case 1:
                view = inflater.inflate(R.layout.item_contact_select_picked, parent, false);
                // The picked holder keeps the listener current at creation, while plain rows read
                // the adapter's field at click time, so setListener needs to run before rows are
                // created.
                holder = new ContactSelectedViewHolder(view, listener);
                break;
            default:
                holder = null;
        }

        return holder;
    }

    public class ContactSelectedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView title;
        private SelectionListener listener;

        ContactSelectedViewHolder(View itemView, SelectionListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        private void onRemoveClicked(View v) {
            listener.onRemoveSelected();
        }

        @SuppressLint("SetTextI18n")
        void bind(String item) {
            title.setText("" + item);
            // Set again on each bind, so the click always goes to the listener this holder was
            // created with.
            title.setOnClickListener(view -> onRemoveClicked(view));

        }
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView title;

        ContactViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void onItemClicked(String item, View v) {
            // Uses the adapter's listener field without a null check, so a listener must be set
            // before a plain row is tapped.
            listener.onItemSelected(item);
        }

        @SuppressLint("SetTextI18n")
        void bind(String item) {
            title.setText("" + item);
            // Replaced on every bind so a reused row reports its current string, not the one it
            // showed before.
            title.setOnClickListener(view -> onItemClicked(item, view));

        }
    }
}
