/*
 * Supplies an AdapterView with square video tiles, each showing a thumbnail, a name and a
 * duration. The constructor copies the items into its own list, so later changes to the caller's
 * list do not show here. getView reuses recycled views through a ViewHolder kept in each view's
 * tag. Each tile is sized to pW by pW only when it is first inflated.
 */
package com.SolteTor.MusicVideoMaker.MusicVideoEditor.mystudio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.SolteTor.MusicVideoMaker.MusicVideoEditor.R;
import com.SolteTor.MusicVideoMaker.MusicVideoEditor.ultil.UtilLibs;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class SelectVideoAdapter extends BaseAdapter {

    class ViewHolder {
        RelativeLayout rlMain;
        TextView mNameText;
        TextView mTimeText;
        ImageView mCoverImage;

        public ViewHolder(View v) {
            rlMain = (RelativeLayout) v.findViewById(R.id.rlMainVideoView);
            mCoverImage = (ImageView) v.findViewById(R.id.thumbnail);
            mNameText = (TextView) v.findViewById(R.id.tv_video_name);
            mTimeText = (TextView) v.findViewById(R.id.tv_video_duration);
        }
    }

    private ArrayList<VideoEntity> mList = new ArrayList<>();
    private Context context;

    private LayoutInflater inflater;
    /**
     * Side length, in pixels, of each square tile.
     */
    private int pW;

    public SelectVideoAdapter(Context context, List<VideoEntity> itemList, int pW) {
        mList.addAll(itemList);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.pW = pW;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        final VideoEntity item = mList.get(i);

        ViewHolder holder = null;
        // A null view means there is nothing to recycle, so a new one is inflated and its holder
        // is built; otherwise the holder stored in the tag is reused.
        if (view == null) {
            // tao ra moi 1 item
            view = inflater.inflate(R.layout.select_video_item, null);

            holder = new ViewHolder(view);
            // The size is set only once per inflated view; recycled views keep it because pW never
            // changes.
            holder.rlMain.getLayoutParams().width = pW;
            holder.rlMain.getLayoutParams().height = pW;

            // luu tru tham chieu
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        Glide.with(context).load(item.getFilePath()).into(holder.mCoverImage);
        // Same naming as the studio list: every ".mp4" is removed from the file name.
        holder.mNameText.setText(item.getFileName().replace(".mp4", ""));
        holder.mTimeText.setText(UtilLibs.convertDuration(item.getDuration()));
        return view;
    }
}
