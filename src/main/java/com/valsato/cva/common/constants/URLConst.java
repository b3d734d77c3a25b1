/*
 * Gathers the HTTP endpoint addresses the app calls, split across two server paths. One serves
 * accounts, login, push settings, media, notices and discovery pages; the other serves competition
 * data such as live scores, schedules and match formats. Most entries are complete literal URLs. A
 * few are built by appending a path to COMMONURL_GUO, and URL_RELEASE_SMJ and URL_RELEASE_SMJ2 are
 * bare prefixes ending in '/' for callers to extend. The push-setting endpoints end without the
 * .do suffix the other account paths use, so they cannot be built by a common suffix rule.
 */
package com.valsato.cva.common.constants;

/**
 * URL 子目录
 */
public class URLConst {

    //正式服地址
    public static String COMMONURL_GUO = "http://apis.sportsdata.example/volleyball_cva/";
    /**
     * Same value as COMMONURL_GUO. Both base fields are non-final, so the final entries below that
     * append to COMMONURL_GUO are computed once when the class initializes. Reassigning
     * COMMONURL_GUO afterwards changes direct reads of it but not those already-built URLs.
     */
    public static String COMMONURL_XULIANG = "http://apis.sportsdata.example/volleyball_cva/";

    /**
     * Not final, so any code can reassign it at runtime; its value is shared global state for the
     * whole process.
     */
    public static String TEST = "1";

    //全局配置地址
    public static final String URL_TOKEN = "http://apis.sportsdata.example/volleyball_cva/login/getToken.do";
    /**
     * Grouped with the token URL as app-wide configuration; like its neighbours it is a full
     * address, not a path to join to a base.
     */
    public static final String URL_IMAGE_CODE = "http://apis.sportsdata.example/volleyball_cva/getvalidate.do";

    //register
    public static final String URL_YZPHONE = "http://apis.sportsdata.example/volleyball_cva/login/yzYzm.do";
    /**
     * Registration group: sits between the code-check endpoint above and the account-creation
     * endpoint below, all on the account server path.
     */
    public static final String URL_REGISTER_SENDEMAIL = "http://apis.sportsdata.example/volleyball_cva/login/sendYzm.do";
    public static final String URL_REGISTER_GO = "http://apis.sportsdata.example/volleyball_cva/login/registUser.do";

    //login
    public static final String URL_LOGIN_GO = "http://apis.sportsdata.example/volleyball_cva/login/userLogin.do";
    /**
     * Lives beside the login endpoint on the same login/ path.
     */
    public static final String URL_IMPROVE_DATA = "http://apis.sportsdata.example/volleyball_cva/login/improveData.do";

    //forget password
    public static final String URL_CHANGE_MOBILE = "http://apis.sportsdata.example/volleyball_cva/login/changPhone.do";
    /**
     * The forgot-password group mixes password recovery with the phone-change endpoint above and
     * the logout endpoint below; all share the login/ path.
     */
    public static final String URL_FIND_PWD_SENDEMAIL = "http://apis.sportsdata.example/volleyball_cva/login/getMessage.do";
    public static final String URL_FIND_PWD = "http://apis.sportsdata.example/volleyball_cva/login/forgetPasswod.do";
    public static final String URL_LOGIN_OUT = "http://apis.sportsdata.example/volleyball_cva/login/userLogout.do";

    //首页数据获取
    public static final String URL_HOME_COLOR = "http://apis.sportsdata.example/volleyball_cva/homePage/getHomeColor.do";



    /**
     * From here the competition endpoints use a separate server path from the account ones, so
     * changing one base does not move the other.
     */
    public static final String URL_MATCH_HOME_PAGE = "http://apis.sportsdata.example/volleyball_cva_competition/queryMatchNavList.do";
    public static final String URL_MATCH_HOME_PAGE_DATA = "http://apis.sportsdata.example/volleyball_cva_competition/pageHomeInfo.do";
    public static final String URL_MATCH_WORD_LIVE = "http://apis.sportsdata.example/volleyball_cva_competition/queryAliveData.do";
    /**
     * Counterpart of the live endpoint above for matches not in progress. Its path uses an
     * underscore-style name unlike its neighbours, so copy it exactly rather than deriving it.
     */
    public static final String URL_MATCH_WORD_NOT_LIVE = "http://apis.sportsdata.example/volleyball_cva_competition/game_findScoreByRoundId.do";

    /**
     * Player and team figures come from two separate endpoints on the competition path.
     */
    public static final String URL_MATCH_PLAYER_DATE = "http://apis.sportsdata.example/volleyball_cva_competition/alivePlayerScore.do";
    public static final String URL_MATCH_TEAM_DATE = "http://apis.sportsdata.example/volleyball_cva_competition/aliveTeamScoreData.do";

