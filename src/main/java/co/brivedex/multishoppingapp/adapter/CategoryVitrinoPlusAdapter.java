/*
 * Shows the entries of one vitrino-plus showcase in a RecyclerView, binding each SliderItem's
 * title and image into a row inflated from item_vitrino_plus. The list passed to the constructor
 * is kept as given and never replaced, so getItemCount and onBindViewHolder read the caller's list
 * directly, and the caller must notify the adapter after changing it. Each row's tap goes to the
 * listener set through setCategoryClickListener, if one is set.
 */
package co.brivedex.multishoppingapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.models.vitrino.VitrinoResponse;

import com.bumptech.glide.RequestManager;

import java.util.List;

/**
 * Entries of one vitrino-plus showcase: image and title. A tap reports the entry and its position.
 */
public class CategoryVitrinoPlusAdapter extends RecyclerView.Adapter<CategoryVitrinoPlusAdapter.ItemViewHolder> {

    private final RequestManager requestManager;
    /**
     * Held by reference, not copied: additions or removals by the caller show only after a notify
     * call on this adapter.
     */
    private final List<VitrinoResponse.SliderItem> items;
    private CategoryClickListener listener;

    public CategoryVitrinoPlusAdapter(RequestManager requestManager, List<VitrinoResponse.SliderItem> items) {
        this.requestManager = requestManager;
        this.items = items;
    }

    public void setCategoryClickListener(CategoryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vitrino_plus, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface CategoryClickListener {
        void onCategoryClick(VitrinoResponse.SliderItem item, int position);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgLogo)
        ImageView imgLogo;
        @BindView(R.id.txtTitle)
        TextView txtTitle;

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(VitrinoResponse.SliderItem item, int position) {
            txtTitle.setText(item.getTitle());
            requestManager.load(item.getImage()).into(imgLogo);
            // The listener is read at tap time, so one set after binding still receives taps; the
            // position passed is the one captured at bind time, not read again on tap.
            itemView.setOnClickListener(v -> {
                if (listener != null)
                    listener.onCategoryClick(item, position);
            });
        }
    }
}
