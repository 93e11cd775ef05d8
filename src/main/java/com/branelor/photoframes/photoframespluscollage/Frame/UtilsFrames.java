/*
 * Keeps the photo frame views of a collage editor: one frame per photo in a list, plus one
 * background frame and one outer frame that are held apart. A current index and a current frame
 * pick which frames the next edit reaches, and the index can also be one of three sentinels
 * meaning all list frames, the background frame or the outer frame. Most setters branch on that
 * index and pass the value to the chosen frame or frames. List frames are never taken out of the
 * list when hidden; instead a removed flag is set and the activity is asked to take the view off
 * screen. The background and outer frames sit directly in the parent layout.
 */
package com.branelor.photoframes.photoframespluscollage.Frame;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.branelor.photoframes.photoframespluscollage.Decor.ItemOfDecor;
import com.branelor.photoframes.photoframespluscollage.FrameFilling.TextEmboss;
import com.branelor.photoframes.photoframespluscollage.FrameFilling.TextGradient;
import com.branelor.photoframes.photoframespluscollage.FrameFilling.TextShadow;
import com.branelor.photoframes.photoframespluscollage.FrameFilling.TextTexture;
import com.branelor.photoframes.photoframespluscollage.ListConstants;
import com.branelor.photoframes.photoframespluscollage.MainActivity;
import com.branelor.photoframes.photoframespluscollage.Photo.ItemOfCollage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Frames of the list are addressed by position, so an index handed to MainActivity (add or remove
 * view) or stored in mCurrentIndex means the same frame as long as the list is not reordered or
 * cleared.
 */
public class UtilsFrames {
    /**
     * Target of the single-frame getters and of selection calls; it can be null after a delete,
     * and every getter then falls back to null, false or 0.
     */
    PhotoFrame      mCurrentFrame = null;
    PhotoFrame      mBckFrame = null;
    PhotoFrame      mOutterFrame = null;

    /**
     * Public and also returned by getFrames(), so outside code sees and can change the same list
     * this class indexes into.
     */
    public ArrayList<PhotoFrame>  mArrayFrames = new ArrayList<>();

    private RelativeLayout  mParentLayout;
    private RelativeLayout  mFrameLayout;
    MainActivity            mainActivity;
    /**
     * Either a list position or one of the sentinels NUMBER_ALL_FRAMES, NUMBER_BCK_FRAME or
     * NUMBER_OUTTER_FRAME; the setters read it to choose their target.
     */
    private int             mCurrentIndex = 0;

    public UtilsFrames(MainActivity mainActivity, RelativeLayout parent, RelativeLayout frames) {
        this.mainActivity = mainActivity;

        mParentLayout = parent;
        mFrameLayout  = frames;
    }

    /**
     * Builds one DragFrame per list frame plus a leading entry, with ids shifted by one. For
     * example, with 3 frames the ids are 0, 1, 2 and 3, and id k + 1 stands for frame k. The
     * leading entry (kk = -1) carries no removed flag. When bCurrent is set, the entry whose kk
     * equals mCurrentIndex is marked selected.
     */
    public ArrayList<DragFrame> getFrames(boolean bCurrent) {
        ArrayList<DragFrame> tmpListDrag = new ArrayList<>();

        for(int kk = -1; kk < mArrayFrames.size(); kk++) {
            DragFrame dragFrame = new DragFrame(kk + 1);
            if (bCurrent) {
                if (kk == mCurrentIndex) {
                    dragFrame.setSelected(true);
                }
            }

            if (kk >= 0) {
                dragFrame.setRemoved(mArrayFrames.get(kk).getRemove());
            }

            tmpListDrag.add(dragFrame);
        }

        return tmpListDrag;
    }

    /**
     * Stores the index even when it matches nothing; in that case mCurrentFrame keeps its previous
     * value.
     */
    public void setCurrentFrame(int currentIndex) {
        mCurrentIndex = currentIndex;
        if (currentIndex >= 0 && currentIndex < mArrayFrames.size()) {
            mCurrentFrame = mArrayFrames.get(currentIndex);
        } else if (currentIndex == ListConstants.NUMBER_BCK_FRAME) {
            mCurrentFrame = mBckFrame;
        } else {
            if (currentIndex == ListConstants.NUMBER_OUTTER_FRAME) {
                mCurrentFrame = mOutterFrame;
            }
        }
    }

    /**
     * The all-frames sentinel plays the selection animation on every list frame; any other index
     * below the list size also becomes the current frame.
     */
    public void animFrame(int currentIndex) {
        if (currentIndex == ListConstants.NUMBER_ALL_FRAMES) {
            for (PhotoFrame photoFrame : mArrayFrames) {
                photoFrame.animationSelected();
            }
        } else if (currentIndex < mArrayFrames.size()){
            mCurrentFrame = mArrayFrames.get(currentIndex);
            mCurrentFrame.animationSelected();
        }
    }

