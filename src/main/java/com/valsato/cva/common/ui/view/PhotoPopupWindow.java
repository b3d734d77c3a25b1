/*
 * A bottom popup with a save row and a cancel row that dims the hosting activity while shown.
 * savePicture only records the list, index and saved flags that the next save uses, so it must be
 * called before the save row is tapped. save skips pictures already flagged and completes a
 * relative address with ConstantUtils.URL_Photo. It then escapes the address, loads it as a Bitmap
 * with Glide and writes it with ImageUtils.savePhotoToSDCard. On success it sets the flag in the
 * caller's list and passes the file to the media scanner.
 */
package com.valsato.cva.common.ui.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.valsato.cva.R;
import com.valsato.cva.common.ConstantUtils;
import com.valsato.cva.common.utils.ImageUtils;
import com.valsato.cva.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Sheet at the bottom of a picture gallery with "保存图片": saves the picture given to savePicture
 * into the pictures folder and marks it saved.
 */
public class PhotoPopupWindow extends PopupWindow {

    private Activity mContext;
    private List<String> mUrls;
    private int mPosition;
    private ArrayList<Boolean> mSaves;

    public PhotoPopupWindow(Activity mContext) {
        // The popup is full width and as tall as its content; the layout is inflated without a
        // parent, so its root layout params are ignored.
        super(View.inflate(mContext, R.layout.popup_photo_save, null), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        this.mContext = mContext;
        setFocusable(true);
        setOutsideTouchable(true);
        // On some platform versions a popup closes on an outside touch only when a background
        // drawable is set, and this one is fully transparent.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setAnimationStyle(R.style.AnimationPreview);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity on every way of closing: save, cancel, outside touch or
                // back.
                backgroundAlpha(1);
            }
        });
        getContentView().findViewById(R.id.tv_popup_photo_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before saving; the download then continues on its own and
                // reports by toast.
                dismiss();
                save();
            }
        });
        getContentView().findViewById(R.id.tv_popup_photo_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * @param saves per picture, whether it was saved already; the saved one is marked here
     */
    public void savePicture(List<String> urls, int position, ArrayList<Boolean> saves) {
        mUrls = urls;
        mPosition = position;
        mSaves = saves;
    }

    private void save() {
        // savePicture must have run, because mSaves and mUrls are read without a null check, and
        // mSaves needs an entry at this position.
        if (mSaves.get(mPosition)) {
            ToastUtils.showShort(mContext, "该图片已保存");
            return;
        }
        // Copied so a later savePicture with another position cannot change which flag this load
        // sets.
        final int position = mPosition;
        String url = mUrls.get(position);
        // Same address as the gallery page shows.
        if (!url.contains("http://") && !url.contains("https://")) {
            url = ConstantUtils.URL_Photo + url;
        }
        // Escapes spaces and non-ASCII characters but keeps URL delimiters and %, so an address
        // that is already escaped is not escaped twice.
        url = Uri.encode(url, ":/?#[]@!$&'()*+,;=%~-._");
        Glide.with(mContext).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                String path = ImageUtils.savePhotoToSDCard(resource, Environment.getExternalStorageDirectory().getAbsolutePath());
                // An empty or null path from savePhotoToSDCard is treated as a failed save.
                if (TextUtils.isEmpty(path)) {
                    ToastUtils.showShort(mContext, "保存失败");
                } else {
                    // Marks the caller's list, so a later save of the same picture hits the
                    // already-saved branch.
                    mSaves.set(position, true);
                    // Lets the media store index the new file; no completion callback is needed.
                    MediaScannerConnection.scanFile(mContext, new String[]{path}, null, null);
                    ToastUtils.showShort(mContext, "保存成功");
                }
            }

            @Override
            public void onLoadFailed(Exception e, android.graphics.drawable.Drawable errorDrawable) {
                ToastUtils.showShort(mContext, "保存失败");
            }
        });
    }

    public void showPopupWindow(View parent) {
        // Works as a toggle, so a call while the popup is showing dismisses it instead.
        if (!isShowing()) {
            // Sets the activity window to 80% opacity behind the popup.
            backgroundAlpha(0.8f);
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        } else {
            dismiss();
        }
    }

    private void backgroundAlpha(float bgAlpha) {
        // The attributes are changed on the activity window itself, and setAttributes is needed to
        // apply them.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }
}
