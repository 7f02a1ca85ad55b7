/*
 * Part of the stand-in for Play services' Credentials API: the hint picker. Without Google Play
 * services there are no stored identifiers to offer, so its PendingIntent starts an intent no app
 * answers (the request's choices ride along as extras): no hint, and so no number, ever comes back
 * and the user types the number.
 */
package com.google.android.gms.auth.api.credentials;

import android.app.PendingIntent;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.GoogleApiClient;

public final class HintPicker implements CredentialsApi {
    public static final String ACTION_HINT_PICKER = "com.google.android.gms.auth.api.credentials.HINT_PICKER";
    public static final String EXTRA_PHONE_NUMBER_SUPPORTED = "phoneNumberIdentifierSupported";
    public static final String EXTRA_SHOW_CANCEL_BUTTON = "showCancelButton";

    @Override
    public PendingIntent getHintPickerIntent(@NonNull GoogleApiClient client, @NonNull HintRequest request) {
        Intent intent = new Intent(ACTION_HINT_PICKER);
        intent.putExtra(EXTRA_PHONE_NUMBER_SUPPORTED, request.isPhoneNumberIdentifierSupported());
        intent.putExtra(EXTRA_SHOW_CANCEL_BUTTON, request.getHintPickerConfig().shouldShowCancelButton());
        return PendingIntent.getActivity(client.getContext(), 0, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