    /**
     * Indexes at or past the end report false instead of throwing.
     */
    public boolean getRemoved(int currentIndex) {
       if (currentIndex < mArrayFrames.size()) {
           return mArrayFrames.get(currentIndex).getRemove();
       }

       return false;
    }

    /**
     * The size check runs before the sentinel check, so the all-frames branch is only reached when
     * that sentinel's value is below the list size.
     */
    public void addFrame(int currentIndex) {
       if (currentIndex >= mArrayFrames.size()) {
           return;
       }

       if (currentIndex == ListConstants.NUMBER_ALL_FRAMES) {
           for (int kk = 0; kk < mArrayFrames.size(); kk++) {
               addFrameById(kk);
           }
       } else {
            addFrameById(currentIndex);
       }
    }

    /**
     * Clears the removed flag first, then asks the activity to put the view for that position
     * back. The activity comes from the parent layout's context, so that context must be a
     * MainActivity or the cast fails.
     */
    private void addFrameById(int frameIndex) {
        mArrayFrames.get(frameIndex).setRemove(false);
        MainActivity mainAct = (MainActivity)mParentLayout.getContext();
        mainAct.addViewToContainer(frameIndex);
    }

    /**
     * Builds the three paths of a new list frame from the collage item's size, rotation and shape,
     * gives it random and emboss filling, and appends it as the current frame. Nothing happens
     * when item is null. Here height is a thickness in percent. The pixel thickness is that
     * percent of the larger screen side, e.g. max(1000, 800) * 2 / 100 = 20 px for height 2.
     */
    public void addRandFrame(ItemOfCollage item, PhotoFrame curFrame, float height) {
        if (item == null) {
            return;
        }
        int shapeId = item.getCurrentVal(ListConstants.PROPERTIES.TYPE);

        float widthInPercent  = item.getCurrentVal(ListConstants.PROPERTIES.SIZEX);
        float heightInPercent = item.getCurrentVal(ListConstants.PROPERTIES.SIZEY);
        float thicknessInPixels = Math.max(item.getCurrentVal(ListConstants.PROPERTIES.SCREEN_WIDTH),
                item.getCurrentVal(ListConstants.PROPERTIES.SCREEN_HEIGHT)) * height / 100f;

        Random rand = new Random();

        // centre of the frame including the shadow margins, in pixels
        float leftOffset = (ListConstants.SIZE_FOR_SHADOWS * 2f + widthInPercent) *
                item.getCurrentVal(ListConstants.PROPERTIES.SCREEN_WIDTH) / 200f + thicknessInPixels;

        float topOffset = (ListConstants.SIZE_FOR_SHADOWS * 2f + heightInPercent) *
                item.getCurrentVal(ListConstants.PROPERTIES.SCREEN_HEIGHT) / 200f + thicknessInPixels;

        // Three nested outlines share one centre: the inner path uses the item size, the decorated
        // path adds height percent, and the outer path adds twice that, so the decoration band
        // runs through the middle of the border.
        curFrame.setInnerPath(shapeId, leftOffset, topOffset, (int)item.getRotation(), 0, 0, widthInPercent, heightInPercent,
                mainActivity.getPhotoWidth(), mainActivity.getPhotoHeight(),
                item.getCurrentVal(ListConstants.PROPERTIES.ROUNDED_SIZE),
                item.getCurrentVal(ListConstants.PROPERTIES.INNER_RADIUS));

        // (int)height / 2 casts before dividing, so it is integer division: a height of 3 gives 1.
        curFrame.setDecoratedPath(shapeId, leftOffset, topOffset, (int)item.getRotation(), 0, 0,
                widthInPercent + height,
                heightInPercent + height,
                mainActivity.getPhotoWidth(), mainActivity.getPhotoHeight(),
                item.getCurrentVal(ListConstants.PROPERTIES.ROUNDED_SIZE),
                item.getCurrentVal(ListConstants.PROPERTIES.INNER_RADIUS), (int)height/2);

        curFrame.setOutterPath(shapeId, leftOffset, topOffset, (int)item.getRotation(), 0, 0,
                widthInPercent + 2f * height,
                heightInPercent + 2f * height,
                mainActivity.getPhotoWidth(), mainActivity.getPhotoHeight(),
                item.getCurrentVal(ListConstants.PROPERTIES.ROUNDED_SIZE),
                item.getCurrentVal(ListConstants.PROPERTIES.INNER_RADIUS),
                height, thicknessInPixels);

        // The thickness is set after the paths, and the fillings after the thickness.
        curFrame.setThickness(height, true);
        curFrame.setRandFilling();
        curFrame.setEmbossFilling();
        mCurrentFrame = curFrame;

        // New frames always go to the end, so their index equals the old list size.
        mArrayFrames.add(mCurrentFrame);
    }

