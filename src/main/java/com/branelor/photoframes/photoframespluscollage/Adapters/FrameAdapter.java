/*
 * Feeds DragFrame entries to a RecyclerView as buttons. bind labels each cell from its position,
 * enables the button unless the frame is removed, marks the selected frame with the decor_bck
 * background, and sends clicks to the listener. The list is the caller's own object, held by
 * reference.
 */
package com.branelor.photoframes.photoframespluscollage.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.branelor.photoframes.photoframespluscollage.Frame.DragFrame;
import com.branelor.photoframes.photoframespluscollage.R;

import java.util.ArrayList;

/**
 * Frame selector. Position 0 stands for all frames, position i + 1 for frame i; the selected
 * frame's cell gets the decor_bck background.
 */
public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position, DragFrame frame);
    }

    private final OnItemClickListener listener;
    private final ArrayList<DragFrame> items;

    public FrameAdapter(ArrayList<DragFrame> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycle_item_frame, parent, false);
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
        private FrameLayout cntView;
        private Button btnView;

        public ViewHolder(View itemView) {
            super(itemView);
            cntView = itemView.findViewById(R.id.cntView);
            btnView = itemView.findViewById(R.id.btnView);
        }

        public void bind(final DragFrame item, final OnItemClickListener listener, final int position) {
            // Labels come from the position. Position 0 gets menu_all; any other position gets
            // one_photo, a space and the position number, so frame index 0 at position 1 shows
            // number 1.
            if (position == 0)
                btnView.setText(btnView.getContext().getString(R.string.menu_all));
            else
                btnView.setText(btnView.getContext().getString(R.string.one_photo) + " " + position);
            // A frame whose getRemoved is true gets a disabled button, but position 0 stays
            // enabled whatever its flag.
            btnView.setEnabled(!item.getRemoved() || position == 0);
            // A resource id of 0 removes the background, which clears the highlight left on a
            // recycled holder.
            cntView.setBackgroundResource(item.getSelected() ? R.drawable.decor_bck : 0);
            btnView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one the cell was bound at.
                    listener.onItemClick(position, item);
                }
            });
        }
    }
}
