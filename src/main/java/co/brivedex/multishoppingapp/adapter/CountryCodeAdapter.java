/*
 * Lists countries with their flag, title and getPreNumber value, and reports a tapped country
 * through CountryListener. It is typed to its own holder, so there is one layout and no view-type
 * switch. The list is either replaced by a copy in setCountries or reconciled in place by
 * updateItems, which removes, inserts and then moves entries with per-item notifications. All
 * matching steps compare countries through Country's equals.
 */
package co.brivedex.multishoppingapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.Models.BaseModel.Country;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class CountryCodeAdapter extends RecyclerView.Adapter<CountryCodeAdapter.ContactViewHolder> {
    private RequestManager requestManager;
    /**
     * Starts empty so updateItems can run before any setCountries call.
     */
    private List<Country> countries = new ArrayList<>();
    private CountryListener listener;

    public CountryCodeAdapter(Context context, RequestManager requestManager) {
        try {
            this.requestManager = requestManager;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    private void insertItem(int position, Country item) {
        countries.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * Inserts each absent country at its index in the target list; it runs after removeMissing, so
     * only kept countries occupy the earlier indexes.
     */
    private void insertMissing(List<Country> items) {
        for (int i = 0, count = items.size(); i < count; i++) {
            Country item = items.get(i);

            if (!countries.contains(item)) {
                insertItem(i, item);
            }
        }
    }

    /**
     * Walks the target from its end, moving each country from the index indexOf finds to its
     * target index and skipping those already in place.
     */
    private void moveItems(List<Country> items) {
        for (int i = items.size() - 1; i >= 0; i--) {
            Country item = items.get(i);
            int fromPosition = countries.indexOf(item);

            if (fromPosition >= 0 && fromPosition != i) {
                moveItem(fromPosition, i);
            }
        }
    }

    private void removeMissing(List<Country> items) {
        // Iterating from the end keeps the indexes still ahead valid after each removal.
        for (int i = countries.size() - 1; i >= 0; i--) {
            Country item = countries.get(i);
            if (!items.contains(item)) {
                removeItem(i);
            }
        }
    }

    private void moveItem(int fromPosition, int toPosition) {
        Country item = countries.remove(fromPosition);
        countries.add(toPosition, item);
        notifyItemMoved(fromPosition, toPosition);
    }

    private Country removeItem(int position) {
        Country item = countries.remove(position);
        notifyItemRemoved(position);
        return item;
    }

    /**
     * Example: current [X, Y], target [Y, Z]. X is removed, leaving [Y]; Z is inserted at 1,
     * giving [Y, Z]; no move is needed. The three steps must run in this order for the target
     * indexes to line up.
     */
    public void updateItems(List<Country> items) {
        removeMissing(items);
        insertMissing(items);
        moveItems(items);
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        holder.bind(countries.get(position));
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_country_code, parent, false);
        return new ContactViewHolder(view);
    }

    /**
     * A null list makes the copy throw; the catch then leaves an empty list, and the refresh shows
     * no rows.
     */
    public void setCountries(List<Country> items) {
        try {
            this.countries = new ArrayList<>(items);
        } catch (Exception e) {
            this.countries = new ArrayList<>();
        }
        notifyDataSetChanged();
    }


    public void setListener(CountryListener listener) {
        this.listener = listener;
    }

    public interface CountryListener {
        void onCountrySelected(Country country);
    }

    @Override
    public int getItemCount() {
        return countries == null ? 0 : countries.size();
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle)
        TextView txtTitle;

        @BindView(R.id.txtCode)
        TextView txtCode;
        @BindView(R.id.imgFlag)
        ImageView imgFlag;

        @BindView(R.id.lytRoot)
        LinearLayout lytRoot;

        ContactViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void onItemClicked(Country item, View v) {
            // Called without a null check, so setListener must run before any row is tapped.
            listener.onCountrySelected(item);
        }


        @SuppressLint("SetTextI18n")
        void bind(Country item) {
            txtTitle.setText("" + item.getTitle());

            requestManager
                    .load(item.getFlag())
                    .into(imgFlag);

            txtCode.setText("" + item.getPreNumber());

            // The click is set on the whole root layout and replaced on each bind, so a reused row
            // reports the country it now shows.
            lytRoot.setOnClickListener(view -> onItemClicked(item, view));

        }
    }
}
