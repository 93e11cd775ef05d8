/*
 * Shows text textures as image-only cells in a RecyclerView and passes taps to a listener with the
 * position and the texture. A texture whose isEmpty() is true shows a built-in clear icon tinted
 * with the accent colour instead of a preview. The other textures load their preview through
 * Picasso. The adapter reads the list it was given by position, and each bind sets a new click
 * handler on the whole cell.
 */
package com.branelor.photoframes.photoframespluscollage.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.photoframes.photoframespluscollage.FrameFilling.TextTexture;
import com.branelor.photoframes.photoframespluscollage.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class TextureAdapter extends RecyclerView.Adapter<TextureAdapter.ViewHolder> {

/**
 * The empty texture reaches this callback like any other, so the caller tells it apart itself.
 */
public interface OnItemClickListener {
    void onItemClick(int pos,TextTexture texture);
}

    private final OnItemClickListener listener;
    /**
     * Kept as given rather than copied, so changes to it need a notify call before rows rebind.
     */
    private final ArrayList<TextTexture> items;

    public TextureAdapter(ArrayList<TextTexture> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycle_item_texture, parent, false);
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
            imView = itemView.findViewById(R.id.imageView);
        }

        public void bind(final TextTexture item, final OnItemClickListener listener, final int position) {
            // An empty texture has no preview to load, so the cell shows the clear icon in its
            // place.
            if(item.isEmpty()) {
                // A load still running for the texture that a reused row showed is dropped.
                Picasso.get().cancelRequest(imView);
                imView.setImageResource(R.drawable.ic_clear_black_24dp);
                // The tint is applied to the drawable the ImageView holds once the icon resource
                // is set, and uses the accent colour from resources.
                DrawableCompat.setTint(imView.getDrawable(), ContextCompat.getColor(imView.getContext(),R.color.colorAccent));
            } else {
                // Uses the full item-width dimension, truncated to int: a 120.7px dimension gives
                // a 120×120 target.
                int size= (int) imView.getContext().getResources().getDimension(R.dimen.recycle_item_width);
                Picasso.get().load(item.getPreviewResource()).resize(size, size).centerInside().into(imView);
            }
            // Each bind replaces the previous handler on the reused cell, so a tap reports the
            // item bound last.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position,item);
                }
            });
        }
    }
}
