/*
 * Shows bank gateways, each with its title and a logo loaded through the given Glide
 * RequestManager. setSelectedId records which bank id is highlighted and refreshes every row; bind
 * compares each bank's id with it to choose the picked or plain background. Taps report the tapped
 * bank to the listener whatever its highlight state, and the adapter leaves any change of
 * selection to the caller.
 */
package co.brivedex.multishoppingapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.data.payment.BankListResponse;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the bank gateways with their logos. A tap reports the bank; the bank with the selected id
 * uses the picked background.
 */
public class SelectBankAdapter extends RecyclerView.Adapter<SelectBankAdapter.BankViewHolder> {
    private final RequestManager imageLoader;
    /**
     * Must be set before the list is tappable: taps call it without a null check.
     */
    private BankListener listener;

    private List<BankListResponse.Bank> items = new ArrayList<>();
    /**
     * -1 by default, so no bank is highlighted until setSelectedId is called, unless a bank has id
     * -1.
     */
    private int selectedId = -1;

    public SelectBankAdapter(Context context, RequestManager imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setListener(BankListener listener) {
        this.listener = listener;
    }

    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    public void setItems(List<BankListResponse.Bank> items) {
        // A null list becomes empty; otherwise the list is copied, so later changes by the caller
        // need another setItems.
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public interface BankListener {
        void onBankSelected(BankListResponse.Bank bank);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bank, parent, false);
        return new BankViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BankViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    class BankViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imgLogo;
        private final TextView txtTitle;

        BankViewHolder(View itemView) {
            super(itemView);
            imgLogo = itemView.findViewById(R.id.imgLogo);
            txtTitle = itemView.findViewById(R.id.txtTitle);
        }

        void bind(BankListResponse.Bank bank) {
            txtTitle.setText(bank.getTitle());
            imageLoader.load(bank.getLogo()).into(imgLogo);
            // The background is set on both branches, so a recycled row never keeps the previous
            // bank's highlight.
            itemView.setBackgroundResource(bank.getId() == selectedId ? R.color.sheetRowPicked : R.color.sheetBackground);
            itemView.setOnClickListener(view -> listener.onBankSelected(bank));
        }
    }
}
