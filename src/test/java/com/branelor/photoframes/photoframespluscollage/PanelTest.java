package com.branelor.photoframes.photoframespluscollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.branelor.photoframes.photoframespluscollage.ListConstants.PROPERTIES;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The property panels, opened from the main menu of a running editor with two photos.
 */
@RunWith(RobolectricTestRunner.class)
public class PanelTest {
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        activity = EditorTest.start(ListConstants.MODE_MAKER);
        EditorTest.pick(activity, EditorTest.photo(activity, "a.png", 0xFFFF0000), EditorTest.photo(activity, "b.png", 0xFF0000FF));
        activity.panel.showPanel(PROPERTIES.MAIN, null);
        idle();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        View view = activity.findViewById(id);
        assertTrue(activity.getResources().getResourceEntryName(id) + " is not shown", view != null && view.isShown());
        view.performClick();
        idle();
    }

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
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 200);
        return list;
    }

    private void clickItem(int listId, int position) {
        clickable(list(listId).findViewHolderForAdapterPosition(position).itemView).performClick();
        idle();
    }


    @Test
    public void photoPanelSetsCanvasAspect() {
        click(R.id.buttonPhoto);
        click(R.id.buttonFit1to1);
        assertEquals(activity.getPhotoWidth(), activity.getPhotoHeight());
    }

    @Test
    public void shapePanelChangesTheShapeOfOnePhoto() {
        click(R.id.buttonForm);
        click(R.id.buttonPhoto2);
        int before = activity.getShape(1);
        clickItem(R.id.horizontal_recycler_view, before == 1 ? 2 : 0);
        assertNotEquals(before, activity.getShape(1));
    }


    @Test
    public void backgroundPanelOpensEachFill() {
        click(R.id.buttonBck);
        click(R.id.buttonBckGradient);
        clickItem(R.id.horizontal_recycler_view_gradient, 1);
        click(R.id.buttonBckTexture);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.buttonYourTexture).getVisibility());
        clickItem(R.id.horizontal_recycler_view_texture, 1);
        click(R.id.buttonBckBlur);
        click(R.id.buttonBlurHigh);
    }




    @Test
    public void templatesPanelListsTheTemplates() {
        click(R.id.buttonTemplates);
        assertTrue(list(R.id.horizontal_recycler_view_templates).getAdapter().getItemCount() >= 66);
    }
}
