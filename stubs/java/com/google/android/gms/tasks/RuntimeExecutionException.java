/*
 * Stand-in for Play services' RuntimeExecutionException: what Task.getResult throws when the Task
 * failed, wrapping the failure.
 */
package com.google.android.gms.tasks;

public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
