/*
 * Draws a photo frame as an Android view: a ring made from an outer and an inner FramePath, filled
 * by a Filling (color, texture or gradient, with optional shadow and emboss), with decor drawn on
 * top by a DecoratedFrame. Callers change the shape through setCurrentProp. It pushes each
 * property to both paths and to the decor, then rebuilds mCommonPath and resizes the layout.
 * Sizes, shifts and thickness are kept as percentages of the screen width or height stored in the
 * inner path, and are turned into pixels where they are used. Two flags change these rules: a
 * background frame keeps only the outer path, fills it solid and never resizes its layout, and an
 * outer frame derives its inner path from the outer one. onDraw paints the ring on screen, while
 * drawOnCanvas repaints it through a matrix at scale Koef and briefly rescales the shared shaders.
 */
package com.branelor.photoframes.photoframespluscollage.Frame;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.EmbossMaskFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.branelor.photoframes.photoframespluscollage.Decor.DecoratedFrame;
import com.branelor.photoframes.photoframespluscollage.Decor.ItemOfDecor;
import com.branelor.photoframes.photoframespluscollage.FrameFilling.Filling;
import com.branelor.photoframes.photoframespluscollage.FrameFilling.TextEmboss;
import com.branelor.photoframes.photoframespluscollage.FrameFilling.TextGradient;
import com.branelor.photoframes.photoframespluscollage.FrameFilling.TextShadow;
import com.branelor.photoframes.photoframespluscollage.FrameFilling.TextTexture;
import com.branelor.photoframes.photoframespluscollage.ListConstants;
import com.branelor.photoframes.photoframespluscollage.ListConstants.PROPERTIES;
import com.branelor.photoframes.photoframespluscollage.MainActivity;
import com.branelor.photoframes.photoframespluscollage.R;

import java.util.ArrayList;

import static com.branelor.photoframes.photoframespluscollage.ListConstants.FILLING_GRADIENT;
import static com.branelor.photoframes.photoframespluscollage.ListConstants.FILLING_TEXTURE;
import static com.branelor.photoframes.photoframespluscollage.ListConstants.FRAME_THICKNESS_DECOR_MIN;
import static com.branelor.photoframes.photoframespluscollage.ListConstants.SIZE_FOR_SHADOWS;
import static com.branelor.photoframes.photoframespluscollage.ListConstants.STRETCH_TEXTURE;

/**
 * Every constructor ends in init, so mFilling and mDecoratedFrame exist after construction.
 * mInnerPath and mOutterPath stay null until a setInnerPath or setOutterPath call, and many
 * setters below dereference them without checks.
 */
public class PhotoFrame extends View {

    private long mId;
    private String mTitle;
    /**
     * Frame width as a percentage of the larger screen dimension (see getFrameThickness); the
     * short setOutterPath builds the outer edge from whatever it holds at call time.
     */
    private float mThickness = 0;

    /**
     * Inner edge of the ring; it also carries the screen width and height used for every
     * percent-to-pixel conversion in this class.
     */
    FramePath mInnerPath = null;
    /**
     * Outer edge of the ring; its absolute pixel size sizes random fills, textures, blur and
     * gradients.
     */
    FramePath mOutterPath = null;

    /**
     * Outline that is actually filled, rebuilt by updateCommonPath from the outer path plus,
     * unless this is a background, the inner path; EVEN_ODD turns their overlap into a hole.
     */
    Path mCommonPath = new Path();

    /**
     * Shift in percent of the screen width; FRAME_SHIFT_X/Y keep the last value so the next change
     * can be applied as a pixel delta.
     */
    private int mShiftX = 0;
    private int mShiftY = 0;
    private int mRotation = 0;

    public Filling mFilling = null;
    /**
     * Set by setAsBck: the inner path is left out of mCommonPath and out of most moves, and layout
     * params are never changed.
     */
    private boolean isBck = false;
    /**
     * Set by setAsOuter: the layout is not resized, and setThickness derives the inner path from
     * the outer one instead of the reverse.
     */
    private boolean isOutter = false;

    public DecoratedFrame mDecoratedFrame = null;
    /**
     * Only stored by setRemove and returned by getRemove here.
     */
    private boolean isRemove = false;
    int measureWidth = 0;
    int measureHeight = 0;


    public PhotoFrame(Context context) {
        super(context);
        init(context);
    }

    public PhotoFrame(Context context, long id, String title) {
        super(context);
        mId = id;
        mTitle = title;
        init(context);
    }

    public PhotoFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PhotoFrame(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }
    public void setRemove(boolean isRemove){ this.isRemove = isRemove;}
    public boolean getRemove(){return this.isRemove;}

    public long getLongId(){
        return mId;
    }

    public String getTitle(){
        return mTitle;
    }

    /**
     * Shape type of the inner path, or 0 before any path is set.
     */
    public int getType(){
        if (mInnerPath != null) {
            return mInnerPath.getType();
        }else{
            return 0;
        }
    }

    /**
     * A background frame reports the inner path's size and other frames the outer path's; the
     * result is 0 while that path is not set. getSizeY, getCenterX, getCenterY and getRoundedSize
     * follow the same rule.
     */
    public float getSizeX(){
        if (isBck){
            if (mInnerPath != null) {

                return mInnerPath.getSizeX();
            }
        }else{
            if (mOutterPath != null) {

                return mOutterPath.getSizeX();
            }
        }

        return 0;
    }

    public float getSizeY(){
        if (isBck){
            if (mInnerPath != null) {

                return mInnerPath.getSizeY();
            }
        }else{
            if (mOutterPath != null) {

                return mOutterPath.getSizeY();
            }
        }
        return 0;
    }

    public float getCenterX(){
        if (isBck){
            if (mInnerPath != null) {

                return mInnerPath.getCenterX();
            }
        }else{
            if (mOutterPath != null) {

                return mOutterPath.getCenterX();
            }
        }
        return 0;
    }

    public float getCenterY(){
        if (isBck){
            if (mInnerPath != null) {

                return mInnerPath.getCenterY();
            }
        }else{
            if (mOutterPath != null) {

                return mOutterPath.getCenterY();
            }
        }
        return 0;
    }

