/*
 * Shows a given message to the user as a long Android toast on the given context.
 */
package com.branelor.photoframes.photoframespluscollage.utils;

import android.content.Context;
import android.widget.Toast;

public class utilsMessages {

    /**
     * Tells the user a short message.
     */
    public static void alert(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
