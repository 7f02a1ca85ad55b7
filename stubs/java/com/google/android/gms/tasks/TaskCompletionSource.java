/*
 * Stand-in for Play services' TaskCompletionSource: makes a Task and completes it once, with a
 * result (setResult) or an exception (setException).
 */
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

public class TaskCompletionSource<TResult> {
    private final TaskImpl<TResult> task = new TaskImpl<>();

    @NonNull
    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.complete(result, null);
    }

    public void setException(@NonNull Exception e) {
        task.complete(null, e);
    }
}
