/*
 * Pairs a folder name with a growable list of images; getImages returns the list itself, so
 * callers fill it in place.
 */
package com.branelor.photoframes.photoframespluscollage.imagepicker.model;

import java.util.ArrayList;

/**
 * A folder of images.
 */
public class Folder {
    private final String folderName;
    private final ArrayList<Image> images = new ArrayList<>();

    public Folder(String folderName) {
        this.folderName = folderName;
    }

    public String getFolderName() {
        return folderName;
    }

    public ArrayList<Image> getImages() {
        return images;
    }
}
