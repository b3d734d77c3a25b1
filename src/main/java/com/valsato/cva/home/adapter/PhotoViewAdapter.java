/*
 * Shows an array of image addresses as swipeable pages, each inflated from a layout holding a
 * PhotoView and a caption. Every page gets the same caption, and tapping the photo finishes the
 * hosting activity. The two-argument constructor leaves the caption null, so the caption text
 * stays empty.
 */
package com.valsato.cva.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valsato.cva.R;
import com.valsato.cva.common.utils.ImageUtils;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoViewAdapter extends PagerAdapter {
    private String[] mData;
    private Context mContext;
    private String title;

    public PhotoViewAdapter(String[] data, Context context, String title) {
        mData = data;
        mContext = context;
        this.title = title;
    }

    /**
     * The title is not set here, so it stays null.
     */
    public PhotoViewAdapter(String[] data, Context context) {
        mData = data;
        mContext = context;
    }

    @Override
    public int getCount() {
        // A null array gives zero pages instead of throwing.
        return mData == null ? 0 : mData.length;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String url = mData[position];
        View view = View.inflate(mContext, R.layout.item_activity_photo_view, null);
        PhotoView photoView = view.findViewById(R.id.pv_item_activity_photoView);
        // The cast requires mContext to be an Activity; any other Context throws
        // ClassCastException on the first tap.
        photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                ((Activity) mContext).finish();
            }
        });
        ImageUtils.loadshowBigNormalImage(mContext, url, photoView);
        TextView tvTitle = view.findViewById(R.id.tv_item_activity_photoView);
        tvTitle.setText(title);
        container.addView(view);
        return view;
    }


    @Override
    public boolean isViewFromObject(View view, Object o) {
        return o == view;
    }


}
