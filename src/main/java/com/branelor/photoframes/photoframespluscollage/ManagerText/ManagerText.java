/*
 * Keeps the text containers on the photo workspace and the one currently selected, and drives the
 * shared input bar used to type new text or edit the selected text. A session starts with
 * showNewEnterText or showEditExitText and ends with readyInputText or cancelInputText.
 * newEditText records which path started, so readyInputText either creates a container or rewrites
 * the current one. Property, value and scale calls are forwarded to the current container and do
 * nothing when none is selected.
 */
package com.branelor.photoframes.photoframespluscollage.ManagerText;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.branelor.photoframes.photoframespluscollage.ListConstants;
import com.branelor.photoframes.photoframespluscollage.MainActivity;
import com.branelor.photoframes.photoframespluscollage.R;

import java.util.ArrayList;
import java.util.Objects;

public class ManagerText  {
    public Context mContext = null;

    private boolean showEditText = false;
    private boolean newEditText = false;
    /**
     * Vertical gap in pixels between new containers: the first starts at y 0, the second at 50 and
     * the third at 100.
     */
    int STEP = 50;

    private fontsFromAsset fonts = null;

    /**
     * Order follows creation, so frontOfCollage raises them in that order and later containers end
     * on top.
     */
    public ArrayList<ContainerTextOnPhoto> listTextContainers = new ArrayList<>();
    public ContainerTextOnPhoto mCurrentTextContainer = null;
    RelativeLayout mWorkSpaceForText = null;

    public ManagerText(Context c, RelativeLayout mWorkSpaceForText) {
        mContext = c;
        fonts = new fontsFromAsset(mContext);
        this. mWorkSpaceForText = mWorkSpaceForText;
    }

    public  ArrayList<ContainerTextOnPhoto> getListTextContainers() {
        return  listTextContainers;
    }

    public boolean isEdit() { return showEditText; }

    public void frontOfCollage() {
        for (ContainerTextOnPhoto txt: listTextContainers)
            txt.frontOfCollage();
    }

    public void hideTextAttribute() {
        deleteEmpty();
        for (ContainerTextOnPhoto txt: listTextContainers)
            txt.hideContainerAttribute();
    }

    /**
     * Indices are collected first and deleted from the highest down, so that indices not yet used
     * stay valid as the list shrinks.
     */
    public void deleteEmpty() {
        ArrayList<Integer> listEmpty = new ArrayList<>();
        for(int i = 0; i < listTextContainers.size(); i++) {
            if (listTextContainers.get(i).getText().length() == 0)
                listEmpty.add(i);
        }
        for(int i = listEmpty.size() - 1 ; i >= 0; i--) {
            listTextContainers.get(listEmpty.get(i)).deleteThisTextContainer(); // оновлюється  listTextContainers
        }
    }

    public void showNewEnterText(Context context) {
        newEditText = true;
        showEnterText(context, "");
    }

    public void showEditExitText(Context context) {
        newEditText = false;
        if(mCurrentTextContainer != null)
           showEnterText(context, mCurrentTextContainer.getText());
    }

    /**
     * The field is cleared and then appended to, so the cursor ends after the existing text.
     */
    public void showEnterText(Context context, String str) {
        ((LinearLayout)((Activity) context).findViewById(R.id.inputTextSpace)).setVisibility(View.VISIBLE);
        EditText text = ((EditText)((Activity) context).findViewById(R.id.inputText));
        text.setText("");
        text.append(str);
        text.setFocusable(true);
        showKeyboard(context, text);
        showEditText = true;
        text.requestFocus();
    }

