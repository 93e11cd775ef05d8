/*
 * Wraps a colour value. The no-argument form marks an empty value whose colour stays 0.
 */
package com.branelor.photoframes.photoframespluscollage.FrameFilling;

public class TextColor {
    private int mColor;
    private boolean mIsEmpty = false;

    public TextColor (int color) {
        mColor = color;
    }

    public TextColor () {
        mIsEmpty = true;
    }

    public int getColor() {
        return mColor;
    }

    public boolean isEmpty () {
        return mIsEmpty;
    }
}
