/*
 * Stand-in for Play services' ConnectionResult: why a GoogleApiClient could not connect, handed to
 * its OnConnectionFailedListener, and the status GoogleApiAvailability reports (SUCCESS). (The
 * stand-in client's services all run in the app, so it always connects.)
 */
package com.google.android.gms.common;

public final class ConnectionResult {
    public static final int SUCCESS = 0;

    private final int statusCode;

    public ConnectionResult(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getErrorCode() {
        return statusCode;
    }
}
