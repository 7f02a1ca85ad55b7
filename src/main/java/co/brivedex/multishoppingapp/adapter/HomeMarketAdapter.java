/*
 * Shows markets in a RecyclerView with two row kinds, chosen by each market's getIs_open flag.
 * getItemViewType turns the flag into type 0 or 1, onCreateViewHolder inflates item_home or
 * item_home_close to match, and onBindViewHolder dispatches on the holder's class. Both holders
 * set the title and load the icon through the shared Glide RequestManager. A tap on an open row
 * calls onMarketTapped, and a tap on a closed row calls onMarketSelected.
 */
package co.brivedex.multishoppingapp.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.Models.BaseModel.Markets;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class HomeMarketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private MarketClickListener listener;
    private List<Markets> items = new ArrayList<>();
    private RequestManager requestManager;

    public HomeMarketAdapter(RequestManager requestManager) {
        try {
            this.requestManager = requestManager;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    /**
     * A null list makes the copy constructor throw, and an empty list is kept instead. Because
     * this is a copy, later changes to the caller's list are not seen until setItems runs again.
     */
    public void setItems(List<Markets> items) {
        try {
            this.items = new ArrayList<>(items);
        } catch (Exception e) {
            this.items = new ArrayList<>();
        }

        notifyDataSetChanged();
    }

    public void setListener(MarketClickListener callback) {
        this.listener = callback;
    }

    @Override
    public int getItemCount() {
        // No null check is needed, since both the field initializer and setItems always assign a
        // list.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: markets [open, closed, open] give types 0, 1, 0, so only the second row uses
        // item_home_close.
        if (items.get(position).getIs_open())
            return 0;
        else
            return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class instead of re-reading the view type. The result is the
        // same because each type creates one holder class.
        if (holder instanceof ContactViewNormalHolder) {
            ContactViewNormalHolder normalHolder = (ContactViewNormalHolder) holder;
            normalHolder.bind(items.get(position));
        } else if (holder instanceof ContactViewSelectHolder) {
            ContactViewSelectHolder selectHolder = (ContactViewSelectHolder) holder;
            selectHolder.bind(items.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                // The listener is passed in at creation, so setListener must run before rows are
                // first created. Holders made earlier keep the value they were given.
                return new ContactViewNormalHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home, parent, false),
                        listener
                );

            case 1:
                return new ContactViewSelectHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_close, parent, false),
                        listener
                );
            default:
                return null;
        }
    }


    /**
     * Open rows, of type 0, report through onMarketTapped. Closed rows, of type 1, report through
     * onMarketSelected.
     */
    public interface MarketClickListener {
        void onMarketSelected(Markets markets);

        void onMarketTapped(Markets item);
    }


    /**
     * Row holder for open markets, view type 0.
     */
    class ContactViewNormalHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgLogo)
        ImageView imgLogo;
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        private final MarketClickListener listener;

        ContactViewNormalHolder(final View itemView, MarketClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        private void onItemClick(Markets item, View v) {
            listener.onMarketTapped(item);
        }

        @SuppressLint("SetTextI18n")
        void bind(Markets item) {
            // A TextView only runs a marquee ellipsize while it is selected, so this enables
            // scrolling of long titles if the layout sets marquee.
            txtTitle.setSelected(true);
            txtTitle.setText(item.getTitle());
            requestManager
                    .load(item.getIcon())
                    .into(imgLogo);
            // The click lambda is replaced on every bind, so a recycled row reports the market it
            // shows now.
            itemView.setOnClickListener((View v) -> onItemClick(item, v));
        }
    }


    /**
     * Row holder for closed markets, view type 1. It has the same views as the open holder, but a
     * tap goes to onMarketSelected.
     */
    class ContactViewSelectHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgLogo)
        ImageView imgLogo;
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        private final MarketClickListener listener;

        ContactViewSelectHolder(final View itemView, MarketClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        private void onItemClick(Markets item, View v) {
            listener.onMarketSelected(item);
        }

        @SuppressLint("SetTextI18n")
        void bind(Markets item) {
            txtTitle.setSelected(true);
            txtTitle.setText(item.getTitle());
            requestManager
                    .load(item.getIcon())
                    .into(imgLogo);
            itemView.setOnClickListener((View v) -> onItemClick(item, v));
        }
    }

}
