/*
 * Displays a bitmap clipped to a FramePath shape. initData must run first to build the path and
 * the pixel size from screen-percentage values. setImageDrawable clears the shader, and the next
 * draw rebuilds it through createShader. calculateDrawableSizes turns the bitmap size, view size
 * and the user's accumulated pan, zoom and rotation into matrix and hands its inverse to the path,
 * so onDraw and drawOnCanvas can concatenate matrix and fill the path with the bitmap shader. The
 * property setters resize both the path and the layout params.
 */
package com.branelor.photoframes.photoframespluscollage.Photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.branelor.photoframes.photoframespluscollage.Frame.FramePath;
import com.branelor.photoframes.photoframespluscollage.ListConstants;

public class ImageViewShape extends AppCompatImageView {
    FramePath mPath=null;
    Paint mImagePaint;
    Paint mWhitePaint;
    protected BitmapShader shader;
    protected Matrix matrix;
    /**
     * Accumulated pan in bitmap pixels, clamped in calculateDrawableSizes so the scaled bitmap
     * keeps covering the view.
     */
    private float mShiftX = 0.0f;
    private float mShiftY = 0.0f;
    private boolean mConstShifts = false;
    private float calcScale;
    private float calcTranslateX;
    private float calcTranslateY;
    /**
     * User zoom multiplier on top of the fit-to-cover scale.
     */
    private  float mScale=1.0f;
    protected int viewWidth;
    protected int viewHeight;
    protected Drawable drawable;
    Matrix pathMatrix;
    private float mPhotoAngle = 0.0f;
    private boolean showReplace=false;

    public ImageViewShape(Context context, AttributeSet attrs) {
        super(context, attrs);
        pathMatrix = new Matrix();
        mImagePaint = new Paint();
        mWhitePaint = new Paint();
        matrix = new Matrix();
        setup(context, attrs,0);
    }

    public ImageViewShape(Context context) {
        super(context);
        pathMatrix = new Matrix();
        mImagePaint = new Paint();
        mWhitePaint = new Paint();
        matrix = new Matrix();
        setup(context,null,0);
    }

    /**
     * Sizes are percentages of the screen: screenWidth 1080 and sizex 50 give viewWidth 540, and
     * integer division truncates.
     */
    public void initData(int type,int innerRadius,int rounded, int screenWidth, int screenHeight,int sizex, int sizey)
    {
        viewWidth=screenWidth*sizex/100;
        viewHeight=screenHeight*sizey/100;
        mPath=new FramePath(type,innerRadius,rounded, screenWidth, screenHeight,sizex, sizey,0.0f);
    }
    private void setup(Context context, AttributeSet attrs, int defStyle)
    {
         mImagePaint.setAntiAlias(true);
         mImagePaint.setColor(Color.WHITE);
         mWhitePaint.setAntiAlias(true);
         mWhitePaint.setColor(Color.WHITE);
    }

    /**
     * Reads from mPath, so initData must have run. Float values are truncated and unsupported
     * properties give 0.
     */
    public int getCurrentVal(ListConstants.PROPERTIES prop)
    {
        if (prop == ListConstants.PROPERTIES.SIZEX) return (int)mPath.getSizeX();
        if (prop == ListConstants.PROPERTIES.SIZEY) return (int)mPath.getSizeY();
        if (prop == ListConstants.PROPERTIES.TYPE) return mPath.getType();
        if (prop == ListConstants.PROPERTIES.INNER_RADIUS) return (int)mPath.getInnerRadius();
        if (prop == ListConstants.PROPERTIES.ROUNDED_SIZE) return mPath.getSizeRounded();
        if (prop == ListConstants.PROPERTIES.SCREEN_WIDTH) return (int)mPath.getScreenWidth();
        if (prop == ListConstants.PROPERTIES.SCREEN_HEIGHT) return (int)mPath.getScreenHeight();
        return 0;
    }
    /**
     * Adds to the pan without bounds; the next calculateDrawableSizes clamps it.
     */
    public void setPhotoShift(int x,int y)
    {
        mShiftX+=x;
        mShiftY+=y;
    }

