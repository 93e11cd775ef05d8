/*
 * Shows sticker folders in a RecyclerView, one row each with a preview image and the folder name,
 * and passes taps to the listener given at construction. The adapter keeps the item list it is
 * given and reads it by position on every bind. Each bind loads the preview through Picasso and
 * sets a new click handler on the row container. That handler reports the bound position, the
 * folder and the container's width.
 */
package com.branelor.photoframes.photoframespluscollage.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branelor.photoframes.photoframespluscollage.R;
import com.branelor.photoframes.photoframespluscollage.Stickers.StickerFolder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class StickerFolderAdapter extends RecyclerView.Adapter<StickerFolderAdapter.ViewHolder> {

    /**
     * Receives the tapped position, its folder, and the width in pixels of the tapped row
     * container.
     */
    public interface OnItemClickListener {
        void onItemClick(int pos,StickerFolder folder,int widthItem);
    }

    private final OnItemClickListener listener;
    /**
     * Kept as given rather than copied, so a change to its size or order needs a matching notify
     * call before the next bind.
     */
    private final ArrayList<StickerFolder> items;

    public StickerFolderAdapter(ArrayList<StickerFolder> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycle_item_decor_folder, parent, false);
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
        private TextView txtView;
        private LinearLayout cntView;

        public ViewHolder(View itemView) {
            super(itemView);
            imView = itemView.findViewById(R.id.imageView);
            txtView = itemView.findViewById(R.id.textView);
            cntView = itemView.findViewById(R.id.containerView);
        }

        public void bind(final StickerFolder item, final OnItemClickListener listener, final int position) {
            // The dimension is cast to int before halving, so the division is on integers: a
            // 121.5px dimension becomes 121 and then 60, giving a 60×60 target.
            int size= (int) imView.getContext().getResources().getDimension(R.dimen.recycle_item_width)/2;
            // centerInside scales the preview to fit within the square and keeps its aspect ratio.
            Picasso.get().load(item.getPreview()).resize(size,size).centerInside().into(imView);
            txtView.setText(item.getName());
            // The handler goes on the container, so a tap anywhere in the row counts; a reused
            // holder gets a new handler, so taps report the item bound most recently.
            cntView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The width is read when the row is tapped, not at bind, so it is the width
                    // after layout.
                    listener.onItemClick(position,item,cntView.getWidth());
                }
            });
        }
    }
}