    /**
     * Unlike most methods here, there is no bounds check: the index must be a valid list position.
     */
    public void updateSize(int currentFrame) {
        mArrayFrames.get(currentFrame).updateSize();

    }

    public void requestLayout (int currentFrame) {
        if (currentFrame >= mArrayFrames.size()) {
            return;
        }

        mArrayFrames.get(currentFrame).requestLayout();
    }

    /**
     * Runs from last to first, so index 0 is brought forward last and ends up on top, with the
     * list frames stacked above anything added earlier to the parent.
     */
    public void setBringToFront() {
        for (int kk = mArrayFrames.size() - 1; kk >= 0; kk--) {
            mArrayFrames.get(kk).bringToFront();
        }

    }

    /**
     * Creates a full-size background frame. Its outer path is a plain rectangle covering 100% of
     * the photo, its decorated path uses the given shape at the default size, and its inner path
     * uses the short overload. It is made current under the background sentinel and added straight
     * to the parent layout, not through the activity's container.
     */
    public void createBckFrame(int type) {
        PhotoFrame photoFrame = new PhotoFrame(mParentLayout.getContext());
        photoFrame.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        photoFrame.setAsBck();

        photoFrame.setOutterPath (ListConstants.SHAPE_RECTANGULAR, mainActivity.getPhotoCenterX(), mainActivity.getPhotoCenterY(), 0, 0, 0,100f,100f,
                mainActivity.getPhotoWidth(), mainActivity.getPhotoHeight(), 0, 0,
                0f, 0f);

        photoFrame.setDecoratedPath(type, mainActivity.getPhotoCenterX(), mainActivity.getPhotoCenterY(), 0, 0, 0,
                ListConstants.DEFAULT_WIDTH_IN_PERCENT,
                ListConstants.DEFAULT_HEIGHT_IN_PERCENT,
                mainActivity.getPhotoWidth(),
                mainActivity.getPhotoHeight(), 0, 0, ListConstants.OUTTER_FRAME_THICKNESS_DEFAULT);

        photoFrame.setInnerPath(type, mainActivity.getPhotoCenterX(), mainActivity.getPhotoCenterY(),
                ListConstants.DEFAULT_WIDTH_IN_PERCENT,
                ListConstants.DEFAULT_HEIGHT_IN_PERCENT,
                mainActivity.getPhotoWidth(),
                mainActivity.getPhotoHeight());

        photoFrame.setRandFilling();

        mCurrentFrame = photoFrame;
        mCurrentIndex = ListConstants.NUMBER_BCK_FRAME;

        mBckFrame = photoFrame;
        mParentLayout.addView(photoFrame);
    }

    /**
     * Only switches the target; mCurrentFrame is null here if no background frame exists yet.
     */
    public void setBckFrame( ) {
        mCurrentFrame = mBckFrame;
        mCurrentIndex = ListConstants.NUMBER_BCK_FRAME;
    }

    /**
     * Selects the outer frame, creating it on first use and reusing it afterwards.
     */
    public void setOutterFrame() {
        mCurrentIndex = ListConstants.NUMBER_OUTTER_FRAME;

        if (mOutterFrame != null) {
            mCurrentFrame = mOutterFrame;
        } else {
            PhotoFrame photoFrame = new PhotoFrame(mParentLayout.getContext());

            photoFrame.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            photoFrame.setAsOuter();

            // All three outlines are rectangles around the photo centre. With a thickness of t
            // percent, the outer path spans 100, the decorated path 100 - t with a band of t / 2,
            // and the inner path 100 - 2t.
            photoFrame.setOutterPath (ListConstants.SHAPE_RECTANGULAR, mainActivity.getPhotoCenterX(), mainActivity.getPhotoCenterY(), 0, 0, 0,100f,100f,
                    mainActivity.getPhotoWidth(), mainActivity.getPhotoHeight(), 0, 0,
                    0f, 0f);

            photoFrame.setDecoratedPath(ListConstants.SHAPE_RECTANGULAR,
                    mainActivity.getPhotoCenterX(), mainActivity.getPhotoCenterY(),
                    0, 0, 0, 100 - ListConstants.OUTTER_FRAME_THICKNESS_DEFAULT,
                    100 - ListConstants.OUTTER_FRAME_THICKNESS_DEFAULT,
                    mainActivity.getPhotoWidth(),
                    mainActivity.getPhotoHeight(), 0, 0, ListConstants.OUTTER_FRAME_THICKNESS_DEFAULT / 2);

            photoFrame.setInnerPath(ListConstants.SHAPE_RECTANGULAR,
                    mainActivity.getPhotoCenterX(), mainActivity.getPhotoCenterY(),
                    100 - ListConstants.OUTTER_FRAME_THICKNESS_DEFAULT * 2,
                    100 - ListConstants.OUTTER_FRAME_THICKNESS_DEFAULT * 2,
                    mainActivity.getPhotoWidth(),
                    mainActivity.getPhotoHeight());

            photoFrame.setRandFilling();
            photoFrame.setThickness(ListConstants.OUTTER_FRAME_THICKNESS_DEFAULT, true);
            photoFrame.setEmbossFilling();

            mCurrentFrame = photoFrame;
            mOutterFrame = photoFrame;

            mParentLayout.addView(photoFrame);
            // Brings the list frames in front of the outer frame that was just added.
            setBringToFront();
        }
    }

