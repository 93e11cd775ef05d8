/*
 * Holds a decor folder's type, name and preview value, all set once in the constructor and read
 * through getters; nothing in the class changes them afterwards.
 */
package com.branelor.photoframes.photoframespluscollage.Decor;

import com.branelor.photoframes.photoframespluscollage.ListConstants;

public class DecorFolder {
    private ListConstants.DECOR_TYPE mDecorType;
    private String mName;
    private int mPreview;

    public DecorFolder(ListConstants.DECOR_TYPE type, String name, int preview) {
        mDecorType = type;
        mName = name;
        mPreview = preview;
    }

    public ListConstants.DECOR_TYPE getDecorType() {
        return mDecorType;
    }

    public String getName() {
        return mName;
    }

    public int getPreview() {
        return mPreview;
    }


}