    public int getRoundedSize(){
        if (isBck){
            if (mInnerPath != null) {

                return mInnerPath.getSizeRounded();
            }
        }else{
            if (mOutterPath != null) {

                return mOutterPath.getSizeRounded();
            }
        }

        return 0;
    }

    public void setInnerPath(int type, float size_x, float size_y, float CenterX, float CenterY ,
                             float screen_width, float screen_height) {
        // Built with zero thickness; mShiftX, mShiftY and mRotation keep their old values in this
        // short form.
        mInnerPath = new FramePath(type, size_x, size_y,CenterX, CenterY,
                screen_width, screen_height,0);
        updateCommonPath();
    }

    public void setOutterPath(int type, float size_x, float size_y, float CenterX, float CenterY ,
                             float screen_width, float screen_height) {
        mOutterPath = new FramePath(type, size_x, size_y,CenterX, CenterY,
                screen_width, screen_height, mThickness);
        updateCommonPath();
    }

    /**
     * Full form: also records rotation and shift, so later FRAME_SHIFT changes are measured from
     * these values.
     */
    public void setInnerPath(int type, float size_x, float size_y, int rotation, int shift_x, int shift_y, float CenterX, float CenterY ,
                             float screen_width, float screen_height, int rounded_size, int inner_radius) {
        mInnerPath = new FramePath(type, size_x, size_y,rotation, shift_x, shift_y, CenterX, CenterY,
                screen_width, screen_height, rounded_size, inner_radius, 0);
        mRotation = rotation;
        mShiftX = shift_x;
        mShiftY = shift_y;

        updateCommonPath();
    }

    /**
     * For an ordinary frame the view is resized to twice size_x by twice size_y; background and
     * outer frames keep their layout size. getLayoutParams must not be null here, so an ordinary
     * frame needs to have layout params by this call.
     */
    public void setOutterPath(int type, float size_x, float size_y, int rotation, int shift_x, int shift_y, float CenterX, float CenterY ,
                             float screen_width, float screen_height, int rounded_size, int inner_radius, float thickness, float rotateDegrees) {

        mOutterPath = new FramePath(type, size_x, size_y,rotation, shift_x, shift_y, CenterX, CenterY,
                screen_width, screen_height, rounded_size, inner_radius, thickness);

        if (isBck || isOutter) {

        } else {

            requestLayout();
            int w = (int) ((size_x) * 2);
            int h = (int) ((size_y) * 2);
            getLayoutParams().width = w;
            getLayoutParams().height = h;
        }
        updateCommonPath();
    }

    public void setDecoratedPath(int type, float size_x, float size_y, int rotation, int shift_x, int shift_y, float CenterX, float CenterY ,
                                 float screen_width, float screen_height, int rounded_size, int inner_radius,
                                 int inner_thickness){
        // Forwards to the decor; mDecoratedFrame is created in init, so no null check is needed.
        mDecoratedFrame.setPath(type, size_x, size_y,rotation, shift_x, shift_y, CenterX, CenterY,
                screen_width, screen_height, rounded_size, inner_radius, inner_thickness);
    }


    /**
     * The random fill is sized to the outer path in pixels; nothing happens before the outer path
     * exists.
     */
    public void setRandFilling(){
        if (mOutterPath != null) {
            mFilling.setRandFilling(getContext(), mOutterPath.getAbsoluteSizeX(), mOutterPath.getAbsoluteSizeY(), isBck);
        }
    }

    /**
     * Returns an empty list rather than null when there is no decor.
     */
    public ArrayList<ItemOfDecor> getUserItemDecor(){
        if (mDecoratedFrame != null) {
            return mDecoratedFrame.getUserItemDecor();
        }else{
            return new ArrayList<ItemOfDecor>();
        }
    }

    /**
     * Turns on both emboss and shadow and redraws; does nothing without a filling.
     */
    public void setEmbossFilling(){
        if (mFilling != null) {
            mFilling.setEmboss();
            mFilling.setShadow();
            invalidate();
        }
    }

    public void setAsBck(){
        isBck = true;
    }

    public void setAsOuter(){
        isOutter = true;
    }

    /**
     * Sets each path's center directly to (x, y), skipping the outer path for a background. Unlike
     * FRAME_SHIFT_X/Y this stores the raw arguments in mShiftX/mShiftY and is not a delta.
     */
    public void setFrameShift(int x, int y){
        mShiftX = x;
        mInnerPath.setCenterX(x,true);
        if (isBck){

        }else{
            mOutterPath.setCenterX(x, true);
        }
        mDecoratedFrame.setCurrentPathProp(ListConstants.PROPERTIES.CENTER_X, x, 0, true);

        mShiftY = y;
        mInnerPath.setCenterY(y,true);
        if (isBck){

        }else{

            mOutterPath.setCenterY(y, true);
        }
        mDecoratedFrame.setCurrentPathProp(ListConstants.PROPERTIES.CENTER_Y, y, 0, true);

        updateCommonPath();
    }

    /**
     * Adds a pixel drag (x, y) to the current shift, turns the sum back into a whole percent and
     * applies it through setCurrentProp. Only the Y call finishes, so the ring is rebuilt once.
     * Example: width 1000, mShiftX 10 and x 25 give 125 px, stored as round(12.5) = 13.
     */
    public void setAbsoluteFrameShift(float x, float y){
        float absX = mShiftX * mInnerPath.getScreenWidth()/100 + x;
        float absY = mShiftY * mInnerPath.getScreenWidth()/100 + y;


        setCurrentProp(ListConstants.PROPERTIES.FRAME_SHIFT_X, Math.round(absX * 100 / mInnerPath.getScreenWidth()), false);
        setCurrentProp(ListConstants.PROPERTIES.FRAME_SHIFT_Y, Math.round(absY * 100 / mInnerPath.getScreenWidth()), true);
    }