    /**
     * Refreshes the gradient before redrawing, so the redraw uses the updated gradient.
     */
    public void updateCurrentFrame() {
        if (mCurrentFrame != null ) {
            mCurrentFrame.updateGradient();
            mCurrentFrame.reDrawCurrentFrame();
        }
    }

    /**
     * Only negative indexes are rejected; sentinels and positions past the end are passed straight
     * to the list.
     */
    public void updateFrameById(int currentIndex) {
        if (currentIndex < 0) {
            return;
        }
        PhotoFrame photoFrame = mArrayFrames.get(currentIndex);
        photoFrame.reDrawCurrentFrame();
    }

    public TextTexture getTexture() {
        if (mCurrentFrame != null) {
            return mCurrentFrame.getTexture();
        }

        return null;
    }

    public TextGradient getGradient() {
        if (mCurrentFrame != null) {
            return mCurrentFrame.getGradient();
        }

        return null;
    }

    public  TextShadow getShadow() {
        if (mCurrentFrame != null) {
            return mCurrentFrame.getShadow();
        }

        return null;
    }

    public TextEmboss getEmboss() {
        if (mCurrentFrame != null) {
            return mCurrentFrame.getEmboss();
        }

        return null;
    }

    /**
     * Like the other getters here, this reports the current frame only, not the frames a sentinel
     * index would reach.
     */
    public boolean isWithBck() {
        if (mCurrentFrame != null) {
            return mCurrentFrame.isWithBck();
        }

        return false;
    }

    public boolean isWithShadow() {
        if (mCurrentFrame != null) {
            return mCurrentFrame.isWithShadow();
        }

        return false;
    }

    public boolean isWithEmboss() {
        if (mCurrentFrame != null) {
            return mCurrentFrame.isWithEmboss();
        }

        return false;
    }

    public int getFillingType() {
        if (mCurrentFrame != null) {
            return mCurrentFrame.getType();
        }

        return 0;
    }

    public int getColorFilling() {
        if (mCurrentFrame != null) {
            return mCurrentFrame.getColorFilling();
        }

        return 0;
    }

    /**
     * deleteFrame removes mCurrentFrame from the parent for the outer and background sentinels, so
     * mCurrentFrame is set to that frame first. List frames are only flagged removed, from last to
     * first, and they stay in mArrayFrames.
     */
    public void deleteAllFrames() {
        if (mOutterFrame != null) {
            mCurrentFrame = mOutterFrame;
            deleteFrame(ListConstants.NUMBER_OUTTER_FRAME);
        }

        if (mBckFrame != null) {
            mCurrentFrame = mBckFrame;
            deleteFrame(ListConstants.NUMBER_BCK_FRAME);
        }

        for (int kk = mArrayFrames.size() - 1; kk >= 0; kk--) {
            mCurrentFrame = mArrayFrames.get(kk);
            deleteFrame(kk);
        }
    }

    /**
     * Removes the outer and background views the same way, then empties the list without calling
     * removeFrameById on each frame.
     */
    public void deleteAllFramesForTemplates() {
        if (mOutterFrame != null) {
            mCurrentFrame = mOutterFrame;
            deleteFrame(ListConstants.NUMBER_OUTTER_FRAME);
        }

        if (mBckFrame != null) {
            mCurrentFrame = mBckFrame;
            deleteFrame(ListConstants.NUMBER_BCK_FRAME);
        }

        mArrayFrames.clear();
    }

    /**
     * For the outer and background sentinels, removes whatever mCurrentFrame holds, so the caller
     * must first make that frame current. The all-frames sentinel and plain positions only mark
     * list frames removed.
     */
    public void deleteFrame(int currentFrame) {
        if (currentFrame == ListConstants.NUMBER_ALL_FRAMES) {
            for (int i = 0; i < mArrayFrames.size(); i++) {
                removeFrameById(i);
            }
        } else if (currentFrame == ListConstants.NUMBER_OUTTER_FRAME) {
            mOutterFrame = null;
            mParentLayout.removeView(mCurrentFrame);
            mCurrentFrame = null;
        } else if (currentFrame == ListConstants.NUMBER_BCK_FRAME) {
            mBckFrame = null;
            mParentLayout.removeView(mCurrentFrame);
            mCurrentFrame = null;
        } else {
            if (currentFrame < mArrayFrames.size()) {
                removeFrameById(currentFrame);
            }
        }
    }

