package com.branelor.photoframes.photoframespluscollage.imagepicker.helper;

import java.io.File;

public class ImagePickerUtils {

    /**
     * The last part of a path, e.g. "b.jpg" for "/a/b.jpg".
     */
    public static String getNameFromFilePath(String path) {
        return new File(path).getName();
    }
}
