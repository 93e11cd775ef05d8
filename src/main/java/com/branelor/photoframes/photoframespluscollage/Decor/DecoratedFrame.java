/*
 * Draws decoration sprites one after another along a frame outline built by FramePath, measured
 * with an Android PathMeasure. Items are added to per-item parameter lists indexed by item
 * position; setCurrentProp changes the selected entries, and updateSprites decodes and scales the
 * bitmaps that onDraw needs. onDraw walks the path length, and at each step picks an item by its
 * alternation mode (in order, mirrored or random). It then places that item with its distance,
 * size, rotation and scatter, each either fixed or drawn from a pre-generated random sequence.
 * Callers must set a path, a nonzero width and loaded sprites before anything is drawn.
 */
package com.branelor.photoframes.photoframespluscollage.Decor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PathMeasure;
import android.util.Log;

import com.branelor.photoframes.photoframespluscollage.Frame.FramePath;
import com.branelor.photoframes.photoframespluscollage.ListConstants;
import com.branelor.photoframes.photoframespluscollage.data.utilsDecor;

import java.util.ArrayList;
import java.util.Random;

public class DecoratedFrame {

    /**
     * Outline the decor follows; onDraw returns at once while it is null, so setPath must run
     * first.
     */
    public FramePath mPath;
    private Context mContext;
    /**
     * Measures mPath for length and position/tangent lookups; updatePath rebuilds it after every
     * path change.
     */
    private PathMeasure mPathMeasure;
    /**
     * Base unit from setWidth: sprites are scaled to twice this height, and distances are
     * multiples of a tenth of it; onDraw draws nothing while it is 0.
     */
    private int mWidth;

    /**
     * Decor items; every list below with per-item values uses the same index as this list.
     */
    public ArrayList<ItemOfDecor> mItemsOfDecor = new ArrayList<ItemOfDecor>();

    /**
     * Values actually used when drawing: distance in pixels, and scatter and size as factors
     * (slider value / 10).
     */
    private ArrayList<Integer> mDistanceBetweenItems = new ArrayList<Integer>();
    private ArrayList<Float> mScatter = new ArrayList<Float>();
    private ArrayList<Float> mSizeScale = new ArrayList<Float>();

    /**
     * Raw slider values behind the lists above, returned by getCurrentProp so the controls can
     * show them again.
     */
    public ArrayList<Integer> mRelativeDistanceBetweenItems = new ArrayList<Integer>();
    public ArrayList<Integer> mRelativeScatter = new ArrayList<Integer>();
    public ArrayList<Integer> mRelativeSizeScale = new ArrayList<Integer>();

    /**
     * Per-item rotation in degrees, used as a fixed angle, an offset from the path direction, or a
     * random range.
     */
    public ArrayList<Integer> mRotation = new ArrayList<Integer>();
    /**
     * Decoded, scaled bitmaps matched by index to mItemsOfDecor; filled by updateSprites, not by
     * addItem.
     */
    private ArrayList<Bitmap> mItemsSprites = new ArrayList<Bitmap>();

    /**
     * Type codes used throughout: DECOR_IN_ORDER applies each item's value as set, DECOR_CHAOS
     * draws it from randSequence, and for rotation DECOR_IN_CENTER adds the path tangent angle.
     */
    private int mTypeSize = ListConstants.DECOR_IN_ORDER;
    private int mTypeAlternation = ListConstants.DECOR_IN_ORDER;
    private int mTypeRotation = ListConstants.DECOR_IN_CENTER;
    private int mTypeDistance = ListConstants.DECOR_IN_ORDER;
    private int mTypeScatter = ListConstants.DECOR_IN_ORDER;

    /**
     * Fixed random floats that chaos modes read in step order, so each redraw repeats the same
     * random layout until an offset changes.
     */
    private float[] randSequence;
    /**
     * Reused for each sprite; reset at the start of every placement.
     */
    private Matrix mTransformItem = new Matrix();
    /**
     * Selection flags; setCurrentProp changes only items whose flag is true.
     */
    private ArrayList<Boolean> mSelected = new ArrayList<Boolean>();
    /**
     * Output buffers filled by PathMeasure.getPosTan with the point and unit tangent at the
     * current distance.
     */
    private float[] mPosPoint = new float[2];
    private float[] mTanPoint = new float[2];
    Random randGenerator = new Random();
    /**
     * Start offsets into randSequence, one per property, so the properties do not share the same
     * random values.
     */
    private int mRandIndexSize = 0,
                mRandIndexAlter = 0,
                mRandIndexRotation = 0,
                mRandIndexDistance = 0,
                mRandIndexScatter = 0;
    private int mSizeRandSequence = 1000;
    /**
     * Lower bound for random distances, set to minus half of mWidth when a distance is set, which
     * lets items overlap.
     */
    private float minDistance = 0;
    /**
     * Scale of the sprite being placed, kept as a field and overwritten for each placement in
     * onDraw.
     */
    private float currentScale = 0;
    /**
     * Per-item alternation mode (in order, mirror or chaos); onDraw cycles through it to choose
     * how the next item is picked.
     */
    public ArrayList<Integer> mAlter = new ArrayList<Integer>();



