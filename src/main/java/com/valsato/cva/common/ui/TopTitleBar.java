/*
 * Replaces the Toolbar's own title with three child views added in the constructor: a back
 * container at the start, a white single-line title in the centre, and a right container at the
 * end, each placed by its Toolbar.LayoutParams gravity. setTitle and getTitle are overridden to
 * write and read the centred TextView, so the Toolbar's built-in title is never set through them.
 * The back and right containers are FrameLayouts that each hold one swappable child. The setters
 * clear and refill them, and click listeners sit on the containers, not on the children.
 */
package com.valsato.cva.common.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsato.cva.R;

/**
 * The app's title bar: a back view at the left (hidden until setIsShowBac(true)), the title
 * centred, and an optional view at the right. A back tap finishes the hosting activity unless
 * setBacOnclickListener gave another listener.
 */
public class TopTitleBar extends Toolbar {

    private FrameLayout mBackLayout;
    private TextView mTitleView;
    private FrameLayout mRightLayout;

    public TopTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBackLayout = new FrameLayout(context);
        mBackLayout.setVisibility(GONE);
        mBackLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This finishes only when the bar was inflated with an Activity context; with any
                // other context, such as a wrapper, a back tap does nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
        ImageView back = new ImageView(context);
        back.setImageResource(R.drawable.back_black);
        mBackLayout.addView(back);
        addView(mBackLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.CENTER_VERTICAL));

        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.WHITE);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitleView.setSingleLine(true);
        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mRightLayout = new FrameLayout(context);
        addView(mRightLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
    }

    @Override
    public void setTitle(CharSequence title) {
        // Toolbar.setTitle(int) resolves the string and calls this method, so titles given as
        // resources also land in the centred view.
        mTitleView.setText(title);
    }

    @Override
    public CharSequence getTitle() {
        return mTitleView.getText();
    }

    public void setTitleColor(int color) {
        mTitleView.setTextColor(color);
    }

    public void setTopBarBackground(int color) {
        setBackgroundColor(color);
    }

    public void setIsShowBac(boolean show) {
        mBackLayout.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Replaces the back view and shows it.
     */
    public void setBackView(View view) {
        // Only one back view is kept, so the old one, including the default arrow, is removed. The
        // container's click listener stays, so the new view still finishes the activity or runs
        // the listener from setBacOnclickListener.
        mBackLayout.removeAllViews();
        mBackLayout.addView(view);
        mBackLayout.setVisibility(VISIBLE);
    }

    /**
     * null leaves the back view without any action.
     */
    public void setBacOnclickListener(OnClickListener listener) {
        // The listener replaces the finish-on-tap default set in the constructor, and no method
        // here restores that default.
        mBackLayout.setOnClickListener(listener);
    }

    public void setRightView(View view) {
        // Each call replaces whatever setRightText or setRightImage put there before.
        mRightLayout.removeAllViews();
        mRightLayout.addView(view);
    }

    public void setRightText(String text) {
        // A new view is built on every call, with white 15sp text, slightly smaller than the 18sp
        // title.
        TextView textView = new TextView(getContext());
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setText(text);
        setRightView(textView);
    }

    public void setRightImage(int resId) {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(resId);
        setRightView(imageView);
    }

    public void setRightShow(boolean show) {
        // Hides the whole container, so the right view and its listener go away together while
        // show is false.
        mRightLayout.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Taps on the right side; a right view with its own listener keeps it.
     */
    public void setRightClickListener(OnClickListener listener) {
        // The listener is set on the container, so it outlives later setRightView, setRightText or
        // setRightImage swaps.
        mRightLayout.setOnClickListener(listener);
    }
}
