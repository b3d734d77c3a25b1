/*
 * Binds each media record into a row of the item_cav_video layout, filling title, publisher and
 * formatted publish time, and loading a thumbnail with Glide. The thumbnail address is a fixed
 * host prefix plus the record's firstpage value. The rl_vider container is registered as a child
 * click target, so the hosting screen gets row taps through BaseQuickAdapter's child-click
 * callback rather than its item-click callback.
 */
package com.valsato.cva.cva.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsato.cva.R;
import com.valsato.cva.common.utils.DateUtils;
import com.valsato.cva.common.utils.LOG;
import com.valsato.cva.cva.entity.CVAPhotoEntity;

import java.util.Arrays;
import java.util.List;

/**
 * 媒体库适配器
 */
public class CVAVideoAdapter extends BaseQuickAdapter<CVAPhotoEntity, BaseViewHolder> {

    public CVAVideoAdapter(List<CVAPhotoEntity> data) {
        super(R.layout.item_cav_video, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CVAPhotoEntity item) {
        ImageView iv = baseViewHolder.getView(R.id.iv_vider);
        RelativeLayout rl = baseViewHolder.getView(R.id.rl_cav_vider);
        TextView tv = baseViewHolder.getView(R.id.tv_cav_vider);
        TextView tvAuthorName = baseViewHolder.getView(R.id.tv_author_name);
        TextView tvAuthorTime = baseViewHolder.getView(R.id.tv_author_time);
        // This must run on every bind because holders are recycled; the id passed here is what the
        // child-click listener receives.
        baseViewHolder.addOnClickListener(R.id.rl_vider);
        tv.setText(item.getMedianame());
        tvAuthorName.setText(item.getPublisher());
        tvAuthorTime.setText(DateUtils.formatTime(item.getPublishtime()));
        String video = item.getFirstpage();
        // firstpage must be non-null for this adapter, since it is split before any check.
        String[] strings = video.split(",");
        List<String> listVideo = Arrays.asList(strings);
        // The whole firstpage string is appended unchanged, e.g. "v/1.jpg" becomes the host prefix
        // followed by "v/1.jpg".
        String  VideoUrl = "http://cva.res.example/" + video;
        LOG.d("图片" + VideoUrl);
        // The placeholder shows until the load finishes, and dontAnimate stops a fade when a
        // recycled row switches images.
        Glide.with(mContext)
                .load(VideoUrl)
                .placeholder(R.drawable.icon_default_media)
                .dontAnimate()
                .into(iv);
    }
}
