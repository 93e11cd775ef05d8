/*
 * A FrameLayout that always measures itself as a square sized by the width it is offered, for use
 * as a square tile.
 */
package com.branelor.photoframes.photoframespluscollage.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

//Simple extended FrameLayout helper, helps to set square layout
public class SquareFrameLayout extends FrameLayout {

    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The width spec is passed for both dimensions, so the height gets the same constraint as the
     * width. A 300-pixel-wide exact spec yields a 300 by 300 layout whatever height the parent
     * offers.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        //Force Measurement to be Square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

}
