/*
 * Puts a drawable resource at the left or right of a TextView's text, or clears every side. The
 * private loader sizes each drawable to its intrinsic width and height first, because
 * setCompoundDrawables draws a drawable only within bounds already set on it.
 */
package com.valsato.cva.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

/**
 * Icons beside a TextView's text.
 */
public class TextDrawableUtils {

    public static void setDrawableLeft(Context context, TextView textView, int resId) {
        // Passing null for the other three sides also removes any icon already on them, so a left
        // icon set here replaces an earlier right one.
        textView.setCompoundDrawables(getDrawable(context, resId), null, null, null);
    }

    public static void setDrawableRight(Context context, TextView textView, int resId) {
        textView.setCompoundDrawables(null, null, getDrawable(context, resId), null);
    }

    public static void clearDrawables(TextView textView) {
        textView.setCompoundDrawables(null, null, null, null);
    }

    private static Drawable getDrawable(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
