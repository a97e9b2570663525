/*
 * Binds a fixed array of Glide resource ids into a RecyclerView of square thumbnails whose side is
 * pH. Each bind sizes the item container and starts a Glide load with cross-fade and no disk cache
 * into the thumbnail view. The item count comes from whatever array setObjects stored most
 * recently.
 */
package com.SolteTor.MusicVideoMaker.MusicVideoEditor.edit.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.SolteTor.MusicVideoMaker.MusicVideoEditor.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ResourceAdapter extends RecyclerView.Adapter<ResourceAdapter.MyViewHolder> {
    private Context context;
    private int[] objects = {};
    private int pH = 0;

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgThumb;
        private LinearLayout llForm;

        MyViewHolder(View view) {
            super(view);
            llForm = (LinearLayout) view.findViewById(R.id.llForm);
            imgThumb = (ImageView) view.findViewById(R.id.view_resource);
        }
    }

    public ResourceAdapter(Context context, int[] objects, int pH) {
        this.context = context;
        this.objects = objects;
        this.pH = pH;
    }

    @Override
    public ResourceAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.resource_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ResourceAdapter.MyViewHolder holder, int position) {
        // Each entry goes to Glide's load(int), which reads it as a resource id.
        final int item = objects[position];
        // Set on every bind, not only on creation, so each reused holder is square at pH.
        holder.llForm.getLayoutParams().height = pH;
        holder.llForm.getLayoutParams().width = pH;
        Glide.with(context)
                .load(item).crossFade()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.imgThumb);
    }


    @Override
    public int getItemCount() {
        return objects.length;
    }

    /**
     * Only the array is replaced; nothing here tells the RecyclerView to redraw.
     */
    public ResourceAdapter setObjects(int[] objects) {
        this.objects = objects;
        return this;
    }
}