    /**
     * Bare prefix ending in '/'; callers append a relative path to it.
     */
    public static final String URL_RELEASE_SMJ = "http://apis.sportsdata.example/volleyball_cva/";
    /**
     * Same form as the prefix above, but aimed at a numbered host and explicit port instead of the
     * named host.
     */
    public static final String URL_RELEASE_SMJ2 = "http://203.0.113.59:8091/volleyball_cva/";

    // 绑定第三方账号
    public static final String URL_BIDN_THREE = "http://apis.sportsdata.example/volleyball_cva/login/bindThridid.do";
    // 极光推送策略
    public static final String URL_JPUSH_STRATE = "http://apis.sportsdata.example/volleyball_cva/JPushStrategySlt";
    // 极光推送更新状态
    public static final String URL_JPUSH_UPDATE = "http://apis.sportsdata.example/volleyball_cva/JPushUpdateSlt";
    // 设置 是否接收消息
    public static final String URL_SET_IS_NOT_SEND_STATUS = "http://apis.sportsdata.example/volleyball_cva/SetIsNotSendStatusSlt";
    // 第三方登录
    public static final String URL_QQLOGIN = "http://apis.sportsdata.example/volleyball_cva/login/thridLogin.do";
    // 统计用户信息
    public static final String URL_STATISTICS = "http://apis.sportsdata.example/volleyball_cva/total/getTotalRequestUrl.do";
    // 新统计
    public static final String URL_STATISTICS_NEW = "http://apis.sportsdata.example/volleyball_cva/total/getTotalRequestUrlNew.do";
    // 绑定手机号
    public static final String URL_MOBILE_BIND = "http://apis.sportsdata.example/volleyball_cva/login/bindMobile.do";
    // 注销账户
    public static final String URL_Logout = "http://apis.sportsdata.example/volleyball_cva/login/cancelAccount.do";
    // 用户反馈
    public static final String URL_FEED_BACK = "http://apis.sportsdata.example/volleyball_cva/login/userFeedback.do";
    // 修改密码
    public static final String URL_UP_PWD = "http://apis.sportsdata.example/volleyball_cva/login/changePassword.do";
    // 用户设备
    public static final String URL_EQUIPMENT = "http://apis.sportsdata.example/volleyball_cva/login/userEquipment.do";


    // 媒体库信息
    public static final String URL_MEDIA_LIBRARY = URLConst.COMMONURL_GUO + "medialibrary/queryMedialibraries.do";

    // 名单
    public static final String URL_LIST_OF_NAME = URLConst.COMMONURL_GUO + "roster/getRosterName.do";

    //图片视频列表
    public static final String URL_Photo_video = "http://apis.sportsdata.example/volleyball_cva/mediaload/queryMedialoads.do";
    //图片视频详情
    public static final String URL_Photo_video_Info = "http://apis.sportsdata.example/volleyball_cva/mediaload/queryMedialoadByMid.do";

    // 公告名单列表
    public static final String URL_LIST_OF_NOTICE = URLConst.COMMONURL_GUO + "notice/getNoticeList.do";
    // 公告名单详情
    public static final String URL_DETAILS_OF_NOTICE = URLConst.COMMONURL_GUO + "notice/toShare.do";

    // 赞助商
    public static final String URL_DISCOVER_SPONSORSES = URLConst.COMMONURL_GUO + "discover/getSponsorses.do";
    // 联赛
    public static final String URL_DISCOVER_LEAGUES = URLConst.COMMONURL_GUO + "discover/getLeagues.do";
    // 资料下载
    public static final String URL_DISCOVER_DOWNLOADS = URLConst.COMMONURL_GUO + "discover/getDownloads.do";
    // 资料下载分区
    public static final String URL_DOWNLOADS_TYPES = URLConst.COMMONURL_GUO + "discover/getDownloadsTypes.do";


    //赛程积分榜
    public static final String URL_SCHEDULE_DATA = "http://apis.sportsdata.example/volleyball_cva_competition/teamfight/findTeamfightByRaceidAndSex.do";
    /**
     * Season list lives directly on the competition path, while the schedule data endpoint above
     * sits one folder deeper.
     */
    public static final String URL_SCHEDULE_SEASON = "http://apis.sportsdata.example/volleyball_cva_competition/player_findCompetitions.do";

    //赛制
    public static final String URL_MATCH_MADE_POST = "http://apis.sportsdata.example/volleyball_cva_competition/orderMatchClassify.do";
    /**
     * The two match-format endpoints share the competition path.
     */
    public static final String URL_MATCH_MADE_ALL = "http://apis.sportsdata.example/volleyball_cva_competition/matchOrderChannel.do";

}
