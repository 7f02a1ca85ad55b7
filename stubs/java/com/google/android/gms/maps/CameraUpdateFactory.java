/*
 * Stand-in for Play services' CameraUpdateFactory: camera changes by zoom step, to a point at a
 * zoom, or to the closest view showing a LatLngBounds inside the map less a padding.
 */
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Unlike the Maps SDK, whose factory methods throw until a map or MapsInitializer has set the
 * factory up, these methods work at any time in this stub.
 */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomIn() {
        return zoomBy(1f);
    }

    public static CameraUpdate zoomBy(final float amount) {
        return new CameraUpdate((current, width, height, density) ->
                new CameraPosition(current.target, current.zoom + amount));
    }

    public static CameraUpdate newLatLngZoom(@NonNull final LatLng latLng, final float zoom) {
        return new CameraUpdate((current, width, height, density) -> new CameraPosition(latLng, zoom));
    }

    public static CameraUpdate newLatLngBounds(@NonNull final LatLngBounds bounds, final int padding) {
        return new CameraUpdate((current, width, height, density) -> {
            if (width == 0 || height == 0) {
                throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): Map size can't be 0. "
                        + "Most likely, layout has not yet occured for the map view.");
            }
            double world = Mercator.worldSize(0f, density);
            double west = Mercator.x(bounds.southwest, world);
            double east = Mercator.x(bounds.northeast, world);
            double north = Mercator.y(bounds.northeast, world);
            double south = Mercator.y(bounds.southwest, world);
            double availableWidth = Math.max(1, width - 2 * padding);
            double availableHeight = Math.max(1, height - 2 * padding);
            double zoomX = east > west ? log2(availableWidth / (east - west)) : Mercator.MAX_ZOOM;
            double zoomY = south > north ? log2(availableHeight / (south - north)) : Mercator.MAX_ZOOM;
            LatLng center = Mercator.toLatLng((west + east) / 2, (north + south) / 2, world);
            return new CameraPosition(center, (float) Math.min(zoomX, zoomY));
        });
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
