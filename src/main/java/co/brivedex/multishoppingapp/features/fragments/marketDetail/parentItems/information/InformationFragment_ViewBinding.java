/*
 * The constructor needs a layout that holds every listed id, and it stores each found view in a
 * fragment field. It also gives six views a debounced listener that calls a fragment method. Those
 * six views are kept in this object as well, because unbind needs them to remove the listeners
 * after it has nulled the fragment's fields. unbind may be called only once.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.information;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

import com.google.android.gms.maps.MapView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binds the information views onto the fragment and wires the contact and map buttons to its
 * click methods.
 */
public class InformationFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind. A null value afterwards marks the
     * binding as released.
     */
    private InformationFragment target;

    /**
     * The six clickable views are kept here because this binding does not store them in the
     * fragment. unbind uses them to detach the listeners.
     */
    private View imgCallView;

    private View imgTelegramView;

    private View imgInstagramView;

    private View imgWebsiteView;

    private View btnRoutingView;

    private View btnShowMapView;

    /**
     * Every lookup goes through Utils, which throws IllegalStateException naming the field or
     * method when an id is absent, so the layout must contain all of them. The description strings
     * only feed that message.
     */
    public InformationFragment_ViewBinding(final InformationFragment target, View source) {
        this.target = target;

        // One local is reused for each clickable view before it is copied into that view's own
        // field.
        View view;
        // Each weekday has a row layout and a from text and a to text. They are stored Monday to
        // Friday, then Sunday, then Saturday, which changes nothing because every lookup is by id.
        target.layoutMon = Utils.findRequiredViewAsType(source, R.id.layoutMon, "field 'layoutMon'", ConstraintLayout.class);
        target.txtFromMon = Utils.findRequiredViewAsType(source, R.id.txtFromMon, "field 'txtFromMon'", TextView.class);
        target.txtToMon = Utils.findRequiredViewAsType(source, R.id.txtToMon, "field 'txtToMon'", TextView.class);
        target.layoutTue = Utils.findRequiredViewAsType(source, R.id.layoutTue, "field 'layoutTue'", ConstraintLayout.class);
        target.txtFromTue = Utils.findRequiredViewAsType(source, R.id.txtFromTue, "field 'txtFromTue'", TextView.class);
        target.txtToTue = Utils.findRequiredViewAsType(source, R.id.txtToTue, "field 'txtToTue'", TextView.class);
        target.layoutWed = Utils.findRequiredViewAsType(source, R.id.layoutWed, "field 'layoutWed'", ConstraintLayout.class);
        target.txtFromWed = Utils.findRequiredViewAsType(source, R.id.txtFromWed, "field 'txtFromWed'", TextView.class);
        target.txtToWed = Utils.findRequiredViewAsType(source, R.id.txtToWed, "field 'txtToWed'", TextView.class);
        target.layoutThu = Utils.findRequiredViewAsType(source, R.id.layoutThu, "field 'layoutThu'", ConstraintLayout.class);
        target.txtFromThu = Utils.findRequiredViewAsType(source, R.id.txtFromThu, "field 'txtFromThu'", TextView.class);
        target.txtToThu = Utils.findRequiredViewAsType(source, R.id.txtToThu, "field 'txtToThu'", TextView.class);
        target.layoutFri = Utils.findRequiredViewAsType(source, R.id.layoutFri, "field 'layoutFri'", ConstraintLayout.class);
        target.txtFromFri = Utils.findRequiredViewAsType(source, R.id.txtFromFri, "field 'txtFromFri'", TextView.class);
        target.txtToFri = Utils.findRequiredViewAsType(source, R.id.txtToFri, "field 'txtToFri'", TextView.class);
        target.layoutSun = Utils.findRequiredViewAsType(source, R.id.layoutSun, "field 'layoutSun'", ConstraintLayout.class);
        target.txtFromSun = Utils.findRequiredViewAsType(source, R.id.txtFromSun, "field 'txtFromSun'", TextView.class);
        target.txtToSun = Utils.findRequiredViewAsType(source, R.id.txtToSun, "field 'txtToSun'", TextView.class);
        target.layoutSat = Utils.findRequiredViewAsType(source, R.id.layoutSat, "field 'layoutSat'", ConstraintLayout.class);
        target.txtFromSat = Utils.findRequiredViewAsType(source, R.id.txtFromSat, "field 'txtFromSat'", TextView.class);
        target.txtToSat = Utils.findRequiredViewAsType(source, R.id.txtToSat, "field 'txtToSat'", TextView.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.mMapView, "field 'mMapView'", MapView.class);
        // mHelperView uses findRequiredView without a class, so it is kept as a plain View and any
        // view type with that id is accepted.
        target.mHelperView = Utils.findRequiredView(source, R.id.mHelperView, "field 'mHelperView'");
        target.imgMarker = Utils.findRequiredViewAsType(source, R.id.imgMarker, "field 'imgMarker'", ImageView.class);
        target.txtCapacity = Utils.findRequiredViewAsType(source, R.id.txtCapacity, "field 'txtCapacity'", TextView.class);
        target.txtServiceArea = Utils.findRequiredViewAsType(source, R.id.txtServiceArea, "field 'txtServiceArea'", TextView.class);
        target.txtAboutTitle = Utils.findRequiredViewAsType(source, R.id.txtAboutTitle, "field 'txtAboutTitle'", TextView.class);
        target.txtAboutMsg = Utils.findRequiredViewAsType(source, R.id.txtAboutMsg, "field 'txtAboutMsg'", TextView.class);
        target.rvGallery = Utils.findRequiredViewAsType(source, R.id.rvGallery, "field 'rvGallery'", RecyclerView.class);
        target.txtCntGallery = Utils.findRequiredViewAsType(source, R.id.txtCntGallery, "field 'txtCntGallery'", TextView.class);
        target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
        target.layer_gallery = Utils.findRequiredViewAsType(source, R.id.layer_gallery, "field 'layer_gallery'", CardView.class);
        target.layer_workhour = Utils.findRequiredViewAsType(source, R.id.layer_workhour, "field 'layer_workhour'", CardView.class);
        target.layoutCapacity = Utils.findRequiredViewAsType(source, R.id.layoutCapacity, "field 'layoutCapacity'", LinearLayout.class);
        target.layoutArea = Utils.findRequiredViewAsType(source, R.id.layoutArea, "field 'layoutArea'", LinearLayout.class);
        // findRequiredViewAsType also casts and throws IllegalStateException when the view under
        // an id has another class, for example if R.id.Loading were a ProgressBar.
        target.Loading = Utils.findRequiredViewAsType(source, R.id.Loading, "field 'Loading'", AVLoadingIndicatorView.class);
        target.layout_main = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layout_main'", NestedScrollView.class);
        // From here on, each clickable view is found, remembered for unbind and given a listener
        // that calls one fragment method. The description names that method for the error message.
        view = Utils.findRequiredView(source, R.id.imgCall, "method 'callClick'");
        imgCallView = view;
        // DebouncingOnClickListener ignores further clicks on any view using it until a reset
        // posted to the main thread has run, so a quick double tap calls callClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The listener captures the final target parameter, not the field, so it still
                // reaches the fragment after unbind clears this.target, until the listener itself
                // is removed.
                target.callClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgTelegram, "method 'telegramClick'");
        imgTelegramView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.telegramClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgInstagram, "method 'instagramClick'");
        imgInstagramView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.instagramClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgWebsite, "method 'websiteClick'");
        imgWebsiteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.websiteClick();
            }
        });
        // The routing button calls mapClick, while the show-map button below calls goToMap. These
        // are two separate fragment methods.
        view = Utils.findRequiredView(source, R.id.btnRouting, "method 'mapClick'");
        btnRoutingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mapClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnShowMap, "method 'goToMap'");
        btnShowMapView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goToMap();
            }
        });
    }

    /**
     * target is read into a local, checked and cleared before any fragment field is nulled, so a
     * repeated call fails at once instead of nulling the fields twice.
     */
    @Override
    public void unbind() {
        InformationFragment target = this.target;
        // A second unbind finds null here and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is set back to null, so the fragment must not touch
        // these views after unbind.
        target.layoutMon = null;
        target.txtFromMon = null;
        target.txtToMon = null;
        target.layoutTue = null;
        target.txtFromTue = null;
        target.txtToTue = null;
        target.layoutWed = null;
        target.txtFromWed = null;
        target.txtToWed = null;
        target.layoutThu = null;
        target.txtFromThu = null;
        target.txtToThu = null;
        target.layoutFri = null;
        target.txtFromFri = null;
        target.txtToFri = null;
        target.layoutSun = null;
        target.txtFromSun = null;
        target.txtToSun = null;
        target.layoutSat = null;
        target.txtFromSat = null;
        target.txtToSat = null;
        target.mMapView = null;
        target.mHelperView = null;
        target.imgMarker = null;
        target.txtCapacity = null;
        target.txtServiceArea = null;
        target.txtAboutTitle = null;
        target.txtAboutMsg = null;
        target.rvGallery = null;
        target.txtCntGallery = null;
        target.txtAddress = null;
        target.layer_gallery = null;
        target.layer_workhour = null;
        target.layoutCapacity = null;
        target.layoutArea = null;
        target.Loading = null;
        target.layout_main = null;

        // Listeners are removed through the views kept in this object, and then those references
        // are dropped. Without this, the views would still call back into the fragment.
        imgCallView.setOnClickListener(null);
        imgCallView = null;
        imgTelegramView.setOnClickListener(null);
        imgTelegramView = null;
        imgInstagramView.setOnClickListener(null);
        imgInstagramView = null;
        imgWebsiteView.setOnClickListener(null);
        imgWebsiteView = null;
        btnRoutingView.setOnClickListener(null);
        btnRoutingView = null;
        btnShowMapView.setOnClickListener(null);
        btnShowMapView = null;
    }
}
