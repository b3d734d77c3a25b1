/*
 * Holds one channel's home page as nine blocks, each a status flag plus a record payload, read
 * through plain getters and setters with no logic. The banner, news, notice and three media blocks
 * carry a list of records, while roster, league and data bank carry a single record. "Not empty"
 * therefore means a non-empty list in the first group and a non-null record in the second. Every
 * block declares its own nested RecordBean, so records with the same name are distinct classes
 * that must be named through their outer type. DownBean stands apart from the blocks and describes
 * one downloadable attachment.
 */
package com.valsato.cva.home.entity;

import java.util.List;

/**
 * The whole home page of one channel. Each block shows when status is 1 and its record is not
 * empty.
 */
public class HomeNewsEntity {
    /**
     * The banner block; how each entry is opened depends on its record's typeid.
     */
    private TurnPicBean turnPic;
    /**
     * The news list block; unlike the banner, its records carry the news id as an int.
     */
    private NewsBean news;
    /**
     * The notice list block, whose records have their own id and field set.
     */
    private NoticeBean notice;
    /**
     * A single-record block; hidden when its record is null.
     */
    private RosterBean roster;
    /**
     * A single-record block, like roster.
     */
    private LeagueBean league;
    /**
     * A single-record block whose record has the same fields as roster's but a separate type.
     */
    private DataBaseBean dataBase;
    private MediaLibraryBean mediaLibrary;
    /**
     * These three blocks share one type, so code that reads one reads the others; they differ only
     * in which field holds them.
     */
    private MediaLibraryBean mediaLibraryVideo;
    private MediaLibraryBean mediaLibraryMatchVideo;

    public TurnPicBean getTurnPic() {
        return turnPic;
    }

    public void setTurnPic(TurnPicBean turnPic) {
        this.turnPic = turnPic;
    }

    public NewsBean getNews() {
        return news;
    }

    public void setNews(NewsBean news) {
        this.news = news;
    }

    public NoticeBean getNotice() {
        return notice;
    }

    public void setNotice(NoticeBean notice) {
        this.notice = notice;
    }

    public RosterBean getRoster() {
        return roster;
    }

    public void setRoster(RosterBean roster) {
        this.roster = roster;
    }

    public LeagueBean getLeague() {
        return league;
    }

    public void setLeague(LeagueBean league) {
        this.league = league;
    }

    public DataBaseBean getDataBase() {
        return dataBase;
    }

    public void setDataBase(DataBaseBean dataBase) {
        this.dataBase = dataBase;
    }

    public MediaLibraryBean getMediaLibrary() {
        return mediaLibrary;
    }

    public void setMediaLibrary(MediaLibraryBean mediaLibrary) {
        this.mediaLibrary = mediaLibrary;
    }

    public MediaLibraryBean getMediaLibraryVideo() {
        return mediaLibraryVideo;
    }

    public void setMediaLibraryVideo(MediaLibraryBean mediaLibraryVideo) {
        this.mediaLibraryVideo = mediaLibraryVideo;
    }

    public MediaLibraryBean getMediaLibraryMatchVideo() {
        return mediaLibraryMatchVideo;
    }

    public void setMediaLibraryMatchVideo(MediaLibraryBean mediaLibraryMatchVideo) {
        this.mediaLibraryMatchVideo = mediaLibraryMatchVideo;
    }

    /**
     * Banner. typeid 1 = news (jumpurl = news id), 2 = web page (jumpurl = URL),
     * 3 = media (jumpurl = media id).
     */
    public static class TurnPicBean {
        /**
         * Only 1 shows the block. An unset status stays 0, so a block without a status is hidden.
         */
        private int status;
        /**
         * May be null if the block came without records; treat null the same as an empty list.
         */
        private List<RecordBean> record;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<RecordBean> getRecord() {
            // Returned as held, so changes the caller makes to the list are seen by this entity.
            return record;
        }

        public void setRecord(List<RecordBean> record) {
            this.record = record;
        }