    /**
     * Applies one edit property to the inner path, to the outer path unless isBck or isOutter
     * excludes it, and to the decor. isFinish false lets a caller stream intermediate values and
     * rebuild mCommonPath only on the last call; layout resizing in the size branches still
     * happens on every call. Properties not matched here go to the decor.
     */
    public void setCurrentProp(ListConstants.PROPERTIES prop, int value, boolean isFinish) {
        if (prop == ListConstants.PROPERTIES.SHAPE){
            mInnerPath.setType(value, true);
            if (isBck){

            }else{
                mOutterPath.setType(value, true);
            }
            mDecoratedFrame.setCurrentPathProp(prop, value, 0, false);
            if (isFinish){
                updateCommonPath();
            }
        }else if(prop == PROPERTIES.ROUNDED_SIZE){
            mInnerPath.setSizeRounded(value, true);
            if (isBck){

            }else{
                if (isOutter){

                }else{
                    mOutterPath.setSizeRounded(value, true);
                }
            }
            mDecoratedFrame.setCurrentPathProp(prop, value, 0, false);
            if (isFinish){
                updateCommonPath();
            }
        }else if(prop == PROPERTIES.SIZEX){
            if (isBck){
            }else{
                if (isOutter){

                }else{
                    mInnerPath.setCenterX((value/2+ListConstants.SIZE_FOR_SHADOWS)*mInnerPath.getScreenWidth()/100+getFrameThickness(),false);
                }
            }
            mInnerPath.setSizeX(value, true);
            float x1 = 0;
            if (isBck){
            }else{
                if (isOutter){

                }else{
                    x1 = (value/2+ListConstants.SIZE_FOR_SHADOWS)*mInnerPath.getScreenWidth()/100 + getFrameThickness();
                    mOutterPath.setCenterX(x1,false);
                    // The outer edge is the inner width plus the thickness on each side, centered
                    // on the same point.
                    mOutterPath.setSizeX(value + 2 * getThickness(), true);
                }
            }
            if (isFinish) {
                x1 = (value/2+ListConstants.SIZE_FOR_SHADOWS)*mInnerPath.getScreenWidth()/100 + getFrameThickness();
                // The decor gets the width plus one thickness and the same center, only when the
                // edit finishes.
                mDecoratedFrame.setCurrentPathProp(prop, (int)getThickness() + value, x1, true);
            }
            if (isFinish) {
                updateCommonPath();
            }
            if (isBck){
            }else{
                if (isOutter){

                }else{
                    // The view width is the inner width plus the shadow margin on both sides, in
                    // pixels, plus the frame thickness on both sides: with the numbers above, (50
                    // + 2 * SIZE_FOR_SHADOWS) * 10 + 40.
                    requestLayout();
                    setLayoutParamsWidth( (int) ((value+2*SIZE_FOR_SHADOWS)*mInnerPath.getScreenWidth()/100+getFrameThickness()*2));
                }
            }

        }else if(prop == PROPERTIES.SIZEY){
            if (isBck){
            }else{
                if (isOutter){

                }else{
                    mInnerPath.setCenterY((value/2+ListConstants.SIZE_FOR_SHADOWS)*mInnerPath.getScreenHeight()/100+getFrameThickness(), false);
                }
            }
            mInnerPath.setSizeY(value, true);
            float y1 = 0;
            if (isBck) {
            }else{
                if (isOutter){

                }else{
                    y1 = (value / 2 + ListConstants.SIZE_FOR_SHADOWS) * mInnerPath.getScreenHeight() / 100 + getFrameThickness();
                    mOutterPath.setCenterY(y1, false);
                    mOutterPath.setSizeY(value + 2 * getThickness(), true);
                }
            }
            if (isFinish) {
                y1 = (value / 2 + ListConstants.SIZE_FOR_SHADOWS) * mInnerPath.getScreenHeight() / 100 + getFrameThickness();
                mDecoratedFrame.setCurrentPathProp(prop, (int) getThickness() + value, y1, true);
            }
            if (isFinish) {
                updateCommonPath();
            }
            if (isBck){
            }else{
                if (isOutter){

                }else{
                    requestLayout();
                    setLayoutParamsHeight( (int) ((value+2*SIZE_FOR_SHADOWS)*mInnerPath.getScreenHeight()/100+getFrameThickness()*2));
                }
            }
        }else if(prop == PROPERTIES.SCREEN_WIDTH){
            // value is the new screen width in pixels. The centers are recomputed with it before
            // it is stored, and the inner size stays in percent, so the frame scales with the
            // screen.
            if (isBck){
            }else{
                if (isOutter){

                }else{
                    mInnerPath.setCenterX((mInnerPath.getSizeX()/2+ListConstants.SIZE_FOR_SHADOWS)* value / 100 + getFrameThickness(),false);
                    mOutterPath.setCenterX((mInnerPath.getSizeX()/2+ListConstants.SIZE_FOR_SHADOWS) * value / 100 + getFrameThickness(), false);
                }
            }

            mInnerPath.setScreenWidth(value);

            mOutterPath.setScreenWidth(value);

            // Background and outer gradients are placed against the container, so they are rebuilt
            // after the width changes.
            updateGradient();
            // An outer frame's decor gets no center; other frames pass the recomputed one.
            if (isOutter){
                mDecoratedFrame.setCurrentPathProp(prop, value,
                        0, false);
            }else{
                mDecoratedFrame.setCurrentPathProp(prop, value,
                        (mInnerPath.getSizeX()/2 + ListConstants.SIZE_FOR_SHADOWS)* value / 100 + getFrameThickness(),  true);
            }
            if (isFinish) {
                updateCommonPath();
            }
            if (isBck){
            }else{
                if (isOutter){

                }else{
                    requestLayout();
                    setLayoutParamsWidth( (int) ((mInnerPath.getSizeX()+2*SIZE_FOR_SHADOWS)*value/100+getFrameThickness()*2));
                }
            }
        }else if(prop == PROPERTIES.SCREEN_HEIGHT){
            // Same as SCREEN_WIDTH on the vertical axis.
            if (isBck){
            }else{
                if (isOutter){

                }else{
                    mInnerPath.setCenterY((mInnerPath.getSizeY()/2 + ListConstants.SIZE_FOR_SHADOWS)* value / 100 + getFrameThickness(), false);
                    mOutterPath.setCenterY((mInnerPath.getSizeY() / 2 + ListConstants.SIZE_FOR_SHADOWS) * value / 100 + getFrameThickness(), false);
                }
            }

            mInnerPath.setScreenHeight(value);
            mOutterPath.setScreenHeight(value);

            updateGradient();
            if (isOutter){
                mDecoratedFrame.setCurrentPathProp(prop, value,
                        0, false);
            }else{
                mDecoratedFrame.setCurrentPathProp(prop, value,(mInnerPath.getSizeY()/2+ ListConstants.SIZE_FOR_SHADOWS)* value / 100 + getFrameThickness(),  true);
            }
            if (isFinish) {
                updateCommonPath();
            }
            if (isBck) {
            }else{
                if (isOutter) {
                }else{
                    requestLayout();

                    setLayoutParamsHeight( (int) ((mInnerPath.getSizeY()+2*SIZE_FOR_SHADOWS)*value/100+getFrameThickness()*2));
                }
            }
        }else if(prop == PROPERTIES.FRAME_THICKNESS){
            // setThickness moves the paths. The view is then resized on both axes because the
            // thickness adds to each side.
            setThickness(value, isFinish);
            if (isBck) {
            }else{
                if (isOutter) {
                }else{
                    requestLayout();
                    setLayoutParamsWidth((int) ((mInnerPath.getSizeX() + 2 * SIZE_FOR_SHADOWS)* mInnerPath.getScreenWidth() / 100 + getFrameThickness() * 2));
                    setLayoutParamsHeight((int) ((mInnerPath.getSizeY() + 2 * SIZE_FOR_SHADOWS)* mInnerPath.getScreenHeight() / 100 + getFrameThickness() * 2));
                }
            }
        }else if(prop == PROPERTIES.INNER_RADIUS){
            // Applied to both edges, except that a background leaves its outer edge alone.
            mInnerPath.setInnerRadius(value, true);
            if (isBck) {

            }else{
                mOutterPath.setInnerRadius(value, true);
            }
            mDecoratedFrame.setCurrentPathProp(prop, value, 0, false);
            if (isFinish){
               updateCommonPath();
            }
        }else if (prop == PROPERTIES.EMBOSS_AMBIENT){
            // Emboss, color and transparency changes only affect the paint, so a redraw is enough
            // and no path is rebuilt.
            if (mFilling != null){
                mFilling.setAmbientValue(value);
                if (isFinish){
                    invalidate();
                }
            }
        }else if (prop == PROPERTIES.EMBOSS_SPECULAR){
            if (mFilling != null){
                mFilling.setSpecularValue(value);
                if (isFinish){
                    invalidate();
                }
            }
        }else if (prop == PROPERTIES.EMBOSS_BLUR_RADIUS){
            if (mFilling != null){
                mFilling.setBlurRadiusValue(value);
                if (isFinish){
                    invalidate();
                }
            }
        }else if (prop == PROPERTIES.BCK_COLOR){
            if (mFilling != null){
                mFilling.setColor(value);
                if (isFinish){
                    invalidate();
                }
            }
        }else if (prop == PROPERTIES.BCK_TRANSPARENCY){
            if (mFilling != null){
                mFilling.setTransparency(value);
                if (isFinish){
                    invalidate();
                }
            }
        }else if (prop == PROPERTIES.FRAME_ROTATION){
            // Kept in mRotation for getCurrentProp and pushed to both paths and the decor.
            mRotation = value;
            mInnerPath.setRotation(mRotation, true);
            if (isBck) {

            }else {
                mOutterPath.setRotation(mRotation, true);
            }
            mDecoratedFrame.setCurrentPathProp(prop, mRotation, 0, false);
            if (isFinish){
                updateCommonPath();
            }
        }else if (prop == PROPERTIES.FRAME_SHIFT_X){
            // value is an absolute shift in percent; only the change since the last call is moved,
            // converted to pixels. Example: mShiftX 20, value 30 and width 1000 give a 100 px
            // move. The decor receives the same move truncated to int.
            float tmp = (value - mShiftX) * mInnerPath.getScreenWidth()/100;
            mShiftX = value;
            mInnerPath.setShiftX(tmp, true);
            if (isBck) {

            }else {
                mOutterPath.setShiftX(tmp, true);
            }
            mDecoratedFrame.setCurrentPathProp(prop, (int) tmp, 0, false);
            if (isFinish){
                updateCommonPath();
            }
        }else if (prop == PROPERTIES.FRAME_SHIFT_Y){
            // Vertical counterpart of FRAME_SHIFT_X: the delta since the stored mShiftY is moved.
            float tmp = (value - mShiftY) * mInnerPath.getScreenWidth()/100;
            mShiftY = value;
            mInnerPath.setShiftY(tmp, true);
            if (isBck) {

            }else {
                mOutterPath.setShiftY(tmp, true);
            }
            mDecoratedFrame.setCurrentPathProp(prop, (int) tmp, 0, false);
            if (isFinish){
                updateCommonPath();
            }
        }else if (prop == PROPERTIES.BCK_BLUR){
            // screen height without three rows and the ad banner
            int availableHeight = Resources.getSystem().getDisplayMetrics().heightPixels - (int)getResources().getDimension(R.dimen.row_height) * 3 - (int)getResources().getDimension(R.dimen.ad_height);
            // Blur is prepared for the outer width in pixels and the available height, and the
            // view itself is handed to Filling.
            mFilling.setBlur(value, getContext(), mOutterPath.getAbsoluteSizeX(), availableHeight, this);
        }else{
            // Any other property belongs to the decor.
            mDecoratedFrame.setCurrentProp(prop, value);
            // Decor size or scatter can change getFrameThickness. An ordinary frame is therefore
            // recentered and resized once the edit finishes, as FRAME_THICKNESS does.
            if (((prop == PROPERTIES.DECOR_SIZE) || (prop == PROPERTIES.DECOR_SCATTER))&&(!isBck)&&(!isOutter)){
                if (isFinish){
                    float offset = getFrameThickness();

                    float x1 = (mInnerPath.getSizeX()/2+ListConstants.SIZE_FOR_SHADOWS)*mInnerPath.getScreenWidth()/100 + offset;
                    // Centers are truncated to whole pixels, so the paths and the int values sent
                    // to the decor agree.
                    x1 = (int)x1;
                    float y1 = (mInnerPath.getSizeY()/2+ListConstants.SIZE_FOR_SHADOWS)*mInnerPath.getScreenHeight()/100 + offset;
                    y1 = (int)y1;

                    mInnerPath.setCenterX(x1,false);
                    mOutterPath.setCenterX(x1,false);
                    mInnerPath.setCenterY(y1,true);
                    mOutterPath.setCenterY(y1,true);

                    mDecoratedFrame.setCurrentPathProp(PROPERTIES.CENTER_X, (int) x1, 0, false);
                    mDecoratedFrame.setCurrentPathProp(PROPERTIES.CENTER_Y, (int) y1, 0, false);

                    updateCommonPath();

                    float w1 = (mInnerPath.getSizeX() + 2 * SIZE_FOR_SHADOWS)* mInnerPath.getScreenWidth() / 100;
                    w1 += offset * 2;

                    float h1 = (mInnerPath.getSizeY() + 2 * SIZE_FOR_SHADOWS)* mInnerPath.getScreenHeight() / 100;
                    h1 += offset * 2;

                    requestLayout();
                    setLayoutParamsWidth((int) w1);
                    setLayoutParamsHeight((int) h1);
                }
            }
            // Redraw for decor-only changes on the final call.
            if (isFinish){
                invalidate();
            }
        }
    }



