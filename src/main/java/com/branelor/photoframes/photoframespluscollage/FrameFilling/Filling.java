/*
 * Holds the paint state for a frame's fill. One main Paint takes its colour, alpha, shader and
 * emboss filter from the chosen fill type (colour, gradient or texture), and a second Paint
 * carries the shadow layer. setColor clears any shader, setGradient installs a gradient shader and
 * drops emboss, and setTexture or setBlur lead to updateTexture. updateTexture decodes the bitmap
 * at once or loads it through Glide, installs a repeating BitmapShader, then invalidates the
 * PhotoFrame. Transparency is kept apart and put back after colour changes. Emboss parameters are
 * stored as floats and rebuilt into a TextEmboss whenever one of them changes.
 */
package com.branelor.photoframes.photoframespluscollage.FrameFilling;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.branelor.photoframes.photoframespluscollage.Frame.PhotoFrame;
import com.branelor.photoframes.photoframespluscollage.GlideApp;
import com.branelor.photoframes.photoframespluscollage.ListConstants;
import com.branelor.photoframes.photoframespluscollage.R;
import com.branelor.photoframes.photoframespluscollage.utils.utilsImage;
import com.branelor.photoframes.photoframespluscollage.utils.utilsMessages;

import java.util.Random;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.internal.FastBlur;

public class Filling {
    /**
     * setColor, setTransparency, setGradient and setBitmapTexture turn this back on; only
     * setWithBck turns it off.
     */
    private boolean mWithBck = true;

    private int     mType = 0;

    private Paint   mPaint = null;
    private Paint   mPaintShadow = null;

    public  BitmapShader mBitmapShader;
    public  Shader mGradientShader;
    private int mColor;
    /**
     * These hold the pixel size of the current texture bitmap, which updateScaleMatrix uses. They
     * stay 0 until a bitmap is set.
     */
    public  int mWidthTexture = 0;
    public  int mHeightTexture = 0;
    /**
     * This is an alpha value for Paint.setAlpha (0–255). It is reapplied after each colour change.
     */
    private int mTransparency = ListConstants.TRANSPARENCY_DEFAULT;

    /**
     * These are the last emboss parameters. setEmboss() combines them into a new TextEmboss.
     */
    private
    float   ambientValue = 0.5F;
    private float   specularValue = 5.0F;
    private float   blurRadiusValue = 10.0F;

    private boolean mWithShadow = false;
    private boolean mWithEmboss = false;

    private TextShadow mShadow = null;
    private TextTexture mTexture = null;
    private TextGradient mGradient = null;
    private TextEmboss mEmboss = null;
    private int mBlur = ListConstants.NO_BLUR;

    public Filling() {
        mPaint = new Paint();
        mPaint.setColor(Color.BLUE);
        mPaint.setStyle(Paint.Style.FILL);

        mPaintShadow = new Paint();
        mPaintShadow.setColor(Color.WHITE);
        mPaintShadow.setStyle(Paint.Style.FILL);
    }

    public
    void    setColor (int color) {
        // A shader overrides the paint colour, so switching to a plain colour fill has to remove
        // it.
        if (mType != ListConstants.FILLING_COLOR) {
            mType = ListConstants.FILLING_COLOR;
            mPaint.setShader(null);
        }
        mColor = color;
        mPaint.setColor(mColor);
        // Paint.setColor also replaces the alpha with the colour's own alpha, so the stored
        // transparency must be set again afterwards.
        mPaint.setAlpha(mTransparency);
        if (!mWithBck)
            mWithBck = true;
    }

    public
    void    setTransparency (int transparency) {
        mTransparency = transparency;
        mPaint.setAlpha(mTransparency);
        // The shadow paint fades together with the fill.
        mPaintShadow.setAlpha(mTransparency);
        if (!mWithBck)
            mWithBck = true;
    }

    public
    int    getTransparency () {
        return mTransparency;
    }

    public
    void           setWithBck (boolean mWithBack) {
        this.mWithBck = mWithBack;
    }

    public
    boolean   getWithBck () {
        return mWithBck;
    }

    public Paint getPaint () {
        return mPaint;
    }

    public Paint getShadowPaint () {
        return mPaintShadow;
    }

    public
    void    setAmbientValue (int ambientValue) {
        // The integer input is divided by EMBOSS_AMBIENT_KOEFF to give the float ambient level.
        this.ambientValue = (float)ambientValue / ListConstants.EMBOSS_AMBIENT_KOEFF;
        // Each emboss setter rebuilds and applies the whole filter, so changing any one value
        // turns emboss on, except for gradient fills.
        setEmboss ();
    }

    public
    void    setSpecularValue (int specularValue) {
        this.specularValue = (float)specularValue;
        setEmboss ();
    }

    public int getBlur () {
        return mBlur;
    }

    public
    void    setBlurRadiusValue (int blurRadiusValue) {
        this.blurRadiusValue = (float)blurRadiusValue;
        setEmboss ();
    }

