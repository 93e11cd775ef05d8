/*
 * Custom View that, on each draw, rebuilds a heart outline in its Shape centered in the view and
 * fills it with the Shape's paint. setShapeRounded and setShapeInnerShadow change that paint and
 * request a redraw.
 */
package com.branelor.photoframes.photoframespluscollage.FrameShape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class PathView extends View {

    private Shape mShape;
    private int mNumberOfPoint = 3;
    private float mRatioRadius;
    private float mRatioInnerRadius;


    public PathView(Context context) {
        super(context);
        init();
    }

    public PathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PathView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {


        mShape = new Shape();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int w = getWidth();
        int h = getHeight();

        // Before layout the size is zero. Returning here skips building a path that would be
        // centered at the origin.
        if((w == 0) || (h == 0))
        {
            return;
        }


        // The scale is fixed at 5, so the heart keeps the same pixel size whatever the view size,
        // and it can be clipped in a small view.
        mShape.setHeart(w / 2f, h / 2f, 5f);



        canvas.drawPath(mShape.getPath(), mShape.getPaint());



    }


    public void setShapeRadiusRatio(float radiusRatio) {
        mRatioRadius = radiusRatio;
    }


    public void setShapeInnerRadiusRatio(float innerRadiusRatio) {

        mRatioInnerRadius = innerRadiusRatio;

    }

    public void setShapeRounded(float rounded) {

        mShape.setRounded(rounded);
        // The paint change only shows after the next onDraw, which invalidate schedules.
        invalidate();

    }

    public void setShapeInnerShadow(float innerShadow) {

        mShape.setInnerShadow(innerShadow);
        invalidate();

    }

    public void setNumberOfPoint(int numberOfPoint) {
        mNumberOfPoint = numberOfPoint;
    }
}