    /**
     * Item indices grouped by alternation mode by updateAlter; the reverse list is the forward
     * mirror list backwards.
     */
    private ArrayList<Integer> mArraySequenceAlter = new ArrayList<Integer>();
    private ArrayList<Integer> mArrayMirrowAlterForward = new ArrayList<Integer>();
    private ArrayList<Integer> mArrayMirrowAlterReverse = new ArrayList<Integer>();
    /**
     * Chooses whether the mirror walk reads the forward or the reverse list; it is reset only by
     * updateAlter, so it carries over between draws.
     */
    private boolean isMirrowSequence = false;

    /**
     * Indices of items in chaos alternation, from which onDraw picks at random.
     */
    private ArrayList<Integer> mArrayRandAlter = new ArrayList<Integer>();

    /**
     * The random sequence is built once here; later changes to chaos modes only move the start
     * offsets.
     */
    public DecoratedFrame(Context context) {
        mContext = context;
        generateRandSequence();
    }

    /**
     * Builds a new outline from the shape parameters and re-measures it so the next draw follows
     * it.
     */
    public void setPath(int shapeType,
                        float centerX, float centerY,
                        int sizeRounded, float sizeX, float sizeY, float shiftX, float shiftY, float screenW, float screenH,
                        int mInnerRadius, int currentRotation, float currentScale) {
        mPath = new FramePath(shapeType, centerX, centerY, sizeRounded, sizeX, sizeY, shiftX, shiftY, screenW, screenH, mInnerRadius, currentRotation, currentScale);
        updatePath();
    }

    /**
     * Fills mSizeRandSequence floats alternating between the upper half [0.5, 1) at even indices
     * and the lower half [0, 0.5) at odd ones. Consecutive chaos values therefore swing between
     * large and small instead of clustering.
     */
    private void generateRandSequence() {
        randSequence = new float[mSizeRandSequence];
        for (int i = 0; i< mSizeRandSequence; i++) {
            float next = randGenerator.nextFloat();
            if (i % 2 == 0) {
                randSequence[i] = 0.5f + next/2;
            }
            else {
                randSequence[i] = next/2;
            }
        }
    }

    /**
     * With isPercent, the centre is first converted from percent coordinates: half the percent
     * plus the shadow margin, scaled by screen size / 100 and offset by size. The inner path is
     * then updated and re-measured.
     */
    public void updateInnerPath(float value, float centerX, float centerY, float size, boolean isPercent) {
        if (isPercent) {
            mPath.setCenterX((centerX / 2 + ListConstants.SIZE_FOR_SHADOWS) * mPath.getScreenWidth() / 100 + size, false);
            mPath.setCenterY((centerY / 2 + ListConstants.SIZE_FOR_SHADOWS) * mPath.getScreenHeight() / 100 + size, false);
        }
        mPath.updateInnerPath(value, centerX, centerY);
        updatePath();
    }

    /**
     * onDraw reads length and positions from this measure, so every change to mPath must be
     * followed by this call; forceClosed is false, so the path is measured as built.
     */
    public void updatePath() {
        mPathMeasure = new PathMeasure(mPath.getPath(), false);
    }