        public static class RecordBean {
            private int typeid;
            /**
             * Always a String, even for the news and media cases, so an id such as "42" has to be
             * parsed before it can be used as a number.
             */
            private String jumpurl;
            private int newsType;
            private String picUrl;
            private String videourl;
            /**
             * A single String, so a reader holding several attachments must split it.
             */
            private String files;
            private String title;

            public int getTypeid() {
                return typeid;
            }

            public void setTypeid(int typeid) {
                this.typeid = typeid;
            }

            public String getJumpurl() {
                return jumpurl;
            }

            public void setJumpurl(String jumpurl) {
                this.jumpurl = jumpurl;
            }

            public int getNewsType() {
                return newsType;
            }

            public void setNewsType(int newsType) {
                this.newsType = newsType;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public String getVideourl() {
                return videourl;
            }

            public void setVideourl(String videourl) {
                this.videourl = videourl;
            }

            public String getFiles() {
                return files;
            }

            public void setFiles(String files) {
                this.files = files;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }

    public static class NewsBean {
        /**
         * Same show rule as the other blocks: only 1 shows the news list.
         */
        private int status;
        private List<RecordBean> record;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<RecordBean> getRecord() {
            return record;
        }

        public void setRecord(List<RecordBean> record) {
            this.record = record;
        }

        public static class RecordBean {
            /**
             * The news id is an int here, while a banner carries the same kind of id as jumpurl
             * text.
             */
            private int newsId;
            private int classid;
            private String title;
            private String referenceweb;
            /**
             * Kept as a long; this class neither formats nor converts it.
             */
            private long postTime;
            private int readNum;
            private int showmode;
            private String picUrl;
            private String videourl;
            /**
             * Same single-String shape as the banner's files.
             */
            private String files;

            public int getNewsId() {
                return newsId;
            }

            public void setNewsId(int newsId) {
                this.newsId = newsId;
            }

            public int getClassid() {
                return classid;
            }

            public void setClassid(int classid) {
                this.classid = classid;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getReferenceweb() {
                return referenceweb;
            }

            public void setReferenceweb(String referenceweb) {
                this.referenceweb = referenceweb;
            }

            public long getPostTime() {
                return postTime;
            }

            public void setPostTime(long postTime) {
                this.postTime = postTime;
            }

            public int getReadNum() {
                return readNum;
            }

            public void setReadNum(int readNum) {
                this.readNum = readNum;
            }

            public int getShowmode() {
                return showmode;
            }

            public void setShowmode(int showmode) {
                this.showmode = showmode;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public String getVideourl() {
                return videourl;
            }

            public void setVideourl(String videourl) {
                this.videourl = videourl;
            }

            public String getFiles() {
                return files;
            }

            public void setFiles(String files) {
                this.files = files;
            }
        }
    }

    public static class NoticeBean {
        /**
         * Only 1 shows the notice list.
         */
        private int status;
        private List<RecordBean> record;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<RecordBean> getRecord() {
            return record;
        }

        public void setRecord(List<RecordBean> record) {
            this.record = record;
        }

        public static class RecordBean {
            /**
             * Uses noticeid where news uses newsId, and has no classid or videourl, so notice and
             * news records can't share one handler type.
             */
            private int noticeid;
            private String title;
            private String referenceweb;
            private long postTime;
            private int readNum;
            private int showmode;
            private String picUrl;
            /**
             * Like the other files fields, one String for all attachments.
             */
            private String files;

            public int getNoticeid() {
                return noticeid;
            }

            public void setNoticeid(int noticeid) {
                this.noticeid = noticeid;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getReferenceweb() {
                return referenceweb;
            }

            public void setReferenceweb(String referenceweb) {
                this.referenceweb = referenceweb;
            }

            public long getPostTime() {
                return postTime;
            }

            public void setPostTime(long postTime) {
                this.postTime = postTime;
            }

            public int getReadNum() {
                return readNum;
            }

            public void setReadNum(int readNum) {
                this.readNum = readNum;
            }

            public int getShowmode() {
                return showmode;
            }

            public void setShowmode(int showmode) {
                this.showmode = showmode;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public String getFiles() {
                return files;
            }

            public void setFiles(String files) {
                this.files = files;
            }
        }
    }

    public static class RosterBean {
        /**
         * Only 1 shows the roster block.
         */
        private int status;
        /**
         * A single object, not a list, so an empty block is a null record.
         */
        private RecordBean record;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public RecordBean getRecord() {
            return record;
        }

        public void setRecord(RecordBean record) {
            this.record = record;
        }

        /**
         * Has the same fields as DataBaseBean.RecordBean, but the two are separate classes and
         * can't be assigned to each other.
         */
        public static class RecordBean {
            private int reid;
            private String picUrl;
            private String content;

            public int getReid() {
                return reid;
            }

            public void setReid(int reid) {
                this.reid = reid;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }

    public static class LeagueBean {
        /**
         * Only 1 shows the league block.
         */
        private int status;
        /**
         * A single record, null when the block is empty.
         */
        private RecordBean record;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public RecordBean getRecord() {
            return record;
        }

        public void setRecord(RecordBean record) {
            this.record = record;
        }

        public static class RecordBean {
            /**
             * An int id, unlike the banner's text jumpurl.
             */
            private int matchid;
            private int sex;
            private String picUrl;
            private String content;

            public int getMatchid() {
                return matchid;
            }

            public void setMatchid(int matchid) {
                this.matchid = matchid;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }

    public static class DataBaseBean {
        /**
         * Only 1 shows the data bank block.
         */
        private int status;
        /**
         * A single record, null when the block is empty.
         */
        private RecordBean record;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public RecordBean getRecord() {
            return record;
        }

        public void setRecord(RecordBean record) {
            this.record = record;
        }

        public static class RecordBean {
            private int reid;
            private String picUrl;
            private String content;

            public int getReid() {
                return reid;
            }

            public void setReid(int reid) {
                this.reid = reid;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }

    /**
     * Media blocks. type 2 and 3 are videos (cover in firstpage), others pictures
     * (mediaurl = comma list).
     */
    public static class MediaLibraryBean {
        /**
         * Only 1 shows this media block; all three media blocks follow the same rule.
         */
        private int status;
        /**
         * The list is returned by reference, so changes made by a caller affect this entity.
         */
        private List<RecordBean> record;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<RecordBean> getRecord() {
            return record;
        }

        public void setRecord(List<RecordBean> record) {
            this.record = record;
        }

        public static class RecordBean {
            /**
             * For example, a type of 2 or 3 is shown from firstpage as a video cover, and a type
             * of 1 is read as pictures from mediaurl.
             */
            private int type;
            private String firstpage;
            /**
             * For a picture record, splitting "a.jpg,b.jpg" on "," gives two pictures.
             */
            private String mediaurl;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getFirstpage() {
                return firstpage;
            }

            public void setFirstpage(String firstpage) {
                this.firstpage = firstpage;
            }

            public String getMediaurl() {
                return mediaurl;
            }

            public void setMediaurl(String mediaurl) {
                this.mediaurl = mediaurl;
            }
        }
    }

    /**
     * An attachment to download, built from a "name,path;name,path" files text.
     */
    public static class DownBean {
        /**
         * The name half of one "name,path" pair from a files text; for example,
         * "a.pdf,/up/a.pdf;b.doc,/up/b.doc" yields two DownBeans.
         */
        private String fileName;
        /**
         * If this is passed as the download url, only its last path segment names the local file;
         * for example, "/up/a.pdf" is saved as the Downloads directory + "/" + ConstantUtils.CVA +
         * "a.pdf".
         */
        private String fileUrl;
        /**
         * The types of type and id match the int and String parameters of
         * DownloadBinder.startDownload, which doesn't use them in the file name.
         */
        private int type;
        private String id;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
