/*
 * Shows one side feature's values as chips and tracks a single chosen position. setFeatureValues
 * takes the list by reference, resetting the choice only when a different list object arrives;
 * onBindViewHolder tells each holder whether its position is the chosen one, and bind colours the
 * chip to match. A tap moves the choice, rebinds just the old and new chips, then reports the
 * value to the callback if one is set.
 */
package co.brivedex.multishoppingapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.Models.BaseModel.FeatureValues;

import java.util.List;

/**
 * The values of one side feature as chips. Tapping a value marks it as the chosen one and reports
 * it through the callback.
 */
public class SubSideFeaturesAdapter extends RecyclerView.Adapter<SubSideFeaturesAdapter.ContactViewHolder> {

    private List<FeatureValues> featureValues;
    private SubSideFeaturesCallback callback;
    /**
     * NO_POSITION means nothing is chosen; otherwise it is an adapter position, so it refers to
     * the current order of featureValues.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    /**
     * The choice is kept while the same list is set again, as happens on every rebind of the
     * feature row; another list starts with nothing chosen.
     */
    public void setFeatureValues(List<FeatureValues> list) {
        // Identity, not equals: a new list with the same contents still clears the choice.
        if (list != featureValues)
            selectedPosition = RecyclerView.NO_POSITION;
        featureValues = list;
        notifyDataSetChanged();
    }

    public void setCallback(SubSideFeaturesCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setFeatureValues, gives an empty grid.
        return featureValues == null ? 0 : featureValues.size();
    }

    @Override
    public long getItemId(int position) {
        return featureValues.get(position).hashCode();
    }

    @NonNull
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_side_features, parent, false);
        return new ContactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContactViewHolder holder, int position) {
        holder.bind(featureValues.get(position), position == selectedPosition);
    }

    public interface SubSideFeaturesCallback {
        void onFeatureValueSelected(FeatureValues values);
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle)
        TextView txtTitle;

        ContactViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bind(FeatureValues item, boolean selected) {
            txtTitle.setText(item.getTitle());
            // Both colours are set on each bind, so a recycled chip shows only its own state.
            txtTitle.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), selected ? R.color.detailChipSelected : R.color.detailChip));
            txtTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), selected ? android.R.color.white : R.color.detailTextPrimary));
            itemView.setOnClickListener(v -> onItemClick(item));
        }

        private void onItemClick(FeatureValues item) {
            int previous = selectedPosition;
            // Example: with chip 2 chosen and chip 5 tapped, previous is 2 and selectedPosition
            // becomes 5, so chip 2 is redrawn plain and chip 5 highlighted.
            selectedPosition = getAdapterPosition();
            if (previous != RecyclerView.NO_POSITION)
                notifyItemChanged(previous);
            notifyItemChanged(selectedPosition);
            // The callback gets the tapped item itself, and is skipped when none is set.
            if (callback != null)
                callback.onFeatureValueSelected(item);
        }
    }
}
