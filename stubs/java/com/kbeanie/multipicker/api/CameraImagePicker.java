/*
 * Stand-in for the kbeanie multipicker's CameraImagePicker: asks a camera app to take a picture
 * (request code Picker.PICK_IMAGE_CAMERA) into a new file of the cache folder, whose path pickImage
 * returns so that a rebuilt picker can be given it back with reinitialize. submit hands that file
 * (or, when the camera returned the picture's address instead, a copy of it) to the callback.
 */
package com.kbeanie.multipicker.api;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.kbeanie.multipicker.core.ImagePickerImpl;

import java.io.File;
import java.io.IOException;

public class CameraImagePicker extends ImagePickerImpl {
    private String path;

    public CameraImagePicker(Fragment fragment) {
        super(fragment, Picker.PICK_IMAGE_CAMERA);
    }

    /** Starts the camera and returns the path the picture will be written to. */
    public String pickImage() {
        File file = new File(getCacheDirectory(), "IMG_" + System.currentTimeMillis() + ".jpg");
        path = file.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        pickInternal(intent);
        return path;
    }

    /** Gives a picker rebuilt after the camera returned the path pickImage handed out. */
    public void reinitialize(String path) {
        this.path = path;
    }

    @Override
    public void submit(Intent data) {
        if (path == null) {
            deliverError("Camera path not set; call reinitialize with the path pickImage returned");
            return;
        }
        File file = new File(path);
        try {
            ChosenImage image;
            if (file.length() > 0) {
                image = new ChosenImage();
                image.setOriginalPath(file.getAbsolutePath());
                image.setDisplayName(file.getName());
            } else if (data != null && data.getData() != null) {
                image = copyToCache(data.getData(), file);
            } else {
                deliverError("The camera did not save a picture to " + path);
                return;
            }
            deliver(single(image));
        } catch (IOException | SecurityException e) {
            deliverError(e.getMessage());
        }
    }
}
