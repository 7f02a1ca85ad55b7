/*
 * Stand-in for Play services' CredentialsApi: gives the PendingIntent of the hint picker, which
 * lets the user pick one of the identifiers (phone numbers) the device knows for a sign-in form.
 */
package com.google.android.gms.auth.api.credentials;

import android.app.PendingIntent;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.GoogleApiClient;

public interface CredentialsApi {
    PendingIntent getHintPickerIntent(@NonNull GoogleApiClient client, @NonNull HintRequest request);
}
