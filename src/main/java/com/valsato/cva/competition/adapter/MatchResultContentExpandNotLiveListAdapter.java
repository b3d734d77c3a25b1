/*
 * Feeds an ExpandableListView in which each group is one game and its children are the scoring
 * events of that game. Group i reads its events from mData.get(i), and its header scores and logos
 * from mParentText.get(i), so the two lists are indexed in step. getGroupView styles the header by
 * asking parentListView whether the group is expanded. getChildView hands each event to setScore,
 * which puts it on the left when its team id equals that group's team A id and on the right
 * otherwise. setmParentText and setTeamAId must be called before any child row is drawn, because
 * setScore dereferences both; parentListView is optional.
 */
package com.valsato.cva.competition.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.view.CircleImageView;
import com.valsato.cva.common.utils.ImageUtils;
import com.valsato.cva.common.utils.StringUtils;
import com.valsato.cva.common.utils.TextDrawableUtils;
import com.valsato.cva.competition.entity.SectionOneNotLiveEntity;
import com.valsato.cva.competition.entity.TreeNotLiveEntity;

import java.util.List;

public class MatchResultContentExpandNotLiveListAdapter extends BaseExpandableListAdapter{
    private Context mContext;
    /**
     * The outer index is the group; the inner list holds that group's events. A null inner list
     * counts as zero children.
     */
    private List<List<TreeNotLiveEntity>> mData;
    /**
     * Header data for each group, read at the same index as mData. When it has fewer entries than
     * mData, the later headers get only their title.
     */
    private List<SectionOneNotLiveEntity> mParentText;
    /**
     * Used only to ask whether a group is expanded. While it is null, a header's colour and arrow
     * stay as the reused view had them.
     */
    private ExpandableListView parentListView;
    private String teamAImageUrl; //团队A的头像
    private String teamBImageUrl;//团队B的头像