    /**
     * An empty list counts as all removed, because the flag starts true and nothing clears it.
     */
    public boolean isAllRemoved() {
        boolean bAllRemoved = true;
        for (int kk = 0; kk < mArrayFrames.size(); kk++) {
            bAllRemoved &= mArrayFrames.get(kk).getRemove();
        }

        return bAllRemoved;
    }

    /**
     * A frame already flagged removed is skipped, so the activity is never asked twice to remove
     * the same view. The current frame is cleared afterwards.
     */
    public void removeFrameById(int currentFrame) {
        if (mArrayFrames.get(currentFrame).getRemove()) {
            return;
        }
        MainActivity mainActivity = (MainActivity)mParentLayout.getContext();
        mainActivity.removeViewFromContainer(currentFrame);
        mArrayFrames.get(currentFrame).setRemove(true);
        mCurrentFrame = null;
    }

    /**
     * In all-frames mode, frame 0 stands for every frame: it becomes current, and its decor list
     * is returned. An empty list yields a new empty list. Positions past the end do the same.
     */
    public ArrayList<ItemOfDecor> getUserItemDecor() {
        if (mCurrentIndex == ListConstants.NUMBER_ALL_FRAMES) {
            if (mArrayFrames.size() > 0) {
                mCurrentFrame = mArrayFrames.get(0);
                return mArrayFrames.get(0).getUserItemDecor();
            } else {
                return new ArrayList<>();
            }

        } else if (mCurrentIndex == ListConstants.NUMBER_BCK_FRAME) {
            return mBckFrame.getUserItemDecor();
        } else if (mCurrentIndex == ListConstants.NUMBER_OUTTER_FRAME) {
            return mOutterFrame.getUserItemDecor();
        } else {
            if (mCurrentIndex < mArrayFrames.size()) {
                return mArrayFrames.get(mCurrentIndex).getUserItemDecor();
            } else {
                return new ArrayList<>();
            }
        }
    }

    public void selectDecoratedItem(int number) {
        if (mCurrentFrame != null) {
            mCurrentFrame.selectDecoratedItem(number);
        }
    }

    /**
     * Only acts in all-frames mode. It swaps the two positions in each decor list returned by the
     * frames other than the current one, then redraws those frames.
     */
    public void replaceItemsOfDecor(int fromIndex, int toIndex) {
        if (mCurrentIndex == ListConstants.NUMBER_ALL_FRAMES) {
            for (int kk = 0; kk < mArrayFrames.size(); kk++) {
                if (mArrayFrames.get(kk) != mCurrentFrame) {
                    Collections.swap(mArrayFrames.get(kk).getUserItemDecor(), fromIndex, toIndex);
                    mArrayFrames.get(kk).reDrawCurrentFrame();
                }
            }
        }
    }

    /**
     * All-frames mode deletes the item at that number from every list frame; otherwise the outer
     * frame or the list frame at mCurrentIndex is used.
     */
    public void deleteDecor(int number) {
        if (mCurrentIndex == ListConstants.NUMBER_ALL_FRAMES) {
            for (PhotoFrame photoFrame :mArrayFrames) {
                photoFrame.deleteDecor(number);
            }
        } else if (mCurrentIndex == ListConstants.NUMBER_OUTTER_FRAME) {
            mOutterFrame.deleteDecor(number);
        } else {
            mArrayFrames.get(mCurrentIndex).deleteDecor(number);
        }
    }

    public void reDrawCurrentFrame() {
       if (mCurrentFrame != null) {
           mCurrentFrame.reDrawCurrentFrame();
       }
    }

    public void unSelectDecoratedItem(int number) {
        if (mCurrentFrame != null) {
            mCurrentFrame.unSelectDecoratedItem(number);
        }
    }

    public void selectDecorateAll() {
        if (mCurrentFrame != null) {
            mCurrentFrame.selectDecorateAll();
        }
    }

    public void unSelectDecorateAll() {
        if (mCurrentFrame != null) {
            mCurrentFrame.unSelectDecorateAll();
        }
    }

    /**
     * Makes the given list frame current and shifts it; positions at or past the end are ignored.
     */
    public void setFrameShift(int leftOffset, int topOffset, int currentItem) {
       if (currentItem >= mArrayFrames.size()) {
           return;
       }

       mCurrentFrame = mArrayFrames.get(currentItem);

       mCurrentFrame.setFrameShift(leftOffset, topOffset);
    }

