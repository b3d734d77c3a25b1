/*
 * Screen for choosing followed competitions (频道定制). It loads followed and unfollowed lists from
 * the server into two fixed three-column grids. Tapping an item moves it to the other grid, and
 * the followed grid can be reordered by dragging. Any of these changes sets isChange. Leaving by
 * the title-bar back or the system back then posts the followed order first, and the screen closes
 * only after the post succeeds. mPresenter handles both requests and answers through the BaseView
 * callbacks.
 */
package com.valsato.cva.competition.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valsato.cva.R;
import com.valsato.cva.common.mvp.contract.BaseContract;
import com.valsato.cva.common.mvp.model.BaseModel;
import com.valsato.cva.common.mvp.presenter.BasePresenter;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;
import com.valsato.cva.common.utils.ItemTouchHelperCallback;
import com.valsato.cva.common.utils.LodDialogClass;
import com.valsato.cva.common.utils.ToastUtils;
import com.valsato.cva.common.utils.UserPropertyUtils;
import com.valsato.cva.competition.adapter.ChannelMadeAdapter;
import com.valsato.cva.competition.entity.ChannelMadeEntity;
import com.valsato.cva.competition.entity.ChannelMadeSuperEntity;
import com.valsato.cva.competition.event.ChannelMadeEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * ChannelMadeActivity(频道重点关注定制Activity)
 *
 */

public class ChannelMadeActivity extends BaseEmptyActivity implements BaseContract.BaseView {
    @BindView(R.id.topBar_activity_channelMade)
    TopTitleBar topBarActivityChannelMade;
    @BindView(R.id.rv_activity_channelMade_attention)
    RecyclerView rvActivityChannelMadeAttention;
    @BindView(R.id.rv_activity_channelMade_unAttention)
    RecyclerView rvActivityChannelMadeUnAttention;

    //已关注赛事和未关注赛事
    private List<ChannelMadeEntity> mDataAttention, mDataUnAttention;

    //已关注和未关注的适配器
    private ChannelMadeAdapter mAdapterAttention, mAdapterUnAttention;

    /**
     * Handles both the load and the post; results come back through onGetDataSuccess,
     * onPostDataSuccess or onFailure.
     */
    private BasePresenter mPresenter;
    //item滑动操作的写法
    private ItemTouchHelper mItemTouchHelper;

    //是否有改变
    private boolean isChange;

