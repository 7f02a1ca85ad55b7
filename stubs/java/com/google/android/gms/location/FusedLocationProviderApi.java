/*
 * Stand-in for Play services' FusedLocationProviderApi (LocationServices.FusedLocationApi): location
 * updates through a connected GoogleApiClient, delivered to a LocationListener on the main thread
 * until it is removed.
 * (The Play services method answers a PendingResult nobody here reads; this one answers nothing.)
 */
package com.google.android.gms.location;

import com.google.android.gms.common.api.GoogleApiClient;

public interface FusedLocationProviderApi {
    void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener);

    void removeLocationUpdates(GoogleApiClient client, LocationListener listener);
}
