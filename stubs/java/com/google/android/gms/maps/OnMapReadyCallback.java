/*
 * Stand-in for Play services' OnMapReadyCallback: given the GoogleMap of a MapView once it is ready
 * (MapView.getMapAsync).
 */
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

public interface OnMapReadyCallback {
    void onMapReady(@NonNull GoogleMap googleMap);
}
