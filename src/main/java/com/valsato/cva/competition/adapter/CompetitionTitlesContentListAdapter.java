/*
 * Supplies list rows for matches: each row shows the match name, start time, both teams' logos and
 * short names, the scores, and a status badge whose text, colors and icon follow the entry's
 * numeric status. getView inflates a row only when no recycled row is offered. It keeps a
 * CompetitionTitlesContentViewHolder in the row's tag so reused rows skip the view lookup. Every
 * status branch sets the badge text, color, background and left icon, the hint and both scores, so
 * a reused row keeps nothing from the match it showed before. A date header and top line appear
 * only where a row's start day differs from the previous row's, so a day gets a single header only
 * if its entries sit next to each other.
 */
package com.valsato.cva.competition.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.view.CircleImageView;
import com.valsato.cva.common.utils.ImageUtils;
import com.valsato.cva.common.utils.StringUtils;
import com.valsato.cva.common.utils.TextDrawableUtils;
import com.valsato.cva.competition.entity.CompetitionMatchListEntity;

import java.util.Date;
import java.util.List;

/**
 * 赛事滚动列表适配器
 */

public class CompetitionTitlesContentListAdapter extends BaseAdapter {
	/**
	 * The caller's list itself, not a copy; getCount treats null as empty, while getItem and
	 * getView index it directly.
	 */
	private List<CompetitionMatchListEntity.ListEntity> data;
	/**
	 * Used to inflate rows, resolve colors and drawables, and load team logos.
	 */
	private Context mContext;

	public CompetitionTitlesContentListAdapter(List<CompetitionMatchListEntity.ListEntity> data, Context context) {
		this.data = data;
		this.mContext = context;
	}

