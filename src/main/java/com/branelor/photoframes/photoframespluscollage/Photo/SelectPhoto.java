/*
 * Pairs a fixed index, set once in the constructor, with a selected flag that stays false until
 * setSelected changes it.
 */
package com.branelor.photoframes.photoframespluscollage.Photo;

public class SelectPhoto {
    private int mIndex;
    private boolean isSelected = false;

    public SelectPhoto(int index) {
        mIndex = index;
    }

    public int getIndex() {
        return mIndex;
    }

    public void setSelected(boolean state) {
        isSelected = state;
    }

    public boolean getSelected() {
        return isSelected;
    }
}
