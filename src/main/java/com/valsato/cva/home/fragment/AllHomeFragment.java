/*
 * Shows one category's home page as a pull-to-refresh scroll view of sections: a picture carousel,
 * news, notices, three single-record cards (roster, league, data bank) and three horizontal media
 * lists. initData creates an empty adapter for each list section, then asks AllHomePresenter for
 * the page data for typeId; a pull-down repeats that request. The presenter answers through
 * getHomeAssemblySuccess or getHomeAssemblyError. The success path sets each section's visibility
 * from its status flag and records, and stores the records in fields that the click handlers later
 * read to build the extras for detail and list screens.
 */
package com.valsato.cva.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valsato.cva.R;
import com.valsato.cva.announcement.activity.AnnoucementDetailsActivity;
import com.valsato.cva.announcement.adapter.AnnouncementAdapter;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.pulltorefresh.PullToRefreshBase;
import com.valsato.cva.common.pulltorefresh.PullToRefreshScrollView;
import com.valsato.cva.common.ui.fragment.BaseLazyFragment;
import com.valsato.cva.common.ui.view.searchhistory.view.SearchActivity;
import com.valsato.cva.common.utils.ImageUtils;
import com.valsato.cva.common.utils.IntentUtils;
import com.valsato.cva.common.utils.LOG;
import com.valsato.cva.common.utils.LodDialogClass;
import com.valsato.cva.common.utils.PullfreshIndicator;
import com.valsato.cva.common.utils.StringUtils;
import com.valsato.cva.common.utils.ToastUtils;
import com.valsato.cva.home.activity.AdvertisActivityH5;
import com.valsato.cva.home.activity.AnnouncementListActivity;
import com.valsato.cva.home.activity.DataBankActivity;
import com.valsato.cva.home.activity.HomeOthersListActivity;
import com.valsato.cva.home.activity.LeagueCorrelationActivity;
import com.valsato.cva.home.activity.MediaBankActivity;
import com.valsato.cva.home.activity.MediaPictureDetailActivity;
import com.valsato.cva.home.activity.NewsDetailsActivity;
import com.valsato.cva.home.activity.NewsListActivity;
import com.valsato.cva.home.adapter.HomeMediaAdapter;
import com.valsato.cva.home.adapter.HomeNewsAdapter;
import com.valsato.cva.home.contract.AllHomeContract;
import com.valsato.cva.home.entity.HomeNewsEntity;
import com.valsato.cva.home.model.AllHomeModel;
import com.valsato.cva.home.presenter.AllHomePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the View side of AllHomeContract: the presenter calls back into it, and it holds no
 * loading logic of its own beyond starting requests. Every section follows one rule: it is visible
 * only when its status is 1 and it has content.
 */
public class AllHomeFragment extends BaseLazyFragment implements AllHomeContract.View {

    @BindView(R.id.item_viewpager_news)
    ConvenientBanner NewsItemViewpagerNews;
    @BindView(R.id.view_news)
    View NewsViewNews;
    @BindView(R.id.recy_home_news)
    RecyclerView NewsRecyHomeNews;
    @BindView(R.id.rela_home_news)
    RelativeLayout NewsRelaHomeNews;

