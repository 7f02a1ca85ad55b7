/*
 * Stand-in for Play services' OnFailureListener: called on the main thread with the exception a
 * Task failed with.
 */
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

public interface OnFailureListener {
    void onFailure(@NonNull Exception e);
}
