/*
 * Groups the four parts of one home screen payload: a media entity, a news entity, a notification
 * entity and an untyped extra value. It has no logic of its own, and each field stays null until
 * its setter runs.
 */
package com.valsato.cva.competition.entity;

import com.valsato.cva.home.entity.HomeMediaEntity;
import com.valsato.cva.home.entity.HomeNewsEntity;
import com.valsato.cva.home.entity.HomeNotificationEntity;

public class AllHomeFragmentPlusEntity {
    private HomeMediaEntity homeMedia;

    private HomeNewsEntity homeNews;

    private HomeNotificationEntity homeNotification;

    /**
     * Declared as Object, so the compiler checks nothing about what is stored here and a reader
     * must cast it before using it.
     */
    private Object homeOthers;

    public HomeMediaEntity getHomeMedia() {
        return homeMedia;
    }

    public void setHomeMedia(HomeMediaEntity homeMedia) {
        this.homeMedia = homeMedia;
    }

    public HomeNewsEntity getHomeNews() {
        return homeNews;
    }

    public void setHomeNews(HomeNewsEntity homeNews) {
        this.homeNews = homeNews;
    }

    public HomeNotificationEntity getHomeNotification() {
        return homeNotification;
    }

    public void setHomeNotification(HomeNotificationEntity homeNotification) {
        this.homeNotification = homeNotification;
    }

    public Object getHomeOthers() {
        return homeOthers;
    }

    public void setHomeOthers(Object homeOthers) {
        this.homeOthers = homeOthers;
    }
}
