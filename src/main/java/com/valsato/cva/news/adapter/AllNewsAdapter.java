/*
 * Binds a list of NewsEntity items to recycled rows of one layout and opens NewsDetailsActivity
 * when a row is tapped. setMlist stores the list and triggers a redraw, after which the list view
 * calls getCount and getView for each visible position. getView picks the row's look from showmode
 * and classid, and fills in the title, source, date and read count. It also attaches a click
 * handler that launches the detail screen and bumps the count shown on that row.
 */
package com.valsato.cva.news.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valsato.cva.R;
import com.valsato.cva.common.utils.ImageUtils;
import com.valsato.cva.common.utils.StringUtils;
import com.valsato.cva.home.activity.NewsDetailsActivity;
import com.valsato.cva.news.entity.NewsEntity;

import java.util.List;

public class AllNewsAdapter extends BaseAdapter {
    private Context context;
    private List<NewsEntity> mlist;
    final int TYPE_1 = 0;
    final int TYPE_2 = 1;

    public AllNewsAdapter(Context context) {
        this.context = context;
    }
    public List<NewsEntity> getMlist() {
        return mlist;
    }
    /**
     * Stores the caller's list itself, not a copy; notifyDataSetChanged makes the attached list
     * view rebind its rows.
     */
    public void setMlist(List<NewsEntity> mlist) {
        this.mlist = mlist;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mlist.isEmpty() ? 0 : mlist.size();
    }

    @Override
    public Object getItem(int i) {
        return mlist.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position, not newsId.
        return i;
    }
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        SingleLeftPicHolder singleLeftPicHolder;
        // With no view to recycle, the layout is inflated and its children looked up once, then
        // cached in the view's tag so reused rows skip findViewById.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_leftpic_news, null);
            singleLeftPicHolder = new SingleLeftPicHolder();
            singleLeftPicHolder.item_single_show_pic = view.findViewById(R.id.item_single_show_pic);
            singleLeftPicHolder.item_single_title_txt = view.findViewById(R.id.item_single_title_txt);
            singleLeftPicHolder.item_single_comment_from = view.findViewById(R.id.item_single_comment_from);
            singleLeftPicHolder.item_single_read_num = view.findViewById(R.id.item_single_read_num);
            singleLeftPicHolder.rela_background_video = view.findViewById(R.id.rela_background_video);
            singleLeftPicHolder.img_video = view.findViewById(R.id.img_video);
            singleLeftPicHolder.item_frame = view.findViewById(R.id.item_frame);
            singleLeftPicHolder.item_view = view.findViewById(R.id.item_view);
            singleLeftPicHolder.rootView = view.findViewById(R.id.rootView);
            view.setTag(singleLeftPicHolder);
        }else {
            singleLeftPicHolder = (SingleLeftPicHolder) view.getTag();
        }
        // Rows are recycled, so visibilities are set explicitly in each branch, or a row would
        // keep the look of the news it showed before; showmode 2 hides the picture, its frame and
        // item_view.
        if (mlist.get(position).getShowmode() == 2) {
            singleLeftPicHolder.item_frame.setVisibility(View.GONE);
            singleLeftPicHolder.item_view.setVisibility(View.GONE);
            singleLeftPicHolder.item_single_show_pic.setVisibility(View.GONE);
        }else {
            // classid 1 hides the video overlay and its icon; any other value shows them.
            if(mlist.get(position).getClassid()==1){//动态
                singleLeftPicHolder.img_video.setVisibility(View.GONE);
                singleLeftPicHolder.rela_background_video.setVisibility(View.GONE);
            }else {//视频
                singleLeftPicHolder.img_video.setVisibility(View.VISIBLE);
                singleLeftPicHolder.rela_background_video.setVisibility(View.VISIBLE);
            }
            singleLeftPicHolder.item_frame.setVisibility(View.VISIBLE);
            singleLeftPicHolder.item_view.setVisibility(View.VISIBLE);
            singleLeftPicHolder.item_single_show_pic.setVisibility(View.VISIBLE);
            ImageUtils.load_720_360_Image(context, mlist.get(position).getPicUrl(), singleLeftPicHolder.item_single_show_pic);
        }
        singleLeftPicHolder.item_single_title_txt.setText(mlist.get(position).getTitle());
        singleLeftPicHolder.item_single_comment_from.setText(mlist.get(position).getReferenceweb() + " | " + StringUtils.getYearMonth(mlist.get(position).getPostTime()));
        // The click handler strips off this fixed two-character prefix 阅读 to get the count back.
        singleLeftPicHolder.item_single_read_num.setText("阅读" + mlist.get(position).getReadNum());

        // Captured as finals so the listener reads this row's holder and position.
        final SingleLeftPicHolder finalSingleLeftPicHolder = singleLeftPicHolder;
        singleLeftPicHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // substring(2) removes that prefix: a label of 阅读15 gives 15, so newReadNum is 16.
                String oldReadNum = finalSingleLeftPicHolder.item_single_read_num.getText().toString().substring(2);
                int newReadNum = Integer.parseInt(oldReadNum) + 1;

                Intent intent = new Intent(context, NewsDetailsActivity.class);
                // The extras carry the entity's id, classid as type, video URL, picture URL as
                // videoPic, files and a fixed stateId of 1.
                intent.putExtra("newsId",mlist.get(position).getNewsId());
                intent.putExtra("type",mlist.get(position).getClassid());
                intent.putExtra("videourl",mlist.get(position).getVideourl());
                intent.putExtra("videoPic",mlist.get(position).getPicUrl());
                intent.putExtra("files",mlist.get(position).getFiles());
                intent.putExtra("stateId",1);
                context.startActivity(intent);
                // Only the label changes; the entity's readNum is not written, so a later rebind
                // of this row shows the entity's value.
                finalSingleLeftPicHolder.item_single_read_num.setText("阅读" + newReadNum);
            }
        });
        return view;
    }
    class NoPicHolder {
        private TextView item_nopic_title_txt;
        private TextView item_nopic_comment_from;
    }
    /**
     * Holds one row's child views, reached through the row's tag.
     */
    class SingleLeftPicHolder {
        private RelativeLayout rela_background_video;
        private ImageView item_single_show_pic;
        private ImageView img_video;
        private TextView item_single_title_txt;
        private TextView item_single_comment_from;
        private TextView item_single_read_num;
        private FrameLayout item_frame;
        private View item_view;
        private LinearLayout rootView;
    }

}
