package com.branelor.photoframes.photoframespluscollage.data;

import com.branelor.photoframes.photoframespluscollage.FrameFilling.TextEmboss;

import java.util.ArrayList;

public class utilsEmboss
{
    /**
     * Entry 0 is the plain TextEmboss() with no emboss. A new list is built on every call, so a
     * caller may change it.
     */
    public static ArrayList<TextEmboss> getEmbosses()
    {
        ArrayList<TextEmboss> embosses = new ArrayList<>();
        // NO EMBOSS
        embosses.add(new TextEmboss());
        // EMBOSS SIMPLE NO SHIFT
        embosses.add(new TextEmboss(1, 1, 1, 0.5f, 1, 5));
        // S 0.2 -> sh x=5,y=10,r=10
        embosses.add(new TextEmboss(1, 1, 1, 0.2f, 5, 10));
        // S 0.5 -> sh x=5,y=10,r=10
        embosses.add(new TextEmboss(1, 1, 1, 0.5f, 5, 10));
        // S 0.5 -> sh x=-5,y=-10,r=10
        embosses.add(new TextEmboss(-1, -1, 1, 0.5f, 5, 10));

        // S 0.5 -> sh x=-5,y=10,r=10
        embosses.add(new TextEmboss(-1, 1, 1, 0.5f, 5, 10));
        // S 0.5 -> sh x=5,y=-10,r=10
        embosses.add(new TextEmboss(1, -1, 1, 0.5f, 5, 10));

        return  embosses;
    }
}