    /**
     * Applies one outline property to mPath and re-measures it. For SIZEX/SIZEY the centre is
     * first set from total; for screen width/height it is re-centred only when total_centered is
     * true.
     */
    public void setCurrentPathProp(ListConstants.PROPERTIES prop, int value, float total, boolean total_centered) {
        if (prop == ListConstants.PROPERTIES.SHAPE) {
            mPath.setType(value, true);
            updatePath();
        }
        else if (prop == ListConstants.PROPERTIES.ROUNDED_SIZE) {
            mPath.setSizeRounded(value, true);
            updatePath();

        }
        else if (prop == ListConstants.PROPERTIES.SIZEX) {
            mPath.setCenterX(total, false);
            mPath.setSizeX(value, true);
            updatePath();
        }
        else if (prop == ListConstants.PROPERTIES.SIZEY) {
            mPath.setCenterY(total, false);
            mPath.setSizeY(value, true);
            updatePath();

        }
        else if (prop == ListConstants.PROPERTIES.SCREEN_WIDTH) {
            if (total_centered) mPath.setCenterX(total, false);
            mPath.setScreenWidth(value);
            updatePath();

        }
        else if (prop == ListConstants.PROPERTIES.SCREEN_HEIGHT) {
            if (total_centered) mPath.setCenterY(total, false);
            mPath.setScreenHeight(value);
            updatePath();

        }
        else if (prop == ListConstants.PROPERTIES.INNER_RADIUS) {
            mPath.setInnerRadius(value, true);
            updatePath();

        }
        else if (prop == ListConstants.PROPERTIES.FRAME_SHIFT_X) {
            mPath.setShiftX(value, true);
            updatePath();

        }
        else if (prop == ListConstants.PROPERTIES.FRAME_SHIFT_Y) {
            mPath.setShiftY(value, true);
            updatePath();

        }
        else if (prop == ListConstants.PROPERTIES.CENTER_X) {
            mPath.setCenterX(value, true);
            updatePath();
        }
        else if (prop == ListConstants.PROPERTIES.CENTER_Y) {
            mPath.setCenterY(value, true);
            updatePath();

        }
        else if (prop == ListConstants.PROPERTIES.FRAME_ROTATION) {
            mPath.setRotation(value, true);
            updatePath();
        }
    }




    /**
     * Adds an item and gives it a copy of item 0's settings in every per-item list, or defaults
     * when the list is empty: distance 0, scatter 0, size 0.5 (slider 5), rotation 0, in-order
     * alternation. Its sprite is not loaded here, so updateSprites must follow before drawing.
     */
    public void addItem(ItemOfDecor item) {
        mItemsOfDecor.add(item);

        if (mDistanceBetweenItems.size() > 0) {
            mDistanceBetweenItems.add(mDistanceBetweenItems.get(0));
        }
        else mDistanceBetweenItems.add(0);

        if (mScatter.size() > 0) {
            mScatter.add(mScatter.get(0));
        }
        else mScatter.add((float) 0);

        if (mSizeScale.size() > 0) {
            mSizeScale.add(mSizeScale.get(0));
        }
        else mSizeScale.add(0.5f);

        if (mRelativeDistanceBetweenItems.size() > 0) {
            mRelativeDistanceBetweenItems.add(mRelativeDistanceBetweenItems.get(0));
        }
        else mRelativeDistanceBetweenItems.add(0);

        if (mRelativeScatter.size() > 0) {
            mRelativeScatter.add(mRelativeScatter.get(0));
        }
        else mRelativeScatter.add(0);


        if (mRelativeSizeScale.size() > 0) {
            mRelativeSizeScale.add(mRelativeSizeScale.get(0));
        }
        else mRelativeSizeScale.add(5);

        if (mRotation.size() > 0) {
            mRotation.add(mRotation.get(0));
        }
        else mRotation.add(0);

        // New items start selected, so the next property change also applies to them.
        mSelected.add(true);
        if (mAlter.size() > 0) {
            mAlter.add(mAlter.get(0));
        }
        else mAlter.add(ListConstants.DECOR_IN_ORDER);
        // Rebuilds the alternation index lists so the new item takes part in the next draw.
        updateAlter();
    }

    /**
     * Deletes from the last index down so earlier indices stay valid while the lists shrink.
     */
    public void deleteAllDecor() {
        for (int i = mItemsOfDecor.size() - 1; i >= 0; i --) {
            deleteDecor(i);
        }
    }
    /**
     * Removes the entry at pos from every per-item list and from the sprites, keeping all lists
     * aligned, then rebuilds the alternation lists.
     */
    public void deleteDecor(int pos) {
        Log.d("propdebug", "deleteDecor " + pos);
        // An index past the end is ignored.
        if (pos >= mItemsOfDecor.size()) return;
        mItemsOfDecor.remove(pos);
        mDistanceBetweenItems.remove(pos);
        mScatter.remove(pos);
        mSizeScale.remove(pos);

        mRelativeDistanceBetweenItems.remove(pos);
        mRelativeScatter.remove(pos);
        mRelativeSizeScale.remove(pos);

        mRotation.remove(pos);
        mSelected.remove(pos);
        mAlter.remove(pos);
        mItemsSprites.remove(pos);
        updateAlter();
    }

