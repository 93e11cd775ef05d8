/*
 * Callback that receives the current list of selected images whenever the selection changes.
 */
package com.branelor.photoframes.photoframespluscollage.imagepicker.listeners;

import com.branelor.photoframes.photoframespluscollage.imagepicker.model.Image;

import java.util.List;

public interface OnImageSelectedListener {

    void onSelectionUpdate(List<Image> selectedImage);

}
