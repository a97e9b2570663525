/*
 * Supplies a ViewPager with one image page for each AdsObject. Each page is inflated, added to the
 * container and returned as its own key. That lets isViewFromObject use a plain identity check and
 * lets destroyItem cast the key back to a View to remove it. The image URL is ConfigLibs.urlImage
 * followed by the item's image path. Tapping the image asks the host BaseAppCompat to show that
 * item's app details.
 */
package com.SolteTor.MusicVideoMaker.MusicVideoEditor.pagerview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.SolteTor.MusicVideoMaker.MusicVideoEditor.BaseAppCompat;
import com.SolteTor.MusicVideoMaker.MusicVideoEditor.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.moviemaker.mylibs.ConfigLibs;
import com.moviemaker.mylibs.json.AdsObject;

import java.util.List;

public class ImageSlideAdapter extends PagerAdapter {
    private Context mContext;
    private List<AdsObject> listAds;

    public ImageSlideAdapter(Context context, List<AdsObject> listAds) {
        mContext = context;
        this.listAds = listAds;
    }

    @Override
    public View instantiateItem(ViewGroup container, final int position) {

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because the page is added to the container explicitly below.
        View viewLayout = inflater.inflate(R.layout.adapter_pager_item, container, false);

        ImageView mImageView = (ImageView) viewLayout.findViewById(R.id.image_display);

        final AdsObject itemData = listAds.get(position);

        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseAppCompat) mContext).showDetailApp(itemData.getPackagename());
            }
        });

        // instantiateItem must add the page itself; the returned view is the key that destroyItem
        // receives later.
        container.addView(viewLayout);

        Glide.with(mContext)
                .load(ConfigLibs.urlImage + itemData.getUrlImage())
                .thumbnail(0.5f)
                .crossFade()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mImageView);

        return viewLayout;
    }

    @Override
    public int getCount() {
        return listAds.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
