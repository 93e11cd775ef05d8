package com.branelor.photoframes.photoframespluscollage.Adapters;

/**
 * Callbacks an adapter implements to react to items being dragged to a new place or swiped away.
 */
public interface ItemTouchHelperAdapter {
    /**
     * Called when the hole view is moved from 'fromPosition' to 'toPosition'
     */
    boolean onItemMove(int fromPosition, int toPosition);

    /**
     * Called when the hole view has been dismissed
     */

    void onItemDismiss(int position);
}
