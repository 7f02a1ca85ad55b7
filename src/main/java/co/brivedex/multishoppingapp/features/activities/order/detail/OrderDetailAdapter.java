/*
 * Feeds a RecyclerView one row per OrderDetail: onCreateViewHolder inflates item_order_detail, and
 * onBindViewHolder passes the detail at that position to DetailViewHolder.bind, which fills the
 * name, count and price views. The list comes only through setDetails, which swaps it in and
 * redraws every row. The CurrencyProvider given at construction supplies the unit appended to each
 * price.
 */
package co.brivedex.multishoppingapp.features.activities.order.detail;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.Models.BaseModel.OrderDetail;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;
import co.brivedex.multishoppingapp.common.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The product rows of an order: name, count and price.
 */
public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailAdapter.DetailViewHolder> {
    private final CurrencyProvider currencyProvider;
    /**
     * Starts empty, so getItemCount is 0 until setDetails runs; setDetails keeps the caller's list
     * object itself, and a null list would make getItemCount throw.
     */
    private List<OrderDetail> details = new ArrayList<>();

    public OrderDetailAdapter(CurrencyProvider currencyProvider) {
        this.currencyProvider = currencyProvider;
    }

    public void setDetails(List<OrderDetail> details) {
        this.details = details;
        notifyDataSetChanged();
    }

    @Override
    public DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only so the row's layout params are built for it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail, parent, false);
        return new DetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DetailViewHolder holder, int position) {
        holder.bind(details.get(position));
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    class DetailViewHolder extends RecyclerView.ViewHolder {
        private final TextView txtName;
        private final TextView txtCount;
        private final TextView txtPrice;

        DetailViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            txtCount = itemView.findViewById(R.id.txtCount);
            txtPrice = itemView.findViewById(R.id.txtPrice);
        }

        @SuppressLint("SetTextI18n")
        void bind(OrderDetail detail) {
            txtCount.setText(itemView.getContext().getString(R.string.basket_count, AppUtils.formatNumber(detail.getCount())));
            // Without a product, or without a full price, the name or price view is not written
            // here and keeps the text it already had.
            if (detail.getProduct() != null) {
                txtName.setText(detail.getProduct().getName());
                if (detail.getProduct().getFull_price() != null)
                    txtPrice.setText(AppUtils.formatPrice(detail.getProduct().getFull_price().getSale_price_with_tax_and_discount())
                            + " " + currencyProvider.getCurrencyUnit());
            }
        }
    }
}
