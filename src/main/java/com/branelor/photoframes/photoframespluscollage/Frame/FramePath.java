/*
 * Builds an Android Path for one frame shape (oval, rectangle with optional corner rounding,
 * heart, regular polygon or star) from a center in pixels and a size given as percentages of the
 * screen width and height. Setters change one field and, when their calculate flag is true, call
 * updatePath, which runs a builder chosen by mType that resets mPath, then rotates the result
 * about the center. Passing false lets a caller change several fields and rebuild once. The heart,
 * polygon and star builders leave their outline points in keyPoints, which getRoundedCorner
 * appends to during a rounded build, so that list is shared scratch state overwritten on each
 * rebuild.
 */
package com.branelor.photoframes.photoframespluscollage.Frame;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.branelor.photoframes.photoframespluscollage.ListConstants;

import java.util.ArrayList;

public class FramePath {
    private Path mPath;
    /**
     * Center in pixels; every builder places the shape around it and rotation pivots on it.
     */
    private float mCenterX = 0;
    private float mCenterY = 0;
    /**
     * Sizes are percentages of the screen width and height, turned into pixels only when a path is
     * built.
     */
    private float mSizeX = 0;
    private float mSizeY = 0;
    /**
     * Star inner radius as a percentage of the outer radius.
     */
    private float mInnerRadius = ListConstants.INNER_RADIUS_DEFAULT_IN_PERCENT;
    private float mScreenWidth = 0;
    private float mScreenHeight = 0;
    private int mType = 0;
    /**
     * Corner radius in pixels, used by rectangles, polygons and stars; zero or less means sharp
     * corners.
     */
    private int mSizeRounded = ListConstants.ROUNDED_SIZE_DEFAULT;
    private int mSizeInnerRounded = 0;
    /**
     * Eight radii in x, y pairs per corner, filled by setSizeRounded for the rectangle types.
     */
    private float[] roundRadiuses = new float[8];
    private ArrayList<PointF> keyPoints = new ArrayList<PointF>();
    /**
     * Rotation in degrees, as Matrix.postRotate expects.
     */
    private int mRotation = 0;
    private float mThinckness = 0;
    /**
     * Reused for every rotation, so it is reset before each use.
     */
    private Matrix mMatrix;

    /**
     * Here x and y are pixel coordinates of the center, while size_x and size_y are percentages;
     * rounding keeps its default and rotation stays zero.
     */
    public FramePath(int type, float x, float y, float size_x, float size_y, float screenWidth, float screenHeight, float thinckness) {
        mMatrix = new Matrix();
        mPath = new Path();
        mType = type;
        mCenterX = x;
        mCenterY = y;
        mScreenWidth = screenWidth;
        mScreenHeight = screenHeight;
        mSizeX = size_x;
        mSizeY = size_y;
        mThinckness = thinckness;
        updatePath();
    }

    /**
     * Unlike the other constructor, x and y are percentages of the screen added to a pixel shift:
     * with screenWidth 1000, x 25 and initialShiftX 10 the center X is 10 + 250 = 260.
     */
    public FramePath(int type, float initialShiftX, float initialShiftY, int rotation, float x, float y, float size_x, float size_y, float screenWidth, float screenHeight, int sizeRounded, int innerRadius, float thinckness) {
        mMatrix = new Matrix();
        mPath = new Path();
        mType = type;
        mCenterX = initialShiftX + screenWidth * x / 100;
        mCenterY = initialShiftY + screenHeight * y / 100;
        mScreenWidth = screenWidth;
        mScreenHeight = screenHeight;
        mSizeX = size_x;
        mSizeY = size_y;
        mSizeRounded = sizeRounded;
        mInnerRadius = innerRadius;
        mThinckness = thinckness;
        mRotation = rotation;
        updatePath();
    }

    /**
     * The path is rebuilt before the matrix is applied so the transform acts on fresh geometry
     * instead of stacking on an earlier one; the fields stay unchanged, so the next updatePath
     * drops this transform.
     */
    public void transform(Matrix matrix) {
        updatePath();
        mPath.transform(matrix);
    }