    /**
     * Replaces the whole event list and redraws. mParentText is left unchanged, so callers must
     * supply matching header data themselves when the group count changes.
     */
    public void setmData(List<List<TreeNotLiveEntity>> mData, int page) {
        this.mData = mData;
        notifyDataSetChanged();
    }
    /**
     * Only the context and event lists are set here; mParentText and teamAId come from their
     * setters.
     */
    public MatchResultContentExpandNotLiveListAdapter(Context mContext, List<List<TreeNotLiveEntity>> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    public List<SectionOneNotLiveEntity> getmParentText() {
        return mParentText;
    }

    /**
     * Does not call notifyDataSetChanged, so headers already on screen keep their old scores until
     * the next redraw.
     */
    public void setmParentText(List<SectionOneNotLiveEntity> mParentText) {
        this.mParentText = mParentText;
    }

    public String getTeamAImageUrl() {
        return teamAImageUrl;
    }

    public void setTeamAImageUrl(String teamAImageUrl) {
        this.teamAImageUrl = teamAImageUrl;
    }

    public String getTeamBImageUrl() {
        return teamBImageUrl;
    }

    public void setTeamBImageUrl(String teamBImageUrl) {
        this.teamBImageUrl = teamBImageUrl;
    }

    /**
     * Compared with each event's team id to pick the red or blue player-info background. It is one
     * value for all groups, unlike the per-group team A id in mParentText.
     */
    private String teamAId;

    public void setTeamAId(String teamAId) {
        this.teamAId = teamAId;
    }
    public void setParentListView(ExpandableListView parentListView) {
        this.parentListView = parentListView;
    }

    @Override
    public int getGroupCount() {
        // A null data list means no groups, so the list shows nothing.
        return (mData == null ? 0 : mData.size());
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Reads mData without a null test; this holds whenever getGroupCount has reported a group
        // at this index.
        return (mData.get(groupPosition) == null ? 0 : mData.get(groupPosition).size());
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mData.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mData.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, which shift when the data is replaced; hasStableIds returns
        // false to report this.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ParentViewHolder parentViewHolder;
        // A new row gets a holder stored in its tag, and a reused row takes that holder back.
        // Every view below must be set on each call, or values from the previous group remain.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_fragment_word_live_parent, null);
            parentViewHolder = new ParentViewHolder(convertView);
            convertView.setTag(parentViewHolder);
        } else {
            parentViewHolder = (ParentViewHolder) convertView.getTag();
        }
        // Expanded groups get one background colour and the up arrow; collapsed groups get another
        // colour and the down arrow.
        if (parentListView != null) {
            if (parentListView.isGroupExpanded(groupPosition)) {
                parentViewHolder.rlFragmentWordLiveParentRootLayout.setBackgroundColor(Color.parseColor("#e1565f"));
                parentViewHolder.ivFragmentWordLiveParentStatus.setImageResource(R.drawable.ic_word_live_parent_up);
            } else {
                parentViewHolder.ivFragmentWordLiveParentStatus.setImageResource(R.drawable.ic_word_live_parent_down);
                parentViewHolder.rlFragmentWordLiveParentRootLayout.setBackgroundColor(Color.parseColor("#e87b81"));
            }
        }
        // The title uses the 1-based game number. For example, group 0 passes 1 to
        // StringUtils.intNumToString, and the result is wrapped in the fixed prefix and suffix
        // characters.
        parentViewHolder.tvFragmentWordLiveParentInningNum.setText("第" + StringUtils.intNumToString((groupPosition + 1)) + "局");
        if (mParentText != null && mParentText.size() > 0) {
            // A group without a header entry returns after only the title and expand styling are
            // updated; scores and logos keep whatever the reused row held. For example, group 3
            // when mParentText has 3 entries.
            if(mParentText.size()<=groupPosition)return convertView;
            SectionOneNotLiveEntity sectionOneLiveEntity = mParentText.get(groupPosition);
            if (sectionOneLiveEntity != null) {
                // Concatenating with "" gives a String whatever the getter returns, so the
                // CharSequence overload of setText is chosen and a numeric score is never read as
                // a resource id.
                parentViewHolder.tvFragmentWordLiveParentTeamLeftScore.setText("" + sectionOneLiveEntity.getTeamascore());
                parentViewHolder.tvFragmentWordLiveParentTeamRightScore.setText("" + sectionOneLiveEntity.getTeambscore());
                ImageUtils.loadCircleImage(mContext, sectionOneLiveEntity.getTeamALogo(), parentViewHolder.ivFragmentWordLiveParentTeamLeftLogo, true);
                ImageUtils.loadCircleImage(mContext, sectionOneLiveEntity.getTeamBLogo(), parentViewHolder.ivFragmentWordLiveParentTeamRightLogo, true);
            }
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_fragment_word_live_child, null);
            childViewHolder = new ChildViewHolder(convertView);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // The top marker shows only on a group's first event and the bottom marker only on its
        // last; a group with a single event shows both.
        if (childPosition == 0) {
            childViewHolder.viewItemFragmentWordLiveChildTopPoint.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.viewItemFragmentWordLiveChildTopPoint.setVisibility(View.GONE);
        }
        // For example, in a group of 4 events, childPosition 3 is the last and gets the bottom
        // marker.
        if (childPosition == (mData.get(groupPosition).size() - 1)) {
            childViewHolder.viewItemFragmentWordLiveChildBottomPoint.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.viewItemFragmentWordLiveChildBottomPoint.setVisibility(View.GONE);
        }
        // The group position is passed on so setScore can read that group's team A id.
        setScore(childViewHolder, mData.get(groupPosition).get(childPosition), groupPosition);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Event rows do not respond to selection.
        return false;
    }

