/*
 * Stand-in for Play services' CameraPosition: where a map's camera looks (target) and how close
 * (zoom: at zoom z the whole world is 256 * 2^z dp wide).
 */
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static CameraPosition fromLatLngZoom(LatLng target, float zoom) {
        return new CameraPosition(target, zoom);
    }
}
