package com.branelor.photoframes.photoframespluscollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    /** The host here merges no library manifest, so Picasso's context provider is set up by hand. */
    @Before
    public void setUpPicasso() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    static MainActivity start(int mode) {
        Intent intent = new Intent().putExtra(ListConstants.TYPE_MODE, mode);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    static String photo(Activity activity, String name, int color) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** Answers the picker the activity opened last with these files. */
    static void pick(MainActivity activity, String... paths) {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        Intent result = new Intent();
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(new File(paths[0])));
        for (int i = 1; i < paths.length; i++) clip.addItem(new ClipData.Item(Uri.fromFile(new File(paths[i]))));
        result.setClipData(clip);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void makerModeLaysOutPickedPhotos() throws Exception {
        MainActivity activity = start(ListConstants.MODE_MAKER);
        pick(activity, photo(activity, "a.png", 0xFFFF0000), photo(activity, "b.png", 0xFF00FF00), photo(activity, "c.png", 0xFF0000FF));
        assertEquals(3, activity.managerPhoto.getItemOfCollages().size());
        assertNotNull(activity.findViewById(R.id.buttonPhoto1));
    }

    @Test
    public void readyModeShowsTemplatePager() {
        MainActivity activity = start(ListConstants.MODE_READY_TEMPLATES);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.expandSpace).getVisibility());
        assertTrue(((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.pager)).getAdapter().getCount() > 0);
    }
}