    @Override
    protected void initView() {
        topBarActivityChannelMade.setTitle("赛事定制");
        topBarActivityChannelMade.setIsShowBac(true);
        topBarActivityChannelMade.setBacOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With changes, finish happens only in onPostDataSuccess. A failed post leaves the
                // screen open, so pressing back again retries.
                if (isChange)
                    postData();
                else
                    finish();
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter = new BasePresenter(new BaseModel(), this);
        mDataAttention = new ArrayList<ChannelMadeEntity>();
        mPresenter = new BasePresenter(new BaseModel(), this);
        mDataUnAttention = new ArrayList<ChannelMadeEntity>();
        // Each adapter wraps the list instance itself, so moving entities between the lists and
        // calling notifyDataSetChanged redraws the grids.
        mAdapterAttention = new ChannelMadeAdapter(mDataAttention);
        mAdapterUnAttention = new ChannelMadeAdapter(mDataUnAttention);
        // Vertical scrolling is turned off for both grids.
        GridLayoutManager attentionLayoutManager = new GridLayoutManager(this,
                3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        GridLayoutManager unAttentionLayoutManager = new GridLayoutManager(this,
                3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvActivityChannelMadeAttention.setLayoutManager(attentionLayoutManager);
        rvActivityChannelMadeUnAttention.setLayoutManager(unAttentionLayoutManager);
        rvActivityChannelMadeAttention.setAdapter(mAdapterAttention);
        rvActivityChannelMadeUnAttention.setAdapter(mAdapterUnAttention);
        mAdapterAttention.bindToRecyclerView(rvActivityChannelMadeAttention);
        mAdapterUnAttention.bindToRecyclerView(rvActivityChannelMadeUnAttention);
        mAdapterAttention.setAttention(true);
        mAdapterUnAttention.setAttention(false);
        // Must come after the lists exist, because onGetDataSuccess appends to them.
        requestData();
    }

    /*
     * 功能：获取已定制和未定制的信息
     */
    private void requestData() {
        // The dialog is closed in onGetDataSuccess or onFailure.
        LodDialogClass.showCustomCircleProgressDialog(this);
        Map<String, String> map = new HashMap<String, String>();
        map.put("uid", UserPropertyUtils.getUid(this) + "");
        mPresenter.initDataFromServer("http://api.example/competition/matchOrderChannel.do",
                map, ChannelMadeSuperEntity.class, 207);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_channel_made;
    }

    /**
     * Uses mAdapterAttention, so it relies on initData having created it.
     */
    @Override
    protected void bindListener() {
        //item滑动操作的写法
        ItemTouchHelper.Callback callback = new ItemTouchHelperCallback(mAdapterAttention);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(rvActivityChannelMadeAttention);

        mAdapterAttention.setOnScrollListener(new ChannelMadeAdapter.onScrollListener() {
            @Override
            public void onScroll(RecyclerView.ViewHolder viewHolder) {
                // A drag marks a change before the move is known, so starting a drag is enough to
                // trigger a post on exit.
                mItemTouchHelper.startDrag(viewHolder);
                isChange = true;
            }
        });
        mAdapterAttention.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                Log.i("channelMadeActivity", "onItemClick: " + position);
                // Example: followed [A, B, C] with a tap at position 1 becomes [A, C], and B is
                // appended to the end of the unfollowed list.
                ChannelMadeEntity entity = mDataAttention.remove(position);
                mDataUnAttention.add(entity);
                mAdapterAttention.notifyDataSetChanged();
                mAdapterUnAttention.notifyDataSetChanged();
                isChange = true;
            }


        });
        mAdapterUnAttention.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item goes to the end of the followed list, so it gets the last sort number
                // in postData.
                ChannelMadeEntity entity = mDataUnAttention.remove(position);
                mDataAttention.add(entity);
                mAdapterAttention.notifyDataSetChanged();
                mAdapterUnAttention.notifyDataSetChanged();
                isChange = true;
            }
        });
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onGetDataSuccess(ResponseBean bean) {
        // The dialog is closed even on a null payload, which leaves both lists as they were.
        ChannelMadeSuperEntity entity = bean.pullData();
        LodDialogClass.closeCustomCircleProgressDialog();
        if (entity == null)
            return;

        // Appends to whatever the lists already hold; both server lists must be non-null.
        mDataAttention.addAll(entity.getAlreadyOrder());
        mDataUnAttention.addAll(entity.getNonOrderd());

        mAdapterAttention.notifyDataSetChanged();
        mAdapterUnAttention.notifyDataSetChanged();

    }

    @Override
    public void onPostDataSuccess(ResponseBean bean) {
        LodDialogClass.closeCustomCircleProgressDialog();
        // Notifies ChannelMadeEvent subscribers on the default bus before the screen closes.
        EventBus.getDefault().post(new ChannelMadeEvent());
        finish();
    }

    @Override
    public void onFailure(ResponseBean bean) {
        // Handles failure of either the load or the post; isChange keeps its value.
        LodDialogClass.closeCustomCircleProgressDialog();
        ToastUtils.showShort(this, bean.getMsg());
    }

    @Override
    public void onBackPressed() {
        // Same rule as the title-bar back: unsaved changes are posted, and the screen finishes
        // only on success.
        if (isChange)
            postData();
        else
            super.onBackPressed();
    }

    /**
     * 请求接口提交数据
     */
    private void postData() {
        LodDialogClass.showCustomCircleProgressDialog(this);
        // Builds "matchid,sortnum" pairs joined by ';' with no trailing separator, where sortnum
        // is the place in the followed grid from 1. For example, two items give "12,1;15,2". An
        // empty followed list sends an empty string.
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < mDataAttention.size(); i++) {
            ChannelMadeEntity entity = mDataAttention.get(i);
            if (i == mDataAttention.size() - 1)
                buffer.append(entity.getMatchid() + "," + (i + 1));
            else
                buffer.append(entity.getMatchid() + "," + (i + 1) + ";");
        }
        Map<String, String> map = new HashMap<String, String>();
        map.put("uid", UserPropertyUtils.getUid(this) + "");
        map.put("list", buffer.toString());
        // Success goes to onPostDataSuccess, which closes the dialog and finishes; failure goes to
        // onFailure.
        mPresenter.postDataToServer("http://api.example/competition/orderMatchClassify.do",
                map, String.class, 207);


    }
}
