package co.brivedex.multishoppingapp.Core.customViews.map;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.gms.maps.MapView;

/**
 * The map view of the map screen's layout (R.id.mapView); the screen drives it as a MapView.
 */
public class CustomMapView extends MapView {

    public CustomMapView(Context context) {
        super(context);
    }

    public CustomMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
