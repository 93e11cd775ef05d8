/*
 * Draws one frame outline as a filled shape, white by default. setShape builds a FramePath from
 * the shape index and the given size, swaps its outline into mCommonPath and asks for a redraw.
 * onDraw then fills that path with the paint of the Filling created in init, which each of the
 * three constructors calls. Nothing is drawn while the view has no size.
 */
package com.branelor.photoframes.photoframespluscollage.Frame;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.branelor.photoframes.photoframespluscollage.FrameFilling.Filling;
import com.branelor.photoframes.photoframespluscollage.ListConstants;

public class FrameShapePreview extends View {
    Path mCommonPath = new Path();
    private Filling mFilling = null;

    private int mShape = ListConstants.SHAPE_RECTANGULAR;

    public FrameShapePreview(Context context) {
        super(context);
        init(context);
    }

    public FrameShapePreview(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public FrameShapePreview(Context context, AttributeSet attributeSet, int style) {
        super(context, attributeSet, style);
        init(context);
    }

    public
    void
    setShape (int shape, int width, int height) {
        mShape = shape;

        Log.d ("debug", "width " + getWidth() + " height " + getHeight());

        // Shape indices above 12 get a 30 px border and the rest get 10 px, so shape 13 gives 30
        // and shape 12 gives 10.
        int     borderWidth = shape > 12 ? 30 : 10;
        // The centre is half of the size passed in, so 200×100 gives (100, 50). That size comes
        // from the caller, not from the view's own bounds logged above.
        FramePath path = new FramePath (mShape, width / 2, height / 2, 0, 0, 0, 100.0F, 100.0F, width, height, borderWidth, ListConstants.INNER_RADIUS_DEFAULT_IN_PERCENT, 0);
        // The outline replaces the one drawn before, so a reused preview shows only this shape.
        mCommonPath.reset ();
        mCommonPath.addPath (path.getPath());

        invalidate();
    }

    public int getShape() {
        return mShape;
    }

    private void init(Context context) {
        mFilling = new Filling ();
        mFilling.setColor (Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw (canvas);

        int width = getWidth();
        int height = getHeight();

        // Before the first layout the width and height are 0, so drawing is skipped until the view
        // has a size.
        if (width == 0 || height == 0) {
            return;
        }

        if (mCommonPath == null) {
            return;
        }

        canvas.drawPath (mCommonPath, mFilling.getPaint());
    }
}