    @BindView(R.id.lin_home_news)
    LinearLayout NewsLinHomeNews;
    @BindView(R.id.recy_home_notification)
    RecyclerView NewsRecyHomeNotification;
    @BindView(R.id.rela_home_notification)
    RelativeLayout NewsRelaHomeNotification;
    @BindView(R.id.home_notification)
    View NewsHomeNotification;
    @BindView(R.id.lin_home_notification)
    LinearLayout NewsLinHomeNotification;
    @BindView(R.id.img_others_pic)
    ImageView NewsImgOthersPic;
    @BindView(R.id.txt_others)
    TextView NewsTxtOthers;
    @BindView(R.id.txt_home_others)
    TextView TxtHomeOthers;
    @BindView(R.id.home_others)
    View NewsHomeOthers;
    @BindView(R.id.rela_home_others)
    RelativeLayout NewsRelaHomeOthers;
    @BindView(R.id.lin_home_others)
    LinearLayout NewsLinHomeOthers;
    @BindView(R.id.recy_home_media)
    RecyclerView NewsRecyHomeMedia;
    @BindView(R.id.txt_home_media)
    TextView NewsTxtHomeMedia;
    @BindView(R.id.home_media)
    View NewsHomeMedia;
    @BindView(R.id.rela_home_media)
    RelativeLayout NewsRelaHomeMedia;
    @BindView(R.id.lin_home_media)
    LinearLayout NewsLinHomeMedia;
    @BindView(R.id.recy_home_media_video)
    RecyclerView NewsRecyHomeMediaVideo;
    @BindView(R.id.lin_home_media_video)
    LinearLayout NewsLinHomeMediaVideo;
    @BindView(R.id.recy_home_match_video)
    RecyclerView NewsRecyHomeMatchVideo;
    @BindView(R.id.lin_home_match_video)
    LinearLayout NewsLinHomeMatchVideo;
    @BindView(R.id.img_league_pic)
    ImageView ImgLeaguePic;
    @BindView(R.id.txt_league)
    TextView TxtLeague;
    @BindView(R.id.txt_home_league)
    TextView TxtHomeLeague;
    @BindView(R.id.home_league)
    View HomeLeague;
    @BindView(R.id.rela_home_league)
    RelativeLayout RelaHomeLeague;
    @BindView(R.id.lin_home_league)
    LinearLayout LinHomeLeague;
    @BindView(R.id.img_databank_pic)
    ImageView ImgDatabankPic;
    @BindView(R.id.txt_databank)
    TextView TxtDatabank;
    @BindView(R.id.txt_home_databank)
    TextView TxtHomeDatabank;
    @BindView(R.id.home_databank)
    View HomeDatabank;
    @BindView(R.id.rela_home_databank)
    RelativeLayout RelaHomeDatabank;
    @BindView(R.id.lin_home_databank)
    LinearLayout LinHomeDatabank;
    @BindView(R.id.scrollView)
    PullToRefreshScrollView NewsScrollView;
    @BindView(R.id.searchView)
    RelativeLayout NewsSearchView;
    @BindView(R.id.txt_home_notification)
    TextView NewsTxtHomeNotification;
    @BindView(R.id.ac_title_search_icon)
    ImageView NewsAcTitleSearchIcon;

    Unbinder unbinder;

    /**
     * Created once in initData and shared by the first load and by every pull-down refresh.
     */
    private AllHomePresenter allHomePresenter;
    private Context context;
    /**
     * Holds the carousel records from the latest successful load; the carousel click listener uses
     * the clicked position as an index into this list.
     */
    private List<HomeNewsEntity.TurnPicBean.RecordBean> mcarousel_list;

    /**
     * These lists start empty so the adapters have something to hold before the first response.
     * getHomeAssemblySuccess then replaces each one with the server's list, so the item click
     * handlers always index the list from the latest load.
     */
    private List<HomeNewsEntity.NewsBean.RecordBean> homeNewsEntityList;
    private List<HomeNewsEntity.NoticeBean.RecordBean> homeNotificationEntityList;
    private List<HomeNewsEntity.MediaLibraryBean.RecordBean> homeMediaEntityList;
    private List<HomeNewsEntity.MediaLibraryBean.RecordBean> homeMediaVideoEntityList;
    private List<HomeNewsEntity.MediaLibraryBean.RecordBean> homeMatchVideoEntityList;
    /**
     * Single records behind the roster, league and data-bank cards; the league record also
     * supplies matchId and sex when its card is clicked.
     */
    private HomeNewsEntity.RosterBean.RecordBean RosterrecordBean;
    private HomeNewsEntity.LeagueBean.RecordBean LeaguerecordBean;
    private HomeNewsEntity.DataBaseBean.RecordBean DataBaserecordBean;

