/*
 * Stand-in for Firebase's FirebaseAnalytics: the app only obtains the instance at start-up
 * (getInstance), which here is one per process and sends nothing anywhere.
 */
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
