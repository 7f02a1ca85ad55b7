/*
 * Part of the stand-in for Play services' tasks: the Task that TaskCompletionSource hands out. It
 * keeps its listeners until it completes, then posts each one to the main thread; a listener tied
 * to an Activity is removed when that Activity stops.
 */
package com.google.android.gms.tasks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Play services' Task, this one has no cancelled state, so completing with a result or an
 * exception is the only way it ends.
 */
final class TaskImpl<TResult> extends Task<TResult> {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    synchronized void complete(TResult result, Exception exception) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
        this.result = result;
        this.exception = exception;
        for (Runnable listener : pending) {
            mainHandler.post(listener);
        }
        pending.clear();
    }

    @Override
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    @Override
    public synchronized TResult getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeExecutionException(exception);
        }
        return result;
    }

    @NonNull
    @Override
    public Task<TResult> addOnCompleteListener(@NonNull final OnCompleteListener<TResult> listener) {
        add(null, () -> listener.onComplete(TaskImpl.this));
        return this;
    }

    @NonNull
    @Override
    public Task<TResult> addOnCompleteListener(@NonNull Activity activity,
                                               @NonNull final OnCompleteListener<TResult> listener) {
        add(activity, () -> listener.onComplete(TaskImpl.this));
        return this;
    }

    @NonNull
    @Override
    public Task<TResult> addOnSuccessListener(@NonNull Activity activity,
                                              @NonNull final OnSuccessListener<? super TResult> listener) {
        add(activity, () -> {
            if (exception == null) {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    @NonNull
    @Override
    public Task<TResult> addOnFailureListener(@NonNull Activity activity,
                                              @NonNull final OnFailureListener listener) {
        add(activity, () -> {
            if (exception != null) {
                listener.onFailure(exception);
            }
        });
        return this;
    }

    private void add(Activity activity, Runnable call) {
        Runnable listener = activity == null ? call : new ActivityScopedListener(activity, call);
        synchronized (this) {
            if (!complete) {
                pending.add(listener);
                return;
            }
        }
        mainHandler.post(listener);
    }

    /** Runs the call unless its Activity has stopped in the meantime. */
    private static final class ActivityScopedListener implements Runnable, Application.ActivityLifecycleCallbacks {
        private final Activity activity;
        private final Runnable call;
        private boolean stopped;

        ActivityScopedListener(Activity activity, Runnable call) {
            this.activity = activity;
            this.call = call;
            activity.getApplication().registerActivityLifecycleCallbacks(this);
        }

        @Override
        public void run() {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            if (!stopped) {
                call.run();
            }
        }

        @Override
        public void onActivityStopped(Activity stoppedActivity) {
            if (stoppedActivity == activity) {
                stopped = true;
                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            }
        }

        @Override
        public void onActivityCreated(Activity a, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity a) {
        }

        @Override
        public void onActivityResumed(Activity a) {
        }

        @Override
        public void onActivityPaused(Activity a) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity a) {
        }
    }
}
