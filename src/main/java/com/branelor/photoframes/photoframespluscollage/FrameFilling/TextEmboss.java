/*
 * Holds the settings for one emboss effect: a light direction, an ambient level, a specular level
 * and a blur radius. getEmboss turns them into an EmbossMaskFilter. The no-argument form marks an
 * empty emboss, which Filling treats as no emboss.
 */
package com.branelor.photoframes.photoframespluscollage.FrameFilling;

import android.graphics.EmbossMaskFilter;

public class TextEmboss {
    private float embossDirection[] = {1, 1, 1};
    private float mAmbientValue = 0.5F;
    private float mSpecularValue = 5.0F;
    private float mBlurRadiusValue = 10.0F;
    private boolean mIsEmpty = false;

    public TextEmboss (float dirX, float dirY, float dirZ, float ambient, float specular, float blurRadius) {
        embossDirection[0] = dirX;
        embossDirection[1] = dirY;
        embossDirection[2] = dirZ;

        mAmbientValue = ambient;
        mSpecularValue = specular;
        mBlurRadiusValue = blurRadius;
    }

    /**
     * An empty emboss keeps the default values, so getEmboss still returns a working filter.
     */
    public TextEmboss() {
        mIsEmpty = true;
    }

    public boolean isEmpty () {
        return mIsEmpty;
    }

    public float getAmbientValue() {
        return mAmbientValue;
    }

    public float getSpecularValue() {
        return mSpecularValue;
    }

    public float getBlurRadiusValue() {
        return mBlurRadiusValue;
    }

    public float[] getEmbossDirection() {
        // The internal array itself is returned, so changing it alters every filter built
        // afterwards.
        return embossDirection;
    }

    public EmbossMaskFilter getEmboss() {
        // Each call builds a new filter from the current values.
        return new EmbossMaskFilter(embossDirection, mAmbientValue, mSpecularValue, mBlurRadiusValue);
    }
}
