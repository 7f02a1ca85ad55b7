/*
 * Shows product groups as filter chips in a RecyclerView that can be toggled on and off. setItems
 * copies the list and redraws it. bind draws each chip from the group's own selected flag. A tap
 * flips that flag, redraws every row and passes the group to the FilterSelectListener. Selection
 * state lives on the ProductGroup objects, not in the adapter. The copy only copies the list, so
 * the caller's group objects are the ones being changed.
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
import co.brivedex.multishoppingapp.Models.BaseModel.ProductGroup;

import java.util.ArrayList;
import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {

    private FilterSelectListener listener;
    private List<ProductGroup> items = new ArrayList<>();
    /**
     * Used only in bind, to look up the selected and unselected text colours.
     */
    private Context context;


    public FilterAdapter(Context context) {
        this.context = context;
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter, parent, false);
        return new FilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    /**
     * With a null list the ArrayList copy constructor throws, and the catch puts an empty list in
     * its place. Either way the whole list is redrawn.
     */
    public void setItems(List<ProductGroup> items) {
        try {
            this.items = new ArrayList<>(items);
        } catch (Exception e) {
            this.items = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public void setListener(FilterSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (items == null)
            return 0;
        else
            return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses view type 0, so any recycled holder can show any group.
        return 0;
    }


    public interface FilterSelectListener {
        void onFilterSelected(ProductGroup item);
    }


    public class FilterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtFilter)
        TextView txtTitle;

        FilterViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Changes the group itself, then calls notifyDataSetChanged so every visible chip rebinds
         * with its new look before the listener is called. setListener must have been called
         * before the first tap.
         */
        private void toggleSelection(ProductGroup item, View v) {
            item.setSelected(!item.isSelected());
            notifyDataSetChanged();
            listener.onFilterSelected(item);
        }

        @SuppressLint("SetTextI18n")
        void bind(ProductGroup item) {
            txtTitle.setText(item.getName() + "");
            if (item.isSelected()) {
                txtTitle.setBackgroundResource(R.drawable.shape_filter_selected);
                txtTitle.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            } else {
                txtTitle.setBackgroundResource(R.drawable.shape_filter);
                txtTitle.setTextColor(context.getResources().getColor(R.color.title2));
            }
            // The lambda captures this bind's item and is replaced on each rebind, so a recycled
            // chip toggles the group it shows now.
            txtTitle.setOnClickListener((View v) -> toggleSelection(item, v));
        }
    }
}
