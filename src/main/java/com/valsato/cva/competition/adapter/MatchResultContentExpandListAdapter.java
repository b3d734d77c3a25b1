/*
 * Feeds an ExpandableListView with one group per section of a match and one child row per event in
 * that section. Groups come from the outer list of mData, and header data comes from mParentText
 * at the same index. Each child is a TreeEntity; its non-null sub-entities (score, substitution,
 * timeout, penalty) choose an icon and fill either the left or the right column. The column
 * depends on whether the event's team ID matches the section's team A ID. Badge colour and logo
 * depend on whether it matches the adapter-wide teamAId. mParentText, teamAId and both image URLs
 * must be set before rows are drawn, and setParentListView enables header styling and setmData's
 * expansion steps.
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
import com.valsato.cva.competition.entity.GetPointEntity;
import com.valsato.cva.competition.entity.PenaltyEntity;
import com.valsato.cva.competition.entity.SectionOneEntity;
import com.valsato.cva.competition.entity.SubstitutionEntity;
import com.valsato.cva.competition.entity.TimeOutEntity;
import com.valsato.cva.competition.entity.TreeEntity;

import java.util.List;

public class MatchResultContentExpandListAdapter extends BaseExpandableListAdapter {

    /**
     * Used to inflate every row and as the context passed to image loading.
     */
    private Context mContext;
    /**
     * The outer index is the group (section) position and the inner index is the child (event)
     * position. getGroupCount treats a null outer list as empty, and getChildrenCount does the
     * same for a null inner list.
     */
    private List<List<TreeEntity>> mData;
    /**
     * Per-group header data, indexed like mData. Every event setter reads getTeamAID() from the
     * entry at the row's group position to choose a column, so any group that shows children needs
     * an entry here.
     */
    private List<SectionOneEntity> mParentText;
    /**
     * Compared as a string against entity team ids to choose red or blue badges and which of the
     * two image URLs to load.
     */
    private String teamAId;
    private String teamAImageUrl;
    private String teamBImageUrl;
    /**
     * When this is null, headers skip their expanded/collapsed styling and setmData skips its
     * expansion steps.
     */
    private ExpandableListView parentListView;

    /**
     * Replaces the data and notifies the list. Then, if a list view is attached and there is at
     * least one header entry, it runs the group at expandPosition through both states so the group
     * ends as it started. Finally it expands the last group, whose index comes from mParentText
     * rather than mData. Example: with three header entries and group 0 collapsed, group 0 is
     * expanded, then collapsed again, and group 2 is expanded.
     */
    public void setmData(List<List<TreeEntity>> mData, int expandPosition) {
        this.mData = mData;
        notifyDataSetChanged();

        if (parentListView != null && mParentText.size() >= 1) {
            int groupCount = mParentText.size();
            if (parentListView.isGroupExpanded(expandPosition)) {
                parentListView.collapseGroup(expandPosition);
                parentListView.expandGroup(expandPosition);
            } else {
                parentListView.expandGroup(expandPosition);
                parentListView.collapseGroup(expandPosition);
            }
            parentListView.expandGroup(groupCount - 1);
        }
    }

    public List<SectionOneEntity> getmParentText() {
        return mParentText;
    }

    /**
     * Does not notify the list. The new header data appears on the next redraw, such as the one
     * setmData triggers.
     */
    public void setmParentText(List<SectionOneEntity> mParentText) {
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
     * Entity ids are turned into strings with + "" before comparison. A numeric id 7 therefore
     * matches only the string "7".
     */
    public void setTeamAId(String teamAId) {
        this.teamAId = teamAId;
    }

    public void setParentListView(ExpandableListView parentListView) {
        this.parentListView = parentListView;
    }

    /**
     * mParentText, teamAId and the image URLs stay null until their setters run.
     */
    public MatchResultContentExpandListAdapter(Context context, List<List<TreeEntity>> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public int getGroupCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mData.get(groupPosition) == null ? 0 : mData.get(groupPosition).size();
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
        // Ids are just positions, which is why hasStableIds reports false: once the data shifts,
        // an id no longer names the same item.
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

    /**
     * Reuses the holder tagged on convertView when one is given. Otherwise it inflates the header
     * layout and tags it with a new holder. Expanded styling reads the attached list view's own
     * state rather than the isExpanded argument.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ParentViewHolder parentViewHolder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_fragment_word_live_parent, null);
            parentViewHolder = new ParentViewHolder(convertView);
            convertView.setTag(parentViewHolder);
        } else {
            parentViewHolder = (ParentViewHolder) convertView.getTag();
        }
        // With no list view attached, a recycled header keeps whatever background and arrow it
        // last had.
        if (parentListView != null) {
            if (parentListView.isGroupExpanded(groupPosition)) {
                // Expanded groups get the up arrow and one background colour; collapsed groups get
                // the down arrow and another colour.
                parentViewHolder.rlFragmentWordLiveParentRootLayout.setBackgroundColor(Color.parseColor("#e1565f"));
                parentViewHolder.ivFragmentWordLiveParentStatus.setImageResource(R.drawable.ic_word_live_parent_up);
            } else {
                parentViewHolder.ivFragmentWordLiveParentStatus.setImageResource(R.drawable.ic_word_live_parent_down);
                parentViewHolder.rlFragmentWordLiveParentRootLayout.setBackgroundColor(Color.parseColor("#e87b81"));
            }
        }

        // The label counts from one. Group 0 passes 1 to StringUtils.intNumToString, and the
        // result is placed between the literal prefix and suffix.
        parentViewHolder.tvFragmentWordLiveParentInningNum.setText("第" + StringUtils.intNumToString(groupPosition + 1) + "局");
        if (mParentText != null && mParentText.size() > 0) {
            // When there are fewer header entries than groups, the header returns with only its
            // number updated. Scores and logos on a recycled view stay as they were.
            if (mParentText.size() <= groupPosition) {
                return convertView;
            }
            SectionOneEntity entity = mParentText.get(groupPosition);
            if (entity != null) {
                parentViewHolder.tvFragmentWordLiveParentTeamLeftScore.setText(entity.getTeamAScore() + "");
                parentViewHolder.tvFragmentWordLiveParentTeamRightScore.setText(entity.getTeamBScore() + "");
                // If the adapter's team A is the section's team A, A's image goes left and B's
                // right; otherwise the two swap. Example: teamAId "5" and a section team A id of 8
                // put B's image on the left. teamAId must be non-null here.
                if (teamAId.equals(entity.getTeamAID() + "")) {
                    ImageUtils.loadCircleImage(mContext, teamAImageUrl, parentViewHolder.ivFragmentWordLiveParentTeamLeftLogo, true);
                    ImageUtils.loadCircleImage(mContext, teamBImageUrl, parentViewHolder.ivFragmentWordLiveParentTeamRightLogo, true);
                } else {
                    ImageUtils.loadCircleImage(mContext, teamBImageUrl, parentViewHolder.ivFragmentWordLiveParentTeamLeftLogo, true);
                    ImageUtils.loadCircleImage(mContext, teamAImageUrl, parentViewHolder.ivFragmentWordLiveParentTeamRightLogo, true);
                }
            }
        }
        return convertView;
    }

    /**
     * Builds one event row. It reuses or inflates the child layout, sets the timeline markers,
     * then passes the TreeEntity to the setter for each sub-entity that is present.
     */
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

        // The top marker shows only on the first child and the bottom marker only on the last. In
        // a group of three, child 0 gets the top marker and child 2 the bottom one. A lone child
        // gets both.
        if (childPosition == 0) {
            childViewHolder.viewItemFragmentWordLiveChildTopPoint.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.viewItemFragmentWordLiveChildTopPoint.setVisibility(View.GONE);
        }
        int size = mData.get(groupPosition).size();
        if (childPosition == size - 1) {
            childViewHolder.viewItemFragmentWordLiveChildBottomPoint.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.viewItemFragmentWordLiveChildBottomPoint.setVisibility(View.GONE);
        }
        // Sub-entities are applied in the order score, substitution, timeout, penalty. If more
        // than one is non-null, later setters overwrite the shared icon, background and text
        // views.
        TreeEntity treeEntity = mData.get(groupPosition).get(childPosition);
        if (treeEntity.gettEntity() != null) {
            setScore(childViewHolder, treeEntity.gettEntity(), groupPosition);
        }
        if (treeEntity.getStEntity() != null) {
            setSubstitution(childViewHolder, treeEntity.getStEntity(), groupPosition);
        }
        if (treeEntity.getToEntity() != null) {
            setPause(childViewHolder, treeEntity.getToEntity(), groupPosition);
        } else {
            childViewHolder.ivFragmentWordLiveChildTeamLeftMessage1TeamLogo.setVisibility(View.GONE);
            childViewHolder.ivFragmentWordLiveChildTeamLeftMessage2TeamLogo.setVisibility(View.GONE);
            childViewHolder.ivFragmentWordLiveChildTeamRightMessage1TeamLogo.setVisibility(View.GONE);
            childViewHolder.ivFragmentWordLiveChildTeamRightMessage2TeamLogo.setVisibility(View.GONE);
        }
        if (treeEntity.getPentity() != null) {
            setPenalty(childViewHolder, treeEntity.getPentity(), groupPosition);
        }
        return convertView;
    }

    /**
     * Timeout row: sets a pause icon and a stroke background. It then fills one message line on
     * the calling team's side with the team name and logo, and puts the getScore() text in the
     * time slot.
     */
    private void setPause(ChildViewHolder childViewHolder, TimeOutEntity toEntity, int groupPosition) {
        int drawPause = R.drawable.ic_word_live_small_pause;
        int pauseBackground = R.drawable.bg_pause_stroke;

        childViewHolder.ivFragmentWordLiveChildEvent.setImageResource(drawPause);
        childViewHolder.rlFragmentWordLiveChildEventRoot.setBackgroundResource(pauseBackground);
        // A team id equal to the section's team A id puts the event in the left column; any other
        // id puts it on the right. Each branch hides the opposite column so a recycled row shows
        // only one side.
        if ((toEntity.getTeamID() + "").equals(mParentText.get(groupPosition).getTeamAID() + "")) {
            childViewHolder.llFragmentWordLiveChildTeamRightMessage.setVisibility(View.GONE);
            childViewHolder.tvFragmentWordLiveChildTeamRightTime.setVisibility(View.GONE);
            childViewHolder.llFragmentWordLiveChildTeamLeftMessage.setVisibility(View.VISIBLE);
            childViewHolder.tvFragmentWordLiveChildTeamLeftTime.setVisibility(View.VISIBLE);
            childViewHolder.tvFragmentWordLiveChildTeamLeftTime.setText(toEntity.getScore() + "");
            // The second message row holds only the outgoing player of a substitution, so a
            // timeout hides it.
            childViewHolder.rlFragmentWordLiveChildTeamLeftMessage2.setVisibility(View.GONE);

            childViewHolder.tvFragmentWordLiveChildTeamLeftMessage1.setText(toEntity.getTeamName());
            // Clears compound drawables, such as substitution arrows, that a recycled row may
            // still carry.
            TextDrawableUtils.clearDrawables(childViewHolder.tvFragmentWordLiveChildTeamLeftMessage1);
            childViewHolder.tvFragmentWordLiveChildTeamLeftMessage1PlayerInfo.setVisibility(View.GONE);

            childViewHolder.ivFragmentWordLiveChildTeamLeftMessage1TeamLogo.setVisibility(View.VISIBLE);
            // The logo URL follows the adapter-wide teamAId, whichever column was chosen. Example:
            // adapter team A "3", section team A 4, and a timeout by team 3 give the right column
            // with team A's image.
            if (teamAId.equals(toEntity.getTeamID() + "")) {
                ImageUtils.loadCircleImage(mContext, teamAImageUrl, childViewHolder.ivFragmentWordLiveChildTeamLeftMessage1TeamLogo, true);
            } else {
                ImageUtils.loadCircleImage(mContext, teamBImageUrl, childViewHolder.ivFragmentWordLiveChildTeamLeftMessage1TeamLogo, true);
            }
        } else {
            childViewHolder.llFragmentWordLiveChildTeamLeftMessage.setVisibility(View.GONE);
            childViewHolder.tvFragmentWordLiveChildTeamLeftTime.setVisibility(View.GONE);
            childViewHolder.llFragmentWordLiveChildTeamRightMessage.setVisibility(View.VISIBLE);
            childViewHolder.tvFragmentWordLiveChildTeamRightTime.setVisibility(View.VISIBLE);
            childViewHolder.tvFragmentWordLiveChildTeamRightTime.setText(toEntity.getScore() + "");
            childViewHolder.rlFragmentWordLiveChildTeamRightMessage2.setVisibility(View.GONE);

            childViewHolder.tvFragmentWordLiveChildTeamRightMessage1.setText(toEntity.getTeamName());
            TextDrawableUtils.clearDrawables(childViewHolder.tvFragmentWordLiveChildTeamRightMessage1);
            childViewHolder.tvFragmentWordLiveChildTeamRightMessage1PlayerInfo.setVisibility(View.GONE);

            childViewHolder.ivFragmentWordLiveChildTeamRightMessage1TeamLogo.setVisibility(View.VISIBLE);
            if (teamAId.equals(toEntity.getTeamID() + "")) {
                ImageUtils.loadCircleImage(mContext, teamAImageUrl, childViewHolder.ivFragmentWordLiveChildTeamRightMessage1TeamLogo, true);
            } else {
                ImageUtils.loadCircleImage(mContext, teamBImageUrl, childViewHolder.ivFragmentWordLiveChildTeamRightMessage1TeamLogo, true);
            }
        }
    }

    /**
     * Substitution row: a column-specific helper fills both message rows. Then both player-number
     * badges are shown, red when the team is the adapter's team A and blue otherwise.
     */
    private void setSubstitution(ChildViewHolder childViewHolder, SubstitutionEntity stEntity, int groupPosition) {
        int drawSub = R.drawable.ic_word_live_small_substitution;
        int substitutionBackground = R.drawable.bg_others;

        childViewHolder.ivFragmentWordLiveChildEvent.setImageResource(drawSub);
        childViewHolder.rlFragmentWordLiveChildEventRoot.setBackgroundResource(substitutionBackground);
        if ((stEntity.getTeamID() + "").equals(mParentText.get(groupPosition).getTeamAID() + "")) {
            setLineUpDownLeftData(childViewHolder, stEntity);
            childViewHolder.tvFragmentWordLiveChildTeamLeftMessage2PlayerInfo.setVisibility(View.VISIBLE);
            childViewHolder.tvFragmentWordLiveChildTeamLeftMessage1PlayerInfo.setVisibility(View.VISIBLE);
            if (teamAId.equals(stEntity.getTeamID() + "")) {
                childViewHolder.tvFragmentWordLiveChildTeamLeftMessage2PlayerInfo.setBackgroundResource(R.drawable.ic_word_live_child_team_red);
                childViewHolder.tvFragmentWordLiveChildTeamLeftMessage1PlayerInfo.setBackgroundResource(R.drawable.ic_word_live_child_team_red);
            } else {
                childViewHolder.tvFragmentWordLiveChildTeamLeftMessage2PlayerInfo.setBackgroundResource(R.drawable.ic_word_live_child_team_blue);
                childViewHolder.tvFragmentWordLiveChildTeamLeftMessage1PlayerInfo.setBackgroundResource(R.drawable.ic_word_live_child_team_blue);
            }
        } else {
            setLineUpDownRightData(childViewHolder, stEntity);
            childViewHolder.tvFragmentWordLiveChildTeamRightMessage2PlayerInfo.setVisibility(View.VISIBLE);
            childViewHolder.tvFragmentWordLiveChildTeamRightMessage1PlayerInfo.setVisibility(View.VISIBLE);
            if (teamAId.equals(stEntity.getTeamID() + "")) {
                childViewHolder.tvFragmentWordLiveChildTeamRightMessage2PlayerInfo.setBackgroundResource(R.drawable.ic_word_live_child_team_red);
                childViewHolder.tvFragmentWordLiveChildTeamRightMessage1PlayerInfo.setBackgroundResource(R.drawable.ic_word_live_child_team_red);
            } else {
                childViewHolder.tvFragmentWordLiveChildTeamRightMessage2PlayerInfo.setBackgroundResource(R.drawable.ic_word_live_child_team_blue);
                childViewHolder.tvFragmentWordLiveChildTeamRightMessage1PlayerInfo.setBackgroundResource(R.drawable.ic_word_live_child_team_blue);
            }
        }
    }

    /**
     * Right-column substitution. The second row shows the outgoing player's name and number with a
     * down arrow; the first row shows the incoming player's with an up arrow. The arrows sit to
     * the right of the text, mirroring setLineUpDownLeftData.
     */
    private void setLineUpDownRightData(ChildViewHolder childViewHolder, SubstitutionEntity stEntity) {
        childViewHolder.llFragmentWordLiveChildTeamLeftMessage.setVisibility(View.GONE);
        childViewHolder.tvFragmentWordLiveChildTeamLeftTime.setVisibility(View.GONE);
        childViewHolder.llFragmentWordLiveChildTeamRightMessage.setVisibility(View.VISIBLE);
        childViewHolder.tvFragmentWordLiveChildTeamRightTime.setVisibility(View.VISIBLE);
        childViewHolder.rlFragmentWordLiveChildTeamRightMessage2.setVisibility(View.VISIBLE);

        // The time slot is filled from getScore(), as in the other event setters.
        childViewHolder.tvFragmentWordLiveChildTeamRightTime.setText(stEntity.getScore() + "");
        childViewHolder.tvFragmentWordLiveChildTeamRightMessage2PlayerInfo.setText(stEntity.getOutCode() + "");
        childViewHolder.tvFragmentWordLiveChildTeamRightMessage1PlayerInfo.setText(stEntity.getInCode() + "");
        childViewHolder.tvFragmentWordLiveChildTeamRightMessage2.setText(stEntity.getOutName());
        childViewHolder.tvFragmentWordLiveChildTeamRightMessage1.setText(stEntity.getInName());
        TextDrawableUtils.setDrawableRight(mContext, childViewHolder.tvFragmentWordLiveChildTeamRightMessage2, R.drawable.ic_word_live_big_line_down);
        TextDrawableUtils.setDrawableRight(mContext, childViewHolder.tvFragmentWordLiveChildTeamRightMessage1, R.drawable.ic_word_live_big_line_up);
    }

    /**
     * Left-column mirror of setLineUpDownRightData. It hides the right column and places both
     * arrows to the left of the text.
     */
    private void setLineUpDownLeftData(ChildViewHolder childViewHolder, SubstitutionEntity stEntity) {
        childViewHolder.llFragmentWordLiveChildTeamLeftMessage.setVisibility(View.VISIBLE);
        childViewHolder.tvFragmentWordLiveChildTeamLeftTime.setVisibility(View.VISIBLE);
        childViewHolder.llFragmentWordLiveChildTeamRightMessage.setVisibility(View.GONE);
        childViewHolder.tvFragmentWordLiveChildTeamRightTime.setVisibility(View.GONE);
        childViewHolder.rlFragmentWordLiveChildTeamLeftMessage2.setVisibility(View.VISIBLE);

        childViewHolder.tvFragmentWordLiveChildTeamLeftTime.setText(stEntity.getScore() + "");
        childViewHolder.tvFragmentWordLiveChildTeamLeftMessage2PlayerInfo.setText(stEntity.getOutCode() + "");
        childViewHolder.tvFragmentWordLiveChildTeamLeftMessage1PlayerInfo.setText(stEntity.getInCode() + "");
        childViewHolder.tvFragmentWordLiveChildTeamLeftMessage2.setText(stEntity.getOutName());
        childViewHolder.tvFragmentWordLiveChildTeamLeftMessage1.setText(stEntity.getInName());
        TextDrawableUtils.setDrawableLeft(mContext, childViewHolder.tvFragmentWordLiveChildTeamLeftMessage2, R.drawable.ic_word_live_big_line_down);
        TextDrawableUtils.setDrawableLeft(mContext, childViewHolder.tvFragmentWordLiveChildTeamLeftMessage1, R.drawable.ic_word_live_big_line_up);
    }

    /**
     * Penalty row: chooses the icon and background from the penalty type and clears arrows from
     * both first message lines. It then fills the column that matches the section's team A id.
     */
    private void setPenalty(ChildViewHolder childViewHolder, PenaltyEntity pEntity, int groupPosition) {
        int drawPro = 0;
        int penaltyBackground = R.drawable.bg_others;

        int penaltyTypeId = pEntity.getPenaltyType();
        // Types 0 and 1 get their own backgrounds, while types 2 to 5 keep bg_others. Any other
        // type leaves drawPro at 0 along with the default background.
        switch (penaltyTypeId) {
            case 0:
                drawPro = R.drawable.ic_word_live_big_delay;
                pEntity.getTeamName();
                penaltyBackground = R.drawable.bg_delay;
                break;
            case 1:
                drawPro = R.drawable.ic_word_live_big_not_match;
                pEntity.getTeamName();
                penaltyBackground = R.drawable.bg_not_match;
                break;
            case 2:
                drawPro = R.drawable.ic_word_live_big_get_warnning;
                pEntity.getPlayerName();
                break;
            case 3:
                drawPro = R.drawable.ic_word_live_big_get_badcall;
                pEntity.getPlayerName();
                break;
            case 4:
                drawPro = R.drawable.ic_word_live_big_get_badcall_out;
                pEntity.getPlayerName();
                break;
            case 5:
                drawPro = R.drawable.ic_word_live_big_recusal;
                pEntity.getPlayerName();
                break;
        }

        childViewHolder.ivFragmentWordLiveChildEvent.setImageResource(drawPro);
        childViewHolder.rlFragmentWordLiveChildEventRoot.setBackgroundResource(penaltyBackground);

        // Both sides are cleared because the helper below may show either column, and a recycled
        // row may hold substitution arrows on either side.
        TextDrawableUtils.clearDrawables(childViewHolder.tvFragmentWordLiveChildTeamLeftMessage1);
        TextDrawableUtils.clearDrawables(childViewHolder.tvFragmentWordLiveChildTeamRightMessage1);
        if ((pEntity.getTeamID() + "").equals(mParentText.get(groupPosition).getTeamAID() + "")) {
            // Shown here first, but setPenLeftData hides it again for types 0 and 1, so the
            // helper's choice is what finally shows.
            childViewHolder.tvFragmentWordLiveChildTeamLeftMessage1PlayerInfo.setVisibility(View.VISIBLE);
            setPenLeftData(childViewHolder, pEntity);
            if (teamAId.equals(pEntity.getTeamID() + "")) {
                childViewHolder.tvFragmentWordLiveChildTeamLeftMessage1PlayerInfo.setBackgroundResource(R.drawable.ic_word_live_child_team_red);
            } else {
                childViewHolder.tvFragmentWordLiveChildTeamLeftMessage1PlayerInfo.setBackgroundResource(R.drawable.ic_word_live_child_team_blue);
            }
        } else {
            childViewHolder.tvFragmentWordLiveChildTeamRightMessage1PlayerInfo.setVisibility(View.VISIBLE);
            setPenRightData(childViewHolder, pEntity);
            if (teamAId.equals(pEntity.getTeamID() + "")) {
                childViewHolder.tvFragmentWordLiveChildTeamRightMessage1PlayerInfo.setBackgroundResource(R.drawable.ic_word_live_child_team_red);
            } else {
                childViewHolder.tvFragmentWordLiveChildTeamRightMessage1PlayerInfo.setBackgroundResource(R.drawable.ic_word_live_child_team_blue);
            }
        }
    }

    /**
     * Fills the right column with one message row and hides the second row and the left column.
     * The time slot gets the getScore() text.
     */
    private void setPenRightData(ChildViewHolder childViewHolder, PenaltyEntity pEntity) {
        childViewHolder.llFragmentWordLiveChildTeamRightMessage.setVisibility(View.VISIBLE);
        childViewHolder.tvFragmentWordLiveChildTeamRightTime.setVisibility(View.VISIBLE);
        childViewHolder.llFragmentWordLiveChildTeamLeftMessage.setVisibility(View.GONE);
        childViewHolder.tvFragmentWordLiveChildTeamLeftTime.setVisibility(View.GONE);
        childViewHolder.rlFragmentWordLiveChildTeamRightMessage2.setVisibility(View.GONE);
        childViewHolder.tvFragmentWordLiveChildTeamRightTime.setText(pEntity.getScore() + "");
        int penaltyTypeId = pEntity.getPenaltyType();
        // Types 0 and 1 name the team and show its logo, hiding the number badge. Every other type
        // names the player with a number badge and hides the logo. Example: type 1 shows the team
        // name and logo; type 3 shows the player name and code.
        if (penaltyTypeId == 0 || penaltyTypeId == 1) {
            childViewHolder.tvFragmentWordLiveChildTeamRightMessage1.setText(pEntity.getTeamName());
            childViewHolder.tvFragmentWordLiveChildTeamRightMessage1PlayerInfo.setVisibility(View.GONE);
            childViewHolder.ivFragmentWordLiveChildTeamRightMessage1TeamLogo.setVisibility(View.VISIBLE);
            if (teamAId.equals(pEntity.getTeamID() + "")) {
                ImageUtils.loadCircleImage(mContext, teamAImageUrl, childViewHolder.ivFragmentWordLiveChildTeamRightMessage1TeamLogo, true);
            } else {
                ImageUtils.loadCircleImage(mContext, teamBImageUrl, childViewHolder.ivFragmentWordLiveChildTeamRightMessage1TeamLogo, true);
            }
        } else {
            childViewHolder.tvFragmentWordLiveChildTeamRightMessage1.setText(pEntity.getPlayerName());
            childViewHolder.tvFragmentWordLiveChildTeamRightMessage1PlayerInfo.setText(pEntity.getPlayerCode() + "");
            childViewHolder.tvFragmentWordLiveChildTeamRightMessage1PlayerInfo.setVisibility(View.VISIBLE);
            childViewHolder.ivFragmentWordLiveChildTeamRightMessage1TeamLogo.setVisibility(View.GONE);
        }
    }

    /**
     * Left-column mirror of setPenRightData. It hides the right column and the left second row,
     * and chooses team or player text by the same type rule.
     */
    private void setPenLeftData(ChildViewHolder childViewHolder, PenaltyEntity pEntity) {
        childViewHolder.llFragmentWordLiveChildTeamRightMessage.setVisibility(View.GONE);
        childViewHolder.tvFragmentWordLiveChildTeamRightTime.setVisibility(View.GONE);
        childViewHolder.llFragmentWordLiveChildTeamLeftMessage.setVisibility(View.VISIBLE);
        childViewHolder.tvFragmentWordLiveChildTeamLeftTime.setVisibility(View.VISIBLE);
        childViewHolder.rlFragmentWordLiveChildTeamLeftMessage2.setVisibility(View.GONE);
        childViewHolder.tvFragmentWordLiveChildTeamLeftTime.setText(pEntity.getScore() + "");
        int penaltyTypeId = pEntity.getPenaltyType();
        if (penaltyTypeId == 0 || penaltyTypeId == 1) {
            childViewHolder.tvFragmentWordLiveChildTeamLeftMessage1.setText(pEntity.getTeamName());
            childViewHolder.tvFragmentWordLiveChildTeamLeftMessage1PlayerInfo.setVisibility(View.GONE);
            childViewHolder.ivFragmentWordLiveChildTeamLeftMessage1TeamLogo.setVisibility(View.VISIBLE);
            if (teamAId.equals(pEntity.getTeamID() + "")) {
                ImageUtils.loadCircleImage(mContext, teamAImageUrl, childViewHolder.ivFragmentWordLiveChildTeamLeftMessage1TeamLogo, true);
            } else {
                ImageUtils.loadCircleImage(mContext, teamBImageUrl, childViewHolder.ivFragmentWordLiveChildTeamLeftMessage1TeamLogo, true);
            }
        } else {
            childViewHolder.tvFragmentWordLiveChildTeamLeftMessage1.setText(pEntity.getPlayerName());
            childViewHolder.tvFragmentWordLiveChildTeamLeftMessage1PlayerInfo.setText(pEntity.getPlayerCode() + "");
            childViewHolder.tvFragmentWordLiveChildTeamLeftMessage1PlayerInfo.setVisibility(View.VISIBLE);
            childViewHolder.ivFragmentWordLiveChildTeamLeftMessage1TeamLogo.setVisibility(View.GONE);
        }
    }

    /**
     * Scoring row: sets the score icon and background, then fills one message line on the chosen
     * side. That line shows the scorer's name and a number badge coloured by teamAId, and the time
     * slot shows getScore(). Logo visibility is not set here; getChildView hides the logos
     * afterwards when there is no timeout.
     */
    private void setScore(ChildViewHolder childViewHolder, GetPointEntity gEntity, int groupPosition) {
        childViewHolder.rlFragmentWordLiveChildEventRoot.setBackgroundResource(R.drawable.bg_get_score);
        childViewHolder.ivFragmentWordLiveChildEvent.setImageResource(R.drawable.ic_word_live_big_get_score);
        if ((gEntity.getTeamID() + "").equals(mParentText.get(groupPosition).getTeamAID() + "")) {
            childViewHolder.llFragmentWordLiveChildTeamRightMessage.setVisibility(View.GONE);
            childViewHolder.tvFragmentWordLiveChildTeamRightTime.setVisibility(View.GONE);
            childViewHolder.llFragmentWordLiveChildTeamLeftMessage.setVisibility(View.VISIBLE);
            childViewHolder.tvFragmentWordLiveChildTeamLeftTime.setVisibility(View.VISIBLE);
            childViewHolder.tvFragmentWordLiveChildTeamLeftTime.setText(gEntity.getScore() + "");
            childViewHolder.rlFragmentWordLiveChildTeamLeftMessage2.setVisibility(View.GONE);

            childViewHolder.tvFragmentWordLiveChildTeamLeftMessage1.setText(gEntity.getPlayerName());
            TextDrawableUtils.clearDrawables(childViewHolder.tvFragmentWordLiveChildTeamLeftMessage1);
            childViewHolder.tvFragmentWordLiveChildTeamLeftMessage1PlayerInfo.setVisibility(View.VISIBLE);
            childViewHolder.tvFragmentWordLiveChildTeamLeftMessage1PlayerInfo.setText(gEntity.getPlayerCode() + "");
            if (teamAId.equals(gEntity.getTeamID() + "")) {
                childViewHolder.tvFragmentWordLiveChildTeamLeftMessage1PlayerInfo.setBackgroundResource(R.drawable.ic_word_live_child_team_red);
            } else {
                childViewHolder.tvFragmentWordLiveChildTeamLeftMessage1PlayerInfo.setBackgroundResource(R.drawable.ic_word_live_child_team_blue);
            }

        } else {
            childViewHolder.llFragmentWordLiveChildTeamRightMessage.setVisibility(View.VISIBLE);
            childViewHolder.tvFragmentWordLiveChildTeamRightTime.setVisibility(View.VISIBLE);
            childViewHolder.llFragmentWordLiveChildTeamLeftMessage.setVisibility(View.GONE);
            childViewHolder.tvFragmentWordLiveChildTeamLeftTime.setVisibility(View.GONE);
            childViewHolder.rlFragmentWordLiveChildTeamRightMessage2.setVisibility(View.GONE);

            TextDrawableUtils.clearDrawables(childViewHolder.tvFragmentWordLiveChildTeamRightMessage1);
            childViewHolder.tvFragmentWordLiveChildTeamRightMessage1.setText(gEntity.getPlayerName());
            childViewHolder.tvFragmentWordLiveChildTeamRightTime.setText(gEntity.getScore() + "");
            childViewHolder.tvFragmentWordLiveChildTeamRightMessage1PlayerInfo.setVisibility(View.VISIBLE);
            childViewHolder.tvFragmentWordLiveChildTeamRightMessage1PlayerInfo.setText(gEntity.getPlayerCode() + "");
            if (teamAId.equals(gEntity.getTeamID() + "")) {
                childViewHolder.tvFragmentWordLiveChildTeamRightMessage1PlayerInfo.setBackgroundResource(R.drawable.ic_word_live_child_team_red);
            } else {
                childViewHolder.tvFragmentWordLiveChildTeamRightMessage1PlayerInfo.setBackgroundResource(R.drawable.ic_word_live_child_team_blue);
            }
        }
    }

    /**
     * Event rows cannot be selected or clicked as list items.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Header row views, filled through ButterKnife.bind by the matching _ViewBinding class. The
     * holder is stored as the view's tag so recycled headers skip the lookups.
     */
    static class ParentViewHolder {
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
        @BindView(R.id.rl_fragment_wordLive_parent_rootLayout)
        RelativeLayout rlFragmentWordLiveParentRootLayout;

        ParentViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Event row views for both columns and for both message rows in each. The setters switch their
     * visibility for every event, because one holder is reused across event types.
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
         * Binding throws if any annotated id is missing from the inflated child layout.
         */
        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
