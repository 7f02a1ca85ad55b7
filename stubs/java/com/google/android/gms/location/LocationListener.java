/*
 * Stand-in for Play services' LocationListener: receives the locations of
 * FusedLocationProviderApi.requestLocationUpdates.
 */
package com.google.android.gms.location;

import android.location.Location;

import androidx.annotation.NonNull;

public interface LocationListener {
    void onLocationChanged(@NonNull Location location);
}
