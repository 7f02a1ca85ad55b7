package co.brivedex.multishoppingapp.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import co.brivedex.birlik.R;

/**
 * Map and location helpers shared by the map screens.
 */
public final class MapUtils {

    /**
     * Zoom used when the camera is moved to a place.
     */
    private static final float DEFAULT_ZOOM = 15f;

    private MapUtils() {
    }

    /**
     * True when Google Play services, which draws the map, is usable on this phone.
     */
    public static boolean isMapAvailable(Activity activity) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS;
    }

    public static void moveCamera(GoogleMap googleMap, LatLng location) {
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, DEFAULT_ZOOM));
    }

    /**
     * Asks the user to turn on GPS; confirming opens the location settings.
     */
    public static void showGpsDialog(Context context) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.gpsDisabledMessage)
                .setPositiveButton(R.string.gpsEnable, (dialog, which) ->
                        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton(R.string.gpsCancel, null)
                .show();
    }

    public static void showEnableGpsDialog(Context context) {
        showGpsDialog(context);
    }
}
