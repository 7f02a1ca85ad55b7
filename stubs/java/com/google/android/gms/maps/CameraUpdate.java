/*
 * Stand-in for Play services' CameraUpdate: a change of a map's camera, made by CameraUpdateFactory
 * and applied with GoogleMap.moveCamera / animateCamera.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Change {
        CameraPosition apply(CameraPosition current, int width, int height, float density);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
