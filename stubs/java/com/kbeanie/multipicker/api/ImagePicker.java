/*
 * Stand-in for the kbeanie multipicker's ImagePicker: picks images from the device through the
 * system's content chooser (request code Picker.PICK_IMAGE_DEVICE); submit copies each returned
 * image into the cache folder and hands them to the callback.
 */
package com.kbeanie.multipicker.api;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.kbeanie.multipicker.core.ImagePickerImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Copies every returned image into the cache folder on the calling thread, inside submit, before
 * calling the callback, whereas the multipicker library processes picked files on a background
 * thread.
 */
public class ImagePicker extends ImagePickerImpl {

    public ImagePicker(Fragment fragment) {
        super(fragment, Picker.PICK_IMAGE_DEVICE);
    }

    public void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        pickInternal(intent);
    }

    @Override
    public void submit(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    if (clipData.getItemAt(i).getUri() != null) {
                        uris.add(clipData.getItemAt(i).getUri());
                    }
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        if (uris.isEmpty()) {
            deliverError("No image was returned by the picker");
            return;
        }
        List<ChosenImage> images = new ArrayList<>();
        try {
            for (Uri uri : uris) {
                images.add(copyToCache(uri, null));
            }
        } catch (IOException | SecurityException e) {
            deliverError(e.getMessage());
            return;
        }
        deliver(images);
    }
}
