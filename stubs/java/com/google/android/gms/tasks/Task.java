/*
 * Stand-in for Play services' Task: the outcome of an asynchronous operation, a result or an
 * exception. Listeners run on the main thread after the Task completes (also when added later);
 * listeners tied to an Activity are dropped when that Activity stops. Tasks are made and completed
 * through a TaskCompletionSource.
 */
package com.google.android.gms.tasks;

import android.app.Activity;

import androidx.annotation.NonNull;

public abstract class Task<TResult> {

    public abstract boolean isSuccessful();

    /** The result; throws RuntimeExecutionException if the Task failed, IllegalStateException if it has not completed. */
    public abstract TResult getResult();

    @NonNull
    public abstract Task<TResult> addOnCompleteListener(@NonNull OnCompleteListener<TResult> listener);

    @NonNull
    public abstract Task<TResult> addOnCompleteListener(@NonNull Activity activity,
                                                        @NonNull OnCompleteListener<TResult> listener);

    @NonNull
    public abstract Task<TResult> addOnSuccessListener(@NonNull Activity activity,
                                                       @NonNull OnSuccessListener<? super TResult> listener);

    @NonNull
    public abstract Task<TResult> addOnFailureListener(@NonNull Activity activity,
                                                       @NonNull OnFailureListener listener);
}