    public void showKeyboard( Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        editText.requestFocus();
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    public void hideKeyboard(Context context) { // context = activity
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // requireNonNull throws when no view in the activity has focus.
        imm.hideSoftInputFromWindow(Objects.requireNonNull(((Activity) context).getCurrentFocus()).getWindowToken(), 0);
    }

    public void hideEnterText(Context context) {
        hideKeyboard(context);
        ((EditText)((Activity) context).findViewById(R.id.inputText)).clearFocus();
        ((LinearLayout)((Activity) context).findViewById(R.id.inputTextSpace)).setVisibility(View.GONE);
        showEditText = false;
    }

    /**
     * Empty input still creates a container; deleteEmpty removes it later when the handles are
     * hidden.
     */
    public void readyInputText(Context context) {
        EditText textView = ((EditText)((Activity) context).findViewById(R.id.inputText));
        Editable textOnPhoto = textView.getText();
        if(newEditText)
            addTextContainer(context, textOnPhoto);
        else {
            if (mCurrentTextContainer != null)
                mCurrentTextContainer.addText(textOnPhoto);
        }
        hideEnterText(context);
    }

    public void cancelInputText(Context context) {
        hideEnterText(context);
    }

    public void showPropText(Context context) {
        ((MainActivity)context).showPropText();
    }

    /**
     * Shows the property panel, places the container at x 0 and y STEP times the current count,
     * then makes it current and adds its view.
     */
    public void addTextContainer(Context context, Editable text) {
        showPropText(context);
        float startPosX = 0;
        float startPosY = STEP * listTextContainers.size();
        ContainerTextOnPhoto ctext =  new ContainerTextOnPhoto(context, startPosX, startPosY, 0, 0); // WRAP CONTENT
        ctext.addText(text);
        mCurrentTextContainer = ctext;
        listTextContainers.add(ctext);
        addTextContainer(ctext.getView());
    }

    /**
     * Walks backward so that removals do not shift the indices still to be checked.
     */
    public void deleteNotByUser() {
        for(int i = listTextContainers.size() - 1; i >= 0; i--) {
            if (!listTextContainers.get(i).getAddByUser()) {
                listTextContainers.get(i).deleteThisTextContainer();
            }
        }
    }

    /**
     * w and h are ignored, so the container always wraps its content; it is marked as not added by
     * the user, so deleteNotByUser can clear it.
     */
    public void addTextContainer( String txt, float sx, float sy, int w, int h) {
        ContainerTextOnPhoto ctext =  new ContainerTextOnPhoto(mContext, sx, sy, 0, 0); // WRAP CONTENT
        ctext.addText(txt);
        ctext.setAddByUser(false);
        mCurrentTextContainer = ctext;
        listTextContainers.add(ctext);
        addTextContainer(ctext.getView());
    }

    public void addTextContainer(FrameLayout ll)  {
        mWorkSpaceForText.addView(ll);
    }

    /**
     * A null selection hides the handles on every container and removes the empty ones.
     */
    public void selectTextContainer(ContainerTextOnPhoto container) {
        mCurrentTextContainer = container;
        if(container == null)
        {
            hideTextAttribute();
        }
    }

    /**
     * The selection is cleared even when a different container was current.
     */
    public void deleteTextContainer(ContainerTextOnPhoto container) {
        listTextContainers.remove(container);
        mWorkSpaceForText.removeView(container.getView());
        mCurrentTextContainer = null;
    }

    public void editTextContainer(Context context) {
        showEditExitText(context);
    }

    public void changeScale(float scale) {
        if (mCurrentTextContainer != null) {
            mCurrentTextContainer.changeScale(scale);
        }
    }

    public ArrayList<String> getArrayFonts() {
        return fonts.getArrayFonts();
    }

    public void setCurrentValue(ListConstants.PROPERTIES p, int value, boolean invalidate) {
        if(mCurrentTextContainer != null)
            mCurrentTextContainer.setCurrentValue(p, value, invalidate);
    }

    public void setCurrentValue(ListConstants.PROPERTIES p, String strValue) {
        if(mCurrentTextContainer != null)
            mCurrentTextContainer.setCurrentValue(p, strValue);
    }

    public int getCurrentVal(ListConstants.PROPERTIES p) {
        if(mCurrentTextContainer != null)
            return mCurrentTextContainer.getCurrentValue(p);

        return 0;
    }
}
