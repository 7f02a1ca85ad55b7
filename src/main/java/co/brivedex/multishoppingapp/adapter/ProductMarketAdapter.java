/*
 * Shows products with a cart quantity stepper, and reads and writes each product's quantity
 * through the CartDao taken from the database in the constructor. bind loads the stored count from
 * cartDao into the model. It then shows either the basket icon or the minus, count and plus group,
 * depending on whether the count is zero. Basket, plus and minus taps change the model's count,
 * update the count text and write the new count to cartDao: insert when adding, updateCount and
 * delete when removing. A tap on the row goes to the callback. addProducts appends a further page
 * and setProducts replaces the list.
 */
package co.brivedex.multishoppingapp.adapter;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.CartDao;
import co.brivedex.multishoppingapp.Models.BaseModel.CartRow;
import co.brivedex.multishoppingapp.Models.BaseModel.Products;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;
import co.brivedex.multishoppingapp.common.utils.AppUtils;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class ProductMarketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private RequestManager requestManager;
    /**
     * The list starts empty rather than null, so the first addProducts call takes the full-refresh
     * branch.
     */
    private List<Products> products = new ArrayList<>();
    private ProductClickCallback callback;
    private CartDao cartDao;
    private CurrencyProvider currencyProvider;


    public interface ProductClickCallback {
        void onProductSelected(Products product);
    }

    public ProductMarketAdapter(RequestManager requestManager, CurrencyProvider currencyProvider, AppDatabase db) {

        try {
            this.requestManager = requestManager;
            this.currencyProvider = currencyProvider;
            // cartDao is kept for every holder; bind reads counts from it and the click handlers
            // write to it.
            cartDao = db.getDatabase(App.getInstance()).cartDao();
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    /**
     * Appends and announces only the new rows when the list already has items. Example: with 20
     * items, adding 10 calls notifyItemRangeInserted(20, 10). An empty list gets
     * notifyDataSetChanged instead.
     */
    public void addProducts(final List<Products> productList) {

        if (products.size() > 0) {
            int len = products.size();
            products.addAll(productList);
            notifyItemRangeInserted(len, productList.size());
        } else {
            products.addAll(productList);
            notifyDataSetChanged();
        }
    }

    public void setProducts(final List<Products> productList) {
        try {
            // A null list makes the ArrayList constructor throw; the catch leaves an empty list,
            // so getItemCount returns 0.
            this.products = new ArrayList<>(productList);
        } catch (Exception e) {
            this.products = new ArrayList<>();
        }

        notifyDataSetChanged();
    }

    public void setCallback(final ProductClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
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
        // All rows share view type 1, the only case onCreateViewHolder builds. Any other value
        // would return a null holder.
        return 1;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Products product = products.get(position);
        if (holder instanceof ContactViewSelectHolder)
            ((ContactViewSelectHolder) holder).bind(product);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {

            case 1:
                // The holder keeps the callback value current at this moment, so setCallback has
                // to run before rows are created.
                return new ContactViewSelectHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_selected, parent, false), callback);
        }
        return null;
    }


    public class ContactViewSelectHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgLogo)
        ImageView imgLogo;
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtDesc)
        TextView txtDesc;
        @BindView(R.id.txtPrice)
        TextView txtPrice;
        @BindView(R.id.txtPercent)
        TextView txtPercent;
        @BindView(R.id.txtMarketTitle)
        TextView txtMarketTitle;
        @BindView(R.id.edtCnts)
        TextView edtCnts;
        @BindView(R.id.imgMinus)
        ImageView imgMinus;
        @BindView(R.id.imgPluse)
        ImageView imgPluse;
        @BindView(R.id.imgBasket)
        ImageView imgBasket;
        @BindView(R.id.ConstraintLayoutf2)
        ConstraintLayout layoutCount;

        private final ProductClickCallback callback;

        ContactViewSelectHolder(View view, ProductClickCallback callback) {
            super(view);
            ButterKnife.bind(this, view);
            this.callback = callback;
        }

        @SuppressLint("SetTextI18n")
        void bind(Products model) {

            txtTitle.setText(model.getName());
            txtDesc.setText(model.getBrief_description());
            txtDesc.setVisibility(model.getBrief_description() == null || model.getBrief_description().equals("") ? View.GONE : View.VISIBLE);
            txtMarketTitle.setText(model.getMarket() != null ? model.getMarket().getTitle() : "");
            requestManager.load(model.getCover()).into(imgLogo);
            // The count is read from the cart table on every bind and overwrites the model's
            // count. The stored cart is therefore what decides the shown quantity and the
            // basket/stepper state.
            model.setCount(cartDao.getProductCount(model.getId()));

            if (model.getFull_price() != null) {

                String dicountStr = "<big><b>" + String.valueOf(model.getFull_price().getDiscount_percent()) + "%</b></big>";
                txtPercent.setText(Html.fromHtml(dicountStr));
                // The badge hides only when the percent string is exactly "0".
                txtPercent.setVisibility(model.getFull_price().getDiscount_percent().equals("0") ? View.GONE : View.VISIBLE);
                txtPrice.setText(AppUtils.formatPrice(String.valueOf(model.getFull_price().getSale_price_with_tax_and_discount())) + " " + currencyProvider.getCurrencyUnit());

            } else {
                txtPercent.setVisibility(View.GONE);
                txtPrice.setText("");
            }
            // With decimal_shopping equal to 1 the count is shown as stored, for example 1.5. Any
            // other value shows it rounded to a whole number, for example 2.6 becomes "3".
            edtCnts.setText((model.getDecimal_shopping() == 1 ? String.valueOf(model.getCount()) : String.valueOf((int) Math.round(model.getCount()))) + "");


            // A count above 0 swaps the basket icon for the stepper.
            imgBasket.setVisibility(model.getCount() > 0 ? View.GONE : View.VISIBLE);
            // Count controls are hidden while the count is 0; a price of 0 hides the basket too.
            layoutCount.setVisibility(model.getCount() == 0 ? View.GONE : View.VISIBLE);
            if (model.getFull_price() != null && model.getFull_price().getSale_price_with_tax_and_discount().equals("0"))
                imgBasket.setVisibility(View.GONE);

            // Listeners are set again on every bind, so each tap works on the product bound most
            // recently.
            imgBasket.setOnClickListener(v -> onBasketClick(model, v));
            imgPluse.setOnClickListener(v -> onPlusClick(model, v));
            imgMinus.setOnClickListener(v -> onMinusClick(model, v));
            itemView.setOnClickListener(v -> onDetailClick(model, v));

        }

        private void onDetailClick(Products model, View v) {

            callback.onProductSelected(model);

        }

        /**
         * The model captured by the listener is changed in place. Example with decimal counts: 2.5
         * becomes 1.5, then 0.5, then 0.
         */
        private void onMinusClick(Products model, View v) {
            // The count never drops below 0: less than one unit goes straight to 0.
            model.setCount(model.getCount() <= 1 ? 0 : (model.getCount() - 1));
            edtCnts.setText((model.getDecimal_shopping() == 1 ? String.valueOf(model.getCount()) : String.valueOf((int) Math.round(model.getCount()))) + "");
            cartDao.updateCount(model.getId(), model.getCount());
            // Reaching 0 removes the cart row after the count update and brings the basket back.
            // Example: 1 becomes 0, updateCount runs, then delete.
            if (model.getCount() == 0) {
                cartDao.delete(model.getId());
                imgBasket.setVisibility(View.VISIBLE);
                layoutCount.setVisibility(View.GONE);
            }
        }

        private void onPlusClick(Products model, View v) {
            increaseCount(model);
        }

        private void onBasketClick(Products model, View v) {

            // The first basket tap jumps straight to the minimum order. Example: minOrderNo 3 and
            // count 0 give 3, unless that passes the stock or maximum. Otherwise it acts like plus.
            if (model.getMinOrderNo() > 0 && model.getMinOrderNo() > model.getCount()) {
                if (!model.withinLimits(model.getMinOrderNo())) {
                    Toast.makeText(App.getInstance(), App.getInstance().getResources().getString(R.string.cantCountMore) + "", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The count jumps straight to getMinOrderNo, and the text shows it rounded to a
                // whole number.
                model.setCount(model.getMinOrderNo());

                edtCnts.setText((int) Math.round(model.getCount()) + "");
                // The count is stored as a new CartRow that carries the product id and its side
                // features.
                cartDao.insert(new CartRow(model.getId(), model.getCount(), model.getSideFeatures()));
                imgBasket.setVisibility(View.GONE);
                layoutCount.setVisibility(View.VISIBLE);
            } else {
                increaseCount(model);
            }

        }


        /**
         * A maximum_order_no of 0 means no upper limit. Example: with a maximum of 5 and a count
         * of 5, the toast shows and nothing changes.
         */
        void increaseCount(Products model) {
                if (model.getMaximum_order_no() != 0) {
                    if (model.getCount() >= model.getMaximum_order_no()) {
                        Toast.makeText(App.getInstance(), App.getInstance().getResources().getString(R.string.cantCountMore) + "", Toast.LENGTH_SHORT).show();
                        return;
                    }

                }

            // A negative existing number skips the stock checks
            if (model.getExisting_number() >= 0) {
                // When the count is already above the stock, the method returns silently with no
                // toast and no change.
                if (model.getCount() <= model.getExisting_number()) {
                    // The first unit, from count 0 with stock left, sets the count to 1, stores it
                    // and swaps the basket icon for the stepper. With count 0 and stock 0 the else
                    // branch runs: 1 passes 0, so the count goes back to 0 and the toast shows.
                    if (model.getCount() == 0 && model.getExisting_number() > 0) {
                        model.setCount(model.getCount() + 1);

                        edtCnts.setText((int) Math.round(model.getCount()) + "");
                        cartDao.insert(new CartRow(model.getId(), model.getCount(), model.getSideFeatures()));
                        imgBasket.setVisibility(View.GONE);
                        layoutCount.setVisibility(View.VISIBLE);

                    } else {
                        // The unit is added first and taken back if it passes the stock. Example:
                        // with stock 3 and count 3, the count becomes 4, goes back to 3, and the
                        // toast shows.
                        model.setCount(model.getCount() + 1);

                        if (model.getCount() > model.getExisting_number()) {

                            model.setCount(model.getCount() - 1);
                            Toast.makeText(App.getInstance(), App.getInstance().getResources().getString(R.string.cantCountMore) + "", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // In every branch of this method the count text is rounded to a whole
                        // number, whatever decimal_shopping is.
                        edtCnts.setText((int) Math.round(model.getCount()) + "");
                        cartDao.insert(new CartRow(model.getId(), model.getCount(), model.getSideFeatures()));
                    }
                }
            } else {
                // With negative stock, units are added without a stock limit.
                if (model.getCount() == 0) {
                    model.setCount(model.getCount() + 1);

                    edtCnts.setText((int) Math.round(model.getCount()) + "");
                    cartDao.insert(new CartRow(model.getId(), model.getCount(), model.getSideFeatures()));
                    imgBasket.setVisibility(View.GONE);
                    layoutCount.setVisibility(View.VISIBLE);

                } else {
                    model.setCount(model.getCount() + 1);
                    edtCnts.setText((int) Math.round(model.getCount()) + "");
                    cartDao.insert(new CartRow(model.getId(), model.getCount(), model.getSideFeatures()));
                }

            }

        }
    }


}
