/*
 * Wraps Glide loads for the app's image views with its default placeholders and sizes, and adds a
 * circular crop and a JPEG save helper. Each load method builds one request and hands it to the
 * view. They differ in placeholder, scaling, fixed size, caching and GIF decoding.
 * savePhotoToSDCard writes a bitmap under dir + "/cva_pic" and stores the generated name in a
 * static field that filename returns. That name is shared by all callers and reflects the most
 * recent call. CircleTransform cuts the centre square from a loaded bitmap and paints it as a
 * circle.
 */
package com.valsato.cva.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.valsato.cva.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image loading through Glide, and saving a picture to the pictures folder.
 */
public class ImageUtils {

    /**
     * Folder under the directory given to savePhotoToSDCard.
     */
    private static final String PIC_FOLDER = "/cva_pic";

    /**
     * Set by each savePhotoToSDCard call before the write is attempted, so it names the last
     * attempted file whether or not it was written.
     */
    private static String fileName;

    /**
     * Glide's default fit to the view's size, with the media picture shown while loading and on
     * error.
     */
    public static void loadNormalImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .placeholder(R.drawable.icon_default_media)
                .error(R.drawable.icon_default_media)
                .into(imageView);
    }

    /**
     * centerCrop fills the whole view and cuts off whatever overflows it.
     */
    public static void loadBigNormalImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .placeholder(R.drawable.icon_default_media)
                .error(R.drawable.icon_default_media)
                .centerCrop()
                .into(imageView);
    }

    /**
     * For zoomable pictures: the whole picture, without the cross-fade.
     */
    public static void loadshowBigNormalImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .placeholder(R.drawable.icon_default_media)
                .error(R.drawable.icon_default_media)
                .fitCenter()
                .dontAnimate()
                .into(imageView);
    }

    /**
     * Decodes at 720x360 regardless of the view's size and then centre-crops, which gives a 2:1
     * banner.
     */
    public static void load_720_360_Image(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .placeholder(R.drawable.icon_default_banner)
                .error(R.drawable.icon_default_banner)
                .override(720, 360)
                .centerCrop()
                .into(imageView);
    }

    /**
     * Decoded at 68x68 pixels, with no placeholder or error picture.
     */
    public static void loadNormalImage68_68(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .override(68, 68)
                .into(imageView);
    }

    /**
     * @param placeholder true shows the default picture while loading and on failure; false keeps
     *                    what the view already shows (the head pictures)
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView, boolean placeholder) {
        // Glide puts the transform's getId into its cache key, so the circular results of one url
        // share cache entries across calls even though each call creates a new CircleTransform.
        DrawableRequestBuilder<String> request = Glide.with(context).load(url)
                .transform(new CircleTransform(context));
        if (placeholder) {
            request = request.placeholder(R.drawable.icon_default_media).error(R.drawable.icon_default_media);
        }
        request.into(imageView);
    }

    public static void loadGifImage(Context context, String url, ImageView imageView) {
        // asGif decodes the source as an animated GIF; a source that is not a GIF fails and shows
        // the error picture.
        Glide.with(context).load(url).asGif()
                .placeholder(R.drawable.icon_default_media)
                .error(R.drawable.icon_default_media)
                .into(imageView);
    }

    /**
     * 图形验证码: every load asks the server for a new code, so nothing is cached.
     */
    public static void loadImageCode(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * Writes the bitmap as a JPEG named by the current time into dir + "/cva_pic".
     *
     * @return the path of the file written, or "" when writing failed
     */
    public static String savePhotoToSDCard(Bitmap bitmap, String dir) {
        // mkdirs failing is not checked here; a missing folder shows up as the IOException caught
        // below.
        File folder = new File(dir + PIC_FOLDER);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // The current time in milliseconds becomes the name. File joins it to the folder despite
        // the leading "/", giving cva_pic/ followed by the milliseconds and .jpg.
        fileName = "/" + System.currentTimeMillis() + ".jpg";
        File file = new File(folder, fileName);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // compress returns false when the bitmap cannot be encoded, and that is reported the
            // same way as an IOException.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return "";
            }
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file.getAbsolutePath();
    }

    /**
     * Name of the last saved picture, "/" + time + ".jpg".
     */
    public static String filename() {
        return fileName;
    }

    /**
     * Crops the loaded picture to a circle.
     */
    private static class CircleTransform extends BitmapTransformation {

        CircleTransform(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // Takes the largest centred square: a 400x300 bitmap gives size 300, x 50 and y 0.
            // That square is painted as a circle of radius 150 on a 300x300 result, and nothing is
            // drawn outside the circle.
            int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
            int x = (toTransform.getWidth() - size) / 2;
            int y = (toTransform.getHeight() - size) / 2;
            Bitmap squared = Bitmap.createBitmap(toTransform, x, y, size, size);
            // Reuses a pooled bitmap of that size when one is free, and otherwise allocates a new
            // one.
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // CLAMP would repeat edge pixels beyond the square, but the circle never reaches past
            // it.
            paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);
            return result;
        }

        @Override
        public String getId() {
            return "CircleTransform";
        }
    }
}
