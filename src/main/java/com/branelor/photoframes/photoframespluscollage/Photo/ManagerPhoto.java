/*
 * Manages a photo collage: it holds the collage items, their stacking order and the canvas
 * rectangle that sits centered inside a fixed screen container. setPhotoFit works out the canvas
 * size from the chosen aspect ratio, redraws four colored strips around it, and passes the old and
 * new size and offset to every item and to MainActivity. Photo paths come in through the loading
 * methods, are kept in mArFiles and go to items by list index; the layer methods reorder
 * mLayersIndexes and then re-stack the views. The item chosen by selectContainer receives shift,
 * scale, rotation and single-photo loads. Saving renders the canvas area through
 * SaveEditTextAndPhoto from a posted runnable.
 */
package com.branelor.photoframes.photoframespluscollage.Photo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.branelor.photoframes.photoframespluscollage.Frame.UtilsFrames;
import com.branelor.photoframes.photoframespluscollage.MainActivity;
import com.branelor.photoframes.photoframespluscollage.R;
import com.branelor.photoframes.photoframespluscollage.save.ResultSaving;
import com.branelor.photoframes.photoframespluscollage.save.SaveEditTextAndPhoto;
import com.branelor.photoframes.photoframespluscollage.utils.utilsMessages;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;

import static com.branelor.photoframes.photoframespluscollage.ListConstants.*;

/**
 * Casts the stored Context to Activity and to MainActivity in many methods, so it must be built
 * with a MainActivity or those calls throw ClassCastException.
 */
public class ManagerPhoto {

    private String TAG = "ManagerPhoto";

    private Context mContext;

    private Uri mUriImg = null;

    float[] mImageParams = new float[9]; // values for transformation

    /**
     * Within this class the container size is set only in the constructor; every canvas size and
     * offset is derived from it.
     */
    public int mContainerWidth = 0; // screen width
    public int mContainerHeight = 0; // screen height

    private RelativeLayout framesBorder;

    /**
     * Set only in the constructor, to the container size; it is read only as the canvas size for
     * an unknown fit type.
     */
    private int mPhotoWidth = 0; // width of photo
    private int mPhotoHeight = 0; // height of photo

    public int mCanvasWidth = 0; // real screen size (minus menu) or image size, depends of fit type
    public int mCanvasHeight = 0; // real screen size (minus menu) or image size, depends of fit type

    private float mScale = 1.0f; // scale image for loading

    /**
     * Starts as CANVAS_BY_SCREEN, which matches the constructor making the canvas equal to the
     * container.
     */
    private int mFitType = CANVAS_BY_SCREEN; //type of fiting image

    private Bitmap bitmap;
    private String pathImg;

    private SaveEditTextAndPhoto managerSaving = new SaveEditTextAndPhoto(); //класс для сохранения на диск
    private float mScaleSave = 1.5f; // мастштабирование сохраняемого фото (для увеличения/уменьшения конечного размера изображения)
    /**
     * Set in save and cleared in savingToBitmap after the render call returns; while it is set,
     * further save calls return at once.
     */
    private boolean isSaving = false; // фалг блокировки сохранения, что бы не нажимали дважды

    private ResultSaving mResult = new ResultSaving(); // результат сохранения файла

    /**
     * The position of an item in this list is the frame number that every per-frame method,
     * mLayersIndexes and MainActivity use.
     */
    private ArrayList<ItemOfCollage> mItemOfCollages = new ArrayList<>();

    /**
     * Null until selectContainer runs; shift, scale, rotate, showMenu and single-photo loading all
     * return early while it is null.
     */
    private ItemOfCollage mCurrentItemOfCollage = null; //текущий ItemOfCollage

    private String pathImgForSave; // путь для сохранения

    /**
     * Photo paths in item order: rebuilt after a single load, appended to by the multi-file
     * loaders, and replayed by updateImages.
     */
    private ArrayList<String> mArFiles = new ArrayList<>(); // массив ссылок на файлы

    /**
     * Item indexes in stacking order; updateOrderOfLayers brings them to the front in list order,
     * so the last entry is brought forward last.
     */
    private ArrayList<Integer> mLayersIndexes = new ArrayList<>(); // порядок отображения слоев

    /**
     * Photo, canvas and container sizes all start equal, which is the CANVAS_BY_SCREEN layout; a
     * save path is picked up front and replaced on every save.
     */
    public ManagerPhoto(Context context, int screenWidthWithoutMenu, int screenHeightWithoutMenu, RelativeLayout border) {
        mContext = context;
        mContainerWidth = screenWidthWithoutMenu;
        mContainerHeight =screenHeightWithoutMenu;
        mPhotoWidth = screenWidthWithoutMenu;
        mPhotoHeight = screenHeightWithoutMenu;
        mCanvasWidth = screenWidthWithoutMenu;
        mCanvasHeight = screenHeightWithoutMenu;

        framesBorder = border;

        pathImgForSave = SaveEditTextAndPhoto.getNewPath(context);
    }

    public int getCanvasWidth() {
        return mCanvasWidth;
    }
    public int getCanvasHeight() {
        return mCanvasHeight;
    }

