/*
 * Stand-in for the kbeanie multipicker's Picker: the request codes its pickers start their
 * activities with, which come back to the caller's onActivityResult.
 */
package com.kbeanie.multipicker.api;

public final class Picker {
    public static final int PICK_IMAGE_DEVICE = 3111;
    public static final int PICK_IMAGE_CAMERA = 4222;

    private Picker() {
    }
}