    private HomeNewsAdapter homeNewsAdapter;
    private AnnouncementAdapter mAnnouncementAdapter;
    private HomeMediaAdapter homeMediaAdapter;
    private HomeMediaAdapter homeMediaVideoAdapter;
    private HomeMediaAdapter homeMatchVideoAdapter;
    /**
     * Read from the fragment arguments in onCreate. typeId picks which category the presenter
     * loads, and typeName is the prefix of the title passed to MediaBankActivity.
     */
    private int typeId;
    private String typeName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context is captured once here, and the banner holders, image loading and intents all
        // use it.
        context = getActivity();
        Bundle arguments = getArguments();
        // When there are no arguments, typeId stays 0 and typeName stays null.
        if(arguments!=null){
            typeId = arguments.getInt("typeId");
            typeName = arguments.getString("typeName");
        }
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null root means the layout parameters on the root of fragment_allhome
        // are not applied against a parent here.
        return inflater.inflate(R.layout.fragment_allhome, null);
    }

    @Override
    protected void initData() {
        // Sets up the refresh indicator before the first load; the refresh listener calls the same
        // setup again on every pull.
        PullfreshIndicator.initIndicator(NewsScrollView, false, context);
        LOG.d("新闻typeId==================" + typeId);
        //设置新闻适配器
        homeNewsEntityList = new ArrayList<>();
        homeNewsAdapter = new HomeNewsAdapter(homeNewsEntityList);
        NewsRecyHomeNews.setAdapter(homeNewsAdapter);
        // Turning off vertical scrolling on the news list leaves vertical scrolling to the outer
        // PullToRefreshScrollView, so the list lays out in full inside the page.
        NewsRecyHomeNews.setLayoutManager(new LinearLayoutManager(getActivity()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter is attached with setAdapter and also with bindToRecyclerView, which gives
        // the adapter a reference to its RecyclerView.
        homeNewsAdapter.bindToRecyclerView(NewsRecyHomeNews);

        //设置通知的适配器
        homeNotificationEntityList = new ArrayList<>();
        mAnnouncementAdapter = new AnnouncementAdapter(homeNotificationEntityList);
        NewsRecyHomeNotification.setLayoutManager(new LinearLayoutManager(getActivity()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        NewsRecyHomeNotification.setAdapter(mAnnouncementAdapter);
        mAnnouncementAdapter.bindToRecyclerView(NewsRecyHomeNotification);

        // 设置媒体库的适配器
        homeMediaEntityList = new ArrayList<>();
        homeMediaAdapter = new HomeMediaAdapter(homeMediaEntityList);
        // The media, video and match-video sections each use their own HomeMediaAdapter in a
        // horizontal row. They differ only in which response list they show and which videoType
        // their clicks send.
        NewsRecyHomeMedia.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        NewsRecyHomeMedia.setAdapter(homeMediaAdapter);
        homeMediaAdapter.bindToRecyclerView(NewsRecyHomeMedia);

        homeMediaVideoEntityList = new ArrayList<>();
        homeMediaVideoAdapter = new HomeMediaAdapter(homeMediaVideoEntityList);
        NewsRecyHomeMediaVideo.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        NewsRecyHomeMediaVideo.setAdapter(homeMediaVideoAdapter);
        homeMediaVideoAdapter.bindToRecyclerView(NewsRecyHomeMediaVideo);

        homeMatchVideoEntityList = new ArrayList<>();
        homeMatchVideoAdapter = new HomeMediaAdapter(homeMatchVideoEntityList);
        NewsRecyHomeMatchVideo.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        NewsRecyHomeMatchVideo.setAdapter(homeMatchVideoAdapter);
        homeMatchVideoAdapter.bindToRecyclerView(NewsRecyHomeMatchVideo);
        // The presenter is created after every adapter exists, because the success callback from
        // the request that follows calls setMlist on them.
        allHomePresenter = new AllHomePresenter(this,new AllHomeModel());

        //第一次加载
        allHomePresenter.getHomeAssembly(typeId);
        LOG.d("加载fragment -==========================");

    }

    /**
     * Registers the handlers for the carousel, the refresh gestures and every adapter item; the
     * adapters must already exist, as created in initData.
     */
    @Override
    protected void bindListener() {

        //轮播图监听
        NewsItemViewpagerNews.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The carousel record's typeid chooses the target screen: 1 opens a news detail, 2
                // opens a web page, 3 opens a media picture detail, and any other value does
                // nothing.
                if (mcarousel_list.get(position).getTypeid() == 1) {
                    Intent intent = new Intent(context, NewsDetailsActivity.class);
                    // For typeid 1, jumpurl holds the news id as text and is parsed to an int; for
                    // example "57" becomes 57. A value that is not numeric makes Integer.parseInt
                    // throw NumberFormatException.
                    intent.putExtra("newsId", Integer.parseInt(mcarousel_list.get(position).getJumpurl()));
                    intent.putExtra("type", mcarousel_list.get(position).getNewsType());
                    intent.putExtra("videoPic", mcarousel_list.get(position).getPicUrl());
                    intent.putExtra("videourl", mcarousel_list.get(position).getVideourl());
                    intent.putExtra("files",mcarousel_list.get(position).getFiles());
                    intent.putExtra("stateId",1);
                    startActivity(intent);
                } else if (mcarousel_list.get(position).getTypeid() == 2) {
                    // For typeid 2, jumpurl is passed through as text to AdvertisActivityH5 under
                    // URL_Advertis and is not parsed.
                    Intent intent = new Intent(context, AdvertisActivityH5.class);
                    intent.putExtra("URL_Advertis", mcarousel_list.get(position).getJumpurl());
                    intent.putExtra("files",mcarousel_list.get(position).getFiles());
                    startActivity(intent);
                } else if (mcarousel_list.get(position).getTypeid() == 3) {
                    // For typeid 3, jumpurl is parsed as the media id sent as mid, so it must also
                    // be numeric.
                    Intent intent2 = new Intent(context, MediaPictureDetailActivity.class);
                    intent2.putExtra("mid", Integer.parseInt(mcarousel_list.get(position).getJumpurl()));
                    startActivity(intent2);
                }

            }
        });

        //下拉刷新
        NewsScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            // A pull-down resets the indicator and requests the whole page again for the same
            // typeId; the success callback then rebuilds every section.
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                PullfreshIndicator.initIndicator(NewsScrollView, false, context);
                //重新刷新数据
                allHomePresenter.getHomeAssembly(typeId);
            }

            //上拉刷新
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // A pull-up only resets the indicator and loads nothing more.
                PullfreshIndicator.initIndicator(NewsScrollView, false, context);
            }
        });

        // Tapping any item in the general media row opens the media bank for the category as a
        // whole, not the item that was tapped; position is not used.
        homeMediaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("typeId",typeId);
                bundle.putString("typeName",typeName+"媒体库");
                IntentUtils.sysStartActivity(getActivity(), MediaBankActivity.class,bundle);
            }
        });
        // The video row opens the same media bank with videoType 1, and the match-video row below
        // sends videoType 2. These match the values used by the section-header clicks in
        // onViewClicked.
        homeMediaVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("typeId",typeId);
                bundle.putInt("videoType",1);
                bundle.putString("typeName",typeName+"媒体库");
                IntentUtils.sysStartActivity(getActivity(), MediaBankActivity.class,bundle);
            }
        });
        homeMatchVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("typeId",typeId);
                bundle.putInt("videoType",2);
                bundle.putString("typeName",typeName+"媒体库");
                IntentUtils.sysStartActivity(getActivity(), MediaBankActivity.class,bundle);
            }
        });

        // Opens the tapped news item, reading its data from homeNewsEntityList, which the latest
        // load replaced.
        homeNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TextView item_single_read_num = view.findViewById(R.id.item_single_read_num);
                Intent intent = new Intent(context, NewsDetailsActivity.class);
                intent.putExtra("newsId", homeNewsEntityList.get(position).getNewsId());
                intent.putExtra("type", homeNewsEntityList.get(position).getClassid());
                intent.putExtra("videourl", homeNewsEntityList.get(position).getVideourl());
                intent.putExtra("videoPic", homeNewsEntityList.get(position).getPicUrl());
                intent.putExtra( "files",homeNewsEntityList.get(position).getFiles());
                intent.putExtra("stateId",1);
                startActivity(intent);
                // Updates the read count shown on the tapped row without reloading. substring(2)
                // drops the two-character prefix, and the number is raised by one: "阅读12" becomes
                // "阅读13". The text must begin with exactly those two characters followed by an
                // integer, or parseInt throws.
                item_single_read_num.setText("阅读" + (Integer.parseInt(item_single_read_num.getText().toString().substring(2)) + 1));


            }
        });

        mAnnouncementAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The read count is updated the same way as for news: the two-character prefix is
                // dropped, the number is incremented, and the result is written back to the
                // visible row only.
                TextView item_announcement_read_num = view.findViewById(R.id.item_announcement_read_num);
                Bundle bundle3 = new Bundle();
                bundle3.putInt("noticeid", homeNotificationEntityList.get(position).getNoticeid());
                bundle3.putString("files", homeNotificationEntityList.get(position).getFiles());
                // Only the notice id and its files go to the detail screen, through a Bundle.
                IntentUtils.sysStartActivity(context, AnnoucementDetailsActivity.class, bundle3);
                //刷新显示阅读数量
                item_announcement_read_num.setText("阅读" + (Integer.parseInt(item_announcement_read_num.getText().toString().substring(2)) + 1));
            }
        });
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Returns early when the response carries no data. Otherwise it pulls a HomeNewsEntity and
     * updates each section in turn, showing or hiding its container and refilling its adapter or
     * card.
     */
    @Override
    public void getHomeAssemblySuccess(ResponseBean responseBean) {
        if (responseBean.getData() == null) {
            return;
        }
        // The getTurnPic, getNews and similar calls that follow are dereferenced without checks,
        // so the entity is expected to contain every section object, each with a status.
        HomeNewsEntity homeNewsEntity = responseBean.pullData();
        LOG.d("首页数据===============" + responseBean.getData());

        //轮播图
        if (homeNewsEntity.getTurnPic().getStatus() == 1) {
            // Status 1 shows the carousel; any other status hides it with GONE.
            NewsItemViewpagerNews.setVisibility(View.VISIBLE);
            mcarousel_list = new ArrayList<>();
            // mcarousel_list is replaced with the response list, so a later carousel click uses
            // the same data that the pages were built from.
            mcarousel_list = homeNewsEntity.getTurnPic().getRecord();
            // The creator returns a new LocalImageHolderView on each call, and each holder
            // inflates its own banner view. startTurning(5000) advances the pages every 5000 ms.
            NewsItemViewpagerNews.setPages(
                    new CBViewHolderCreator<LocalImageHolderView>() {
                        @Override
                        public LocalImageHolderView createHolder() {
                            return new LocalImageHolderView();
                        }
                    }, mcarousel_list)
                    //自定义指示器图片
                    .setPageIndicator(new int[]{R.drawable.banner_white, R.drawable.banner_red})
                    //设置指示器位置（左、中、右）
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                    .startTurning(5000);
        } else {
            NewsItemViewpagerNews.setVisibility(View.GONE);
        }

        //新闻
        if (homeNewsEntity.getNews().getStatus() == 1) {
            // The field is reassigned before the emptiness check, so the news click handler reads
            // this list even while the section is hidden.
            homeNewsEntityList = homeNewsEntity.getNews().getRecord();
            if (homeNewsEntityList == null || homeNewsEntityList.size() == 0) {
                NewsLinHomeNews.setVisibility(View.GONE);
            } else {
                NewsLinHomeNews.setVisibility(View.VISIBLE);
                homeNewsAdapter.setMlist(homeNewsEntityList);
            }
        } else {
            NewsLinHomeNews.setVisibility(View.GONE);
        }


        //通知公告
        if (homeNewsEntity.getNotice().getStatus() == 1) {
            // Notices follow the same status, null and empty rule as news.
            homeNotificationEntityList = homeNewsEntity.getNotice().getRecord();
            if (homeNotificationEntityList == null || homeNotificationEntityList.size() == 0) {
                NewsLinHomeNotification.setVisibility(View.GONE);
            } else {
                NewsLinHomeNotification.setVisibility(View.VISIBLE);
                mAnnouncementAdapter.setMlist(homeNotificationEntityList);
            }
        } else {
            NewsLinHomeNotification.setVisibility(View.GONE);
        }

        //名录推荐
        if (homeNewsEntity.getRoster().getStatus() == 1) {
            // The roster card is a single record, and a reid of 0 means there is nothing to show.
            // When shown, the image URL is first passed through StringUtils.formatImageUrl before
            // loading.
            RosterrecordBean = homeNewsEntity.getRoster().getRecord();
            if (RosterrecordBean == null||RosterrecordBean.getReid() == 0) {
                NewsLinHomeOthers.setVisibility(View.GONE);
            } else {
                NewsLinHomeOthers.setVisibility(View.VISIBLE);
                ImageUtils.load_720_360_Image(context, StringUtils.formatImageUrl(RosterrecordBean.getPicUrl()), NewsImgOthersPic);
                NewsTxtOthers.setText(RosterrecordBean.getContent());
            }
        } else {
            NewsLinHomeOthers.setVisibility(View.GONE);
        }

        //联赛相关
        if (homeNewsEntity.getLeague().getStatus() == 1) {
            // The league card hides when its record is null or matchid is 0. The record stays in
            // the field for the league click in onViewClicked.
            LeaguerecordBean = homeNewsEntity.getLeague().getRecord();
            if (LeaguerecordBean == null || LeaguerecordBean.getMatchid() == 0) {
                LinHomeLeague.setVisibility(View.GONE);
            } else {
                LinHomeLeague.setVisibility(View.VISIBLE);
                ImageUtils.load_720_360_Image(context, StringUtils.formatImageUrl(LeaguerecordBean.getPicUrl()), ImgLeaguePic);
                TxtLeague.setText(LeaguerecordBean.getContent());

            }
        } else {
            LinHomeLeague.setVisibility(View.GONE);
        }

        // The data-bank card uses the same single-record rule as the roster card, keyed on reid.
        if (homeNewsEntity.getDataBase().getStatus() == 1) {
            DataBaserecordBean = homeNewsEntity.getDataBase().getRecord();
            if (DataBaserecordBean == null||DataBaserecordBean.getReid() == 0) {
                LinHomeDatabank.setVisibility(View.GONE);
            } else {
                LinHomeDatabank.setVisibility(View.VISIBLE);
                ImageUtils.load_720_360_Image(context, StringUtils.formatImageUrl(DataBaserecordBean.getPicUrl()), ImgDatabankPic);
                TxtDatabank.setText(DataBaserecordBean.getContent());

            }
        } else {
            LinHomeDatabank.setVisibility(View.GONE);
        }


        // 赛况回顾
        if (homeNewsEntity.getMediaLibrary().getStatus() == 1) {
            // The three horizontal media lists each apply the status, null and empty rule to their
            // own container and adapter.
            homeMediaEntityList = homeNewsEntity.getMediaLibrary().getRecord();
            if (homeMediaEntityList == null || homeMediaEntityList.size() == 0) {
                NewsLinHomeMedia.setVisibility(View.GONE);
            } else {
                NewsLinHomeMedia.setVisibility(View.VISIBLE);
                homeMediaAdapter.setMlist(homeMediaEntityList);
            }
        } else {
            NewsLinHomeMedia.setVisibility(View.GONE);
        }

        // 视频新闻
        if (homeNewsEntity.getMediaLibraryVideo().getStatus() == 1) {
            // These records fill the video row, whose clicks send videoType 1.
            homeMediaVideoEntityList = homeNewsEntity.getMediaLibraryVideo().getRecord();
            if (homeMediaVideoEntityList == null || homeMediaVideoEntityList.size() == 0) {
                NewsLinHomeMediaVideo.setVisibility(View.GONE);
            } else {
                NewsLinHomeMediaVideo.setVisibility(View.VISIBLE);
                homeMediaVideoAdapter.setMlist(homeMediaVideoEntityList);
            }
        } else {
            NewsLinHomeMediaVideo.setVisibility(View.GONE);
        }

        // 赛事视频
        if (homeNewsEntity.getMediaLibraryMatchVideo().getStatus() == 1) {
            // These records fill the match-video row, whose clicks send videoType 2.
            homeMatchVideoEntityList = homeNewsEntity.getMediaLibraryMatchVideo().getRecord();
            if (homeMatchVideoEntityList == null || homeMatchVideoEntityList.size() == 0) {
                NewsLinHomeMatchVideo.setVisibility(View.GONE);
            } else {
                NewsLinHomeMatchVideo.setVisibility(View.VISIBLE);
                homeMatchVideoAdapter.setMlist(homeMatchVideoEntityList);
            }
        } else {
            NewsLinHomeMatchVideo.setVisibility(View.GONE);
        }

    }

    /**
     * Closes any custom progress dialog and shows the network error text. The sections keep
     * whatever they showed before.
     */
    @Override
    public void getHomeAssemblyError(ResponseBean responseBean) {
        // The dialog is closed here, so a loading indicator opened elsewhere does not stay on
        // screen after a failed request.
        LodDialogClass.closeCustomCircleProgressDialog();
        ToastUtils.showShort(context, R.string.net_error);
    }

    //自定义localImageloader
    public class LocalImageHolderView implements Holder<HomeNewsEntity.TurnPicBean.RecordBean> {
        /**
         * This field is set when the holder is constructed, using the fragment's context, so each
         * holder owns exactly one inflated banner view. createView returns that view and never
         * inflates again.
         */
        View inflate = LayoutInflater.from(context).inflate(R.layout.activity_img_show_banner, null);
        private ImageView img_banner;
        private TextView txt_bannner;

        /**
         * Finds the title and image views in the holder's own inflated layout. It sets a default
         * banner drawable as the background, so something shows until the real image loads over
         * it.
         */
        @Override
        public View createView(Context context) {
            //初始化布局
            txt_bannner = inflate.findViewById(R.id.txt_bannner);
            img_banner = inflate.findViewById(R.id.img_banner);
            img_banner.setBackground(ContextCompat.getDrawable(context,R.drawable.icon_default_banner));
            img_banner.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return inflate;
        }

        /**
         * Fills the cached views for one carousel record. The picture URL is used as given, with
         * no formatImageUrl step, unlike the cards in getHomeAssemblySuccess.
         */
        @Override
        public void UpdateUI(Context context, int position, HomeNewsEntity.TurnPicBean.RecordBean data) {
            //取出网络数据更新UI
            txt_bannner.setText(data.getTitle());
            ImageUtils.load_720_360_Image(context, data.getPicUrl(), img_banner);
        }
    }


    /**
     * A single handler serves the section headers, the card containers and the search bar. Several
     * ids share one case, so the header and the container of a section open the same screen.
     */
    @OnClick({R.id.lin_home_others, R.id.lin_home_match_video, R.id.rela_home_media, R.id.rela_home_media_video, R.id.rela_home_match_video, R.id.rela_home_others, R.id.rela_home_league, R.id.rela_home_databank, R.id.rela_home_news, R.id.searchView, R.id.lin_home_databank, R.id.lin_home_league, R.id.rela_home_notification, 2131296825})
    public void onViewClicked(View view) {
        // Some branches build an Intent and others pass a Bundle through
        // IntentUtils.sysStartActivity. The result differs only in how the extras are carried.
        Intent intent = null;
        switch (view.getId()) {
            // The roster header and container both open HomeOthersListActivity with only the
            // typeId.
            case R.id.rela_home_others:
            case R.id.lin_home_others:
                intent = new Intent();
                intent.putExtra("typeId", typeId);
                intent.setClass(context, HomeOthersListActivity.class);
                startActivity(intent);
                break;
            // The league branch reads matchid and sex from LeaguerecordBean, so it depends on a
            // successful load having stored that record.
            case R.id.lin_home_league:
            case R.id.rela_home_league:
                intent = new Intent(context, LeagueCorrelationActivity.class);
                intent.putExtra("typeId", typeId);
                intent.putExtra("matchId", LeaguerecordBean.getMatchid());
                intent.putExtra("sex",LeaguerecordBean.getSex());
                startActivity(intent);
                break;
            case R.id.lin_home_databank:
            case R.id.rela_home_databank:
                intent = new Intent();
                intent.putExtra("typeId", typeId);
                intent.setClass(context, DataBankActivity.class);
                startActivity(intent);
                break;
            // The notice header opens the full announcement list for the same typeId.
            case R.id.rela_home_notification:
                Bundle bundle = new Bundle();
                bundle.putInt("typeId", typeId);
                IntentUtils.sysStartActivity(context, AnnouncementListActivity.class, bundle);
                break;
            // The news header sends stateId 1 as well, the same value the news item clicks pass to
            // the detail screen.
            case R.id.rela_home_news:
                intent = new Intent();
                intent.putExtra("typeId", typeId);
                intent.putExtra("stateId",1);
                intent.setClass(context, NewsListActivity.class);
                startActivity(intent);
                break;
            case R.id.searchView:
                //跳转搜索页面
                IntentUtils.sysStartActivity(context, SearchActivity.class);
                // The search entry opens SearchActivity without any category data.
                break;
            // Match-video headers send videoType 2, the same as tapping an item in that row.
            case R.id.rela_home_match_video:
            case R.id.lin_home_match_video:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("typeId",typeId);
                bundle2.putInt("videoType",2);
                bundle2.putString("typeName",typeName+"媒体库");
                IntentUtils.sysStartActivity(getActivity(), MediaBankActivity.class,bundle2);
                break;
            // The video header sends videoType 1, the same as tapping an item in the video row.
            case R.id.rela_home_media_video:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("typeId",typeId);
                bundle1.putInt("videoType",1);
                bundle1.putString("typeName",typeName+"媒体库");
                IntentUtils.sysStartActivity(getActivity(), MediaBankActivity.class,bundle1);
                break;
            // The general media header sends no videoType, the same as tapping an item in the
            // media row.
            case R.id.rela_home_media:
            case R.id.lin_home_media:
                Bundle bundle4 = new Bundle();
                bundle4.putInt("typeId",typeId);
                bundle4.putString("typeName",typeName+"媒体库");
                IntentUtils.sysStartActivity(getActivity(), MediaBankActivity.class,bundle4);
                break;
        }
    }

    /**
     * Left empty; the base-class hook does nothing extra for this fragment.
     */
    @Override
    protected void initPrepare() {

    }

    /**
     * Left empty, so the banner keeps turning and nothing is paused when the fragment becomes
     * invisible.
     */
    @Override
    protected void onInvisible() {

    }
}