    public void setScale(float scale)
    {
        // Multiplies, so two calls with 1.2 leave mScale at 1.44.
        mScale*=scale;
    }
    public void setPhotoAngle(float angle)
    {
        mPhotoAngle+=angle;
        // A single wrap: 350 plus 20 becomes 10, so only steps inside ±360 are sure to land in
        // [0,360).
        if (mPhotoAngle >= 360) mPhotoAngle -= 360;
        if (mPhotoAngle < 0) mPhotoAngle += 360;
    }

    public void setAbsolutePhotoAngle(float angle)
    {
        mPhotoAngle=angle;
        if (mPhotoAngle >= 360) mPhotoAngle -= 360;
        if (mPhotoAngle < 0) mPhotoAngle += 360;
    }

    protected void createShader() {

        // This also rebuilds matrix. With no usable bitmap, shader stays null and the next draw
        // tries again.
        Bitmap bm = calculateDrawableSizes();
        if (bm == null || bm.getWidth() <= 0 || bm.getHeight() <= 0) {
            // no sources, return
            return;
        }
        shader = new BitmapShader(bm, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        mImagePaint.setShader(shader);
     }
    public void update() {
        calculateDrawableSizes();
        invalidate();
    }
    /**
     * Paints the shape onto another canvas at x,y, scaled and rotated about the view centre;
     * flImage picks the photo or a plain white fill. Needs mPath from initData.
     */
    public  void  drawOnCanvas(Canvas canvas, float x, float y, float scale, float rotateDegrees,boolean flImage)
    {
        canvas.save();
        canvas.translate(x, y);
        canvas.scale(scale, scale);
        canvas.rotate(rotateDegrees, viewWidth / 2, viewHeight / 2);
        if (shader == null) createShader();
        canvas.concat(matrix);
        if (flImage) {
            canvas.drawPath(mPath.getPath(), mImagePaint);
        }
        else
           canvas.drawPath(mPath.getPath(), mWhitePaint);
        canvas.restore();
    }

    public  void updateSize()
    {
        viewWidth=(int)(mPath.getSizeX()*mPath.getScreenWidth()/100.0f);
        viewHeight=(int)(mPath.getSizeY()*mPath.getScreenHeight()/100.0f);
        requestLayout();
        // getLayoutParams is null until the view has a parent, so this must run after attaching.
        getLayoutParams().width=viewWidth;
        getLayoutParams().height=viewHeight;
    }

    public void setShape(int shape)
    {
        mPath.setType(shape,true);
    }

    /**
     * Size properties are percentages turned into pixels, and each re-centres the path at half the
     * new size. With flUpdate false the layout params are left for the caller. Unlisted properties
     * such as TYPE are ignored; setShape changes the type.
     */
    public void setCurrentVal(ListConstants.PROPERTIES prop,int val,boolean flUpdate)
    {
        if (prop == ListConstants.PROPERTIES.ROUNDED_SIZE)   mPath.setSizeRounded(val,true);
        else if (prop == ListConstants.PROPERTIES.SIZEX)
        {
            mPath.setSizeX(val,true);
            viewWidth=(int)(val*mPath.getScreenWidth()/100.0f);
            mPath.setCenterX(viewWidth/2,true);
            if (flUpdate) {
                requestLayout();
                getLayoutParams().width=viewWidth;
            }
        }
        else  if (prop == ListConstants.PROPERTIES.SIZEY){
            mPath.setSizeY(val,true);
            viewHeight=(int)(val*mPath.getScreenHeight()/100.0f);
            mPath.setCenterY(viewHeight/2,true);
            if (flUpdate) {
                requestLayout();
                getLayoutParams().height=viewHeight;
            }
        }
        else if (prop == ListConstants.PROPERTIES.SCREEN_WIDTH)
        {
            mPath.setScreenWidth(val);
            viewWidth=(int)(mPath.getSizeX()*mPath.getScreenWidth()/100.0f);
            mPath.setCenterX(viewWidth/2,true);
            if (flUpdate) {
                requestLayout();
                getLayoutParams().width=viewWidth;
            }

        }
        else if (prop == ListConstants.PROPERTIES.SCREEN_HEIGHT)
        {
            mPath.setScreenHeight(val);
            viewHeight=(int)(mPath.getSizeY()*mPath.getScreenHeight()/100.0f);
            mPath.setCenterY(viewHeight/2,true);
            if (flUpdate) {
                requestLayout();
                getLayoutParams().height=viewHeight;
            }

        }
        else if (prop == ListConstants.PROPERTIES.INNER_RADIUS)   mPath.setInnerRadius(val,true);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        onImageDrawableReset(getDrawable());
        invalidate();
    }



    /**
     * Dropping the shader makes the next draw rebuild it from the new drawable.
     */
    public final void onImageDrawableReset(Drawable drawable) {
        this.drawable=drawable;
        shader = null;
        // ImageView's own constructor sets a layout's image before this class has made its paint.
        if (mImagePaint != null) mImagePaint.setShader(null);
    }
    protected Bitmap getBitmap() {
        // Non-bitmap drawables give null, so no shader is made and the image paint fills the shape
        // plain white.
        if (drawable == null || !(drawable instanceof BitmapDrawable)) return null;
        return ((BitmapDrawable) drawable).getBitmap();
    }
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A layout matching the size already computed changes nothing. Without a shader,
        // createShader computes the matrix at the next draw.
        if (this.viewWidth == w && this.viewHeight == h) return;
        viewWidth = w;
        viewHeight = h;
        if (shader == null) {
            return;
        }
        calculateDrawableSizes();
    }

