/*
 * Lists frame shapes in a RecyclerView as drawn previews and reports taps through
 * OnItemClickListener. Each bind reads the preview size from dimension resources and hands the
 * shape type, with that size, to FrameShapePreview.setShape.
 */
package com.branelor.photoframes.photoframespluscollage.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.branelor.photoframes.photoframespluscollage.Frame.FrameShapePreview;
import com.branelor.photoframes.photoframespluscollage.Frame.ItemShape;
import com.branelor.photoframes.photoframespluscollage.R;

import java.util.ArrayList;

public class ShapeAdapter extends RecyclerView.Adapter<ShapeAdapter.ViewHolder> {
    private final ArrayList<ItemShape> items;
    private final OnItemClickListener listener;

    public ShapeAdapter(ArrayList<ItemShape> items, OnItemClickListener listener){
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ShapeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.recycle_item_shape, parent, false);
        return new ShapeAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ShapeAdapter.ViewHolder holder, final int position){
        holder.bind(items.get(position), listener, position);
    }

    @Override
    public int getItemCount(){
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        private RelativeLayout cntView;
        private FrameShapePreview previewView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder and reused across binds.
            this.cntView = (RelativeLayout) itemView.findViewById(R.id.containerView);
            this.previewView = (FrameShapePreview) itemView.findViewById(R.id.previewLayout);
        }

        public void bind(final ItemShape item, final OnItemClickListener listener, final int position){
            // getDimension returns pixels as a float, and the cast drops the fraction, so 52.5
            // pixels become 52.
            final int width = (int)itemView.getResources().getDimension(R.dimen.shape_preview_width);
            final int height = (int)itemView.getResources().getDimension(R.dimen.shape_preview_height);
            // The same width and height go to every row, so all previews share one size whatever
            // the shape type.
            previewView.setShape(item.getType(), width, height);
            // The whole row takes the tap and reports the position captured at this bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position, item);
                }
            });
        }

    }

    public interface OnItemClickListener{
        void onItemClick(int position, ItemShape item);
    }
}
