/*
 * Lists font file names from a RecyclerView and shows each name in its own typeface. It reuses the
 * decor folder layout with the image view hidden. bind loads the typeface from assets on every
 * bind, and a click gives the listener the file name, not a Typeface.
 */
package com.branelor.photoframes.photoframespluscollage.Adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branelor.photoframes.photoframespluscollage.ManagerText.fontsFromAsset;
import com.branelor.photoframes.photoframespluscollage.R;

import java.util.ArrayList;

/**
 * Horizontal list of the font files in assets, each name shown in its own font.
 */
public class FontsAdapter extends RecyclerView.Adapter<FontsAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position, String typeface);
    }

    private final OnItemClickListener listener;
    private final ArrayList<String> items;

    public FontsAdapter(ArrayList<String> items, OnItemClickListener listener) {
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
        private TextView txtView;
        private LinearLayout cntView;

        public ViewHolder(View itemView) {
            super(itemView);
            txtView = itemView.findViewById(R.id.textView);
            cntView = itemView.findViewById(R.id.containerView);
            // The image is hidden once, when the holder is created, because every font cell is
            // text only and holders are only reused by this adapter.
            itemView.findViewById(R.id.imageView).setVisibility(View.GONE);
        }

        public void bind(final String item, final OnItemClickListener listener, final int position) {
            // The label uses fontsFromAsset.getNameWithoutExtension on the file name; the listener
            // still gets the full name.
            txtView.setText(fontsFromAsset.getNameWithoutExtension(item));
            try {
                // The file is read from fontsFromAsset.fontsPath joined with the name by a slash.
                // Any failure to load it, such as a missing or unreadable file, falls back to
                // Typeface.DEFAULT, and that fallback also clears the typeface a recycled holder
                // had.
                txtView.setTypeface(Typeface.createFromAsset(txtView.getContext().getAssets(),
                        fontsFromAsset.fontsPath + "/" + item));
            } catch (Exception e) {
                txtView.setTypeface(Typeface.DEFAULT);
            }
            cntView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position, item);
                }
            });
        }
    }
}