    public int getContainerWidth() {
        return mContainerWidth;
    }
    public int getContainerHeight() {
        return mContainerHeight;
    }

    /**
     * Center of the container, not of the canvas; because the canvas is centered, the two differ
     * only by integer rounding.
     */
    public int getPhotoCenterX() {
        return mContainerWidth / 2;
    }
    public int getPhotoCenterY() {
        return mContainerHeight / 2;
    }

    //установка типа изображения
    public void setPhotoFit(int fitType, boolean addToGoHistory) {
        mFitType = fitType;

        // The old size is captured before the branches overwrite it, since the items need both the
        // old and new geometry to rescale.
        int oldCanvasWidth = mCanvasWidth;
        int oldCanvasHeight = mCanvasHeight;

        if(mFitType == CANVAS_BY_SCREEN) {
            mCanvasWidth = mContainerWidth;
            mCanvasHeight = mContainerHeight;
        }
        else if(mFitType == CANVAS_1_1) {
            // Square canvas on the shorter container side, e.g. 1080x1600 gives 1080x1080.
            mCanvasWidth = Math.min(mContainerWidth, mContainerHeight);
            mCanvasHeight = mCanvasWidth;
        }
        else if(mFitType == CANVAS_3_4) {
            // maxSide is the largest unit that fits both sides: container 1080x1600 at 3:4 gives
            // min(360, 400) = 360, so the canvas is 1080x1440. Integer division can leave the
            // canvas a few pixels short on both axes.
            int maxSide = Math.min(mContainerWidth / 3, mContainerHeight / 4);
            mCanvasWidth = 3 * maxSide;
            mCanvasHeight = 4 * maxSide;
        }
        else if(mFitType == CANVAS_4_3) {
            int maxSide = Math.min(mContainerWidth / 4, mContainerHeight / 3);
            mCanvasWidth = 4 * maxSide;
            mCanvasHeight = 3 * maxSide;
        }
        else if(mFitType == CANVAS_9_16) {
            int maxSide = Math.min(mContainerWidth / 9, mContainerHeight / 16);
            mCanvasWidth = 9 * maxSide;
            mCanvasHeight = 16 * maxSide;
        }
        else if(mFitType == CANVAS_16_9) {
            // E.g. 1080x1600 at 16:9 gives min(67, 177) = 67, so the canvas is 1072x603.
            int maxSide = Math.min(mContainerWidth / 16, mContainerHeight / 9);
            mCanvasWidth = 16 * maxSide;
            mCanvasHeight = 9 * maxSide;
        }
        else {
            // Any other fit type falls back to the photo size, which is the container size in this
            // class.
            mCanvasWidth = mPhotoWidth;
            mCanvasHeight = mPhotoHeight;
        }
        //add four space around the canvas (by color)
        framesBorder.removeAllViews();

        // The previous strips were removed just above, so exactly four remain. Left and right are
        // (container - canvas)/2 wide and full height; top and bottom are full width. With
        // 1080x1600 and a 1080x1440 canvas, the side strips are 0 wide and the top and bottom
        // strips are 80 tall.
        ImageView newImageLeft = new ImageView(mContext);
        newImageLeft.setBackgroundColor(BORDER_COLOR);
        RelativeLayout.LayoutParams paramsImageLeft = new RelativeLayout.LayoutParams((mContainerWidth - mCanvasWidth) / 2, ViewGroup.LayoutParams.MATCH_PARENT);
        paramsImageLeft.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        newImageLeft.setLayoutParams(paramsImageLeft);
        framesBorder.addView(newImageLeft);

        ImageView newImageRight = new ImageView(mContext);
        newImageRight.setBackgroundColor(BORDER_COLOR);
        RelativeLayout.LayoutParams paramsImageRight = new RelativeLayout.LayoutParams((mContainerWidth - mCanvasWidth) / 2, ViewGroup.LayoutParams.MATCH_PARENT);
        paramsImageRight.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        newImageRight.setLayoutParams(paramsImageRight);
        framesBorder.addView(newImageRight);

        ImageView newImageTop = new ImageView(mContext);
        newImageTop.setBackgroundColor(BORDER_COLOR);
        RelativeLayout.LayoutParams paramsImageTop = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (mContainerHeight - mCanvasHeight) / 2);
        paramsImageTop.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        newImageTop.setLayoutParams(paramsImageTop);
        framesBorder.addView(newImageTop);

