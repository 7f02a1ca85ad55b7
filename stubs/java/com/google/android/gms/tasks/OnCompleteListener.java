/*
 * Stand-in for Play services' OnCompleteListener: called on the main thread once a Task has
 * completed, successfully or not.
 */
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

public interface OnCompleteListener<TResult> {
    void onComplete(@NonNull Task<TResult> task);
}
