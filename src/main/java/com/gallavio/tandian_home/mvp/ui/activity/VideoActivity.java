/*
 * Full-screen video pager that is opened through an ARouter route. It reads the entry tag, a
 * parameter, a user id, a selected video and a video list from the Intent and loads them into
 * AlivcVideoPlayView. The entry tag decides whether pull-to-refresh and load-more are enabled and
 * which presenter query loadData sends. Listeners on the play view route page changes and per-item
 * buttons (favorite, comments, share, follow, profile, consultation) to the presenter or to
 * popups. Presenter callbacks then update the list through refreshAdapter, which finds the
 * affected row by the id of videoEntityItem. The shared fields index and videoEntityItem are
 * written on page selection and on item clicks, and later read by the share, comment and refresh
 * code. EventBus subscribers keep follow status in step with follow changes posted elsewhere.
 * Network watching and audio focus run only between onStart and onStop.
 */
package com.gallavio.tandian_home.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.R2;
import com.gallavio.tandian_home.di.component.DaggerVideoComponent;
import com.gallavio.tandian_home.di.module.VideoModule;
import com.gallavio.tandian_home.mvp.contract.VideoContract;
import com.gallavio.tandian_home.mvp.presenter.VideoPresenter;
import com.gallavio.tandian_home.mvp.ui.view.popup.CommentItemPopup;
import com.gallavio.tandian_home.mvp.ui.view.popup.CommentMultiPopup;
import com.gallavio.tandian_home.mvp.ui.view.popup.CommentPopup;
import com.gallavio.tandian_home.sdks.OnClickListener;
import com.gallavio.tandian_home.sdks.OnItemChildClickListener;
import com.gallavio.tandian_home.sdks.PagerSelectListener;
import com.gallavio.tandian_home.sdks.aliyunplayer.AlivcVideoPlayView;
import com.gallavio.tandian_home.sdks.aliyunplayer.OnStsInfoExpiredListener;
import com.gallavio.tandian_home.sdks.aliyunplayer.sts.StsTokenInfo;
import com.gallavio.tandian_home.sdks.aliyunplayer.utils.AudioManagerHelper;
import com.gallavio.tandian_home.sdks.aliyunplayer.videolist.AlivcVideoListView;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.SubmitPhoneDialog;
import me.jessyan.armscomponent.commonres.listener.OnBottomSharePopupCallback;
import me.jessyan.armscomponent.commonres.services.ShowSharePopupUtil;
import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.comment.CommentEntity;
import me.jessyan.armscomponent.commonsdk.entity.video.BaseVideoSourceModel;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;
import me.jessyan.armscomponent.commonsdk.http.NetWatchdog;
import me.jessyan.armscomponent.commonsdk.utils.UniqueIDUtils;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/home/VideoActivity")
public class VideoActivity extends MyBaseActivity<VideoPresenter> implements VideoContract.View, AudioManagerHelper.AudioListener {


    //根据传入的值，判断是以何种方式进入播放界面
    @Autowired(name = "gotoTag")
    String gotoTag; //"search":搜索；"classify":分类

    /**
     * Passed to CommentMultiPopup together with the current video each time the comment popup is
     * filled.
     */
    @Autowired(name = "topCommentId")
    String topCommentId;

    @BindView(R2.id.rl_top)
    RelativeLayout rlTop;

    @BindView(R2.id.playView)
    AlivcVideoPlayView playView;          //视频列表页签

    /**
     * Its meaning depends on gotoTag. For "classify", the value "-1" selects queryVideoList and
     * share popup type 1, and any other value is passed to queryClassifyVideoList. For "search" it
     * goes to getSearchVideo, and for "comment" it goes to getVideoDetail.
     */
    @Autowired(name = "param")
    String param; //需要传递的参数param

    /**
     * Parsed from a serialized extra by the injector. When present, it is shown starting at
     * position 0.
     */
    @Autowired(name = "videoList")
    List<VideoListEntity> videoLists;

