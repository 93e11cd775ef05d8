/*
 * Holds a shape type and a preview value. getPath builds that shape's outline through FramePath,
 * centred in the given width and height.
 */
package com.branelor.photoframes.photoframespluscollage.Frame;

import android.graphics.Path;

public class ItemShape {
    private int mPreview = 0;
    private int mType = 0;

    public ItemShape (int preview, int type) {
        mPreview = preview;
        mType = type;
    }

    /**
     * With this constructor the preview value stays 0.
     */
    public ItemShape (int type) {
        mType = type;
    }

    public int getPreview() {
        return mPreview;
    }

    public int getType () {
        return mType;
    }

    public Path getPath (int width, int height) {
        FramePath fp = new FramePath (mType, width / 2, height / 2, 100.0F, 100.0F, width, height, 0);
        return fp.getPath();
    }
}
