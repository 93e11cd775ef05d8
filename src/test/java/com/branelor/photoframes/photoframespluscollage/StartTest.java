/*
 * Exercises the home screen and the settings screen through Robolectric. Each test builds an
 * activity, clicks its buttons and reads the intents it started from the activity's shadow. The
 * rating test also works through dialogs, finding their RatingBar and EditText with a depth-first
 * search of each dialog's decor view.
 */
package com.branelor.photoframes.photoframespluscollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import com.branelor.photoframes.photoframespluscollage.settings.PrivatePoliceActivity;
import com.branelor.photoframes.photoframespluscollage.settings.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Returns the first view of the given type in depth-first order, starting with the view
     * itself, or null when the tree has none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void homeButtonsStartEditorModesAndSettings() {
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        activity.findViewById(R.id.buttonMaker).performClick();
        // getNextStartedActivity takes started intents in order, so each click is followed by a
        // read of its own intent.
        Intent maker = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), maker.getComponent().getClassName());
        // getIntExtra gives 0 when the extra is missing, so the assert also fails when no mode is
        // passed.
        assertEquals(ListConstants.MODE_MAKER, maker.getIntExtra(ListConstants.TYPE_MODE, 0));

        activity.findViewById(R.id.buttonReadyFrames).performClick();
        assertEquals(ListConstants.MODE_READY_TEMPLATES,
                shadowOf(activity).getNextStartedActivity().getIntExtra(ListConstants.TYPE_MODE, 0));

        activity.findViewById(R.id.buttonSettings).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsConsentButtonOpensPrivacyPolicyWhenNoFormIsRequired() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Here the consent button starts PrivatePoliceActivity directly.
        activity.findViewById(R.id.consentForEEA).performClick();
        assertEquals(PrivatePoliceActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void lowRatingMailsTheFeedbackAndHighRatingOpensTheStore() {
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        activity.findViewById(R.id.buttonRate).performClick();
        // A rating of 2 set from code reaches the bar's listener; after the looper runs, the
        // newest dialog is the feedback form.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RatingBar.class).setRating(2);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        find(form.getWindow().getDecorView(), EditText.class).setText("More frames, please");
        // The positive button of the form sends the typed text.
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The mail intent sits inside the chooser's EXTRA_INTENT extra, as Intent.createChooser
        // wraps it.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("More frames, please", mail.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.buttonRate).performClick();
        // A rating of 4 starts the store intent without a form, and no looper run is needed before
        // reading it.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RatingBar.class).setRating(4);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link must end with this app's package name as its id.
        assertTrue(store.getDataString().endsWith("id=" + activity.getPackageName()));
    }
}
