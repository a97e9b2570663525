/*
 * Shows each AdsObject as a RecyclerView item with its icon and name, and forces every item to the
 * width pW. Glide loads the icon with a cross-fade and full disk caching, so rebinding the same
 * item can be served from the cache instead of loading again.
 */
package com.SolteTor.MusicVideoMaker.MusicVideoEditor.pagerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.SolteTor.MusicVideoMaker.MusicVideoEditor.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.moviemaker.mylibs.json.AdsObject;

import java.util.List;

public class AdsAdapter extends RecyclerView.Adapter<AdsAdapter.MyViewHolder> {

    private Context context;
    private List<AdsObject> objects;
    /**
     * Width in pixels of each item.
     */
    private int pW = 0;

    public AdsAdapter(Context context, List<AdsObject> objects, int pW) {
        this.context = context;
        this.objects = objects;
        this.pW = pW;
    }

    @Override
    public AdsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recommend, parent, false);

        return new AdsAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AdsAdapter.MyViewHolder holder, int position) {
        AdsObject item = objects.get(position);
        // The width is set on every bind because recycled holders pass through here again; with pW
        // at 0 the items would have no width.
        holder.llMainAds.getLayoutParams().width = pW;
        Glide.with(context)
                .load(item.getIcon())
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.imgThumbAds);

        holder.tvNameAds.setText(item.getName());
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    /**
     * Keeps the item's outer layout, icon and name so that binding does not repeat findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llMainAds;
        private ImageView imgThumbAds;
        private TextView tvNameAds;

        MyViewHolder(View view) {
            super(view);

            llMainAds = (LinearLayout) view.findViewById(R.id.llMainAds);
            imgThumbAds = (ImageView) view.findViewById(R.id.imgThumbAds);
            tvNameAds = (TextView) view.findViewById(R.id.tvNameAds);
        }
    }
}
