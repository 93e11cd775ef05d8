/*
 * Feeds a RecyclerView with one tile per TextGradient from the given list and reports taps back
 * through OnItemClickListener. onCreateViewHolder inflates a tile, and onBindViewHolder hands the
 * item, listener and position to ViewHolder.bind. bind draws either a tinted clear icon for an
 * empty gradient or the drawable the gradient builds for the tile size. The list is held, not
 * copied, so changes to it show only after the usual notify calls.
 */
package com.branelor.photoframes.photoframespluscollage.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.photoframes.photoframespluscollage.FrameFilling.TextGradient;
import com.branelor.photoframes.photoframespluscollage.R;

import java.util.ArrayList;

public class GradientAdapter extends RecyclerView.Adapter<GradientAdapter.ViewHolder> {
    private final ArrayList<TextGradient> items;
    private final OnItemClickListener listener;

    public GradientAdapter(ArrayList<TextGradient> items, OnItemClickListener listener){
        this.items = items;
        this.listener = listener;
    }

    @Override
    public GradientAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.recycle_item_gradient, parent, false);
        return new GradientAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GradientAdapter.ViewHolder holder, final int position){
        holder.bind(items.get(position), listener, position);
    }

    @Override
    public int getItemCount(){
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView imgView;

        public ViewHolder(View itemView) {
            super(itemView);
            imgView = (ImageView) itemView.findViewById(R.id.imageView);
        }

        public void bind(final TextGradient item, final OnItemClickListener listener, final int position){
            // Row width in pixels from the dimension resource, passed to the gradient so its
            // drawable is built for the tile size.
            final float size = itemView.getResources().getDimension(R.dimen.recycle_item_width);
            if(item.isEmpty()){
                imgView.setImageResource(R.drawable.ic_clear_black_24dp);
                // The tint goes on the drawable the ImageView now holds, so it must come after
                // setImageResource; it colours the clear icon with the accent colour.
                DrawableCompat.setTint(imgView.getDrawable(), ContextCompat.getColor(imgView.getContext(), R.color.colorAccent));
            }else{
                imgView.setImageDrawable(item.getDrawable(size));
            }
            // The listener is set again on every bind, so a reused row reports the item and
            // position of its latest bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position, item);
                }
            });
        }
    }

    public interface OnItemClickListener{
        void onItemClick(int position, TextGradient item);
    }
}
