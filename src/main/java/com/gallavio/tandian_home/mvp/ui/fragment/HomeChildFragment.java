/*
 * Hosts the home feed's full-screen video player: it loads pages of videos through the presenter
 * and reacts to callbacks from the player, the network watcher and the event bus. initData creates
 * the no-network view, the loading dialog, the audio helper and the network watcher. It then wires
 * the player callbacks in initView and requests the first page, so the views must already be bound
 * when it runs. The selected page index and videoEntityItem are shared state: page selection and
 * child clicks set them, and the favourite, comment, share and play-count requests read them
 * later. Presenter results come back through the View methods, which patch the matching loaded
 * item and rebroadcast it under "video/update_number_success".
 */
package com.gallavio.tandian_home.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.R2;
import com.gallavio.tandian_home.di.component.DaggerHomeChildComponent;
import com.gallavio.tandian_home.di.module.HomeChildModule;
import com.gallavio.tandian_home.mvp.contract.HomeChildContract;
import com.gallavio.tandian_home.mvp.presenter.HomeChildPresenter;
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
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.lang.ref.WeakReference;
import java.util.List;

import me.jessyan.armscomponent.commonres.dialog.OptianalDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.services.ShareUtil;
import me.jessyan.armscomponent.commonres.utils.JPushUtils;
import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.comment.CommentEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;
import me.jessyan.armscomponent.commonsdk.http.NetWatchdog;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Implements the contract's View for the presenter and the audio-focus listener; the fragment
 * passes itself to the audio helper whenever it requests focus, in onStart and show.
 */
public class HomeChildFragment extends BaseFragment<HomeChildPresenter> implements HomeChildContract.View, AudioManagerHelper.AudioListener {

    /**
     * Bound by ButterKnife in onCreateView and cleared by unbinding in onDestroyView, so the
     * handlers that can run outside that window check it for null first.
     */
    @BindView(R2.id.playView)
    AlivcVideoPlayView playView;

    /**
     * Stub for the no-network view; a ViewStub can be inflated only once, so initData inflates it
     * and everything after that uses noNetView.
     */
    @BindView(2131493721)
    ViewStub noNetLayout;

    private ProgresDialog progresDialog;
    private OptianalDialog mOptianalDialog;
    /**
     * Position of the page last selected or clicked; as an Integer it stays null until the first
     * page selection or child click, and refreshAdapter compares it with the list size.
     */
    private Integer index;

    /**
     * Made visible by loadError and hidden again by loadRecommendVideoList; tapping it shows the
     * loading dialog and requests the first page again.
     */
    private View noNetView;

    //分享人用户信息
    private UserBasicEntity user;

    //二维码
    private Bitmap codeImg;

    // 以下为网络状态监控相关
    private NetWatchdog netWatchdog;
    /**
     * Set from ButterKnife.bind in onCreateView and released at the very end of onDestroyView.
     */
    Unbinder unbinder;
    private AudioManagerHelper mAudioManagerHelper;
    //页面当前index
    private int tabPosition;
    /**
     * Share service looked up by its route path in initData.
     */
    private ShareUtil service;
    private String shareUrl;
    /**
     * Created lazily on the first comments click and reused afterwards; comment-list results reach
     * it only once it exists.
     */
    private CommentPopup commentPopup;
    /**
     * Video of the current page or of the last clicked item; the favourite, comment, share and
     * play-count requests all take its id.
     */
    private VideoListEntity videoEntityItem;
    private CommentMultiPopup mCommentMultiPopup;

    public static HomeChildFragment newInstance() {
        return new HomeChildFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the dependency graph from the app component and a module that holds this view,
        // then injects mPresenter into this fragment.
        DaggerHomeChildComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .homeChildModule(new HomeChildModule(this))
                .build()
                .inject(this);
    }