    /**
     * Splits item indices by alternation mode and builds the reversed mirror list. For example,
     * mirror items [1, 3] give forward [1, 3] and reverse [3, 1], and onDraw walks 1, 3, 3, 1, 1,
     * 3. The mirror walk also restarts from the forward list.
     */
    private void updateAlter() {
        isMirrowSequence = false;
        mArraySequenceAlter.clear();
        mArrayMirrowAlterForward.clear();
        mArrayMirrowAlterReverse.clear();
        mArrayRandAlter.clear();

        // in order: a sequence, mirror: a mirrored sequence, chaos: random
        for (int i = 0; i<mAlter.size(); i ++) {
            if (mAlter.get(i) == ListConstants.DECOR_IN_ORDER) {
                mArraySequenceAlter.add(i);
            }
            else if (mAlter.get(i) == ListConstants.DECOR_MIRROR) {
                mArrayMirrowAlterForward.add(i);
            }
            else if (mAlter.get(i) == ListConstants.DECOR_CHAOS) {
                mArrayRandAlter.add(i);
            }
        }
        for (int i = 0; i < mArrayMirrowAlterForward.size(); i++) {
            mArrayMirrowAlterReverse.add(mArrayMirrowAlterForward.get(mArrayMirrowAlterForward.size() - i - 1));
        }
    }

    public ArrayList<ItemOfDecor> getUserItemDecor() {
        return mItemsOfDecor;
    }


    /**
     * An index past the end is ignored here and in unSelectItem.
     */
    public void  selectItem(int pos) {
        if (pos < mSelected.size()) mSelected.set(pos, true);
    }

    public void unSelectItem(int pos) {
        if (pos < mSelected.size()) mSelected.set(pos, false);
    }

    public void selectAll() {
        for (int i = 0; i<mSelected.size(); i++) {
            mSelected.set(i, true);
        }
    }

    public void unSelectAll() {
        for (int i = 0; i<mSelected.size(); i++) {
            mSelected.set(i, false);
        }
    }


    /**
     * Set this before updateSprites, since sprite scaling and distance conversion both read it.
     */
    public void setWidth(int width) {
        mWidth = width;
    }

    /**
     * Returns the largest scaled sprite width plus the largest scaled scatter offset (size *
     * scatter * height). Example: size 0.5 with a 100-wide sprite gives 50, scatter 0.2 with an
     * 80-high sprite gives 8, so the result is 58. Each index must have a loaded sprite.
     */
    public int getDecorThickness(){
        float width = 0;
        float height = 0;
        for (int i = 0; i<mSizeScale.size(); i++) {
            if (mSizeScale.get(i) * mItemsSprites.get(i).getWidth() > width) {
                width = mSizeScale.get(i) * mItemsSprites.get(i).getWidth();
            }
            float current_height_down = mSizeScale.get(i) * mScatter.get(i) * mItemsSprites.get(i).getHeight();
            float current_height_up = mSizeScale.get(i) * mScatter.get(i) * mItemsSprites.get(i).getHeight();
            //если высота (отступ + масштаб*высота)
            if (current_height_down > height) {
                height = current_height_down;
            }
            if (current_height_up > height) {
                height = current_height_up;
            }
        }
        return (int) (width + height);
    }


