/*
 * Stand-in for Play services' GoogleMap: the map of a MapView, without map tiles. It records its
 * markers, camera (target and zoom), map type, style and settings, and the MapView draws the
 * markers where the Web Mercator projection of the camera puts them, on the background colour of
 * the style's landscape. Camera changes take effect at once (animateCamera does not animate).
 * Taps reach the marker click listener (by default the camera moves to the marker and its info
 * window shows) or the map click listener; onMapLoaded follows once the map has a size.
 */
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    private static final int DEFAULT_BACKGROUND = Color.rgb(0xF2, 0xEF, 0xE9);

    private final MapView mapView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), Mercator.MIN_ZOOM);
    private int mapType = MAP_TYPE_NORMAL;
    private int backgroundColor = DEFAULT_BACKGROUND;
    private boolean buildingsEnabled = true;
    private boolean myLocationEnabled;
    private boolean loaded;
    private OnMapClickListener onMapClickListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapLoadedCallback onMapLoadedCallback;

    GoogleMap(MapView mapView) {
        this.mapView = mapView;
    }

    public Marker addMarker(@NonNull MarkerOptions options) {
        final Marker[] added = new Marker[1];
        added[0] = new Marker(options, () -> {
            for (Marker other : markers) {
                if (other != added[0]) {
                    other.hideInfoWindow();
                }
            }
            mapView.invalidate();
        });
        markers.add(added[0]);
        mapView.invalidate();
        return added[0];
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
        mapView.invalidate();
    }

    public void moveCamera(@NonNull CameraUpdate update) {
        CameraPosition next = update.change.apply(cameraPosition, mapView.getWidth(), mapView.getHeight(),
                mapView.getResources().getDisplayMetrics().density);
        cameraPosition = new CameraPosition(next.target, Mercator.clampZoom(next.zoom));
        mapView.invalidate();
    }

    public void animateCamera(@NonNull CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setBuildingsEnabled(boolean enabled) {
        buildingsEnabled = enabled;
    }

    public boolean isBuildingsEnabled() {
        return buildingsEnabled;
    }

    /**
     * Applies a style (null: the default look). Returns false when its JSON cannot be read; the map
     * keeps its look then. The colour of the landscape geometry (or of all features) becomes the
     * background.
     */
    public boolean setMapStyle(@Nullable MapStyleOptions style) {
        if (style == null) {
            backgroundColor = DEFAULT_BACKGROUND;
            mapView.invalidate();
            return true;
        }
        try {
            JSONArray rules = new JSONArray(style.getJson());
            Integer allColor = null;
            Integer landscapeColor = null;
            for (int i = 0; i < rules.length(); i++) {
                JSONObject rule = rules.getJSONObject(i);
                String featureType = rule.optString("featureType", "all");
                String elementType = rule.optString("elementType", "all");
                if (!elementType.equals("all") && !elementType.equals("geometry") && !elementType.equals("geometry.fill")) {
                    continue;
                }
                JSONArray stylers = rule.optJSONArray("stylers");
                for (int j = 0; stylers != null && j < stylers.length(); j++) {
                    String color = stylers.getJSONObject(j).optString("color", null);
                    if (color == null) {
                        continue;
                    }
                    if (featureType.equals("all")) {
                        allColor = Color.parseColor(color);
                    } else if (featureType.equals("landscape")) {
                        landscapeColor = Color.parseColor(color);
                    }
                }
            }
            backgroundColor = landscapeColor != null ? landscapeColor
                    : allColor != null ? allColor : DEFAULT_BACKGROUND;
            mapView.invalidate();
            return true;
        } catch (JSONException | IllegalArgumentException e) {
            return false;
        }
    }

    public void setMapType(int type) {
        mapType = type;
        mapView.invalidate();
    }

    public int getMapType() {
        return mapType;
    }

    /** Showing the device's location needs a location permission. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled) {
            Context context = mapView.getContext();
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
            }
        }
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setOnMapClickListener(@Nullable OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMarkerClickListener(@Nullable OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    /** Called once, when the map is ready and laid out (at once, when that has already happened). */
    public void setOnMapLoadedCallback(@Nullable OnMapLoadedCallback callback) {
        onMapLoadedCallback = callback;
        if (loaded) {
            postLoaded();
        }
    }

    // ---- used by MapView ----

    List<Marker> getMarkers() {
        return markers;
    }

    int getBackgroundColor() {
        return backgroundColor;
    }

    void onLoaded() {
        loaded = true;
        postLoaded();
    }

    private void postLoaded() {
        final OnMapLoadedCallback callback = onMapLoadedCallback;
        onMapLoadedCallback = null;
        if (callback != null) {
            mainHandler.post(callback::onMapLoaded);
        }
    }

    private double worldSize() {
        return Mercator.worldSize(cameraPosition.zoom, mapView.getResources().getDisplayMetrics().density);
    }

    /** Screen position of a point, relative to the map view. */
    float[] toScreen(LatLng point) {
        double world = worldSize();
        double dx = Mercator.x(point, world) - Mercator.x(cameraPosition.target, world);
        // The shorter way round the world.
        if (dx > world / 2) {
            dx -= world;
        } else if (dx < -world / 2) {
            dx += world;
        }
        double dy = Mercator.y(point, world) - Mercator.y(cameraPosition.target, world);
        return new float[]{(float) (mapView.getWidth() / 2.0 + dx), (float) (mapView.getHeight() / 2.0 + dy)};
    }

    LatLng fromScreen(float x, float y) {
        double world = worldSize();
        double worldX = Mercator.x(cameraPosition.target, world) + x - mapView.getWidth() / 2.0;
        double worldY = Mercator.y(cameraPosition.target, world) + y - mapView.getHeight() / 2.0;
        return Mercator.toLatLng(worldX, Math.max(0, Math.min(world, worldY)), world);
    }

    /** Drags the map by the finger's movement. */
    void panBy(float dx, float dy) {
        if (!uiSettings.isScrollGesturesEnabled()) {
            return;
        }
        cameraPosition = new CameraPosition(fromScreen(mapView.getWidth() / 2f - dx, mapView.getHeight() / 2f - dy),
                cameraPosition.zoom);
        mapView.invalidate();
    }

    void zoomByGesture(float amount) {
        if (uiSettings.isZoomGesturesEnabled()) {
            moveCamera(CameraUpdateFactory.zoomBy(amount));
        }
    }

    void onTap(float x, float y) {
        Marker marker = mapView.markerAt(x, y);
        if (marker != null) {
            if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
                moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), cameraPosition.zoom));
                marker.showInfoWindow();
            }
            return;
        }
        for (Marker other : markers) {
            other.hideInfoWindow();
        }
        mapView.invalidate();
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(fromScreen(x, y));
        }
    }

    public interface OnMapClickListener {
        void onMapClick(@NonNull LatLng point);
    }

    public interface OnMarkerClickListener {
        /** True when the listener handled the click and the default behaviour should not run. */
        boolean onMarkerClick(@NonNull Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }
}
