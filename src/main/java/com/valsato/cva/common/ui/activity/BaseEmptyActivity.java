package com.valsato.cva.common.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's screens: sets the layout from getLayoutId(), binds the views, then runs
 * initView, initData and bindListener in that order. Keeps the open screens so exitApp can close
 * them all.
 */
public abstract class BaseEmptyActivity extends AppCompatActivity {

    private static List<Activity> activities = new ArrayList<>();

    protected Context context;

    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        mUnbinder = ButterKnife.bind(this);
        context = this;
        activities.add(this);
        initView();
        initData();
        bindListener();
    }

    @Override
    protected void onDestroy() {
        activities.remove(this);
        mUnbinder.unbind();
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void bindListener();

    /**
     * Screens that play live or video content return true.
     */
    public boolean isLive() {
        return false;
    }

    /**
     * 初始化友盟分享
     */
    protected void initUM() {
        UMShareAPI.get(this);
    }

    /**
     * 关闭所有打开的界面
     */
    public void exitApp() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