    /**
     * When present, it is handed to the play view before the list, so the view has the selected
     * video before the list loads.
     */
    @Autowired(name = "selectVideo")
    VideoListEntity videoEntity;  //选中的视频实体

    /**
     * Created in initData and started and stopped in onStart and onStop. Its callbacks reach the
     * activity only through a weak reference.
     */
    private NetWatchdog netWatchdog;           //网络变化监听
    private ProgresDialog progresDialog;
    /**
     * Stays 0 unless gotoTag is "classify" with param "-1", in which case it is 1. It is passed
     * unchanged to the share popup service.
     */
    private int sharePopupType;   //分享弹窗类型
    private Bitmap codeImg;
    private CommentPopup commentPopup;

    /**
     * Null until the first page selection or item click. showSharePopup and refreshAdapter return
     * early while it is null.
     */
    private VideoListEntity videoEntityItem;  //当前item的视频实体

    //当前播放第几条视频
    private Integer index;                     //当前页面播放位置
    /**
     * Requests audio focus in onStart and releases it in onStop, with this activity as the
     * listener.
     */
    private AudioManagerHelper mAudioManagerHelper;
    /**
     * Passed to getFavoriteList for "mineCollect" and to getUserVideoList for "mineVideoFragment".
     */
    @Autowired(name = "userId")
    String userId;
    private int commentType;//评论类型
    private ShowSharePopupUtil mShowSharePopupUtil;
    private CommentItemPopup commentItemPopup;
    /**
     * Set to false by the follow button (action 11) so the current item's follow refresh gets
     * false. addFollow sets it back to true after its pass.
     */
    private boolean isVideoFollow = true;
    /**
     * Created on first need and reused by both the comment button and the "comment" entry path.
     */
    private CommentMultiPopup mCommentMultiPopup;
    /**
     * Rebuilt on every share, with or without the logged-in user id.
     */
    private String shareUrl;
    /**
     * Cleared after a comment is sent when commentType is not 1.
     */
    @BindView(R2.id.tv_content)
    TextView tvContent;
    private Editable mEditable;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity bound as the view in VideoModule. inject
        // fills mPresenter, so presenter calls are valid only after this has run.
        DaggerVideoComponent
                .builder()
                .appComponent(appComponent)
                .videoModule(new VideoModule(this))
                .build()
                .inject(this);
    }

    /**
     * Takes the video id from videoEntityItem, the item that was current when sharing started.
     * message.what is sent as text, so a what of 3 becomes "3".
     */
    @Subscriber(tag = "video_detail_share_weixin_success")
    public void shareSuccess(Message message) {
        mPresenter.shareSuccess(videoEntityItem.getId(), message.what + "");
    }

    /**
     * Goes through the same matching as the "add_follow" event.
     */
    @Subscriber(tag = "mine_add_follow")
    public void mineAddFollow(String userId) {
        addFollow(userId);
    }

    /**
     * Goes through the same matching as the "cancel_follow" event.
     */
    @Subscriber(tag = "mine_cancel_follow")
    public void mineCancelFollow(String userId) {
        cancelFollow(userId);
    }

    /**
     * Marks every loaded item by this author as followed, not just the visible one. It returns
     * silently if the id is empty or the adapter or its list does not exist yet.
     */
    @Subscriber(tag = "add_follow")
    public void addFollow(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        if (playView.getmVideoAdapter() == null) {
            return;
        }
        if (playView.getmVideoAdapter().getDataList() == null) {
            return;
        }
        for (int i = 0; i < playView.getmVideoAdapter().getDataList().size(); i++) {
            VideoListEntity videoListEntity = (VideoListEntity) playView.getmVideoAdapter().getDataList().get(i);
            // Ids are compared as strings. An author id of 42 becomes "42" and matches the event's
            // "42".
            if (userId.equals(videoListEntity.getUserId() + "")) {
                videoListEntity.setFollowStatus(true);
                // Only the item that is both current and by the same author gets isVideoFollow,
                // which is false after a tap on this screen's own follow button. Every other match
                // is refreshed with true.
                if (videoEntityItem != null && videoEntityItem.getUserId() == videoListEntity.getUserId() && index == i) {
                    playView.refreshItemFollow(i, videoListEntity, isVideoFollow);
                } else {
                    playView.refreshItemFollow(i, videoListEntity, true);
                }
            }
        }
        // Reset after each pass, so only the first follow event after a button tap sees false.
        isVideoFollow = true;
    }


    @Subscriber(tag = "cancel_follow")
    public void cancelFollow(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        if (playView.getmVideoAdapter() == null) {
            return;
        }
        if (playView.getmVideoAdapter().getDataList() == null) {
            return;
        }
        for (int i = 0; i < playView.getmVideoAdapter().getDataList().size(); i++) {
            VideoListEntity videoListEntity = (VideoListEntity) playView.getmVideoAdapter().getDataList().get(i);
            if (userId.equals(videoListEntity.getUserId() + "")) {
                videoListEntity.setFollowStatus(false);
                playView.refreshItemFollow(i, videoListEntity, true);
            }
        }
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returning a layout id makes the base activity call setContentView. Returning 0 would
        // leave that to this class.
        return R.layout.home_activity_video;       //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come first, because every @Autowired field read below is null until injection
        // copies the Intent extras.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).reset().init();
        // Pads the top bar by the status bar height after the immersive bar is reset.
        ImmersionBar.setTitleBar(this, rlTop);

        // Looks up the share service by route path and casts it. showSharePopup relies on this
        // lookup having succeeded.
        mShowSharePopupUtil = (ShowSharePopupUtil) ARouter.getInstance()
                .build("/service/showSharePopup")
                .navigation();

        progresDialog = new ProgresDialog(getActivityF());

        initAudioManager();      //初始化音量管理
        initNetWatchDog();       //初始化网络变化监听
        // Listeners are attached to the play view before any data is pushed into it below.
        initView();

        if (videoEntity != null) {
            playView.setSelectVideo(videoEntity);
        }

        if (videoLists != null) {
            playView.refreshVideoList(videoLists, 0);
        }

        // "search" and "classify" allow load-more. Every other known tag disables both refresh and
        // load-more. An empty or unknown tag leaves the play view's own defaults in place.
        if (!TextUtils.isEmpty(gotoTag)) {
            if ("search".equals(gotoTag)) {
                playView.enableRefresh(false);
                playView.enableLoadMore(true);
            } else if ("classify".equals(gotoTag)) {
                playView.enableRefresh(false);
                playView.enableLoadMore(true);
                if ("-1".equals(param)) {
                    sharePopupType = 1;
                } else {
                    sharePopupType = 0;
                }
            } else if ("mineCollect".equals(gotoTag)) {
                playView.enableRefresh(false);
                playView.enableLoadMore(false);
            } else if ("menuCollect".equals(gotoTag)) {
                playView.enableRefresh(false);
                playView.enableLoadMore(false);
            } else if ("scan".equals(gotoTag)) {
                playView.enableRefresh(false);
                playView.enableLoadMore(false);
            } else if ("speedDating".equals(gotoTag)) {
                playView.enableRefresh(false);
                playView.enableLoadMore(false);
            } else if ("mineVideoFragment".equals(gotoTag)) {
                playView.enableRefresh(false);
                playView.enableLoadMore(false);
                //我的资料不需要去获取新的数据
            } else if ("comment".equals(gotoTag)) {
                playView.enableRefresh(false);
                playView.enableLoadMore(false);
                mPresenter.getVideoDetail(true, param);
            }
        }
    }

    /**
     * Called with true on pull-to-refresh and false on load-more. Only "search", "classify",
     * "mineCollect" and "mineVideoFragment" send a request, so any other tag makes it a no-op.
     */
    public void loadData(boolean isRefresh) {
        if (!TextUtils.isEmpty(gotoTag)) {
            if ("search".equals(gotoTag)) {
                mPresenter.getSearchVideo(isRefresh, param);
            } else if ("classify".equals(gotoTag)) {

                if ("-1".equals(param)) {
                    mPresenter.queryVideoList(isRefresh);
                } else {
                    mPresenter.queryClassifyVideoList(isRefresh, param);
                }

            } else if ("mineCollect".equals(gotoTag)) {
                mPresenter.getFavoriteList(isRefresh, userId);
            } else if ("mineVideoFragment".equals(gotoTag)) {
                mPresenter.getUserVideoList(isRefresh, userId);
            }
        }
    }

    public void initAudioManager() {
        mAudioManagerHelper = new AudioManagerHelper(getActivityF());
    }

    public void initNetWatchDog() {
        netWatchdog = new NetWatchdog(getActivityF());
        // The listener holds the activity weakly, so a pending network callback does not keep a
        // finished screen alive.
        netWatchdog.setNetChangeListener(new MyNetChangeListener(this));
    }

    /**
     * 初始化布局
     */
    protected void initView() {

        playView.setType(true);
        // Each page change records the position and item that the share, comment, follow and
        // refresh code later read. It then refreshes the follow state of the new page with true.
        playView.setPagerSelectListener(new PagerSelectListener<Integer, VideoListEntity>() {
            @Override
            public void pagedSelect(Integer position, VideoListEntity videoEntity) {
                index = position;
                //当前登陆userId
                String currentUserId = DataHelper.getStringSF(getActivityF(), "userId");
                videoEntityItem = videoEntity;
                playView.refreshItemFollow(index, videoEntityItem, true);
            }
        });

        // A value of 1 reports play code "3". A value of 2 requires a stored token and reports
        // "0". Either way, "search" also reports "1" and "mineCollect" also reports "2", while
        // "classify" adds nothing. Any other value is ignored.
        playView.setOnStartAndRestartListener(new OnClickListener<Integer>() {
            @Override
            public void onClick(Integer isByClick) {
                if (isByClick == 1) {
                    mPresenter.playNumber(videoEntityItem.getId() + "", "3");
                    if ("search".equals(gotoTag)) {
                        mPresenter.playNumber(videoEntityItem.getId() + "", "1");
                    } else if ("classify".equals(gotoTag)) {

                    } else if ("mineCollect".equals(gotoTag)) {
                        mPresenter.playNumber(videoEntityItem.getId() + "", "2");
                    }

                } else if (isByClick == 2) {
                    String token = DataHelper.getStringSF(getActivityF(), "token");
                    if (TextUtils.isEmpty(token)) {
                        return;
                    }
                    mPresenter.playNumber(videoEntityItem.getId() + "", "0");
                    if ("search".equals(gotoTag)) {
                        mPresenter.playNumber(videoEntityItem.getId() + "", "1");
                    } else if ("classify".equals(gotoTag)) {

                    } else if ("mineCollect".equals(gotoTag)) {
                        mPresenter.playNumber(videoEntityItem.getId() + "", "2");
                    }
                }
            }
        });

        // Every action first records the position and item. Actions 0, 2, 10, 12 and 13 need a
        // stored token and otherwise send the user to the login flow with "video". Actions 10, 12
        // and 13 also ignore fast double taps.
        playView.setOnItemChildClickListener(new OnItemChildClickListener<Integer, Integer, VideoListEntity>() {
            @Override
            public void onItemChildClick(Integer position, Integer action, VideoListEntity videoEntity) {
                if (videoEntity == null) {
                    return;
                }
                index = position;     //  0: 收藏  1：评论   2：分享    3：约TA
                videoEntityItem = videoEntity;

                if (action == 0) {
                    String getToken = DataHelper.getStringSF(getActivityF(), "token");
                    if (TextUtils.isEmpty(getToken)) {
                        Utils.sA2LoginPrelusion(getActivityF(), "video");
                        return;
                    }
                    // A favor status of 1 is treated as already favorited, so the tap removes the
                    // favorite. Any other value adds one with the flag false.
                    if (videoEntityItem.getFavorStatus() == 1) {
                        mPresenter.unFavorite(videoEntityItem.getId());
                    } else {
                        mPresenter.favorite(videoEntityItem.getId(), false);
                    }
                } else if (action == 1) {
                    // The popup and its callback are built once. Later taps only load the new
                    // video into it.
                    if (mCommentMultiPopup == null) {
                        mCommentMultiPopup = new CommentMultiPopup(getActivityF());
                        mCommentMultiPopup.setOnClickCallBack(new CommentMultiPopup.OnClickCallBack() {
                            @Override
                            public void onRefreshNumCallBack(VideoListEntity videoListEntity) {
                                refreshAdapter(videoListEntity);
                            }
                        });
                    }
                    mCommentMultiPopup.setData(videoEntityItem, topCommentId);
                    mCommentMultiPopup.showPopupWindow();

                    // Analytics event with the device id and the user id.
                    Map<String, Object> map = new HashMap<>();
                    map.put("deviceNo", UniqueIDUtils.getUniqueID(getActivityF()));
                    map.put("userId", MyBaseApplication.getUserId_2());
                    MobclickAgent.onEventObject(getActivityF(), "onclick_comment", map);

                } else if (action == 2) {  //分享页
                    String token = DataHelper.getStringSF(getActivityF(), "token");
                    if (TextUtils.isEmpty(token)) {
                        Utils.sA2LoginPrelusion(getActivityF(), "video");
                        return;
                    }
                    showSharePopup();
                } else if (action == 3) {//去约TA
                    Utils.sA2SpeedDating(getActivityF());
                } else if (action == 10) {//去个人主页
                    //没有登录不能进入个人主页
                    if (VoidRepeatClickUtil.isFastDoubleClick()) {
                        return;
                    }
                    String token = DataHelper.getStringSF(getActivityF(), "token");
                    if (TextUtils.isEmpty(token)) {
                        Utils.sA2LoginPrelusion(getActivityF(), "video");
                        return;
                    }
                    Utils.sA2LookOthers(getActivityF(), videoEntity.getUserId() + "", 1);
                } else if (action == 11) {
                    // The follow refresh for this item, which arrives through addFollow, will pass
                    // false. An unfollow does not read this flag.
                    isVideoFollow = false;
                    if (videoEntity.isFollowStatus()) {
                        mPresenter.deleteFocus(videoEntity.getUserId() + "");
                    } else {
                        mPresenter.addFocus(videoEntity.getUserId() + "");
                    }
                } else if (action == 12) {
                    //预约免费咨询
                    if (VoidRepeatClickUtil.isFastDoubleClick()) {
                        return;
                    }
                    String token = DataHelper.getStringSF(getActivityF(), "token");
                    if (TextUtils.isEmpty(token)) {
                        Utils.sA2LoginPrelusion(getActivityF(), "video");
                        return;
                    }
                    SubmitPhoneDialog submitPhoneDialog = new SubmitPhoneDialog(getActivityF());
                    submitPhoneDialog.setId(videoEntity.getId() + "");
                    submitPhoneDialog.show();
                    Map<String, Object> map = new HashMap<>();
                    map.put("deviceNo", UniqueIDUtils.getUniqueID(getActivityF()));
                    map.put("userId", MyBaseApplication.getUserId_2());
                    map.put("expShopId", videoEntityItem.getId() + "");
                    MobclickAgent.onEventObject(getActivityF(), "onclick_consult", map);
                } else if (action == 13) {
                    if (VoidRepeatClickUtil.isFastDoubleClick()) {
                        return;
                    }
                    String token = DataHelper.getStringSF(getActivityF(), "token");
                    if (TextUtils.isEmpty(token)) {
                        Utils.sA2LoginPrelusion(getActivityF(), "video");
                        return;
                    }
                    // Action 13 only ever adds a favorite, with the flag true, and does nothing if
                    // the status is already 1.
                    if (videoEntityItem.getFavorStatus() == 1) {
                    } else {
                        mPresenter.favorite(videoEntityItem.getId(), true);
                    }
                }
            }
        });

        /**
         * 刷新的状态，加载更多
         */
        playView.setOnRefreshDataListener(new MyRefreshDataListener(this));

        playView.setOnStsInfoExpiredListener(new OnStsInfoExpiredListener() {
            @Override
            public void onTimeExpired() {
            }

            @Override
            public StsTokenInfo refreshSts() {
                return null;
            }
        });
    }

    /**
     * Shares the current item and does nothing before an item has been selected. The share URL
     * carries the video id, plus the logged-in user id when one is stored. For example, video 77
     * and user "5" give "…&id=77&userId=5".
     */
    private void showSharePopup() {
        if (videoEntityItem == null) {
            return;
        }
        String userId = DataHelper.getStringSF(getActivityF(), "userId");
        if (!TextUtils.isEmpty(userId)) {    //已登录
            shareUrl = "https://share.example/download?type=0&id=" + videoEntityItem.getVideoId() + "&userId=" + userId;
        } else {               //未登录
            shareUrl = "https://share.example/download?type=0&id=" + videoEntityItem.getVideoId();
        }
        // The two menu labels are swapped by fabulousStatus. A status of 1 shows "收藏" first, and
        // any other status shows "取消收藏" first.
        mShowSharePopupUtil.showSharePopup(getActivityF(),
                sharePopupType, "" + videoEntityItem.getUserId(), videoEntityItem, shareUrl, videoEntityItem, "0",
                videoEntityItem.getFabulousStatus() == 1 ? "收藏" : "取消收藏", videoEntityItem.getFabulousStatus() == 1 ? "取消收藏" : "收藏", new OnBottomSharePopupCallback() {

                    @Override
                    public void onClickCallBack(int type, VideoListEntity videoListEntity) {
                        // Popup result codes map onto the matching success handlers: 3 not
                        // interested, 7 deleted, 9 like, 10 unlike, 4 shared. Other codes are
                        // ignored.
                        if (type == 3) {
                            noIntrestSuccess(videoListEntity);
                        } else if (type == 7) {
                            deleteVideoOrImgTextSuccess();
                        } else if (type == 9) {
                            addLikeSuccess(videoListEntity);
                        } else if (type == 10) {
                            unLikeSuccess(videoListEntity);
                        } else if (type == 4) {
                            shareSuccess(videoListEntity);
                        }
                    }
                });
    }

    /**
     * The progress dialog appears only when flag is false. When flag is true the call does
     * nothing.
     */
    @Override
    public void showLoading(boolean flag) {
        if (!flag) {
            progresDialog.show();
        }
    }

    /**
     * Mirrors showLoading, so a request shown with false must also be hidden with false.
     */
    @Override
    public void hideLoading(boolean flag) {
        if (!flag) {
            progresDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on null before anything is displayed.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void play() {
    }

    @Override
    public void pause() {
        // Pauses the play view without going through the activity lifecycle.
        playView.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null-checked because the lifecycle can call this before the view binding is in place.
        if (playView != null) {
            playView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playView != null) {
            playView.onPause();
        }
    }

    @Override
    public void onStart() {
        // Network watching and audio focus run only while the screen is visible and are undone in
        // onStop.
        super.onStart();
        if (netWatchdog != null) {
            netWatchdog.startWatch();
        }

        if (mAudioManagerHelper != null) {
            mAudioManagerHelper.requestAudioFocus(this);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (netWatchdog != null) {
            netWatchdog.stopWatch();
        }

        if (mAudioManagerHelper != null) {
            mAudioManagerHelper.releaseAudioFocus();
        }
    }

    @Override
    public void onDestroy() {
        // The player is torn down before the base class finishes its own destruction.
        if (playView != null) {
            playView.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * tv_content is also bound to this handler, but only the back button has an action.
     */
    @OnClick({R2.id.iv_back, R2.id.tv_content})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }


    /**
     * Drops entries whose type is "2" before anything is shown. Each refresh then replaces the
     * list, and each load-more appends to it.
     */
    @Override
    public void getVideoListSuccess(boolean isRefresh, List<VideoListEntity> list) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                VideoListEntity tmp = list.get(i);
                if ("2".equals(tmp.getType())) {
                    // Removing shifts later items left, so i is stepped back to recheck the same
                    // slot. For types [1, "2", "2", 3], both "2" entries are removed.
                    list.remove(tmp);
                    i--;
                }
            }
        }

        if (isRefresh) {
            // The "comment" entry shows the list from position 0 and then opens the comments for
            // its first video. An empty list stops after the list refresh, so no popup appears.
            if ("comment".equals(gotoTag)) {
                if (playView != null) {
                    playView.refreshVideoList(list, 0);
                }
                if (list == null || list.isEmpty()) {
                    return;
                }
                if (mCommentMultiPopup == null) {
                    mCommentMultiPopup = new CommentMultiPopup(getActivityF());
                    mCommentMultiPopup.setOnClickCallBack(new CommentMultiPopup.OnClickCallBack() {
                        @Override
                        public void onRefreshNumCallBack(VideoListEntity videoListEntity) {
                            refreshAdapter(videoListEntity);
                        }
                    });
                }
                mCommentMultiPopup.setData(list.get(0), topCommentId);
                mCommentMultiPopup.showPopupWindow();
            } else {
                playView.refreshVideoList(list);
            }
        } else {
            // On load-more, an empty page shows a "no more" snackbar and switches the list to its
            // no-more-data state instead of appending.
            if (list == null || list.size() == 0) {
                SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "没有更多了");
                playView.refreshFinishLoadMoreWithNoMoreData();
                return;
            }
            playView.refreshFinishLoadMore();
            playView.addMoreData(list);
        }
    }

    @Override
    public void getCommentListSuccess(boolean flag, List<CommentEntity> commentList, int totalSize) {
        // Comment results are dropped while no CommentPopup exists.
        if (commentPopup != null) {
            commentPopup.setData(commentList, totalSize);
        }
    }

    @Override
    public void favoriteSuccess(VideoListEntity videoListEntity) {
        refreshAdapter(videoListEntity);
    }

    @Override
    public void unFavoriteSuccess(VideoListEntity videoListEntity) {
        refreshAdapter(videoListEntity);
    }

    @Override
    public void addLikeSuccess(VideoListEntity videoListEntity) {
        refreshAdapter(videoListEntity);
    }

    @Override
    public void unLikeSuccess(VideoListEntity videoListEntity) {
        refreshAdapter(videoListEntity);
    }

    @Override
    public void sendCommentSuccess(VideoListEntity videoListEntity) {
        // A commentType of 1 reports success inside the comment popup and reloads the current
        // video's comments. Any other value clears the text field and reports on the window.
        if (commentType == 1) {
            if (commentPopup != null) {
                SnackbarUtils.showSnackBar(commentPopup.getContentView(), "评论成功");
                mPresenter.getCommentList(true, videoEntityItem.getId() + "");
            }
        } else {
            tvContent.setText("");
            SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "评论成功");
        }
        refreshAdapter(videoListEntity);
    }

    @Override
    public void deleteCommentSuccess(VideoListEntity videoListEntity) {
        if (commentPopup != null) {
            SnackbarUtils.showSnackBar(commentPopup.getContentView(), "删除成功");
        }
        // Reloads comments for videoEntityItem even when no popup exists to show them.
        mPresenter.getCommentList(true, videoEntityItem.getId() + "");
        refreshAdapter(videoListEntity);
    }

    @Override
    public void shareSuccess(VideoListEntity videoListEntity) {
        refreshAdapter(videoListEntity);
    }

    @Override
    public void deleteVideoOrImgTextSuccess() {
        // After removing the current video, the screen closes if the list is missing or empty.
        playView.removeCurrentPlayVideo();
        if (playView.getmVideoAdapter().getDataList() != null) {
            if (playView.getmVideoAdapter().getDataList().size() == 0) {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void noIntrestSuccess(VideoListEntity videoListEntity) {
        // Removes the current video and always loads more from the general list, whatever the
        // entry tag.
        playView.removeCurrentPlayVideo();
        mPresenter.queryVideoList(false);
    }

    @Override
    public void addFocusSuccess() {
    }

    @Override
    public void deleteFocusSuccess() {

    }

    /**
     * Forwards refresh and load-more to loadData through a weak reference. Once the activity has
     * been collected, the callbacks do nothing.
     */
    private static class MyRefreshDataListener implements AlivcVideoListView.OnRefreshDataListener {
        WeakReference<VideoActivity> weakReference;

        MyRefreshDataListener(VideoActivity activity) {
            this.weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onRefresh() {
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                activity.loadData(true);
            }
        }

        @Override
        public void onLoadMore() {
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                activity.loadData(false);
            }
        }
    }

    /**
     * 刷新item中评论  收藏 分享（收藏）
     */
    private void refreshAdapter(VideoListEntity videoListEntity) {
        // Finds the rows whose id equals videoEntityItem's id and refreshes them with the new
        // data. It checks the slot at index first. If that slot holds another video, or index is
        // out of range, it scans every slot instead. For example, if index is 3 but the video has
        // shifted to slot 2, the scan finds it there.
        if (videoEntityItem == null) {
            return;
        }
        if (playView.getmVideoAdapter() == null) {
            return;
        }
        if (playView.getmVideoAdapter().getDataList() == null) {
            return;
        }
        if (playView.getmVideoAdapter().getDataList().size() > index) {
            if (videoEntityItem.getId() == ((BaseVideoSourceModel) playView.getmVideoAdapter().getDataList().get(index)).getId()) {
                // Posting the updated entity lets other screens subscribed to this tag update
                // their counts to match.
                EventBus.getDefault().post(videoListEntity, "video/update_number_success");
                playView.refreshItem(index, videoListEntity);
            } else {
                for (int i = 0; i < playView.getmVideoAdapter().getDataList().size(); i++) {
                    if (videoEntityItem.getId() == ((BaseVideoSourceModel) playView.getmVideoAdapter().getDataList().get(i)).getId()) {
                        EventBus.getDefault().post(videoListEntity, "video/update_number_success");
                        playView.refreshItem(i, videoListEntity);
                    }
                }
            }

        } else {
            for (int i = 0; i < playView.getmVideoAdapter().getDataList().size(); i++) {
                if (videoEntityItem.getId() == ((BaseVideoSourceModel) playView.getmVideoAdapter().getDataList().get(i)).getId()) {
                    EventBus.getDefault().post(videoListEntity, "video/update_number_success");
                    playView.refreshItem(i, videoListEntity);
                }
            }
        }
    }

    /**
     * Takes 1 for Wi-Fi to mobile, 2 for mobile to Wi-Fi and 3 for disconnected, as sent by
     * MyNetChangeListener.
     */
    public void setNetWatchdogState(int state) {
        playView.setNetWatchdogState(state);
    }

    /**
     * Volume keys are consumed here and sent to the player. Every other key falls through to the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            increaseVolume();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            decreaseVolume();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void increaseVolume() {
        if (playView != null) {
            playView.increaseVolume();
        }
    }

    public void decreaseVolume() {
        if (playView != null) {
            playView.decreaseVolume();
        }
    }

    /**
     * Converts network changes into the state codes used by setNetWatchdogState. It holds the
     * activity weakly and does nothing once the activity is gone.
     */
    private static class MyNetChangeListener implements NetWatchdog.NetChangeListener {
        private WeakReference<VideoActivity> weakReference;

        MyNetChangeListener(VideoActivity activity) {
            this.weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onWifiTo4G() {
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                activity.setNetWatchdogState(1);
            }
        }

        @Override
        public void on4GToWifi() {
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                activity.setNetWatchdogState(2);
            }
        }

        @Override
        public void onNetDisconnected() {
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                activity.setNetWatchdogState(3);
            }
        }
    }

    /**
     * Used as the Context for dialogs, popups, preferences and navigation throughout this screen.
     */
    @Override
    public Activity getActivityF() {
        return this;
    }
}