    public
    void setEmboss () {
        // The light direction is fixed at (1, 1, 1). Only ambient, specular and blur come from the
        // stored values.
        setEmboss (new TextEmboss (1, 1, 1, ambientValue, specularValue, blurRadiusValue));
    }

    public TextShadow  getShadow () {
        return mShadow;
    }

    public
    void  setShadow () {
        // The default shadow has a radius of 10, an offset of 5, 5 and a black colour.
        setShadow (new TextShadow (10, 5, 5, Color.BLACK));
    }

    public
    void   setShadow (TextShadow textShadow) {
        mShadow = textShadow;

        // An empty shadow only clears the flag; the layer already on mPaintShadow is left as it
        // was.
        if (mShadow.isEmpty()) {
            mWithShadow = false;
        }
        else {
            mWithShadow = true;
            mPaintShadow.setShadowLayer (mShadow.getShadowRadius(), mShadow.getShiftX(), mShadow.getShiftY(), mShadow.getColor());
        }
    }

    public boolean isWithBck() {
        return mWithBck;
    }

    public int getType() {
        return mType;
    }

    public int getColor() {
        return mColor;
    }

    public
    boolean     isWithShadow() {
        return mWithShadow;
    }

    public
    boolean     isWithEmboss() {
        return mWithEmboss;
    }

    public
    void        setWithShadow (boolean withShadow) {
        mWithShadow = withShadow;
    }

    public boolean getWithShadow () {
        return mWithShadow;
    }

    public
    void setEmboss (TextEmboss textEmboss) {
        mEmboss = textEmboss;

        // A gradient fill is never embossed, whatever TextEmboss is passed in.
        if (mEmboss.isEmpty() || mType == ListConstants.FILLING_GRADIENT) {
            mWithEmboss = false;
            mPaint.setMaskFilter(null);
        }
        else {
            mWithEmboss = true;
            mPaint.setMaskFilter(textEmboss.getEmboss());
        }
    }

    public TextEmboss getEmboss () {
        return mEmboss;
    }

    private
    void applyFilter (TextView tv, float[] direction, float ambient, float specular, float blurRadius) {
        // force canvas to support filters
        tv.setLayerType(tv.LAYER_TYPE_SOFTWARE, null);

        EmbossMaskFilter filter = new EmbossMaskFilter(direction, ambient, specular, blurRadius);
        tv.getPaint().setMaskFilter(filter);
    }

    public
    void setRandFilling (Context context, float frameLeft, float frameTop, boolean bck) {
        // The seed is the current time in whole seconds, so calls within the same second pick the
        // same colour.
        Random rand = new Random (System.currentTimeMillis() / 1000);

        setColor(getRandomColor(rand, bck));
    }

    public
    void setGradient (TextGradient textGradient, int centerX, int centerY, int width, int height) {
        // The type is set before the emboss check, so the setEmboss call below sees a gradient
        // fill and removes the mask filter.
        mType = ListConstants.FILLING_GRADIENT;
        mGradient = textGradient;

        if (mWithEmboss)
            setEmboss(new TextEmboss());

        // A centre of (0, 0) selects the shader overload that takes only the size.
        if (centerX == 0 && centerY == 0)
            mGradientShader = mGradient.getShader(width, height);
        else
            mGradientShader = mGradient.getShader(centerX, centerY, width, height);
        mPaint.setShader(mGradientShader);
        if (!mWithBck)
            mWithBck = true;
    }

    public TextGradient getGradient () {
        return mGradient;
    }

    public TextTexture getTexture () {
        return mTexture;
    }

    public
    void setBitmapTexture (Bitmap bitmap, float width, float height) {
        // The bitmap size is recorded first because updateScaleMatrix, at the end, divides by it.
        mWidthTexture = bitmap.getWidth();
        mHeightTexture = bitmap.getHeight();

        // A new shader tiles the bitmap in both directions from an identity local matrix.
        mBitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        mPaint.setShader(mBitmapShader);
        if (!mWithBck)
            mWithBck = true;
        updateScaleMatrix (1, width, height);
    }

    public
    void setTexture (TextTexture textTexture, Context context, final float width, final float height, final PhotoFrame photoFrame) {
        // The type and texture must be set before updateTexture, which reads both.
        mType = ListConstants.FILLING_TEXTURE;
        mTexture = textTexture;

        updateTexture (context, width, height, photoFrame);
    }

    public void setBlur(int blurRadius, Context context, final float width, final float height, final PhotoFrame photoFrame){
        mBlur = blurRadius;

        // For other fill types the blur value is only stored and is used by the next texture load.
        if (mType == ListConstants.FILLING_TEXTURE)
            updateTexture (context, width, height, photoFrame);
    }

