/*
 * Shows ready templates as a grid of preview tiles and passes a tap on a tile to
 * OnItemClickListener. Each bind picks one of three looks. A template made by the user gets its
 * preview loaded from a file with Picasso, on the template background. A built-in template with a
 * preview resource gets that resource, on the recycle item colour. Any other template shows its
 * path as text with no image. Every branch sets both the background and the image, so a reused row
 * keeps nothing from its last item.
 */
package com.branelor.photoframes.photoframespluscollage.Adapters;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branelor.photoframes.photoframespluscollage.R;
import com.branelor.photoframes.photoframespluscollage.Templates.ReadyTemplate;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

public class ReadyTemplateAdapter extends RecyclerView.Adapter<ReadyTemplateAdapter.ViewHolder> {
    private final ArrayList<ReadyTemplate> items;
    private final OnItemClickListener listener;

    public ReadyTemplateAdapter(ArrayList<ReadyTemplate> items, OnItemClickListener listener){
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ReadyTemplateAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_item_ready_template, parent, false);
        return new ReadyTemplateAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ReadyTemplateAdapter.ViewHolder holder, final int position){
        holder.bind(items.get(position), listener, position);
    }

    @Override
    public int getItemCount(){
        return items.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout cntView;
        private ImageView imgView;
        private TextView txtView;

        public ViewHolder(View itemView) {
            super(itemView);
            cntView = (RelativeLayout)itemView.findViewById(R.id.containerView);
            imgView = (ImageView) itemView.findViewById(R.id.imageView);
            txtView = (TextView) itemView.findViewById(R.id.textView);
        }

        public void bind(final ReadyTemplate item, final ReadyTemplateAdapter.OnItemClickListener listener, final int position) {
            // Tile edge in pixels, truncated to int; Picasso scales each preview to fit a square
            // of this size.
            int new_dim = (int)imgView.getContext().getResources().getDimension(R.dimen.ready_template_item_width);
            // A label left by a reused row goes; only an item without a preview shows one.
            this.txtView.setText("");
            if(item.isFromUser()){
                this.cntView.setBackgroundResource(R.drawable.template_bck);
                Uri imageUri = Uri.fromFile(new File(item.getPreviewPath()));
                // centerInside keeps the aspect ratio inside the square: with a 200-pixel edge, a
                // 1000 by 500 image comes out 200 by 100.
                Picasso.get()
                        .load(imageUri)
                        .resize(new_dim, new_dim)
                        .centerInside()
                        .into(imgView);
            }else if(item.getPreview() != -1){
                // A preview value of -1 marks a template with no built-in preview; any other value
                // is loaded as a resource.
                this.cntView.setBackgroundColor(this.cntView.getContext().getResources().getColor(R.color.colorRecycle_item));
                Picasso.get()
                        .load(item.getPreview())
                        .resize(new_dim, new_dim)
                        .centerInside()
                        .into(imgView);
            }else{
                // With no preview at all, the template path is shown as the label, in place of
                // what a reused row showed before.
                Picasso.get().cancelRequest(imgView);
                imgView.setImageDrawable(null);
                this.cntView.setBackgroundResource(0);
                this.txtView.setText(item.getPath());
            }

            // The click goes on the container, so the whole tile reacts, and it reports the
            // position captured at this bind.
            this.cntView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position, item);
                }
            });

        }
    }

    public interface OnItemClickListener{
        void onItemClick(int position, ReadyTemplate item);
    }
}
