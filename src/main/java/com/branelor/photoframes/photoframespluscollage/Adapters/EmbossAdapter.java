/*
 * Feeds TextEmboss entries to a RecyclerView. Each cell has two views: an EmbossPreview that draws
 * the effect and an ImageView for the empty entry. bind shows one of them and wires the click back
 * to the listener. The list is the caller's own object, held by reference.
 */
package com.branelor.photoframes.photoframespluscollage.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.branelor.photoframes.photoframespluscollage.FrameFilling.EmbossPreview;
import com.branelor.photoframes.photoframespluscollage.FrameFilling.TextEmboss;
import com.branelor.photoframes.photoframespluscollage.R;

import java.util.ArrayList;

/**
 * Horizontal list of emboss effects, each previewed on a rounded rectangle. The empty entry shows
 * the clear icon instead.
 */
public class EmbossAdapter extends RecyclerView.Adapter<EmbossAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position, TextEmboss emboss);
    }

    private final OnItemClickListener listener;
    private final ArrayList<TextEmboss> items;

    public EmbossAdapter(ArrayList<TextEmboss> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycle_item_emboss, parent, false);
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
        private EmbossPreview preview;
        private ImageView emptyView;

        public ViewHolder(View itemView) {
            super(itemView);
            preview = itemView.findViewById(R.id.imageView);
            emptyView = itemView.findViewById(R.id.emptyImageView);
        }

        public void bind(final TextEmboss item, final OnItemClickListener listener, final int position) {
            if (item.isEmpty()) {
                // The preview is hidden with INVISIBLE, which keeps its layout space so the cell
                // does not change size, while the empty view shows in its place.
                preview.setVisibility(View.INVISIBLE);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                // Both visibilities are set in each branch because a recycled holder may come from
                // the other kind of entry.
                preview.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                // Only a non-empty effect is handed to the preview for drawing.
                preview.setEmboss(item);
            }
            // A fresh listener on each bind replaces the old one, so a recycled holder reports its
            // current item and position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position, item);
                }
            });
        }
    }
}
