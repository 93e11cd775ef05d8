/*
 * Feeds ItemOfDecor entries to a RecyclerView with the sticker item layout. bind loads each
 * preview through Picasso and puts the click handler on the whole cell. The item list is the
 * caller's own object, held by reference.
 */
package com.branelor.photoframes.photoframespluscollage.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.branelor.photoframes.photoframespluscollage.Decor.ItemOfDecor;
import com.branelor.photoframes.photoframespluscollage.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * List or grid of decor items. The click listener gets the item, its position and its width.
 */
public class DecorItemAdapter extends RecyclerView.Adapter<DecorItemAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position, ItemOfDecor item, int distance);
    }

    private final OnItemClickListener listener;
    private final ArrayList<ItemOfDecor> items;

    public DecorItemAdapter(ArrayList<ItemOfDecor> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_item_sticker, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(items.get(position), listener, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imView;

        public ViewHolder(View itemView) {
            super(itemView);
            imView = itemView.findViewById(R.id.imgView);
        }

        public void bind(final ItemOfDecor item, final OnItemClickListener listener, final int position) {
            // The full recycle_item_width dimension is used here, truncated to whole pixels,
            // whereas DecorFolderAdapter uses half of it.
            int size = (int) imView.getContext().getResources().getDimension(R.dimen.recycle_item_width);
            Picasso.get().load(item.getPreview()).resize(size, size).centerInside().into(imView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // itemView's width is read at click time, so it is the measured width of the
                    // laid-out cell.
                    listener.onItemClick(position, item, itemView.getWidth());
                }
            });
        }
    }
}
