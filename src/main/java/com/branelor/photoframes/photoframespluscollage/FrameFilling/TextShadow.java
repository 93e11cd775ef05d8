/*
 * Holds a text shadow's blur radius, x and y offset and color, with defaults of radius 10, offset
 * (5, 5) and black. The no-argument constructor leaves mIsEmpty true, so it stands for no shadow.
 * Both value constructors clear the flag, and the three-argument one keeps the default black
 * color.
 */
package com.branelor.photoframes.photoframespluscollage.FrameFilling;

import android.graphics.Color;

public class TextShadow {

    private float mShadowRadius = 10;
    private float mShiftX = 5;
    private float mShiftY = 5;
    private int mColor = Color.BLACK;

    private boolean mIsEmpty = true;

    public TextShadow()
    {

    }

    public TextShadow(float shadowRadius, float shiftX, float shiftY)
    {
        mShadowRadius = shadowRadius;
        mShiftX = shiftX;
        mShiftY = shiftY;
        mIsEmpty = false;
    }

    public TextShadow(float shadowRadius, float shiftX, float shiftY, int color)
    {
        mShadowRadius = shadowRadius;
        mShiftX = shiftX;
        mShiftY = shiftY;
        mColor = color;
        mIsEmpty = false;
    }


    //getters
    public int getColor()
    {
        return mColor;
    }
    public float getShadowRadius()
    {
        return mShadowRadius;
    }
    public float getShiftX()
    {
        return mShiftX;
    }
    public float getShiftY()
    {
        return mShiftY;
    }

    public boolean isEmpty() {
        return mIsEmpty;
    }
}
