/*
 * Shows a category's products in a RecyclerView and supports paging: setItems replaces the list
 * with a fresh copy, addItems appends a page and notifies just the inserted range. Each
 * ProductViewHolder fills name, market title and cover, then chooses between a discounted layout
 * and a plain price from the product's full_price, formatting amounts with AppUtils.formatPrice
 * and the CurrencyProvider's unit. Row taps reach the listener only while the enabled flag is
 * true, and that flag starts false, so setEnabled(true) must be called before taps have any
 * effect.
 */
package co.brivedex.multishoppingapp.adapter;

import android.graphics.Paint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Models.BaseModel.Products;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;
import co.brivedex.multishoppingapp.common.utils.AppUtils;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Product list of a category: name, market, cover and price, plus a struck-through original price
 * and a percent label when a discount applies. Pages are appended with addItems.
 */
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {

    private final RequestManager requestManager;
    private final CurrencyProvider currencyProvider;
    /**
     * Always an ArrayList owned by the adapter, which is what lets addItems append to it.
     */
    private List<Products> products = new ArrayList<>();
    private ProductClickListener listener;
    /**
     * Read when a tap happens, not at bind, so toggling it needs no refresh.
     */
    private boolean enabled;

    /**
     * The database is taken for the callers' signature; this list does not touch the cart.
     */
    public ProductAdapter(RequestManager requestManager, CurrencyProvider currencyProvider, AppDatabase db) {
        this.requestManager = requestManager;
        this.currencyProvider = currencyProvider;
    }

    public void setListener(ProductClickListener listener) {
        this.listener = listener;
    }

    /**
     * Row taps reach the listener only while the adapter is enabled.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Copies the list, so later changes to the caller's list do not reach the adapter.
     */
    public void setItems(List<Products> items) {
        this.products = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public void addItems(List<Products> items) {
        // Example: with 20 products shown and a page of 10 added, start is 20 and rows 20 to 29
        // are announced as inserted, leaving rows 0 to 19 untouched.
        int start = products.size();
        products.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product, parent, false));
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        holder.bind(products.get(position));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public long getItemId(int position) {
        // RecyclerView consults this only when stable ids are turned on for the adapter.
        return products.get(position).getId();
    }

    public interface ProductClickListener {
        void onProductClick(Products product);
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgProduct)
        ImageView imgProduct;
        @BindView(R.id.txtProductName)
        TextView txtProductName;
        @BindView(R.id.txtMarketName)
        TextView txtMarketName;
        @BindView(R.id.txtPrice)
        TextView txtPrice;
        @BindView(R.id.txtDiscountPrice)
        TextView txtDiscountPrice;
        @BindView(R.id.discount)
        TextView txtDiscountPercent;

        ProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(Products model) {
            txtProductName.setText(model.getName());
            // A product without a market shows an empty market name rather than the previous row's
            // text.
            txtMarketName.setText(model.getMarket() != null ? model.getMarket().getTitle() : "");
            requestManager.load(model.getCover()).into(imgProduct);

            // All price handling depends on full_price; without it none of the three price views
            // is touched.
            if (model.getFull_price() != null) {
                // Only the exact text "0" counts as no discount.
                if (!model.getFull_price().getDiscount_percent().equals("0")) {
                    // Example: a discount_percent of "15" shows a bold "15%" label, the sale price
                    // struck through in txtDiscountPrice, and the discounted price in txtPrice.
                    txtDiscountPercent.setText(Html.fromHtml("<b>" + model.getFull_price().getDiscount_percent() + "%</b>"));
                    txtDiscountPercent.setVisibility(View.VISIBLE);
                    txtDiscountPrice.setVisibility(View.VISIBLE);
                    txtDiscountPrice.setText(AppUtils.formatPrice(model.getFull_price().getSale_price()) + " " + currencyProvider.getCurrencyUnit());
                    // The strike flag is added with OR so other paint flags stay; it is not
                    // removed in the no-discount branch, where txtDiscountPrice is hidden.
                    txtDiscountPrice.setPaintFlags(txtDiscountPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    txtPrice.setText(AppUtils.formatPrice(model.getFull_price().getSale_price_with_discount()) + " " + currencyProvider.getCurrencyUnit());
                } else {
                    // Both discount views are hidden and txtPrice gets the plain sale price, so a
                    // recycled row drops the previous product's discount.
                    txtDiscountPercent.setVisibility(View.GONE);
                    txtDiscountPrice.setVisibility(View.GONE);
                    txtPrice.setText(AppUtils.formatPrice(model.getFull_price().getSale_price()) + " " + currencyProvider.getCurrencyUnit());
                }
            }

            itemView.setOnClickListener(v -> {
                // Both the enabled flag and the listener are read at tap time.
                if (enabled && listener != null)
                    listener.onProductClick(model);
            });
        }
    }
}
