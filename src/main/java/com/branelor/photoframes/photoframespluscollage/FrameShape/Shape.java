/*
 * Keeps one Path that the set methods rebuild as a circle, heart, regular polygon or star, along
 * with two Paints: a blue fill and a red stroke, each with a red shadow layer. Each set method
 * resets the path first, so only the most recent shape remains. The corner radius is applied as a
 * CornerPathEffect shared by both paints, so setRounded rounds every corner of whatever path is
 * drawn.
 */
package com.branelor.photoframes.photoframespluscollage.FrameShape;

import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.Log;

public class Shape {

    float radius = 50f;
    float mInnerShadow = 5f;


    private Paint mPaint = new Paint();
    private Paint mPaintShadow;

    private Path mPath;

    public Shape() {





        mPaint.setColor(Color.BLUE);
        mPaint.setStyle(Paint.Style.FILL);
        // The same effect object goes on both paints, so the fill and the stroke round their
        // corners equally.
        PathEffect effect = new CornerPathEffect(radius);
        mPaint.setPathEffect(effect);
        mPaint.setShadowLayer(10, 0, 0, Color.RED);


        // Create shadow inner
        mPaintShadow = new Paint();
        mPaintShadow.setColor(Color.RED);
        mPaintShadow.setStyle(Paint.Style.STROKE);
        mPaintShadow.setStrokeWidth(10);
        mPaintShadow.setPathEffect(effect);
        mPaintShadow.setShadowLayer(10, 0, 0, Color.RED);

        mPath = new Path();

    }

    /**
     * Builds a new effect for both paints, because the CornerPathEffect radius is fixed when it is
     * created.
     */
    public void setRounded(float rounded) {
        radius = rounded;
        PathEffect effect = new CornerPathEffect(radius);
        mPaint.setPathEffect(effect);
        mPaintShadow.setPathEffect(effect);
    }

    /**
     * Changes the blur of the fill paint's shadow only; the stroke paint keeps a blur of 10. The
     * same value is also the offset used by getShadowPath.
     */
    public void setInnerShadow(float innerShadow) {
        mInnerShadow = innerShadow;
        Log.d("debug", "setInnerShadow " + innerShadow);
        mPaint.setShadowLayer(mInnerShadow, 0, 0, Color.RED);
    }

    public void setCircle(float x, float y, float radius, Path.Direction dir) {

        mPath.reset();
        mPath.addCircle(x, y, radius, dir);

    }

    public void setHeart(float x, float y, float radius) {

        mPath.reset();

        // The outline uses fixed units multiplied by radius, and is then moved so that the middle
        // of its bounds (75,72.5 units) lies on (x,y). With radius 5 it is 550 wide and 475 high.
        mPath.moveTo(75 * radius, 40 * radius);
        mPath.cubicTo(75 * radius, 37 * radius, 70 * radius, 25 * radius, 50 * radius, 25 * radius);
        mPath.cubicTo(20 * radius, 25 * radius, 20 * radius, 62.5f * radius, 20 * radius, 62.5f * radius);
        mPath.cubicTo(20 * radius, 80 * radius, 40 * radius, 102 * radius, 75 * radius, 120 * radius);
        mPath.cubicTo(110 * radius, 102 * radius, 130 * radius, 80 * radius, 130 * radius, 62.5f * radius);
        mPath.cubicTo(130 * radius, 62.5f * radius, 130 * radius, 25 * radius, 100 * radius, 25 * radius);
        mPath.cubicTo(85 * radius, 25 * radius, 75 * radius, 37 * radius, 75 * radius, 40 * radius);
        mPath.offset(x - 75 * radius, y - 72.5f * radius);

    }

    /**
     * The vertices are evenly spaced on a circle, starting at angle 0, the point straight right of
     * the center. With the canvas y axis pointing down they go clockwise. For example, 4 points at
     * radius 10 around (0, 0) give (10, 0), (0, 10), (-10, 0) and (0, -10). A count of 1 or less
     * adds only the start point.
     */
    public void setPolygon(float x, float y, float radius, int numberOfPoint) {
        double angle = (2.0 * Math.PI) / numberOfPoint;

        mPath.reset();
        mPath.moveTo((float) (x + radius * Math.cos(0)), (float) (y + radius * Math.sin(0)));

        for (int i = 1; i < numberOfPoint; i++) {
            mPath.lineTo((float) (x + radius * Math.cos(i * angle)), (float) (y + radius * Math.sin(i * angle)));
        }

        mPath.close();
    }

    /**
     * The outline alternates between outer and inner vertices, 2 × numberOfPoint in all, with each
     * inner vertex halfway in angle between two outer ones. For 5 points the outer ones sit at 0°,
     * 72°, 144° and so on, and the inner ones at 36°, 108° and so on.
     */
    public void setStar(float x, float y, float outerRadius, float innerRadius, int numberOfPoint) {
        double angle = (2.0 * Math.PI) / numberOfPoint;
        double angleOffset = (angle / 2.0);

        mPath.reset();
        mPath.moveTo((float) (x + outerRadius * Math.cos(0)), (float) (y + outerRadius * Math.sin(0)));
        mPath.lineTo((float) (x + innerRadius * Math.cos(angle / 2)), (float) (y + innerRadius * Math.sin(angle / 2)));

        for (int i = 1; i < numberOfPoint; i++) {
            mPath.lineTo((float) (x + outerRadius * Math.cos(i * angle)), (float) (y + outerRadius * Math.sin(i * angle)));
            mPath.lineTo((float) (x + innerRadius * Math.cos(i * angle + angleOffset)), (float) (y + innerRadius * Math.sin(i * angle + angleOffset)));
        }

        mPath.close();
    }

    public Path getPath() {
        // Returns the live path, not a copy, so a later set call changes what the caller holds.
        return mPath;
    }

    public Path getShadowPath() {

        // Works on a copy so that mPath stays unchanged. With mInnerShadow 5 the copy is moved 5
        // left and 5 up.
        Matrix translateMatrix = new Matrix();
        translateMatrix.setTranslate(-mInnerShadow, -mInnerShadow);

        Path shadowPath = new Path(mPath);
        shadowPath.transform(translateMatrix);

        return shadowPath;
    }

    public Paint getPaint() {
        return mPaint;
    }

    public Paint getShadowPaint() {
        return mPaintShadow;
    }
}
