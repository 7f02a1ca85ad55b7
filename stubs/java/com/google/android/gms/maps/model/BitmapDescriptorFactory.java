/*
 * Stand-in for Play services' BitmapDescriptorFactory: makes marker images.
 */
package com.google.android.gms.maps.model;

import androidx.annotation.DrawableRes;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(@DrawableRes int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