    /**
     * Returns the live list, and its content is replaced on the next heart, polygon or star build;
     * oval and rectangle builds leave it as it was.
     */
    public ArrayList<PointF> getKeyPoints() {
        return keyPoints;
    }

    /**
     * The inner sizes replace mSizeX and mSizeY, so they are read as screen percentages like any
     * other size.
     */
    public void updateInnerPath(float thinckness, float innerRX, float innerRY) {
        mThinckness = thinckness;
        mSizeX = innerRX;
        mSizeY = innerRY;
        updatePath();
    }

    /**
     * Adds to the center instead of replacing it, so repeated calls accumulate.
     */
    public void setShiftX(float x, boolean calculate) {
        mCenterX += x;
        if (calculate) updatePath();
    }

    public void setShiftY(float y, boolean calculate) {
        mCenterY += y;
        if (calculate) updatePath();
    }

    public void setCenterX(float x, boolean calculate) {
        mCenterX = x;
        if (calculate) updatePath();
    }

    public void setCenterY(float y, boolean calculate) {
        mCenterY = y;
        if (calculate) updatePath();
    }

    public void setRotation(int rotation, boolean calculate) {
        mRotation = rotation;
        if (calculate) updatePath();
    }

    public void setSizeX(float x, boolean calculate) {
        mSizeX = x;
        if (calculate) updatePath();
    }

    public void setSizeY(float y, boolean calculate) {
        mSizeY = y;
        if (calculate) updatePath();
    }

    public void setInnerRadius(float m_InnerRadius, boolean calculate) {
        mInnerRadius = m_InnerRadius;
        if (calculate) updatePath();
    }

    public float getSizeX() {
        return mSizeX;
    }

    public float getSizeY() {
        return mSizeY;
    }

    public float getInnerRadius() {
        return mInnerRadius;
    }

    /**
     * Converts the percentage size to pixels: mSizeX 50 on a 1080 wide screen gives 540.
     */
    public float getAbsoluteSizeX() {
        return mSizeX * mScreenWidth / 100;
    }

    public float getAbsoluteSizeY() {
        return mSizeY * mScreenHeight / 100;
    }

    public void setType(int type, boolean calculate) {
        mType = type;
        if (calculate) updatePath();
    }

    public int getType() {
        return mType;
    }

    public Path getPath() {
        return mPath;
    }

    public float getCenterX() {
        return mCenterX;
    }

    public float getCenterY() {
        return mCenterY;
    }

    public void updatePath() {
        // The three rectangle types share one builder, which tells them apart through
        // setSizeRounded; a type matching none of these constants leaves the previous path in
        // place.
        if (mType == ListConstants.SHAPE_OVAL) {
            setOval();
        } else if (mType == ListConstants.SHAPE_RECTANGULAR) {
            setRectangular();
        } else if (mType == ListConstants.SHAPE_RECTANGULAR_ROUNDED_1) {
            setRectangular();
        } else if (mType == ListConstants.SHAPE_RECTANGULAR_ROUNDED_2) {
            setRectangular();
        } else if (mType == ListConstants.SHAPE_HEART) {
            setHeart();
        } else if (mType == ListConstants.SHAPE_TRIANGLE) {
            setPolygon(3);
        } else if (mType == ListConstants.SHAPE_PENTAGON) {
            setPolygon(5);
        } else if (mType == ListConstants.SHAPE_HEXAGON) {
            setPolygon(6);
        } else if (mType == ListConstants.SHAPE_OCTAGON) {
            setPolygon(8);
        } else if (mType == ListConstants.SHAPE_STAR_5) {
            setStar(5);
        } else if (mType == ListConstants.SHAPE_STAR_6) {
            setStar(6);
        } else if (mType == ListConstants.SHAPE_STAR_8) {
            setStar(8);
        } else if (mType == ListConstants.SHAPE_STAR_10) {
            setStar(10);
        } else if (mType == ListConstants.SHAPE_STAR_12) {
            setStar(12);
        }
        // Rotation comes last, after the shape is built unrotated around the center, so the pivot
        // is always the current center.
        if (mRotation != 0) {
            mMatrix.reset();
            mMatrix.postRotate(mRotation, mCenterX, mCenterY);
            mPath.transform(mMatrix);
        }
    }

