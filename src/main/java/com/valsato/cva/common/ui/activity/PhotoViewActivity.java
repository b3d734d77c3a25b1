package com.valsato.cva.common.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.view.PhotoViewPager;
import com.valsato.cva.home.adapter.PhotoViewActivityAdapter;

import java.util.Arrays;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 图片查看: the pictures of a news article ("urls") as a swipe gallery starting at
 * "currentPosition", with a "n/total" counter. Tapping a picture closes the screen.
 */
public class PhotoViewActivity extends BaseEmptyActivity {

    @BindView(R.id.photo_view_pager)
    PhotoViewPager mViewPager;
    @BindView(R.id.photo_view_number_tv)
    TextView mTvNumber;
    private String[] urls;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_view;
    }

    @Override
    protected void initView() {
        urls = getIntent().getStringArrayExtra("urls");
        int currentPosition = getIntent().getIntExtra("currentPosition", 0);
        PhotoViewActivityAdapter adapter = new PhotoViewActivityAdapter(Arrays.asList(urls), this);
        // Set before setAdapter: the adapter only gives the listener to pages built after this.
        adapter.setTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                finish();
            }
        });
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(currentPosition);
        mTvNumber.setText((currentPosition + 1) + "/" + urls.length);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mTvNumber.setText((position + 1) + "/" + urls.length);
            }
        });
    }
}