    /**
     * Per-item properties change only selected items, storing both the working value and the raw
     * slider value. Type properties set one mode for all items; choosing chaos picks a new start
     * offset in 0..998, so the random layout changes.
     */
    public void setCurrentProp(ListConstants.PROPERTIES prop, int value) {
        if (prop == ListConstants.PROPERTIES.DECOR_DISTANCE) {
            for (int i = 0; i < mSelected.size(); i++) {
                if (mSelected.get(i)) {
                    // The float product is cast to int before the integer division by 10; e.g.
                    // width 50 and value 3 give 150 / 10 = 15 pixels.
                    mDistanceBetweenItems.set(i, (int) ((float) mWidth * value) / 10);
                    mRelativeDistanceBetweenItems.set(i, value);
                }
            }
            // Lets random distances go down to minus half the width; width 50 gives -25.
            minDistance = -(float) mWidth * 5 / 10;
        }
        else if (prop == ListConstants.PROPERTIES.DECOR_SIZE) {
            for (int i = 0; i < mSelected.size(); i++) {
                    if (mSelected.get(i)) {
                        // Slider value 5 gives scale 0.5, the same as the addItem default.
                        mSizeScale.set(i, (float) value / 10);
                        mRelativeSizeScale.set(i, value);
                    }
            }
        }
        else if (prop == ListConstants.PROPERTIES.DECOR_SCATTER) {
            for (int i = 0; i < mSelected.size(); i++) {
                if (mSelected.get(i)) {
                    mScatter.set(i, (float) value / 10);
                    mRelativeScatter.set(i, value);
                }
            }
        }
        else if (prop == ListConstants.PROPERTIES.DECOR_ROTATON) {
            for (int i = 0; i < mSelected.size(); i++) {
                if (mSelected.get(i)) {
                       mRotation.set(i, value);
                }
            }
        }
        else if (prop == ListConstants.PROPERTIES.DECOR_TYPE_SIZE) {
            mTypeSize = value;
            if (value == ListConstants.DECOR_CHAOS) {
                mRandIndexSize = randGenerator.nextInt(mSizeRandSequence - 1);
            }
        }
        else if (prop == ListConstants.PROPERTIES.DECOR_TYPE_SCATTER) {
            mTypeScatter = value;
            if (value == ListConstants.DECOR_CHAOS) {
                mRandIndexScatter = randGenerator.nextInt(mSizeRandSequence - 1);
            }
        }
        else if (prop == ListConstants.PROPERTIES.DECOR_ALTERATION_TYPE) {
            mTypeAlternation = value;
            // Alternation is stored per selected item, and the index lists are rebuilt so onDraw
            // sees the new grouping.
            for (int i = 0; i < mSelected.size(); i++) {
                if (mSelected.get(i)) {
                    mAlter.set(i, value);
                }
            }
            updateAlter();
            if (value == ListConstants.DECOR_CHAOS) { // если хотя бы один элемент имеет адаптивную альтернацию
                mRandIndexAlter = randGenerator.nextInt(mSizeRandSequence - 1);
            }
        }
        else if (prop == ListConstants.PROPERTIES.DECOR_TYPE_ROTATION) {
            mTypeRotation = value;
            if (value == ListConstants.DECOR_CHAOS) {
                mRandIndexRotation = randGenerator.nextInt(mSizeRandSequence - 1);
            }
        }
        else if (prop == ListConstants.PROPERTIES.DECOR_TYPE_DISTANCE) {
            mTypeDistance = value;
            if (value == ListConstants.DECOR_CHAOS) {
                mRandIndexDistance = randGenerator.nextInt(mSizeRandSequence - 1);
            }
        }
        else if (prop == ListConstants.PROPERTIES.DECOR_VERTICAL_FLIP) {
            for (int i = 0; i < mSelected.size(); i++) {
                // Flip flags are only ever set to true here.
                if (mSelected.get(i)) mItemsOfDecor.get(i).setFlipVertical(true);
            }
        }
        else if (prop == ListConstants.PROPERTIES.DECOR_HORIZONTAL_FLIP) {
            for (int i = 0; i < mSelected.size(); i++) {
                if (mSelected.get(i)) mItemsOfDecor.get(i).setFlipHorizontal(true);
            }
        }
    }

    /**
     * Returns 0 with no sprites. For per-item properties it reports the single selected item, or
     * item 0 when none or several are selected; type properties return the shared mode.
     */
    public int getCurrentProp(ListConstants.PROPERTIES prop) {
        if (mItemsSprites.size() == 0) {
            return 0;
        }
        int count_selected = 0;
        int index_selected = 0;
        for (int i = 0; i < mSelected.size(); i++) {
            if (mSelected.get(i)) {
                count_selected ++;
                index_selected = i;
            }
        }
        if (prop == ListConstants.PROPERTIES.DECOR_DISTANCE) {
            return (count_selected == 1) ? mRelativeDistanceBetweenItems.get(index_selected) : mRelativeDistanceBetweenItems.get(0);
        }
        else if (prop == ListConstants.PROPERTIES.DECOR_ROTATON) {
            return (count_selected == 1) ? mRotation.get(index_selected) : mRotation.get(0);
        }
        else if (prop == ListConstants.PROPERTIES.DECOR_SIZE) {
            return (count_selected == 1) ? mRelativeSizeScale.get(index_selected) : mRelativeSizeScale.get(0);
        }
        else if (prop == ListConstants.PROPERTIES.DECOR_SCATTER) {
            return (count_selected == 1) ? mRelativeScatter.get(index_selected) : mRelativeScatter.get(0);
        }
        else if (prop == ListConstants.PROPERTIES.DECOR_TYPE_SIZE) {
            return mTypeSize;
        }
        else if (prop == ListConstants.PROPERTIES.DECOR_TYPE_SCATTER) {
            return mTypeScatter;
        }
        else if (prop == ListConstants.PROPERTIES.DECOR_ALTERATION_TYPE) {
            return mTypeAlternation;
        }
        else if (prop == ListConstants.PROPERTIES.DECOR_TYPE_ROTATION) {
            return mTypeRotation;
        }
        else if (prop == ListConstants.PROPERTIES.DECOR_TYPE_DISTANCE) {
            return mTypeDistance;
        }
        return 0;
    }


