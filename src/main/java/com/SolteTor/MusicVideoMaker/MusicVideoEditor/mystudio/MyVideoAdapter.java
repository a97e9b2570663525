/*
 * Shows the saved videos in a RecyclerView, one row each with name, duration and thumbnail, and
 * lets the user share or delete a video from a popup menu. Binding a row wires its overflow icon
 * so that a click stores the row index in pos and then opens the menu. The menu listener and the
 * delete dialog both read pos later to find the chosen item. Deleting removes the file and the
 * list entry, then refreshes the rows, and tells the host activity when the list is empty. The
 * list passed in is kept by reference, so removals also change the caller's list.
 */
package com.SolteTor.MusicVideoMaker.MusicVideoEditor.mystudio;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.SolteTor.MusicVideoMaker.MusicVideoEditor.BaseAppCompat;
import com.SolteTor.MusicVideoMaker.MusicVideoEditor.R;
import com.SolteTor.MusicVideoMaker.MusicVideoEditor.StudioVideoActivity;
import com.SolteTor.MusicVideoMaker.MusicVideoEditor.ultil.FileUtil;
import com.SolteTor.MusicVideoMaker.MusicVideoEditor.ultil.UtilLibs;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.moviemaker.mylibs.ConfigLibs;

import java.util.List;

public class MyVideoAdapter extends RecyclerView.Adapter<MyVideoAdapter.MyViewHolder> {

    private Context context;
    /**
     * Backing list shared with the caller; a confirmed delete removes entries from it directly.
     */
    private List<VideoEntity> objects;

    public MyVideoAdapter(Context mContext, List<VideoEntity> albumList) {
        context = mContext;
        objects = albumList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView mNameText, mTimeText;
        private ImageView mCoverImage, overflow;

        public MyViewHolder(View view) {
            super(view);
            mNameText = (TextView) view.findViewById(R.id.title);
            mTimeText = (TextView) view.findViewById(R.id.count);
            mCoverImage = (ImageView) view.findViewById(R.id.thumbnail);
            overflow = (ImageView) view.findViewById(R.id.overflow);
        }
    }

    @Override
    public MyVideoAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_video_item, parent, false);

        return new MyVideoAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyVideoAdapter.MyViewHolder holder, final int position) {
        final VideoEntity item = objects.get(position);
        // String.replace removes every ".mp4" in the name, so "trip.mp4" shows as "trip".
        holder.mNameText.setText(item.getFileName().replace(".mp4", ""));
        holder.mTimeText.setText(UtilLibs.convertDuration(item.getDuration()));

        // Glide loads the cover straight from the video's file path.
        Glide.with(context).load(item.getFilePath()).into(holder.mCoverImage);

        holder.overflow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Records which row was picked, because the menu and the dialog run later and have
                // no other way to know the item.
                pos = position;
                showPopupMenu(holder.overflow);
            }
        });
    }

    /**
     * Index of the item whose menu was opened last; it stays -1 until the first overflow click.
     */
    private int pos = -1;
    private void showPopupMenu(View view) {
        PopupMenu popup = new PopupMenu(context, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_myvideo, popup.getMenu());
        popup.setOnMenuItemClickListener(new MyMenuItemClickListener());
        popup.show();
    }

    /**
     * Asks for confirmation before deleting the item at pos; Cancel only closes the dialog.
     */
    private void showDialogDelete() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .title(R.string.delete)
                .content(R.string.delete_content)
                .positiveText(R.string.ok)
                .negativeText(R.string.cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The file is deleted before the entry is removed, because the path is
                        // read from the entry still at pos.
                        FileUtil.deleteFile(objects.get(pos).getFilePath());
                        objects.remove(pos);
                        // Rebinding every row also reattaches the click handlers with the shifted
                        // positions.
                        notifyDataSetChanged();
                        // After the last video is removed, the host shows its empty state; the
                        // context must be a StudioVideoActivity.
                        if (objects.size() == 0) {
                            ((StudioVideoActivity) context).showNoVideo();
                        }
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                });


        MaterialDialog dialog = builder.build();

        dialog.show();
    }

    /**
     * Click listener for popup menu items
     */
    private class MyMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

        public MyMenuItemClickListener() {

        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            switch (menuItem.getItemId()) {
                // Shares the chosen video's path along with the app name and a store link made of
                // linkPlay plus the package name; the context must be a BaseAppCompat.
                case R.id.share_menu:
                    ((BaseAppCompat) context).shareImageAndText(objects.get(pos).getFilePath(), context.getString(R.string.app_name), ConfigLibs.linkPlay + context.getPackageName());
                    return true;
                case R.id.delete_menu:
                    showDialogDelete();
                    return true;
                default:
            }
            // Any other item returns false, so the click is not consumed here.
            return false;
        }
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }
}
