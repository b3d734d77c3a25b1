/*
 * Sorts TreeEntity items by section, then time, then score, each ascending, so a lower value comes
 * first. Each key comes from the first non-null sub-entity in a fixed order. Section checks St,
 * To, t, P, then Ge, while time and score check Ge first, then St, To, t, P.
 */
package com.valsato.cva.competition;

import com.valsato.cva.competition.entity.TreeEntity;

import java.util.Comparator;

public class WordLiveComparator implements Comparator<TreeEntity> {

    @Override
    public int compare(TreeEntity o1, TreeEntity o2) {

        int section1 = getItemSection(o1);
        int section2 = getItemSection(o2);
        int time1 = getItemTime(o1);
        int time2 = getItemTime(o2);

        if (section1 == section2) {
            if (time1 == time2) {
                return getItemScore(o1) - getItemScore(o2);
            } else {
                return time1 - time2;
            }
        } else {
            return section1 - section2;
        }
    }

    private int getItemSection(TreeEntity entity) {
        // A null entity, or one with no sub-entity set, falls into section 1.
        if (entity == null) {
            return 1;
        } else if (entity.getStEntity() != null) {
            return entity.getStEntity().getSection();
        } else if (entity.getToEntity() != null) {
            return entity.getToEntity().getSection();
        } else if (entity.gettEntity() != null) {
            return entity.gettEntity().getSection();
        } else if (entity.getPentity() != null) {
            return entity.getPentity().getSection();
        } else if (entity.getGeEntity() != null) {
            return entity.getGeEntity().getSection();
        }
        return 1;
    }

    /**
     * An entity with no sub-entity scores 0.
     */
    private int getItemScore(TreeEntity entity) {
        if (entity.getGeEntity() != null) {
            return entity.getGeEntity().getScore();
        } else if (entity.getStEntity() != null) {
            return entity.getStEntity().getScore();
        } else if (entity.getToEntity() != null) {
            return entity.getToEntity().getScore();
        } else if (entity.gettEntity() != null) {
            return entity.gettEntity().getScore();
        } else if (entity.getPentity() != null) {
            return entity.getPentity().getScore();
        } else {
            return 0;
        }
    }

    /**
     * Time strings are parsed as ints, and a non-numeric string throws NumberFormatException. The
     * To entity supplies getCurrentTime instead of getDataTime. With no sub-entity, time is 0.
     */
    private int getItemTime(TreeEntity entity) {
        if (entity.getGeEntity() != null) {
            return Integer.parseInt(entity.getGeEntity().getDataTime());
        } else if (entity.getStEntity() != null) {
            return Integer.parseInt(entity.getStEntity().getDataTime());
        } else if (entity.getToEntity() != null) {
            return Integer.parseInt(entity.getToEntity().getCurrentTime());
        } else if (entity.gettEntity() != null) {
            return Integer.parseInt(entity.gettEntity().getDataTime());
        } else if (entity.getPentity() != null) {
            return Integer.parseInt(entity.getPentity().getDataTime());
        } else {
            return 0;
        }
    }
}
