/*
 * Builds a new list of ten TextShadow presets: one from the no-argument constructor, seven from
 * three floats, then two that add a gray Color as a fourth argument.
 */
package com.branelor.photoframes.photoframespluscollage.data;

import android.graphics.Color;

import com.branelor.photoframes.photoframespluscollage.FrameFilling.TextShadow;

import java.util.ArrayList;

public class utilsShadows
{
    public static ArrayList<TextShadow> getShadows()
    {
        ArrayList<TextShadow> shadows = new ArrayList<>();
        shadows.add(new TextShadow());
        // The first float takes 5, 10 or 20, and the other two vary in sign, for example 5, -5 or
        // -5, 5.
        shadows.add(new TextShadow(5f, 5f, 5f));
        shadows.add(new TextShadow(10f, 5f, 5f));
        shadows.add(new TextShadow(20f, 5f, 5f));
        shadows.add(new TextShadow(10f, -5f, -5f));
        shadows.add(new TextShadow(10f, -5f, 5f));
        shadows.add(new TextShadow(10f, 5f, -5f));
        shadows.add(new TextShadow(10f, 10f, 10f));

        shadows.add(new TextShadow(10f, 5f, 5f, Color.DKGRAY));
        shadows.add(new TextShadow(10f, 5f, 5f, Color.GRAY));
        return shadows;
    }
}
