/*
 * A ViewPager that adds only the two standard constructors: one for creating it in code and one
 * for inflating it from a layout with attributes.
 */
package com.branelor.photoframes.photoframespluscollage.Adapters;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the ready-frames pages.
 */
public class CustomViewPager extends ViewPager {
    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
