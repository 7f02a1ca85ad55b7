/*
 * Stand-in for Firebase's FirebaseInstanceId, the push token source: getInstanceId gives a Task that
 * completes with this app instance's token. Without Firebase's servers the token is made here: an
 * instance id and a random secret (base64url, as Firebase formats them), made once per process.
 */
package com.google.firebase.iid;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.security.SecureRandom;

public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;

    private final String token;

    private FirebaseInstanceId() {
        SecureRandom random = new SecureRandom();
        token = randomBase64(random, 16).substring(0, 22) + ":APA91b" + randomBase64(random, 105);
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        TaskCompletionSource<InstanceIdResult> source = new TaskCompletionSource<>();
        source.setResult(new InstanceIdResult() {
            @Override
            public String getToken() {
                return token;
            }
        });
        return source.getTask();
    }

    private static String randomBase64(SecureRandom random, int bytes) {
        byte[] data = new byte[bytes];
        random.nextBytes(data);
        return Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