    /**
     * Fills only one side of an event row and hides the other side's block and time, so a reused
     * row never shows both. The event goes on the left when its team id matches mParentText's team
     * A id for this group, and on the right otherwise. For example, ids 7 and 7 give the left
     * side, while 7 and 9 give the right.
     */
    private void setScore(ChildViewHolder childViewHolder, TreeNotLiveEntity entity, int groupPositon) {
        // The event icon and background are set to the score style on every call, whatever the
        // reused row showed before.
        childViewHolder.rlFragmentWordLiveChildEventRoot.setBackgroundResource(R.drawable.bg_get_score);
        childViewHolder.ivFragmentWordLiveChildEvent.setImageResource(R.drawable.ic_word_live_big_get_score);
        // Both ids go through "" +, so a number and a string with the same digits match. A null id
        // becomes the text "null" rather than throwing; mParentText must still hold an entry at
        // groupPositon.
        if (("" + entity.getTeamid()).equals("" + mParentText.get(groupPositon).getTeamAID())) {
            childViewHolder.llFragmentWordLiveChildTeamRightMessage.setVisibility(View.GONE);
            childViewHolder.tvFragmentWordLiveChildTeamRightTime.setVisibility(View.GONE);
            childViewHolder.llFragmentWordLiveChildTeamLeftMessage.setVisibility(View.VISIBLE);
            childViewHolder.tvFragmentWordLiveChildTeamLeftTime.setVisibility(View.VISIBLE);

            childViewHolder.tvFragmentWordLiveChildTeamLeftTime.setText("" + entity.getScore());
            // Only the first message row is used; the second is hidden on every bind.
            childViewHolder.rlFragmentWordLiveChildTeamLeftMessage2.setVisibility(View.GONE);
            childViewHolder.tvFragmentWordLiveChildTeamLeftMessage1.setText(entity.getPlayername());
            TextDrawableUtils.clearDrawables(childViewHolder.tvFragmentWordLiveChildTeamLeftMessage1);
            childViewHolder.tvFragmentWordLiveChildTeamLeftMessage1PlayerInfo.setVisibility(View.VISIBLE);
            childViewHolder.tvFragmentWordLiveChildTeamLeftMessage1PlayerInfo.setText("" + entity.getPlayercode());

            // The badge colour follows the adapter-wide teamAId, not this group's team A id. Side
            // and colour are therefore chosen by separate ids, so a left-side event can still get
            // the blue badge. teamAId must be non-null here, because equals is called on it.
            if(teamAId.equals(""+entity.getTeamid())){
                childViewHolder.tvFragmentWordLiveChildTeamLeftMessage1PlayerInfo.setBackgroundResource(R.drawable.ic_word_live_child_team_red);
            }else{
                childViewHolder.tvFragmentWordLiveChildTeamLeftMessage1PlayerInfo.setBackgroundResource(R.drawable.ic_word_live_child_team_blue);
            }
        } else {
            // Mirrors the left branch for the other team: the right block and time are shown and
            // the left ones hidden.
            childViewHolder.llFragmentWordLiveChildTeamRightMessage.setVisibility(View.VISIBLE);
            childViewHolder.tvFragmentWordLiveChildTeamRightTime.setVisibility(View.VISIBLE);
            childViewHolder.llFragmentWordLiveChildTeamLeftMessage.setVisibility(View.GONE);
            childViewHolder.tvFragmentWordLiveChildTeamLeftTime.setVisibility(View.GONE);

            childViewHolder.rlFragmentWordLiveChildTeamRightMessage2.setVisibility(View.GONE);
            TextDrawableUtils.clearDrawables(childViewHolder.tvFragmentWordLiveChildTeamRightMessage1);
            childViewHolder.tvFragmentWordLiveChildTeamRightMessage1.setText(entity.getPlayername());

            childViewHolder.tvFragmentWordLiveChildTeamRightTime.setText("" + entity.getScore());
            childViewHolder.tvFragmentWordLiveChildTeamRightMessage1PlayerInfo.setVisibility(View.VISIBLE);
            childViewHolder.tvFragmentWordLiveChildTeamRightMessage1PlayerInfo.setText(""+entity.getPlayercode());
            // Uses the same badge rule as the left branch, again keyed on the adapter-wide
            // teamAId.
            if(teamAId.equals(""+entity.getTeamid())){
                childViewHolder.tvFragmentWordLiveChildTeamRightMessage1PlayerInfo.setBackgroundResource(R.drawable.ic_word_live_child_team_red);
            }else{
                childViewHolder.tvFragmentWordLiveChildTeamRightMessage1PlayerInfo.setBackgroundResource(R.drawable.ic_word_live_child_team_blue);
            }
        }
    }

    /**
     * Holder for a group header row; the generated binding fills its fields when the constructor
     * calls ButterKnife.bind.
     */
    static class ParentViewHolder {
        @BindView(R.id.rl_fragment_wordLive_parent_rootLayout)
        RelativeLayout rlFragmentWordLiveParentRootLayout;
        @BindView(R.id.tv_fragment_wordLive_parent_inningNum)
        TextView tvFragmentWordLiveParentInningNum;
        @BindView(R.id.tv_fragment_wordLive_parent_center)
        TextView tvFragmentWordLiveParentCenter;
        @BindView(R.id.tv_fragment_wordLive_parent_teamLeftScore)
        TextView tvFragmentWordLiveParentTeamLeftScore;
        @BindView(R.id.iv_fragment_wordLive_parent_teamLeftLogo)
        CircleImageView ivFragmentWordLiveParentTeamLeftLogo;
        @BindView(R.id.tv_fragment_wordLive_parent_teamRightScore)
        TextView tvFragmentWordLiveParentTeamRightScore;
        @BindView(R.id.iv_fragment_wordLive_parent_teamRightLogo)
        CircleImageView ivFragmentWordLiveParentTeamRightLogo;
        @BindView(R.id.iv_fragment_wordLive_parent_status)
        ImageView ivFragmentWordLiveParentStatus;