        ImageView newImageBottom = new ImageView(mContext);
        newImageBottom.setBackgroundColor(BORDER_COLOR);
        RelativeLayout.LayoutParams paramsImageBottom = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (mContainerHeight - mCanvasHeight) / 2);
        paramsImageBottom.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        newImageBottom.setLayoutParams(paramsImageBottom);
        framesBorder.addView(newImageBottom);

        //general function of containers (for each separately)
        setResizeScreen(oldCanvasWidth, oldCanvasHeight, mCanvasWidth, mCanvasHeight, // sizes of containers
                ((int)((float)(mContainerWidth - oldCanvasWidth) / 2)), ((int)((float)(mContainerHeight - oldCanvasHeight) / 2)), //shifts of canvas
                ((int)((float)(mContainerWidth - mCanvasWidth) / 2)), ((int)((float)(mContainerHeight - mCanvasHeight) / 2)), //shifts of canvas
                addToGoHistory); //add this function to GoHistory

        // The items are rescaled first; then MainActivity gets the new canvas size for each item
        // index, with the same history flag.
        for(int i = 0; i < mItemOfCollages.size(); i++) {
            ((MainActivity)mContext).setProperty(PROPERTIES.SCREEN_WIDTH, mCanvasWidth, addToGoHistory, i);
            ((MainActivity)mContext).setProperty(PROPERTIES.SCREEN_HEIGHT, mCanvasHeight, addToGoHistory, i);
        }
    }

    /**
     * Template X is a fraction of the canvas width and becomes a container pixel by adding the
     * canvas offset: 0.5 on a 1080-wide canvas with offset 0 gives 540. An out-of-range index is
     * ignored without any signal.
     */
    public void setInitCenterX(double centerXFromTemplate, int shapeIndex) {
        if(shapeIndex < 0 || shapeIndex >= mItemOfCollages.size()) {
            return;
        }

        double centerXForShape = getCanvasShiftX() + centerXFromTemplate * mCanvasWidth;
        mItemOfCollages.get(shapeIndex).setCenterXFromTemplate(centerXForShape);
    }

    /**
     * Same conversion for Y: 0.25 on a 1440-high canvas with offset 80 gives 80 + 360 = 440.
     */
    public void setInitCenterY(double centerYFromTemplate, int shapeIndex) {
        if(shapeIndex < 0 || shapeIndex >= mItemOfCollages.size()) {
            return;
        }

        double centerYForShape = getCanvasShiftY() + centerYFromTemplate * mCanvasHeight;
        mItemOfCollages.get(shapeIndex).setCenterYFromTemplate(centerYForShape);
    }

    //******************************************************************************************************

    private void setResizeScreen(int oldCanvasWidth, int oldCanvasHeight, int newCanvasWidth, int newCanvasHeight, //sizes of containers
                                 int oldCanvasShiftX, int oldCanvasShiftY, int newCanvasShiftX, int newCanvasShiftY, //shifts of canvas
                                 boolean addToGoHistory) {
        // Forwards the same geometry to every item in list order.
        for(int i = 0; i < mItemOfCollages.size(); i++) {
            mItemOfCollages.get(i).setResizeScreen(oldCanvasWidth, oldCanvasHeight, newCanvasWidth, newCanvasHeight, //sizes of containers
                    oldCanvasShiftX, oldCanvasShiftY, newCanvasShiftX, newCanvasShiftY, //shifts of canvas
                    addToGoHistory);
        }
    }

    //called when new photo is loaded
    public void onLoadingFinish(Uri uriImg, String pathImg) {
        // A single-photo load goes to the selected item, so it is dropped when none is selected.
        if(mCurrentItemOfCollage == null) {
            return;
        }

        mCurrentItemOfCollage.loadPhoto(uriImg, pathImg);

        // Rebuilt from every item's path so that mArFiles lines up with the items by index after
        // the load.
        mArFiles.clear();
        for(ItemOfCollage ioc : mItemOfCollages) {
            mArFiles.add(ioc.getPath());
        }
    }

    public ArrayList<ItemOfCollage> getItemOfCollages() {
        return mItemOfCollages;
    }

    /**
     * Appends to mArFiles instead of replacing it, and loads only as many paths as there are
     * items: 5 paths and 3 items load the first 3, while extra items keep their current photo.
     */
    public void fewFilesLoad(ArrayList<String> imgsPath) {
        mArFiles.addAll(imgsPath);

        int minCount = Math.min(imgsPath.size(), mItemOfCollages.size());

        for(int i = 0; i < minCount; i++) {
            mItemOfCollages.get(i).loadPhoto(null, imgsPath.get(i));
        }
    }

    /**
     * Reloads each item from the path at the same index in mArFiles, up to the shorter of the two
     * lists.
     */
    public void updateImages() {
        int minCount = Math.min(mArFiles.size(), mItemOfCollages.size());

        for(int i = 0; i < minCount; i++) {
            mItemOfCollages.get(i).loadPhoto(null, mArFiles.get(i));
        }
    }

    /**
     * Makes one new item per path and lays them out by count. Positions are in canvas pixels
     * without the canvas offset, unlike setInitCenterX. The get(i) calls and layer index i refer
     * to the new item only when the item list was empty before the call.
     */
    public void onLoadingFinish(ArrayList<String> imgsPath, UtilsFrames uFrames) {
        mArFiles.addAll(imgsPath);

        int currX = 0;
        int currY = 0;

        float sWidth = 0;
        float sHeight = 0;

        for(int i = 0; i < imgsPath.size(); i++) {
            String ap = imgsPath.get(i);

            // One photo gets the full default size, centered on the canvas.
            if(imgsPath.size() == 1) {
                sWidth = DEFAULT_WIDTH_IN_PERCENT * 1f;
                sHeight = DEFAULT_HEIGHT_IN_PERCENT * 1f;

                currX = mCanvasWidth / 2;
                currY = mCanvasHeight / 2;
            } else if(imgsPath.size() < 5) {
                // Two to four photos get half the default size and sit on quarter points; two
                // photos on a 1080x1440 canvas land at (540, 360) and (540, 1080).
                sWidth = DEFAULT_WIDTH_IN_PERCENT * 0.5f;
                sHeight = DEFAULT_HEIGHT_IN_PERCENT * 0.5f;

                if(imgsPath.size() == 2) {
                    switch (i) {
                        case 0: {
                            currX = mCanvasWidth / 2;
                            currY = mCanvasHeight / 4;
                            break;
                        }
                        case 1: {
                            currX = mCanvasWidth / 2;
                            currY = 3 * mCanvasHeight / 4;
                            break;
                        }
                    }
                } else if(imgsPath.size() == 3) {
                    // Three photos: two across the top row and one centered in the bottom half.
                    switch (i) {
                        case 0: {
                            currX = mCanvasWidth / 4;
                            currY = mCanvasHeight / 4;
                            break;
                        }
                        case 1: {
                            currX = 3 * mCanvasWidth / 4;
                            currY = mCanvasHeight / 4;
                            break;
                        }
                        case 2: {
                            currX = mCanvasWidth / 2;
                            currY = 3 * mCanvasHeight / 4;
                            break;
                        }
                    }
                } else { // imgsPath.size() == 4
                    switch (i) {
                        case 0: {
                            currX = mCanvasWidth / 4;
                            currY = mCanvasHeight / 4;
                            break;
                        }
                        case 1: {
                            currX = 3 * mCanvasWidth / 4;
                            currY = mCanvasHeight / 4;
                            break;
                        }
                        case 2: {
                            currX = mCanvasWidth / 4;
                            currY = 3 * mCanvasHeight / 4;
                            break;
                        }
                        case 3: {
                            currX = 3 * mCanvasWidth / 4;
                            currY = 3 * mCanvasHeight / 4;
                            break;
                        }
                    }
                }
            } else if(imgsPath.size() == 5) {
                // Five photos use half width and one-third height in a zigzag: the left column at
                // 1/6, 1/2 and 5/6 of the height, the right column at 1/3 and 2/3.
                sWidth = DEFAULT_WIDTH_IN_PERCENT * 0.5f;
                sHeight = DEFAULT_HEIGHT_IN_PERCENT / 3.0f;

                switch (i) {
                    case 0: {
                        currX = mCanvasWidth / 4;
                        currY = mCanvasHeight / 6;
                        break;
                    }
                    case 1: {
                        currX = 3 * mCanvasWidth / 4;
                        currY = mCanvasHeight / 3;
                        break;
                    }
                    case 2: {
                        currX = mCanvasWidth / 4;
                        currY = mCanvasHeight / 2;
                        break;
                    }
                    case 3: {
                        currX = 3 * mCanvasWidth / 4;
                        currY = 2 * mCanvasHeight / 3;
                        break;
                    }
                    case 4: {
                        currX = mCanvasWidth / 4;
                        currY = 5 * mCanvasHeight / 6;
                        break;
                    }
                }
            } else if(imgsPath.size() == 6) {
                // Six photos form a 2x3 grid; on a 1080x1440 canvas, x is 270 or 810 and y is 240,
                // 720 or 1200.
                sWidth = DEFAULT_WIDTH_IN_PERCENT * 0.5f;
                sHeight = DEFAULT_HEIGHT_IN_PERCENT / 3.0f;

                switch (i) {
                    case 0: {
                        currX = mCanvasWidth / 4;
                        currY = mCanvasHeight / 6;
                        break;
                    }
                    case 1: {
                        currX = 3 * mCanvasWidth / 4;
                        currY = mCanvasHeight / 6;
                        break;
                    }
                    case 2: {
                        currX = mCanvasWidth / 4;
                        currY = mCanvasHeight / 2;
                        break;
                    }
                    case 3: {
                        currX = 3 * mCanvasWidth / 4;
                        currY = mCanvasHeight / 2;
                        break;
                    }
                    case 4: {
                        currX = mCanvasWidth / 4;
                        currY = 5 * mCanvasHeight / 6;
                        break;
                    }
                    case 5: {
                        currX = 3 * mCanvasWidth / 4;
                        currY = 5 * mCanvasHeight / 6;
                        break;
                    }
                }
            } else { // more than 6 photos: no predefined positions
                sWidth = DEFAULT_WIDTH_IN_PERCENT * 0.5f;
                sHeight = DEFAULT_HEIGHT_IN_PERCENT / 3.0f;

                // Every photo past six starts at 0,0, so they stack on one point.
                currX = 0;
                currY = 0;
            }

            // add new ItemOfCollage
            RelativeLayout rl = (RelativeLayout)((Activity)mContext).findViewById(R.id.imagesSpace);
            // The float sizes are truncated to int here, so fractional defaults lose their
            // fraction.
            mItemOfCollages.add(new ItemOfCollage(mContext, uFrames, DEFAULT_SHAPE, ap, currX, currY, (int)sWidth, (int)sHeight, mCanvasWidth, mCanvasHeight, rl, i));
            // A new item goes on top of the stacking order, and its layer index equals its list
            // index.
            mLayersIndexes.add(i);
            rl.addView(mItemOfCollages.get(i).getView());

            // updateSize is called only after the view has been added to the container.
            mItemOfCollages.get(i).updateSize();
        }
    }

    /**
     * Adds a frame with caller-given shape and geometry and no photo path; the index is the old
     * list size, so list and layer indexes stay aligned. Unlike the default overload, it does not
     * select the new frame.
     */
    public void addPhotoFrame(UtilsFrames uFrames, int shape, int width, int height, int currX, int currY) {
        int currIndex = mItemOfCollages.size();
        RelativeLayout rl = (RelativeLayout)((Activity)mContext).findViewById(R.id.imagesSpace);
        mItemOfCollages.add(new ItemOfCollage(mContext, uFrames, shape, null, currX, currY, width, height, mCanvasWidth, mCanvasHeight, rl, currIndex));
        mLayersIndexes.add(currIndex);
        rl.addView(mItemOfCollages.get(currIndex).getView());
    }

    //адд пхото фреме
    public int addPhotoFrame(UtilsFrames uFrames) {
        // Adds a default-size frame at 0,0 through the other ItemOfCollage constructor, selects it
        // through MainActivity, and returns its index.
        int currIndex = mItemOfCollages.size();
        int currX = 0;
        int currY = 0;
        int sWidth = (int)DEFAULT_WIDTH_IN_PERCENT;
        int sHeight = (int)DEFAULT_HEIGHT_IN_PERCENT;
        RelativeLayout rl = (RelativeLayout)((Activity)mContext).findViewById(R.id.imagesSpace);

        mItemOfCollages.add(new ItemOfCollage(mContext, uFrames, DEFAULT_SHAPE, mCanvasWidth, mCanvasHeight, rl, currIndex, sWidth, sHeight, currX, currY));
        mLayersIndexes.add(currIndex);
        rl.addView(mItemOfCollages.get(currIndex).getView());

        ((MainActivity)mContext).selectFrame(currIndex);

        return currIndex;
    }

    /**
     * Indexes at or past the end are ignored; together with addViewToContainer this detaches and
     * reattaches an item's view without touching the lists.
     */
    public void removeViewFromContainer(int frameNumber) {
        if(frameNumber >= mItemOfCollages.size()) {
            return;
        }

        mItemOfCollages.get(frameNumber).removeViewFromContainer();
    }

    public void addViewToContainer(int frameNumber) {
        if(frameNumber >= mItemOfCollages.size()) {
            return;
        }
        mItemOfCollages.get(frameNumber).addViewToContainer();
    }

    public void animationPhoto(int frameNumber) {
        if(frameNumber >= mItemOfCollages.size()) {
            return;
        }

        // The upper-bound check above runs first, so NUMBER_ALL_FRAMES reaches this branch only
        // when it is below the item count.
        if(frameNumber == NUMBER_ALL_FRAMES) {
            for (ItemOfCollage ioc : mItemOfCollages) {
                ioc.animationPhoto();
            }
        } else {
            // For a single frame, all shape buttons are hidden before that one frame animates.
            for (ItemOfCollage ioc : mItemOfCollages) {
                ioc.hideButtonsShape();
            }

            mItemOfCollages.get(frameNumber).animationPhoto();
        }
    }

    /**
     * Returns null for indexes at or past the end, so callers must check for null.
     */
    public ItemOfCollage getItem(int itemIndex) {
        if(itemIndex >= mItemOfCollages.size()) {
            return null;
        }

        return mItemOfCollages.get(itemIndex);
    }

    /**
     * Walks bottom to top: for [2, 0, 1], item 2 is brought to front first and item 1 last.
     */
    public void updateOrderOfLayers() {
        for(int i = 0; i < mLayersIndexes.size(); i++) {
            int oneItemIndex = mLayersIndexes.get(i);
            mItemOfCollages.get(oneItemIndex).bringToFront();
        }
    }

    public ArrayList<Integer> getLayersIndexes() {
        return mLayersIndexes;
    }

    /**
     * Moves every later entry down one slot and puts the frame last: [0, 1, 2, 3] with frame 1
     * becomes [0, 2, 3, 1]. An unknown frame leaves the list unchanged, but the views are still
     * re-stacked.
     */
    public void layerToTop(int frameNumber) {
        for(int i = 0; i < mLayersIndexes.size(); i++) {
            if(mLayersIndexes.get(i) == frameNumber) {
                for(int j = i + 1; j < mLayersIndexes.size(); j++) {
                    mLayersIndexes.set(j - 1, mLayersIndexes.get(j));
                }

                mLayersIndexes.set(mLayersIndexes.size() - 1, frameNumber);

                break;
            }
        }

        updateOrderOfLayers();
    }

    /**
     * Moves every earlier entry up one slot and puts the frame first: [0, 1, 2, 3] with frame 2
     * becomes [2, 0, 1, 3].
     */
    public void layerOnBottom(int frameNumber) {
        for(int i = 0; i < mLayersIndexes.size(); i++) {
            if(mLayersIndexes.get(i) == frameNumber) {
                for(int j = i - 1; j >= 0; j--) {
                    mLayersIndexes.set(j + 1, mLayersIndexes.get(j));
                }

                mLayersIndexes.set(0, frameNumber);

                break;
            }
        }

        updateOrderOfLayers();
    }

    /**
     * Swaps the frame with the entry above it: [0, 1, 2] with frame 1 becomes [0, 2, 1]; the last
     * entry stays where it is.
     */
    public void layerUp(int frameNumber) {
        for(int i = 0; i < mLayersIndexes.size(); i++) {
            if(mLayersIndexes.get(i) == frameNumber) {
                if(i < mLayersIndexes.size() - 1) {
                    mLayersIndexes.set(i, mLayersIndexes.get(i + 1));
                    mLayersIndexes.set(i + 1, frameNumber);
                }

                break;
            }
        }

        updateOrderOfLayers();
    }

    /**
     * Swaps the frame with the entry below it; the first entry stays where it is.
     */
    public void layerDown(int frameNumber) {
        for(int i = 0; i < mLayersIndexes.size(); i++) {
            if(mLayersIndexes.get(i) == frameNumber) {
                if(i > 0) {
                    mLayersIndexes.set(i, mLayersIndexes.get(i - 1));
                    mLayersIndexes.set(i - 1, frameNumber);
                }

                break;
            }
        }

        updateOrderOfLayers();
    }

    /**
     * Matches by identity and hides every item's shape buttons. The argument becomes current even
     * when it is not in the list, and -1 is returned in that case.
     */
    public int selectContainer(ItemOfCollage ioc) {
        mCurrentItemOfCollage = ioc;

        int indexOfTouched = -1;
        for(int i = 0; i < mItemOfCollages.size(); i++) {
            mItemOfCollages.get(i).hideButtonsShape();

            if(mItemOfCollages.get(i) == ioc) {
                indexOfTouched = i;
            }
        }

        return indexOfTouched;
    }

    /**
     * By index; an out-of-range number changes nothing, not even the shape buttons.
     */
    public void selectContainer(int numberContainer) {
        if(numberContainer >= mItemOfCollages.size()) {
            return;
        }

        for(int i = 0; i < mItemOfCollages.size(); i++) {
            mItemOfCollages.get(i).hideButtonsShape();
        }

        mCurrentItemOfCollage = mItemOfCollages.get(numberContainer);
    }

    public void setShape(int shape, int index) {
        // -1 applies the shape to every item; any other index must be below the item count.
        if(index == -1) { // apply shape for all items of collage
            for(ItemOfCollage ioc : mItemOfCollages) {
                ioc.setShape(shape);
            }
        } else {
            if(index >= mItemOfCollages.size() ) {
                return;
            }

            mItemOfCollages.get(index).setShape(shape);
        }
    }

    public void updateSize(int frameNumber) {
        if(frameNumber < 0 || frameNumber >= mItemOfCollages.size()) {
            return;
        }

        mItemOfCollages.get(frameNumber).updateSize();
    }

    public void setCurrentVal(PROPERTIES propertyName, int value, int frameNumber, boolean addToGoHistory) {
        // NUMBER_ALL_FRAMES reaches every item, while the background and outer frame numbers are
        // not items and are skipped.
        if(frameNumber == NUMBER_ALL_FRAMES) {
            for(ItemOfCollage ioc : mItemOfCollages) {
                ioc.setCurrentVal(propertyName, value, addToGoHistory);
            }
        } else if(frameNumber == NUMBER_BCK_FRAME || frameNumber == NUMBER_OUTTER_FRAME) {
            return;
        } else {
            if (frameNumber < mItemOfCollages.size()) {
                mItemOfCollages.get(frameNumber).setCurrentVal(propertyName, value, addToGoHistory);
            }
        }
    }

    public int getQuantityPhotos() {
        return mItemOfCollages.size();
    }

    public int getCurrentVal(PROPERTIES propertyName, int frameNumber) {
        // For all frames, the first item's value stands for the group; 0 is returned when nothing
        // matches, which cannot be told apart from a real 0.
        if(frameNumber == NUMBER_ALL_FRAMES && mItemOfCollages.size() > 0) {
            return mItemOfCollages.get(0).getCurrentVal(propertyName);
        }

        if (frameNumber < mItemOfCollages.size() && frameNumber >= 0) {
            return mItemOfCollages.get(frameNumber).getCurrentVal(propertyName);
        }

        return 0;
    }

    public void setShift(int screenX, int screenY) {
        if(mCurrentItemOfCollage == null) {
            return;
        }

        mCurrentItemOfCollage.setTranslation(screenX, screenY);
    }

    /**
     * Left edge of the centered canvas: container 1080 and canvas 1072 give 4.
     */
    public int getCanvasShiftX() {
        return (mContainerWidth - mCanvasWidth) / 2;
    }

    public int getCanvasShiftY() {
        return (mContainerHeight - mCanvasHeight) / 2;
    }

    public void setStatePhoto() {
        for(ItemOfCollage ioc : mItemOfCollages) {
            ioc.setStatePhoto();
        }
    }

    /**
     * Only an item in the PHOTO state shows its menu.
     */
    public void showMenu() {
        if(mCurrentItemOfCollage == null || mCurrentItemOfCollage.getState() != ItemOfCollage.STATE.PHOTO) {
            return;
        }

        mCurrentItemOfCollage.showMenu();
    }

    public void setStateContainer() {
        for(ItemOfCollage ioc : mItemOfCollages) {
            ioc.setStateContainer();
        }
    }

    public void setScale(float scale) {
        if(mCurrentItemOfCollage == null) return;

        mCurrentItemOfCollage.setScale(scale);
    }

    /**
     * -1 means no swap is pending; prepareReplacePhoto sets it and replacePhoto resets it.
     */
    private int indexReplaceFrom = -1;

    /**
     * Every item except the source shows the drop marker.
     */
    public void prepareReplacePhoto(int index) {
        indexReplaceFrom = index;

        for(int i = 0; i < mItemOfCollages.size(); i++) {
            if(i != index) {
                mItemOfCollages.get(i).showReplacePhotoHere();
            }
        }
    }

    /**
     * Needs a pending source from prepareReplacePhoto, because get(-1) would throw. The two items
     * exchange photo paths.
     */
    public void replacePhoto(int index) {
        for(int i = 0; i < mItemOfCollages.size(); i++) {
            mItemOfCollages.get(i).hideReplacePhotoHere();
        }

        // Both paths are read before either load, so the swap stays correct even if loadPhoto
        // changes what getPath returns.
        String pathFrom = mItemOfCollages.get(indexReplaceFrom).getPath();
        String pathTo = mItemOfCollages.get(index).getPath();

        mItemOfCollages.get(indexReplaceFrom).loadPhoto(null, pathTo);
        mItemOfCollages.get(index).loadPhoto(null, pathFrom);

        indexReplaceFrom = -1;
    }

    public void hideReplacePhotoHere() {
        // Hides the markers only while a swap is pending, and leaves indexReplaceFrom set.
        if(indexReplaceFrom != -1) {
            for (int i = 0; i < mItemOfCollages.size(); i++) {
                mItemOfCollages.get(i).hideReplacePhotoHere();
            }
        }
    }

    public void showButtonsShape() {
        for(ItemOfCollage ioc : mItemOfCollages) {
            ioc.showButtonsShape();
        }
    }

    public void hideButtonsShape() {
        for(ItemOfCollage ioc : mItemOfCollages) {
            ioc.hideButtonsShape();
        }
    }

    /**
     * Unlike several methods above, these button helpers reject negative indexes as well as
     * indexes past the end.
     */
    public void showButtonMove(int frameIndex) {
        if(frameIndex >= mItemOfCollages.size()) {
            return;
        }

        if (frameIndex < 0) {
            return;
        }
        mItemOfCollages.get(frameIndex).showButtonMove();
    }

    public void showButtonRotate(int frameIndex) {
        if(frameIndex >= mItemOfCollages.size()) {
            return;
        }

        if (frameIndex < 0) {
            return;
        }
        mItemOfCollages.get(frameIndex).showButtonRotate();
    }

    public void showButtonChangeSize(int frameIndex) {
        if(frameIndex >= mItemOfCollages.size()) {
            return;
        }

        if (frameIndex < 0) {
            return;
        }
        mItemOfCollages.get(frameIndex).showButtonChangeSize();
    }

    public void hideButtonMove(int frameIndex) {
        if(frameIndex >= mItemOfCollages.size()) {
            return;
        }

        if (frameIndex < 0) {
            return;
        }
        mItemOfCollages.get(frameIndex).hideButtonMove();
    }

    public void hideButtonRotate(int frameIndex) {
        if(frameIndex >= mItemOfCollages.size()) {
            return;
        }

        if (frameIndex < 0) {
            return;
        }
        mItemOfCollages.get(frameIndex).hideButtonRotate();
    }

    public void hideButtonChangeSize(int frameIndex) {
        if(frameIndex >= mItemOfCollages.size()) {
            return;
        }

        if (frameIndex < 0) {
            return;
        }
        mItemOfCollages.get(frameIndex).hideButtonChangeSize();
    }

    //***********************************************************

    private PHOTO_TYPE_LOAD mLoadWith = PHOTO_TYPE_LOAD.PICASSO;

    public void loadBitmapFromString(ImageView newImageView) {
        // Switches the load mode away from PICASSO, which changes the branch startSaving takes
        // when a URI is held.
        mLoadWith = PHOTO_TYPE_LOAD.LOAD_WITH_MY_HANDLER;

        final ImageView imageView = newImageView;

        // Decoding runs from the view's message queue, after the calls already queued there. It
        // stores the result in the bitmap field that startSaving uses when no URI is held.
        imageView.post( new Runnable() {
            @Override
            public void run() {
                bitmap = SaveEditTextAndPhoto.getPictureFromFile(mContext, pathImg, imageView, mScale);

                imageView.setImageBitmap(bitmap);

                updatePhotoFit();
            }
        });
    }

    //calling when photo is loaded
    public void updatePhotoFit() {
    }

    public int getFitType() {
        return mFitType;
    }

    //поворот фото

    public void rotatePhoto(float deltaRotate) {
        // The angle goes to the selected item's setRotate and is ignored when no item is selected.
        if(mCurrentItemOfCollage == null) {
            return;
        }

        mCurrentItemOfCollage.setRotate(deltaRotate);
    }

    //------------------------------------------------------------------

    public static Bitmap RotateBitmap(Bitmap source, float angle) {
        // Rotates about the origin and returns a new filtered bitmap sized to the rotated bounds,
        // e.g. 400x300 at 90 degrees gives 300x400; it returns null for a null or zero-sized
        // source.
        if( (source != null) && (source.getWidth() != 0) && (source.getHeight() != 0)) {
            Matrix matrix = new Matrix();
            matrix.postRotate(angle);
            return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        }
        else {
            return null;
        }
    }

    public boolean UriIsNull() {
        return mUriImg == null;
    }

    public void save() {
        Log.d("TAG", "saving..." );
        // A second tap while a save is running returns here; the save button is also disabled just
        // below.
        if(isSaving) return;

        Button button = (Button) ((Activity)mContext).findViewById(R.id.buttonSave);
        if (button != null) button.setEnabled(false);
        isSaving = true;

        ((MainActivity)mContext).startSaving();

        // The saving screen must be in the layout; it is raised and shown before the work starts.
        RelativeLayout savingScreen = (RelativeLayout)((Activity)mContext).findViewById(R.id.savingScreen);
        savingScreen.bringToFront();
        savingScreen.setVisibility(View.VISIBLE);

        // Each save gets a fresh ResultSaving, so the previous save's result is not reused.
        mResult = new ResultSaving();


        // The saving work is posted, so it runs on a later pass of the UI thread, after the layout
        // changes above are queued.
        savingScreen.post( new Runnable() {
            @Override
            public void run() {
                startSaving();

            }
        });
    }

    private void startSaving() {
        // With no URI held, the canvas is rendered from the bitmap decoded in
        // loadBitmapFromString.
        if( UriIsNull() ) {
            savingToBitmap(bitmap);
        }
        else if(mLoadWith == PHOTO_TYPE_LOAD.PICASSO) {

            Target target = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bmp, Picasso.LoadedFrom from) {
                    if(bmp != null) {
                        savingToBitmap(bmp);
                    }
                    else {
                        utilsMessages.alert(mContext, mContext.getString(R.string.error_loading));
                    }
                }
                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    utilsMessages.alert(mContext, mContext.getString(R.string.error_loading));
                }
                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {}
            };
        }
        else if(mLoadWith == PHOTO_TYPE_LOAD.GLIDE) {
        }
    }

    private void savingToBitmap(Bitmap bmp) {
        // The negative canvas offset moves drawing so that the canvas's top-left corner is the
        // origin: container 1080x1600 with canvas 1080x1440 gives (0, -80). Integer division runs
        // before the float cast.
        float shiftX = (float)-((mContainerWidth - mCanvasWidth) / 2);
        float shiftY = (float)-((mContainerHeight - mCanvasHeight) / 2);

        // A new path is made for every save, replacing the one chosen in the constructor.
        pathImgForSave = SaveEditTextAndPhoto.getNewPath(mContext); // creating the name for saving file

        managerSaving.savingToBitmap((MainActivity)mContext, mCanvasWidth, mCanvasHeight, bmp, mResult, pathImgForSave, mScaleSave, shiftX, shiftY, true);
        // The flag is cleared right after the render call returns, and then MainActivity.saveStat
        // runs.
        isSaving = false;

        ((MainActivity)mContext).saveStat();
    }

    /**
     * Removes each item's view from the image space and clears the items and the layer order;
     * mArFiles and the selected item are left as they are.
     */
    public void deleteAllFramesForTemplates() {
        RelativeLayout rl = (RelativeLayout)((Activity)mContext).findViewById(R.id.imagesSpace);
        for(int i = 0; i < mItemOfCollages.size(); i++) {
            rl.removeView(mItemOfCollages.get(i).getView());
        }
        mItemOfCollages.clear();
        mLayersIndexes.clear();
    }

    public void savingPreview(String fileFullName) {
        ResultSaving re = new ResultSaving();

        // Scales so the longer canvas side becomes 150 pixels: 1080x1440 gives min(0.139, 0.104) =
        // 0.104, about 113x150.
        float scaleDstBitmap = Math.min(((float)150) / mCanvasWidth, ((float)150) / mCanvasHeight);

        Bitmap bmp = null;

        BitmapFactory.Options options = new BitmapFactory.Options();
        // inScaled false decodes the white background at its stored pixel size, without density
        // scaling.
        options.inScaled = false;
        bmp = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.white_bck, options);

        // Returns before the template button is disabled if the background cannot be decoded.
        if(bmp == null || bmp.getWidth() == 0 || bmp.getHeight() == 0) {
            return;
        }

        Button button = (Button)((Activity)mContext).findViewById(R.id.buttonSaveTemplate);
        if (button != null) button.setEnabled(false);

        float shiftX = (float)-((mContainerWidth - mCanvasWidth) / 2);
        float shiftY = (float)-((mContainerHeight - mCanvasHeight) / 2);

        // Uses its own ResultSaving and the caller's file name, and passes false where save passes
        // true; it does not touch isSaving or the saving screen.
        managerSaving.savingToBitmap((MainActivity)mContext, mCanvasWidth, mCanvasHeight, bmp, re, fileFullName, scaleDstBitmap, shiftX, shiftY, false);
    }

}
