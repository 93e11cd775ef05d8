/*
 * Callback told whether selection is active; returns a boolean result.
 */
package com.branelor.photoframes.photoframespluscollage.imagepicker.listeners;

public interface OnImageClickListener {

    boolean onImageClick(boolean isSelectionActive);

}