    public
    void    updateTexture (Context context, final float width, final float height, final PhotoFrame photoFrame) {
        BitmapFactory.Options options;
        Bitmap                bitmap;

        if (mTexture == null)
            return;

        try {
            // Repeat textures with no URI are decoded from the resource on this thread, and the
            // frame is redrawn at once.
            if (mTexture.getUri() == null && mTexture.getTypeFilling() == ListConstants.REPEAT_TEXTURE) {
                options = new BitmapFactory.Options();
                options.inScaled = true;
                bitmap  = BitmapFactory.decodeResource(context.getResources(), mTexture.getDetailResource(), options);
                // The blur is applied only when mBlur is above 1, with radius mBlur × BLUR_RADIUS,
                // so mBlur = 1 leaves the bitmap sharp.
                bitmap = mTexture.getTypeFilling() != ListConstants.REPEAT_TEXTURE || mBlur <= 1 ? bitmap : FastBlur.blur(bitmap,mBlur * ListConstants.BLUR_RADIUS,false);
                setBitmapTexture (bitmap, width, height);
                photoFrame.invalidate ();
            }
            else {
                // If loading fails, the previous shader and bitmap stay in place. A load that
                // finishes after another fill or texture was chosen is dropped.
                final TextTexture texture = mTexture;
                // Glide delivers the bitmap later through this target. The override size is the
                // width and height truncated to int.
                SimpleTarget target = new SimpleTarget<BitmapDrawable>() {
                    @Override
                    public void onResourceReady(BitmapDrawable resource, Transition<? super BitmapDrawable> transition) {
                        if (mType != ListConstants.FILLING_TEXTURE || mTexture != texture) return;
                        setBitmapTexture(utilsImage.drawableToBitmap(resource), width, height);
                        photoFrame.invalidate();
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {

                    }
                };
                if (mTexture.getUri() == null) {
                    // NO_BLUR loads without a blur transformation. Any other value
                    // runs BlurTransformation, then CenterInside.
                    if (mBlur == ListConstants.NO_BLUR)
                        GlideApp.with(context).load(mTexture.getDetailResource()).override((int)width, (int)height).dontAnimate().centerInside().into(target);
                    else {
                        MultiTransformation multiTransformation = new MultiTransformation(new BlurTransformation(mBlur, ListConstants.BLUR_RADIUS), new CenterInside());
                        GlideApp.with(context).load(mTexture.getDetailResource()).apply(RequestOptions.bitmapTransform(multiTransformation)).override((int) width, (int) height).dontAnimate().into(target);
                    }
                }
                else {
                    if (mBlur == ListConstants.NO_BLUR)
                        GlideApp.with(context).load(mTexture.getUri()).override((int)width, (int)height).dontAnimate().centerInside().into(target);
                    else {
                        MultiTransformation multiTransformation = new MultiTransformation(new BlurTransformation(mBlur, ListConstants.BLUR_RADIUS), new CenterInside());
                        GlideApp.with(context).load(mTexture.getUri()).apply(RequestOptions.bitmapTransform(multiTransformation)).override((int) width, (int) height).dontAnimate().into(target);
                    }
                }
            }
        }
        catch (OutOfMemoryError e){
            System.gc();
            utilsMessages.alert (context, context.getString(R.string.error_loading));
        }
    }

    public
    int getRandomColor (Random rand) {
        // The colour is always opaque, and each channel is drawn from 0–255.
        return Color.argb(255, rand.nextInt(256), rand.nextInt(256), rand.nextInt(256));
    }

    public
    int getRandomColor (Random rand, boolean bck) {
        // The chosen list must not be empty, or nextInt(0) throws IllegalArgumentException.
        if (bck)
            return ListConstants.BCK_RAND_COLOR.get(rand.nextInt(ListConstants.BCK_RAND_COLOR.size()));
        else
            return ListConstants.FRAME_RAND_COLOR.get(rand.nextInt(ListConstants.FRAME_RAND_COLOR.size()));
    }

    public
    void   updateScaleMatrix (float mBitmapScale, float width, float height) {
        float  scale;
        Matrix matrix;

        if (mTexture == null)
            return;

        // Only stretch textures get a scaling matrix; other textures keep tiling from the origin
        // at their own size. This needs a bitmap shader and a non-zero texture size set first.
        if (mType == ListConstants.FILLING_TEXTURE && mTexture.getTypeFilling() == ListConstants.STRETCH_TEXTURE) {
            // Scales the bitmap to cover the area and centres it. A 200×100 bitmap in a 400×400
            // area gets scale max(2, 4) = 4, which makes it 800×400, then a shift of (−200, 0),
            // then scaling by mBitmapScale.
            scale = Math.max(width / mWidthTexture, height / mHeightTexture);
            matrix = new Matrix();
            matrix.setScale (scale, scale);
            matrix.postTranslate((width  - mWidthTexture  * scale) / 2, (height - mHeightTexture * scale) / 2);
            matrix.postScale(mBitmapScale, mBitmapScale);
            mBitmapShader.setLocalMatrix(matrix);
        }
    }
}
