package com.valsato.cva.common.utils;

import android.content.Context;

import com.alibaba.fastjson.JSON;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 读取 assets 里的 json 数组文件，转成实体列表
 */
public class ParseLocalJsonUtil {

    public static <T> List<T> getJsonList(Context context, String assetPath, Class<T> clazz) {
        try {
            InputStream is = context.getAssets().open(assetPath);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int len;
            while ((len = is.read(buf)) != -1) {
                bos.write(buf, 0, len);
            }
            is.close();
            return JSON.parseArray(bos.toString("UTF-8"), clazz);
        } catch (IOException e) {
            LOG.e("读取" + assetPath + "失败：" + e.getMessage());
            return new ArrayList<>();
        }
    }
}
