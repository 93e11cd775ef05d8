/*
 * Builds color palettes of TextColor entries from an evenly stepped RGB grid; getColors uses the
 * descending grid and, for background colors, puts one default-constructed TextColor at the front.
 */
package com.branelor.photoframes.photoframespluscollage.utils;

import android.graphics.Color;

import com.branelor.photoframes.photoframespluscollage.FrameFilling.TextColor;
import com.branelor.photoframes.photoframespluscollage.ListConstants;

import java.util.ArrayList;

@SuppressWarnings("WeakerAccess")
public class UtilsColors {


    public static ArrayList<TextColor> getColors(ListConstants.PROPERTIES colorType) {
        ArrayList<TextColor> colorPalette = new ArrayList<>();
        if (colorType == ListConstants.PROPERTIES.BCK_COLOR) {
            colorPalette.add(new TextColor());
        }

        return getBaseColors(false,colorPalette);
    }

    /**
     * Appends 125 colors to the given list and returns that same list, with blue varying fastest;
     * stepping by 63 gives levels 0,63,126,189,252 ascending but 255,192,129,66,3 descending, so
     * the two orders hold different colors.
     */
    public static ArrayList<TextColor> getBaseColors(boolean ascend, ArrayList<TextColor> colorPalette) {
        if (ascend) {
            for (int r = 0; r < 256; r += 63) {
                for (int g = 0; g < 256; g += 63) {
                    for (int b = 0; b < 256; b += 63) {
                        colorPalette.add(new TextColor(Color.rgb(r, g, b)));
                    }
                }
            }
        } else {
            for (int r = 255; r >= 0; r -= 63) {
                for (int g = 255; g >= 0; g -= 63) {
                    for (int b = 255; b >= 0; b -= 63) {
                        colorPalette.add(new TextColor(Color.rgb(r, g, b)));
                    }
                }
            }
        }
        return colorPalette;
    }


}
