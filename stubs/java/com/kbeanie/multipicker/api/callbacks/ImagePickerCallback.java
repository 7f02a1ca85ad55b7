/*
 * Stand-in for the kbeanie multipicker's ImagePickerCallback: receives the images an image picker
 * delivered (after submit), or an error.
 */
package com.kbeanie.multipicker.api.callbacks;

import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.util.List;

public interface ImagePickerCallback extends PickerCallback {
    void onImagesChosen(List<ChosenImage> images);
}