    public Bitmap calculateDrawableSizes() {

        Bitmap bm = getBitmap();
        if (bm == null) {
            return null;
        }
        int w = bm.getWidth();
        int h = bm.getHeight();
        if (w <= 0 || h <= 0) {
            return null;
        }
        float sx = Math.round(viewWidth);
        float sy = Math.round(viewHeight);
        calcTranslateX = 0;
        calcTranslateY = 0;
        float deltaX = 0;
        float deltaY = 0;
        // Compares aspect ratios without division to pick the cover scale. For a 200x100 bitmap in
        // a 100x100 view, 200*100 > 100*100, so calcScale = mScale*100/100 = 1 and deltaX =
        // round((100-200)/2) = -50 centres it.
        if ((w * sy) > (sx * h)) {
            calcScale = mScale * sy / h;
            deltaX = Math.round((sx / calcScale - w) / 2);
        } else {
            calcScale = mScale * sx / w;
            deltaY = Math.round((sy / calcScale - h) / 2);
        }
        // Negative when the scaled bitmap is larger than the view: -100 in the example above, so
        // the clamp keeps mShiftX+deltaX between -100 and 0. When zoomed out so this is positive,
        // the later clamp of each pair wins.
        float maxShiftX = Math.round(sx / calcScale - w);
        float maxShiftY = Math.round(sy / calcScale - h);
        if (!mConstShifts) {
            if (mShiftX + deltaX > 0) mShiftX = -deltaX;
            if (mShiftX + deltaX < maxShiftX) mShiftX = maxShiftX - deltaX;
            if (mShiftY + deltaY > 0) mShiftY = -deltaY;
            if (mShiftY + deltaY < maxShiftY) mShiftY = maxShiftY - deltaY;

        }
        calcTranslateX = deltaX + mShiftX;
        calcTranslateY = deltaY + mShiftY;

        // Pre-operations apply to a point first, so a bitmap pixel is rotated about the bitmap
        // centre, then translated, then scaled into view coordinates.
        matrix.reset();
        matrix.setScale(calcScale, calcScale);
        matrix.preTranslate(calcTranslateX, calcTranslateY);
        if (mPhotoAngle != 0.0f) matrix.preRotate(mPhotoAngle,w/2,h/2);
        //invert matrix
        matrix.invert(pathMatrix);
        mPath.transform(pathMatrix);
        return bm;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // mPath is null until initData, and mImagePaint can be null while the ImageView
        // constructor runs.
        if (mPath == null || mImagePaint == null) return;
        if (shader == null) createShader();
        canvas.save();
        canvas.concat(matrix);
        // showReplace swaps the photo for a plain white fill of the shape.
        if (!showReplace)
            canvas.drawPath(mPath.getPath(), mImagePaint);
        else
            canvas.drawPath(mPath.getPath(), mWhitePaint);
        canvas.restore();
    }

    public void showReplacePhotoHere()
    {
        showReplace=true;
    }
    public  void hideReplacePhotoHere()
    {
        showReplace=false;
    }

}