    /**
     * Home tab switches arrive through the event bus: any tab other than 0 pauses and stops
     * playback, and tab 0 resumes it. The stored position lets onResume restart playback only
     * while the home tab is showing.
     */
    @Subscriber(tag = "home_tab_select")
    public void selectTab(int position) {
        tabPosition = position;
        if (position !=0) {
            playView.onPause();
            playView.onStop();
        }else{
            playView.onResume();
        }
    }

    /**
     * Takes updated video data, including the posts made by refreshAdapter, and refreshes every
     * loaded item with the same id, so a video listed twice is updated at both positions. A null
     * entity, a missing player, a missing adapter and an empty list each end the call early.
     */
    @Subscriber(tag = "video/update_number_success")
    public void refreshVideo(VideoListEntity videoListEntity){
        if (videoListEntity==null){
            return;
        }
        if (playView==null){
            return;
        }else {
            if (playView.getmVideoAdapter()==null) {
                return;
            }
            if (playView.getmVideoAdapter().getDataList()==null){
                return;
            }
            if (playView.getmVideoAdapter().getDataList().size()<1){
                return;
            }
            for (int i =0;i<playView.getmVideoAdapter().getDataList().size();i++){
                if (videoListEntity.getId()==playView.getmVideoAdapter().getDataList().get(i).getId()){
                    playView.refreshItem(i,videoListEntity);
                }
            }
        }
    }

    /**
     * A follow or unfollow (from here or another screen) marks every loaded video of that author.
     */
    @Subscriber(tag = "add_follow")
    public void addFollow(String userId) {
        refreshFollow(userId, true);
    }

    @Subscriber(tag = "cancel_follow")
    public void cancelFollow(String userId) {
        refreshFollow(userId, false);
    }

    /**
     * The event carries the author id as a String, so each item's numeric userId is turned into
     * text before comparing; for example userId 42 becomes "42" and matches the event "42". Each
     * match gets the new follow flag and a redraw of its follow state.
     */
    private void refreshFollow(String userId, boolean follow) {
        if (playView == null || playView.getmVideoAdapter() == null || playView.getmVideoAdapter().getDataList() == null) {
            return;
        }
        for (int i = 0; i < playView.getmVideoAdapter().getDataList().size(); i++) {
            VideoListEntity videoListEntity = (VideoListEntity) playView.getmVideoAdapter().getDataList().get(i);
            if ((videoListEntity.getUserId() + "").equals(userId)) {
                videoListEntity.setFollowStatus(follow);
                playView.refreshItemFollow(i, videoListEntity, true);
            }
        }
    }

