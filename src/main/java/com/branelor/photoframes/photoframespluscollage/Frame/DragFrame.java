/*
 * Tracks one draggable frame by an index fixed at construction plus selected and removed flags,
 * both false until set; the flags are independent, so a removed frame still reports its selected
 * state.
 */
package com.branelor.photoframes.photoframespluscollage.Frame;

public class DragFrame {
    private boolean isSelected = false;
    private boolean isRemoved = false;
    private int mIndex = 0;

    public DragFrame(int index) {
        mIndex = index;
    }

    public int getIndex() {
        return mIndex;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean getSelected() {
        return isSelected;
    }

    public void setRemoved(boolean removed) {
        isRemoved = removed;
    }

    public boolean getRemoved() {
        return isRemoved;
    }
}
