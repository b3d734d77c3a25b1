/*
 * Loads the bundled province and city JSON once per instance and answers province and city lists
 * from the parsed array. The constructor reads the whole asset into memory and parses it; a read
 * failure becomes a RuntimeException, so no instance exists without data. Each query builds fresh
 * CityEntity lists that hold only id and name.
 */
package com.valsato.cva.common.db;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valsato.cva.common.entity.CityEntity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 省市数据，来自 assets/data/city.json：省份数组，每个省份带 id、name 和它的 cities。
 */
public class CityDao {
    private static final String CITY_FILE = "data/city.json";
    private JSONArray provinces;

    public CityDao(Context context) {
        try {
            InputStream is = context.getAssets().open(CITY_FILE);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int len;
            // Copies in 4096-byte chunks until read returns -1, then decodes the whole buffer as
            // UTF-8 at once, so multi-byte characters split across chunk borders stay intact.
            while ((len = is.read(buf)) != -1) {
                bos.write(buf, 0, len);
            }
            is.close();
            provinces = JSON.parseArray(bos.toString("UTF-8"));
        } catch (IOException e) {
            throw new RuntimeException("读取" + CITY_FILE + "失败", e);
        }
    }

    /**
     * 所有省份
     */
    public List<CityEntity> getAllShen() {
        return toEntities(provinces);
    }

    /**
     * 某个省份下的城市，provinceId 为 getAllShen() 里的 id
     */
    public List<CityEntity> getAllShi(String provinceId) {
        // A linear scan that compares ids as strings; the first match wins.
        for (int i = 0; i < provinces.size(); i++) {
            JSONObject province = provinces.getJSONObject(i);
            if (province.getString("id").equals(provinceId)) {
                return toEntities(province.getJSONArray("cities"));
            }
        }
        // An unknown id gives an empty, modifiable list rather than null.
        return new ArrayList<>();
    }

    private List<CityEntity> toEntities(JSONArray array) {
        List<CityEntity> list = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            JSONObject object = array.getJSONObject(i);
            CityEntity entity = new CityEntity();
            entity.setId(object.getString("id"));
            entity.setName(object.getString("name"));
            list.add(entity);
        }
        return list;
    }
}
