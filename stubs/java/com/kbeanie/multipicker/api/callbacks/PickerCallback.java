/*
 * Stand-in for the kbeanie multipicker's PickerCallback: told when a pick could not be turned into
 * a file.
 */
package com.kbeanie.multipicker.api.callbacks;

public interface PickerCallback {
    void onError(String message);
}