	@Override
	public int getCount() {
		// A null list gives zero rows instead of an exception.
		return data == null ? 0 : data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an entry's id changes whenever entries before it are
		// added or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CompetitionTitlesContentViewHolder holder = null;
		CompetitionMatchListEntity.ListEntity listBean = data.get(position);
		// The holder is stored as the row's tag so the else branch can take it back without
		// looking up views again.
		if (convertView == null) {
			convertView = View.inflate(mContext, R.layout.item_fragment_competition_titles, null);
			holder = new CompetitionTitlesContentViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (CompetitionTitlesContentViewHolder) convertView.getTag();
		}
		// Statuses 1, 2 and 4 show "-" for both scores, while 3, 5 and any other value show the
		// numeric scores. Only 1 and 3 give the badge a play icon, black on yellow for 1 and white
		// on gray for 3; the other branches remove any icon a reused row carried.
		if (listBean.getStatus() == 1) {//直播中
			holder.tvFragmentCompetitionTitlesMatchStatus.setText("直播中");
			holder.tvFragmentCompetitionTitlesMatchStatus.setTextColor(mContext.getResources().getColor(R.color.black));
			holder.tvFragmentCompetitionTitlesMatchStatus.setBackgroundResource(R.drawable.bg_solid_yellow_corners_8dp_shape);
			TextDrawableUtils.setDrawableLeft(mContext, holder.tvFragmentCompetitionTitlesMatchStatus, R.drawable.ic_fragment_competition_black_play);
			holder.tvFragmentCompetitionTitlesMatchStatusHint.setText("直播中");
			holder.tvFragmentCompetitionTitlesTeamAScore.setText("-");
			holder.tvFragmentCompetitionTitlesTeamBScore.setText("-");
		} else if (listBean.getStatus() == 3) {//已结束
			holder.tvFragmentCompetitionTitlesTeamANameLogo.setText(listBean.getTeamAShortName());
			holder.tvFragmentCompetitionTitlesTeamBNameLogo.setText(listBean.getTeamBShortName());
			holder.tvFragmentCompetitionTitlesMatchStatus.setText("回放");
			holder.tvFragmentCompetitionTitlesMatchStatus.setTextColor(mContext.getResources().getColor(R.color.white));//白
			holder.tvFragmentCompetitionTitlesMatchStatus.setBackgroundResource(R.drawable.bg_solid_gray_corners_10dp_shape);
			TextDrawableUtils.setDrawableLeft(mContext, holder.tvFragmentCompetitionTitlesMatchStatus, R.drawable.ic_fragment_competition_white_play);
			holder.tvFragmentCompetitionTitlesMatchStatusHint.setText("已结束");
			// Prefixing an empty string turns the score into text; if the score were an int,
			// passing it directly to setText would be read as a string resource id.
			holder.tvFragmentCompetitionTitlesTeamAScore.setText("" + listBean.getTeamascore());
			holder.tvFragmentCompetitionTitlesTeamBScore.setText("" + listBean.getTeambscore());
		} else if (listBean.getStatus() == 2) {//未开始
			holder.tvFragmentCompetitionTitlesMatchStatusHint.setText("未开始");
			holder.tvFragmentCompetitionTitlesMatchStatus.setText("未开始");
			holder.tvFragmentCompetitionTitlesMatchStatus.setTextColor(mContext.getResources().getColor(R.color.black));
			holder.tvFragmentCompetitionTitlesTeamAScore.setText("-");
			holder.tvFragmentCompetitionTitlesTeamBScore.setText("-");
			holder.tvFragmentCompetitionTitlesMatchStatus.setBackgroundResource(R.drawable.bg_solid_yellow_corners_8dp_shape);
			TextDrawableUtils.clearDrawables(holder.tvFragmentCompetitionTitlesMatchStatus);
		} else if (listBean.getStatus() == 4) {// 无直播源
			holder.tvFragmentCompetitionTitlesMatchStatus.setText("无直播源");
			holder.tvFragmentCompetitionTitlesMatchStatus.setTextColor(mContext.getResources().getColor(R.color.black));
			TextDrawableUtils.clearDrawables(holder.tvFragmentCompetitionTitlesMatchStatus);
			holder.tvFragmentCompetitionTitlesMatchStatus.setBackgroundResource(R.drawable.bg_trans);
			holder.tvFragmentCompetitionTitlesMatchStatusHint.setText("无直播源");
			holder.tvFragmentCompetitionTitlesTeamAScore.setText("-");
			holder.tvFragmentCompetitionTitlesTeamBScore.setText("-");
		} else if (listBean.getStatus() == 5) {//无直播源
			holder.tvFragmentCompetitionTitlesTeamAScore.setText("" + listBean.getTeamascore());
			holder.tvFragmentCompetitionTitlesTeamBScore.setText("" + listBean.getTeambscore());
			holder.tvFragmentCompetitionTitlesMatchStatus.setTextColor(mContext.getResources().getColor(R.color.white));//白
			holder.tvFragmentCompetitionTitlesMatchStatusHint.setText("无直播源");

			holder.tvFragmentCompetitionTitlesMatchStatus.setTextColor(mContext.getResources().getColor(R.color.black));
			holder.tvFragmentCompetitionTitlesMatchStatus.setText("无直播源");
			holder.tvFragmentCompetitionTitlesMatchStatus.setBackgroundResource(R.drawable.bg_trans);
			TextDrawableUtils.clearDrawables(holder.tvFragmentCompetitionTitlesMatchStatus);
		} else {
			// Any status outside 1 to 5 lands here and is shown with the no-source badge but with
			// its scores.
			holder.tvFragmentCompetitionTitlesMatchStatus.setText("无直播源");
			holder.tvFragmentCompetitionTitlesMatchStatus.setTextColor(mContext.getResources().getColor(R.color.black));
			TextDrawableUtils.clearDrawables(holder.tvFragmentCompetitionTitlesMatchStatus);
			holder.tvFragmentCompetitionTitlesMatchStatus.setBackgroundResource(R.drawable.bg_trans);
			holder.tvFragmentCompetitionTitlesMatchStatusHint.setText("无直播源");
			holder.tvFragmentCompetitionTitlesTeamAScore.setText("" + listBean.getTeamascore());
			holder.tvFragmentCompetitionTitlesTeamBScore.setText("" + listBean.getTeambscore());
		}

		// The date text and top line are shown or hidden together, and both visibilities are set
		// on every call because rows are reused.
		if (!judgeTwoSameData(position)) {//与上一条是否同一天
			holder.llFragmentCompetitionTitlesTime.setVisibility(View.VISIBLE);
			holder.viewFragmentCompetitionTitlesTopLine.setVisibility(View.VISIBLE);
			// If the start day's string equals today's, the header reads "今天" followed by two
			// spaces and the weekday from StringUtils.getTodayStringWeek; any other day shows the
			// day string as returned.
			String yearMothDay = StringUtils.getYearMothDay(listBean.getStarttime());
			if (yearMothDay.equals(StringUtils.getYearMothDay(new Date()))) {
				holder.tvFragmentCompetitionTitlesTime.setText("今天" + "  " + StringUtils.getTodayStringWeek());
			} else {
				holder.tvFragmentCompetitionTitlesTime.setText(yearMothDay);
			}
		} else {
			holder.viewFragmentCompetitionTitlesTopLine.setVisibility(View.GONE);
			holder.llFragmentCompetitionTitlesTime.setVisibility(View.GONE);
		}
		// Both logos are reloaded on every call, so a reused row's previous logos are replaced.
		ImageUtils.loadCircleImage(mContext, listBean.getTeamALogo(), holder.ivFragmentCompetitionTitlesTeamANameLogo, true);
		ImageUtils.loadCircleImage(mContext, listBean.getTeamBLogo(), holder.ivFragmentCompetitionTitlesTeamBNameLogo, true);
		// Short names are set here for every status, after the status branch has run.
		holder.tvFragmentCompetitionTitlesTeamANameLogo.setText(listBean.getTeamAShortName());
		holder.tvFragmentCompetitionTitlesTeamBNameLogo.setText(listBean.getTeamBShortName());

		// The empty-string prefix turns the result of StringUtils.getHHmm into text for the start
		// time.
		holder.tvFragmentCompetitionTitlesMatchTime.setText("" + StringUtils.getHHmm(listBean.getStarttime()));
		holder.tvFragmentCompetitionTitlesName.setText(listBean.getMatchname());
		return convertView;
	}

