/*
 * Shows products as cards in a RecyclerView: name, market title, a cover image loaded through
 * Glide, and price views that depend on the discount. setProducts copies the given list and
 * redraws everything. Each item gets its own holder inflated from item_product_main_page and
 * filled through ButterKnife, and bind reads the shared requestManager and currencyProvider of the
 * outer adapter. A holder keeps the callback value it received when it was created, so setCallback
 * must run before holders are created for card taps to reach it.
 */
package co.brivedex.multishoppingapp.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Models.BaseModel.Products;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;
import co.brivedex.multishoppingapp.common.utils.AppUtils;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class ProductHomeAdapter extends RecyclerView.Adapter<ProductHomeAdapter.ContactViewSelectHolder> {

    private RequestManager requestManager;
    private List<Products> products;
    private ProductClickCallback callback;
    private CurrencyProvider currencyProvider;

    /**
     * Stores the Glide request manager and the currency provider that every holder's bind uses.
     * Any ClassCastException raised inside is rethrown with a fixed message.
     */
    public ProductHomeAdapter(RequestManager requestManager, CurrencyProvider currencyProvider, AppDatabase db) {

        try {
            this.requestManager = requestManager;
            this.currencyProvider = currencyProvider;
            db.getDatabase(App.getInstance()).cartDao();
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public ProductHomeAdapter.ContactViewSelectHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // The callback is read here, once per holder, so a later setCallback does not reach
        // holders that already exist.
        return new ProductHomeAdapter.ContactViewSelectHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_main_page, parent, false), callback);
    }

    @Override
    public void onBindViewHolder(ProductHomeAdapter.ContactViewSelectHolder holder, int position) {
        holder.bind(products.get(position));
    }

    /**
     * Copies the list into a new ArrayList, so later changes to the caller's list do not show
     * until setProducts runs again. A null argument makes the ArrayList constructor throw, and the
     * catch turns that into an empty list. For example, setProducts(null) leaves getItemCount at
     * 0.
     */
    public void setProducts(final List<Products> productList) {
        try {
            this.products = new ArrayList<>(productList);
        } catch (Exception e) {
            this.products = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public void setCallback(final ProductHomeAdapter.ProductClickCallback callback) {
        this.callback = callback;
    }


    @Override
    public int getItemCount() {
        // products stays null until the first setProducts call, and the count is 0 until then.
        if (products == null) return 0;
        return products.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the hashCode of the product at that position.
        return products.get(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a recycled holder is only reused at the same
        // position; onCreateViewHolder ignores the value.
        return position;
    }

    /**
     * The fields are filled by ButterKnife.bind through the matching _ViewBinding class, which
     * looks each one up by the id in its annotation.
     */
    public class ContactViewSelectHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtMarketName)
        TextView txtMarketTitle;
        @BindView(R.id.txtDiscountPrice)
        TextView txtDiscountPrice;
        @BindView(R.id.txtPrice)
        TextView txtPrice;
        @BindView(R.id.discount)
        TextView txtdiscountPercent;
        @BindView(R.id.txtProductName)
        TextView txtTitle;
        @BindView(R.id.imgProduct)
        ImageView imgLogo;
        @BindView(R.id.layoutDiscount)
        ConstraintLayout layoutDiscount;
        @BindView(R.id.constProduct)
        CardView constProduct;

        private final ProductHomeAdapter.ProductClickCallback callback;

        ContactViewSelectHolder(View view, ProductHomeAdapter.ProductClickCallback callback) {
            super(view);
            ButterKnife.bind(this, view);
            this.callback = callback;
        }

        /**
         * When full_price is null the price views are emptied and the discount views hidden.
         */
        @SuppressLint("SetTextI18n")
        void bind(Products model) {
            txtTitle.setText(model.getName());
            txtMarketTitle.setText(model.getMarket() != null ? model.getMarket().getTitle() : "");
            requestManager.load(model.getCover()).into(imgLogo);


            // Discount is compared as a string, so only exactly "0" counts as no discount.
            // Example: a discount_percent of "20" shows a bold "20%" badge, sale_price struck
            // through, and sale_price_with_discount as the main price.
            if (model.getFull_price() != null) {
                if (!model.getFull_price().getDiscount_percent().equals("0")) {
                    String dicountStr = "<big><b>" + model.getFull_price().getDiscount_percent() + "%</b></big>";

                    txtdiscountPercent.setText(Html.fromHtml(dicountStr));
                    txtdiscountPercent.setVisibility(View.VISIBLE);
                    txtDiscountPrice.setVisibility(View.VISIBLE);
                    txtDiscountPrice.setText(AppUtils.formatPrice(model.getFull_price().getSale_price()) + " " + currencyProvider.getCurrencyUnit());
                    txtPrice.setText(AppUtils.formatPrice(model.getFull_price().getSale_price_with_discount()) + " " + currencyProvider.getCurrencyUnit());
                    // OR-ing keeps the text view's existing paint flags and adds the
                    // strike-through line.
                    txtDiscountPrice.setPaintFlags(txtDiscountPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    txtdiscountPercent.setVisibility(View.GONE);
                    // INVISIBLE keeps the old-price view's space in the layout, while the percent
                    // badge is removed with GONE.
                    txtDiscountPrice.setVisibility(View.INVISIBLE);

                    txtPrice.setText(AppUtils.formatPrice(model.getFull_price().getSale_price()) + " " + currencyProvider.getCurrencyUnit());

                }
            } else {
                txtdiscountPercent.setVisibility(View.GONE);
                txtDiscountPrice.setVisibility(View.INVISIBLE);
                txtPrice.setText("");
            }

            // The listener is replaced on every bind, so a tap always passes the product bound
            // most recently.
            constProduct.setOnClickListener(v -> onProductSelected(model, v));

        }

        private void onProductSelected(Products model, View v) {
            callback.onProductSelected(model);
        }
    }

    /**
     * Implemented by the screen that shows the list; it receives the product whose card was
     * tapped.
     */
    public interface ProductClickCallback {
        void onProductSelected(Products product);
    }


}
