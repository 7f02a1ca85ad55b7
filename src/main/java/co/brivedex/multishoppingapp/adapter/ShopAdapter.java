/*
 * Shows a list of Markets in a RecyclerView as shop cards, with one layout for open shops and
 * another for closed ones. getItemViewType picks type 0 or 1 from getIs_open, onCreateViewHolder
 * inflates the matching layout and can resize it, and onBindViewHolder fills the holder from the
 * same list. The list can be replaced, appended to, or synced in place through remove, insert and
 * reorder steps that send one notification per item. Taps and favourite toggles go out through a
 * ShopAdapterCallback, which has to be set before holders are created, because each holder copies
 * it once in its constructor.
 */
package co.brivedex.multishoppingapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.Models.BaseModel.Markets;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class ShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Every position the RecyclerView asks about is an index into this list, so each change to it
     * has to be paired with a matching notify call.
     */
    private List<Markets> markets = new ArrayList<>();
    private RequestManager requestManager;
    /**
     * When true, each newly inflated card goes through setItemWidth, and the context must then be
     * a FragmentActivity.
     */
    private boolean fitWidth = false;

    private ShopAdapterCallback callback;

    public ShopAdapter(Context context, RequestManager requestManager, boolean fitWidth) {
        try {
            this.context = context;
            this.requestManager = requestManager;
            this.fitWidth = fitWidth;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    /**
     * Inserts one item and reports one insertion at the same index, so the view can animate just
     * that row. The position may equal the list size, which appends.
     */
    private void insertItem(int position, Markets itemModel) {
        markets.add(position, itemModel);
        notifyItemInserted(position);
    }

    /**
     * Inserts each model of newModels that is not yet present, at its index in newModels. Because
     * syncMarkets removes stale items first, index i lines up. For example, current [A,C] and new
     * [A,B,C] insert B at 1, giving [A,B,C].
     */
    private void insertMissing(List<Markets> newModels) {
        Markets nModel;
        int count = newModels.size();
        for (int i = 0; i < count; i++) {
            nModel = newModels.get(i);
            // contains relies on Markets.equals, so that method decides what counts as the same
            // market.
            if (!markets.contains(nModel)) {
                insertItem(i, nModel);
            }
        }
    }

    /**
     * Walks newModels from the end and moves each item found elsewhere to index i, so the list
     * ends in newModels' order. For example, [B,A] against [A,B]: at i=1, B is at 0 and moves to
     * 1, giving [A,B]; at i=0, A is already in place.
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
     * Iterating backwards means a removal at i never shifts the indices that are still to be
     * checked.
     */
    private void removeMissing(List<Markets> newModels) {
        for (int i = markets.size() - 1; i >= 0; i--) {
            Markets model = markets.get(i);
            if (!newModels.contains(model)) {
                removeItem(i);
            }
        }
    }

    /**
     * Removing and then adding at toPosition is the move that notifyItemMoved(from, to) describes,
     * so the data and the view stay in step.
     */
    private void moveItem(int fromPosition, int toPosition) {
        Markets model = markets.remove(fromPosition);
        markets.add(toPosition, model);
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * The removed model is returned, but removeMissing ignores it.
     */
    private Markets removeItem(int position) {
        final Markets model = markets.remove(position);
        notifyItemRemoved(position);
        return model;
    }

    /**
     * The context must be a FragmentActivity or the cast throws. With more than one market, each
     * card takes 90% of the screen width, so 1080 px gives 972. A lone market uses MATCH_PARENT
     * to fill the parent.
     */
    private void setItemWidth(View view) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((FragmentActivity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        // markets.size() is read only when a card is inflated, so recycled holders keep whatever
        // width they got then.
        if (markets.size() > 1) {
            int screenWidth = displaymetrics.widthPixels;
            int cardWidth = (int) (screenWidth * 0.9);
            view.getLayoutParams().width = cardWidth;

        } else
            view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        // requestLayout makes the changed width take effect on the next layout pass.
        view.requestLayout();
    }

    /**
     * Appends newMarkets after the existing items. For a list that was not empty it reports only
     * the added range: 3 items plus 2 new give notifyItemRangeInserted(3, 2). For an empty list it
     * redraws everything.
     */
    public void appendMarkets(List<Markets> newMarkets) {
        try {
            markets = new ArrayList<>(markets);
        } catch (Exception ex) {
            markets = new ArrayList<>();
        }
        if (markets.size() > 0) {
            int position = markets.size();
            markets.addAll(newMarkets);
            notifyItemRangeInserted(position, newMarkets.size());
        } else {
            markets.addAll(newMarkets);
            notifyDataSetChanged();
        }
    }

    /**
     * The order matters. Removals come first so that insertMissing's indices count only kept
     * items, then inserts, then reorderItems puts kept items into newModels' order. Each step
     * notifies per item, so changes animate instead of forcing a full redraw.
     */
    public void syncMarkets(List<Markets> newModels) {
        removeMissing(newModels);
        insertMissing(newModels);
        reorderItems(newModels);
    }

    /**
     * Empties the list without sending any notification.
     */
    public void clearMarkets() {
        markets.clear();
    }

    public Markets getItem(int position) {
        return markets.get(position);
    }

    /**
     * Returns the index of the first market whose getId equals id, or 0 when none matches. A miss
     * therefore looks the same as a match in the first row: ids [5,8] give 1 for 8 and 0 for 9.
     */
    public int findPositionById(int id) {
        for (Markets market : markets)
            if (id == market.getId())
                return markets.indexOf(market);
        return 0;
    }

    @Override
    public int getItemCount() {
        return markets.size();
    }


    /**
     * Takes a copy of newMarkets, so later changes to the caller's list do not reach the adapter.
     * A null argument makes the ArrayList constructor throw, and the catch then leaves an empty
     * list.
     */
    public void setMarkets(List<Markets> newMarkets) {
        try {
            markets = new ArrayList<>(newMarkets);
        } catch (Exception ex) {
            markets = new ArrayList<>();
        }

        notifyDataSetChanged();
    }

    public void setCallback(ShopAdapterCallback callback) {
        this.callback = callback;
    }

    @Override
    public long getItemId(int position) {
        // Uses the model's hashCode as its id, which only matters when stable ids are turned on
        // for this adapter.
        return markets.get(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        // Open shops give type 0 (item_shop) and closed ones give type 1 (item_shop_close).
        // onCreateViewHolder switches on the same two numbers.
        if (markets.get(position).getIs_open())
            return 0;
        else
            return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;
        switch (viewType) {
            case 0: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop, parent, false);
                if (fitWidth)
                    setItemWidth(view);
                return new ShopViewHolder(view, callback);
            }
            case 1: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_close, parent, false);
                if (fitWidth)
                    setItemWidth(view);
                return new CloseShopViewHolder(view, callback);
            }
        }
        // Reached only for a view type other than 0 or 1, which getItemViewType never returns.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Dispatch goes by holder class, not view type. Either holder binds the market at the same
        // position.
        if (holder instanceof ShopViewHolder) {
            ((ShopViewHolder) holder).bind(markets.get(position));
        } else if (holder instanceof CloseShopViewHolder) {
            ((CloseShopViewHolder) holder).bind(markets.get(position));
        }

    }

    /**
     * Receives taps from both kinds of holder: onShopClick for open shops, onClosedShopClick for
     * closed ones, and onFavoriteChanged from either one after the model's favourite flag has
     * flipped.
     */
    public interface ShopAdapterCallback {
        void onShopClick(Markets markets);

        void onFavoriteChanged(int adapterPosition, Markets model);

        void onClosedShopClick(Markets markets);
    }

    class ShopViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgLogo)
        ImageView imgLogo;
        @BindView(R.id.btnFav)
        ImageView imgFav;
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtAddress)
        TextView txtAddress;
        @BindView(R.id.txtRate)
        TextView txtRate;
        @BindView(R.id.txtDistance)
        TextView txtDistance;
        @BindView(R.id.txtProductCount)
        TextView txtProductCount;
        /**
         * Shown in txtRate whenever a market's score is 0.
         */
        @BindString(R.string.noRate)
        String strNoRate;

        private final ShopAdapterCallback callback;

        ShopViewHolder(View view, ShopAdapterCallback callback) {
            super(view);
            // Fills the annotated fields from the row view, which has to happen before bind
            // touches any of them.
            ButterKnife.bind(this, view);
            this.callback = callback;

        }

        private void onItemClick(Markets market, View view) {
            callback.onShopClick(market);
        }

        /**
         * Flips is_favorite on the model itself and swaps the icon to match, then reports the
         * change with the holder's current adapter position. Any value other than 1 counts as not
         * favourite and becomes 1.
         */
        private void onFavoriteClick(Markets market, View view) {
            if (market.getIs_favorite() == 1) {
                imgFav.setImageResource(R.drawable.ic_favorite);
                market.setIs_favorite(0);
            } else {
                market.setIs_favorite(1);
                imgFav.setImageResource(R.drawable.ic_favorite_select);
            }

            callback.onFavoriteChanged(getAdapterPosition(), market);

        }

        @SuppressLint("SetTextI18n")
        void bind(Markets model) {

                txtTitle.setText(model.getTitle());
                txtAddress.setText(model.getAddress() != null ? model.getAddress() : "");

                // A null or empty address hides the address row entirely, so the card shrinks.
                txtAddress.setVisibility(
                        model.getAddress() != null &&
                                !model.getAddress().equals("") ? View.VISIBLE : View.GONE);
                // Selecting the title is what lets a marquee-ellipsized TextView scroll.
                txtTitle.setSelected(true);


                requestManager.load(model.getIcon()).into(imgLogo);

                // A score of 85, for example, renders as an enlarged bold "85" followed by " %". A
                // score of 0 shows strNoRate instead.
                String rate = "<big><b>" + model.getScore() + "</b></big> %";
                txtRate.setText(model.getScore() != 0 ? Html.fromHtml(rate) : strNoRate);
                // The number is followed by a space and the localized meter label, for example
                // "350 " plus that label.
                txtDistance.setText(model.getDistance_from() + " " +
                        context.getResources().getString(R.string.lbl_meter));
                txtProductCount.setText(model.getProducts_count() + " " +
                        context.getResources().getString(R.string.itemProductTitleTab));

                // The icon is set on every bind because a recycled holder may still show the
                // previous market's state.
                if (model.getIs_favorite() == 1) {
                    imgFav.setImageResource(R.drawable.ic_favorite_select);
                } else {
                    imgFav.setImageResource(R.drawable.ic_favorite);
                }

                // The listeners are set again on each bind so they capture this model and not one
                // from an earlier bind.
                itemView.setOnClickListener(view -> onItemClick(model, view));

                imgFav.setOnClickListener(view -> {
                    onFavoriteClick(model, view);

                });


        }


    }

    /**
     * Holds the same fields and binding as ShopViewHolder, plus imgClose. It serves markets whose
     * getIs_open is false, and a tap on its row goes to onClosedShopClick.
     */
    class CloseShopViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgClose)
        ImageView imgClose;
        @BindView(R.id.imgLogo)
        ImageView imgLogo;
        @BindView(R.id.btnFav)
        ImageView imgFav;
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtAddress)
        TextView txtAddress;
        @BindView(R.id.txtRate)
        TextView txtRate;
        @BindView(R.id.txtDistance)
        TextView txtDistance;
        @BindView(R.id.txtProductCount)
        TextView txtProductCount;

        @BindString(R.string.noRate)
        String strNoRate;

        private final ShopAdapterCallback callback;

        CloseShopViewHolder(View view, ShopAdapterCallback callback) {
            super(view);
            ButterKnife.bind(this, view);
            this.callback = callback;

        }

        private void onItemClick(Markets market, View view) {
            callback.onClosedShopClick(market);
        }

        /**
         * Toggles the model's flag between 1 and 0 and updates the icon before reporting, just as
         * in the open-shop holder.
         */
        private void onFavoriteClick(Markets market, View view) {

            if (market.getIs_favorite() == 1) {
                imgFav.setImageResource(R.drawable.ic_favorite);
                market.setIs_favorite(0);
            } else {
                market.setIs_favorite(1);
                imgFav.setImageResource(R.drawable.ic_favorite_select);
            }

            callback.onFavoriteChanged(getAdapterPosition(), market);

        }

        @SuppressLint("SetTextI18n")
        void bind(Markets model) {
            txtTitle.setText(model.getTitle());
            txtAddress.setText(model.getAddress() != null ? model.getAddress() : "");

            txtAddress.setVisibility(model.getAddress() != null && !model.getAddress().equals("") ? View.VISIBLE : View.GONE);
            txtTitle.setSelected(true);
            // The logo loads through the shared RequestManager, so requests follow that manager's
            // lifecycle.
            requestManager.load(model.getIcon()).into(imgLogo);

            String rate = "<big><b>" + model.getScore() + "</b></big> %";
            // A score of 0 shows the no-rate text; any other score is shown as bold, enlarged HTML
            // followed by " %".
            txtRate.setText(model.getScore() != 0 ? Html.fromHtml(rate) : strNoRate);
            txtDistance.setText(model.getDistance_from() + " " +
                    context.getResources().getString(R.string.lbl_meter));
            txtProductCount.setText(model.getProducts_count() + " " +
                    context.getResources().getString(R.string.itemProductTitleTab));

            if (model.getIs_favorite() == 1) {
                imgFav.setImageResource(R.drawable.ic_favorite_select);
            } else {
                imgFav.setImageResource(R.drawable.ic_favorite);
            }

            itemView.setOnClickListener(view -> onItemClick(model, view));

            imgFav.setOnClickListener(view -> {
                onFavoriteClick(model, view);

            });


        }

    }

}
