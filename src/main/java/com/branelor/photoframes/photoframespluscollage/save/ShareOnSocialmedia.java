/*
 * Opens the system share chooser for one image file. The file reference is built differently for
 * older and newer Android versions.
 */
package com.branelor.photoframes.photoframespluscollage.save;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.branelor.photoframes.photoframespluscollage.R;

import java.io.File;

public class ShareOnSocialmedia {
    public static void share(Context context, String pathimg) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        Uri imageUri = Uri.fromFile(new File(pathimg));
        // Before Android 7 a plain file URI is attached. From then on, exposing file URIs to other
        // apps throws, so a content URI from FileProvider is used instead. Its authority must
        // match a provider declared in the app's manifest.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        } else {
            Uri photoURI = FileProvider.getUriForFile(context,
                    "com.branelor.photoframespluscollage.fileprovider",
                    new File(pathimg));
            shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
        }
// Start Intent with chooser
        shareIntent.setType("image/jpeg");

        context.startActivity(
                Intent.createChooser(shareIntent,
                        context.getResources().getText(R.string.send_to)));
    }
}
