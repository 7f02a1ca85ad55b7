/*
 * Stand-in for Play services' LocationRequest: how often (interval, fastest interval) and how
 * precisely (priority) location updates are wanted. Defaults as in Play services: balanced power,
 * every hour, at most every ten minutes (a sixth of the interval until set).
 */
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;
    public static final int PRIORITY_LOW_POWER = 104;
    public static final int PRIORITY_NO_POWER = 105;

    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;
    private long interval = 3600000L;
    private long fastestInterval = 600000L;
    private boolean explicitFastestInterval;

    public LocationRequest() {
    }

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setInterval(long millis) {
        interval = millis;
        if (!explicitFastestInterval) {
            fastestInterval = millis / 6;
        }
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        explicitFastestInterval = true;
        fastestInterval = millis;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public long getFastestInterval() {
        return fastestInterval;
    }

    public int getPriority() {
        return priority;
    }
}