    /**
     * Same steps as setFrameShift, including the call to the frame's setFrameShift.
     */
    public void setAbsoluteFrameShift(int leftOffset, int topOffset, int currentItem) {
        if (currentItem >= mArrayFrames.size()) {
            return;
        }

        mCurrentFrame = mArrayFrames.get(currentItem);

        mCurrentFrame.setFrameShift(leftOffset, topOffset);
    }

    /**
     * Copies the decoration of frame 0 onto every other list frame. Frames 1 and up are cleared
     * first. Then each becomes the target through mCurrentIndex, so setItemDecor and setCurrentVal
     * reach it, and each decor item of frame 0 is rebuilt from its detail resource with its size,
     * scatter, distance, rotation and alteration. Fewer than two frames means there is nothing to
     * copy.
     */
    public void doSameDecor() {
        if (mArrayFrames.size() < 2) {
            return;
        }

        for (int kk = 1; kk < mArrayFrames.size(); kk++) {
            PhotoFrame photoFrame = mArrayFrames.get(kk);
            photoFrame.deleteAllDecor();
        }

        PhotoFrame photoFrame = mArrayFrames.get(0);

        for (int kk = 1; kk < mArrayFrames.size(); kk++) {
            // setCurrentVal also makes this frame mCurrentFrame, which is the frame that
            // updateCurrentFrame redraws below.
            mCurrentIndex = kk;
            if (photoFrame.mDecoratedFrame.mItemsOfDecor.size() > 0) {
                for (int jj = 0; jj < photoFrame.mDecoratedFrame.mItemsOfDecor.size(); jj++) {
                    ItemOfDecor itemOfDecor = photoFrame.mDecoratedFrame.mItemsOfDecor.get(jj);
                    int detailResource = itemOfDecor.getDetailResource();
                    setItemDecor(new ItemOfDecor(detailResource, detailResource, ListConstants.DECOR_TYPE.FLOWERS), false);
                    setCurrentVal (ListConstants.PROPERTIES.DECOR_SIZE, photoFrame.mDecoratedFrame.mRelativeSizeScale.get(jj), false);
                    setCurrentVal (ListConstants.PROPERTIES.DECOR_SCATTER, photoFrame.mDecoratedFrame.mRelativeScatter.get(jj), false);
                    setCurrentVal (ListConstants.PROPERTIES.DECOR_DISTANCE, photoFrame.mDecoratedFrame.mRelativeDistanceBetweenItems.get(jj), false);
                    setCurrentVal (ListConstants.PROPERTIES.DECOR_ROTATON, photoFrame.mDecoratedFrame.mRotation.get(jj), false);
                    setCurrentVal (ListConstants.PROPERTIES.DECOR_ALTERATION_TYPE, photoFrame.mDecoratedFrame.mAlter.get(jj), false);
                    // Flips are only set when the source item is flipped, so an unflipped source
                    // leaves the copy's flag unchanged.
                    if (photoFrame.mDecoratedFrame.mItemsOfDecor.get(jj).isFlipHorizontal()) {
                        setCurrentVal (ListConstants.PROPERTIES.DECOR_HORIZONTAL_FLIP, 1, false);
                    }
                    if (photoFrame.mDecoratedFrame.mItemsOfDecor.get(jj).isFlipVertical()) {
                        setCurrentVal (ListConstants.PROPERTIES.DECOR_VERTICAL_FLIP, 1, false);
                    }
                }
                setCurrentVal (ListConstants.PROPERTIES.DECOR_TYPE_DISTANCE, photoFrame.getCurrentProp(ListConstants.PROPERTIES.DECOR_TYPE_DISTANCE), false);
                setCurrentVal (ListConstants.PROPERTIES.DECOR_TYPE_ROTATION, photoFrame.getCurrentProp(ListConstants.PROPERTIES.DECOR_TYPE_ROTATION), false);
                setCurrentVal (ListConstants.PROPERTIES.DECOR_TYPE_SCATTER,  photoFrame.getCurrentProp(ListConstants.PROPERTIES.DECOR_TYPE_SCATTER), false);
                setCurrentVal (ListConstants.PROPERTIES.DECOR_TYPE_SIZE,     photoFrame.getCurrentProp(ListConstants.PROPERTIES.DECOR_TYPE_SIZE), false);

                updateCurrentFrame();

                // Sends the frame's own size back through the activity with update set, after its
                // decoration has been rebuilt.
                mainActivity.setProperty(ListConstants.PROPERTIES.SIZEX, getCurrentVal(ListConstants.PROPERTIES.SIZEX, mCurrentIndex), true, mCurrentIndex);
                mainActivity.setProperty(ListConstants.PROPERTIES.SIZEY, getCurrentVal(ListConstants.PROPERTIES.SIZEY, mCurrentIndex), true, mCurrentIndex);

            }
        }

        // Restores all-frames mode, which the loop overwrote.
        mCurrentIndex = ListConstants.NUMBER_ALL_FRAMES;
    }

