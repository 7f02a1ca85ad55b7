/*
 * Stand-in for the kbeanie multipicker's PickerManager: the common part of its pickers. It starts
 * the picking activity from the caller's fragment (the result comes back to that fragment's
 * onActivityResult with the picker's request code) and knows the folder picked files are kept in
 * (setCacheLocation). setDebugglable turns on logging of each step.
 */
package com.kbeanie.multipicker.core;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.kbeanie.multipicker.api.CacheLocation;

import java.io.File;

public abstract class PickerManager {
    private static final String TAG = "PickerManager";
    private static final String FOLDER_NAME = "multipicker";

    private final Fragment fragment;
    private final int pickerType;
    private int cacheLocation = CacheLocation.EXTERNAL_STORAGE_APP_DIR;
    private boolean debuggable;

    protected PickerManager(Fragment fragment, int pickerType) {
        this.fragment = fragment;
        this.pickerType = pickerType;
    }

    public void setCacheLocation(int cacheLocation) {
        this.cacheLocation = cacheLocation;
    }

    public void setDebugglable(boolean debuggable) {
        this.debuggable = debuggable;
    }

    protected Context getContext() {
        return fragment.requireContext();
    }

    /** Starts the picking activity; its result comes back with this picker's request code. */
    protected void pickInternal(Intent intent) {
        log("Starting picker " + pickerType + ": " + intent);
        fragment.startActivityForResult(intent, pickerType);
    }

    /** The folder (made when missing) that the cache location names. */
    protected File getCacheDirectory() {
        Context context = getContext();
        File base;
        switch (cacheLocation) {
            case CacheLocation.INTERNAL_APP_DIR:
                base = context.getFilesDir();
                break;
            case CacheLocation.EXTERNAL_CACHE_DIR:
                base = context.getExternalCacheDir();
                break;
            case CacheLocation.EXTERNAL_STORAGE_PUBLIC_DIR:
                base = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                break;
            default:
                base = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                break;
        }
        File directory = new File(base, FOLDER_NAME);
        if (!directory.exists() && !directory.mkdirs()) {
            log("Could not create " + directory);
        }
        return directory;
    }

    protected void log(String message) {
        if (debuggable) {
            Log.d(TAG, message);
        }
    }
}
