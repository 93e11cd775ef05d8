package com.branelor.photoframes.photoframespluscollage.Adapters;

/**
 * Lets a view holder change its look while it is dragged or swiped, and restore it afterwards.
 */
public interface ItemTouchHelperViewHolder {
    /**
     * Called when starting drag on swipe of the view
     */
    void onItemSelected();

    /**
     * Called when the view is in it's hole state
     */
    void onItemClear();
}