    /**
     * Sets one property on the target chosen by mCurrentIndex. The size check comes first, so a
     * sentinel only reaches its branch when its value is below the list size. All-frames mode sets
     * every list frame and returns. Otherwise the target becomes mCurrentFrame, and nothing
     * happens if it is null.
     */
    public void setCurrentVal(ListConstants.PROPERTIES propertie, int val, boolean bUpdateFrame) {
        if (mCurrentIndex >= mArrayFrames.size()) {
            return;
        }

        if (mCurrentIndex == ListConstants.NUMBER_ALL_FRAMES) {
            for (int i = 0; i < mArrayFrames.size(); i ++) {
                mArrayFrames.get(i).setCurrentProp(propertie, val, bUpdateFrame);
            }

            return;
        }

        if (mCurrentIndex == ListConstants.NUMBER_BCK_FRAME) {
            mCurrentFrame = mBckFrame;
        } else {
            if (mCurrentIndex == ListConstants.NUMBER_OUTTER_FRAME) {
                mCurrentFrame = mOutterFrame;
            } else {
                mCurrentFrame = mArrayFrames.get(mCurrentIndex);
            }
        }

        if (mCurrentFrame == null) {
            return;
        }

        // Without an update, the value is just stored on the current frame, even for screen size
        // properties.
        if (!bUpdateFrame) {
            mCurrentFrame.setCurrentProp(propertie, val, bUpdateFrame);

            return;
        }

        // Screen width and height describe the whole canvas, so with an update they go to every
        // list frame and also to the background and outer frames if they exist.
        if (propertie == ListConstants.PROPERTIES.SCREEN_WIDTH || propertie == ListConstants.PROPERTIES.SCREEN_HEIGHT) {
            for (PhotoFrame photoFrame :mArrayFrames) {
                photoFrame.setCurrentProp(propertie, val, bUpdateFrame);
            }

            if (mBckFrame != null) {
                mBckFrame.setCurrentProp(propertie, val, bUpdateFrame);
            }

            if (mOutterFrame != null) {
                mOutterFrame.setCurrentProp(propertie, val, bUpdateFrame);
            }

            return;
        }

        mCurrentFrame.setCurrentProp(propertie, val, bUpdateFrame);
    }

    /**
     * Same dispatch as the other setters: all list frames, the background frame, the outer frame,
     * or the list frame at a valid position. Any other index is ignored.
     */
    public void setWithBck (boolean withBck, boolean bUpdate) {
        if (mCurrentIndex == ListConstants.NUMBER_ALL_FRAMES) {
            for (PhotoFrame photoFrame :mArrayFrames) {
                photoFrame.setWithBck(withBck, bUpdate);
            }

        } else if (mCurrentIndex == ListConstants.NUMBER_BCK_FRAME) {
            mBckFrame.setWithBck(withBck, bUpdate);
        } else {
            if (mCurrentIndex == ListConstants.NUMBER_OUTTER_FRAME) {
                mOutterFrame.setWithBck(withBck, bUpdate);
            } else {
                if (mCurrentIndex < mArrayFrames.size()) {
                    mArrayFrames.get(mCurrentIndex).setWithBck(withBck, bUpdate);
                }
            }
        }
    }

    /**
     * Each frame gets the parent layout's context together with the texture.
     */
    public void setTexture (TextTexture texture) {
        if (mCurrentIndex == ListConstants.NUMBER_ALL_FRAMES) {
            for (PhotoFrame photoFrame :mArrayFrames) {
                photoFrame.setTexture(texture, mParentLayout.getContext());
            }

        } else if (mCurrentIndex == ListConstants.NUMBER_BCK_FRAME) {
            mBckFrame.setTexture(texture, mParentLayout.getContext());
        } else {
            if (mCurrentIndex == ListConstants.NUMBER_OUTTER_FRAME) {
                mOutterFrame.setTexture(texture, mParentLayout.getContext());
            } else {
                if (mCurrentIndex < mArrayFrames.size()) {
                    mArrayFrames.get(mCurrentIndex).setTexture(texture, mParentLayout.getContext());
                }
            }
        }

    }

    public void setEmboss (TextEmboss emboss) {
        if (mCurrentIndex == ListConstants.NUMBER_ALL_FRAMES) {
            for (PhotoFrame photoFrame :mArrayFrames) {
                photoFrame.setEmboss(emboss);
            }

        } else if (mCurrentIndex == ListConstants.NUMBER_BCK_FRAME) {
            mBckFrame.setEmboss(emboss);
        } else {
            if (mCurrentIndex == ListConstants.NUMBER_OUTTER_FRAME) {
                mOutterFrame.setEmboss(emboss);
            } else {
                if (mCurrentIndex < mArrayFrames.size()) {
                    mArrayFrames.get(mCurrentIndex).setEmboss(emboss);
                }
            }
        }

    }

