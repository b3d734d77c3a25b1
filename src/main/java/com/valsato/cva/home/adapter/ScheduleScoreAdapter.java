/*
 * Fills schedule rows from ScheduleDataEntity items. Each row shows the start time with its
 * weekday, and each team's name with a circular logo. The view holder binds its five views through
 * ButterKnife when it is built, so the fields are ready before BaseQuickAdapter calls convert for
 * an item.
 */
package com.valsato.cva.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsato.cva.R;
import com.valsato.cva.common.utils.ImageUtils;
import com.valsato.cva.common.utils.StringUtils;
import com.valsato.cva.home.entity.ScheduleDataEntity;

import java.util.Date;
import java.util.List;

public class ScheduleScoreAdapter extends BaseQuickAdapter<ScheduleDataEntity, ScheduleScoreAdapter.ScheduleScoreViewHolder> {

    public ScheduleScoreAdapter(List<ScheduleDataEntity> data) {
        // Every row is inflated from item_schedule_score, which must contain all five bound ids or
        // the holder's constructor throws.
        super(R.layout.item_schedule_score, data);
    }

    @Override
    protected void convert(ScheduleScoreViewHolder helper, ScheduleDataEntity item) {
        // A start time that doesn't parse gives no date, and then the row shows no time.
        Date date = StringUtils.stringToDate(item.getStarttime());
        // The time text and the weekday are separated by four spaces; with no date, the whole
        // string is empty.
        String dateString = date == null ? "" : StringUtils.getAllTimeChinese(date.getTime()) + "    " + StringUtils.getDateStringWeek(date);
        helper.tvItemScheduleScoreTime.setText(dateString);
        helper.tvItemScheduleScoreTeamLeftName.setText(item.getTeamAName());
        helper.tvItemScheduleScoreTeamRightName.setText(item.getTeamBName());

        // Team A always goes on the left and team B on the right, matching the name fields above.
        ImageUtils.loadCircleImage(mContext, item.getTeamALogo(), helper.ivItemScheduleScoreTeamLeftLogo, true);
        ImageUtils.loadCircleImage(mContext, item.getTeamBLogo(), helper.ivItemScheduleScoreTeamRightLogo, true);
    }

    /**
     * Its fields are package-private so the binding class in the same package can assign them
     * directly.
     */
    public static class ScheduleScoreViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_item_scheduleScore_time)
        TextView tvItemScheduleScoreTime;
        @BindView(R.id.iv_item_scheduleScore_teamLeftLogo)
        ImageView ivItemScheduleScoreTeamLeftLogo;
        @BindView(R.id.tv_item_scheduleScore_teamLeftName)
        TextView tvItemScheduleScoreTeamLeftName;
        @BindView(R.id.iv_item_scheduleScore_teamRightLogo)
        ImageView ivItemScheduleScoreTeamRightLogo;
        @BindView(R.id.tv_item_scheduleScore_teamRightName)
        TextView tvItemScheduleScoreTeamRightName;

        public ScheduleScoreViewHolder(View view) {
            super(view);
            // Binding here, in the constructor, means each holder is bound once and reused for
            // every row it later shows.
            ButterKnife.bind(this, view);
        }
    }
}
