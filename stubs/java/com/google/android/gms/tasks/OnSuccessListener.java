/*
 * Stand-in for Play services' OnSuccessListener: called on the main thread with a Task's result
 * when the Task succeeds.
 */
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
