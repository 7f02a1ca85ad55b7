/*
 * Stand-in for Play services' Marker: a marker on a GoogleMap (position, title, image), carrying
 * the caller's tag. showInfoWindow shows its title above it; only one marker's info window shows
 * at a time.
 */
package com.google.android.gms.maps.model;

import androidx.annotation.Nullable;

public final class Marker {
    private final LatLng position;
    private final String title;
    private final BitmapDescriptor icon;
    private final Runnable onInfoWindowShown;
    private Object tag;
    private boolean infoWindowShown;

    /** Made by GoogleMap.addMarker, which passes what to do when the info window shows. */
    public Marker(MarkerOptions options, Runnable onInfoWindowShown) {
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.icon = options.getIcon();
        this.onInfoWindowShown = onInfoWindowShown;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    @Nullable
    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setTag(@Nullable Object tag) {
        this.tag = tag;
    }

    @Nullable
    public Object getTag() {
        return tag;
    }

    public void showInfoWindow() {
        // A marker without a title has no info window.
        if (title == null) {
            return;
        }
        infoWindowShown = true;
        onInfoWindowShown.run();
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
