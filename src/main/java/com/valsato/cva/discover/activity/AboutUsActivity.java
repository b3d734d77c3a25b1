package com.valsato.cva.discover.activity;

import butterknife.BindView;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;

/**
 * 关于我们：协会简介
 */
public class AboutUsActivity extends BaseEmptyActivity {

    @BindView(R.id.toolbar)
    TopTitleBar topTitleBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView() {
        topTitleBar.setIsShowBac(true);
        topTitleBar.setTitle(R.string.about_us);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindListener() {

    }
}
