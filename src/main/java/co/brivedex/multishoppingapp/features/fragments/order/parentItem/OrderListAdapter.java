/*
 * Keeps its own list of orders and binds one row per order. setOrders replaces the whole list and
 * redraws every row, while appendOrders adds a page and reports only the inserted range. Each row
 * shows the order's fields, the price formatted by AppUtils followed by the currency unit from
 * CurrencyProvider, and the market icon loaded through Glide.
 */
package co.brivedex.multishoppingapp.features.fragments.order.parentItem;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.Models.BaseModel.Order;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;
import co.brivedex.multishoppingapp.common.utils.AppUtils;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's orders: number, market, date, status and payable amount. A tap hands the order to
 * the listener.
 */
public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.OrderViewHolder> {
    private final RequestManager imageLoader;
    private final CurrencyProvider currencyProvider;
    private final OrderClickListener listener;
    /**
     * The adapter owns this list. Callers' lists are copied in with addAll and are never kept, so
     * changing a passed list later does not reach the adapter.
     */
    private final List<Order> orders = new ArrayList<>();

    public OrderListAdapter(RequestManager imageLoader, CurrencyProvider currencyProvider, OrderClickListener listener) {
        this.imageLoader = imageLoader;
        this.currencyProvider = currencyProvider;
        this.listener = listener;
    }

    public void setOrders(List<Order> orders) {
        // This is a full replacement, used for a first page. notifyDataSetChanged makes every
        // visible row rebind.
        this.orders.clear();
        this.orders.addAll(orders);
        notifyDataSetChanged();
    }

    public void appendOrders(List<Order> orders) {
        // start is read before adding. With 20 orders already shown and a page of 10, the
        // announced insertion is 10 items from position 20, so positions 20 to 29.
        int start = this.orders.size();
        this.orders.addAll(orders);
        notifyItemRangeInserted(start, orders.size());
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false);
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        // position indexes the adapter's own list, which getItemCount reports the size of.
        holder.bind(orders.get(position));
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    public interface OrderClickListener {
        void onOrderSelected(Order order);
    }

    /**
     * This is an inner class, not static, so bind can use the adapter's imageLoader,
     * currencyProvider and listener.
     */
    class OrderViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imgMarket;
        private final TextView txtOrderId;
        private final TextView txtMarket;
        private final TextView txtDate;
        private final TextView txtStatus;
        private final TextView txtPrice;

        /**
         * The six views are looked up once per holder. Rebinding a recycled holder reuses them.
         */
        OrderViewHolder(View itemView) {
            super(itemView);
            imgMarket = itemView.findViewById(R.id.imgMarket);
            txtOrderId = itemView.findViewById(R.id.txtOrderId);
            txtMarket = itemView.findViewById(R.id.txtMarket);
            txtDate = itemView.findViewById(R.id.txtDate);
            txtStatus = itemView.findViewById(R.id.txtStatus);
            txtPrice = itemView.findViewById(R.id.txtPrice);
        }

        @SuppressLint("SetTextI18n")
        void bind(Order order) {
            // The order_number string resource gets the order id as its format argument.
            txtOrderId.setText(itemView.getContext().getString(R.string.order_number, order.getId()));
            // An order without a market shows an empty market name instead of failing.
            txtMarket.setText(order.getMarket() != null ? order.getMarket().getTitle() : "");
            txtDate.setText(order.getCreated_at());
            txtStatus.setText(order.getStatus_title());
            // The amount formatted by AppUtils is joined to the currency unit with a space. This
            // concatenation is what the SetTextI18n suppression covers.
            txtPrice.setText(AppUtils.formatPrice(order.getPayable()) + " " + currencyProvider.getCurrencyUnit());
            // A missing market still starts a load, with null, into imgMarket. A recycled row
            // therefore does not keep the previous order's icon request.
            imageLoader.load(order.getMarket() != null ? order.getMarket().getIcon() : null).into(imgMarket);
            // The listener is set again on every bind, so a recycled row reports the order it now
            // shows and not the one it showed before.
            itemView.setOnClickListener(v -> listener.onOrderSelected(order));
        }
    }
}
