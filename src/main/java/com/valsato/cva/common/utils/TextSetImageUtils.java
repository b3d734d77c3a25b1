/*
 * Turns post text into styled spans for a TextView. Each @name run becomes a clickable span
 * carrying the name. Each #图片# placeholder gets an image span and a click span holding its index
 * in the image list, but only after Glide loads that image. Image lists arrive either as
 * PostImageEntity lists or as a JSON array string, and helpers flatten them to lists of pic URLs.
 * Image spans are attached later than the mention spans, so the TextView is reset with the same
 * builder each time an image arrives.
 */
package com.valsato.cva.common.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.valsato.cva.common.entity.PostImageEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextSetImageUtils {
    // 找到所有at的规则
    private static final String atRule = "@[^,，：:。@\b#\n\\s]+";
    /**
     * Literal placeholder; the nth occurrence in the text is paired with the nth entry of the
     * image list.
     */
    private static final String pictureRule = "#图片#";


    /**
     * 设置文本图片
     *
     * @param tv
     * @param urls
     */
    public static void setTextImage(final Context context, final TextView tv, final List<PostImageEntity> urls) {
        // 创建一个 SpannableString对象
        String text = tv.getText().toString();
        // One builder is shared by the mention spans set here and by every later Glide callback,
        // so each loaded image adds to the same text.
        final SpannableStringBuilder sb = new SpannableStringBuilder(text);
        Pattern p = Pattern.compile(atRule);// 正则表达式
        Matcher m = p.matcher(text); // 操作的字符串
        Pattern pp = Pattern.compile(pictureRule);// 正则表达式
        Matcher mm = pp.matcher(text); // 操作的字符串
        int i = 0;
        // Each pass advances each matcher at most once; since every match spans at least two
        // characters, text.length() passes are enough to reach all matches of both patterns.
        for (int index = 0; index < text.length(); index++) {
            if (m.find()) {
                // 如果有at的规则
                int start = m.start();
                int end = m.end();
                // The name drops the leading @, while the span still covers it.
                String name = text.substring(start + 1, end);
                sb.setSpan(new StringUtils.AtPeopleClickableSpan(context, name), start, end,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            if (mm.find()) {
                // 如果有图片的规则
                final int start = mm.start();
                final int end = mm.end();
                // Placeholders with no image to pair are left as plain text; continue skips the
                // i++ below.
                if (urls == null || urls.size() == 0) {
                    continue;
                }
                if (i >= urls.size()) {
                    continue;
                }
                // Copies i into a final local because the callback runs later, after i has moved
                // on.
                final int currentPosition = i;
                Glide.with(context).load(StringUtils.formatImageUrl(urls.get(i).getPic())).centerCrop().into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource,
                                                GlideAnimation<? super GlideDrawable> glideAnimation) {
                        sb.setSpan(new ImageClickableSpan(currentPosition, urls), start, end,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                        // Sizes come as strings, are parsed as doubles and then truncated, so
                        // "800.5" becomes 800.
                        int imgWidth = (int) Double.parseDouble(urls.get(currentPosition).getWidth());
                        int imgHeight = (int) Double.parseDouble(urls.get(currentPosition).getHeight());
                        // Images wider than the screen less 40dp are scaled down keeping their
                        // aspect ratio; with a 960px limit, 1920x1080 becomes 960x1080/1920x960 =
                        // 960x540.
                        if (imgWidth > ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 40))
                        {
                            int newWidth = ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 40);
                            int newHeight = (int)(1.0 * imgHeight /imgWidth * newWidth);
                            imgHeight = newHeight;
                            imgWidth = newWidth;
                        }

                        // The extra 5dp is added to the drawable's height, leaving space below the
                        // image.
                        resource.setBounds(0, 0, imgWidth, imgHeight + DensityUtils.dp2px(context, 5));
                        ImageSpan span = new ImageSpan(resource);
                        sb.setSpan(span, start, end,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        // Resetting the text makes the view show a span added after the first
                        // setText.
                        tv.setText(sb);
                    }
                });


                i++;
            }
        }
        // Shows the mentions at once; images appear later as their callbacks fire.
        tv.setText(sb);
    }

    public static void setTextImageString(final Context context, TextView tv, final String urlString) {
        // Parses the string as a JSON array of PostImageEntity and hands the list on.
        List<PostImageEntity> list = JSON.parseArray(urlString, PostImageEntity.class);
        setTextImage(context, tv, list);
    }


    /**
     * 设置@的人文本高亮
     */
    public static void setAtPeopleHeightLight(final Context context, TextView tv, String text) {
        final SpannableStringBuilder sb = getAtPeopleHeightLight(context, text);
        tv.setText(sb);
    }

    /**
     * 获取@的人的高亮文本Sb
     *
     * @param text
     * @return
     */
    private static SpannableStringBuilder getAtPeopleHeightLight(Context context, String text) {
        final SpannableStringBuilder sb = new SpannableStringBuilder(text);
        Pattern p = Pattern.compile(atRule);// 正则表达式
        Matcher m = p.matcher(text); // 操作的字符串
        int i = 0;
        // As in setTextImage, text.length() rounds give every mention a chance to be found; later
        // rounds just see find() return false.
        while (i < text.length()) {
            if (m.find()) {
                // 如果有at的规则
                int start = m.start();
                int end = m.end();
                String name = text.substring(start + 1, end);
                // Unlike setTextImage, this span is inclusive at both ends.
                sb.setSpan(new StringUtils.AtPeopleClickableSpan(context, name), start, end,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            i++;
        }
        return sb;
    }

    /**
     * 将 List<PostImageEntity> 转化成 urls
     */
    public static ArrayList<String> listPostImageEntityToString(List<PostImageEntity> list) {
        ArrayList<String> strings = new ArrayList<>();
        // Keeps order one-to-one, so an index into the entity list is also an index into the
        // returned URLs.
        for (int i = 0; i < list.size(); i++) {
            strings.add(list.get(i).getPic());
        }
        return strings;
    }

    public static ArrayList<String> getImageUrls(String urlString) {
        // A string containing [ is taken as a JSON image array; anything else is treated as one
        // bare URL and wrapped in a single-entry list.
        if (urlString.contains("[")) {
            List<PostImageEntity> list = JSON.parseArray(urlString, PostImageEntity.class);
            return listPostImageEntityToString(list);
        } else {
            ArrayList<String> strings = new ArrayList<>();
            strings.add(urlString);
            return strings;
        }
    }

    /**
     * 获取 图片 的 文本，带图片点击 Span
     */
    public static SpannableStringBuilder getImageTxt(List<PostImageEntity> list) {
        // Labels the image count, e.g. three images give 图片X3; the whole label opens the first
        // image and is drawn in opaque blue (ARGB 0xff0000ff).
        String txt = "图片X" + list.size();
        SpannableStringBuilder builder = new SpannableStringBuilder(txt);
        builder.setSpan(new ImageClickableSpan(0, list), 0, txt.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(0xff0000ff), 0, txt.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }


    /**
     * 自定义 Span，点击时准备图片详情参数
     */
    public static class ImageClickableSpan extends ClickableSpan {
        /**
         * Index of the clicked image within urls.
         */
        private int currentPosition;
        private List<PostImageEntity> urls;

        public ImageClickableSpan(int currentPosition, List<PostImageEntity> urls) {
            this.currentPosition = currentPosition;
            this.urls = urls;
        }

        @Override
        public void onClick(View widget) {
            // Packs the index and the flattened pic URLs under the keys currentPosition and urls.
            Bundle bundle = new Bundle();
            bundle.putInt("currentPosition", currentPosition);
            bundle.putStringArrayList("urls", listPostImageEntityToString(urls));
        }
    }

}