    /**
     * Changes only the params; callers issue requestLayout themselves just before.
     */
    public void setLayoutParamsWidth(int val){
        getLayoutParams().width = val;
    }

    public void setLayoutParamsHeight(int val){
        getLayoutParams().height = val;
    }

    /**
     * Resizes the view to the inner size plus shadow margins, converted to pixels, plus the frame
     * thickness on each side. This is the same formula the SIZEX and SIZEY branches use.
     */
    public void updateSize(){
        float offset = getFrameThickness();
        float w1 = (mInnerPath.getSizeX() + 2 * SIZE_FOR_SHADOWS)* mInnerPath.getScreenWidth() / 100;
        w1 += offset * 2;
        float h1 = (mInnerPath.getSizeY() + 2 * SIZE_FOR_SHADOWS)* mInnerPath.getScreenHeight() / 100;
        h1 += offset * 2;
        requestLayout();
        setLayoutParamsWidth((int) w1);
        setLayoutParamsHeight((int) h1);
    }

    /**
     * Frame width in pixels: the larger of the decor's thickness and mThickness percent of the
     * larger screen dimension. Example: mThickness 5 on 1080 x 1920 gives 96; with decor thickness
     * 60 the result is 96, with 120 it is 120.
     */
    public float getFrameThickness(){
        float offset = mDecoratedFrame.getDecorThickness();
        offset = Math.max(mThickness * Math.max(mInnerPath.getScreenWidth(), mInnerPath.getScreenHeight()) / 100, offset);
        return offset;
    }