    @Subscriber(tag = "share_weixin_success")
    public void shareSuccess(Message msg){
        // Reports a completed share for the current video, sending the message's what code as
        // text; what 1 is sent as "1".
        mPresenter.shareSuccess(videoEntityItem.getId(),msg.what+"");
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.home_fragment_home_child, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //分享服务
        service = (ShareUtil) ARouter.getInstance().build("/service/share").navigation();
        // Inflated a single time here; the view then stays hidden until a load fails.
        noNetView = noNetLayout.inflate();
        noNetView.setVisibility(View.GONE);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying from the no-network view shows the dialog and reloads from the first
                // page, so the result replaces the player's list.
                showLoading(false);
                mPresenter.queryVideoList(true);
            }
        });
        // 初始化dialog,去加载视频
        progresDialog = new ProgresDialog(getActivityF());
        initAudioManager();
        initNetWatchDog();
        initView();

        // The first load uses refresh true, so loadRecommendVideoList replaces the list instead of
        // appending to it.
        mPresenter.queryVideoList(true);

    }

    /**
     * The helper is asked for focus in onStart and show and gives focus up in onStop and hide.
     */
    public void initAudioManager() {
        mAudioManagerHelper = new AudioManagerHelper(getContext());
    }

    /**
     * Two separate listener objects of the same class are registered, one for network-type changes
     * and one for reconnection; watching starts in onStart and stops in onStop.
     */
    public void initNetWatchDog() {
        netWatchdog = new NetWatchdog(getContext());
        netWatchdog.setNetChangeListener(new MyNetChangeListener(this));
        netWatchdog.setNetConnectedListener(new MyNetChangeListener(this));
    }

    /**
     * 初始化播放控件的各项回调
     */
    protected void initView() {

        //默认不循环播放
        playView.setLoop(false);

        //重新加载
        playView.setOnReloadListener(new OnClickListener<String>() {
            @Override
            public void onClick(String object) {
                // The player's own reload control behaves the same as the no-network retry.
                showLoading(false);
                mPresenter.queryVideoList(true);
            }
        });

        //页面选中后的回调事件
        playView.setPagerSelectListener(new PagerSelectListener<Integer, VideoListEntity>() {
            // Runs when the player settles on a page. It records the position and the video,
            // builds a QR image in the background when a user id is stored, refreshes that page's
            // animation and sets the player's play type from the video.
            @Override
            public void pagedSelect(Integer integer, VideoListEntity videoListEntity) {
                //记录切换后的视频页面位置
                index = integer;
                // The QR code is built only when a userId is stored, because the encoded content
                // includes it together with the video's id.
                String userId = DataHelper.getStringSF(getActivityF(), "userId");

                videoEntityItem = videoListEntity;

                if (!TextUtils.isEmpty(userId)) {
                    // Encoding runs off the main thread and stores its result in codeImg with no
                    // callback. The thread reads videoEntityItem when it runs, not when it starts,
                    // and an exception leaves the previous image in place.
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                String content = "https://download.example/download?" + "type=" + videoEntityItem.getVideoId() + "&userid=" + userId;
                                int width = DeviceUtils.dp2px(getActivityF(), getActivityF().getResources().getDimension(R.dimen.public_dp_68));
                                codeImg = QRCodeEncoder.syncEncodeQRCode(content, width);
                            } catch (Exception e) {

                            }

                        }
                    }.start();
                }

                playView.refreshItemAnimator(index,videoEntityItem);
                //设置当前播放视频的类型
                playView.setPlayType(videoEntityItem.getType());

            }
        });

        //设置启动或重启播放视频回调事件，通知后台增加播放量
        playView.setOnStartAndRestartListener(new OnClickListener<Integer>() {
            @Override
            public void onClick(Integer mayStartOrRestart) {
                // The player reports 1 for a first start and 2 for a restart, which send
                // play-count types "3" and "0"; any other code sends nothing.
                if (mayStartOrRestart == 1) {//启动播放
                    mPresenter.playNumber("" + videoEntityItem.getId(),"3");
                } else if (mayStartOrRestart == 2) {//重启播放
                    mPresenter.playNumber("" + videoEntityItem.getId(),"0");
                }
            }
        });

        //视频页面内控件的点击事件
        playView.setOnItemChildClickListener(new OnItemChildClickListener<Integer, Integer, VideoListEntity>() {
            @Override
            public void onItemChildClick(Integer position, Integer childPosition, VideoListEntity videoListEntity) {
                // Null data ends the click before index or videoEntityItem are changed.
                if (videoListEntity==null){
                    return;
                }
                index = position;
                videoEntityItem = videoListEntity;
                // Child codes: 0 favourite toggle, 1 comments, 3 dating, 8 dating panel moved, 9 live
                // room, 10 user page, 11 follow. Any other code only updates index and videoEntityItem.
                if (childPosition == 0) {
                    // With no stored token the user is sent to login and no favourite request is
                    // made.
                    String token = DataHelper.getStringSF(getActivityF(), "token");
                    if (TextUtils.isEmpty(token)) {
                        Utils.sA2LoginPrelusion(getActivityF(),"homeChild");
                        return;
                    }
                    // A FavorStatus of 1 makes the click remove the favourite; any other value
                    // adds it.
                    if (videoListEntity.getFavorStatus()==1){
                        mPresenter.unFavorite(videoEntityItem.getId());
                    }else {
                        mPresenter.favorite(videoEntityItem.getId());
                    }
                } else if (childPosition == 1) {//弹出评论
                    // Comments are requested before the popup is shown and fill it through
                    // getCommentListSuccess; a result that arrives before the popup exists is
                    // skipped by its null check.
                    mPresenter.getCommentList(true,"" + videoEntityItem.getId());
                    if (commentPopup == null) {
                        commentPopup = new CommentPopup(getActivityF());
                        // The callbacks read videoEntityItem when they fire, so the popup acts on
                        // whichever video was selected or clicked last.
                        commentPopup.setOnClickCallBack(new CommentPopup.OnClickCallBack() {
                            @Override
                            public void onRefreshCallBack() {
                                mPresenter.getCommentList(true,"" + videoEntityItem.getId());
                            }

                            @Override
                            public void onSendCallBack(String content) {
                                mPresenter.sendComment(videoEntityItem.getId(), content);
                            }

                            @Override
                            public void onDeleteCallBack(String id) {
                                mPresenter.deleteComment(videoEntityItem.getId(), id);
                            }
                        });
                        commentPopup.showPopupWindow();
                    } else {
                        commentPopup.showPopupWindow();
                    }
                } else if (childPosition == 3) {//约会
                    Utils.sA2SpeedDating(getActivityF());
                } else if (childPosition == 8){//约会面板收起/展开
                    playView.refreshItemAnimator(index,videoEntityItem);
                } else if (childPosition == 11){//关注
                    // The current follow flag picks the call: unfollow when already following,
                    // otherwise follow, each taking the author's id as text.
                    if (videoListEntity.isFollowStatus()) {
                        mPresenter.deleteFocus(videoListEntity.getUserId() + "");
                    } else {
                        mPresenter.addFocus(videoListEntity.getUserId() + "");
                    }
                } else if (childPosition == 9){//进入直播间
                    // The live room is opened by class name, so no compile-time reference to that
                    // activity is needed. The extras carry the stream URL, the host's id, name and
                    // avatar, a group id taken from the video id, the status, cover, title and
                    // explore number.
                    Intent intent = new Intent();
                    intent.setClassName(getActivityF(),"com.gallavio.tandian_live.mvp.ui.activity.LivePlayerActivity");
                    intent.putExtra("play_url",videoListEntity.getVideoUrl());
                    intent.putExtra("pusher_id",videoListEntity.getUserId()+"");
                    intent.putExtra("pusher_name",videoListEntity.getUserName());
                    intent.putExtra("pusher_avatar",videoListEntity.getUserUrl());
                    intent.putExtra("group_id",videoListEntity.getId()+"");
                    intent.putExtra("play_type",videoListEntity.getStatus());
                    intent.putExtra("cover_pic",videoListEntity.getCoverUrl());
                    intent.putExtra("room_title",videoListEntity.getTitle());
                    intent.putExtra("user_explore_no",videoListEntity.getUserExploreNo());
                    startActivity(intent);
                }else if (childPosition == 10){//个人动向
                    Utils.sA2LookOthers(getActivity(), videoListEntity.getUserId()+"",1);
                }
            }
        });

        //下拉刷新
        playView.setOnRefreshDataListener(new MyRefreshDataListener(this));

        //播放器内部播放地址的鉴权过期回调
        playView.setOnStsInfoExpiredListener(new com.gallavio.tandian_home.sdks.aliyunplayer.OnStsInfoExpiredListener() {
            @Override
            public void onTimeExpired() {
            }

            @Override
            public StsTokenInfo refreshSts() {
                return null;
            }
        });
    }

    @Override
    public void pause() {
        // A pause asked for through the contract only pauses the player; it neither stops it nor
        // gives up audio focus.
        playView.onPause();
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading(boolean isChat) {
        // A true isChat leaves the dialog untouched, so these two methods only show or hide it for
        // non-chat calls.
        if (!isChat) {
            progresDialog.show();
        }
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading(boolean isChat) {
        if (!isChat) {
            progresDialog.dismiss();
        }
    }

    /**
     * 显示信息
     *
     * @param message
     */
    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳转activity
     *
     * @param intent
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 杀死自己
     */
    @Override
    public void killMyself() {
    }

    /**
     * 获取视频列表成功
     *
     * @param videoList
     */
    @Override
    public void loadRecommendVideoList(boolean isRefresh, List<VideoListEntity> videoList) {
        // A refresh replaces the player's list. A load-more ends the loading indicator and
        // appends, and a null or empty page turns looping on and appends nothing.
        hideLoading(false);

        noNetView.setVisibility(View.GONE);
        // Playback resumes on every successful result, which undoes the pause made by loadError.
        playView.onResume();
        if (isRefresh) {
            playView.refreshVideoList(videoList);
        } else {
            playView.refreshFinishLoadMore();
            if (videoList == null || videoList.size() == 0) {
                playView.setLoop(true);
                return;
            }
            playView.addMoreData(videoList);
        }
    }

    @Override
    public void play() {

    }

    @Override
    public void getCommentListSuccess(boolean isRefresh, List<CommentEntity> commentEntityList, int total) {
        // Results are ignored until the popup exists; isRefresh plays no part here.
        if (commentPopup != null) {
            commentPopup.setData(commentEntityList, total);
        }
    }

    @Override
    public void favoriteSuccess(VideoListEntity videoListEntity) {
        SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "收藏成功");
        //更改数据
        refreshAdapter(videoListEntity);
    }

    @Override
    public void unFavoriteSuccess(VideoListEntity videoListEntity) {
        SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "取消收藏成功");
        //更改数据
        refreshAdapter(videoListEntity);
    }

    @Override
    public void sendCommentSuccess(VideoListEntity videoListEntity) {
        if (commentPopup != null) {
            SnackbarUtils.showSnackBar(commentPopup.getContentView(), "评论成功");
        }
        // Reloads the comments from the first page so the new one shows, then patches the video
        // item with the returned data.
        mPresenter.getCommentList(true,"" + videoEntityItem.getId());
        refreshAdapter(videoListEntity);
    }

    @Override
    public void deleteCommentSuccess(VideoListEntity videoListEntity) {
        if (commentPopup != null) {
            SnackbarUtils.showSnackBar(commentPopup.getContentView(), "删除成功");
        }
        mPresenter.getCommentList(true,"" + videoEntityItem.getId());
        refreshAdapter(videoListEntity);
    }

    @Override
    public void shareSuccess(VideoListEntity videoListEntity) {
        //更改数据分享成功
        refreshAdapter(videoListEntity);
    }

    @Override
    public void messageAuthenticationSuccess(YPResult<Object, Object> result,String reUserId,String chatName,String customData,int customType,String text) {
        // Code "200" sends at once. Code "600038" first asks the presenter to deduct, and the send
        // happens in deductionSuccess. Any other code shows the server's message.
        if ("200".equals(result.getCode())) {
            sendCustomMsg(reUserId,chatName,customData,customType,text);
        } else if ("600038".equals(result.getCode())){
            mPresenter.deduction(reUserId,chatName,customData,customType,text);
        }else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void deductionSuccess(YPResult<Object, Object> result,String reUserId,String chatName,String customData,int customType,String text) {
        sendCustomMsg(reUserId,chatName,customData,customType,text);
    }

    /**
     * Makes the target user the current one-to-one chat and sends the custom message, then sends a
     * plain text message too if the text is not empty. Each send only logs on error.
     */
    private void sendCustomMsg(String reUserId,String chatName,String customData,int customType,String msg){
        ChatInfo info = new ChatInfo();
        info.setType(TIMConversationType.C2C);
        info.setId(reUserId);
        info.setChatName(chatName);
        C2CChatManagerKit instance = C2CChatManagerKit.getInstance();
        instance.setCurrentChatInfo(info);
        instance.sendMessage(MessageInfoUtil.buildCustomMessage(customData,customType), false, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                ToastUtil.showToast("发送成功");
                LogUtils.debugInfo("BottomSharePopup============自定义消息发送成功");
                // A push notification follows only when the conversation is not set to
                // do-not-disturb.
                if (ConversationManagerKit.getInstance().isDndConversation(reUserId)) {
                    return;
                }
                JPushUtils.getInstance().pushMessage(getActivity(),"[分享了一条视频]",reUserId);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                LogUtils.debugInfo("BottomSharePopup============自定义消息发送失败=============errCode==========" + errCode + "========errMsg==========" + errMsg);
            }
        });
        if (!TextUtils.isEmpty(msg)){
            //普通消息
            instance.sendMessage(MessageInfoUtil.buildTextMessage(msg), false, new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {
                    LogUtils.debugInfo("BottomSharePopup============普通文本发送成功");
                    if (ConversationManagerKit.getInstance().isDndConversation(reUserId)) {
                        return;
                    }
                    JPushUtils.getInstance().pushMessage(getActivity(),msg,reUserId);
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    LogUtils.debugInfo("BottomSharePopup============普通文本发送失败=============errCode==========" + errCode + "========errMsg==========" + errMsg);
                }
            });
        }
    }

    @Override
    public void noIntrestSuccess(VideoListEntity videoListEntity){
        // Removes the current video from the player, then requests one more page with refresh
        // false.
        playView.removeCurrentPlayVideo();

        mPresenter.queryVideoList(false);
    }

    @Override
    public void loadError() {
        // Pauses playback behind the no-network view and also ends any load-more indicator,
        // because the failed request may have been a page load.
        playView.onPause();
        noNetView.setVisibility(View.VISIBLE);
        hideLoading(false);
        playView.refreshFinishLoadMore();
    }

    /**
     * 根据返回更新适配器中的item数据
     *
     * @param videoEntity
     */
    private void refreshAdapter(VideoListEntity videoEntity) {
        // Looks for videoEntityItem in the loaded list. It checks the remembered index first and
        // scans the whole list only when that position holds another id or lies past the end. For
        // example, index 2 in a five-item list whose item 2 matches refreshes only position 2,
        // while index 7 with five items scans all five. Each hit refreshes that page and posts the
        // new data under "video/update_number_success", which other subscribers, including
        // refreshVideo when registered, receive.
        if (videoEntityItem==null){
            return;
        }
        if (playView.getmVideoAdapter()==null) {
            return;
        }
        if (playView.getmVideoAdapter().getDataList()==null){
            return;
        }
        if (playView.getmVideoAdapter().getDataList().size()>index) {
            if (videoEntityItem.getId()==playView.getmVideoAdapter().getDataList().get(index).getId()){
                EventBus.getDefault().post(videoEntity,
                        "video/update_number_success");
                playView.refreshItem(index, videoEntity);
            }else {
                for (int i = 0; (i < playView.getmVideoAdapter().getDataList().size()); i++) {
                    if (videoEntityItem.getId() == playView.getmVideoAdapter().getDataList().get(i).getId()) {
                        EventBus.getDefault().post(videoEntity,
                                "video/update_number_success");
                        playView.refreshItem(i, videoEntity);
                    }
                }
            }
        } else {
            for (int i = 0;(i<playView.getmVideoAdapter().getDataList().size()); i++) {
                if (videoEntityItem.getId()== playView.getmVideoAdapter().getDataList().get(i).getId()) {
                    EventBus.getDefault().post(videoEntity,
                            "video/update_number_success");
                    playView.refreshItem(i, videoEntity);
                }
            }
        }

    }

    /**
     * 获取界面的上下文对象
     *
     * @return
     */
    @Override
    public Activity getActivityF() {
        // Returns the hosting activity, which is null while the fragment is not attached.
        return getActivity();
    }

    /**
     * 设置网络状态
     *
     * @param state
     */
    public void setNetWatchdogState(int state) {
        // Codes used by MyNetChangeListener: 1 for Wi-Fi to mobile, 2 for mobile to Wi-Fi, 3 for
        // disconnected.
        playView.setNetWatchdogState(state);
    }

    /**
     * 增加音量
     */
    public void increaseVolume() {
        if (playView != null) {
            playView.increaseVolume();
        }
    }

    /**
     * 减小音量
     */
    public void decreaseVolume() {
        if (playView != null) {
            playView.decreaseVolume();
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the annotated views on the layout returned by the base class, which must happen
        // before initData touches playView or noNetLayout.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding or showing through a fragment transaction goes to hide or show, which also give
        // up or request audio focus.
        super.onHiddenChanged(hidden);
        LogUtils.debugInfo("HomeChildFragment--------onHiddenChanged" + hidden);
        if (hidden) {
            hide();
        } else {
            show();
        }
    }

    public void show() {
        if (playView != null) {
            playView.onResume();
        }
        if (mAudioManagerHelper != null) {
            mAudioManagerHelper.requestAudioFocus(this);
        }
    }

    /**
     * Stops as well as pauses and gives up audio focus, unlike onPause, which only pauses.
     */
    public void hide() {
        if (playView != null) {
            playView.onPause();
            playView.onStop();
        }
        if (mAudioManagerHelper != null) {
            mAudioManagerHelper.releaseAudioFocus();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only while the home tab is current, so coming back to the app on another tab
        // leaves the player paused.
        if (tabPosition == 0) {
            if (playView != null) {
                playView.onResume();
            }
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
        // Network watching and audio focus are held from onStart until onStop.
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
        // Once onDestroyView has unbound the views, playView is null, so this call only reaches
        // the player if the view was never torn down.
        if (playView != null) {
            playView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The player is released while playView is still bound; unbinding afterwards clears the
        // bound fields.
        if (playView != null) {
            playView.onDestroy();
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    //声明为静态内部类，是为了防止leaks
    private static class MyRefreshDataListener implements AlivcVideoListView.OnRefreshDataListener {
        /**
         * Weak so the player's listener cannot keep a destroyed fragment alive; each callback does
         * nothing once the reference is cleared.
         */
        WeakReference<HomeChildFragment> weakReference;

        MyRefreshDataListener(HomeChildFragment fragment) {
            weakReference = new WeakReference<>(fragment);
        }

        @Override
        public void onRefresh() {
            // Pull-down refresh reloads from the first page, while onLoadMore asks for the next
            // page with refresh false.
            HomeChildFragment outer = weakReference.get();
            if (outer != null) {
                outer.mPresenter.queryVideoList(true);
            }
        }

        @Override
        public void onLoadMore() {
            HomeChildFragment outer = weakReference.get();
            if (outer != null) {
                outer.mPresenter.queryVideoList(false);
            }
        }
    }

    /**
     * 网络监听器类
     */
    private static class MyNetChangeListener implements NetWatchdog.NetChangeListener, NetWatchdog.NetConnectedListener {
        /**
         * Holds the fragment weakly in the same way as the refresh listener, so network callbacks
         * after the fragment is gone do nothing.
         */
        private WeakReference<HomeChildFragment> weakReference;

        MyNetChangeListener(HomeChildFragment fragment) {
            weakReference = new WeakReference<>(fragment);
        }

        @Override
        public void onWifiTo4G() {
            HomeChildFragment outer = weakReference.get();
            if (outer != null) {
                outer.setNetWatchdogState(1);
            }
        }

        @Override
        public void on4GToWifi() {
            HomeChildFragment outer = weakReference.get();
            if (outer != null) {
                outer.setNetWatchdogState(2);
            }
        }

        @Override
        public void onNetDisconnected() {
            HomeChildFragment outer = weakReference.get();
            if (outer != null) {
                outer.setNetWatchdogState(3);
            }
        }

        @Override
        public void onNetUnConnected() {

        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
            // On reconnection the first page reloads and the presenter logs in again, whatever
            // isReconnect says.
            HomeChildFragment outer = weakReference.get();
            if (outer != null) {
                outer.mPresenter.queryVideoList(true);
                outer.mPresenter.autoLogin();
            }
        }
    }
}
