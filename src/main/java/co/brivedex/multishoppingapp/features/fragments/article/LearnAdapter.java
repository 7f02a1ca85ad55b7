/*
 * Generic RecyclerView adapter: setItems copies the given list and redraws, each bound row asks
 * the RowReader for its title and image string and loads the image with Glide, and a tap passes
 * that row's item to the OnRowClickListener. The holder binds its two views with ButterKnife when
 * it is created.
 */
package co.brivedex.multishoppingapp.features.fragments.article;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.birlik.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * List of the learn screens (blog categories, posts of a category): one row per item with its
 * image and title. The reader says which image and title an item has; a tap hands the item to the
 * listener.
 */
public class LearnAdapter<T> extends RecyclerView.Adapter<LearnAdapter.RowViewHolder> {

    private final RequestManager requestManager;
    private final RowReader<T> reader;
    private final OnRowClickListener<T> listener;
    private List<T> items = new ArrayList<>();

    public LearnAdapter(RequestManager requestManager, RowReader<T> reader, OnRowClickListener<T> listener) {
        this.requestManager = requestManager;
        this.reader = reader;
        this.listener = listener;
    }

    public void setItems(List<T> items) {
        // The list is copied, so later changes to the caller's list do not show until setItems is
        // called again; a null argument throws.
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the item_category layout, whatever T is.
        return new RowViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        T item = items.get(position);
        holder.txtTitle.setText(reader.getTitle(item));
        requestManager.load(reader.getImage(item)).into(holder.imgLogo);
        // The listener closes over the item bound here, and rebinding the holder to another
        // position replaces it, so a tap reports the row's current item.
        holder.itemView.setOnClickListener(v -> listener.onRowClick(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface RowReader<T> {
        String getTitle(T item);

        String getImage(T item);
    }

    public interface OnRowClickListener<T> {
        void onRowClick(T item);
    }

    static class RowViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgLogo)
        ImageView imgLogo;
        @BindView(R.id.txtTitle)
        TextView txtTitle;

        RowViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
