/*
 * Shows cities in a sheet using two row layouts: getItemViewType returns 1 for the city whose id
 * equals selectedId and 0 for the rest, onCreateViewHolder inflates the picked or plain layout
 * from that type, and onBindViewHolder tells the holder whether its row is the picked one. Both
 * listener setters store into the one listener field, so the last one called wins. setCities,
 * replaceItems and updateItems all delegate to setItems.
 */
package co.brivedex.multishoppingapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.Models.BaseModel.CityBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists cities by title. The city with the selected id uses the picked layout, whose tap closes
 * the sheet; a tap on any other row reports that city.
 */
public class SelectCityAdapter extends RecyclerView.Adapter<SelectCityAdapter.CityViewHolder> {
    private OnCitySelectedListener listener;

    private List<CityBase> items = new ArrayList<>();
    /**
     * Starts at 0, so a city with id 0 counts as picked until setSelectedId is called.
     */
    private int selectedId;

    public SelectCityAdapter(Context context) {
    }

    public void setOnCityClickListener(OnCitySelectedListener listener) {
        this.listener = listener;
    }

    public void setListener(CityListener listener) {
        this.listener = listener;
    }

    public void setSelectedId(int selectedId) {
        // No refresh happens here; the new id only affects view types and rows bound afterwards,
        // so call it before setItems.
        this.selectedId = selectedId;
    }

    public void setItems(List<CityBase> items) {
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public void setCities(List<CityBase> cities) {
        setItems(cities);
    }

    public void replaceItems(List<CityBase> items) {
        setItems(items);
    }

    public void updateItems(List<CityBase> items) {
        setItems(items);
    }

    /**
     * Used by CityListSheet.
     */
    public interface OnCitySelectedListener {
        void onCitySelected(CityBase city);

        void closeSheet();
    }

    /**
     * Used by CityStateListSheet.
     */
    public interface CityListener extends OnCitySelectedListener {
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with selectedId 7, the city with id 7 gets type 1 and its own layout; every
        // other city gets type 0.
        return items.get(position).getId() == selectedId ? 1 : 0;
    }

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                viewType == 1 ? R.layout.item_contact_select_picked : R.layout.item_contact_select, parent, false);
        return new CityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CityViewHolder holder, int position) {
        holder.bind(items.get(position), getItemViewType(position) == 1);
    }

    class CityViewHolder extends RecyclerView.ViewHolder {
        private final TextView title;

        CityViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.text);
        }

        @SuppressLint("SetTextI18n")
        void bind(CityBase city, boolean picked) {
            // The concatenation turns a null title into the text "null".
            title.setText("" + city.getTitle());
            // Only the title TextView is clickable, not the whole row, and listener is used
            // without a null check.
            title.setOnClickListener(view -> {
                if (picked) {
                    listener.closeSheet();
                } else {
                    listener.onCitySelected(city);
                }
            });
        }
    }
}
