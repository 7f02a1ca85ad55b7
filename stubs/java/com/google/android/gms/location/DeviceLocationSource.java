/*
 * Part of the stand-in for Play services' location APIs: answers them from Android's own
 * LocationManager. The last location is the newest last known location of the device's
 * providers; updates come from the providers a request's priority uses (high accuracy: GPS and
 * network, balanced and low power: network, no power: passive), no more often than the request's
 * fastest interval. Registrations are kept per receiver for the whole process, so any client can
 * remove them.
 */
package com.google.android.gms.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class DeviceLocationSource {
    interface Receiver {
        void onLocation(Location location);
    }

    private static final Map<Object, List<android.location.LocationListener>> REGISTRATIONS = new HashMap<>();

    private final Context context;
    private final LocationManager locationManager;

    DeviceLocationSource(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    Location getLastLocation() {
        checkPermission();
        Location newest = null;
        for (String provider : locationManager.getAllProviders()) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null
                    || location.getElapsedRealtimeNanos() > newest.getElapsedRealtimeNanos())) {
                newest = location;
            }
        }
        return newest;
    }

    /** Whether the provider a request of this priority mainly relies on is on. */
    boolean canSatisfy(LocationRequest request) {
        List<String> providers = providersFor(request.getPriority());
        return providers.isEmpty() || LocationManager.PASSIVE_PROVIDER.equals(providers.get(0))
                || locationManager.isProviderEnabled(providers.get(0));
    }

    /** Starts updates for key (replacing any it had), delivered on looper. */
    void requestUpdates(Object key, LocationRequest request, Looper looper, final Receiver receiver) {
        checkPermission();
        removeUpdates(key);
        final long fastestNanos = request.getFastestInterval() * 1000000L;
        final long[] lastDelivered = {Long.MIN_VALUE};
        List<android.location.LocationListener> listeners = new ArrayList<>();
        for (String provider : providersFor(request.getPriority())) {
            android.location.LocationListener listener = location -> {
                long now = SystemClock.elapsedRealtimeNanos();
                if (lastDelivered[0] != Long.MIN_VALUE && now - lastDelivered[0] < fastestNanos) {
                    return;
                }
                lastDelivered[0] = now;
                receiver.onLocation(location);
            };
            locationManager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, looper);
            listeners.add(listener);
        }
        synchronized (REGISTRATIONS) {
            REGISTRATIONS.put(key, listeners);
        }
    }

    void removeUpdates(Object key) {
        List<android.location.LocationListener> listeners;
        synchronized (REGISTRATIONS) {
            listeners = REGISTRATIONS.remove(key);
        }
        if (listeners != null) {
            for (android.location.LocationListener listener : listeners) {
                locationManager.removeUpdates(listener);
            }
        }
    }

    private List<String> providersFor(int priority) {
        List<String> wanted = new ArrayList<>();
        switch (priority) {
            case LocationRequest.PRIORITY_HIGH_ACCURACY:
                wanted.add(LocationManager.GPS_PROVIDER);
                wanted.add(LocationManager.NETWORK_PROVIDER);
                break;
            case LocationRequest.PRIORITY_NO_POWER:
                wanted.add(LocationManager.PASSIVE_PROVIDER);
                break;
            default:
                wanted.add(LocationManager.NETWORK_PROVIDER);
                break;
        }
        wanted.retainAll(locationManager.getAllProviders());
        return wanted;
    }

    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Client must have ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION "
                    + "permission to perform any location operations.");
        }
    }
}
