/*
 * Lists news items in a RecyclerView: setItems replaces the list with a copy and refreshes every
 * row, onBindViewHolder hands each item to its NewsViewHolder, and that holder fills the title,
 * introductory text and image and routes taps to the constructor's listener. Images load through
 * the shared Glide RequestManager into imgNews.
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
import co.brivedex.multishoppingapp.Models.BaseModel.NewsResultModel;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * News list: image, title and introductory text of each item. A tap hands the item to the
 * listener, which shows its details.
 */
public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {

    private final RequestManager requestManager;
    /**
     * Called on every row tap without a null check, so it must be non-null.
     */
    private final OnNewsClickListener listener;
    private List<NewsResultModel> items = new ArrayList<>();

    public NewsAdapter(RequestManager requestManager, OnNewsClickListener listener) {
        this.requestManager = requestManager;
        this.listener = listener;
    }

    public void setItems(List<NewsResultModel> items) {
        // A copy, so the caller may reuse or change its list afterwards; a null argument throws
        // from the ArrayList constructor.
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, parent, false));
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnNewsClickListener {
        void showNewsDetails(NewsResultModel newsResultModel);
    }

    class NewsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgNews)
        ImageView imgNews;
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtDesc)
        TextView txtDesc;

        NewsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(NewsResultModel item) {
            txtTitle.setText(item.getTitle());
            txtDesc.setText(item.getIntroductory());
            requestManager.load(item.getImage()).into(imgNews);
            // The click listener is replaced on each bind, so a recycled row reports the item it
            // now shows.
            itemView.setOnClickListener(v -> listener.showNewsDetails(item));
        }
    }
}