    public void setShadow (TextShadow shadow) {
        if (mCurrentIndex == ListConstants.NUMBER_ALL_FRAMES) {
            for (PhotoFrame photoFrame :mArrayFrames) {
                photoFrame.setShadow(shadow);
            }

        } else if (mCurrentIndex == ListConstants.NUMBER_BCK_FRAME) {
            mBckFrame.setShadow(shadow);
        } else {
            if (mCurrentIndex == ListConstants.NUMBER_OUTTER_FRAME) {
                mOutterFrame.setShadow(shadow);
            } else {
                if (mCurrentIndex < mArrayFrames.size()) {
                    mArrayFrames.get(mCurrentIndex).setShadow(shadow);
                }
            }
        }

    }

    /**
     * There is no background branch here: in all-frames mode every list frame gets the item, the
     * outer sentinel sends it to the outer frame, and any other index below the list size selects
     * a list frame.
     */
    public void setItemDecor (ItemOfDecor itemOfDecor, boolean bDecorUpdate) {
        if (mCurrentIndex == ListConstants.NUMBER_ALL_FRAMES) {
            for (int i = 0; i < mArrayFrames.size(); i++) {
                mArrayFrames.get(i).setItemDecor(itemOfDecor, bDecorUpdate);
            }
        } else if (mCurrentIndex == ListConstants.NUMBER_OUTTER_FRAME) {
            mOutterFrame.setItemDecor(itemOfDecor, bDecorUpdate);
        } else {
            if (mCurrentIndex < mArrayFrames.size()) {
                mArrayFrames.get(mCurrentIndex).setItemDecor(itemOfDecor, bDecorUpdate);
            }
        }
    }

    /**
     * Counts the decor items of the current frame only, or 0 when there is none.
     */
    public int getCountOfItemDecor() {
        if (mCurrentFrame != null) {
            return mCurrentFrame.getCountOfItemDecor();
        }

        return 0;
    }

    /**
     * Reads the shape from the background frame, not from the current frame; 0 when no background
     * frame exists.
     */
    public int getCurrentShape() {
        if (mBckFrame != null) {
            return mBckFrame.getCurrentShape();
        }

        return 0;
    }

    /**
     * Reads the SHAPE property of a list frame; 0 for positions past the end.
     */
    public int getShape(int currentItem) {
        if (currentItem >= mArrayFrames.size()) {
            return 0;
        }

        return mArrayFrames.get(currentItem).getCurrentProp(ListConstants.PROPERTIES.SHAPE);
    }

    public PhotoFrame getOutterFrame() {
        return mOutterFrame;
    }

    public PhotoFrame getBckFrame() {
        return mBckFrame;
    }

    public ArrayList<PhotoFrame> getFrames( ) {
        return mArrayFrames;
    }

    public void setGradient (TextGradient textGradient) {
        if (mCurrentIndex == ListConstants.NUMBER_ALL_FRAMES) {
            for (PhotoFrame photoFrame :mArrayFrames) {
                photoFrame.setGradient(textGradient);
            }

        } else if (mCurrentIndex == ListConstants.NUMBER_BCK_FRAME) {
            mBckFrame.setGradient(textGradient);
        } else {
            if (mCurrentIndex == ListConstants.NUMBER_OUTTER_FRAME) {
                mOutterFrame.setGradient(textGradient);
            } else {
                if (mCurrentIndex < mArrayFrames.size()) {
                    mArrayFrames.get(mCurrentIndex).setGradient(textGradient);
                }
            }
        }
    }

    /**
     * Reads a property from a list frame or a sentinel target. Each missing target yields 0, and
     * so does a negative non-sentinel index. In all-frames mode frame 0 stands for the group, and
     * an empty list falls through to the final 0. The size check runs first, like in
     * setCurrentVal.
     */
    public int getCurrentVal (ListConstants.PROPERTIES propertie, int currentItem) {
        if (currentItem >= mArrayFrames.size()) {
            return 0;
        }

        if (currentItem == ListConstants.NUMBER_BCK_FRAME) {
            if (mBckFrame == null) {
                return 0;
            }

            return mBckFrame.getCurrentProp(propertie);
        } else {
            if (currentItem == ListConstants.NUMBER_OUTTER_FRAME) {
                if (mOutterFrame == null) {
                    return 0;
                }

                return mOutterFrame.getCurrentProp(propertie);
            } else {
                if (currentItem == ListConstants.NUMBER_ALL_FRAMES) {
                    if (mArrayFrames.size() > 0) {
                        return mArrayFrames.get(0).getCurrentProp(propertie);
                    }

                } else {
                    if (currentItem < 0) {
                        return 0;
                    }

                    return mArrayFrames.get(currentItem).getCurrentProp(propertie);
                }
            }
        }

        return 0;
    }
}