	/**
	 * Compares the day strings of this entry and the one before it, and returns false for position
	 * 0 so the first row always gets a header. For example, if entries 2 and 3 start on the same
	 * day, position 3 returns true and its header is hidden.
	 */
	private boolean judgeTwoSameData(int position) {//判断与上一条是否同一天
		if (position == 0) {//第一个
			return false;
		}
		return StringUtils.getYearMothDay(data.get(position).getStarttime()).equals(StringUtils.getYearMothDay(data.get(position - 1).getStarttime()));
	}

	/**
	 * Holds the views of one row; its constructor binds all annotated fields, so every id below
	 * must exist in item_fragment_competition_titles.
	 */
	public static class CompetitionTitlesContentViewHolder {
		@BindView(R.id.tv_fragment_competitionTitles_time)
		TextView tvFragmentCompetitionTitlesTime;
		@BindView(R.id.ll_fragment_competitionTitles_time)
		LinearLayout llFragmentCompetitionTitlesTime;
		@BindView(R.id.view_fragment_competitionTitles_topLine)
		View viewFragmentCompetitionTitlesTopLine;
		@BindView(R.id.tv_fragment_competitionTitles_name)
		TextView tvFragmentCompetitionTitlesName;
		@BindView(R.id.iv_fragment_competitionTitles_teamA_nameLogo)
		CircleImageView ivFragmentCompetitionTitlesTeamANameLogo;
		@BindView(R.id.tv_fragment_competitionTitles_teamA_nameLogo)
		TextView tvFragmentCompetitionTitlesTeamANameLogo;
		@BindView(R.id.tv_fragment_competitionTitles_teamA_score)
		TextView tvFragmentCompetitionTitlesTeamAScore;
		@BindView(R.id.iv_fragment_competitionTitles_teamB_nameLogo)
		CircleImageView ivFragmentCompetitionTitlesTeamBNameLogo;
		@BindView(R.id.tv_fragment_competitionTitles_teamB_nameLogo)
		TextView tvFragmentCompetitionTitlesTeamBNameLogo;
		@BindView(R.id.tv_fragment_competitionTitles_teamB_score)
		TextView tvFragmentCompetitionTitlesTeamBScore;
		@BindView(R.id.tv_fragment_competitionTitles_matchStatusHint)
		TextView tvFragmentCompetitionTitlesMatchStatusHint;
		@BindView(R.id.tv_fragment_competitionTitles_matchTime)
		TextView tvFragmentCompetitionTitlesMatchTime;
		@BindView(R.id.tv_fragment_competitionTitles_matchStatus)
		TextView tvFragmentCompetitionTitlesMatchStatus;
		@BindView(R.id.iv_fragment_competitionTitles_living)
		ImageView ivFragmentCompetitionTitlesLiving;

		/**
		 * Runs once per inflated row; reused rows take this holder back from the row's tag
		 * instead.
		 */
		public CompetitionTitlesContentViewHolder(View convertView) {
			ButterKnife.bind(this, convertView);
		}
	}
}
