/*
 * Describes a sticker category for browsing: its type, display name and preview resource id.
 */
package com.branelor.photoframes.photoframespluscollage.Stickers;

import com.branelor.photoframes.photoframespluscollage.ListConstants;

public class StickerFolder {
    private String mName;
    private int mPreview;
    private ListConstants.STICKER_TYPE mType;
    /**
     * Set only through the four-argument constructor; otherwise it stays false.
     */
    private boolean mAll = false;

    public StickerFolder(ListConstants.STICKER_TYPE type, String name, int preview) {
        mType = type;
        mName = name;
        mPreview = preview;
    }

    public StickerFolder(ListConstants.STICKER_TYPE type, String name, int preview, boolean all) {
        mType = type;
        mName = name;
        mPreview = preview;
        mAll = all;
    }

    public boolean isAll() { return mAll; }
    public ListConstants.STICKER_TYPE getType() { return mType; }
    public String getName() { return mName; }
    public int getPreview() {
        return mPreview;
    }
}
