/*
 * Feeds an int array of resource ids into a BaseAdapter grid, where each cell is a square pW-wide
 * container holding a Glide-loaded thumbnail. Views are recycled through a ViewHolder stored in
 * the view's tag. The size is applied only when a view is first inflated. getItem returns the
 * boxed entry and getItemId reuses the position, so ids change when the array changes.
 */
package com.SolteTor.MusicVideoMaker.MusicVideoEditor.edit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.SolteTor.MusicVideoMaker.MusicVideoEditor.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class StickerGridAdapter extends BaseAdapter {
    private Context context;
    private int[] objects = {};
    private int pW = 0;
    private LayoutInflater inflater;

    public StickerGridAdapter(Context context, int[] objects, int pW) {
        this.context = context;
        this.objects = objects;
        this.pW = pW;
        // Taken from the context once and reused for every new cell.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return objects.length;
    }

    @Override
    public Object getItem(int position) {
        return objects[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder {
        private ImageView imgThumb;
        private LinearLayout llForm;

        public ViewHolder(View view) {
            llForm = (LinearLayout) view.findViewById(R.id.llForm);
            imgThumb = (ImageView) view.findViewById(R.id.view_resource);
        }
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final int item = objects[position];
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.resource_item, null);
            holder = new ViewHolder(view);
            // Recycled views keep these params, so setting them only on inflation is enough while
            // pW stays fixed.
            holder.llForm.getLayoutParams().height = pW;
            holder.llForm.getLayoutParams().width = pW;
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Each entry is loaded as a resource id, with cross-fade and no disk cache.
        Glide.with(context)
                .load(item).crossFade()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.imgThumb);
        return view;
    }

    /**
     * Swaps the array only; getCount and getView use the new one from their next call.
     */
    public StickerGridAdapter setObjects(int[] objects) {
        this.objects = objects;
        return this;
    }
}