    /**
     * Uses only its arguments, not the stored center or size, and the next updatePath replaces
     * this circle with the shape of mType.
     */
    public void setCircle(float initialX, float initialY, float radius, Path.Direction direction) {
        mPath.reset();
        mPath.addCircle(initialX, initialY, radius, direction);
    }

    public void setOval() {
        mPath.reset();
        // Half the pixel width lies on each side of the center: mSizeX 50 on a 1000 wide screen
        // puts left and right 250 pixels from it.
        float left = mCenterX - mSizeX * mScreenWidth / 100 / 2;
        float right = mCenterX + mSizeX * mScreenWidth / 100 / 2;
        float top = mCenterY - mSizeY * mScreenHeight / 100 / 2;
        float bottom = mCenterY + mSizeY * mScreenHeight / 100 / 2;

        RectF oval = new RectF(left, top, right, bottom);
        mPath.addOval(oval, Path.Direction.CW);
    }

    /**
     * The pairs run top-left, top-right, bottom-right, bottom-left, the order Path.addRoundRect
     * reads; any type other than the three rectangle types leaves the array as it was.
     */
    public void setSizeRounded(int value, boolean calculate) {
        mSizeRounded = value;
        if (mType == ListConstants.SHAPE_RECTANGULAR) {
            for (int i = 0; i < roundRadiuses.length; i++) {
                roundRadiuses[i] = mSizeRounded;
            }
        } else if (mType == ListConstants.SHAPE_RECTANGULAR_ROUNDED_1) {
            for (int i = 0; i < roundRadiuses.length; i++) {
                roundRadiuses[i] = 0;
            }
            // Indices 0,1 and 4,5 round only the top-left and bottom-right corners.
            roundRadiuses[0] = mSizeRounded;
            roundRadiuses[1] = mSizeRounded;
            roundRadiuses[4] = mSizeRounded;
            roundRadiuses[5] = mSizeRounded;
        } else if (mType == ListConstants.SHAPE_RECTANGULAR_ROUNDED_2) {
            for (int i = 0; i < roundRadiuses.length; i++) {
                roundRadiuses[i] = 0;
            }
            // Indices 2,3 and 6,7 round only the top-right and bottom-left corners.
            roundRadiuses[2] = mSizeRounded;
            roundRadiuses[3] = mSizeRounded;
            roundRadiuses[6] = mSizeRounded;
            roundRadiuses[7] = mSizeRounded;
        }
        if (calculate) updatePath();
    }

    public int getSizeRounded() {
        return mSizeRounded;
    }

    public void setRectangular() {
        mPath.reset();
        float left = mCenterX - mSizeX * mScreenWidth / 100 / 2;
        float right = mCenterX + mSizeX * mScreenWidth / 100 / 2;
        float top = mCenterY - mSizeY * mScreenHeight / 100 / 2;
        float bottom = mCenterY + mSizeY * mScreenHeight / 100 / 2;

        RectF rect = new RectF(left, top, right, bottom);
        // A radius of zero or less draws plain square corners.
        if (mSizeRounded > 0) {
            // Refreshes the radii from the current type before drawing, since the type may have
            // changed after the last setSizeRounded; passing false keeps it from calling
            // updatePath and recursing.
            setSizeRounded(mSizeRounded, false);
            mPath.addRoundRect(rect, roundRadiuses, Path.Direction.CW);
        } else {
            mPath.addRect(rect, Path.Direction.CW);
        }
    }

    public float getScreenWidth() {
        return mScreenWidth;
    }

    public float getScreenHeight() {
        return mScreenHeight;
    }

    /**
     * Unlike setScreenHeight this does not rebuild, so set the width first and then the height to
     * get one rebuild with both.
     */
    public void setScreenWidth(int screenWidth) {
        mScreenWidth = screenWidth;
    }

    public void setScreenHeight(int screenHeight) {
        mScreenHeight = screenHeight;
        updatePath();
    }

