/*
 * Shows a list of image addresses as swipeable, zoomable pages, one PhotoView per address.
 * instantiateItem completes and encodes each address, shows a default icon while Glide loads the
 * image, and attaches the tap listener if one has been set. destroyItem removes the page's view
 * again. setTapListener only affects pages created after it is called, because the listener is
 * attached only when a page is built.
 */
package com.valsato.cva.home.adapter;

import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valsato.cva.R;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoViewActivityAdapter extends PagerAdapter {
    private AppCompatActivity activity;
    private List<String> imageUrls;
    private PhotoViewAttacher.OnPhotoTapListener mTapListener;

    public PhotoViewActivityAdapter(List<String> imageUrls, AppCompatActivity activity) {
        this.imageUrls = imageUrls;
        this.activity = activity;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String url = imageUrls.get(position);
        // The check looks anywhere in the string, so an address such as "a/b.jpg" becomes the
        // fixed host followed by "/a/b.jpg".
        if (!(url.contains("http://") || url.contains("https://"))) {
            url = String.format("http://media.sample-host.example/%s", url);
        }

        // Reserved characters and '%' are left as they are, so existing escapes are not encoded
        // twice, while a space becomes "%20" (for example "a b.jpg" turns into "a%20b.jpg").
        url = Uri.encode(url, ":/?#[]@!$&'()*+,;=%");
        PhotoView view = new PhotoView(activity);
        view.setImageResource(R.drawable.icon_default_media);
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        Glide.with(activity)
                .load(url)
                .placeholder(R.drawable.icon_default_media)
                .error(R.drawable.icon_default_media)
                .centerCrop()
                .fitCenter()
                .into(view);
        if (mTapListener != null)
            view.setOnPhotoTapListener(mTapListener);
        container.addView(view);

        return view;
    }

    public void setTapListener(PhotoViewAttacher.OnPhotoTapListener listener) {
        mTapListener = listener;
    }


    @Override
    public int getCount() {
        if (imageUrls != null) {
            return imageUrls.size();
        } else {
            return 0;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged
        // instead of keeping old views.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its own view, as returned by instantiateItem.
        return view == object;
    }
}
