/*
 * Feeds a RecyclerView with TextColor cells. onCreateViewHolder inflates the gradient item layout,
 * onBindViewHolder hands the item at a position to the holder's bind, and bind paints the cell and
 * wires its click back to the listener given at construction. The list is the caller's own object,
 * held by reference, so the caller must call a notify method after changing it.
 */
package com.branelor.photoframes.photoframespluscollage.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.photoframes.photoframespluscollage.FrameFilling.TextColor;
import com.branelor.photoframes.photoframespluscollage.R;

import java.util.ArrayList;

/**
 * Horizontal list of colours, each a filled cell. The empty entry shows the clear icon.
 */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position, TextColor color);
    }

    private final OnItemClickListener listener;
    private final ArrayList<TextColor> items;

    public ColorAdapter(ArrayList<TextColor> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycle_item_gradient, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position is passed along so that a click reports the position the cell was bound at.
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
            imView = itemView.findViewById(R.id.imageView);
        }

        public void bind(final TextColor item, final OnItemClickListener listener, final int position) {
            // An empty entry gets the clear icon tinted with colorAccent and a background of 0,
            // which as an ARGB int is fully transparent.
            if (item.isEmpty()) {
                imView.setImageResource(R.drawable.ic_clear_black_24dp);
                DrawableCompat.setTint(imView.getDrawable(), ContextCompat.getColor(imView.getContext(), R.color.colorAccent));
                imView.setBackgroundColor(0);
            } else {
                // The image is removed because holders are recycled: a holder that last showed the
                // empty entry would otherwise keep the clear icon over the colour.
                imView.setImageDrawable(null);
                imView.setBackgroundColor(item.getColor());
            }
            // A new listener is set on each bind and replaces the earlier one, so a recycled
            // holder reports its current item and position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position, item);
                }
            });
        }
    }
}
