/*
 * Lists saved addresses in a RecyclerView, each row with edit and delete icons. setItems swaps in
 * the caller's list and setLoading flips a flag shared by all rows; both redraw every row. While
 * that flag is set, bind shows each row's progress bar and hides its delete icon. A row tap passes
 * the address to the AddressActionListener. Edit and delete taps pass only the row's current
 * adapter position, so the receiver must map that position back to an address.
 */
package co.brivedex.multishoppingapp.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.Models.BaseModel.AddressBase;

import java.util.ArrayList;
import java.util.List;

public class ManageAddressListAdapter extends RecyclerView.Adapter<ManageAddressListAdapter.ContactViewHolder> {


    private AddressActionListener listener;
    private List<AddressBase> items = new ArrayList<>();
    /**
     * One flag for the whole list, not one per row.
     */
    private boolean loading;

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_manage, parent, false);
        // The listener is captured at creation, so setListener must come before rows are first
        // created.
        return new ContactViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public void setItems(List<AddressBase> items) {
        // Keeps the caller's list, not a copy. A null list is accepted, and getItemCount then
        // returns zero.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(AddressActionListener callback) {
        this.listener = callback;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (items == null)
            return 0;
        else
            return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are reused only at the same position.
        // onCreateViewHolder ignores the type.
        return position;
    }


    public interface AddressActionListener {
        void onDeleteAddress(int position);

        void onSelectAddress(AddressBase item);

        void onEditAddress(int position);
    }


    public class ContactViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        @BindView(R.id.txt_title)
        TextView title;

        @BindView(R.id.txt_address)
        TextView txt_address;
        @BindView(R.id.img_delete)
        ImageView img_delete;
        @BindView(R.id.img_edit)
        ImageView img_edit;
        private AddressActionListener listener;

        ContactViewHolder(final View itemView, AddressActionListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        private void onAddressClick(AddressBase item, View view) {
            listener.onSelectAddress(item);
        }

        private void onEditClick(View view) {
            // The position is read at tap time, so it reflects later changes. It can be
            // NO_POSITION (-1) during an update.
            listener.onEditAddress(getAdapterPosition());
        }

        private void onDeleteClick(View view) {
            listener.onDeleteAddress(getAdapterPosition());
        }

        @SuppressLint("SetTextI18n")
        void bind(AddressBase item) {
            progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
            // INVISIBLE keeps the delete icon's space, so the row's layout does not shift while
            // loading.
            img_delete.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);

            // A non-empty title is shown if there is one, else the city's title, else " - ".
            // Example: a title of "" with a city titled Central shows Central; a null title with a
            // null city shows " - ".
            title.setText((item.getTitle() != null && !item.getTitle().equals("")) ? item.getTitle() : item.getCity() != null ? item.getCity().getTitle() : " - ");
            txt_address.setText(item.getAddress());
            // All three listeners are set again on every bind, so a recycled row acts on the
            // address it shows now.
            itemView.setOnClickListener((View v) -> onAddressClick(item, v));
            img_edit.setOnClickListener((View v) -> onEditClick(v));
            img_delete.setOnClickListener((View v) -> onDeleteClick(v));
        }
    }
}
