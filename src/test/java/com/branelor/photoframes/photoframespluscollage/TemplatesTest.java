/*
 * Covers the user's own templates, saved, loaded, renamed and deleted through the templates panel,
 * along with a built-in template loaded in between. Before each test, setUp mounts external
 * storage on the host, clears the database helper's static instance and starts an editor with two
 * photos. The helpers open a templates button from the main menu, answer the latest dialog and
 * read the first row that UserTemplates returns. Assertions check both that row and the template
 * and image files its paths point to.
 */
package com.branelor.photoframes.photoframespluscollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.branelor.photoframes.photoframespluscollage.ListConstants.PROPERTIES;
import com.branelor.photoframes.photoframespluscollage.Templates.DataBaseHelper;
import com.branelor.photoframes.photoframespluscollage.Templates.ReadyTemplate;
import com.branelor.photoframes.photoframespluscollage.Templates.UserTemplates;
import com.branelor.photoframes.photoframespluscollage.data.utilsTemplates;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

/**
 * Built-in templates, and the user's own templates saved, loaded, renamed and deleted from the templates panel.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplatesTest {
    /**
     * The editor under test, built fresh by setUp for every test.
     */
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        // The host reports no external storage unless told; a device has it mounted.
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // The database helper outlives a test in its static field; each test opens its own database.
        ReflectionHelpers.setStaticField(DataBaseHelper.class, "sInstance", null);
        activity = EditorTest.start(ListConstants.MODE_MAKER);
        EditorTest.pick(activity, EditorTest.photo(activity, "a.png", 0xFFFF0000), EditorTest.photo(activity, "b.png", 0xFF0000FF));
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Goes through the main menu and the templates panel to press one of its buttons, running the
     * looper after each step.
     */
    private void openTemplatesButton(int id) {
        activity.panel.showPanel(PROPERTIES.MAIN, null);
        idle();
        activity.findViewById(R.id.buttonTemplates).performClick();
        idle();
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Depth-first search for the first EditText in a dialog's view tree, or null when there is
     * none.
     */
    private static EditText input(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = input(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    /** Answers the dialog shown last with this text and presses its positive button. */
    private static void answer(String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // A null text leaves the dialog's input untouched, for dialogs that only ask to confirm.
        if (text != null) input(dialog.getWindow().getDecorView()).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String[] savedRow() {
        // The cursor is closed by try-with-resources; an empty result gives null, and otherwise
        // the values of _id, name, path and image_path come back in that order.
        try (Cursor rows = UserTemplates.getAllTemplates(activity, true, false)) {
            if (!rows.moveToFirst()) return null;
            return new String[] {rows.getString(rows.getColumnIndexOrThrow("_id")), rows.getString(rows.getColumnIndexOrThrow("name")),
                    rows.getString(rows.getColumnIndexOrThrow("path")), rows.getString(rows.getColumnIndexOrThrow("image_path"))};
        }
    }

    /** Opens the list of saved templates and picks an item of the first row's menu. */
    private void chooseFromItsMenu(int item) {
        openTemplatesButton(R.id.buttonLoadTemplate);
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Row 0 is built through the adapter's getView with no view to reuse, and its more button
        // is clicked on that fresh view.
        list.getAdapter().getView(0, null, list).findViewById(R.id.moreButton).performClick();
        idle();
        // Menu item 0 renames and item 1 deletes, as the rename and delete test uses them.
        EditorTest.chooseFromMenu(activity, item);
    }

    @Test
    public void savedTemplateIsListedAndLoadsBackWithItsFrames() throws Exception {
        // The next id is read before saving, because an empty name is saved as "Template " plus
        // this id; for an id of 5 the name is "Template 5".
        long id = UserTemplates.getNextID(activity);
        // The fill colour of frame 0 is kept to check that loading the template restores it.
        int fill = activity.utilsFrames.getFrames().get(0).getColorFilling();
        openTemplatesButton(R.id.buttonSaveTemplate);
        answer("");

        String[] row = savedRow();
        assertEquals("Template " + id, row[1]);
        // Both the template file and its preview image must exist on disk.
        assertTrue(new File(row[2]).isFile() && new File(row[3]).isFile());
        // The template that utilsTemplates lists first points to the same file.
        assertEquals(row[2], utilsTemplates.getAllTemplates(activity).get(0).getPath());

        // Loading a built-in template changes the canvas, so the later load has something to
        // restore.
        activity.loadTemplate(new ReadyTemplate(R.drawable.wwnmoviowvsw, "wwnmoviowvsw.json"));
        idle();
        openTemplatesButton(R.id.buttonLoadTemplate);
        // A finger's tap on the first row.
        View first = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getChildAt(0);
        float[] at = EditorTest.middle(first);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            first.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0], at[1], 0));
        // The list reports the click once the row's pressed state has been shown.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The user template brings back both photos.
        assertEquals(2, activity.managerPhoto.getItemOfCollages().size());
        // It also restores the fill colour kept before saving.
        assertEquals(fill, activity.utilsFrames.getFrames().get(0).getColorFilling());
    }

    @Test
    public void userTemplateIsRenamedAndDeletedFromItsMenu() {
        openTemplatesButton(R.id.buttonSaveTemplate);
        answer("Mine");
        String[] row = savedRow();
        assertEquals("Mine", row[1]);

        chooseFromItsMenu(0);
        answer("Renamed");
        assertEquals("Renamed", savedRow()[1]);
        chooseFromItsMenu(1);
        // Confirms the delete dialog without typing anything.
        answer(null);
        assertEquals(null, savedRow());
        // Deleting removes both files along with the database row.
        assertFalse(new File(row[2]).exists() || new File(row[3]).exists());

        // A database left by another version of the app keeps its templates and takes new ones.
        openTemplatesButton(R.id.buttonSaveTemplate);
        answer("Kept");
        DataBaseHelper helper = DataBaseHelper.getInstance(activity);
        // Raises the stored schema version above the helper's own, then closes the helper so that
        // the next save opens the database with that newer version.
        helper.getWritableDatabase().setVersion(DataBaseHelper.DATABASE_VERSION + 1);
        helper.close();
        openTemplatesButton(R.id.buttonSaveTemplate);
        answer("Again");
        // The template saved before the version change is still read back as the first row.
        assertEquals("Kept", savedRow()[1]);
    }
}
