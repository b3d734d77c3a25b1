package com.valsato.cva.home.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A home notice row; itemType 0 = with picture, 1 = without.
 */
public class HomeNotificationEntity implements MultiItemEntity {
    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
