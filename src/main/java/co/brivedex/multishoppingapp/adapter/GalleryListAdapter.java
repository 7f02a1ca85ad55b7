/*
 * Shows a list of images in a RecyclerView. Each row's ImageView is filled from the image's path
 * through the Glide RequestManager given to the constructor. A tap on a row reports the image, the
 * row's current adapter position and that row's ImageView to the ImageClickListener.
 */
package co.brivedex.multishoppingapp.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.Models.BaseModel.Images;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class GalleryListAdapter extends RecyclerView.Adapter<GalleryListAdapter.ContactViewHolder> {


    private ImageClickListener listener;
    private List<Images> items = new ArrayList<>();
    /**
     * All rows load through this one Glide manager.
     */
    private RequestManager requestManager;

    public GalleryListAdapter(RequestManager requestManager) {
        try {
            this.requestManager = requestManager;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_list, parent, false);
        // The listener is read when the holder is created, not when it is bound. setListener must
        // therefore come before the rows are first created; holders made earlier keep the value
        // they were given.
        return new ContactViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public void setItems(List<Images> items) {
        // Stores the caller's list itself, not a copy. A null list is accepted, and getItemCount
        // then reports zero.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(ImageClickListener callback) {
        this.listener = callback;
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
        // Each position gets its own view type, so a recycled holder only returns to the same
        // position. onCreateViewHolder ignores the type and always inflates the same layout.
        return position;
    }


    public interface ImageClickListener {
        void onImageClick(Images item, int position, ImageView shared_image);
    }


    public class ContactViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgLogo)
        ImageView imgLogo;
        private final ImageClickListener listener;

        private ContactViewHolder(final View itemView, ImageClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        private void onItemClick(Images item, View v) {
            // The position is read at tap time, so it reflects any later inserts or removals. It
            // can be NO_POSITION (-1) while the adapter is being updated.
            listener.onImageClick(item, getAdapterPosition(), imgLogo);
        }

        @SuppressLint("SetTextI18n")
        void bind(Images item) {
            requestManager
                    .load(item.getPath())
                    .into(imgLogo);
            itemView.setOnClickListener((View v) -> onItemClick(item, v));
        }
    }
}
