/*
 * Holds one decor item: two int values for its preview and detail, its decor type, whether it is
 * flipped on each axis, and the paid packages it is tied to. The three-argument constructor leaves
 * both flips false, while the five-argument one takes them with horizontal first. The flips can be
 * changed later through the setters. An item counts as paid as soon as one package is attached.
 */
package com.branelor.photoframes.photoframespluscollage.Decor;

import com.branelor.photoframes.photoframespluscollage.ListConstants;

import java.util.ArrayList;

public class ItemOfDecor {
    private int mPreview;
    private int mDetailResource;
    private ListConstants.DECOR_TYPE mType;
    private boolean mFlipVertical = false;
    private boolean mFlipHorizontal = false;
    /**
     * Packages are only appended, duplicates included, and never removed; an empty list makes
     * isPaid return false.
     */
    private ArrayList<ListConstants.PAID_PACKAGE> mPaidPackages = new ArrayList<ListConstants.PAID_PACKAGE>();

    public ItemOfDecor(int preview, int detailResource, ListConstants.DECOR_TYPE type) {
        mPreview = preview;
        mDetailResource = detailResource;
        mType = type;
    }

    public ItemOfDecor(int preview, int detailResource, ListConstants.DECOR_TYPE type, boolean fliped_horisontal, boolean fliped_vertical) {
        mPreview = preview;
        mDetailResource = detailResource;
        mType = type;
        mFlipHorizontal = fliped_horisontal;
        mFlipVertical = fliped_vertical;
    }

    public boolean isFlipVertical() {
        return mFlipVertical;
    }

    public boolean isFlipHorizontal() {
        return mFlipHorizontal;
    }

    public void setFlipVertical(boolean fliped) {
        mFlipVertical = fliped;
    }

    public void setFlipHorizontal(boolean fliped) {
        mFlipHorizontal = fliped;
    }

    /**
     * True once setPaidPackage has been called at least once, whatever package was passed.
     */
    public boolean isPaid() {
        if (mPaidPackages.size() > 0) {
            return true;
        } else return false;
    }

    public void setPaidPackage(ListConstants.PAID_PACKAGE paid_package) {
        mPaidPackages.add(paid_package);
    }

    public int getPreview() {
        return mPreview;
    }

    public int getDetailResource() {
        return mDetailResource;
    }

    public ListConstants.DECOR_TYPE getType() {
        return mType;
    }
}
