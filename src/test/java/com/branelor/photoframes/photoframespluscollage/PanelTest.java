/*
 * Drives the editor's property panels through Robolectric as a user would, by pressing buttons,
 * tapping list rows and moving seek bars, and then checks the values the activity and its managers
 * report. Before each test, setUp starts an editor in maker mode, picks two photos and shows the
 * main panel. Every helper reads from the shared activity field and runs the main looper after
 * acting, so that posted work finishes before the next assertion. Several tests rebind a
 * RecyclerView holder to another adapter position to check that a reused row keeps nothing from
 * its earlier position.
 */
package com.branelor.photoframes.photoframespluscollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.branelor.photoframes.photoframespluscollage.ListConstants.PROPERTIES;
import com.branelor.photoframes.photoframespluscollage.ManagerText.ContainerTextOnPhoto;
import com.branelor.photoframes.photoframespluscollage.Stickers.StickerContainer;
import com.branelor.photoframes.photoframespluscollage.data.utilsDecor;
import com.branelor.photoframes.photoframespluscollage.FrameFilling.TextTexture;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * The property panels, opened from the main menu of a running editor with two photos.
 */
@RunWith(RobolectricTestRunner.class)
public class PanelTest {
    /**
     * The editor under test, built again by setUp for every test; all helpers find their views and
     * managers through it.
     */
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Picasso's content provider is registered by hand before the editor starts, so that it is
        // in place before any image is loaded.
        Robolectric.setupContentProvider(PicassoProvider.class);
        activity = EditorTest.start(ListConstants.MODE_MAKER);
        EditorTest.pick(activity, EditorTest.photo(activity, "a.png", 0xFFFF0000), EditorTest.photo(activity, "b.png", 0xFF0000FF));
        // Each test starts from the main menu, so the button ids clicked first in each test are on
        // screen.
        activity.panel.showPanel(PROPERTIES.MAIN, null);
        idle();
    }

    private void idle() {
        // In Robolectric's paused looper mode, posted tasks wait until this call runs them,
        // including delayed ones whose time has come.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        View view = activity.findViewById(id);
        // Fails with the id's resource name when the view is missing or hidden; isShown also needs
        // every ancestor to be visible, so a button on a closed panel cannot be clicked by
        // mistake.
        assertTrue(activity.getResources().getResourceEntryName(id) + " is not shown", view != null && view.isShown());
        view.performClick();
        idle();
    }

    /**
     * Depth-first search, starting with the view itself, for the first view with a click listener;
     * returns null when none has one. Rows are clicked through this because a row's listener may
     * sit on a child rather than on itemView.
     */
    private static View clickable(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    private RecyclerView list(int id) {
        RecyclerView list = activity.findViewById(id);
        // A RecyclerView creates view holders only during layout, so a fixed measure and layout of
        // 1000 by 200 pixels is needed; without it findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 200);
        return list;
    }

    private void clickItem(int listId, int position) {
        // A position with no laid-out holder gives null here and ends the test with a
        // NullPointerException.
        clickable(list(listId).findViewHolderForAdapterPosition(position).itemView).performClick();
        idle();
    }

    private boolean shown(int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    /** Presses the positive button of the dialog shown last. */
    private void confirm() {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Casts to the appcompat AlertDialog, so the latest dialog must be one for getButton to
        // work.
        idle();
    }

    /** Adds the first sticker of the first folder and selects it with a tap, which opens its properties. */
    private StickerContainer addSticker() {
        // The sticker button sits on the main menu, so that menu is reopened first.
        activity.panel.showPanel(PROPERTIES.MAIN, null);
        idle();
        click(R.id.buttonSticker);
        // Row 0 of the sticker list adds that sticker; get(0) below is the new one only when the
        // canvas had no sticker before.
        clickItem(R.id.horizontal_recycler_view_sticker, 0);
        StickerContainer sticker = activity.stickersManager.getStickers().get(0);
        // Tapping the sticker's first image child selects it and opens the sticker panel that the
        // callers check.
        EditorTest.tap(activity, ((ViewGroup) sticker.getView().findViewById(R.id.containerImgView)).getChildAt(0));
        return sticker;
    }

    /** Writes a new text from the main menu, which opens the text panel. */
    private ContainerTextOnPhoto addText(String words) {
        activity.panel.showPanel(PROPERTIES.MAIN, null);
        idle();
        click(R.id.buttonText);
        // The host's activity shadow keeps its own focus record; on a device the shown input field has focus.
        shadowOf(activity).setCurrentFocus(activity.findViewById(R.id.inputText));
        ((EditText) activity.findViewById(R.id.inputText)).setText(words);
        // get(0) returns the new text only because the list was empty before this call.
        click(R.id.buttonReady);
        return activity.textManager.getListTextContainers().get(0);
    }

    private void seek(int id, int progress) {
        ((SeekBar) activity.findViewById(id)).setProgress(progress);
        idle();
    }

    @Test
    public void photoPanelSetsCanvasAspect() {
        click(R.id.buttonPhoto);
        // The 1:1 button must make the canvas width and height equal.
        click(R.id.buttonFit1to1);
        assertEquals(activity.getPhotoWidth(), activity.getPhotoHeight());
    }

    /** Back on the main panel, a short tap on the first photo and an item of its menu. */
    private void menuItem(int position) {
        activity.panel.showPanel(PROPERTIES.MAIN, null);
        idle();
        // Positions 4, 5 and 6 of the menu open the move, size and rotation panels in the tests
        // below.
        EditorTest.tap(activity, activity.managerPhoto.getItemOfCollages().get(0));
        EditorTest.chooseFromMenu(activity, position);
    }

    @Test
    public void photoMenuMovesResizesAndRotatesTheFrame() {
        View frame = activity.managerPhoto.getItemOfCollages().get(0).getView();
        // Only the direction of the move is checked, so the step chosen by buttonValue10 is not
        // worked out.
        float left = frame.getTranslationX();
        menuItem(4);
        click(R.id.buttonValue10);
        click(R.id.motionRight);
        assertTrue(frame.getTranslationX() > left);
        // A row of the photo list that is reused for an unselected photo is not marked.
        RecyclerView photos = list(R.id.horizontal_recycler_view_photos);
        RecyclerView.ViewHolder row = photos.findViewHolderForAdapterPosition(0);
        // The holder at position 0 is bound again to position 1, which stands for an unselected
        // photo; its background must then be null.
        photos.getAdapter().bindViewHolder(row, 1);
        assertNull(row.itemView.getBackground());

        menuItem(6);
        float angle = frame.getRotation();
        click(R.id.buttonRotatePhotoCw);
        // Each press of the clockwise button adds 90 degrees, checked with a tolerance of 0.001.
        assertEquals(angle + 90, frame.getRotation(), 0.001f);

        // After the one-bar rotation panel, the plus of the size panel stops at the size's own maximum.
        menuItem(5);
        seek(R.id.seekBar, 20);
        int size = activity.getCurrentVal(PROPERTIES.SIZEX, 0);
        seek(R.id.seekBar, 40);
        // Bar steps map one to one onto the size value: moving from 20 to 40 raises SIZEX by
        // exactly 20.
        assertEquals(size + 20, activity.getCurrentVal(PROPERTIES.SIZEX, 0));
        seek(R.id.seekBar, ((SeekBar) activity.findViewById(R.id.seekBar)).getMax());
        click(R.id.seekBar_plus);
        // With the bar already at its maximum, a press of plus must leave SIZEX at
        // FRAME_SIZE_X_MAX_IN_PERCENT and not above it.
        assertEquals(ListConstants.FRAME_SIZE_X_MAX_IN_PERCENT, activity.getCurrentVal(PROPERTIES.SIZEX, 0));
    }

    private static Bitmap drawn(View view) {
        // The bitmap takes the view's laid-out size; createBitmap throws for a width or height of
        // zero, so the view must have been laid out first.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Native graphics mode draws real pixels, which the sameAs comparison of two previews needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shapePanelChangesTheShapeOfOnePhoto() {
        click(R.id.buttonForm);
        // Photo 2 is shape index 1 for getShape.
        click(R.id.buttonPhoto2);
        int before = activity.getShape(1);
        // Picks row 2 when the current shape is 1 and row 0 otherwise, so the click is expected to
        // change the shape.
        clickItem(R.id.horizontal_recycler_view, before == 1 ? 2 : 0);
        assertNotEquals(before, activity.getShape(1));

        // A row that the list reuses for another shape shows that shape alone.
        RecyclerView shapes = list(R.id.horizontal_recycler_view);
        View first = shapes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.previewLayout);
        RecyclerView.ViewHolder reused = shapes.findViewHolderForAdapterPosition(1);
        shapes.getAdapter().bindViewHolder(reused, 0);
        // Row 0's preview and the reused holder, now bound to position 0, must draw identical
        // pixels.
        assertTrue(drawn(first).sameAs(drawn(reused.itemView.findViewById(R.id.previewLayout))));
    }

    @Test
    public void framePanelSetsThicknessColorAndEffects() {
        // Move and Rotate are for one photo's frame, not for all frames.
        clickItem(R.id.horizontal_recycler_view_frame, 2);
        // Row 0 of the frame list hides both buttons, and row 2 shows them again.
        clickItem(R.id.horizontal_recycler_view_frame, 0);
        assertFalse(shown(R.id.buttonFrameShift) || shown(R.id.buttonFrameRotation));
        clickItem(R.id.horizontal_recycler_view_frame, 2);
        assertTrue(shown(R.id.buttonFrameShift) && shown(R.id.buttonFrameRotation));
        click(R.id.buttonFrameThickness);
        seek(R.id.seekBar, 5);
        // Progress 5 reads back as a thickness of 7 for frame 1, so the stored value is offset
        // from the bar's progress.
        assertEquals(7, activity.getCurrentVal(PROPERTIES.FRAME_THICKNESS, 1));
        click(R.id.buttonBack);

        click(R.id.buttonFrameFilling);
        click(R.id.buttonFrameColor);
        clickItem(R.id.horizontal_recycler_view_color, 3);
        int color = activity.utilsFrames.getColorFilling();
        clickItem(R.id.horizontal_recycler_view_color, 5);
        // Two different colour rows, 3 and 5, must leave different fill colours.
        assertNotEquals(color, activity.utilsFrames.getColorFilling());

        click(R.id.buttonBack);
        click(R.id.buttonFrameEffects);
        click(R.id.buttonEffectEmboss);
        // Emboss and shadow both take row 1 of the same gradient list; only a non-null effect is
        // checked.
        clickItem(R.id.horizontal_recycler_view_gradient, 1);
        assertNotNull(activity.utilsFrames.getEmboss());
        click(R.id.buttonEffectShadow);
        clickItem(R.id.horizontal_recycler_view_gradient, 1);
        assertNotNull(activity.utilsFrames.getShadow());
        click(R.id.buttonEffectTransparency);
        seek(R.id.seekBar, 100);
        // The transparency value is read back from the panel and not from the frames.
        assertEquals(100, activity.panel.getCurrentValue(PROPERTIES.BCK_TRANSPARENCY));
    }

    @Test
    public void frameIsDeletedAndAddedBack() {
        // Row 1 acts on frame 0 here, as the asserts read getFrames().get(0).
        clickItem(R.id.horizontal_recycler_view_frame, 1);
        click(R.id.buttonFrameDelete);
        confirm();
        // The deleted frame stays in the list, marked as removed.
        assertTrue(activity.utilsFrames.getFrames().get(0).getRemove());
        clickItem(R.id.horizontal_recycler_view_frame, 1);
        click(R.id.buttonAddFrame);
        // Adding the frame back clears that mark on the same object.
        assertFalse(activity.utilsFrames.getFrames().get(0).getRemove());
    }

    @Test
    public void backgroundPanelOpensEachFill() throws Exception {
        click(R.id.buttonBck);
        click(R.id.buttonBckGradient);
        clickItem(R.id.horizontal_recycler_view_gradient, 1);
        click(R.id.buttonBckTexture);
        clickItem(R.id.horizontal_recycler_view_texture, 1);
        // The built-in texture is kept so the test can show that the user's own texture later
        // replaces it.
        TextTexture builtIn = activity.utilsFrames.getTexture();
        assertNotNull(builtIn);

        // Grants the media-images permission on the host before the user-texture button is
        // pressed.
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        click(R.id.buttonYourTexture);
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 of the source dialog's list leads to an activity started for a result.
        shadowOf(dialog.getListView()).performItemClick(0);
        idle();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri own = Uri.fromFile(new File(EditorTest.photo(activity, "own.png", 0xFF00FF00)));
        // Answers that request with RESULT_OK and a file URI of a fresh picture, as a picker
        // would.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(own));
        idle();
        assertNotEquals(builtIn, activity.utilsFrames.getTexture());
        // The new texture must carry the exact URI that was returned.
        assertEquals(own, activity.utilsFrames.getTexture().getUri());
        click(R.id.buttonBckBlur);
        click(R.id.buttonBlurHigh);

        // A colour chosen while the blurred texture still loads stays the fill when the load ends.
        activity.panel.showPanel(PROPERTIES.MAIN, null);
        click(R.id.buttonBck);
        clickItem(R.id.horizontal_recycler_view_color, 3);
        // The paint is read once, and the loop checks the shader on this same paint while waiting.
        android.graphics.Paint fill = activity.utilsFrames.getBckFrame().mFilling.getPaint();
        // Polls up to 40 times, 50 ms apart, about two seconds in all, and runs the looper each
        // time so a finished background load can apply its result; it stops early if a shader
        // appears.
        for (int wait = 0; wait < 40 && fill.getShader() == null; wait++) {
            Thread.sleep(50);
            idle();
        }
        // A null shader means the colour chosen during the load stayed the fill.
        assertNull(fill.getShader());
    }

    @Test
    public void decorIsAddedFromAFolderAndDeletedOnTheBasket() {
        clickItem(R.id.horizontal_recycler_view_frame, 1);
        click(R.id.buttonFrameDecor);
        click(R.id.buttonElements);
        clickItem(R.id.horizontal_recycler_view_decor, 0);
        clickItem(R.id.horizontal_recycler_view_decor, 0);
        clickItem(R.id.horizontal_recycler_view_decor, 1);
        // Row 0 tapped twice and row 1 once leave two items, not three.
        assertEquals(2, activity.getCountOfItemDecor());
        activity.panel.showPanel(PROPERTIES.MAIN, null);
        clickItem(R.id.horizontal_recycler_view_frame, 1);
        click(R.id.buttonFrameDecor);
        click(R.id.buttonDecorAlternation);
        click(R.id.buttonAlterMirrow);
        assertEquals(21, activity.getCurrentVal(PROPERTIES.DECOR_ALTERATION_TYPE, 0));
        // An item turned off in this list stays off alone, also when its row is reused.
        clickItem(R.id.horizontal_recycler_view_decor, 0);
        RecyclerView items = list(R.id.horizontal_recycler_view_decor);
        RecyclerView.ViewHolder row = items.findViewHolderForAdapterPosition(0);
        items.getAdapter().bindViewHolder(row, 1);
        // An alpha of 1 means the reused row is drawn fully opaque, not dimmed like the item
        // turned off at row 0.
        assertEquals(1f, row.itemView.findViewById(R.id.imageView).getAlpha(), 0);
        click(R.id.buttonBack);
        click(R.id.buttonElements);
        RecyclerView drag = list(R.id.horizontal_recycler_view_decors);
        // The user's decor list holds the two items added above.
        assertEquals(2, drag.getAdapter().getItemCount());

        // A drag of the first item over the second, as the list's touch helper reports it.
        Object first = activity.utilsFrames.getUserItemDecor().get(0);
        ((com.branelor.photoframes.photoframespluscollage.Adapters.ItemTouchHelperAdapter) drag.getAdapter()).onItemMove(0, 1);
        // After the move, the item that was first sits at index 1.
        assertEquals(first, activity.utilsFrames.getUserItemDecor().get(1));

        // A click on the first item's clickable view selects it for the basket.
        clickable(drag.findViewHolderForAdapterPosition(0).itemView).performClick();
        View basket = activity.findViewById(R.id.basket_delete);
        // An ACTION_UP on the basket at (0, 0) deletes the selected item, which drops the count
        // from 2 to 1.
        basket.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(1, activity.getCountOfItemDecor());
    }

    @Test
    public void allDecorSpinnerShowsTheChosenFolder() {
        clickItem(R.id.horizontal_recycler_view_frame, 1);
        click(R.id.buttonFrameDecor);
        click(R.id.buttonElements);
        click(R.id.buttonAllDecors);
        Spinner spinner = activity.findViewById(R.id.folders_spinner);
        // setSelection is called from code; the spinner's listener only runs after the looper is
        // idled.
        spinner.setSelection(1);
        idle();
        assertEquals(1, ((Spinner) activity.findViewById(R.id.folders_spinner)).getSelectedItemPosition());
        // Spinner position 1 is compared with folder 0 of getDecorFolders, so the spinner's rows
        // are one ahead of that list.
        int folderItems = utilsDecor.getItemsDecorsByFolder(utilsDecor.getDecorFolders(activity).get(0).getDecorType()).size();
        assertEquals(folderItems, ((RecyclerView) activity.findViewById(R.id.recycler_view_decor)).getAdapter().getItemCount());
    }

    /**
     * Drags the rotate handle of an unturned container to just below the container's middle on
     * the screen: the container turns by the angle that the finger swept around that middle.
     */
    private void assertHandleTurns(View container) {
        float[] middle = EditorTest.middle(container);
        View handle = container.findViewById(R.id.buttonRotate);
        float[] from = EditorTest.middle(handle);
        // Screen y points down, so the target point below the middle lies at 90 degrees by atan2,
        // and the sweep is 90 minus the handle's start angle. For example, a handle right of the
        // middle starts at 0 degrees and sweeps 90; one up and to the right at -45 degrees sweeps
        // 135.
        float swept = 90 - (float) Math.toDegrees(Math.atan2(from[1] - middle[1], from[0] - middle[0]));
        // A down, move and up sequence; only the move's end point 100 pixels below the middle sets
        // the angle.
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from[0], from[1], 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, middle[0], middle[1] + 100, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, middle[0], middle[1] + 100, 0));
        // The rotation may differ from the swept angle by up to one degree.
        assertEquals(swept, container.getRotation(), 1);
    }

    @Test
    public void stickerAndTextAreAddedStyledAndDeleted() {
        StickerContainer sticker = addSticker();
        click(R.id.buttonStickerRotate);
        seek(R.id.seekBar, 90);
        // Bar progress 90 reads back as -90, so the sticker's rotation has the opposite sign to
        // the bar.
        assertEquals(-90, sticker.getCurrentValue(PROPERTIES.ROTATESTICKER));

        ContainerTextOnPhoto text = addText("Hello");
        assertEquals(1, activity.textManager.getListTextContainers().size());
        assertEquals("Hello", text.getText());
        // The new text container has not been turned yet, which assertHandleTurns needs.
        assertHandleTurns(text.getView());
        click(R.id.buttonTextFont);
        clickItem(R.id.horizontal_recycler_view_fonts, 1);
        // Row 1 of the font list selects entry 1 of fonts_array.
        assertEquals(activity.getResources().getStringArray(R.array.fonts_array)[1], text.getCurrentStringValue(PROPERTIES.FONT));
        click(R.id.buttonTextSize);
        seek(R.id.seekBar, 20);
        int size = text.getCurrentValue(PROPERTIES.TEXTSIZE);
        seek(R.id.seekBar, 40);
        // Only a change of size is checked, not how the bar's progress maps to a text size.
        assertNotEquals(size, text.getCurrentValue(PROPERTIES.TEXTSIZE));
        click(R.id.buttonTextColor);
        clickItem(R.id.horizontal_recycler_view_color, 3);
        assertNotEquals(0, text.getCurrentValue(PROPERTIES.TEXTCOLOR));

        // Each delete button asks first; a deleted container leaves the canvas.
        text.getView().findViewById(R.id.buttonDelete).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        confirm();
        assertTrue(activity.textManager.getListTextContainers().isEmpty());
        // A null parent shows the view was taken off the canvas, not just hidden.
        assertNull(text.getView().getParent());
        sticker.getView().findViewById(R.id.buttonDelete).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        confirm();
        assertTrue(activity.stickersManager.getStickers().isEmpty());
        assertNull(sticker.getView().getParent());

        // A sticker of no given size keeps the size of its picture.
        activity.stickersManager.addSticker(R.drawable.stik1, 0, 0, 0, 0, 0, 1, true);
        // Zeros for the size arguments must still add exactly one sticker.
        assertEquals(1, activity.stickersManager.getStickers().size());
    }

    @Test
    public void backLeavesTheShapeSizeStickerAndTextPanels() {
        click(R.id.buttonForm);
        click(R.id.buttonPhoto2);
        // seekBar1 belongs to the shape panel of photo 2; back returns to the photo choice, where
        // buttonPhoto2 is shown again.
        assertTrue(shown(R.id.seekBar1));
        click(R.id.buttonBack);
        assertFalse(shown(R.id.seekBar1));
        assertTrue(shown(R.id.buttonPhoto2));

        menuItem(5);
        // The frame's resize handle shows only while the size panel is open, and back hides it.
        View handle = activity.managerPhoto.getItemOfCollages().get(0).getView().findViewById(R.id.buttonResize);
        assertTrue(handle.isShown());
        click(R.id.buttonBack);
        assertFalse(handle.isShown());
        assertTrue(shown(R.id.buttonForm));

        addSticker();
        assertTrue(shown(R.id.buttonStickerSize));
        click(R.id.buttonBack);
        // Back from the sticker panel must hide its controls.
        assertFalse(shown(R.id.buttonStickerSize));

        addText("Back");
        assertTrue(shown(R.id.buttonTextFont));
        click(R.id.buttonBack);
        // Back from the text panel hides its controls in the same way.
        assertFalse(shown(R.id.buttonTextFont));
    }

    @Test
    public void templatesPanelListsTheTemplates() {
        click(R.id.buttonTemplates);
        // At least 66 built-in templates must be listed; more also passes.
        assertTrue(list(R.id.horizontal_recycler_view_templates).getAdapter().getItemCount() >= 66);
    }
}
