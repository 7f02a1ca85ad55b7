/*
 * Stand-in for Play services' Status: a status code (CommonStatusCodes), its message and, when the
 * user can fix the cause, the PendingIntent that lets them.
 */
package com.google.android.gms.common.api;

import android.app.PendingIntent;

import androidx.annotation.Nullable;

public final class Status {
    private final int statusCode;
    private final String statusMessage;
    private final PendingIntent resolution;

    public Status(int statusCode, @Nullable String statusMessage, @Nullable PendingIntent resolution) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.resolution = resolution;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Nullable
    public String getStatusMessage() {
        return statusMessage;
    }

    @Nullable
    public PendingIntent getResolution() {
        return resolution;
    }
}
