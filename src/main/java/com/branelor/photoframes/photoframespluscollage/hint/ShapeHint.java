/*
 * Shows one of a fixed array of gesture hints as a long toast, picked by index; HINT_TOUCH selects
 * index zero, the only entry.
 */
package com.branelor.photoframes.photoframespluscollage.hint;

import android.app.Activity;
import android.widget.Toast;

/**
 * Short hints about the gestures of the editor.
 */
public class ShapeHint {
    public static int HINT_TOUCH = 0;

    private static final String[] HINTS = {
            "Choose a photo, then a shape. Drag a photo to move it, pinch to zoom it."
    };

    public void showHint(Activity activity, int hint) {
        // An index outside the array throws ArrayIndexOutOfBoundsException.
        Toast.makeText(activity, HINTS[hint], Toast.LENGTH_LONG).show();
    }
}
