/*
 * Part of the stand-in for Play services' maps: the Web Mercator projection the stand-in map draws
 * with. At zoom z the world is 256 * 2^z dp wide and high; x grows eastwards, y southwards.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

final class Mercator {
    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    private Mercator() {
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    static double worldSize(float zoom, float density) {
        return 256.0 * density * Math.pow(2.0, zoom);
    }

    static double x(LatLng point, double worldSize) {
        return (point.longitude + 180.0) / 360.0 * worldSize;
    }

    static double y(LatLng point, double worldSize) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, point.latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
    }

    static LatLng toLatLng(double x, double y, double worldSize) {
        double longitude = x / worldSize * 360.0 - 180.0;
        double n = Math.PI - 2.0 * Math.PI * y / worldSize;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(latitude, longitude);
    }
}
