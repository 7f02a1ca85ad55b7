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
import co.brivedex.multishoppingapp.Models.BaseModel.ProductGroup;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per product group: its icon and name. A tap reports the group together with its index in
 * the list the adapter was built with, also while a search shows only some of the rows.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    private final RequestManager requestManager;
    private final List<ProductGroup> groups;
    private List<ProductGroup> shownGroups;
    private OnItemClickListener listener;

    public CategoryAdapter(RequestManager requestManager, List<ProductGroup> groups) {
        this.requestManager = requestManager;
        this.groups = groups;
        this.shownGroups = groups;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows only the groups whose name contains the query, ignoring case. An empty query shows all.
     */
    public void filter(String query) {
        String text = query.trim().toLowerCase();
        if (text.isEmpty()) {
            shownGroups = groups;
        } else {
            shownGroups = new ArrayList<>();
            for (ProductGroup group : groups) {
                if (group.getName() != null && group.getName().toLowerCase().contains(text))
                    shownGroups.add(group);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        holder.bind(shownGroups.get(position));
    }

    @Override
    public int getItemCount() {
        return shownGroups.size();
    }

    public interface OnItemClickListener {
        /**
         * @param position the group's position in the list the adapter was built with
         */
        void onCategoryClick(ProductGroup group, int position);
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgLogo)
        ImageView imgLogo;
        @BindView(R.id.txtTitle)
        TextView txtTitle;

        CategoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(ProductGroup group) {
            txtTitle.setText(group.getName());
            requestManager.load(group.getIcon()).into(imgLogo);
            itemView.setOnClickListener(v -> {
                if (listener != null)
                    listener.onCategoryClick(group, groups.indexOf(group));
            });
        }
    }
}
