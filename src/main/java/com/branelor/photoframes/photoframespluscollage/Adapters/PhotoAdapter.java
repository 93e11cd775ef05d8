/*
 * Lists the photo slots as buttons in a RecyclerView, one per SelectPhoto, and passes button taps
 * to OnItemClickListener. Binding labels each button with its one-based index and gives the
 * selected slot a decorated background. The list is the caller's own, not a copy, so selection
 * changes made on its items show after a rebind.
 */
package com.branelor.photoframes.photoframespluscollage.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.branelor.photoframes.photoframespluscollage.Photo.SelectPhoto;
import com.branelor.photoframes.photoframespluscollage.R;

import java.util.ArrayList;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.ViewHolder> {

    private final ArrayList<SelectPhoto> items;
    private final PhotoAdapter.OnItemClickListener listener;

    public PhotoAdapter(ArrayList<SelectPhoto> items, PhotoAdapter.OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public PhotoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_item_frame, parent, false);
        return new PhotoAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PhotoAdapter.ViewHolder holder, final int position) {
        holder.bind(items.get(position), listener, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        private Button buttonView;
        private FrameLayout containerView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Both views come from recycle_item_frame: cntView carries the selection background,
            // and btnView carries the label and takes the tap.
            containerView = (FrameLayout) itemView.findViewById(R.id.cntView);
            buttonView = (Button) itemView.findViewById(R.id.btnView);
        }

        public void bind(final SelectPhoto item, final PhotoAdapter.OnItemClickListener listener, final int position) {
            // Labels are one-based: an item with index 0 shows the one_photo string followed by 1,
            // and index 2 shows it followed by 3.
            String value = itemView.getContext().getString(R.string.one_photo)+" "+String.valueOf(item.getIndex()+1);
            buttonView.setText(value);
            // Selected items get the decorated background; a row reused for another item loses it.
            if(item.getSelected()){
                containerView.setBackgroundResource(R.drawable.decor_bck);
            } else {
                containerView.setBackgroundResource(0);
            }
            // Only the button takes taps, not the whole row. The position is fixed at bind time
            // and goes to the listener with the item.
            buttonView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position, item);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, SelectPhoto item);
    }
}
