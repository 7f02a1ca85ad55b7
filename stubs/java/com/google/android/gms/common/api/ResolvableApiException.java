/*
 * Stand-in for Play services' ResolvableApiException: an ApiException the user can resolve through
 * the Status's PendingIntent (for example turning on location in the system settings).
 */
package com.google.android.gms.common.api;

import android.app.PendingIntent;

import androidx.annotation.NonNull;

public class ResolvableApiException extends ApiException {

    public ResolvableApiException(@NonNull Status status) {
        super(status);
    }

    public PendingIntent getResolution() {
        return mStatus.getResolution();
    }
}
