/*
 * Adapter for gallery rows using the item_cav_photo layout, with a holder whose view fields
 * ButterKnife fills in its constructor. convert writes title, publisher and formatted date, then
 * shows one cover image. The cover is the first entry of the record's comma-separated mediaurl
 * list, joined to ConstantUtils.URL_Photo and loaded through ImageUtils.
 */
package com.valsato.cva.cva.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsato.cva.R;
import com.valsato.cva.common.ConstantUtils;
import com.valsato.cva.common.utils.DateUtils;
import com.valsato.cva.common.utils.ImageUtils;
import com.valsato.cva.common.utils.LOG;
import com.valsato.cva.cva.entity.CVAPhotoEntity;

import java.util.Arrays;
import java.util.List;

/**
 * 图集适配器
 */
public class CvaPhotoAdapter extends BaseQuickAdapter<CVAPhotoEntity, CvaPhotoAdapter.CvaPhotoViewHolder> {


    public CvaPhotoAdapter(List<CVAPhotoEntity> data) {
        super(R.layout.item_cav_photo, data);
    }

    @Override
    protected void convert(CvaPhotoViewHolder baseViewHolder, CVAPhotoEntity item) {
        baseViewHolder.tvTitle.setText(item.getMedianame());
        baseViewHolder.tvAuthorName.setText(item.getPublisher());

        String date = DateUtils.formatTime(item.getPublishtime());
        baseViewHolder.tvDate.setText(date);
        //第一张封面图
        String photo = item.getFirstpage();
        //装载图片的集合
        String[] strings = item.getMediaurl().split(",");
        List<String> listPhoto = Arrays.asList(strings);
        // Worked example: "a.jpg,b.jpg" splits to ["a.jpg","b.jpg"] and yields URL_Photo +
        // "a.jpg". A leading comma, as in ",b.jpg", makes the first entry empty, leaving only the
        // prefix.
        String  photoUrl = ConstantUtils.URL_Photo + listPhoto.get(0);
        LOG.d("图片" + photoUrl);
        //加载第一张图片
        ImageUtils.loadNormalImage(mContext, photoUrl, baseViewHolder.ivPhoto);

    }

    /**
     * The generic parameter of the adapter names this class, so BaseQuickAdapter hands instances
     * of it to convert.
     */
    public class CvaPhotoViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_photo)
        ImageView ivPhoto;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        @BindView(R.id.tv_author_name)
        TextView tvAuthorName;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.rl_cav_photo)
        RelativeLayout rlCavPhoto;

        public CvaPhotoViewHolder(View view) {
            super(view);
            // The bind runs right after super, so every annotated field is set before convert
            // reads it.
            ButterKnife.bind(this, view);
        }
    }
}
