/*
 * Shows a list of SideFeatures, each as a title over a nested RecyclerView of its values.
 * setFeatures copies the list and redraws all rows. Each row holder creates one
 * SubSideFeaturesAdapter, and each bind only swaps that adapter's values. When a value is chosen
 * in the nested list, the holder receives it and passes it up to the SideFeaturesCallback together
 * with the feature shown at its current layout position.
 */
package co.brivedex.multishoppingapp.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.Models.BaseModel.FeatureValues;
import co.brivedex.multishoppingapp.Models.BaseModel.SideFeatures;

import java.util.ArrayList;
import java.util.List;

public class SideFeaturesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stays null until the first setFeatures call, and getItemCount then reports 0.
     */
    private List<SideFeatures> features;
    private SideFeaturesCallback callback;

    public void setFeatures(List<SideFeatures> list) {

        try {
            // A null list makes the copy throw, and the catch then stores an empty list.
            features = new ArrayList<>(list);
        } catch (Exception ex) {
            features = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public void setCallback(SideFeaturesCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getItemCount() {

        if (features == null)
            return 0;

        return features.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the feature's hashCode as id, which only matters when stable ids are turned on for
        // this adapter.
        return features.get(position).hashCode();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_side_features,
                parent, false);
        // The callback is copied into the holder here, so setCallback must come before rows are
        // created.
        return new ContactViewNormalHolder(view, callback);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContactViewNormalHolder)
            ((ContactViewNormalHolder) holder).bind(features.get(position));

    }


    public interface SideFeaturesCallback {
        void onFeatureValueSelected(SideFeatures feature, FeatureValues values);
    }

    class ContactViewNormalHolder extends RecyclerView.ViewHolder implements SubSideFeaturesAdapter.SubSideFeaturesCallback {
        SubSideFeaturesAdapter subAdapter;
        private final SideFeaturesCallback callback;
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.rvSubSideFeatures)
        RecyclerView rvSubSideFeatures;

        ContactViewNormalHolder(View view, SideFeaturesCallback callback) {
            super(view);
            ButterKnife.bind(this, view);
            this.callback = callback;

            // Fixed size tells the nested list that its own size does not change with its content,
            // and the cache keeps up to 10 offscreen value views.
            rvSubSideFeatures.setHasFixedSize(true);
            rvSubSideFeatures.setItemViewCacheSize(10);
            rvSubSideFeatures.setDrawingCacheEnabled(false);
            rvSubSideFeatures.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);

            // The sub adapter is made once per holder and reports back to this holder, which
            // relays selections upward.
            subAdapter = new SubSideFeaturesAdapter();
            subAdapter.setCallback(this);
            subAdapter.setHasStableIds(true);
            rvSubSideFeatures.setAdapter(subAdapter);
        }

        @SuppressLint("SetTextI18n")
        void bind(SideFeatures feature) {
            txtTitle.setText(feature.getFeature_title());
            // Only the values change on rebind, so a recycled row reuses its existing sub adapter.
            subAdapter.setFeatureValues(feature.getFeature_values());
        }

        @Override
        public void onFeatureValueSelected(FeatureValues values) {

            // getLayoutPosition maps the holder back to the feature it currently shows, which is
            // then sent with the chosen value.
            callback.onFeatureValueSelected(features.get(getLayoutPosition()), values);
        }
    }
}
