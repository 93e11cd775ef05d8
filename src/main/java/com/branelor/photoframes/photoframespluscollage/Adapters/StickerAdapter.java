/*
 * Shows sticker thumbnails in a RecyclerView and reports a tap on one through OnItemClickListener.
 * Each bind asks Picasso to load the sticker's preview into the row's ImageView, scaled into a
 * square of the item width.
 */
package com.branelor.photoframes.photoframespluscollage.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.branelor.photoframes.photoframespluscollage.R;
import com.branelor.photoframes.photoframespluscollage.Stickers.Sticker;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.ViewHolder>{

    private final ArrayList<Sticker> items;
    private final StickerAdapter.OnItemClickListener listener;

    public StickerAdapter(ArrayList<Sticker> items, StickerAdapter.OnItemClickListener listener){
        this.items = items;
        this.listener = listener;
    }

    @Override
    public StickerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_sticker, parent, false);
        return new StickerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StickerAdapter.ViewHolder holder, final int position){
        holder.bind(items.get(position), listener, position);
    }

    @Override
    public int getItemCount(){
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imView;

        public ViewHolder(View itemView) {
            super(itemView);
            imView = (ImageView) itemView.findViewById(R.id.imgView);
        }

        public void bind(final Sticker item, final StickerAdapter.OnItemClickListener listener, final int position) {
            // The dimension is in pixels and is cast to int, which truncates any fraction; it
            // serves as both width and height.
            int dimens = (int) imView.getContext().getResources().getDimension(R.dimen.recycle_item_width);
            // Picasso ties each request to its ImageView, so binding a reused row replaces the
            // load still pending for its old sticker. centerInside keeps proportions, so a 300 by
            // 150 preview in a 96-pixel square comes out 96 by 48.
            Picasso.get()
                    .load(item.getPreview())
                    .resize(dimens, dimens)
                    .centerInside()
                    .into(imView);

            // The whole row reacts to taps and passes the position as it was at this bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position, item);
                }
            });
        }
    }

    public interface OnItemClickListener{
        void onItemClick(int position, Sticker item);
    }
}
