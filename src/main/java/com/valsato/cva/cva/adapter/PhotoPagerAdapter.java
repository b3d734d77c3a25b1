/*
 * Pages through a list of image addresses, creating one ImageView per page on demand and removing
 * it when the pager drops the page. instantiateItem adds the host to relative paths and
 * percent-encodes characters outside an allowed set. It then loads GIFs and other images through
 * separate ImageUtils calls and sends taps to the registered listener with the page index. Because
 * getItemPosition always returns POSITION_NONE, notifyDataSetChanged makes the pager rebuild every
 * page, so edits to the imageUrls list are shown.
 */
package com.valsato.cva.cva.adapter;

import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valsato.cva.R;
import com.valsato.cva.common.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class PhotoPagerAdapter extends PagerAdapter {

    private List<String> imageUrls;

    private AppCompatActivity activity;

    private OnItemClickListener mOnItemClickListener;

    private ArrayList<Boolean> saves;

    public interface OnItemClickListener {
        void onButtonClicked(View view, int position);
    }

    public PhotoPagerAdapter(List<String> imageUrls, AppCompatActivity activity, ArrayList<Boolean> saves) {
        this.imageUrls = imageUrls;
        this.activity = activity;
        this.saves = saves;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of throwing.
        return imageUrls != null ? imageUrls.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key returned by instantiateItem is the view itself, so identity comparison
        // suffices.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        String url = imageUrls.get(position);
        if (!url.contains("http://") && !url.contains("https://")) {
            url = String.format("http://cva.res.example/%s", url);
        }
        // Listed characters and unreserved ones are kept, so delimiters and existing %XX sequences
        // survive while a space becomes %20, e.g. "a b.jpg" becomes "a%20b.jpg".
        url = Uri.encode(url, ":/?&=#%@+,;$[]~");
        ImageView imageView = new ImageView(activity);
        imageView.setImageResource(R.drawable.icon_default_media);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // The match is case-sensitive, so "x.GIF" goes to the normal loader.
        if (url.endsWith("gif")) {
            ImageUtils.loadGifImage(activity, url, imageView);
        } else {
            ImageUtils.loadNormalImage(activity, url, imageView);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A listener must be set before any page is tapped, since this call has no null
                // check.
                mOnItemClickListener.onButtonClicked(view, position);
            }
        });
        // The view must be in the container before it is returned, because the pager matches it by
        // identity.
        container.addView(imageView);
        return imageView;

    }

    //添加点击事件的方法
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

}