    /**
     * Reads a property back. Shape values come from the inner path, shifts from the view's
     * translation in pixels rather than the stored percent, and centers from the screen midpoint;
     * unmatched properties are asked of the decor.
     */
    public int getCurrentProp(PROPERTIES prop) {
        if (prop == ListConstants.PROPERTIES.SHAPE){
            return mInnerPath.getType();
        }else if(prop == ListConstants.PROPERTIES.ROUNDED_SIZE){
            return mInnerPath.getSizeRounded();
        }else if(prop == ListConstants.PROPERTIES.SIZEX){
            return (int) mInnerPath.getSizeX();
        }else if(prop == ListConstants.PROPERTIES.SIZEY){
            return (int)mInnerPath.getSizeY();
        }else if(prop == ListConstants.PROPERTIES.INNER_RADIUS){
            return (int)mInnerPath.getInnerRadius();
        }else if(prop == ListConstants.PROPERTIES.FRAME_THICKNESS){
            return (int)mThickness;
        }else if (prop == ListConstants.PROPERTIES.FRAME_ROTATION){
            return mRotation;
        }else if (prop == ListConstants.PROPERTIES.FRAME_SHIFT_X){
            // Pixel sum of translationX of this view and its ancestors, not mShiftX.
            return (int) getRelativeLeft(this);
        }else if (prop == ListConstants.PROPERTIES.FRAME_SHIFT_Y){
            return (int) getRelativeTop(this);
        }else if (prop == ListConstants.PROPERTIES.CENTER_X){
            return (int)(mInnerPath.getScreenWidth()/2);
        }else if (prop == ListConstants.PROPERTIES.CENTER_Y){
            return (int)(mInnerPath.getScreenHeight()/2);
        }else if (prop == ListConstants.PROPERTIES.PHOTO_ROTATION){
            return 0;
        }else if (prop == ListConstants.PROPERTIES.CONTAINER_ROTATION){
            return 0;
        }else if (prop == ListConstants.PROPERTIES.BCK_TRANSPARENCY){
            return mFilling.getTransparency();
        }else if (prop == PROPERTIES.BCK_BLUR){
            return mFilling.getBlur();
        }else if (prop == PROPERTIES.CALC_THICKNESS){
            return (int) getFrameThickness();
        }
        else{
            return mDecoratedFrame.getCurrentProp(prop);
        }
    }

    /**
     * Walks up the parents adding translationX until the parent is the root view, so the root's
     * own translation is not counted.
     */
    private float getRelativeLeft(View myView) {
        if (myView.getParent() == myView.getRootView())
            return myView.getTranslationX();
        else
            return myView.getTranslationX() + getRelativeLeft((View) myView.getParent());
    }

    private float getRelativeTop(View myView) {
        if (myView.getParent() == myView.getRootView())
            return myView.getTranslationY();
        else
            return myView.getTranslationY() + getRelativeTop((View) myView.getParent());
    }

    private float getPhotoRotate(View myView) {
        if (myView.getParent() == myView.getRootView())
            return myView.getRotation();
        else
            return myView.getRotation() + getRelativeTop((View) myView.getParent());
    }

    public void selectDecoratedItem(int pos){
        mDecoratedFrame.selectItem(pos);
    }
    public void unSelectDecoratedItem(int pos){
        mDecoratedFrame.unSelectItem(pos);
    }

