/*
 * Hosts a three-tab media browser with a picture tab, a video tab and a match video tab, each
 * backed by its own fragment in one FrameLayout. initView reads typeId, videoType and a title from
 * the launch extras. initData depends on those values: it builds the three fragments, removes any
 * fragments restored into the container, checks the starting tab's radio button and shows its
 * fragment. After that, radio group changes call switchFragment. The first time a fragment is
 * shown it is added; after that it is only hidden or shown, so each fragment keeps its state for
 * the life of the activity. currentFragment tracks the visible fragment.
 */
package com.valsato.cva.home.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;
import com.valsato.cva.home.fragment.MediaBankPictureFragment;
import com.valsato.cva.home.fragment.MediaBankVideoFragment;

public class MediaBankActivity extends BaseEmptyActivity {

    @BindView(R.id.titleBar)
    TopTitleBar mTitleBar;
    @BindView(R.id.rbtn_mediaBank_picture)
    RadioButton mRbtnMediaBankPicture;
    @BindView(R.id.rbtn_mediaBank_video)
    RadioButton mRbtnMediaBankVideo;
    @BindView(R.id.rbtn_matchBank_video)
    RadioButton mRbtnMatchBankVideo;
    @BindView(R.id.rg_mediaBank_title)
    RadioGroup mRgMediaBankTitle;
    @BindView(R.id.fl_mediaBank_content)
    FrameLayout mFlMediaBankContent;
    private int typeId;
    private MediaBankPictureFragment mPictureFragment;
    private MediaBankVideoFragment mVideoFragment;
    private MediaBankVideoFragment mMatchVideoFragment;
    /**
     * Starts as a placeholder Fragment that is never added, so currentFragment is non-null before
     * the first switch.
     */
    private Fragment currentFragment = new Fragment();
    /**
     * Starting tab: 1 selects the video tab, 2 the match video tab, and any other value the
     * picture tab.
     */
    private int videoType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_media_bank;
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        // Missing keys fall back to 0, which means no type filter value and the picture tab.
        typeId = bundle.getInt("typeId", 0);
        videoType = bundle.getInt("videoType", 0);
        // Fallback title used when the launcher passes no typeName.
        String typeName = bundle.getString("typeName", "媒体库");
        mTitleBar.setTitle(typeName);
        mTitleBar.setIsShowBac(true);
    }

    @Override
    protected void initData() {
        // Each fragment gets its own arguments Bundle. The two video fragments share a class and
        // differ only in videoType, 1 or 2.
        Bundle bundle = new Bundle();
        bundle.putInt("typeId", typeId);
        mPictureFragment = new MediaBankPictureFragment();
        mPictureFragment.setArguments(bundle);

        Bundle bundle1 = new Bundle();
        bundle1.putInt("typeId", typeId);
        bundle1.putInt("videoType", 1);
        mVideoFragment = new MediaBankVideoFragment();
        mVideoFragment.setArguments(bundle1);

        Bundle bundle2 = new Bundle();
        bundle2.putInt("typeId", typeId);
        bundle2.putInt("videoType", 2);
        mMatchVideoFragment = new MediaBankVideoFragment();
        mMatchVideoFragment.setArguments(bundle2);
        // Fragments restored after recreation are replaced by the new ones above.
        FragmentManager fm = getSupportFragmentManager();
        // After the activity is recreated, the manager can still hold the old fragments in this
        // container. Removing them keeps the old copies from staying under the freshly built ones.
        if (fm.getFragments() != null) {
            FragmentTransaction removeTransaction = fm.beginTransaction();
            for (Fragment restored : fm.getFragments()) {
                if (restored != null && restored.getId() == R.id.fl_mediaBank_content) {
                    removeTransaction.remove(restored);
                }
            }
            removeTransaction.commit();
        }
        // Example: launched with videoType 2, the match video button is checked and
        // mMatchVideoFragment is added as the first visible fragment.
        if (videoType == 1) {
            mRbtnMediaBankVideo.setChecked(true);
            switchFragment(mVideoFragment).commit();
        } else if (videoType == 2) {
            mRbtnMatchBankVideo.setChecked(true);
            switchFragment(mMatchVideoFragment).commit();
        } else {
            mRbtnMediaBankPicture.setChecked(true);
            switchFragment(mPictureFragment).commit();
        }
    }

    @Override
    protected void bindListener() {
        mRgMediaBankTitle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checkedId other than the three tab ids leaves the current fragment in place.
                switch (checkedId) {
                    case R.id.rbtn_mediaBank_picture://图集
                        switchFragment(mPictureFragment).commit();
                        break;
                    case R.id.rbtn_mediaBank_video://视频
                        switchFragment(mVideoFragment).commit();
                        break;
                    case R.id.rbtn_matchBank_video://集锦视频
                        switchFragment(mMatchVideoFragment).commit();
                        break;
                }
            }
        });
    }

    /**
     * Builds but does not commit the transaction, so every caller must call commit. Example with
     * picture, then video, then picture: first the picture fragment is added; next the picture
     * fragment is hidden and the video fragment is added; last the video fragment is hidden and
     * the picture fragment is shown again. Each fragment is tagged with its class name, so both
     * video fragments get the same tag.
     */
    private FragmentTransaction switchFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager(); // 获取FragmentManager
        FragmentTransaction transaction = fm.beginTransaction(); // 获取FragmentTransaction，打开事务
        if (!fragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment); // 获取已经显示的Fragment.然后将已经显示的Fragment隐藏掉
            }
            transaction.add(R.id.fl_mediaBank_content, fragment, fragment.getClass().getName());// 将需要显示 的Fragment添加到FrameLayout里面
        } else {
            // If fragment is already the current one, the hide and show in the same transaction
            // leave it visible.
            transaction.hide(currentFragment).show(fragment);// 显示之前隐藏的Fragment，显示需要显示的Fragment
        }
        currentFragment = fragment;// 给时时Fragment记录重新复制
        return transaction;
    }

}
