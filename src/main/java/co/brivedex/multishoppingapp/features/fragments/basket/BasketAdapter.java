/*
 * Renders the basket list as one card per CartBase handed in by setBaskets. Each card builds its
 * product rows by hand inside a LinearLayout instead of a nested list. Clicks go out through
 * BasketListener: a product's count text reports its CartItem, and a card's delete button reports
 * the whole CartBase, so the adapter itself changes no data. Prices are formatted by AppUtils and
 * followed by the currency unit from CurrencyProvider.
 */
package co.brivedex.multishoppingapp.features.fragments.basket;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.Models.BaseModel.CartBase;
import co.brivedex.multishoppingapp.Models.BaseModel.CartItem;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;
import co.brivedex.multishoppingapp.common.utils.AppUtils;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * One card per market basket: the market, its products with their counts, the payable amount,
 * and the button that deletes the basket.
 */
public class BasketAdapter extends RecyclerView.Adapter<BasketAdapter.BasketViewHolder> {
    private final RequestManager imageLoader;
    private final CurrencyProvider currencyProvider;
    private final BasketListener listener;
    /**
     * setBaskets replaces this list with the caller's own list; it starts empty so getItemCount
     * works before the first load.
     */
    private List<CartBase> baskets = new ArrayList<>();

    public BasketAdapter(RequestManager imageLoader, CurrencyProvider currencyProvider, BasketListener listener) {
        this.imageLoader = imageLoader;
        this.currencyProvider = currencyProvider;
        this.listener = listener;
    }

    public void setBaskets(List<CartBase> baskets) {
        this.baskets = baskets;
        // The whole list is redrawn, since the baskets can change in any way between loads.
        notifyDataSetChanged();
    }

    @Override
    public BasketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_basket, parent, false);
        return new BasketViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BasketViewHolder holder, int position) {
        holder.bind(baskets.get(position));
    }

    @Override
    public int getItemCount() {
        return baskets.size();
    }

    /**
     * Implemented by BasketFragment, which opens a sheet for each event.
     */
    public interface BasketListener {
        void onCountClick(CartItem item);

        void onDeleteClick(CartBase basket);
    }

    class BasketViewHolder extends RecyclerView.ViewHolder {
        private final TextView txtMarket;
        private final LinearLayout layoutItems;
        private final TextView txtTotal;
        private final TextView btnDelete;

        BasketViewHolder(View itemView) {
            super(itemView);
            txtMarket = itemView.findViewById(R.id.txtMarket);
            layoutItems = itemView.findViewById(R.id.layoutItems);
            txtTotal = itemView.findViewById(R.id.txtTotal);
            btnDelete = itemView.findViewById(R.id.btnDelete);
        }

        @SuppressLint("SetTextI18n")
        void bind(CartBase basket) {
            // The market title comes from the first item, because the fragment groups items by
            // market; the list must hold at least one item.
            CartItem first = basket.getItems().get(0);
            txtMarket.setText(first.getProduct().getMarket() != null ? first.getProduct().getMarket().getTitle() : "");
            // Rows from the previously bound basket are removed first, since a recycled holder
            // keeps its old child views.
            layoutItems.removeAllViews();
            for (CartItem item : basket.getItems()) {
                layoutItems.addView(productRow(item));
            }
            // The card shows the basket's payable amount as the server priced it, not a sum of the
            // rows.
            txtTotal.setText(AppUtils.formatPrice(basket.getPayable()) + " " + currencyProvider.getCurrencyUnit());
            btnDelete.setOnClickListener(v -> listener.onDeleteClick(basket));
        }

        @SuppressLint("SetTextI18n")
        private View productRow(CartItem item) {
            // Inflated with layoutItems as the parent but not attached, so the row gets its layout
            // params and addView attaches it only once.
            View row = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_basket_product, layoutItems, false);
            ImageView imgProduct = row.findViewById(R.id.imgProduct);
            TextView txtName = row.findViewById(R.id.txtName);
            TextView txtPrice = row.findViewById(R.id.txtPrice);
            TextView txtCount = row.findViewById(R.id.txtCount);
            txtName.setText(item.getProduct().getName());
            // Rows are inflated fresh on each bind, so a missing full price leaves the layout's
            // default text.
            if (item.getProduct().getFull_price() != null)
                txtPrice.setText(AppUtils.formatPrice(item.getProduct().getFull_price().getSale_price_with_tax_and_discount())
                        + " " + currencyProvider.getCurrencyUnit());
            // Counts may be fractional, so they pass through formatNumber inside the basket_count
            // string.
            txtCount.setText(itemView.getContext().getString(R.string.basket_count, AppUtils.formatNumber(item.getCount())));
            imageLoader.load(item.getProduct().getCover()).into(imgProduct);
            txtCount.setOnClickListener(v -> listener.onCountClick(item));
            return row;
        }
    }
}