    public void setHeart() {
        float path_size_X = mSizeX * mScreenWidth / 100;
        float path_size_Y = mSizeY * mScreenHeight / 100;

        // The heart is drawn from a template in a 110 by 95 box; koef scales it to pixels, so a
        // 220 by 190 frame gives koef 2 on both axes and turns the bottom tip (55, 95) into (110,
        // 190).
        float koef_x = path_size_X / 110;
        float koef_y = path_size_Y / 95;

        // The 18 points form six cubic segments of three points each, two control points then the
        // end point; the last point equals the start of the outline at the top middle.
        keyPoints.clear();
        keyPoints.add(new PointF(55 * koef_x, 7 * koef_y));
        keyPoints.add(new PointF(50 * koef_x, 0 * koef_y));
        keyPoints.add(new PointF(30 * koef_x, 0 * koef_y));
        keyPoints.add(new PointF(0 * koef_x, 0 * koef_y));
        keyPoints.add(new PointF(0 * koef_x, 37.5f * koef_y));
        keyPoints.add(new PointF(0 * koef_x, 37.5f * koef_y));
        keyPoints.add(new PointF(0 * koef_x, 55 * koef_y));
        keyPoints.add(new PointF(20 * koef_x, 77 * koef_y));
        keyPoints.add(new PointF(55 * koef_x, 95 * koef_y));
        keyPoints.add(new PointF(90 * koef_x, 77 * koef_y));
        keyPoints.add(new PointF(110 * koef_x, 55 * koef_y));
        keyPoints.add(new PointF(110 * koef_x, 37.5f * koef_y));
        keyPoints.add(new PointF(110 * koef_x, 37.5f * koef_y));
        keyPoints.add(new PointF(110 * koef_x, 0 * koef_y));
        keyPoints.add(new PointF(80 * koef_x, 0 * koef_y));
        keyPoints.add(new PointF(65 * koef_x, 0 * koef_y));
        keyPoints.add(new PointF(55 * koef_x, 7 * koef_y));
        keyPoints.add(new PointF(55 * koef_x, 7 * koef_y));

        // Moves the box from its top-left origin so its middle lands on the center.
        for (int i = 0; i < keyPoints.size(); i++) {
            keyPoints.get(i).x += mCenterX - path_size_X / 2;
            keyPoints.get(i).y += mCenterY - path_size_Y / 2;
        }
        drawHeartByPoint(keyPoints);
    }

    private void drawHeartByPoint(ArrayList<PointF> keyPoints) {
        mPath.reset();
        // Starting at the last point makes the outline begin where its final segment ends.
        mPath.moveTo(keyPoints.get(keyPoints.size() - 1).x, keyPoints.get(keyPoints.size() - 1).y);
        for (int i = 0; i < keyPoints.size() / 3; i++) {
            mPath.cubicTo(keyPoints.get(i * 3).x, keyPoints.get(i * 3).y,
                    keyPoints.get(i * 3 + 1).x, keyPoints.get(i * 3 + 1).y,
                    keyPoints.get(i * 3 + 2).x, keyPoints.get(i * 3 + 2).y);
        }
        mPath.close();
    }

    public void setPolygon(int angles) {
        // Vertices sit evenly on an ellipse with semi-axes of half the pixel width and height, the
        // first at angle 0 to the right of the center; with screen y pointing down, rising angles
        // run clockwise, in 60 degree steps for a hexagon.
        double step = (2 * Math.PI) / angles;

        ArrayList<PointF> polygonPoints = new ArrayList<PointF>();
        float a = mSizeX * mScreenWidth / 100;
        float b = mSizeY * mScreenHeight / 100;
        for (int i = 0; i < angles; i++) {
            double alpha = step * i;
            polygonPoints.add(new PointF((float) (mCenterX + (a / 2) * Math.cos(alpha)), (float) (mCenterY + (b / 2) * Math.sin(alpha))));
        }
        if (mSizeRounded > 0) {
            keyPoints.clear();
            for (int i = 0; i < polygonPoints.size(); i++) {
                // Indices wrap around: for a pentagon, i = 4 gives i1 = 0 and i2 = 1. Each pass
                // rounds the middle vertex i1, so the first pass rounds vertex 1 and the last
                // rounds vertex 0.
                int i1 = (i + 1 >= polygonPoints.size()) ? (i + 1 - polygonPoints.size()) : i + 1;
                int i2 = (i + 2 >= polygonPoints.size()) ? (i + 2 - polygonPoints.size()) : i + 2;
                getRoundedCorner(polygonPoints.get(i), polygonPoints.get(i1), polygonPoints.get(i2), mSizeRounded);
            }
            // keyPoints now holds three points per vertex, corner start, vertex and corner end,
            // the layout the drawer reads by i * 3.
            drawRoundedPolygonByKeyPoints(angles, keyPoints);
        } else {
            keyPoints.clear();
            for (int i = 0; i < angles; i++) {
                keyPoints.add(polygonPoints.get(i));
            }
            drawPolygonByKeyPoints(angles, keyPoints);
        }
    }

