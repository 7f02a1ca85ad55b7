/*
 * Stand-in for the kbeanie multipicker's CacheLocation: where a picker keeps the files it hands
 * back (PickerManager.setCacheLocation).
 */
package com.kbeanie.multipicker.api;

public final class CacheLocation {
    public static final int EXTERNAL_STORAGE_APP_DIR = 100;
    public static final int EXTERNAL_STORAGE_PUBLIC_DIR = 200;
    public static final int EXTERNAL_CACHE_DIR = 300;
    public static final int INTERNAL_APP_DIR = 400;

    private CacheLocation() {
    }
}