        /**
         * Must receive a view inflated from the group layout, or the binding throws at the first
         * id it cannot find.
         */
        ParentViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for one event row. Every field is bound, including the ones setScore never sets, so
     * every id must exist in the child layout.
     */
    static class ChildViewHolder {
        @BindView(R.id.view_item_fragment_wordLive_child_topPoint)
        View viewItemFragmentWordLiveChildTopPoint;
        @BindView(R.id.iv_fragment_wordLive_child_event)
        ImageView ivFragmentWordLiveChildEvent;
        @BindView(R.id.rl_fragment_wordLive_child_eventRoot)
        RelativeLayout rlFragmentWordLiveChildEventRoot;
        @BindView(R.id.tv_fragment_wordLive_child_teamLeftTime)
        TextView tvFragmentWordLiveChildTeamLeftTime;
        @BindView(R.id.tv_fragment_wordLive_child_teamLeft_message1)
        TextView tvFragmentWordLiveChildTeamLeftMessage1;
        @BindView(R.id.tv_fragment_wordLive_child_teamLeft_message1_playerInfo)
        TextView tvFragmentWordLiveChildTeamLeftMessage1PlayerInfo;
        @BindView(R.id.rl_fragment_wordLive_child_teamLeft_message1)
        RelativeLayout rlFragmentWordLiveChildTeamLeftMessage1;
        @BindView(R.id.tv_fragment_wordLive_child_teamLeft_message2)
        TextView tvFragmentWordLiveChildTeamLeftMessage2;
        @BindView(R.id.tv_fragment_wordLive_child_teamLeft_message2_playerInfo)
        TextView tvFragmentWordLiveChildTeamLeftMessage2PlayerInfo;
        @BindView(R.id.rl_fragment_wordLive_child_teamLeft_message2)
        RelativeLayout rlFragmentWordLiveChildTeamLeftMessage2;
        @BindView(R.id.ll_fragment_wordLive_child_teamLeft_message)
        LinearLayout llFragmentWordLiveChildTeamLeftMessage;
        @BindView(R.id.tv_fragment_wordLive_child_teamRightTime)
        TextView tvFragmentWordLiveChildTeamRightTime;
        @BindView(R.id.tv_fragment_wordLive_child_teamRight_message1)
        TextView tvFragmentWordLiveChildTeamRightMessage1;
        @BindView(R.id.tv_fragment_wordLive_child_teamRight_message1_playerInfo)
        TextView tvFragmentWordLiveChildTeamRightMessage1PlayerInfo;
        @BindView(R.id.rl_fragment_wordLive_child_teamRight_message1)
        RelativeLayout rlFragmentWordLiveChildTeamRightMessage1;
        @BindView(R.id.tv_fragment_wordLive_child_teamRight_message2)
        TextView tvFragmentWordLiveChildTeamRightMessage2;
        @BindView(R.id.tv_fragment_wordLive_child_teamRight_message2_playerInfo)
        TextView tvFragmentWordLiveChildTeamRightMessage2PlayerInfo;
        @BindView(R.id.rl_fragment_wordLive_child_teamRight_message2)
        RelativeLayout rlFragmentWordLiveChildTeamRightMessage2;
        @BindView(R.id.ll_fragment_wordLive_child_teamRight_message)
        LinearLayout llFragmentWordLiveChildTeamRightMessage;
        @BindView(R.id.rl_item_fragment_wordLive_child_messageRoot)
        RelativeLayout rlItemFragmentWordLiveChildMessageRoot;
        @BindView(R.id.view_item_fragment_wordLive_child_bottomPoint)
        View viewItemFragmentWordLiveChildBottomPoint;
        @BindView(R.id.iv_fragment_wordLive_child_teamLeft_message1_teamLogo)
        ImageView ivFragmentWordLiveChildTeamLeftMessage1TeamLogo;
        @BindView(R.id.iv_fragment_wordLive_child_teamLeft_message2_teamLogo)
        ImageView ivFragmentWordLiveChildTeamLeftMessage2TeamLogo;
        @BindView(R.id.iv_fragment_wordLive_child_teamRight_message1_teamLogo)
        ImageView ivFragmentWordLiveChildTeamRightMessage1TeamLogo;
        @BindView(R.id.iv_fragment_wordLive_child_teamRight_message2_teamLogo)
        ImageView ivFragmentWordLiveChildTeamRightMessage2TeamLogo;

        /**
         * Runs once for each newly inflated child row in getChildView; reused rows take the holder
         * back from the view's tag instead.
         */
        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
