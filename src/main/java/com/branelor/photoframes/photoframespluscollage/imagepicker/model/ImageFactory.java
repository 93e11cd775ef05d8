/*
 * Builds image lists from file paths; currently only a one-element list for a single path.
 */
package com.branelor.photoframes.photoframespluscollage.imagepicker.model;

import com.branelor.photoframes.photoframespluscollage.imagepicker.helper.ImagePickerUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageFactory {

    public static List<Image> singleListFromPath(String path) {
        List<Image> images = new ArrayList<>();
        // The image gets id 0 and its name from the path, so lists from this method never carry a
        // real id.
        images.add(new Image(0, ImagePickerUtils.getNameFromFilePath(path), path));
        return images;
    }
}
