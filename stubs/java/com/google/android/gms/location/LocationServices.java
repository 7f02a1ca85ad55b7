/*
 * Stand-in for Play services' LocationServices: the entry points of the location APIs (the API
 * for a GoogleApiClient, the FusedLocationApi used through one, the fused location client and
 * the settings client), all answered from Android's own LocationManager.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public class LocationServices {
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("LocationServices.API");

    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi() {
        @Override
        public void requestLocationUpdates(GoogleApiClient client, LocationRequest request,
                                           final LocationListener listener) {
            if (!client.isConnected()) {
                throw new IllegalStateException("GoogleApiClient is not connected yet.");
            }
            new DeviceLocationSource(client.getContext())
                    .requestUpdates(listener, request, Looper.getMainLooper(), listener::onLocationChanged);
        }

        @Override
        public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
            new DeviceLocationSource(client.getContext()).removeUpdates(listener);
        }
    };

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(@NonNull Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(@NonNull Context context) {
        return new SettingsClient(context);
    }
}
