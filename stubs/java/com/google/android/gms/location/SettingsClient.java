/*
 * Stand-in for Play services' SettingsClient: checkLocationSettings succeeds when the device's
 * location providers can serve every request (high accuracy needs GPS on, balanced and low power the
 * network provider), and otherwise fails with a ResolvableApiException (RESOLUTION_REQUIRED) whose
 * resolution opens the system's location settings.
 */
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class SettingsClient {
    private final Context context;
    private final DeviceLocationSource source;

    SettingsClient(Context context) {
        this.context = context;
        this.source = new DeviceLocationSource(context);
    }

    public Task<LocationSettingsResponse> checkLocationSettings(@NonNull LocationSettingsRequest request) {
        TaskCompletionSource<LocationSettingsResponse> task = new TaskCompletionSource<>();
        for (LocationRequest locationRequest : request.getLocationRequests()) {
            if (!source.canSatisfy(locationRequest)) {
                PendingIntent resolution = PendingIntent.getActivity(context, 0,
                        new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
                task.setException(new ResolvableApiException(new Status(CommonStatusCodes.RESOLUTION_REQUIRED,
                        "Location settings are not satisfied", resolution)));
                return task.getTask();
            }
        }
        task.setResult(new LocationSettingsResponse());
        return task.getTask();
    }
}
