/*
 * Holds one download type as plain fields with getters and setters: an id, a display name, a sort
 * value and a status. DownLoadTypesAdapter reads only the name, which stays null until it is set.
 */
package com.valsato.cva.discover.entity;

public class DownLoadTypesEntity {
    /**
     * The numeric fields start at 0 until a setter assigns them.
     */
    private int downloadsTypeId;
    private String downloadsTypeName;
    private int downloadsTypeSort;
    private int downloadsTypeStatus;

    public int getDownloadsTypeId() {
        return downloadsTypeId;
    }

    public void setDownloadsTypeId(int downloadsTypeId) {
        this.downloadsTypeId = downloadsTypeId;
    }

    public String getDownloadsTypeName() {
        return downloadsTypeName;
    }

    public void setDownloadsTypeName(String downloadsTypeName) {
        this.downloadsTypeName = downloadsTypeName;
    }

    public int getDownloadsTypeSort() {
        return downloadsTypeSort;
    }

    public void setDownloadsTypeSort(int downloadsTypeSort) {
        this.downloadsTypeSort = downloadsTypeSort;
    }

    public int getDownloadsTypeStatus() {
        return downloadsTypeStatus;
    }

    public void setDownloadsTypeStatus(int downloadsTypeStatus) {
        this.downloadsTypeStatus = downloadsTypeStatus;
    }
}
