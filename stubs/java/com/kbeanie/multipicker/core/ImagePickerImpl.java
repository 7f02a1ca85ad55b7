/*
 * Stand-in for the kbeanie multipicker's ImagePickerImpl: the image part of its pickers. submit
 * takes the picking activity's result, copies each picked image into the picker's cache folder and
 * hands them to the ImagePickerCallback (or tells it the error), on the calling thread.
 */
package com.kbeanie.multipicker.core;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public abstract class ImagePickerImpl extends PickerManager {
    private ImagePickerCallback callback;
    private boolean generateMetadata = true;
    private boolean generateThumbnails = true;

    protected ImagePickerImpl(Fragment fragment, int pickerType) {
        super(fragment, pickerType);
    }

    public void setImagePickerCallback(ImagePickerCallback callback) {
        this.callback = callback;
    }

    public void shouldGenerateMetadata(boolean generateMetadata) {
        this.generateMetadata = generateMetadata;
    }

    public void shouldGenerateThumbnails(boolean generateThumbnails) {
        this.generateThumbnails = generateThumbnails;
    }

    /** Handles the data the picking activity returned with RESULT_OK. */
    public abstract void submit(Intent data);

    protected void deliver(List<ChosenImage> images) {
        // In this stub the metadata and thumbnail flags only end up in this log line, and each
        // image holds just its path and display name. The library's ImagePickerImpl uses these
        // flags to work out details such as the image's size and to make thumbnail files.
        log("Chosen images: " + images.size() + " (metadata " + generateMetadata
                + ", thumbnails " + generateThumbnails + ")");
        if (callback != null) {
            callback.onImagesChosen(images);
        }
    }

    protected void deliverError(String message) {
        log("Error: " + message);
        if (callback != null) {
            callback.onError(message);
        }
    }

    /** Copies the content at uri into a new file of the cache folder. */
    protected ChosenImage copyToCache(Uri uri, File target) throws IOException {
        ContentResolver resolver = getContext().getContentResolver();
        String displayName = queryDisplayName(resolver, uri);
        if (target == null) {
            target = new File(getCacheDirectory(), "IMG_" + System.currentTimeMillis() + "_"
                    + Math.abs(uri.hashCode()) + extension(resolver, uri, displayName));
        }
        InputStream in = resolver.openInputStream(uri);
        if (in == null) {
            throw new IOException("Could not open " + uri);
        }
        try {
            OutputStream out = new FileOutputStream(target);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
        log("Copied " + uri + " to " + target);
        ChosenImage image = new ChosenImage();
        image.setOriginalPath(target.getAbsolutePath());
        image.setDisplayName(displayName != null ? displayName : target.getName());
        return image;
    }

    private static String queryDisplayName(ContentResolver resolver, Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        return cursor.getString(0);
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        return uri.getLastPathSegment();
    }

    private static String extension(ContentResolver resolver, Uri uri, String displayName) {
        String type = resolver.getType(uri);
        String extension = type != null ? MimeTypeMap.getSingleton().getExtensionFromMimeType(type) : null;
        if (extension == null && displayName != null && displayName.lastIndexOf('.') > 0) {
            extension = displayName.substring(displayName.lastIndexOf('.') + 1);
        }
        return "." + (extension != null ? extension : "jpg");
    }

    protected static List<ChosenImage> single(ChosenImage image) {
        List<ChosenImage> images = new ArrayList<>();
        images.add(image);
        return images;
    }
}
