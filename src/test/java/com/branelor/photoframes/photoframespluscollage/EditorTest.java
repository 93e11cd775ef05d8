/*
 * Robolectric tests that drive MainActivity as a user would. Each test starts it in a mode,
 * answers its photo picker with solid-colour PNGs written to the cache, waits for Glide to show
 * them, then sends touch events through the window, picks popup and dialog entries, and checks
 * collage items, views and paths. Every helper idles the main looper, so posted work runs before
 * the next step or assertion. The save tests point external storage at the public Pictures
 * folder's parent and decode the written JPEG to check its size and pixel colours; one runs in
 * native graphics mode so drawing yields real pixels.
 */
package com.branelor.photoframes.photoframespluscollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.squareup.picasso.PicassoProvider;

import com.branelor.photoframes.photoframespluscollage.Photo.ImageViewShape;
import com.branelor.photoframes.photoframespluscollage.Photo.ItemOfCollage;
import com.branelor.photoframes.photoframespluscollage.Templates.ReadyTemplate;
import com.branelor.photoframes.photoframespluscollage.data.utilsStickers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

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
        // setup takes the activity through create, start and resume; idling then runs posted
        // layout work, so in maker mode the picker request is already queued when this returns.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    static String photo(Activity activity, String name, int color) throws Exception {
        // 200 x 150 PNG of one solid colour in the cache dir; tests tell photos apart by path and
        // colour.
        File file = new File(activity.getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** Answers the picker the activity opened last with these files, and waits until they are shown. */
    static void pick(MainActivity activity, String... paths) throws InterruptedException {
        // Pops the pending picker request off the shadow's queue; it has to be an
        // ACTION_GET_CONTENT intent.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        Intent result = new Intent();
        // All paths go into one ClipData, the multi-select form; the first uri seeds it, so at
        // least one path is required.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(new File(paths[0])));
        for (int i = 1; i < paths.length; i++) clip.addItem(new ClipData.Item(Uri.fromFile(new File(paths[i]))));
        result.setClipData(clip);
        // Delivers the result to the activity as a picker returning OK would.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
        waitUntilPhotosShow(activity);
    }

    /**
     * Glide decodes each photo on its own thread; until a photo is set, its "tap to load" prompt
     * lies over it and takes a finger's touches. Waits a few seconds at most for every photo.
     */
    static void waitUntilPhotosShow(MainActivity activity) throws InterruptedException {
        // 100 rounds with a 50 ms sleep each give the 5 s limit named in the failure message.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean loading = false;
            for (ItemOfCollage item : activity.managerPhoto.getItemOfCollages())
                loading |= item.getPath() != null && item.getView().findViewById(R.id.tapLoadFile).getVisibility() == View.VISIBLE;
            if (!loading) return;
            // The real sleep lets Glide's background threads finish, and the next idle delivers
            // their results to the views.
            Thread.sleep(50);
        }
        fail("a photo handed to the editor was not shown within 5 s");
    }

    /** Sends one touch to the activity's window, as the screen would; xy holds each pointer's x and y. */
    static void touch(Activity activity, int action, float... xy) {
        // Pointer count is half the number of values; e.g. four values make two pointers with ids
        // 0 and 1, and an odd last value is ignored.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // Down and event time are both now; then meta state and button state 0, precision 1 x 1,
        // device id, edge flags, source and flags all 0.
        MotionEvent event = MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        // Dispatch through the activity's window means whichever view lies on top at that point
        // gets the touch, as on a screen.
        activity.dispatchTouchEvent(event);
        event.recycle();
        // Recycled once dispatched; idling then runs anything the touch posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The middle of a view in its window, where a finger lands on it. */
    static float[] middle(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // Window position plus half the size; e.g. a 300 x 200 view at (20, 100) gives (170, 200).
        return new float[] {location[0] + view.getWidth() / 2f, location[1] + view.getHeight() / 2f};
    }

    /** The middle of a photo on the screen. */
    static float[] middle(ItemOfCollage item) {
        // Aims at the frame's inner imageView rather than the item's root view.
        return middle(item.getView().findViewById(R.id.imageView));
    }

    /** A short tap on a view of the activity's window. */
    static void tap(Activity activity, View view) {
        float[] at = middle(view);
        // Down and up at one point with no move in between, so it reads as a tap, not a drag.
        touch(activity, MotionEvent.ACTION_DOWN, at[0], at[1]);
        touch(activity, MotionEvent.ACTION_UP, at[0], at[1]);
    }

    /** A short tap on a photo. */
    static void tap(Activity activity, ItemOfCollage item) {
        tap(activity, item.getView().findViewById(R.id.imageView));
    }

    /** Picks an item of the popup menu shown last. */
    static void chooseFromMenu(Activity activity, int position) {
        // The shadow application records the last popup window shown; it has to be open.
        android.widget.PopupWindow menu = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        ((android.widget.ListView) menu.getContentView()).performItemClick(null, position, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void makerModeLaysOutPickedPhotos() throws Exception {
        // A fresh activity per count, so each run starts with an empty collage.
        for (int count : new int[] {1, 3, 6}) {
            MainActivity activity = start(ListConstants.MODE_MAKER);
            String[] paths = new String[count];
            // i * 40 lands in the blue byte: opaque black, then blue 40, 80 and so on up to 200
            // for the sixth photo.
            for (int i = 0; i < count; i++) paths[i] = photo(activity, "m" + i + ".png", 0xFF000000 + i * 40);
            pick(activity, paths);
            assertEquals(count, activity.managerPhoto.getItemOfCollages().size());
            // One collage item and one images-space child per photo, with paths kept in pick
            // order.
            assertEquals(count, ((android.view.ViewGroup) activity.findViewById(R.id.imagesSpace)).getChildCount());
            for (int i = 0; i < count; i++)
                assertEquals(paths[i], activity.managerPhoto.getItemOfCollages().get(i).getPath());
        }
        // A photo view whose layout gives it a picture.
        ImageViewShape shown = new ImageViewShape(org.robolectric.RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.src, "@drawable/stik1").build());
        // An ImageViewShape built from an attribute set with android:src has to take its drawable
        // from that attribute.
        assertNotNull(shown.getDrawable());
    }

    @Test
    public void readyModeShowsTemplatePager() {
        MainActivity activity = start(ListConstants.MODE_READY_TEMPLATES);
        // Ready-templates mode opens with the expand space visible, a non-empty template pager and
        // exactly one child in the ad layout.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.expandSpace).getVisibility());
        assertTrue(((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.pager)).getAdapter().getCount() > 0);
        assertEquals(1, ((android.view.ViewGroup) activity.findViewById(R.id.adLayout)).getChildCount());
    }

    @Test
    public void pickingNoPhotoReturnsHome() {
        MainActivity activity = start(ListConstants.MODE_MAKER);
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A cancelled picker in maker mode starts FirstActivity and finishes the editor.
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertEquals(FirstActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void readyTemplateAsksForItsFrameCountAndFillsFramesInOrder() throws Exception {
        // Each ReadyTemplate pairs a drawable with a json file of the same name; frames holds the
        // number of photo frames each should produce, in the same order.
        ReadyTemplate[] templates = {new ReadyTemplate(R.drawable.lgohslhtemrn, "lgohslhtemrn.json"), new ReadyTemplate(R.drawable.wwnmoviowvsw, "wwnmoviowvsw.json")};
        int[] frames = {2, 5};
        for (int t = 0; t < 2; t++) {
            MainActivity activity = start(ListConstants.MODE_READY_TEMPLATES);
            // Loading a template collapses the expand space and creates one collage item per frame
            // before any photo is picked.
            activity.loadTemplate(templates[t]);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.GONE, activity.findViewById(R.id.expandSpace).getVisibility());
            assertEquals(frames[t], activity.managerPhoto.getItemOfCollages().size());
            // One photo more than the template has frames: the picker takes only as many as it asked for.
            String[] paths = new String[frames[t] + 1];
            for (int i = 0; i < paths.length; i++) paths[i] = photo(activity, "t" + i + ".png", 0xFF000000 + i * 40);
            pick(activity, paths);
            for (int i = 0; i < frames[t]; i++)
                assertEquals(paths[i], activity.managerPhoto.getItemOfCollages().get(i).getPath());
            // loadingPhoto also holds exactly the frame count, so the extra file was dropped there
            // too.
            assertEquals(frames[t], activity.loadingPhoto.getImages().size());
        }
    }

    @Test
    public void changePhotoReplacesTheCurrentFramesPhoto() throws Exception {
        MainActivity activity = start(ListConstants.MODE_MAKER);
        pick(activity, photo(activity, "a.png", 0xFFFF0000));
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        // With the MAIN panel shown, a tap on a frame opens its photo popup menu.
        activity.panel.showPanel(ListConstants.PROPERTIES.MAIN, null);
        tap(activity, activity.managerPhoto.getItemOfCollages().get(0));
        // Menu entry 0 opens a dialog listing sources; its first list entry then starts an
        // activity for result.
        chooseFromMenu(activity, 0);
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        shadowOf(dialog.getListView()).performItemClick(0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        String replacement = photo(activity, "new.png", 0xFF00FF00);
        // A single-file result comes back in the intent's data rather than as ClipData.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(replacement))));
        waitUntilPhotosShow(activity);
        assertEquals(replacement, activity.managerPhoto.getItemOfCollages().get(0).getPath());
    }

    @Test
    public void photoMenuSwapsThePhotosOfTwoFrames() throws Exception {
        MainActivity activity = start(ListConstants.MODE_MAKER);
        String a = photo(activity, "a.png", 0xFFFF0000), b = photo(activity, "b.png", 0xFF0000FF);
        pick(activity, a, b);
        activity.panel.showPanel(ListConstants.PROPERTIES.MAIN, null);
        tap(activity, activity.managerPhoto.getItemOfCollages().get(0));
        // Menu entry 1 starts a swap, and the next tap on another frame completes it by trading
        // the two paths.
        chooseFromMenu(activity, 1);
        tap(activity, activity.managerPhoto.getItemOfCollages().get(1));
        assertEquals(b, activity.managerPhoto.getItemOfCollages().get(0).getPath());
        assertEquals(a, activity.managerPhoto.getItemOfCollages().get(1).getPath());
    }

    @Test
    public void dragMovesTheFrameWhileShapingAndThePhotoOtherwise() throws Exception {
        MainActivity activity = start(ListConstants.MODE_MAKER);
        pick(activity, photo(activity, "a.png", 0xFFFF0000));
        ItemOfCollage item = activity.managerPhoto.getItemOfCollages().get(0);
        float[] at = middle(item);
        // Translation before the drag; the frame's view should end 10 px further left.
        float left = item.getView().getTranslationX();
        touch(activity, MotionEvent.ACTION_DOWN, at[0], at[1]);
        // Before the MAIN panel is shown, a 10 px drag to the left moves the whole frame view.
        touch(activity, MotionEvent.ACTION_MOVE, at[0] - 10, at[1]);
        touch(activity, MotionEvent.ACTION_UP, at[0] - 10, at[1]);
        assertEquals(left - 10, item.getView().getTranslationX(), 0.001f);

        activity.panel.showPanel(ListConstants.PROPERTIES.MAIN, null);
        at = middle(item);
        // With MAIN shown, the same kind of drag, now upward, leaves the frame in place and shifts
        // the photo inside it.
        touch(activity, MotionEvent.ACTION_DOWN, at[0], at[1]);
        touch(activity, MotionEvent.ACTION_MOVE, at[0], at[1] - 10);
        // Still 10 px left of the start: only the first drag moved the frame.
        assertEquals(left - 10, item.getView().getTranslationX(), 0.001f);
        // The shift is clamped so that the photo keeps covering its shape.
        assertTrue((float) ReflectionHelpers.getField(item.getView().findViewById(R.id.imageView), "mShiftY") < 0);
    }

    @Test
    public void pinchScalesTheSelectedPhoto() throws Exception {
        MainActivity activity = start(ListConstants.MODE_MAKER);
        pick(activity, photo(activity, "a.png", 0xFFFF0000));
        ImageViewShape shape = activity.managerPhoto.getItemOfCollages().get(0).getView().findViewById(R.id.imageView);
        float[] at = middle(activity.managerPhoto.getItemOfCollages().get(0));
        // ACTION_POINTER_DOWN (5) with pointer index 1 in the index bits (1 << 8), giving 261: the
        // second finger lands.
        int second = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        touch(activity, MotionEvent.ACTION_DOWN, at[0] - 60, at[1]);
        touch(activity, second, at[0] - 60, at[1], at[0] + 60, at[1]);
        // Fingers go from 120 px apart to 240 and then 300 px, a spread that has to push mScale
        // above 1.2.
        touch(activity, MotionEvent.ACTION_MOVE, at[0] - 120, at[1], at[0] + 120, at[1]);
        touch(activity, MotionEvent.ACTION_MOVE, at[0] - 150, at[1], at[0] + 150, at[1]);
        assertTrue((float) ReflectionHelpers.getField(shape, "mScale") > 1.2f);
    }

    @Test
    public void shortTapOpensThePhotoMenuAndItsLayerItem() throws Exception {
        MainActivity activity = start(ListConstants.MODE_MAKER);
        pick(activity, photo(activity, "a.png", 0xFFFF0000), photo(activity, "b.png", 0xFF0000FF));
        android.view.ViewGroup images = activity.findViewById(R.id.imagesSpace);
        activity.panel.showPanel(ListConstants.PROPERTIES.MAIN, null);
        ItemOfCollage top = activity.managerPhoto.getItemOfCollages().get(1);
        tap(activity, top);
        // Menu entry 10 moves the tapped photo's view to child 0 of the images space, the bottom
        // of the drawing order that saving follows too.
        chooseFromMenu(activity, 10);
        assertEquals(top.getView(), images.getChildAt(0));
    }

    @Test
    public void backAsksToExitSaveOrStay() throws Exception {
        MainActivity activity = start(ListConstants.MODE_MAKER);
        pick(activity, photo(activity, "a.png", 0xFFFF0000));
        // Back opens a dialog whose positive button has to finish the activity.
        activity.onBackPressed();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    /** On a device the public Pictures folder lies in external storage; the host here keeps them apart. */
    private static void usePublicPictures() {
        // Makes the public Pictures folder's parent the external storage root, so the album path
        // falls inside external storage.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(
                android.os.Environment.getExternalStoragePublicDirectory("Pictures").getParentFile().toPath());
    }

    /** Presses Save and returns the intent that opens the preview of the saved image. */
    private static Intent save(MainActivity activity) {
        // The click runs the save, and idling runs any work it posted before the preview intent is
        // taken.
        activity.findViewById(R.id.buttonSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Colours match when each of red, green and blue differs by less than 40, which absorbs JPEG
     * error; alpha is not compared.
     */
    private static boolean near(int expected, int actual) {
        return Math.abs(Color.red(expected) - Color.red(actual)) < 40 && Math.abs(Color.green(expected) - Color.green(actual)) < 40
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 40;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void savedImageShowsTheCanvasAndEachSaveIsANewFile() throws Exception {
        usePublicPictures();
        MainActivity activity = start(ListConstants.MODE_MAKER);
        pick(activity, photo(activity, "a.png", 0xFFFF0000));
        // Selects the background frame and fills it solid green, which shows at the image's
        // corner.
        activity.utilsFrames.setCurrentFrame(ListConstants.NUMBER_BCK_FRAME);
        activity.setProperty(ListConstants.PROPERTIES.BCK_COLOR, 0xFF00FF00, true, ListConstants.NUMBER_BCK_FRAME);
        shadowOf(Looper.getMainLooper()).idle();

        // left and top place the work area in its container; top centres the photo height, e.g. a
        // 1000 px container and a 700 px photo give 150.
        int left = activity.managerPhoto.getCanvasShiftX(), top = (activity.getContainerHeight() - activity.getPhotoHeight()) / 2;
        activity.addSticker(utilsStickers.getStickers().get(0), 0, 0);
        activity.textManager.addTextContainer(activity, new android.text.SpannableStringBuilder("WWWW"));
        shadowOf(Looper.getMainLooper()).idle();
        View sticker = activity.stickersManager.getStickers().get(0).getView(), text = activity.textManager.getListTextContainers().get(0).getView();
        // Sticker and text sit 10 px inside the work area's top-left and bottom-left corners.
        sticker.setTranslationX(left + 10);
        sticker.setTranslationY(top + 10);
        text.setTranslationX(left + 10);
        text.setTranslationY(top + activity.getPhotoHeight() - text.getHeight() - 10);
        // Picasso loads the sticker's picture on its own threads and hands it over in timed batches, then fades it in.
        android.widget.ImageView picture = (android.widget.ImageView) ((android.view.ViewGroup) sticker.findViewById(R.id.containerImgView)).getChildAt(0);
        // Each round sleeps 50 ms of real time and advances the looper 250 ms, for up to 100
        // rounds, stopping once the picture is set.
        for (int i = 0; i < 100 && picture.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
        // Expected sticker colour, read at the centre of the sticker's own bitmap at scale 1.
        int stickerColor = activity.stickersManager.getStickers().get(0).getBitmap(1).getPixel(sticker.getWidth() / 2, sticker.getHeight() / 2);

        String first = save(activity).getStringExtra("pathImg");
        Bitmap image = android.graphics.BitmapFactory.decodeFile(first);
        // Output pixels per work-area pixel; e.g. 1080 over 720 gives 1.5.
        float scale = image.getWidth() / (float) activity.getPhotoWidth();
        // The centre is the red photo, while pixel (3, 3) is the green background.
        assertTrue(near(0xFFFF0000, image.getPixel(image.getWidth() / 2, image.getHeight() / 2)));
        assertTrue(near(0xFF00FF00, image.getPixel(3, 3)));
        // Sticker centre: the 10 px offset plus half its size, times scale.
        assertTrue(near(stickerColor, image.getPixel(Math.round((10 + sticker.getWidth() / 2f) * scale), Math.round((10 + sticker.getHeight() / 2f) * scale))));
        // Counts near-black pixels in the text's scaled box; more than 20 show that the text was
        // drawn into the image.
        int dark = 0;
        for (int x = Math.round(10 * scale); x < (10 + text.getWidth()) * scale; x++)
            for (int y = Math.round((activity.getPhotoHeight() - text.getHeight() - 10) * scale); y < (activity.getPhotoHeight() - 10) * scale; y++)
                if (near(Color.BLACK, image.getPixel(x, y))) dark++;
        assertTrue(dark > 20);

        String second = save(activity).getStringExtra("pathImg");
        // The counter and the existence check in getNewPath give a second save a different file,
        // and both files remain.
        assertNotEquals(first, second);
        assertTrue(new File(first).exists() && new File(second).exists());
    }

    @Test
    public void saveWritesTheCanvasAndSharesIt() throws Exception {
        usePublicPictures();
        MainActivity activity = start(ListConstants.MODE_MAKER);
        pick(activity, photo(activity, "a.png", 0xFFFF0000));
        Intent preview = save(activity);
        String path = preview.getStringExtra("pathImg");
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeFile(path, options);
        // Saved width is the work-area width times 1.5, the save scale this test expects.
        assertEquals(Math.round(activity.getPhotoWidth() * 1.5f), options.outWidth);
        // After the write the saving screen is hidden and Save is enabled again.
        assertEquals(View.GONE, activity.findViewById(R.id.savingScreen).getVisibility());
        assertTrue(activity.findViewById(R.id.buttonSave).isEnabled());

        // Starts the preview with the very intent that Save produced.
        com.branelor.photoframes.photoframespluscollage.save.PreviewActivity previewActivity =
                Robolectric.buildActivity(com.branelor.photoframes.photoframespluscollage.save.PreviewActivity.class, preview).setup().get();
        previewActivity.findViewById(R.id.buttonShare).performClick();
        // Share starts a chooser, and the actual ACTION_SEND intent is wrapped in its
        // EXTRA_INTENT.
        Intent send = shadowOf(previewActivity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared uri has to open through the content resolver.
        try (java.io.InputStream in = previewActivity.getContentResolver().openInputStream(stream)) {
            assertNotNull(in);
        }
    }
}
