/*
 * Stand-in for Play services' LocationSettingsResponse: the result of a location settings check
 * that found the settings good enough.
 */
package com.google.android.gms.location;

public class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