    /**
     * Each corner is a line to its start, then a quadratic curve with the vertex as control to its
     * end; close joins the last end back to the first start.
     */
    private void drawRoundedPolygonByKeyPoints(int size, ArrayList<PointF> keyPoints) {
        mPath.reset();
        for (int i = 0; i < size; i++) {
            if (i == 0) {
                mPath.moveTo(keyPoints.get(i * 3).x, keyPoints.get(i * 3).y);
            } else {
                mPath.lineTo(keyPoints.get(i * 3).x, keyPoints.get(i * 3).y);
            }
            mPath.quadTo(keyPoints.get(i * 3 + 1).x, keyPoints.get(i * 3 + 1).y,
                    keyPoints.get(i * 3 + 2).x, keyPoints.get(i * 3 + 2).y);
        }
        mPath.close();
    }

    private void drawPolygonByKeyPoints(int size, ArrayList<PointF> keyPoints) {
        mPath.reset();
        mPath.moveTo(keyPoints.get(0).x, keyPoints.get(0).y);
        for (int i = 1; i < size; i++) {
            mPath.lineTo(keyPoints.get(i).x, keyPoints.get(i).y);
        }
        mPath.close();
    }

    public void setStar(int angles) {
        double step = (2 * Math.PI) / angles;
        // d1 and d2 are the outer radii in pixels, and r1 and r2 scale them by mInnerRadius
        // percent: mSizeX 50 on a 1000 wide screen with mInnerRadius 40 gives d1 = 250 and r1 = 40
        // * 50 * 1000 / 100 / 100 / 2 = 100.
        float d1 = mSizeX * mScreenWidth / 100 / 2;
        float r1 = (mInnerRadius * mSizeX) * mScreenWidth / 100 / 100 / 2;
        float d2 = mSizeY * mScreenHeight / 100 / 2;
        float r2 = (mInnerRadius * mSizeY) * mScreenHeight / 100 / 100 / 2;
        ArrayList<PointF> starPoints = new ArrayList<PointF>();
        ArrayList<PointF> innerRoundedKeyPoints = new ArrayList<PointF>();
        keyPoints.clear();
        // Points alternate inner at alpha and outer at alpha plus half a step, so a 5 point star
        // gives 10 points with each tip between two inner points.
        for (int i = 0; i < angles; i++) {
            double alpha = step * i;
            starPoints.add(new PointF((float) (mCenterX + r1 * Math.cos(alpha)), (float) (mCenterY + r2 * Math.sin(alpha))));
            starPoints.add(new PointF((float) (mCenterX + d1 * Math.cos(alpha + step / 2)), (float) (mCenterY + d2 * Math.sin(alpha + step / 2))));
        }
        // The copy holds the same PointF objects as starPoints.
        for (int i = 0; i < starPoints.size(); i++) {
            innerRoundedKeyPoints.add(starPoints.get(i));
        }
        // The outline starts at inner point 0 in both branches.
        keyPoints.add(innerRoundedKeyPoints.get(0));
        if (mSizeRounded > 0) {
            // Only the tips are rounded: pass i rounds outer point 2i + 1 between inner points 2i
            // and 2i + 2, wrapping the last to inner point 0, then appends that inner point;
            // keyPoints ends with 1 + 4 * angles entries, 21 for a 5 point star.
            for (int i = 0; i < angles; i++) {
                int i1 = ((i * 2) + 1 >= innerRoundedKeyPoints.size()) ? ((i * 2) + 1 - innerRoundedKeyPoints.size()) : (i * 2 + 1);
                int i2 = ((i * 2) + 2 >= innerRoundedKeyPoints.size()) ? ((i * 2) + 2 - innerRoundedKeyPoints.size()) : (i * 2 + 2);
                getRoundedCorner(innerRoundedKeyPoints.get(i * 2), innerRoundedKeyPoints.get(i1), innerRoundedKeyPoints.get(i2), mSizeRounded);
                keyPoints.add(innerRoundedKeyPoints.get(i2));
            }
            drawRoundedStarByKeyPoints(angles, keyPoints);
        } else {
            // Inner point 0 is added a second time here, giving 2 * angles + 1 entries.
            for (int i = 0; i < starPoints.size(); i++) {
                keyPoints.add(starPoints.get(i));
            }
            drawStarByKeyPoints(angles, keyPoints);
        }
    }

