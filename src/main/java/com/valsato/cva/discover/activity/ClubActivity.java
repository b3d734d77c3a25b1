/*
 * Loads the club list from a bundled JSON asset, shows it in a three-column grid and starts the
 * details screen for the tapped club. initView configures the toolbar, initData builds the list
 * and adapter, and bindListener attaches the item click. mData and mAdapter are shared by the last
 * two, so initData must run before bindListener or the click setup meets a null adapter.
 */
package com.valsato.cva.discover.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;
import com.valsato.cva.common.utils.ParseLocalJsonUtil;
import com.valsato.cva.discover.adapter.ClubAdapter;
import com.valsato.cva.discover.entity.ClubEntity;

import java.util.List;

/**
 * 俱乐部列表（数据来自 assets/data/club.json），点击进入俱乐部详情
 */
public class ClubActivity extends BaseEmptyActivity {

    @BindView(R.id.toolbar)
    TopTitleBar topTitleBar;
    @BindView(R.id.rv_activity_club)
    RecyclerView rvActivityClub;
    /**
     * The adapter shows this same list, so an adapter position is also a valid index here.
     */
    private List<ClubEntity> mData;
    private ClubAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_club;
    }

    @Override
    protected void initView() {
        topTitleBar.setIsShowBac(true);
        topTitleBar.setTitle(R.string.club);
    }

    @Override
    protected void initData() {
        // Parses each JSON array entry into a ClubEntity.
        mData = ParseLocalJsonUtil.getJsonList(this, "data/club.json", ClubEntity.class);
        mAdapter = new ClubAdapter(mData);
        // Three clubs per row; for example, seven clubs fill two full rows and one club on a
        // third.
        rvActivityClub.setLayoutManager(new GridLayoutManager(this, 3));
        rvActivityClub.setAdapter(mAdapter);
        // Registers the RecyclerView with the adapter after the adapter has been set on it.
        mAdapter.bindToRecyclerView(rvActivityClub);
    }

    @Override
    protected void bindListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, ClubDetailsActivity.class);
                // The adapter position is used directly as the list index; this holds only while
                // the adapter has no header above the items.
                intent.putExtra("name", mData.get(position).getName());
                // getId() is an int, so the details screen must read this extra as an int.
                intent.putExtra("id", mData.get(position).getId());
                startActivity(intent);
            }
        });
    }
}
