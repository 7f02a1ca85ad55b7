/*
 * Binds a MarketListFragment's view fields to views in an inflated layout and fills its string
 * fields from resources, then clears the view fields on unbind. The constructor looks up each view
 * by id, failing at once if one is absent or of the wrong type, and reads eight strings through
 * the source view's context. unbind works once per binding: it drops the stored target first, so a
 * second call throws. It nulls only the view references and leaves the strings in place.
 */
package co.brivedex.multishoppingapp.features.fragments.marketList;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

import com.glide.slider.library.SliderLayout;

public class MarketListFragment_ViewBinding implements Unbinder {
    private MarketListFragment target;

    public MarketListFragment_ViewBinding(MarketListFragment target, View source) {
        this.target = target;

        // findRequiredView throws when the id is not found under source, and the quoted field
        // description is used in that error message.
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.empty_title1 = Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
        target.empty_image = Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'empty_image'", ImageView.class);
        // findRequiredViewAsType also checks the view's class, so a layout that puts a different
        // widget under this id fails here and not at first use.
        target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", SliderLayout.class);
        target.rvSubCategory = Utils.findRequiredViewAsType(source, R.id.rvSubCategory, "field 'rvSubCategory'", RecyclerView.class);
        target.layoutSlider = Utils.findRequiredViewAsType(source, R.id.layoutSlider, "field 'layoutSlider'", LinearLayout.class);
        target.loading = Utils.findRequiredView(source, R.id.progressBar, "field 'loading'");
        target.rcyFilter = Utils.findRequiredViewAsType(source, R.id.rcyFilter, "field 'rcyFilter'", RecyclerView.class);

        // load resource all string.
        Resources res = source.getContext().getResources();
        // Strings are read once, at bind time, from the resources of the context the source view
        // belongs to. unbind never clears them because they hold no reference to a view.
        target.strAlpha = res.getString(R.string.filterByAlpha);
        target.strLocation = res.getString(R.string.filterByLocation);
        target.strSort = res.getString(R.string.sort);
        target.strCategory = res.getString(R.string.categoryFilter);
        target.strSubCategoryTitle = res.getString(R.string.subCategoryTitle);
        target.strTitle = res.getString(R.string.tab3);
        target.strTouristTitle = res.getString(R.string.tourist_title1);
        target.strBusinessTitle = res.getString(R.string.bussiness_title1);

    }

    @Override
    public void unbind() {
        MarketListFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so a repeated unbind reaches the
        // exception above instead of touching the fragment again.
        this.target = null;



        target.empty_view = null;
        target.empty_title1 = null;
        target.empty_image = null;
        target.slider = null;
        target.rvSubCategory = null;
        target.layoutSlider = null;
        target.loading = null;
        target.rcyFilter = null;
    }
}
