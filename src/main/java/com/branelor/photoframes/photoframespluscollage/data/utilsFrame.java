/*
 * Builds a new list of twelve ItemShape entries in a fixed order: oval, plain and two rounded
 * rectangles, heart, triangle, pentagon, hexagon, octagon, then STAR_5, STAR_6 and STAR_8.
 */
package com.branelor.photoframes.photoframespluscollage.data;

import com.branelor.photoframes.photoframespluscollage.Frame.ItemShape;
import com.branelor.photoframes.photoframespluscollage.ListConstants;
import com.branelor.photoframes.photoframespluscollage.R;

import java.util.ArrayList;

public class utilsFrame
{
    /**
     * Every entry uses R.drawable.back_photoshop, so entries differ only in their shape constant.
     * Any code that picks a shape by list position depends on this order, and each call returns a
     * separate list.
     */
    public static ArrayList<ItemShape> getItemsShapes()
    {
        ArrayList<ItemShape> shapes = new ArrayList<>();
        shapes.add(new ItemShape(R.drawable.back_photoshop, ListConstants.SHAPE_OVAL));
        shapes.add(new ItemShape(R.drawable.back_photoshop, ListConstants.SHAPE_RECTANGULAR));
        shapes.add(new ItemShape(R.drawable.back_photoshop,
                    ListConstants.SHAPE_RECTANGULAR_ROUNDED_1));
        shapes.add(new ItemShape(R.drawable.back_photoshop,
                ListConstants.SHAPE_RECTANGULAR_ROUNDED_2));
        shapes.add(new ItemShape(R.drawable.back_photoshop,
                ListConstants.SHAPE_HEART));
        shapes.add(new ItemShape(R.drawable.back_photoshop, ListConstants.SHAPE_TRIANGLE));
        shapes.add(new ItemShape(R.drawable.back_photoshop, ListConstants.SHAPE_PENTAGON));
        shapes.add(new ItemShape(R.drawable.back_photoshop, ListConstants.SHAPE_HEXAGON));
        shapes.add(new ItemShape(R.drawable.back_photoshop, ListConstants.SHAPE_OCTAGON));

        shapes.add(new ItemShape(R.drawable.back_photoshop, ListConstants.SHAPE_STAR_5));
        shapes.add(new ItemShape(R.drawable.back_photoshop, ListConstants.SHAPE_STAR_6));
        shapes.add(new ItemShape(R.drawable.back_photoshop, ListConstants.SHAPE_STAR_8));
        return shapes;
    }
}
