/*
 * Stand-in for the kbeanie multipicker's ChosenFile: one picked file, as the picker copied it into
 * its cache folder (original path), with the name it had where it was picked from.
 */
package com.kbeanie.multipicker.api.entity;

public class ChosenFile {
    private String originalPath;
    private String displayName;

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