    /**
     * After the leading point, each group of four is a line to the corner start, a curve through
     * the tip to the corner end, then a line to the next inner point.
     */
    private void drawRoundedStarByKeyPoints(int size, ArrayList<PointF> keyPoints) {
        mPath.reset();
        mPath.moveTo(keyPoints.get(0).x, keyPoints.get(0).y);
        for (int i = 0; i < size; i++) {
            mPath.lineTo(keyPoints.get((i * 4 + 1)).x, keyPoints.get((i * 4 + 1)).y);
            mPath.quadTo(keyPoints.get((i * 4 + 2)).x, keyPoints.get((i * 4 + 2)).y,
                    keyPoints.get((i * 4 + 3)).x, keyPoints.get((i * 4 + 3)).y);
            mPath.lineTo(keyPoints.get((i * 4 + 4)).x, keyPoints.get((i * 4 + 4)).y);
        }
        mPath.close();
    }

    private void drawStarByKeyPoints(int size, ArrayList<PointF> keyPoints) {
        mPath.reset();
        mPath.moveTo(keyPoints.get(0).x, keyPoints.get(0).y);
        for (int i = 1; i < keyPoints.size(); i++) {
            mPath.lineTo(keyPoints.get(i).x, keyPoints.get(i).y);
        }
        mPath.close();
    }

    // Adds the start, control and end points of a rounded corner at p2 to keyPoints
    private void getRoundedCorner(PointF p1, PointF p2, PointF p3, float corner_radius) {
        // Both edge vectors point into the corner p2, one from p1 and one from p3.
        double a1 = p2.x - p1.x;
        double b1 = p2.y - p1.y;
        double a2 = p2.x - p3.x;
        double b2 = p2.y - p3.y;
        // mm is the tangent of half the corner angle, and dd = radius / mm is how far back along
        // each edge the curve starts: for a right angle mm is 1, so a radius of 20 cuts 20 pixels
        // from each edge.
        double mm = Math.abs(Math.tan((Math.atan2(b1, a1) - (Math.atan2(b2, a2))) / 2));
        double dd = corner_radius / mm;
        double length1 = GetLength(a1, b1);
        double length2 = GetLength(a2, b2);
        // Clamped to the shorter edge so both cut points stay on their edges when the radius is
        // large.
        if (dd > Math.min(length1, length2)) {
            dd = Math.min(length1, length2);
        }
        PointF cp1 = GetProportionPoint(p2, dd, length1, a1, b1);
        PointF cp2 = GetProportionPoint(p2, dd, length2, a2, b2);
        // New PointF objects are added, so later edits to these entries do not move the source
        // vertices.
        keyPoints.add(new PointF(cp1.x, cp1.y));
        keyPoints.add(new PointF(p2.x, p2.y));
        keyPoints.add(new PointF(cp2.x, cp2.y));
    }

    private double GetLength(double a1, double b1) {
        return Math.sqrt((a1 * a1) + (b1 * b1));
    }

    /**
     * Steps back from p2 along the edge by s pixels by scaling the edge vector by s / length.
     */
    private PointF GetProportionPoint(PointF p2, double s, double length, double a1, double b1) {
        double factor = s / length;
        return new PointF((float) (p2.x - a1 * factor), (float) (p2.y - b1 * factor));
    }
}
