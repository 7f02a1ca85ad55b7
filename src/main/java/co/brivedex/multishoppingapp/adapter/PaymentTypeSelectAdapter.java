/*
 * Shows payment methods in a bottom-sheet list, each with its name and an HTML description
 * rendered through Html.fromHtml. setSelectedType records the type name without refreshing, so it
 * takes effect at the next bind, for example when setItems follows it. Each row decides at bind
 * time whether its method name equals the selected type; that row gets the picked background and
 * its tap calls onCancel, while any other row's tap calls onPaymentTypeSelected.
 */
package co.brivedex.multishoppingapp.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.Models.BaseModel.PaymentMethod;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the payment methods with their descriptions (HTML). The method named by the selected type
 * uses the picked background and a tap on it closes the sheet; a tap on any other row reports it.
 */
public class PaymentTypeSelectAdapter extends RecyclerView.Adapter<PaymentTypeSelectAdapter.PaymentViewHolder> {
    /**
     * Called on every tap without a null check, so it must be set before rows can be tapped.
     */
    private PaymentSelectListener listener;

    private List<PaymentMethod> items = new ArrayList<>();
    private String selectedType;

    public PaymentTypeSelectAdapter(Context context) {
    }

    public void setListener(PaymentSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Call before setItems, or refresh afterwards, for the new highlight to show.
     */
    public void setSelectedType(String selectedType) {
        this.selectedType = selectedType;
    }

    public void setItems(List<PaymentMethod> items) {
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public interface PaymentSelectListener {
        void onCancel();

        void onPaymentTypeSelected(PaymentMethod method);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public PaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_type, parent, false);
        return new PaymentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PaymentViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    class PaymentViewHolder extends RecyclerView.ViewHolder {
        private final TextView txtTitle;
        private final TextView txtDesc;

        PaymentViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtDesc = itemView.findViewById(R.id.txtDesc);
        }

        void bind(PaymentMethod method) {
            // A method with a null name is never picked; the comparison is exact and
            // case-sensitive, so "Card" does not match "card".
            boolean picked = method.getName() != null && method.getName().equals(selectedType);
            txtTitle.setText(method.getName());
            // A null description shows as empty text instead of being passed to Html.fromHtml.
            txtDesc.setText(method.getDescription() == null ? "" : Html.fromHtml(method.getDescription()));
            itemView.setBackgroundResource(picked ? R.color.sheetRowPicked : R.color.sheetBackground);
            itemView.setOnClickListener(view -> {
                // picked is fixed when the row is bound, so a tap reacts to the selection as it
                // was at that bind.
                if (picked) {
                    listener.onCancel();
                } else {
                    listener.onPaymentTypeSelected(method);
                }
            });
        }
    }
}
