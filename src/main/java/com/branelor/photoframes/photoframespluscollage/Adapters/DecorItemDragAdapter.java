/*
 * Shows the current frame's decor items next to listSelect, a parallel list of selection flags.
 * updateList keeps the flag list the same length as the item list, a move swaps both lists, and a
 * dismiss shortens the flag list. A tap toggles a flag. A long press asks dragStartListener to
 * begin a drag, and the touch helper then calls onItemMove, which swaps the items and their flags
 * and has MainActivity repeat the swap and redraw. getListSelect exposes the live flag list so the
 * caller can read which items are selected.
 */
package com.branelor.photoframes.photoframespluscollage.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.branelor.photoframes.photoframespluscollage.ListConstants;
import com.branelor.photoframes.photoframespluscollage.MainActivity;
import com.branelor.photoframes.photoframespluscollage.Decor.ItemOfDecor;
import com.branelor.photoframes.photoframespluscollage.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The decor items of the current frame, in drawing order. A tap selects an item for the basket, a
 * long press starts a drag, and a drop reorders the frame's items.
 */
public class DecorItemDragAdapter extends RecyclerView.Adapter<DecorItemDragAdapter.ViewHolder>
        implements ItemTouchHelperAdapter {

    private final MainActivity mainActivity;
    private final ArrayList<ItemOfDecor> items;
    private final OnStartDragListener dragStartListener;
    /**
     * Rule: listSelect.get(i) belongs to items.get(i). A change made to items outside this adapter
     * must be followed by updateList, or onBindViewHolder can index past the end of listSelect.
     */
    private final ArrayList<Boolean> listSelect = new ArrayList<>();

    public DecorItemDragAdapter(MainActivity mainActivity, ArrayList<ItemOfDecor> items, OnStartDragListener dragStartListener) {
        this.mainActivity = mainActivity;
        this.items = items;
        this.dragStartListener = dragStartListener;
        // Runs in the constructor so that one flag per item exists before the first bind.
        updateList();
    }

    public ArrayList<Boolean> getListSelect() {
        return listSelect;
    }

    /**
     * Called after the frame's items changed: every item starts unselected again.
     */
    public void updateList() {
        listSelect.clear();
        for (int i = 0; i < items.size(); i++)
            listSelect.add(false);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycle_item_decor_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The preview box is recycle_item_width in pixels, truncated to an int.
        int size = (int) mainActivity.getResources().getDimension(R.dimen.recycle_item_width);
        Picasso.get().load(items.get(position).getPreview()).resize(size, size).centerInside().into(holder.imView);
        // Redrawn on every bind because a recycled holder may still show the previous item's
        // selection colour.
        holder.drawSelected(listSelect.get(position));
        holder.imView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not captured at bind time, because a drag
                // moves a holder without rebinding it. NO_POSITION is returned while the holder is
                // being removed or before layout after a data change.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                // Toggles the flag in place, so selecting twice deselects.
                listSelect.set(pos, !listSelect.get(pos));
                holder.drawSelected(listSelect.get(pos));
            }
        });
        holder.imView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Long press is the only way a drag starts here, because
                // EditItemTouchHelperCallback turns off the helper's own long-press drag.
                dragStartListener.onStartDrag(holder);
                // Returning true consumes the long press, so the click listener does not also fire
                // when the finger lifts.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The list is the current frame's own list, so the swap here reorders that frame; the main
     * activity repeats it on the other frames and redraws.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // ItemTouchHelper calls this each time the dragged cell passes a neighbour. A drag from 0
        // to 2 therefore arrives as the swaps (0,1) and then (1,2), not as a single move.
        Collections.swap(items, fromPosition, toPosition);
        // The flags are swapped with the items so that a selection stays with its item.
        Collections.swap(listSelect, fromPosition, toPosition);
        // notifyItemMoved moves the existing view without rebinding it.
        notifyItemMoved(fromPosition, toPosition);
        mainActivity.replaceItemsOfDecor(fromPosition, toPosition);
        mainActivity.reDrawCurrentFrame();
        return true;
    }

    /**
     * The item itself has already left the frame's list through the main activity.
     */
    @Override
    public void onItemDismiss(int position) {
        // A position outside the flag list leaves it unchanged. notifyDataSetChanged then rebinds
        // every row against the current lists.
        if (position < listSelect.size())
            listSelect.remove(position);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        private ImageView imView;

        public ViewHolder(View itemView) {
            super(itemView);
            imView = itemView.findViewById(R.id.imageView);
        }

        private void drawSelected(boolean selected) {
            // The two background colours come from ListConstants and mark the item as chosen or
            // not chosen.
            imView.setBackgroundColor(selected ? ListConstants.BCK_SELECTED_COLOR : ListConstants.BCK_UNSELECTED_COLOR);
        }

        @Override
        public void onItemSelected() {
            // The cell is half transparent while it is dragged; onItemClear restores full opacity.
            itemView.setAlpha(0.5f);
        }

        @Override
        public void onItemClear() {
            itemView.setAlpha(1f);
        }
    }
}
