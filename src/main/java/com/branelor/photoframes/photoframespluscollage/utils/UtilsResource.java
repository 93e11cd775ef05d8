/*
 * Static helpers that query the app's Resources for the names and identifiers of resource IDs.
 */
package com.branelor.photoframes.photoframespluscollage.utils;

import android.content.Context;
import android.content.res.Resources;

public class UtilsResource {

    /**
     * A failed name lookup throws NotFoundException, and that case returns false instead of
     * letting the exception escape.
     */
    public static boolean isResourceIdInResources(Resources res, int resId) {
        try {
            if (res.getResourceName(resId) != null) {
                return true;
            }
        } catch (Resources.NotFoundException e) {
        }
        return false;
    }

    public static String getResourceName(Context context, int resId) {
        return context.getResources().getResourceName(resId);
    }

    public static String getResourceEntryName(Context context, int resId) {
        return context.getResources().getResourceEntryName(resId);
    }

    /**
     * Looks up a drawable by name in this app's package; getIdentifier itself returns 0 for an
     * unknown name, so -1 appears only when the lookup throws.
     */
    public static int getResourceInt(Context context, String name) {
        try {
            return context.getResources().getIdentifier(name, "drawable",
                    context.getPackageName());
        } catch (Exception e) {
            return -1;
        }
    }

}
