/*
 * Holds a gradient made of a list of colors, a gradient type and an orientation, and turns it into
 * either a GradientDrawable or a Shader sized to a given box. Colors come in through the
 * constructors and addColor, and getArrayColors copies them into the int array that both
 * getDrawable and getShader pass on. The two static helpers convert an orientation to an int code
 * from 1 to 8 and back. The boolean-only constructor leaves mColors null, so any method that reads
 * or adds colors needs an instance built by one of the other constructors.
 */
package com.branelor.photoframes.photoframespluscollage.FrameFilling;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;

import java.util.ArrayList;

public class TextGradient {

    //gradient colors
    private ArrayList<Integer> mColors;
    //gradient type
    private int mType;
    //gradient orientation
    private GradientDrawable.Orientation mOrientation;
    //is empty state
    private boolean isEmpty;


    //constructors
    public TextGradient(int type, GradientDrawable.Orientation orientation, int color1, int color2)
    {
        isEmpty = false;
        mColors = new ArrayList<Integer>();
        mColors.add(color1);
        mColors.add(color2);
        mType = type;
        mOrientation = orientation;
    }
    public TextGradient(int type, GradientDrawable.Orientation orientation, int color1, int color2, int color3)
    {
        isEmpty = false;
        mColors = new ArrayList<Integer>();
        mColors.add(color1);
        mColors.add(color2);
        mColors.add(color3);
        mType = type;
        mOrientation = orientation;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later addColor calls also change that
     * list, and changes the caller makes show up here.
     */
    public TextGradient(int type, GradientDrawable.Orientation orientation, ArrayList<Integer> arrayColors)
    {
        isEmpty = false;
        mColors = arrayColors;
        mType = type;
        mOrientation = orientation;
    }

    /**
     * Sets only the flag: colors, type and orientation keep their Java defaults (null, 0, null).
     */
    public TextGradient(boolean empty)
    {
        isEmpty = empty;
    }

    /**
     * Codes 1 to 7 map to their orientations and every other value, including 0 and 8, falls
     * through to TR_BL. For example, getIntFromOrientation(null) returns 0, and feeding 0 back
     * here gives TR_BL rather than null.
     */
    public static GradientDrawable.Orientation getOrientationFromInt(int value) {
        return value == 1 ? GradientDrawable.Orientation.LEFT_RIGHT :
                value == 2 ? GradientDrawable.Orientation.RIGHT_LEFT :
                        value == 3 ? GradientDrawable.Orientation.TOP_BOTTOM :
                                value == 4 ? GradientDrawable.Orientation.BOTTOM_TOP :
                                        value == 5 ? GradientDrawable.Orientation.BL_TR :
                                                value ==  6 ? GradientDrawable.Orientation.BR_TL :
                                                        value ==  7 ? GradientDrawable.Orientation.TL_BR :
                                                                GradientDrawable.Orientation.TR_BL;
    }
    /**
     * Inverse of getOrientationFromInt: TR_BL gives 8, and null or any other value gives 0.
     */
    public static int getIntFromOrientation(GradientDrawable.Orientation orientation) {
        return orientation == GradientDrawable.Orientation.LEFT_RIGHT ? 1:
                orientation == GradientDrawable.Orientation.RIGHT_LEFT ? 2:
                        orientation == GradientDrawable.Orientation.TOP_BOTTOM ? 3:
                                orientation == GradientDrawable.Orientation.BOTTOM_TOP  ? 4:
                                        orientation == GradientDrawable.Orientation.BL_TR  ? 5:
                                                orientation == GradientDrawable.Orientation.BR_TL  ? 6:
                                                        orientation == GradientDrawable.Orientation.TL_BR  ? 7:
                                                                orientation == GradientDrawable.Orientation.TR_BL  ? 8:0;
    }


    //getters
    public int getType()
    {
        return mType;
    }
    public GradientDrawable.Orientation getOrientation()
    {
        return mOrientation;
    }
    
    //add color
    public void addColor(int color)
    {
        mColors.add(color);
    }


    //get array colors  from list
    public int[] getArrayColors()
    {
        // Builds a fresh array on each call by unboxing each stored Integer in list order, so
        // callers can change the result without affecting the gradient.
        int[] arrayColors = new int[mColors.size()];
        for(int i = 0; i< mColors.size(); i++)
        {
            arrayColors[i] = mColors.get(i);
        }
        return arrayColors;
    }

    //get gradient drawable
    public GradientDrawable getDrawable(float radius)
    {
        // For a radial type the drawable radius is half the value passed in, so radius 200 gives a
        // gradient radius of 100. Other types get a rectangle shape instead. The type is applied
        // last, after the branch.
        int [] colors = getArrayColors();
        GradientDrawable grad = new GradientDrawable(mOrientation, colors);
        if(mType == GradientDrawable.RADIAL_GRADIENT) {
            grad.setGradientRadius(radius/2);
        }
        else {
            grad.setShape(GradientDrawable.RECTANGLE);
        }
        grad.setGradientType(mType);
        return grad;
    }

    //get gradient shader
    public Shader getShader(int width, int height)
    {
        float startX;
        float startY;
        float endX;
        float endY;
        Shader shader = null;

        // Types other than radial and linear, such as a sweep gradient, match neither branch, and
        // the method then returns null.
        if(getType() == GradientDrawable.RADIAL_GRADIENT)
        {
            // Centered in the box with radius half the height. The int divisions truncate before
            // conversion to float, so width 101 and height 7 give center (50, 3) and radius 3.
            // CLAMP repeats the edge colors outside the radius.
            shader = new RadialGradient(width/2, height/2, height/2, getArrayColors(), null, Shader.TileMode.CLAMP);
        }
        else if(getType() == GradientDrawable.LINEAR_GRADIENT)
        {
            // Each orientation places the start and end points on the edges of the box: the
            // straight ones run through the middle of opposite sides, and the diagonal ones run
            // corner to corner. For example, BL_TR with a 200 by 100 box runs from (0, 100) to
            // (200, 0).
            if(mOrientation == GradientDrawable.Orientation.LEFT_RIGHT) {
                startX = 0;
                startY = height/ 2;
                endX = width;
                endY = height/ 2;
            }
            else if(mOrientation == GradientDrawable.Orientation.RIGHT_LEFT) {
                startX = width;
                startY = height / 2;
                endX = 0;
                endY = height / 2;
            }
            else if(mOrientation == GradientDrawable.Orientation.TOP_BOTTOM) {
                startX = width/2;
                startY = 0;
                endX = width/2;
                endY = height;
            }
            else if(mOrientation == GradientDrawable.Orientation.BOTTOM_TOP) {
                startX = width/2;
                startY = height;
                endX = width/2;
                endY = 0;
            }
            else if(mOrientation == GradientDrawable.Orientation.BL_TR) {
                startX = 0;
                startY = height;
                endX = width;
                endY = 0;
            }
            else if(mOrientation == GradientDrawable.Orientation.BR_TL) {
                startX = width;
                startY = height;
                endX = 0;
                endY = 0;
            }
            else if(mOrientation == GradientDrawable.Orientation.TL_BR) {
                startX = 0;
                startY = 0;
                endX = width;
                endY = height;
            }
            else if(mOrientation == GradientDrawable.Orientation.TR_BL) {
                startX = width;
                startY = 0;
                endX = 0;
                endY = height;
            }
            else
            {
                // A null orientation makes the start and end the same point, so the gradient has
                // no length.
                startX = 0;
                startY = 0;
                endX = 0;
                endY = 0;
            }
            // Passing null positions spreads the colors evenly along the line, and CLAMP holds the
            // first and last colors beyond the two end points.
            shader = new LinearGradient(startX, startY, endX, endY, getArrayColors(), null, Shader.TileMode.CLAMP);
        }

        return shader;
    }


    //get gradient shader
    public Shader getShader(int width, int height,  int shiftX, int shiftY)
    {
        float startX;
        float startY;
        float endX;
        float endY;
        Shader shader = null;

        // The radial gradient ignores shiftX and shiftY. Only the linear end points are moved.
        if(getType() == GradientDrawable.RADIAL_GRADIENT)
        {
            shader = new RadialGradient(width / 2, height / 2, height / 2, getArrayColors(), null, Shader.TileMode.CLAMP);
        }
        else if(getType() == GradientDrawable.LINEAR_GRADIENT)
        {
            // Same end points as the two-argument getShader, each moved by (shiftX, shiftY). For
            // example, LEFT_RIGHT with a 200 by 100 box and a shift of (10, 5) runs from (10, 55)
            // to (210, 55).
            if(mOrientation == GradientDrawable.Orientation.LEFT_RIGHT) {
                startX = 0 + shiftX;
                startY = height / 2 + shiftY;
                endX = width + shiftX;
                endY = height / 2 + shiftY;
            }
            else if(mOrientation == GradientDrawable.Orientation.RIGHT_LEFT) {
                startX = width + shiftX;
                startY = height / 2 + shiftY;
                endX = 0 + shiftX;
                endY = height / 2 + shiftY;
            }
            else if(mOrientation == GradientDrawable.Orientation.TOP_BOTTOM) {
                startX = width / 2 + shiftX;
                startY = 0 + shiftY;
                endX = width / 2 + shiftX;
                endY = height + shiftY;
            }
            else if(mOrientation == GradientDrawable.Orientation.BOTTOM_TOP) {
                startX = width / 2 + shiftX;
                startY = height + shiftY;
                endX = width / 2 + shiftX;
                endY = 0 + shiftY;
            }
            else if(mOrientation == GradientDrawable.Orientation.BL_TR) {
                startX = 0 + shiftX;
                startY = height + shiftY;
                endX = width + shiftX;
                endY = 0 + shiftY;
            }
            else if(mOrientation == GradientDrawable.Orientation.BR_TL) {
                startX = width + shiftX;
                startY = height + shiftY;
                endX = 0 + shiftX;
                endY = 0 + shiftY;
            }
            else if(mOrientation == GradientDrawable.Orientation.TL_BR) {
                startX = 0 + shiftX;
                startY = 0 + shiftY;
                endX = width + shiftX;
                endY = height + shiftY;
            }
            else if(mOrientation == GradientDrawable.Orientation.TR_BL) {
                startX = width + shiftX;
                startY = 0 + shiftY;
                endX = 0 + shiftX;
                endY = height + shiftY;
            }
            else
            {
                startX = 0 + shiftX;
                startY = 0 + shiftY;
                endX = 0 + shiftX;
                endY = 0 + shiftY;
            }
            shader = new LinearGradient(startX, startY, endX, endY, getArrayColors(), null, Shader.TileMode.CLAMP);
        }

        return shader;
    }



    //getters

    public boolean isEmpty() {
        // True only for an instance built with TextGradient(true). Every other constructor sets it
        // to false.
        return isEmpty;
    }
}