    /**
     * Removing one item redraws at once; deleteAllDecor leaves the redraw to the caller.
     */
    public void deleteDecor(int pos){
        mDecoratedFrame.deleteDecor(pos);
        invalidate();
    }
    public void deleteAllDecor(){
        mDecoratedFrame.deleteAllDecor();
    }

    public void selectDecorateAll(){
        mDecoratedFrame.selectAll();
    }
    public void unSelectDecorateAll(){
        mDecoratedFrame.unSelectAll();
    }

    /**
     * Uses the same available height as BCK_BLUR. The redraw here only happens for a texture
     * without a URI; for one with a URI the view is handed to Filling instead.
     */
    public void setTexture(TextTexture value, Context context) {
        if (mFilling != null){
            int availableHeight = Resources.getSystem().getDisplayMetrics().heightPixels - (int)getResources().getDimension(R.dimen.row_height) * 3 - (int)getResources().getDimension(R.dimen.ad_height);

            mFilling.setTexture(value, context, mOutterPath.getAbsoluteSizeX(), availableHeight, this);
            if (value.getUri() == null){
                invalidate();
            }
        }
    }

    /**
     * These getters read through mFilling without a null check; init always creates it.
     */
    public TextTexture getTexture(){
        return mFilling.getTexture();
    }

    public TextGradient getGradient(){
        return mFilling.getGradient();
    }

    public TextShadow getShadow(){
        return mFilling.getShadow();
    }
    public TextEmboss getEmboss(){
        return mFilling.getEmboss();
    }

    public boolean isWithBck(){
        return mFilling.isWithBck();
    }
    public boolean isWithShadow(){
        return mFilling.isWithShadow();
    }
    public boolean isWithEmboss(){
        return mFilling.isWithEmboss();
    }

    public int getFillingType() { return mFilling.getType();}
    public int getColorFilling(){return mFilling.getColor();}


    public void setEmboss(TextEmboss value) {
        if (mFilling != null){
            mFilling.setEmboss(value);
            invalidate();
        }
    }

    public void setShadow(TextShadow value) {
        if (mFilling != null){
            mFilling.setShadow(value);
            invalidate();
        }
    }

    public int getCurrentShape() {
        if (mInnerPath != null){
            return mInnerPath.getType();
        }else{
            return 0;
        }
    }

    /**
     * refresh false lets a caller batch this with other changes before a single redraw.
     */
    public void setWithBck(boolean what, boolean refresh){
        mFilling.setWithBck(what);
        if (refresh){
            invalidate();
        }
    }
    public boolean getWithBck(){
        return mFilling.getWithBck();
    }

    /**
     * Recomputes only gradient fills of background and outer frames, whose gradient is placed in
     * container coordinates and offset by half the space the outer path leaves in the container.
     * The with-background flag is saved and restored around setGradient, so that call cannot
     * change it. The context must be a MainActivity.
     */
    public void updateGradient(){
        if ((mFilling.getType() == FILLING_GRADIENT)&&((isBck)||(isOutter))) {
            int offsetX = (int) ((((MainActivity) getContext()).getContainerWidth() - mOutterPath.getAbsoluteSizeX())/2);
            int offsetY = (int) ((((MainActivity) getContext()).getContainerHeight() - mOutterPath.getAbsoluteSizeY())/2);

            boolean with = mFilling.getWithBck();
            mFilling.setGradient(mFilling.getGradient(), (int) mOutterPath.getAbsoluteSizeX(), (int) mOutterPath.getAbsoluteSizeY(), offsetX, offsetY);
            mFilling.setWithBck(with);
        }
    }

    /**
     * An ordinary frame's view is sized around the frame, so its offset is 0. Background and outer
     * frames center the gradient in the container: container width 1080 and outer width 880 give
     * offsetX 100.
     */
    public void setGradient(TextGradient value) {
        if (mFilling != null){
            int offsetX = 0;
            int offsetY = 0;
            if ((isBck)||(isOutter)) {
                offsetX = (int) ((((MainActivity) getContext()).getContainerWidth() - mOutterPath.getAbsoluteSizeX())/2);
                offsetY = (int) ((((MainActivity) getContext()).getContainerHeight() - mOutterPath.getAbsoluteSizeY())/2);
            }
            mFilling.setGradient(value, (int) mOutterPath.getAbsoluteSizeX(), (int) mOutterPath.getAbsoluteSizeY(), offsetX, offsetY);
            invalidate();
        }
    }

    /**
     * Stores the new thickness in percent and rebuilds the geometry that depends on it. An
     * ordinary frame recenters both paths by the new pixel thickness and grows the outer edge
     * around the inner one; an outer frame shrinks the inner edge inside the outer one; a
     * background changes neither edge. The decor is updated afterwards.
     */
    public void setThickness(float value, boolean isFinish) {
        mThickness = value;
        if ((isBck)) {

        }else{
            if (isOutter) {

            }else{
                // Read after mThickness is stored, so the offset already reflects the new value.
                float offset = getFrameThickness();
                mInnerPath.setCenterX((mInnerPath.getSizeX()/2+ListConstants.SIZE_FOR_SHADOWS)*mInnerPath.getScreenWidth()/100 + offset, false);
                mOutterPath.setCenterX((mInnerPath.getSizeX()/2+ListConstants.SIZE_FOR_SHADOWS)*mInnerPath.getScreenWidth()/100 + offset, false);
                mInnerPath.setCenterY((mInnerPath.getSizeY()/2+ListConstants.SIZE_FOR_SHADOWS)*mInnerPath.getScreenHeight()/100 + offset, true);
                mOutterPath.setCenterY((mInnerPath.getSizeY()/2+ListConstants.SIZE_FOR_SHADOWS)*mInnerPath.getScreenHeight()/100 + offset, false);
                // Outer size = inner size + 2 * thickness: inner 60 and thickness 4 give 68.
                mOutterPath.updateInnerPath(mThickness, mInnerPath.getSizeX() + 2 * mThickness, mInnerPath.getSizeY() + 2 * mThickness);
            }
        }
        if ((isOutter)) {
            // Inner size = outer size - 2 * thickness: outer 80 and thickness 5 give 70.
            mInnerPath.updateInnerPath(mThickness, mOutterPath.getSizeX() - 2 * mThickness, mOutterPath.getSizeY() - 2 * mThickness);
        }
        if (mDecoratedFrame != null) {
            float value2 = mThickness;
            // The decor never gets a thinner band than FRAME_THICKNESS_DECOR_MIN, even when the
            // frame itself is thinner or zero.
            if (value2 < ListConstants.FRAME_THICKNESS_DECOR_MIN) {
                value2 = FRAME_THICKNESS_DECOR_MIN;
            }
            if ((isOutter)) {
                // An outer frame's decor path sits half a thickness inside each side of the outer
                // edge. Other frames grow it around the inner edge and offset it by half the pixel
                // thickness.
                mDecoratedFrame.updateInnerPath(value2, mOutterPath.getSizeX() - mThickness, mOutterPath.getSizeY() - mThickness, 0, false);
            }else{
                float offset = getFrameThickness();
                mDecoratedFrame.updateInnerPath(value2, mInnerPath.getSizeX() + value2, mInnerPath.getSizeY() + value2, offset / 2, true);
            }
            // Decor width in pixels: screen width 1000 and value2 6 give 60.
            mDecoratedFrame.setWidth((int)(mInnerPath.getScreenWidth() * value2/100));
            mDecoratedFrame.updateSprites();

        }

        if (isFinish) {
            updateCommonPath();
        }
    }

