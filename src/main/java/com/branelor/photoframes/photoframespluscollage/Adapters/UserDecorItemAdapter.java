/*
 * Shows decor items as image cells that can be switched on or off, and reports each switch to a
 * listener. The adapter keeps one Boolean per item, and every item starts on. Each bind copies
 * that item's state into the holder and draws it. A tap flips the state, writes it back to the
 * adapter's list, tells the listener and redraws. Opacity and background colour show the state.
 */
package com.branelor.photoframes.photoframespluscollage.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.branelor.photoframes.photoframespluscollage.Decor.ItemOfDecor;
import com.branelor.photoframes.photoframespluscollage.ListConstants;
import com.branelor.photoframes.photoframespluscollage.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class UserDecorItemAdapter extends RecyclerView.Adapter<UserDecorItemAdapter.ViewHolder> {

    public interface OnItemClickListener {
        /**
         * isOn is the state after the tap, so the first tap on an item sends false.
         */
        void onItemClick(int pos,ItemOfDecor decor,int widthItem,boolean isOn);
    }

    private final OnItemClickListener listener;
    private final ArrayList<ItemOfDecor> items;
    /** The on/off state of each item, which starts on; a reused row shows its own item's state. */
    private final ArrayList<Boolean> selected = new ArrayList<>();

    public UserDecorItemAdapter(ArrayList<ItemOfDecor> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
        // The state list is sized once, from the list size at construction; if items are later
        // added to the list, bind looks past the end of this list.
        for (int i = 0; i < items.size(); i++) selected.add(true);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycle_item_decor_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The adapter's own list is passed so the click handler can store a new state by position.
        holder.bind(items.get(position), listener, position, selected);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Selection state of the item bound last, read from the adapter at each bind.
         */
        private boolean isSelected =true;
        private ImageView imView;

        public ViewHolder(View itemView) {
            super(itemView);
            imView = itemView.findViewById(R.id.imageView);
        }

        private void changeSelected() {
            isSelected=!isSelected;
        }

        /**
         * On draws the selected background at full opacity; off draws the unselected background at
         * 0.2 alpha.
         */
        private  void drawSelected() {
            if(isSelected) {
                imView.setBackgroundColor(ListConstants.BCK_SELECTED_COLOR);
                imView.setAlpha(1f);
            }
            else {
                imView.setBackgroundColor(ListConstants.BCK_UNSELECTED_COLOR);
                imView.setAlpha(0.2f);
            }
        }

        public void bind(final ItemOfDecor item, final OnItemClickListener listener, final int position, final ArrayList<Boolean> selected) {
            // Read fresh at each bind, so a recycled holder does not keep the state of the item it
            // showed before.
            isSelected = selected.get(position);
            int size= (int) imView.getContext().getResources().getDimension(R.dimen.recycle_item_width);
            // Loads the preview at the full item-width dimension, cast to int pixels, fitted
            // inside the square.
            Picasso.get().load(item.getPreview()).resize(size,size).centerInside().into(imView);
            drawSelected();
            imView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The order is flip, store, notify, redraw, so the listener and the stored
                    // list both see the new state before the cell changes its look.
                    changeSelected();
                    selected.set(position, isSelected);
                    // The width is read when the cell is tapped, after layout.
                    listener.onItemClick(position,item,imView.getWidth(),isSelected);
                    drawSelected();
                }
            });
        }
    }
}
