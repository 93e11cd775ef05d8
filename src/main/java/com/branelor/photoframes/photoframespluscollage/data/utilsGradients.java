/*
 * Builds a fixed catalogue of preset gradients as a list of TextGradient objects, always in the
 * same order. One worker method takes a list from the caller and appends every preset to it. Each
 * preset is one block that sets an orientation, then either a start/end colour pair, a
 * start/middle/end triple or a list of colours, and then constructs the TextGradient. The two
 * wrappers create a fresh list and pass it to the worker. When the requested location is
 * BCK_GRADIENT_FILLING, one of them first puts an extra TextGradient(true) at the head. The class
 * has no fields, so every call builds new objects and nothing carries over between calls.
 */
package com.branelor.photoframes.photoframespluscollage.data;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.branelor.photoframes.photoframespluscollage.FrameFilling.TextGradient;
import com.branelor.photoframes.photoframespluscollage.ListConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holder of static factory methods only. With no fields there is no shared state, so the methods
 * need no set-up call and can be called in any order.
 */
public class utilsGradients {
    /**
     * Returns a new list whose first entry depends on the location. With BCK_GRADIENT_FILLING,
     * index 0 holds TextGradient(true) and the first preset sits at index 1. With any other value
     * the first preset sits at index 0. That includes a null PROPERTIES variable, because == on an
     * enum reference never dereferences it. Preset positions in the two variants therefore differ
     * by one. Code that maps a selected index back to a preset must know which variant produced
     * the list.
     */
    public static ArrayList<TextGradient> getGradients(ListConstants.PROPERTIES gradientLocation) {

        // The list is created here rather than handed to the worker first, because the extra head
        // entry must come before every preset and the worker only appends.
        ArrayList<TextGradient> gradients = new ArrayList<>();
        // Compared with == because enum constants are singletons. Only this one constant adds the
        // head entry; every other location gets the presets alone.
        if (gradientLocation == ListConstants.PROPERTIES.BCK_GRADIENT_FILLING) {
            // The boolean constructor is used only for this head entry. Its effect is decided
            // inside TextGradient. Since it is added before the worker runs, it always ends up in
            // front of all presets.
            TextGradient gradient = new TextGradient(true);
            gradients.add(gradient);
        }
        // The worker returns this same list object, so ignoring its return value loses nothing.
        // The presets land after the optional head entry.
        getGradients(gradients);

        // Only this method held a reference to the list, so after return the caller owns it and
        // may add, remove or reorder entries without affecting later calls.
        return gradients;
    }

    /**
     * Same as the PROPERTIES overload called with any location other than BCK_GRADIENT_FILLING: no
     * head entry, and the first preset is at index 0.
     */
    public static ArrayList<TextGradient> getGradients() {
        ArrayList<TextGradient> gradients = new ArrayList<>();
        // The empty list means the worker's output starts at index 0, so a preset's index here
        // equals its block's position among the blocks below.
        getGradients(gradients);

        return gradients;
    }

