/*
 * Stand-in for Play services' GoogleApiAvailability: tells whether the Play services APIs the app
 * uses can run. Their stand-ins (maps, location, credentials) run inside the app itself, so they
 * are available on every phone: SUCCESS.
 */
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    GoogleApiAvailability() {
    }

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