    public void setRandDecor(){
        if (mDecoratedFrame != null){
            mDecoratedFrame.setRandDecor();
        }
    }

    /**
     * Rebuilds the ring, then the decor sprites, then redraws.
     */
    public void reDrawCurrentFrame(){
        updateCommonPath();
        mDecoratedFrame.updateSprites();
        invalidate();
    }

    /**
     * Items can be added in a batch: sprites are rebuilt and the view redrawn only on the
     * finishing call.
     */
    public void setItemDecor(ItemOfDecor item, boolean isFinish){
        if (mDecoratedFrame != null){
            mDecoratedFrame.addItem(item);
            if (isFinish){
                mDecoratedFrame.updateSprites();
                invalidate();
            }
        }
    }

    public float getThickness(){
        return mThickness;
    }

    /**
     * Leaves mCommonPath as it is until both paths exist, but always invalidates. A background
     * adds only the outer path, so it is filled solid.
     */
    public void updateCommonPath(){
        if ((mOutterPath != null)&&(mInnerPath != null)) {
            mCommonPath.reset();
            mCommonPath.setFillType(Path.FillType.EVEN_ODD);
            mCommonPath.addPath(mOutterPath.getPath());
            if (isBck) {

            }else {
                mCommonPath.addPath(mInnerPath.getPath());
            }
        }
        invalidate();
    }

    private void init(Context context) {
        mFilling = new Filling();
        // A software layer is set because shadow layers and mask filters such as EmbossMaskFilter
        // are not drawn by hardware acceleration on many API levels.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mDecoratedFrame = new DecoratedFrame(context);
    }

    public int getCountOfItemDecor(){
        return mDecoratedFrame.getCountOfItemDecor();
    }

    /**
     * Draws nothing until the view has a size and both paths and the filling exist. The shadow is
     * drawn only with the background on, and first, so the fill covers it; decor is drawn last, on
     * top.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = 0;
        int h = 0;
        if (w == 0){
            w = getWidth();
        }
        if (h == 0){
            h = getHeight();
        }
        if ((w != 0)&&(h != 0)){
            if (mInnerPath == null) return;
            if (mOutterPath == null) return;
            if (mFilling == null) return;
            if ((mFilling.getWithShadow())&&(mFilling.getWithBck())){
                canvas.drawPath(mCommonPath, mFilling.getShadowPaint());
            }

            if (mFilling.getWithBck()) {
                canvas.drawPath(mCommonPath, mFilling.getPaint());
            }

            if (mDecoratedFrame != null) {
                mDecoratedFrame.onDraw(canvas);
            }
        }
    }

    /**
     * Redraws the frame onto an export canvas: matrix and Koef map view coordinates to output
     * pixels, rot rotates around the view center and deltaX/deltaY shift after that. Copies of the
     * matrix and of mCommonPath are transformed, so the view's own path and the caller's matrix
     * stay as they were.
     */
    public void drawOnCanvas(Canvas canvas, Matrix matrix, float Koef, float deltaX, float deltaY, float centerX, float centerY, float rot) {
        Matrix tmpMatrix = new Matrix(matrix);

        int w = 0;
        int h = 0;
        if (w == 0){
            w = getWidth();
        }
        if (h == 0){
            h = getHeight();
        }

        if ((w != 0)&&(h != 0)){
            if (mInnerPath == null) return;
            if (mOutterPath == null) return;
            if (mFilling == null) return;

            Path tmpPath = mCommonPath;

            Path path = new Path(tmpPath);
            // preRotate applies the rotation before the caller's matrix, and postTranslate applies
            // the shift after it.
            tmpMatrix.preRotate(rot, w / 2, h / 2);
            tmpMatrix.postTranslate(deltaX, deltaY);

            path.transform(tmpMatrix);

            if ((mFilling.getWithShadow())&&(mFilling.getWithBck())){
                if (mFilling.getShadow() != null){
                    TextPaint paint = new TextPaint();
                    paint.set(mFilling.getShadowPaint());

                    TextShadow shadow = mFilling.getShadow();
                    // Shadow radius and offset are scaled by Koef to keep their look at output
                    // size: radius 8 at Koef 2.5 becomes 20.
                    paint.setShadowLayer(shadow.getShadowRadius() * Koef, shadow.getShiftX() * Koef, shadow.getShiftY() * Koef, shadow.getColor());
                    canvas.drawPath(path, paint);
                }
            }

            if (mFilling.getWithBck()) {
                TextPaint paint = new TextPaint();
                paint.set(mFilling.getPaint());

                // The emboss filter is rebuilt with its blur radius scaled by Koef; the light
                // direction is copied into a new array.
                if (mFilling.isWithEmboss()){
                    TextEmboss embossTmp = mFilling.getEmboss();
                    float[] direction = {embossTmp.getEmbossDirection()[0], embossTmp.getEmbossDirection()[1], embossTmp.getEmbossDirection()[2]};
                    float ambient = embossTmp.getAmbientValue();
                    float specular = embossTmp.getSpecularValue();
                    float blurRadius = embossTmp.getBlurRadiusValue() * Koef;
                    paint.setMaskFilter(new EmbossMaskFilter(direction, ambient, specular, blurRadius));
                }

                // The shared shader is rescaled for output and must be put back by
                // returnShaderAfterSave after drawing, or the on-screen fill would keep the export
                // scale.
                updateShaderForSave(paint, Koef, mOutterPath.getAbsoluteSizeX(), mOutterPath.getAbsoluteSizeY());

                // Translating the canvas and moving the path back by the same amount leaves the
                // path in place but moves the shader's origin to (centerX, centerY) * Koef.
                if ((centerX != 0)||(centerY != 0)) {
                    canvas.translate(centerX * Koef, centerY * Koef);

                    Matrix tmpMatrixTr = new Matrix();
                    tmpMatrixTr.setTranslate(-centerX * Koef, -centerY * Koef);
                    path.transform(tmpMatrixTr);
                }
                canvas.drawPath(path, paint);
                // Undoes that translation; with both centers 0 it translates by 0.
                canvas.translate(-centerX * Koef, -centerY * Koef);

                returnShaderAfterSave(paint, Koef, mOutterPath.getAbsoluteSizeX(), mOutterPath.getAbsoluteSizeY());
            }

            // The decor path goes through the same matrix and is passed to the decor's scaled draw
            // as a PathMeasure of the transformed outline.
            if (mDecoratedFrame != null) {
                Path decoratedPath = mDecoratedFrame.mPath.getPath();
                Path decoratedPath2 = new Path(decoratedPath);
                decoratedPath2.transform(tmpMatrix);
                PathMeasure pathMeasure = new PathMeasure();
                pathMeasure.setPath(decoratedPath2, false);

                mDecoratedFrame.onDraw(canvas, Koef, pathMeasure);
            }
        }
    }

