/*
 * Loads the sponsor list from the server into a two-column grid, placing marker entries ahead of
 * the sponsors, and opens a sponsor's web page when its cell is tapped. initView creates the
 * presenter, and initData builds the list, adapter and empty view and then starts the request. The
 * presenter then calls onGetDataSuccess or onFailure, and each closes the progress dialog. On
 * success mData is refilled in place, since it is the same list the adapter was given, and the
 * adapter is notified.
 */
package com.valsato.cva.discover.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valsato.cva.R;
import com.valsato.cva.common.constants.URLConst;
import com.valsato.cva.common.mvp.contract.BaseContract;
import com.valsato.cva.common.mvp.model.BaseModel;
import com.valsato.cva.common.mvp.presenter.BasePresenter;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;
import com.valsato.cva.common.utils.LodDialogClass;
import com.valsato.cva.discover.adapter.PartnerAdapter;
import com.valsato.cva.discover.entity.PartnerEntity;
import com.valsato.cva.home.activity.AdvertisActivityH5;

import java.util.ArrayList;
import java.util.List;

public class PartnerActivity extends BaseEmptyActivity implements BaseContract.BaseView {

    @BindView(R.id.toolbar)
    TopTitleBar toolbar;
    @BindView(R.id.rv_activity_uniteNet_hezuo)
    RecyclerView rvActivityUniteNetHezuo;
    private List<PartnerEntity> mData;
    private PartnerAdapter mAdapter;
    private GridLayoutManager mLayout;


    @Override
    protected void initView() {
        ButterKnife.bind(this);
        toolbar.setIsShowBac(true);
        toolbar.setTitle(R.string.partner);
        basePresenter = new BasePresenter(new BaseModel(), this);
    }

    /**
     * Empty-view message that shows loading, no-data or failure text as the request goes on; it
     * exists only after initData has run.
     */
    TextView textView;

    @Override
    protected void initData() {
        mData = new ArrayList<>();
        mAdapter = new PartnerAdapter(mData);
        // Two columns per row; the span lookup set in bindListener lets some entries take both.
        mLayout = new GridLayoutManager(PartnerActivity.this, 2, GridLayoutManager.VERTICAL, false);
        rvActivityUniteNetHezuo.setLayoutManager(mLayout);
        rvActivityUniteNetHezuo.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(rvActivityUniteNetHezuo);
        View view = View.inflate(PartnerActivity.this, R.layout.layout_no_data_layout, null);
        textView = view.findViewById(R.id.tv_layout_no_data_textHint);
        textView.setText("数据加载中...");
        mAdapter.setEmptyView(view);
        // Both result callbacks close the progress dialog opened here.
        LodDialogClass.showCustomCircleProgressDialog(context);
        basePresenter.initDataFromServer(URLConst.URL_DISCOVER_SPONSORSES, null, PartnerEntity.class, 255);
    }

    @Override
    protected void bindListener() {
        // mAdapter is created in initData, so this needs initData to have run first, or the call
        // fails on null.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String url = mData.get(position).getSponsorUrl();
                // An entry with a null or empty URL opens nothing.
                if (TextUtils.isEmpty(url)) return;
                Intent intent_GoActivity = new Intent(context, AdvertisActivityH5.class);
                intent_GoActivity.putExtra("URL_Advertis", url);
                startActivity(intent_GoActivity);
            }
        });
        mAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                PartnerEntity bean = mData.get(position);
                // Types 3 and 4 fill a whole row; every other entry takes one column, so two of
                // them share a row.
                if (bean.getType() == 3 || bean.getType() == 4) {
                    return 2;
                }
                return 1;
            }
        });

    }


    @Override
    public void onLoading() {

    }

    @Override
    public void onGetDataSuccess(ResponseBean bean) {
        LodDialogClass.closeCustomCircleProgressDialog();
        List<PartnerEntity> data = bean.pullData();
        // Clearing first keeps repeated successful loads from stacking duplicate entries.
        mData.clear();
        // The list always starts with types 3, 1 and 2, so type 3 fills the first row and types 1
        // and 2 share the second.
        PartnerEntity title = new PartnerEntity();
        title.setType(3);
        PartnerEntity title1 = new PartnerEntity();
        title1.setType(1);
        PartnerEntity title2 = new PartnerEntity();
        title2.setType(2);
        mData.add(title);
        mData.add(title1);
        mData.add(title2);
        // Type 4 is added only when sponsors exist, giving a full-width row before them; a null or
        // empty result leaves just the three leading entries.
        if (data != null && data.size() > 0) {
            PartnerEntity title3 = new PartnerEntity();
            title3.setType(4);
            mData.add(title3);
        }
        // With no sponsors, the empty-view message changes too, and the grid shows the entries
        // above.
        if (data != null && data.size() > 0) {
            mData.addAll(data);
            mAdapter.notifyDataSetChanged();
        } else {
            textView.setText("暂无合作伙伴信息...");
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(ResponseBean bean) {
        // On failure mData and the grid stay as they were; only the dialog closes and the message
        // changes.
        LodDialogClass.closeCustomCircleProgressDialog();
        textView.setText("数据加载失败...");
    }

    @Override
    public void onPostDataSuccess(ResponseBean bean) {

    }
    /**
     * Created in initView, and initData's request uses it, so initView must run first.
     */
    BaseContract.BasePresenter basePresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unite_net;
    }

}
