/*
 * Stand-in for Play services' GoogleApiClient: the connection the older Play services APIs
 * (LocationServices.FusedLocationApi, Auth.CredentialsApi) are used through. The stand-in services
 * run inside the app, so connect always succeeds: ConnectionCallbacks.onConnected follows on the
 * main thread. An auto-managed client (enableAutoManage) connects while its activity is started
 * and disconnects when it stops.
 */
package com.google.android.gms.common.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public abstract class GoogleApiClient {

    public abstract void connect();

    public abstract void disconnect();

    public abstract boolean isConnected();

    public abstract Context getContext();

    public interface ConnectionCallbacks {
        void onConnected(@Nullable Bundle connectionHint);

        /**
         * This stub never calls onConnectionSuspended, because its connection is never lost; a
         * Play services client calls it when the link to the service drops.
         */
        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(@NonNull ConnectionResult result);
    }

    public static final class Builder {
        private final Context context;
        private final List<Api<?>> apis = new ArrayList<>();
        private final List<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();
        private FragmentActivity autoManageActivity;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder addApi(@NonNull Api<? extends Api.ApiOptions.NotRequiredOptions> api) {
            apis.add(api);
            return this;
        }

        public Builder addConnectionCallbacks(@NonNull ConnectionCallbacks listener) {
            connectionCallbacks.add(listener);
            return this;
        }

        /** The stand-in connection never fails, so the listener is never called. */
        public Builder addOnConnectionFailedListener(@NonNull OnConnectionFailedListener listener) {
            return this;
        }

        public Builder enableAutoManage(@NonNull FragmentActivity fragmentActivity,
                                        @Nullable OnConnectionFailedListener unresolvedConnectionFailedListener) {
            // The listener would hear of failures; the stand-in connection never fails.
            autoManageActivity = fragmentActivity;
            return this;
        }

        public GoogleApiClient build() {
            if (apis.isEmpty()) {
                throw new IllegalArgumentException("must call addApi() to add at least one API");
            }
            ClientImpl client = new ClientImpl(context, connectionCallbacks);
            // Building a second auto-managed client for the same activity is allowed here; Play
            // services throws IllegalStateException when the activity already manages a client
            // with the same id.
            if (autoManageActivity != null) {
                client.autoManage(autoManageActivity);
            }
            return client;
        }
    }

    private static final class ClientImpl extends GoogleApiClient implements Application.ActivityLifecycleCallbacks {
        private final Context context;
        private final List<ConnectionCallbacks> connectionCallbacks;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private Activity managingActivity;
        private boolean connecting;
        private boolean connected;

        ClientImpl(Context context, List<ConnectionCallbacks> connectionCallbacks) {
            this.context = context;
            this.connectionCallbacks = new ArrayList<>(connectionCallbacks);
        }

        void autoManage(Activity activity) {
            managingActivity = activity;
            activity.getApplication().registerActivityLifecycleCallbacks(this);
            // This stub connects at once, whether or not the activity has started; Play services'
            // auto-managed client connects when the activity reaches onStart.
            connect();
        }

        @Override
        public void connect() {
            if (connected || connecting) {
                return;
            }
            connecting = true;
            mainHandler.post(this::onConnectDone);
        }

        private void onConnectDone() {
            if (!connecting) {
                return;
            }
            connecting = false;
            connected = true;
            for (ConnectionCallbacks callbacks : new ArrayList<>(connectionCallbacks)) {
                callbacks.onConnected(null);
            }
        }

        @Override
        public void disconnect() {
            connecting = false;
            connected = false;
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        public Context getContext() {
            return context;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (activity == managingActivity) {
                connect();
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (activity == managingActivity) {
                disconnect();
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activity == managingActivity) {
                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                managingActivity = null;
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
