/*
 * Stand-in for Play services' FusedLocationProviderClient: the last known location and location
 * updates, answered from Android's own LocationManager (see DeviceLocationSource). Calls without a
 * location permission throw SecurityException.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;

public class FusedLocationProviderClient {
    private final DeviceLocationSource source;

    FusedLocationProviderClient(Context context) {
        source = new DeviceLocationSource(context);
    }

    /** Completes with the newest location the device knows, or with null when it knows none. */
    public Task<Location> getLastLocation() {
        TaskCompletionSource<Location> task = new TaskCompletionSource<>();
        task.setResult(source.getLastLocation());
        return task.getTask();
    }

    /**
     * Starts delivering locations to callback on looper (the calling thread's looper when null);
     * a request made again for the same callback replaces the earlier one.
     */
    public Task<Void> requestLocationUpdates(@NonNull LocationRequest request, @NonNull final LocationCallback callback,
                                             @Nullable Looper looper) {
        Looper target = looper != null ? looper : Looper.myLooper();
        if (target == null) {
            throw new IllegalStateException("Can't create handler inside thread that has not called Looper.prepare()");
        }
        source.requestUpdates(callback, request, target,
                location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location))));
        TaskCompletionSource<Void> task = new TaskCompletionSource<>();
        task.setResult(null);
        return task.getTask();
    }

    public Task<Void> removeLocationUpdates(@NonNull LocationCallback callback) {
        source.removeUpdates(callback);
        TaskCompletionSource<Void> task = new TaskCompletionSource<>();
        task.setResult(null);
        return task.getTask();
    }
}