    /**
     * Matches the sprite list to the item count, then decodes each item's resource without density
     * scaling and scales it to a height of twice mWidth.
     */
    public void updateSprites() {
        if (mItemsSprites.size() > mItemsOfDecor.size()) {
            for (int i = mItemsOfDecor.size(); i<mItemsSprites.size(); i++) {
                mItemsSprites.remove(i);
            }
        }
        else if (mItemsSprites.size() < mItemsOfDecor.size()) {
            // New slots are null until a bitmap is decoded below; while mWidth is 0 they stay
            // null.
            for (int i = mItemsSprites.size(); i<mItemsOfDecor.size(); i++) {
                mItemsSprites.add(null);
            }
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        for (int i = 0; i< mItemsOfDecor.size(); i++) {
            Bitmap newBitmap = BitmapFactory.decodeResource(mContext.getResources(), mItemsOfDecor.get(i).getDetailResource(), options);
            if (mWidth > 0) {
                // The scale keeps the aspect ratio; e.g. mWidth 40 and a 200x100 bitmap give scale
                // 0.8, so the result is 160x80.
                float currentScale = (float) mWidth * 2 / newBitmap.getHeight();
                Bitmap mScaledBitmap;
                try {
                    mScaledBitmap = Bitmap.createScaledBitmap(newBitmap, (int) (currentScale * newBitmap.getWidth()), mWidth * 2, false);
                }
                catch (OutOfMemoryError err) {
                    // If scaling runs out of memory, the unscaled decoded bitmap is used instead.
                    mScaledBitmap = BitmapFactory.decodeResource(mContext.getResources(), mItemsOfDecor.get(i).getDetailResource(), options);
                }
                mItemsSprites.set(i, mScaledBitmap);
            }
        }
    }

    /**
     * Counts loaded sprite slots, not mItemsOfDecor.
     */
    public int getCountOfItemDecor() {
        return mItemsSprites.size();
    }

    /**
     * Adds 1 to 3 random catalogue items, repeats allowed, then loads their sprites.
     */
    public void setRandDecor() {
        ArrayList<ItemOfDecor> itemsDecor = utilsDecor.getItemsDecors();
        int randQuantity =randGenerator.nextInt(3) + 1;
        for (int i = 0; i<randQuantity; i++) {
            addItem(itemsDecor.get(randGenerator.nextInt(itemsDecor.size())));
        }
        Log.d("debug", "randQuantity " + randQuantity);
        updateSprites();
    }

    public int randNumberBetween(int min, int max) {
        // Returns min when the bounds are equal and 0 when max is not positive; otherwise the
        // result is in [min, max).
        if (max == min) return min;
        else if (max <= 0) return 0;
        else return min + randGenerator.nextInt(max - min);
    }

    /**
     * Uniform value in [min, max).
     */
    public float randNumberBetween(float min, float max) {
        return (min + (randGenerator.nextFloat() * (max - min)));
    }

    /**
     * Draws at scale 1 with this frame's own path measure.
     */
    public void onDraw(Canvas canvas) {
        onDraw(canvas, 1, mPathMeasure);
    }

    /**
     * Each step picks an item, moves along the path by half its scaled width plus the distance,
     * places the sprite there, then moves another half width. Scale multiplies both sizes and
     * distances.
     */
    public void onDraw(Canvas canvas, float scale, PathMeasure pathMeasure) {
        if (mPath == null) return;
        if (mWidth == 0) return;
        if (mItemsSprites.size() == 0) return;

        // Distance along the path of the current sprite centre.
        float currentIterator = 0;
        float mPathLength = pathMeasure.getLength();
        int mCurrentPosition = 0;
        int cursorAlterForward = 0;
        int cursorAlterReverse = 0;
        int currentIndexItem = 0;


        // At most 1000 placements per draw; the loop also ends when the path length is reached.
        for (int i = 0; i<1000; i ++) {
            // mCurrentPosition cycles over item slots, and the mode stored at that slot decides
            // which list the next item comes from.
            if (mAlter.get(mCurrentPosition) == ListConstants.DECOR_CHAOS) {
                int index_rand = mRandIndexAlter + i;
                if (index_rand >= mSizeRandSequence) index_rand -= mSizeRandSequence;
                // Picks from the chaos items by rounding a random fraction of the last index; with
                // 3 chaos items and r = 0.8, round(1.6) = 2 gives the third.
                currentIndexItem = mArrayRandAlter.get(Math.round(randSequence[index_rand] * (mArrayRandAlter.size() - 1)));
            }
            else if (mAlter.get(mCurrentPosition) == ListConstants.DECOR_IN_ORDER) {
                // Each mode keeps its own cursor, wrapping at the end of its list.
                currentIndexItem = mArraySequenceAlter.get(cursorAlterForward);
                cursorAlterForward ++;
                if (cursorAlterForward >= mArraySequenceAlter.size()) cursorAlterForward = 0;
            }
            else if (mAlter.get(mCurrentPosition) == ListConstants.DECOR_MIRROR) {
                // Alternates forward and reverse passes so the pattern reflects at each end.
                if (!isMirrowSequence) {
                    currentIndexItem = mArrayMirrowAlterForward.get(cursorAlterReverse);
                }
                else {
                    currentIndexItem = mArrayMirrowAlterReverse.get(cursorAlterReverse);
                }
                cursorAlterReverse ++;
                if (cursorAlterReverse >= mArrayMirrowAlterForward.size()) {
                    isMirrowSequence = !isMirrowSequence;
                    cursorAlterReverse = 0;
                }
            }
            // Drawing stops if the chosen item has no sprite slot yet.
            if (currentIndexItem >= mItemsSprites.size()) return;

            mTransformItem.reset();
            int random_index = 0;
            float mCurrentDistance = 0;

            if (mTypeDistance == ListConstants.DECOR_IN_ORDER) {
                mCurrentDistance = mDistanceBetweenItems.get(currentIndexItem)*scale;
            }
            else if (mTypeDistance == ListConstants.DECOR_CHAOS) {
                random_index = mRandIndexDistance + i;
                if (random_index >= mSizeRandSequence) random_index -= mSizeRandSequence;
                // Random distance from minDistance up to the item's distance. With distance 15,
                // minDistance -25 and r = 0.5: 40 * 0.5 - 25 = -5.
                mCurrentDistance = scale * (((float) mDistanceBetweenItems.get(currentIndexItem) - minDistance) * randSequence[random_index] + minDistance);
            }


            if (mTypeSize == ListConstants.DECOR_IN_ORDER) {
                currentScale = mSizeScale.get(currentIndexItem)*scale;
            }
            else if (mTypeSize == ListConstants.DECOR_CHAOS) {
                random_index = mRandIndexSize + i;
                if (random_index >= mSizeRandSequence) random_index -= mSizeRandSequence;
                // Random size starts at the item's size, clamped at 0, and spans (1 - 2 * size).
                // With size 0.3 and r = 0.75: 0.4 * 0.75 + 0.3 = 0.6.
                float min_scale = mSizeScale.get(currentIndexItem);
                if (min_scale <0) min_scale = 0;
                currentScale = scale*((1 - mSizeScale.get(currentIndexItem) - min_scale) * randSequence[random_index] + min_scale);
            }

            // Moves forward by half the scaled width plus the gap, so the sprite centre lands
            // here.
            currentIterator = currentIterator + (currentScale * mItemsSprites.get(currentIndexItem).getWidth()/2 + mCurrentDistance);

            // If the centre would fall past the end, the item is not drawn.
            if (currentIterator >= mPathLength) break;
            // a horizontal flip takes precedence over a vertical one
            float sclScreenW = (mItemsOfDecor.get(currentIndexItem).isFlipHorizontal()) ? -currentScale : currentScale;
            float sclScreenH = (!mItemsOfDecor.get(currentIndexItem).isFlipHorizontal()
                    && mItemsOfDecor.get(currentIndexItem).isFlipVertical()) ? -currentScale : currentScale;

            // Negative scale mirrors the sprite; scale and rotation pivot on the sprite centre, so
            // that centre stays fixed before translation.
            mTransformItem.preScale(sclScreenW, sclScreenH, mItemsSprites.get(currentIndexItem).getWidth()/2, mItemsSprites.get(currentIndexItem).getHeight()/2);
            // Tangent is a unit direction vector, used for path-following rotation and for the
            // scatter offset.
            pathMeasure.getPosTan(currentIterator, mPosPoint, mTanPoint);
            float mCurrentRotation = 0;

            if (mTypeRotation == ListConstants.DECOR_IN_ORDER) {
                mCurrentRotation = mRotation.get(currentIndexItem);
            }
            else if (mTypeRotation == ListConstants.DECOR_IN_CENTER) {
                // DECOR_IN_CENTER turns the sprite to follow the path direction, plus the user
                // rotation.
                mCurrentRotation = mRotation.get(currentIndexItem) + (float) Math.toDegrees(Math.atan2(mTanPoint[1], mTanPoint[0]));
            }
            else if (mTypeRotation == ListConstants.DECOR_CHAOS) {
                if (mRotation.get(currentIndexItem) != 0) {
                    random_index = mRandIndexRotation + i;
                    if (random_index >= mSizeRandSequence) random_index -= mSizeRandSequence;

                    // Random angle in [-|rotation|, |rotation|); rotation 30 and r = 0.25 give -15
                    // degrees.
                    mCurrentRotation = 2 * randSequence[random_index] * (Math.abs(mRotation.get(currentIndexItem))) -
                            Math.abs(mRotation.get(currentIndexItem));
                }
            }


            // The heart outline gets an extra half turn for its sprites.
            if (mPath.getType() == ListConstants.SHAPE_HEART) mCurrentRotation += 180;

            // preRotate concatenates after the scale, so each point is rotated and then scaled
            // about the sprite centre.
            mTransformItem.preRotate(mCurrentRotation, mItemsSprites.get(currentIndexItem).getWidth()/2 , mItemsSprites.get(currentIndexItem).getHeight()/2);

            float mCurrentScatterX = 0;
            float mCurrentScatterY = 0;

            // Scatter offsets are taken along the tangent and are later added to the opposite
            // axes, which shifts the sprite along the path normal by size * scatter * sprite
            // height.
            if (mTypeScatter == ListConstants.DECOR_IN_ORDER) {
                mCurrentScatterX =  - currentScale * mScatter.get(currentIndexItem) * mTanPoint[0] * mItemsSprites.get(currentIndexItem).getHeight();
                mCurrentScatterY =  currentScale * mScatter.get(currentIndexItem) * mTanPoint[1] * mItemsSprites.get(currentIndexItem).getHeight();
            }
            else if (mTypeScatter == ListConstants.DECOR_CHAOS && mScatter.get(currentIndexItem) != 0) {
                random_index = mRandIndexScatter + i;
                if (random_index >= mSizeRandSequence) random_index -= mSizeRandSequence;
                // Random scatter in [-|scatter|, |scatter|), using the same formula as random
                // rotation.
                float current_scatter =  (2 * randSequence[random_index] * (Math.abs(mScatter.get(currentIndexItem))) -
                        Math.abs(mScatter.get(currentIndexItem)));
                mCurrentScatterX =  - current_scatter * mTanPoint[0] * currentScale * mItemsSprites.get(currentIndexItem).getHeight();
                mCurrentScatterY =  current_scatter * mTanPoint[1] * currentScale * mItemsSprites.get(currentIndexItem).getHeight();
            }
            // Subtracting half the sprite size puts its centre on the path point; the swapped
            // scatter terms give the offset (tan y, -tan x), which is perpendicular to the
            // tangent.
            mTransformItem.postTranslate( mPosPoint[0] - mItemsSprites.get(currentIndexItem).getWidth()/2 + mCurrentScatterY,
                    mPosPoint[1] - mItemsSprites.get(currentIndexItem).getHeight()/2 + mCurrentScatterX);
            canvas.drawBitmap(mItemsSprites.get(currentIndexItem), mTransformItem, null);
            // Moves past the second half of the sprite before the next item.
            currentIterator = currentIterator + currentScale * mItemsSprites.get(currentIndexItem).getWidth()/2;
            mCurrentPosition ++;
            // Wraps the alternation slot cursor around the sprite count.
            if (mCurrentPosition >= mItemsSprites.size()) mCurrentPosition = 0;
            if (currentIterator >= mPathLength) break;
        }
    }


}
