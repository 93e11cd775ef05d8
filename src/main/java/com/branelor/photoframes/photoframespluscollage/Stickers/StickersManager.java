/*
 * Keeps the placed stickers of one workspace: it adds its own full-size layer to the given layout
 * and puts each StickerContainer's frame on it. A container is created either from a Sticker
 * picked by the user or from stored values through the restore overload, and the newest one
 * becomes current. Scale and property calls are forwarded to the current sticker and do nothing
 * when none is selected.
 */
package com.branelor.photoframes.photoframespluscollage.Stickers;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.branelor.photoframes.photoframespluscollage.ListConstants;

import java.util.ArrayList;

public class StickersManager {

    /**
     * Kept in creation order; later frames are added to the layer after earlier ones and drawn
     * above them.
     */
    public ArrayList<StickerContainer> listStikerContainers = new ArrayList<>();
    public StickerContainer mCurrentSticker = null;

    RelativeLayout mWorkSpaceForStickers;

    Context mContext;
    public StickersManager(Context context, RelativeLayout workSpace) {
        mContext = context;
        // A separate layer filling the workspace holds all frames, so removing one touches only
        // this layer.
        mWorkSpaceForStickers = new RelativeLayout(mContext);
        mWorkSpaceForStickers.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        workSpace.addView(mWorkSpaceForStickers);
    }

    /**
     * Passing null clears the selection and hides every sticker's handles; a non-null sticker is
     * only stored.
     */
    public void selectStickerContainer(StickerContainer container) {
        mCurrentSticker = container;
        if (mCurrentSticker == null) hideAttribute();
    }

    public ArrayList<StickerContainer> getStickers() {
        return listStikerContainers;
    }

    /**
     * Clears the selection even when another sticker was current.
     */
    public void deleteStickerContainer(StickerContainer container) {
        listStikerContainers.remove(container);
        mWorkSpaceForStickers.removeView(container.getView());
        mCurrentSticker = null;
    }

    public void addSticker(Sticker sticker, float posx, float posy, float scalef, float angle) {
        // Size is the sticker's size times scalef divided by STICKER_SIZE_KOEFF; a width of 0
        // stays 0, so the image wraps its content.
        StickerContainer container = new StickerContainer(mContext, posx, posy, (sticker.getWidth() * scalef) / ListConstants.STICKER_SIZE_KOEFF, (sticker.getHeight() * scalef) / ListConstants.STICKER_SIZE_KOEFF, sticker.getDetailUrl(), sticker.getDetailIdResource());
        listStikerContainers.add(container);
        mCurrentSticker = container;
        addStickerContainer(container.getView());
    }
    public void addSticker(int resourceId, float posx, float posy, float width, float height, int rotate, float scalef, boolean isSelect) {
        // Restores a stored sticker: it is marked as not added by the user, its scale is
        // multiplied from 1 and its rotation is set. It is made current even when isSelect is
        // false, which only hides its handles.
        StickerContainer container = new StickerContainer(mContext, posx, posy, width, height, null, resourceId);
        container.setAddByUser(false);
        container.changeScale(scalef);
        container.setCurrentValue(ListConstants.PROPERTIES.ROTATESTICKER, rotate, true);
        listStikerContainers.add(container);
        mCurrentSticker = container;
        if (!isSelect) {
            container.hideContainerAttribute();
        }
        addStickerContainer(container.getView());
    }

    public void deleteNotByUser() {
        // Walks from the end, so an entry removed from the list during the loop does not shift the
        // ones still to visit.
        for (int i = listStikerContainers.size() - 1; i >= 0; i--) {
            if(!listStikerContainers.get(i).getAddByUser()) listStikerContainers.get(i).deleteStickerContainer();
        }
    }

    public void addStickerContainer(FrameLayout containerView) {
        mWorkSpaceForStickers.addView(containerView);
    }

    public void hideAttribute() {
        for (StickerContainer layout : listStikerContainers) {
            layout.hideContainerAttribute();
        }
    }

    public void changeScale(float scaleFactor) {
        if (mCurrentSticker != null) {
            mCurrentSticker.changeScale(scaleFactor);
        }
    }

    public void setCurrentValue(ListConstants.PROPERTIES command, int value, boolean finish) {
        if (mCurrentSticker != null) {
            mCurrentSticker.setCurrentValue(command, value, finish);
        }
    }

    /**
     * Returns 0 when no sticker is selected.
     */
    public int getCurrentVal(ListConstants.PROPERTIES command) {
        int ret = 0;
        if (mCurrentSticker != null) {
            return mCurrentSticker.getCurrentValue(command);
        }
        return ret;
    }
}
