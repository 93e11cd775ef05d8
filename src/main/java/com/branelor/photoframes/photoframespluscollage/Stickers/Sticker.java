/*
 * Holds one sticker's description: its category, size, preview resource id, and an image source
 * that is either a resource id or a URL string. StickersManager turns it into a placed
 * StickerContainer.
 */
package com.branelor.photoframes.photoframespluscollage.Stickers;

import com.branelor.photoframes.photoframespluscollage.ListConstants;

public class Sticker {
    private ListConstants.STICKER_TYPE mCategories;
    private float mWidth;
    private float mHeight;
    private int mPreview;
    /**
     * Stays -1 when the URL constructor is used. StickerContainer loads the resource when this is
     * 0 or more, and otherwise falls back to the URL.
     */
    private int mPathResource = -1;
    private String mPathUrl = "";

    public Sticker(float width, float height, int preview, int resourceId, ListConstants.STICKER_TYPE category) {
        mCategories = category;
        mWidth= width;
        mHeight = height;
        mPreview = preview;
        mPathResource = resourceId;
    }
    public Sticker(float width, float height, int preview, String url, ListConstants.STICKER_TYPE category) {
        mCategories = category;
        mWidth = width;
        mHeight = height;
        mPreview = preview;
        mPathUrl = url;
    }
    public ListConstants.STICKER_TYPE getCategory() {
        return mCategories;
    }
    public float getWidth() {
        return mWidth;
    }
    public float getHeight() {
        return mHeight;
    }
    public int getPreview() {
        return mPreview;
    }
    public int getDetailIdResource() {
        return mPathResource;
    }
    public String getDetailUrl() {
        return mPathUrl;
    }
}
