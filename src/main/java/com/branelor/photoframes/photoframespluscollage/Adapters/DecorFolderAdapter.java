/*
 * Feeds DecorFolder entries to a RecyclerView. onBindViewHolder passes the item, the listener and
 * the position to bind, which loads the preview through Picasso, sets the folder name and puts the
 * click handler on the container view rather than the whole cell. The item list is the caller's
 * own object, held by reference.
 */
package com.branelor.photoframes.photoframespluscollage.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branelor.photoframes.photoframespluscollage.Decor.DecorFolder;
import com.branelor.photoframes.photoframespluscollage.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Horizontal list of decor folders, each shown as a preview image and a name. The click listener
 * gets the folder, its position and the width of its container.
 */
public class DecorFolderAdapter extends RecyclerView.Adapter<DecorFolderAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position, DecorFolder decorFolder, int distance);
    }

    private final OnItemClickListener listener;
    private final ArrayList<DecorFolder> items;

    public DecorFolderAdapter(ArrayList<DecorFolder> items, OnItemClickListener listener) {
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

        public void bind(final DecorFolder item, final OnItemClickListener listener, final int position) {
            // The preview size is half the recycle_item_width dimension in pixels. The cast
            // applies before the division, so 101.5 px becomes 101 and then 50.
            int size = (int) imView.getContext().getResources().getDimension(R.dimen.recycle_item_width) / 2;
            // resize with centerInside fits the image inside a size by size box and keeps its
            // aspect ratio.
            Picasso.get().load(item.getPreview()).resize(size, size).centerInside().into(imView);
            txtView.setText(item.getName());
            cntView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The width is read when the click happens, after layout, so it is the
                    // container's measured width and not the 0 that a view has before layout.
                    listener.onItemClick(position, item, cntView.getWidth());
                }
            });
        }
    }
}