    /**
     * Appends every preset to the given list in block order and returns that same list. Existing
     * contents are kept and the presets follow them. Calling it twice on one list appends a second
     * full set. A null list fails with a NullPointerException at the first add, after the first
     * pair of colours has already been parsed. The locals are reassigned in each block, so a new
     * preset must set every value it uses inside its own block. Otherwise it silently inherits
     * whatever the block above left behind.
     */
    public static ArrayList<TextGradient> getGradients(ArrayList<TextGradient> gradients) {
        // One of GradientDrawable's direction constants, each naming where the gradient starts and
        // ends. For example, TOP_BOTTOM goes from top to bottom and BL_TR goes from the
        // bottom-left corner to the top-right one. All eight constants are used somewhere in the
        // list.
        GradientDrawable.Orientation orientation;
        // Colours are packed ARGB ints from Color.parseColor, Color.rgb or the Color constants.
        // middleColor is assigned in only one block, the single three-colour preset near the end.
        int startColor, middleColor, endColor;
        // Holds the fixed-size view returned by Arrays.asList. Elements cannot be added to it or
        // removed from it, which is why every list block copies it before use.
        List<Integer> colors;
        // A new resizable copy is made in every list block. Each multi-colour preset therefore
        // gets its own list object, and later blocks never touch a list already given to an
        // earlier TextGradient.
        ArrayList<Integer> colorsArray;

        // Two-colour presets start here. Each passes 0 as the first constructor argument, then an
        // orientation, a start colour and an end colour. This first block is index 0 of the
        // worker's output when the list starts empty.
        orientation = GradientDrawable.Orientation.LEFT_RIGHT;
        // Color.parseColor reads "#RRGGBB" or "#AARRGGBB". A six-digit string gets alpha 0xFF, so
        // every colour parsed here is fully opaque. A malformed string throws
        // IllegalArgumentException while the list is being built, so any new entry needs the
        // leading '#' and six or eight hex digits.
        startColor = Color.parseColor("#fefefe");
        endColor = Color.parseColor("#0000c8");
        // add appends at the end, so a preset's position is the number of presets added before it
        // plus whatever the list already held on entry.
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        // Orientation is chosen independently of the colours, so a colour pair reused with a
        // different orientation counts as a separate preset at its own index.
        orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        startColor = Color.parseColor("#a5fae5");
        endColor = Color.parseColor("#0c9ca4");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.RIGHT_LEFT;
        startColor = Color.parseColor("#91dac7");
        endColor = Color.parseColor("#d591aa");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        startColor = Color.parseColor("#5d36b3");
        endColor = Color.parseColor("#f005cc");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.LEFT_RIGHT;
        startColor = Color.parseColor("#598200");
        endColor = Color.parseColor("#e9f48c");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.RIGHT_LEFT;
        startColor = Color.parseColor("#fffcb7");
        endColor = Color.parseColor("#2f74b9");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.LEFT_RIGHT;
        startColor = Color.parseColor("#2f74b9");
        endColor = Color.parseColor("#59a7e5");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.BR_TL;
        startColor = Color.parseColor("#ff4a73");
        endColor = Color.parseColor("#fef64d");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        startColor = Color.parseColor("#7cf979");
        endColor = Color.parseColor("#0188fd");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.TL_BR;
        startColor = Color.parseColor("#88e0e1");
        endColor = Color.parseColor("#ff755b");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.BL_TR;
        startColor = Color.parseColor("#ed1697");
        endColor = Color.parseColor("#ffd507");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.RIGHT_LEFT;
        startColor = Color.parseColor("#fefefe");
        // parseColor reads upper- and lower-case hex digits the same way, so the mixed casing
        // across blocks has no effect on the resulting ints.
        endColor = Color.parseColor("#0047AB");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        // Several neighbouring presets share the start string "#fefefe" and differ only in end
        // colour and orientation. Each is still a separate entry with its own position.
        orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        startColor = Color.parseColor("#fefefe");
        endColor = Color.parseColor("#00008B");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.BOTTOM_TOP;
        startColor = Color.parseColor("#fefefe");
        endColor = Color.parseColor("#009B76");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.BL_TR;
        startColor = Color.parseColor("#fefefe");
        endColor = Color.parseColor("#99FF99");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.BR_TL;
        startColor = Color.parseColor("#fefefe");
        endColor = Color.parseColor("#E6D690");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        startColor = Color.parseColor("#5086f0");
        endColor = Color.parseColor("#fafeff");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        startColor = Color.parseColor("#ef0101");
        endColor = Color.parseColor("#260000");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.TL_BR;
        startColor = Color.parseColor("#a1a8ff");
        endColor = Color.parseColor("#2636fd");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.LEFT_RIGHT;
        startColor = Color.parseColor("#00effb");
        endColor = Color.parseColor("#01fe03");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.BR_TL;
        startColor = Color.parseColor("#ff006e");
        endColor = Color.parseColor("#000000");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        startColor = Color.parseColor("#ff93ab");
        endColor = Color.parseColor("#c8ffff");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        startColor = Color.parseColor("#fffb00");
        endColor = Color.parseColor("#ff0600");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.BR_TL;
        startColor = Color.parseColor("#54092a");
        endColor = Color.parseColor("#f0f398");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.RIGHT_LEFT;
        startColor = Color.parseColor("#ea2d7e");
        endColor = Color.parseColor("#00acec");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.TL_BR;
        startColor = Color.parseColor("#fefefe");
        endColor = Color.parseColor("#F2DDC6");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.LEFT_RIGHT;
        startColor = Color.parseColor("#fefefe");
        endColor = Color.parseColor("#FCDD76");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.RIGHT_LEFT;
        startColor = Color.parseColor("#fefefe");
        endColor = Color.parseColor("#CC7722");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        startColor = Color.parseColor("#fefefe");
        endColor = Color.parseColor("#F19CBB");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.BOTTOM_TOP;
        startColor = Color.parseColor("#fefefe");
        endColor = Color.parseColor("#8A9597");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.BL_TR;
        startColor = Color.parseColor("#fefefe");
        endColor = Color.parseColor("#A2231D");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        // Unlike the blocks around it, this preset and the next pass 1 instead of 0 as the first
        // constructor argument. TextGradient decides what that value changes. Only four presets in
        // the whole list use 1: these two and the last two.
        orientation = GradientDrawable.Orientation.BR_TL;
        startColor = Color.parseColor("#9F3ED5");
        endColor = Color.parseColor("#FFFF40");
        gradients.add(new TextGradient(1, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.TL_BR;
        startColor = Color.parseColor("#4962D6");
        endColor = Color.parseColor("#FFC740");
        gradients.add(new TextGradient(1, orientation, startColor, endColor));

        // TR_BL first appears here. Together with TL_BR, BL_TR and BR_TL it supplies the four
        // diagonal directions alongside the four straight ones.
        orientation = GradientDrawable.Orientation.TR_BL;
        startColor = Color.parseColor("#FFAD40");
        endColor = Color.parseColor("#3F92D2");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.BOTTOM_TOP;
        startColor = Color.parseColor("#009999");
        endColor = Color.parseColor("#1240AB");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        startColor = Color.parseColor("#C50080");
        endColor = Color.parseColor("#680BAB");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.BR_TL;
        startColor = Color.parseColor("#0BFFED");
        endColor = Color.parseColor("#22FF0B");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.TL_BR;
        startColor = Color.parseColor("#0969A2");
        endColor = Color.parseColor("#00B358");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.TR_BL;
        startColor = Color.parseColor("#218484");
        endColor = Color.parseColor("#218521");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.BR_TL;
        startColor = Color.parseColor("#BFB5B8");
        endColor = Color.parseColor("#AEA5AF");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.LEFT_RIGHT;
        startColor = Color.parseColor("#E4DCD8");
        endColor = Color.parseColor("#B7C1BF");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.BR_TL;
        startColor = Color.parseColor("#FAE7B5");
        endColor = Color.parseColor("#FADAB5");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.TR_BL;
        startColor = Color.parseColor("#7397C4");
        endColor = Color.parseColor("#E9C180");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.BL_TR;
        startColor = Color.parseColor("#FDD9B5");
        endColor = Color.parseColor("#FDBDB5");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        startColor = Color.parseColor("#FFCBDB");
        endColor = Color.parseColor("#E3FFCB");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.BL_TR;
        startColor = Color.parseColor("#00BFFF");
        endColor = Color.parseColor("#00FF56");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.TR_BL;
        startColor = Color.parseColor("#C7D0CC");
        endColor = Color.parseColor("#E9EFE5");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.LEFT_RIGHT;
        startColor = Color.parseColor("#017970");
        endColor = Color.parseColor("#0E3583");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.TL_BR;
        startColor = Color.parseColor("#DAA520");
        endColor = Color.parseColor("#DA8220");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.BR_TL;
        startColor = Color.parseColor("#009B78");
        endColor = Color.parseColor("#38CD00");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.TR_BL;
        startColor = Color.parseColor("#FFFF99");
        endColor = Color.parseColor("#CEEE8F");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.BL_TR;
        startColor = Color.parseColor("#6C6960");
        endColor = Color.parseColor("#3E4245");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.LEFT_RIGHT;
        startColor = Color.parseColor("#B5A642");
        endColor = Color.parseColor("#4D357C");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        startColor = Color.parseColor("#FF8243");
        endColor = Color.parseColor("#2DAA81");
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        // From here on most presets use the list constructor: an orientation plus any number of
        // colours, passed in the order written. Swapping two entries changes the preset even if
        // the set of colours stays the same.
        orientation = GradientDrawable.Orientation.TR_BL;
        // Arrays.asList autoboxes each int colour to Integer. The result is a fixed-size list
        // backed by its varargs array, so it can only be read or have elements replaced.
        colors = Arrays.asList(Color.parseColor("#1844ad"), Color.parseColor("#fb517e"), Color.parseColor("#e4aec8"));
        // The copy is a separate, resizable ArrayList. Whatever TextGradient does with the list it
        // receives, it never meets the fixed-size limit of the Arrays.asList view.
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        orientation = GradientDrawable.Orientation.TR_BL;
        colors = Arrays.asList(Color.parseColor("#010039"), Color.parseColor("#9d44ea"), Color.parseColor("#e8dff0"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        orientation = GradientDrawable.Orientation.LEFT_RIGHT;
        colors = Arrays.asList(Color.parseColor("#00ffff"), Color.parseColor("#00ff01"), Color.parseColor("#9dff00"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        colors = Arrays.asList(Color.parseColor("#1afc02"), Color.parseColor("#bbbc00"), Color.parseColor("#ff1500"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        orientation = GradientDrawable.Orientation.TL_BR;
        colors = Arrays.asList(Color.parseColor("#167bf1"), Color.parseColor("#f72ca2"), Color.parseColor("#054cda"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        colors = Arrays.asList(Color.parseColor("#71c0e7"), Color.parseColor("#f7e799"), Color.parseColor("#f49cb4"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        orientation = GradientDrawable.Orientation.TR_BL;
        colors = Arrays.asList(Color.parseColor("#9b001f"), Color.parseColor("#0c0f80"), Color.parseColor("#155308"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        colors = Arrays.asList(Color.parseColor("#d0890d"), Color.parseColor("#fce5ed"), Color.parseColor("#c125aa"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        orientation = GradientDrawable.Orientation.TR_BL;
        colors = Arrays.asList(Color.parseColor("#64A8D1"), Color.parseColor("#7279D8"), Color.parseColor("#62D99C"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        orientation = GradientDrawable.Orientation.TR_BL;
        colors = Arrays.asList(Color.parseColor("#0666a2"), Color.parseColor("#cee1b3"), Color.parseColor("#bad433"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        orientation = GradientDrawable.Orientation.TR_BL;
        // Repeated colours are allowed. Here the first two entries are equal, and nothing in this
        // method checks that the values are distinct.
        colors = Arrays.asList(Color.parseColor("#02b1b6"), Color.parseColor("#02b1b6"), Color.parseColor("#ffbc76"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        orientation = GradientDrawable.Orientation.TR_BL;
        // The first and last colours are equal here, so the list starts and ends on the same
        // value. The middle entry is the only one that differs.
        colors = Arrays.asList(Color.parseColor("#a6000a"), Color.parseColor("#60e5f4"), Color.parseColor("#a6000a"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        colors = Arrays.asList(Color.parseColor("#f54f5b"), Color.parseColor("#05b1b3"), Color.parseColor("#f54f5b"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        colors = Arrays.asList(Color.parseColor("#ffd200"), Color.parseColor("#fffffd"), Color.parseColor("#ffe173"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        orientation = GradientDrawable.Orientation.BR_TL;
        colors = Arrays.asList(Color.parseColor("#2C17B1"), Color.parseColor("#FFF400"), Color.parseColor("#FF9F00"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        orientation = GradientDrawable.Orientation.BR_TL;
        colors = Arrays.asList(Color.parseColor("#29b0e7"), Color.parseColor("#f160bd"), Color.parseColor("#ffc7c6"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        colors = Arrays.asList(Color.parseColor("#feee05"), Color.parseColor("#fc2717"), Color.parseColor("#fd24d3"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        orientation = GradientDrawable.Orientation.TL_BR;
        colors = Arrays.asList(Color.parseColor("#59adf6"), Color.parseColor("#44faed"), Color.parseColor("#92f16f"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        colors = Arrays.asList(Color.parseColor("#0fd6fd"), Color.parseColor("#fe06e1"), Color.parseColor("#fff402"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        colors = Arrays.asList(Color.parseColor("#7d09e4"), Color.parseColor("#1994e2"), Color.parseColor("#6f15e7"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        orientation = GradientDrawable.Orientation.TR_BL;
        colors = Arrays.asList(Color.parseColor("#9005de"), Color.parseColor("#fb527b"), Color.parseColor("#9309db"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        // Same three colours as the previous preset, with RIGHT_LEFT instead of TR_BL. Orientation
        // alone separates the two entries, and each keeps its own position.
        orientation = GradientDrawable.Orientation.RIGHT_LEFT;
        colors = Arrays.asList(Color.parseColor("#9005de"), Color.parseColor("#fb527b"), Color.parseColor("#9309db"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        colors = Arrays.asList(Color.parseColor("#2C17B1"), Color.parseColor("#620CAC"), Color.parseColor("#0F4FA8"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        orientation = GradientDrawable.Orientation.BL_TR;
        colors = Arrays.asList(Color.parseColor("#FF4540"), Color.parseColor("#FF9840"), Color.parseColor("#E73A98"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        orientation = GradientDrawable.Orientation.TL_BR;
        colors = Arrays.asList(Color.parseColor("#E73A98"), Color.parseColor("#3BDA00"), Color.parseColor("#FFF400"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        colors = Arrays.asList(Color.parseColor("#34CFBE"), Color.parseColor("#4577D4"), Color.parseColor("#52E93A"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        orientation = GradientDrawable.Orientation.TR_BL;
        colors = Arrays.asList(Color.parseColor("#00AF64"), Color.parseColor("#0B61A4"), Color.parseColor("#67E300"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        orientation = GradientDrawable.Orientation.RIGHT_LEFT;
        colors = Arrays.asList(Color.parseColor("#FDEEC8"), Color.parseColor("#BBADD5"), Color.parseColor("#A6C1CF"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        orientation = GradientDrawable.Orientation.BL_TR;
        colors = Arrays.asList(Color.parseColor("#62EAE0"), Color.parseColor("#719BED"), Color.parseColor("#74F567"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        orientation = GradientDrawable.Orientation.BR_TL;
        colors = Arrays.asList(Color.parseColor("#C7D0CC"), Color.parseColor("#C0C5C8"), Color.parseColor("#E9EFE5"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        orientation = GradientDrawable.Orientation.TL_BR;
        colors = Arrays.asList(Color.parseColor("#FFE4B2"), Color.parseColor("#FFF1B2"), Color.parseColor("#FFD3B2"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        // Colour lists are not limited to three entries. This one has four, and later blocks pass
        // five or six. The length is exactly what the block writes.
        orientation = GradientDrawable.Orientation.TL_BR;
        colors = Arrays.asList(Color.parseColor("#74A7A7"), Color.parseColor("#7D8BAC"), Color.parseColor("#C1AE87"), Color.parseColor("#C1A187"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        orientation = GradientDrawable.Orientation.BL_TR;
        colors = Arrays.asList(Color.parseColor("#FFCBDB"), Color.parseColor("#FFDACB"), Color.parseColor("#CBFFE9"), Color.parseColor("#E3FFCB"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        // BOTTOM_TOP reverses TOP_BOTTOM, so this list's first colour belongs at the bottom edge
        // and its last at the top.
        orientation = GradientDrawable.Orientation.BOTTOM_TOP;
        colors = Arrays.asList(Color.parseColor("#69859b"), Color.parseColor("#fcfcfa"), Color.parseColor("#6a8da0"), Color.parseColor("#427384"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        orientation = GradientDrawable.Orientation.BOTTOM_TOP;
        colors = Arrays.asList(Color.parseColor("#6c6a6f"), Color.parseColor("#fefefe"), Color.parseColor("#dcdedd"), Color.parseColor("#c1c2c4"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        orientation = GradientDrawable.Orientation.RIGHT_LEFT;
        colors = Arrays.asList(Color.parseColor("#d20200"), Color.parseColor("#fffe66"), Color.parseColor("#d50100"), Color.parseColor("#fac400"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        orientation = GradientDrawable.Orientation.RIGHT_LEFT;
        // Only two distinct values appear here, but all four entries are passed on. The three
        // trailing copies stay in the list rather than being collapsed.
        colors = Arrays.asList(Color.parseColor("#fce51d"), Color.parseColor("#dc6805"), Color.parseColor("#dc6805"), Color.parseColor("#dc6805"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        orientation = GradientDrawable.Orientation.BL_TR;
        colors = Arrays.asList(Color.parseColor("#e68400"), Color.parseColor("#852900"), Color.parseColor("#852900"), Color.parseColor("#e98700"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        orientation = GradientDrawable.Orientation.TL_BR;
        colors = Arrays.asList(Color.parseColor("#9aadbb"), Color.parseColor("#fafbff"), Color.parseColor("#9aadbb"), Color.parseColor("#fafbff"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        orientation = GradientDrawable.Orientation.TL_BR;
        colors = Arrays.asList(Color.parseColor("#716f70"), Color.parseColor("#fcfcfc"), Color.parseColor("#646263"), Color.parseColor("#646263"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        orientation = GradientDrawable.Orientation.BOTTOM_TOP;
        colors = Arrays.asList(Color.parseColor("#97b2bd"), Color.parseColor("#97b2bd"), Color.parseColor("#fefefe"), Color.parseColor("#99b1bd"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        orientation = GradientDrawable.Orientation.BOTTOM_TOP;
        colors = Arrays.asList(Color.parseColor("#fdfe00"), Color.parseColor("#b8b101"), Color.parseColor("#fdfe26"), Color.parseColor("#fdfe26"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        orientation = GradientDrawable.Orientation.TL_BR;
        colors = Arrays.asList(Color.parseColor("#fffe18"), Color.parseColor("#fffe18"), Color.parseColor("#fffefc"), Color.parseColor("#fffe18"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        orientation = GradientDrawable.Orientation.TL_BR;
        colors = Arrays.asList(Color.parseColor("#fffe18"), Color.parseColor("#fffe18"), Color.parseColor("#fffefc"), Color.parseColor("#fffe18"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        // Six colours alternating between two values, three times each, giving a repeating pattern
        // along the right-to-left direction.
        orientation = GradientDrawable.Orientation.RIGHT_LEFT;
        colors = Arrays.asList(Color.parseColor("#06e0f9"), Color.parseColor("#0158cb"), Color.parseColor("#06e0f9"), Color.parseColor("#0158cb"), Color.parseColor("#06e0f9"), Color.parseColor("#0158cb"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        // Five colours this time. Nothing here requires an even count or the same count as other
        // presets; every list is passed on at whatever length it has.
        orientation = GradientDrawable.Orientation.RIGHT_LEFT;
        colors = Arrays.asList(Color.parseColor("#fd7ddc"), Color.parseColor("#a7b0fd"), Color.parseColor("#2bded8"), Color.parseColor("#57f04a"), Color.parseColor("#cfb000"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        // From here the two-colour presets build their ints with Color.rgb instead of parsing hex
        // strings. The constructor call is unchanged, so the two sources of colour can be mixed
        // freely in one list.
        orientation = GradientDrawable.Orientation.TL_BR;
        // Color.rgb packs three 0–255 components into an opaque ARGB int. For example, rgb(172,
        // 240, 0) is 0xFF000000 | 172<<16 | 240<<8 | 0 = 0xFFACF000, the same int that
        // parseColor("#ACF000") returns.
        startColor = Color.rgb(172, 240, 0);
        endColor = Color.rgb(253, 0, 6);
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.BOTTOM_TOP;
        startColor = Color.rgb(255, 245, 0);
        endColor = Color.rgb(100, 12, 171);
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.BL_TR;
        // The component triple (18, 10, 143) recurs as a start or end colour in several of the
        // following presets. Each call builds its own int, so changing one block leaves the others
        // as they are.
        startColor = Color.rgb(18, 10, 143);
        endColor = Color.rgb(135, 206, 250);
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.BR_TL;
        startColor = Color.rgb(255, 255, 240);
        endColor = Color.rgb(135, 206, 250);
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.TL_BR;
        startColor = Color.rgb(252, 221, 118);
        endColor = Color.rgb(135, 206, 250);
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.TL_BR;
        startColor = Color.rgb(38, 24, 177);
        endColor = Color.rgb(255, 198, 0);
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.RIGHT_LEFT;
        // RIGHT_LEFT puts the start colour at the right edge, so this pair runs from the first rgb
        // value on the right to the second on the left.
        startColor = Color.rgb(255, 215, 0);
        endColor = Color.rgb(192, 192, 192);
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        startColor = Color.rgb(0, 153, 153);
        endColor = Color.rgb(255, 116, 0);
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.LEFT_RIGHT;
        startColor = Color.rgb(255, 191, 0);
        endColor = Color.rgb(27, 27, 179);
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        startColor = Color.rgb(255, 0, 0);
        endColor = Color.rgb(0, 204, 0);
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.TL_BR;
        startColor = Color.rgb(18, 10, 143);
        endColor = Color.rgb(204, 119, 34);
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.BL_TR;
        startColor = Color.rgb(18, 10, 143);
        endColor = Color.rgb(255, 192, 203);
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.BR_TL;
        startColor = Color.rgb(255, 0, 51);
        endColor = Color.rgb(18, 10, 143);
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        orientation = GradientDrawable.Orientation.TL_BR;
        startColor = Color.rgb(255, 0, 51);
        endColor = Color.rgb(255, 255, 240);
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        // Lists return here, with hex strings again. The next several presets alternate one colour
        // with the same "#fefefe" value across six entries.
        orientation = GradientDrawable.Orientation.BR_TL;
        colors = Arrays.asList(Color.parseColor("#00B358"), Color.parseColor("#fefefe"), Color.parseColor("#00B358"), Color.parseColor("#fefefe"), Color.parseColor("#00B358"), Color.parseColor("#fefefe"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        orientation = GradientDrawable.Orientation.TL_BR;
        colors = Arrays.asList(Color.parseColor("#FFD700"), Color.parseColor("#F3FD00"), Color.parseColor("#FFD700"), Color.parseColor("#F3FD00"), Color.parseColor("#FFD700"), Color.parseColor("#F3FD00"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        orientation = GradientDrawable.Orientation.TR_BL;
        colors = Arrays.asList(Color.parseColor("#FBA0E3"), Color.parseColor("#fefefe"), Color.parseColor("#FBA0E3"), Color.parseColor("#fefefe"), Color.parseColor("#FBA0E3"), Color.parseColor("#fefefe"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        orientation = GradientDrawable.Orientation.BL_TR;
        colors = Arrays.asList(Color.parseColor("#FF7640"), Color.parseColor("#fefefe"), Color.parseColor("#FF7640"), Color.parseColor("#fefefe"), Color.parseColor("#FF7640"), Color.parseColor("#fefefe"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        orientation = GradientDrawable.Orientation.RIGHT_LEFT;
        colors = Arrays.asList(Color.parseColor("#30D5C9"), Color.parseColor("#fefefe"), Color.parseColor("#30D5C9"), Color.parseColor("#fefefe"), Color.parseColor("#30D5C9"), Color.parseColor("#fefefe"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        orientation = GradientDrawable.Orientation.BR_TL;
        // Three distinct values in six entries: two colours each alternate with "#fefefe", and the
        // first colour returns in the fifth slot.
        colors = Arrays.asList(Color.parseColor("#1C6B72"), Color.parseColor("#fefefe"), Color.parseColor("#BB702C"), Color.parseColor("#fefefe"), Color.parseColor("#1C6B72"), Color.parseColor("#fefefe"));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        orientation = GradientDrawable.Orientation.TR_BL;
        // Color.RED, Color.YELLOW and the others are predefined opaque ARGB int constants. They
        // box to Integer like parsed values and sit in the list the same way.
        colors = Arrays.asList(Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE, Color.MAGENTA);
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        orientation = GradientDrawable.Orientation.TR_BL;
        // Color.rgb results also work inside a list. This one alternates two component triples
        // three times, six entries in all.
        colors = Arrays.asList(Color.rgb(254, 254, 254), Color.rgb(0, 0, 200), Color.rgb(254, 254, 254), Color.rgb(0, 0, 200), Color.rgb(254, 254, 254), Color.rgb(0, 0, 200));
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(0, orientation, colorsArray));

        // The last four presets all use BL_TR and start from the same rgb(50, 0, 50) triple,
        // except the final one, which reuses the Color constants.
        orientation = GradientDrawable.Orientation.BL_TR;
        startColor = Color.rgb(50, 0, 50);
        endColor = Color.rgb(250, 0, 250);
        gradients.add(new TextGradient(0, orientation, startColor, endColor));

        // The only use of the three-colour constructor. It takes start, middle and end as separate
        // ints rather than a list, and this block is the one place middleColor is assigned.
        orientation = GradientDrawable.Orientation.BL_TR;
        startColor = Color.rgb(50, 0, 50);
        middleColor = Color.rgb(0, 0, 120);
        endColor = Color.rgb(0, 0, 250);
        gradients.add(new TextGradient(0, orientation, startColor, middleColor, endColor));

        // Same start as the two-colour preset two blocks above, but with a different end colour
        // and 1 as the first constructor argument.
        orientation = GradientDrawable.Orientation.BL_TR;
        startColor = Color.rgb(50, 0, 50);
        endColor = Color.rgb(200, 0, 200);
        gradients.add(new TextGradient(1, orientation, startColor, endColor));

        // Same five Color constants as the TR_BL preset a few blocks up, but with BL_TR and 1 as
        // the first argument. This is the last preset appended.
        orientation = GradientDrawable.Orientation.BL_TR;
        colors = Arrays.asList(Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE, Color.MAGENTA);
        colorsArray = new ArrayList<Integer>(colors);
        gradients.add(new TextGradient(1, orientation, colorsArray));

        // Returns the caller's list, which now holds its previous contents followed by 126
        // presets. Starting from an empty list, the last index is 125, or 126 when the
        // BCK_GRADIENT_FILLING head entry came first.
        return gradients;
    }
}
