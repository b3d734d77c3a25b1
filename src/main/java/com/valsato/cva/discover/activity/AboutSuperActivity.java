package com.valsato.cva.discover.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;
import com.valsato.cva.common.utils.StringUtils;

/**
 * 关于应用：应用名称、版本号和简介
 */
public class AboutSuperActivity extends BaseEmptyActivity {

    @BindView(R.id.toolbar)
    TopTitleBar topTitleBar;
    @BindView(R.id.about_super_version_tv)
    TextView aboutSuperVersionTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_super;
    }

    @Override
    protected void initView() {
        topTitleBar.setIsShowBac(true);
        topTitleBar.setTitle(R.string.about_super);
        aboutSuperVersionTv.setText("版本   " + StringUtils.getAppVersionName(this));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindListener() {

    }
}