    /**
     * Stretched textures are rescaled by Filling for the outer size; tiled textures and gradients
     * get a plain Koef scale as their local matrix. Other fill types leave the paint's shader
     * untouched.
     */
    public void updateShaderForSave(Paint paint, float Koef, float OutX, float OutY){
        if (mFilling.getType() == FILLING_TEXTURE){
            if (mFilling.getTexture().getTypeFilling() == STRETCH_TEXTURE){
                mFilling.updateScaleMatrix(Koef, OutX, OutY);
                paint.setShader(mFilling.mBitmapShader);
            }else{
                Matrix tmpMatrix = new Matrix();
                tmpMatrix.setScale(Koef, Koef);
                mFilling.mBitmapShader.setLocalMatrix(tmpMatrix);
                paint.setShader(mFilling.mBitmapShader);
            }
        }else if (mFilling.getType() == FILLING_GRADIENT){
            Matrix tmpMatrix = new Matrix();
            tmpMatrix.setScale(Koef, Koef);
            mFilling.mGradientShader.setLocalMatrix(tmpMatrix);
            paint.setShader(mFilling.mGradientShader);
        }
    }

    /**
     * Returns the shaders to scale 1: tiled textures and gradients get an identity local matrix,
     * not the matrix they held before updateShaderForSave.
     */
    public void returnShaderAfterSave(Paint paint, float Koef, float OutX, float OutY){
        if (mFilling.getType() == FILLING_TEXTURE){
            if (mFilling.getTexture().getTypeFilling() == STRETCH_TEXTURE){
                mFilling.updateScaleMatrix(1, OutX, OutY);
            }else{
                Matrix tmpMatrix = new Matrix();
                tmpMatrix.setScale(1, 1);
                mFilling.mBitmapShader.setLocalMatrix(tmpMatrix);
            }
        }else if (mFilling.getType() == FILLING_GRADIENT){
            Matrix tmpMatrix = new Matrix();
            tmpMatrix.setScale(1, 1);
            mFilling.mGradientShader.setLocalMatrix(tmpMatrix);
        }
    }

    /**
     * Pulses the view: X and Y scale up from INIT_SCALE_ANIM, then a second set scales them back.
     * The return set starts when the first set ends or is canceled, so the view does not stay
     * enlarged.
     */
    public void animationSelected(){
        AnimatorSet animSetXY = new AnimatorSet();
        ObjectAnimator x1 = ObjectAnimator.ofFloat(this, View.SCALE_X,
                ListConstants.INIT_SCALE_ANIM,
                ListConstants.END_SCALE_ANIM);
        // Y grows to END_FRAME_SCALE_ANIM while X grows to END_SCALE_ANIM, so the two axes can end
        // at different scales.
        ObjectAnimator y1 = ObjectAnimator.ofFloat(this, View.SCALE_Y,
                ListConstants.INIT_SCALE_ANIM,
                ListConstants.END_FRAME_SCALE_ANIM);
        animSetXY.play(x1).with(y1);
        animSetXY.setDuration(ListConstants.TIME_ANIMATION_SHOW);
        animSetXY.setInterpolator(new DecelerateInterpolator());

        final AnimatorSet animSetXYBack = new AnimatorSet();
        ObjectAnimator x1b = ObjectAnimator.ofFloat(this, View.SCALE_X,
                ListConstants.END_SCALE_ANIM,
                ListConstants.INIT_SCALE_ANIM);
        ObjectAnimator y1b = ObjectAnimator.ofFloat(this, View.SCALE_Y,
                ListConstants.END_FRAME_SCALE_ANIM,
                ListConstants.INIT_SCALE_ANIM);
        animSetXYBack.play(x1b).with(y1b);
        animSetXYBack.setDuration(ListConstants.TIME_ANIMATION_HIDE);
        animSetXYBack.setInterpolator(new DecelerateInterpolator());

        animSetXY.addListener(new AnimatorListenerAdapter() {
            public void onAnimationCancel(Animator animation) {
                animSetXYBack.start();
            }
            public void onAnimationEnd(Animator animation) {
                animSetXYBack.start();
            }
        });
        animSetXY.start();
    }
}
