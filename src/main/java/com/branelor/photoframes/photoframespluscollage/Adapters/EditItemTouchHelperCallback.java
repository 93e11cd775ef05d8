/*
 * Connects an ItemTouchHelper to any ItemTouchHelperAdapter. onMove passes the adapter positions
 * of the dragged cell and its target to onItemMove, and onSwiped passes a position to
 * onItemDismiss. The selection hooks tell an ItemTouchHelperViewHolder when its drag starts and
 * ends. Long-press drag is off, so drags must be started by the caller's own code.
 */
package com.branelor.photoframes.photoframespluscollage.Adapters;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets a horizontal list be reordered by dragging; items are not swiped away.
 */
public class EditItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperAdapter mAdapter;

    public EditItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drag flags allow left and right only. The swipe flags are 0, and swiping is disabled
        // above, so onSwiped is not reached with this setup.
        return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Returning the adapter's result tells the helper whether the move was accepted.
        return mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only a non-idle state, meaning a drag has begun, dims the holder. In the idle state the
        // holder can be null, and instanceof is false for null.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof ItemTouchHelperViewHolder)
            ((ItemTouchHelperViewHolder) viewHolder).onItemSelected();
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // super resets the view the helper moved; the holder then restores its own look.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof ItemTouchHelperViewHolder)
            ((ItemTouchHelperViewHolder) viewHolder).onItemClear();
    }
}
