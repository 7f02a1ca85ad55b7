/*
 * Lists the products of an order, each with its name, its price with tax and discount plus the
 * currency unit, and a rating bar. setOrderDetails hands the list to the adapter and redraws it,
 * and each row is bound to one OrderDetail. When the user moves a rating bar, the new value is
 * written back into that OrderDetail, so the list passed in ends up holding the chosen ratings.
 */
package co.brivedex.multishoppingapp.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.Models.BaseModel.OrderDetail;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;
import co.brivedex.multishoppingapp.common.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class RateServiceAdapter extends RecyclerView.Adapter<RateServiceAdapter.ContactViewHolder> {


    private List<OrderDetail> orderDetails = new ArrayList<>();
    private CurrencyProvider currencyProvider;

    public RateServiceAdapter(CurrencyProvider currencyProvider) {
        this.currencyProvider = currencyProvider;
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        holder.bind(orderDetails.get(position));
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        final View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rate, parent, false);
        return new ContactViewHolder(rootView);
    }

    /**
     * The given list is kept as the same object, not copied, so rating changes land in the
     * caller's OrderDetail objects. Passing null makes getItemCount return 0.
     */
    public void setOrderDetails(List<OrderDetail> orderDetails) {
        this.orderDetails = orderDetails;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (orderDetails == null) return 0;
        return orderDetails.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are reused only at the same position.
        return position;
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtTitle)
        TextView title;
        @BindView(R.id.txtPrice)
        TextView txtPrice;
        @BindView(R.id.rateBar)
        AppCompatRatingBar rateBar;


        private ContactViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }

        @SuppressLint("SetTextI18n")
        void bind(OrderDetail model) {

            // When product is null, the title, price and rating views are not set for this row.
            if (model.getProduct() != null) {

                title.setText(model.getProduct().getName());
                txtPrice.setText(AppUtils.formatPrice(model.getProduct().getFull_price().getSale_price_with_tax_and_discount()) + " " + currencyProvider.getCurrencyUnit());
                rateBar.setRating(model.getRate());
            }
            // The listener is set after setRating and outside the null check, so any row's rating
            // is stored. The float rating is cut to an int, for example 3.5 becomes 3.
            rateBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
                model.setRate((int) rating);
            });

        }


    }
}
