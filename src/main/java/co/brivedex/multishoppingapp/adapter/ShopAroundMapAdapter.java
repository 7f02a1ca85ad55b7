/*
 * Shows nearby Markets as rows of a single layout, item_shop_around_map, in a RecyclerView. The
 * list is either replaced through setMarkets with a full redraw, or synced through syncMarkets,
 * which removes, inserts and reorders items one at a time with matching notifications. Each
 * ContactViewHolder fills its row from one market and sends taps to the ShopAroundMapCallback.
 * That callback is read from the adapter field at tap time, so it can be set at any point before
 * the first tap.
 */
package co.brivedex.multishoppingapp.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Models.BaseModel.Markets;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class ShopAroundMapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Every adapter position indexes this list, so each change has to be paired with a notify
     * call.
     */
    private List<Markets> markets = new ArrayList<>();
    private RequestManager requestManager;
    private ShopAroundMapCallback callback;

    public ShopAroundMapAdapter(RequestManager requestManager) {

        try {

            this.requestManager = requestManager;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    private void insertItem(int position, Markets itemModel) {
        markets.add(position, itemModel);
        notifyItemInserted(position);
    }

    /**
     * Inserts each new model not already present at its index in newModels. Current [A,C] against
     * new [A,B,C] puts B at 1.
     */
    private void insertMissing(List<Markets> newModels) {
        Markets nModel;
        int count = newModels.size();
        for (int i = 0; i < count; i++) {
            nModel = newModels.get(i);
            if (!markets.contains(nModel)) {
                insertItem(i, nModel);
            }
        }
    }

    /**
     * Walks newModels from the end and moves each item to index i, so the list ends up in
     * newModels' order.
     */
    private void reorderItems(List<Markets> newModels) {
        Markets newModel;
        for (int i = newModels.size() - 1; i >= 0; i--) {
            newModel = newModels.get(i);
            int fromPosition = markets.indexOf(newModel);
            if (fromPosition >= 0 && fromPosition != i) {
                moveItem(fromPosition, i);
            }
        }
    }

    /**
     * Iterating backwards keeps the indices still to be checked valid after each removal.
     */
    private void removeMissing(List<Markets> newModels) {
        for (int i = markets.size() - 1; i >= 0; i--) {
            Markets model = markets.get(i);
            if (!newModels.contains(model)) {
                removeItem(i);
            }
        }
    }

    private void moveItem(int fromPosition, int toPosition) {
        Markets model = markets.remove(fromPosition);
        markets.add(toPosition, model);
        notifyItemMoved(fromPosition, toPosition);
    }

    private Markets removeItem(int position) {
        final Markets model = markets.remove(position);
        notifyItemRemoved(position);
        return model;
    }

    /**
     * Removals first, so that indices in insertMissing count only kept items; then inserts; then
     * reorderItems fixes the order of kept items.
     */
    public void syncMarkets(List<Markets> newModels) {
        removeMissing(newModels);
        insertMissing(newModels);
        reorderItems(newModels);
    }

    /**
     * A null newMarkets makes the ArrayList copy throw, and the catch then leaves an empty list.
     */
    public void setMarkets(List<Markets> newMarkets) {
        try {
            markets = new ArrayList<>(newMarkets);
        } catch (Exception ex) {
            markets = new ArrayList<>();
        }

        notifyDataSetChanged();
    }

    public void setCallback(ShopAroundMapCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        if (this.markets == null) {
            return 0;
        }

        return this.markets.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only one row layout exists, so every position reports type 0.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_around_map, parent, false);
                return new ContactViewHolder(view);

        }
        // Reached only for a view type other than 0, which getItemViewType never returns.
        return null;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        Markets model = this.markets.get(position);

        if (holder instanceof ContactViewHolder) {
            ((ContactViewHolder) holder).bind(model);
        }
    }

    public interface ShopAroundMapCallback {
        void onMarketSelected(Markets markets);

    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtAddress)
        TextView txtAddress;
        @BindView(R.id.txtDiscont)
        TextView txtDiscont;
        @BindView(R.id.txtDistance)
        TextView txtDistance;
        @BindView(R.id.imgAvatar)
        ImageView imgAvatar;
        @BindView(R.id.imgOpen)
        ImageView imgOpen;

        ContactViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Reads the adapter's callback field at tap time, so the callback has to be set before any
         * row is tapped.
         */
        private void onItemClick(Markets market, View view) {

            callback.onMarketSelected(market);

        }

        @SuppressLint("SetTextI18n")
        void bind(Markets market) {
            txtTitle.setText("" + market.getTitle());
            // The row shows the market's cover image here, not its icon.
            requestManager.load(market.getCover()).into(imgAvatar);
            txtAddress.setText(market.getAddress() != null ? market.getAddress() : " - ");
            // The distance fills the argument of R.string.distance. Resources come from
            // App.getInstance() because this adapter keeps no Context.
            txtDistance.setText(App.getInstance().getResources().getString(R.string.distance,
                    "" + market.getDistance()));

            // A distance of exactly 0 hides the distance row.
            txtDistance.setVisibility((market.getDistance() != 0) ? View.VISIBLE : View.GONE);

            // A discount of 10 shows as "10 % ", and a discount of 0 hides the row.
            txtDiscont.setText(market.getCustomer_discount_percent() + " % ");
            txtDiscont.setVisibility(
                    (market.getCustomer_discount_percent() != 0) ? View.VISIBLE : View.GONE);
            txtAddress.setVisibility(market.getAddress() != null &&
                    !market.getAddress().equals("") ? View.VISIBLE : View.GONE);

            // imgOpen is shown only when getHave_delivery equals 1.
            imgOpen.setVisibility(market.getHave_delivery() == 1 ? View.VISIBLE : View.GONE);
            itemView.setOnClickListener(view -> onItemClick(market, view));
        }


    }

}
