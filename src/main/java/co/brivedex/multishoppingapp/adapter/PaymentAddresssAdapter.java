/*
 * Shows the user's addresses at checkout with a title, address text and a radio button that
 * mirrors each AddressBase's selected flag. The adapter never changes that flag itself: a row tap
 * calls the listener with the row's current position, and the radio button changes only after the
 * listener updates the models in the list given to setItems and the adapter is refreshed.
 */
package co.brivedex.multishoppingapp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.Models.BaseModel.AddressBase;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's addresses on the checkout screen. Tapping a row selects it, tapping the selected row
 * unselects it; the listener keeps the selection and refreshes the list.
 */
public class PaymentAddresssAdapter extends RecyclerView.Adapter<PaymentAddresssAdapter.AddressViewHolder> {
    /**
     * Used only as the context for inflating rows.
     */
    private final Activity activity;
    private List<AddressBase> items = new ArrayList<>();
    /**
     * Called on every tap without a null check, so setListener must run before the user can tap a
     * row.
     */
    private AddressSelectListener listener;

    public PaymentAddresssAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setListener(AddressSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list, so selections the caller makes in it show on the next refresh.
     */
    public void setItems(List<AddressBase> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_payment_address, parent, false);
        return new AddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface AddressSelectListener {
        void onAddressSelected(int position, AddressBase addressBase);

        void onAddressUnselected(int position);
    }

    class AddressViewHolder extends RecyclerView.ViewHolder {
        private final TextView txtTitle;
        private final TextView txtAddress;
        private final RadioButton rbSelect;

        AddressViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtAddress = itemView.findViewById(R.id.txtAddress);
            rbSelect = itemView.findViewById(R.id.rbSelect);
        }

        void bind(AddressBase model) {
            txtTitle.setText(model.getTitle());
            txtAddress.setText(model.getAddress());
            // The check state comes from the model at every bind, so a recycled row never keeps
            // another address's check.
            rbSelect.setChecked(model.isSelected());
            itemView.setOnClickListener(v -> {
                // The flag is read at tap time, not bind time, and getAdapterPosition gives the
                // row's current position rather than the one it was bound at.
                if (model.isSelected())
                    listener.onAddressUnselected(getAdapterPosition());
                else
                    listener.onAddressSelected(getAdapterPosition(), model);
            });
        }
    }
}
