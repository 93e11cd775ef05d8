/*
 * Lists text shadows in a RecyclerView and reports taps through OnItemClickListener. Each row
 * holds two views: a ShadowPreview that draws the shadow, and an ImageView shown only for the
 * empty shadow entry.
 */
package com.branelor.photoframes.photoframespluscollage.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branelor.photoframes.photoframespluscollage.FrameFilling.ShadowPreview;
import com.branelor.photoframes.photoframespluscollage.FrameFilling.TextShadow;
import com.branelor.photoframes.photoframespluscollage.R;

import java.util.ArrayList;

public class ShadowAdapter extends RecyclerView.Adapter<ShadowAdapter.ViewHolder> {
    private final ArrayList<TextShadow> items;
    private final OnItemClickListener listener;

    public ShadowAdapter(ArrayList<TextShadow> items, OnItemClickListener listener){
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ShadowAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.recycle_item_shadow, parent, false);
        return new ShadowAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ShadowAdapter.ViewHolder holder, final int position){
        holder.bind(items.get(position), listener, position);
    }

    @Override
    public int getItemCount(){
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        private ShadowPreview imgView;
        private ImageView emptyImgView;

        public ViewHolder(View itemView) {
            super(itemView);
            imgView = (ShadowPreview) itemView.findViewById(R.id.imageView);
            emptyImgView = (ImageView) itemView.findViewById(R.id.emptyImageView);
        }

        public void bind(final TextShadow item, final OnItemClickListener listener, final int position){
            // Both visibilities are set in each branch, so a reused row never shows both views or
            // neither.
            if(!item.isEmpty()){
                imgView.setShadow(item);
                // The TextView constants are the View visibility values that TextView inherits, so
                // any View accepts them.
                imgView.setVisibility(TextView.VISIBLE);
                emptyImgView.setVisibility(TextView.GONE);
            }else{
                // INVISIBLE, not GONE, keeps the preview's space in the layout while the empty
                // image shows; the old shadow stays set on the preview but is not seen.
                imgView.setVisibility(TextView.INVISIBLE);
                emptyImgView.setVisibility(TextView.VISIBLE);
            }
            // A tap anywhere in the row reports the item and the position captured at this bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position, item);
                }
            });
        }

    }

    public interface OnItemClickListener{
        void onItemClick(int position, TextShadow item);
    }
}
