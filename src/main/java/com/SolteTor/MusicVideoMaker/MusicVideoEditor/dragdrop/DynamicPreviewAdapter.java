/*
 * Shows image file paths as square grid cells in a drag-and-drop grid adapter whose base class
 * holds the item list and column count, and loads each cell's bitmap with Glide. The adapter keeps
 * its own path list, copied from the items at construction, and getView reads it by position. A
 * shared isDelete flag chooses between a delete icon and an edit icon in every cell. Tapping the
 * delete icon clears that flag and hands the position to the owning SortAndEditActivity, which
 * does the removal.
 */
package com.SolteTor.MusicVideoMaker.MusicVideoEditor.dragdrop;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.SolteTor.MusicVideoMaker.MusicVideoEditor.R;
import com.SolteTor.MusicVideoMaker.MusicVideoEditor.SortAndEditActivity;
import com.SolteTor.MusicVideoMaker.MusicVideoEditor.gallerynew.ui.ShapedImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.util.ArrayList;
import java.util.List;

public class DynamicPreviewAdapter extends BaseDynamicGridAdapter {
    /**
     * Read on each getView, so a change shows only when cells are bound again.
     */
    private boolean isDelete=false;
    private SortAndEditActivity context;
    private int pW = 0;
    private ArrayList<String> pathList=new ArrayList<>();
    public DynamicPreviewAdapter(SortAndEditActivity context, List<String> items,
                          int columnCount, int pW) {
        super(context, items, columnCount);
        this.pathList.addAll(items);
        this.context=context;
        this.pW = pW;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_grid_drag, null);
            holder = new ViewHolder(convertView);
            // Size is set only when the layout is first inflated; recycled views keep these
            // params, so every cell stays pW by pW.
            holder.rlMain.getLayoutParams().width = pW;
            holder.rlMain.getLayoutParams().height = pW;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The bitmap is requested at 200x200 whatever pW is. The disk cache is skipped, so each
        // bind decodes the file again.
        // A recycled cell's earlier load is cancelled first.
        if (holder.target != null) Glide.clear(holder.target);
        holder.target = Glide.with(context)
                .load(pathList.get(position))
                .asBitmap()
                .dontAnimate()
                .placeholder(R.color.colorTranparent)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new SimpleTarget<Bitmap>(200, 200) {
                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        // Blanks the cell while loading, so a recycled view does not briefly show
                        // the previous item's bitmap.
                        holder.image.setImageResource(android.R.color.transparent);
                    }

                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                        holder.image.setImageBitmap(bitmap);
                    }
                });
        // Label is one-based, so position 0 shows "1".
        holder.posImage.setText(String.valueOf(position+1));
        if (isDelete) {
            holder.imgDel.setVisibility(View.VISIBLE);
            holder.imageEdit.setVisibility(View.GONE);
        }else{
            holder.imgDel.setVisibility(View.GONE);
            holder.imageEdit.setVisibility(View.VISIBLE);
        }
        holder.imgDel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Only the flag is cleared here; the icons switch back to edit on the next bind.
                isDelete = false;
                // position is the value captured when this cell was last bound.
                context.deleteItemImage(position);
            }
        });

        return convertView;
    }
    /**
     * Stores the given list itself without copying it; later reads in getView use it by position.
     */
    public DynamicPreviewAdapter setPathList(ArrayList<String> pathList) {
        this.pathList = pathList;
        return this;
    }

    public ArrayList<String> getPathList() {
        return pathList;
    }

    public DynamicPreviewAdapter setIsDelete(boolean isDelete){
        this.isDelete=isDelete;
        return this;
    }
    public boolean isDelete(){
        return isDelete;
    }

    private class ViewHolder {
        private ImageView imageEdit;
        private ShapedImageView image;
        private ImageView imgDel;
        private TextView posImage;
        private RelativeLayout rlMain;
        /**
         * Kept so the next bind of this holder can cancel the pending load before starting a new
         * one.
         */
        private SimpleTarget<Bitmap> target;


        private ViewHolder(View view) {
            imageEdit=(ImageView)view.findViewById(R.id.imageEdit);
            image = (ShapedImageView) view.findViewById(R.id.item_img);
            imgDel = (ImageView) view.findViewById(R.id.imgeDelDrop);
            posImage = (TextView) view.findViewById(R.id.posImage);
            rlMain = (RelativeLayout) view.findViewById(R.id.rMainPhoto);
        }
    }

}
