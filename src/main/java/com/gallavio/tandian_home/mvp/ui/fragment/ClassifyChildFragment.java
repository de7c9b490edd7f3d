/*
 * Shows one category's feed of videos, live rooms and image-text posts in a two-column staggered
 * grid, with pull-to-refresh, load-more, and placeholders for empty results and for failed
 * requests. The "id" argument picks the source: loadData asks the presenter for the recommended
 * list when it is -1, and for that category's list otherwise. The presenter answers through
 * loadRecommendVideoList or loadError. Tapping an item opens a live player, an image-text page or
 * a video page, and the publish and search buttons first require a saved login token. Event-bus
 * subscribers apply like, favorite, follow and delete changes made elsewhere to the adapter's list
 * in place.
 */
package com.gallavio.tandian_home.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.aliyun.svideo.base.utils.TakePhotoCallbackUtils;
import com.aliyun.svideo.common.utils.PermissionUtils;
import com.aliyun.svideo.media.MediaInfo;
import com.aliyun.svideo.recorder.activity.AlivcSvideoRecordActivity;
import com.aliyun.svideo.recorder.bean.AlivcRecordInputParam;
import com.aliyun.svideo.recorder.bean.RenderingMode;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.listener.SelectVideoCallback;
import com.lcw.library.imagepicker.manager.SelectionManager;
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.R2;
import com.gallavio.tandian_home.app.GlideLoader;
import com.gallavio.tandian_home.di.component.DaggerClassifyChildComponent;
import com.gallavio.tandian_home.di.module.ClassifyChildModule;
import com.gallavio.tandian_home.mvp.contract.ClassifyChildContract;
import com.gallavio.tandian_home.mvp.presenter.ClassifyChildPresenter;
import com.gallavio.tandian_home.mvp.ui.adapter.ClassifyChildAdapter;
import com.gallavio.tandian_home.sdks.aliyunplayer.constants.LittleVideoParamConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.adapter.StaggeredSpaceItemDecoration;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.PublishPopup;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.entity.imagepicker.MediaFile;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;
import me.jessyan.armscomponent.commonsdk.utils.StringUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.Subscriber;

public class ClassifyChildFragment extends BaseFragment<ClassifyChildPresenter> implements ClassifyChildContract.View {

    //分类id，-1 表示推荐列表
    private int classifyId;

    //适配器
    @Inject
    ClassifyChildAdapter adapter;

    //Staggered列表
    @Inject
    StaggeredGridLayoutManager gridLayoutManager;

    //发布弹窗
    private PublishPopup publishPopup;

    @BindView(R2.id.recycler)
    RecyclerView recycler;
    @BindView(R2.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Both ViewStubs are inflated once in initView, and after that noDataView and noNetView hold
     * the inflated layouts.
     */
    @BindView(R2.id.no_data_layout)
    ViewStub noDataLayout1;
    @BindView(R2.id.no_net_layout)
    ViewStub noNetLayout1;
    /**
     * Set in onCreateView by ButterKnife.bind.
     */
    Unbinder unbinder;
    @BindView(R2.id.loading_iv)
    ImageView iv;

    /**
     * Placeholders drawn over the list: noDataView after a refresh returns nothing, and noNetView
     * after loadError.
     */
    private View noDataView;
    private View noNetView;
    private ProgresDialog progresDialog;

    /**
     * Stores the category id under the "id" key, which loadData reads back on every load. Because
     * it lives in the arguments bundle, the id survives the framework re-creating the fragment.
     */
    public static ClassifyChildFragment newInstance(int id) {
        ClassifyChildFragment fragment = new ClassifyChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Builds the component with a module that holds this view, then injects the presenter, the
     * adapter and the layout manager into this fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerClassifyChildComponent.builder()
                .appComponent(appComponent)
                .classifyChildModule(new ClassifyChildModule(this))
                .build()
                .inject(this);
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.home_fragment_classify_child, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
    }

    /**
     * 初始化View
     */
    protected void initView() {

        // A ViewStub can be inflated only once because inflating removes it from its parent, so
        // initView must not run twice on the same view hierarchy.
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        // Tapping the offline placeholder retries as a refresh, so the result replaces the list
        // instead of appending to it.
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(true);
            }
        });

        // The grid is two vertical columns. With gap handling off, the grid does not move items
        // between spans to close gaps after scrolling.
        gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        ArmsUtils.configRecyclerView(recycler, gridLayoutManager);
        recycler.setAdapter(adapter);
        // The 5 dp spacing is converted to pixels for the current screen density.
        recycler.addItemDecoration(new StaggeredSpaceItemDecoration((int) DeviceUtils.dpToPixel(getContext(), 5)));
        gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        //点击
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<VideoListEntity>() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position, VideoListEntity o) {

                // Quick repeated taps are dropped so that one tap does not open two pages.
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }

                //1直播 2图文 其他是视频
                if("1".equals(o.getType()))
                {
                    // Live rooms need a saved login token. An empty or absent token sends the user
                    // to the login screen instead.
                    if(TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))){
                        //去登录
                        Utils.sA2LoginPrelusion(getActivityF(), "home");
                    }else {
                        //去播放
                        Intent intent = new Intent();
                        // The player is started by class name, so this module needs no
                        // compile-time reference to it. Numeric ids are turned into strings with
                        // "" + before they are put as extras.
                        intent.setClassName(getActivityF(), "com.gallavio.tandian_live.mvp.ui.activity.LivePlayerActivity");
                        intent.putExtra("play_url", o.getVideoUrl());
                        intent.putExtra("pusher_id", "" + o.getUserId());
                        intent.putExtra("pusher_name", o.getUserName());
                        intent.putExtra("pusher_avatar", o.getUserUrl());
                        intent.putExtra("group_id", "" + o.getId());
                        intent.putExtra("play_type", o.getStatus());
                        intent.putExtra("cover_pic", o.getCoverUrl());
                        intent.putExtra("room_title", o.getTitle());
                        intent.putExtra("user_explore_no", o.getUserExploreNo());
                        startActivity(intent);
                    }
                }
                else if("2".equals(o.getType()))
                {
                    //图文
                    Utils.sA2ImageTextDetail(getActivityF(), o.getVideoId(), "classify", "");
                }
                else
                {
                    // Any type other than "1" and "2", including null, opens the video page with
                    // the category id and the adapter's whole current list.
                    Utils.sA2VideoDetail(getActivity(), "classify", "" + classifyId, o, ClassifyChildFragment.this.adapter.getData(), "", "");
                }
            }
        });


        ImageUtil.loadGif(getActivityF(),R.drawable.icon_loading,iv);

        //下拉刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });

        //上拉加载
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }
        });

        // autoRefresh fires the refresh listener above, which makes the first loadData(true) call
        // and so requests the first batch of items.
        smartRefreshLayout.autoRefresh();

    }

    /**
     * Brings position n to the top of the grid. If n is on screen, the grid scrolls by that
     * child's top offset. For example, with visible positions 10 to 15 and n = 12, the child at
     * index 2 is used, and a top of 300 px scrolls 300 px. If n is off screen, it falls back to
     * smoothScrollToPosition.
     */
    public void moveToPosition(int n) {
        int firstItemPosition = recycler.getChildLayoutPosition(recycler.getChildAt(0));
        int lastItemPosition = recycler.getChildLayoutPosition(recycler.getChildAt(recycler.getChildCount()-1));
        if (n >= firstItemPosition && n <= lastItemPosition) {//如果跳转位置在当前可见范围内
            //获取要置顶的项在当前屏幕的位置，recycler.getChildAt(index)，index是从0开始的
            int top = recycler.getChildAt(n-firstItemPosition).getTop();
            recycler.smoothScrollBy(0, top);
        } else {
            recycler.smoothScrollToPosition(n);
        }
    }

    /**
     * Re-reads classifyId from the arguments on each call, so the field holds its default 0 until
     * a load has run. Without arguments, nothing is requested. isRefresh is passed through so the
     * answer can tell replacing from appending.
     */
    private void loadData(boolean isRefresh) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            classifyId = bundle.getInt("id");
            if (classifyId == -1) {
                mPresenter.queryVideoList(isRefresh);
            } else {
                mPresenter.queryClassifyVideoList(isRefresh, classifyId);
            }
        }
    }


    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showLoading(boolean isRefresh) {


    }

    /**
     * Both the refresh and the load-more indicators are finished only when isRefresh is true. A
     * false flag leaves both indicators as they are.
     */
    @Override
    public void hideLoading(boolean isRefresh) {
        if(isRefresh)
        {
            if (smartRefreshLayout == null) {
                return;
            }

            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * checkNotNull throws on a null message before any snackbar is shown.
     */
    @Override
    public void showMessage(@NonNull String message) {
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

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }


    /**
     * A refresh replaces the adapter data, so a null or empty list clears the grid and shows
     * noDataView. A load-more with nothing new puts the layout into its no-more-data state;
     * otherwise the items are appended. noNetView is hidden first because any answer means the
     * request got through.
     */
    @Override
    public void loadRecommendVideoList(boolean isRefresh, List<VideoListEntity> list) {
        noNetView.setVisibility(View.GONE);

        if(isRefresh)
        {
            //下拉刷新
            adapter.setNewData(list);

            if(list!=null&&list.size()!=0)
            {
                noDataView.setVisibility(View.GONE);
            }
            else
            {
                noDataView.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            //上拉加载
            if(list==null||list.size()==0)
            {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            else
            {
                adapter.addData(list);
            }
        }
    }

    /**
     * Only the offline placeholder is shown. The list and the indicators are left as they are
     * here.
     */
    @Override
    public void loadError() {
        noNetView.setVisibility(View.VISIBLE);
    }


    /**
     * getActivity() returns null while the fragment is not attached to an activity.
     */
    @Override
    public Activity getActivityF() {
        return getActivity();
    }


    /**
     * The publish and search buttons both need a login token; without one, the login screen opens
     * instead. Both upload and record options in the publish popup need API 18 or higher and
     * otherwise show a snackbar.
     */
    @OnClick({R2.id.iv_publish, R2.id.iv_search})
    public void onViewClicked(View view) {
        if (VoidRepeatClickUtil.isFastDoubleClick()) {
            return;
        }

        if (view.getId() == R.id.iv_publish) {
            if(TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))){
                //去登录
                Utils.sA2LoginPrelusion(getActivityF(), "home");
            }else {
                // The popup and its callbacks are built on the first tap and reused on every later
                // tap.
                if (publishPopup == null) {
                    publishPopup = new PublishPopup(getActivityF());
                    publishPopup.setOnClickCallBack(new PublishPopup.OnClickCallBack() {
                        @Override
                        public void onTv1CallBack(View v) {
                            //上传
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                                jumpToEditor();
                            } else {
                                SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "\u624B\u673A\u7248\u672C\u8fC7\u4F4E\uFF0C\u6682\u4E0D\u652F\u6301\u7F16\u8F91");
                            }
                        }

                        @Override
                        public void onTv2CallBack(View v) {
                            //拍摄
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                                jumpToRecorder();
                            } else {
                                SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "\u624B\u673A\u7248\u672C\u8fC7\u4F4E\uFF0C\u6682\u4E0D\u652F\u6301\u5F55\u5236");
                            }
                        }
                    });
                }
                publishPopup.showPopupWindow();
            }
        } else if (view.getId() == R.id.iv_search) {
            if(TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))){
                //去登录
                Utils.sA2LoginPrelusion(getActivityF(), "home");
            }else {
                Utils.sA2Search(getActivity());
            }
        }
    }


    /**
     * Storage read and write permissions are checked before the picker opens.
     */
    String[] permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final int PERMISSION_REQUEST_CODE = 1001;
    private static final int REQUEST_SELECT_IMAGES_CODE = 0x01; //选择照片/视频

    /**
     * If storage permission is missing, it only requests it and returns, so the user must tap
     * upload again once it is granted. Otherwise it clears the shared selection and opens the
     * picker for up to 9 images or videos of a single kind, with no camera button and no GIFs.
     */
    public void jumpToEditor() {
        if (!PermissionUtils.checkPermissionsGroup(getActivityF(), permission)) {
            PermissionUtils.requestPermissions(getActivityF(), permission, PERMISSION_REQUEST_CODE);
        } else {
            //清除上一次数据
            SelectionManager.getInstance().removeAll();

            ImagePicker.getInstance()
                    .setTitle("图片和视频")//设置标题
                    .showCamera(false)//设置是否显示拍照按钮
                    .showImage(true)//设置是否展示图片
                    .showVideo(true)//设置是否展示视频
                    .filterGif(true)//设置是否过滤gif图片
                    .setMaxCount(9)//设置最大选择图片数目
                    .setSingleType(true)//设置图片视频不能同时选择
                    .setImagePaths(null)//不恢复上一次选择图片的状态
                    .setSelectVideoCallback(new SelectVideoCallback() {
                        @Override
                        public void selectVideoSuccess(MediaFile mediaFile) {

                            // The chosen file is copied field by field into the editor's media
                            // type, and the duration is narrowed to int.
                            MediaInfo mediaInfo = new MediaInfo();
                            mediaInfo.filePath = mediaFile.getPath();
                            mediaInfo.mimeType = mediaFile.getMime();
                            mediaInfo.duration = (int) mediaFile.getDuration();
                            mediaInfo.title = mediaFile.getTitle();
                            mediaInfo.id = mediaFile.getId();
                            mediaInfo.addTime = mediaFile.getAddTime();
                            mediaInfo.fileUri = mediaFile.getFileUri();

                            ArrayList<MediaInfo> mediaInfoList = new ArrayList<>();
                            mediaInfoList.add(mediaInfo);


                            //跳转至视频剪裁页面
                            Intent intent = new Intent();
                            intent.setClassName(getActivityF(),
                                    "com.aliyun.svideo.crop.AliyunVideoCropActivity");
                            intent.putExtra("mPath", mediaInfo.filePath);
                            //分辨率
                            intent.putExtra("mResolutionMode", 3);
                            intent.putExtra("mCropMode", LittleVideoParamConfig.Editor.VIDEO_SCALE);
                            intent.putExtra("mQuality", LittleVideoParamConfig.Editor.VIDEO_QUALITY);
                            intent.putExtra("mVideoCodecs", LittleVideoParamConfig.Recorder.VIDEO_CODEC);
                            intent.putExtra("mGop", 125);
                            intent.putExtra("mRatioMode", 3);
                            intent.putExtra("mFrameRate", 25);
                            intent.putExtra("mAction", 1);
                            // This extra carries the same value as the request code passed to
                            // startActivityForResult below.
                            intent.putExtra("requestCode", 2);
                            intent.putExtra("mCrf", 23);
                            intent.putExtra("mScaleRate", 1f);
                            intent.putExtra("mScaleMode", LittleVideoParamConfig.Editor.VIDEO_SCALE);
                            intent.putExtra("mHasTailAnimation", false);
                            intent.putExtra("canReplaceMusic", false);
                            intent.putExtra("hasWaterMark", false);
                            intent.putParcelableArrayListExtra("mediaInfos", mediaInfoList);

                            startActivityForResult(intent, 2);
                        }
                    })
                    .setImageLoader(new GlideLoader())//设置自定义图片加载器
                    .start(getActivityF(), REQUEST_SELECT_IMAGES_CODE);//REQUEST_SELECT_IMAGES_CODE为Intent调用的requestCode
        }
    }

    /**
     * Starts the recorder with a 2000 ms minimum and a 60000 ms maximum length, then sets the
     * photo callback on the shared utility instance. When that callback is invoked with an image
     * path, it opens the image editor on that path with request code 88. A second call that
     * arrives quickly is dropped by the double-click guard.
     */
    public void jumpToRecorder() {
        AlivcRecordInputParam recordParam = new AlivcRecordInputParam.Builder()
                .setResolutionMode(3)
                .setRatioMode(2)
                .setMaxDuration(60000)
                .setMinDuration(2000)
                .setVideoQuality(LittleVideoParamConfig.Recorder.VIDEO_QUALITY)
                .setGop(5)
                .setVideoCodec(LittleVideoParamConfig.Recorder.VIDEO_CODEC)
                .setVideoRenderingMode(RenderingMode.Race)
                .build();
        AlivcSvideoRecordActivity.startRecord(getActivityF(), recordParam);
        TakePhotoCallbackUtils.getInstance().setCallback(new TakePhotoCallbackUtils.TakePhotoCallback() {
            @Override
            public void takePhotoCallback(String imgPath) {
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }


                //拍照后进入图片编辑
                Intent intent = new Intent();
                intent.setClassName(getActivityF(), "me.kareluo.imaging.IMGEditActivity");
                intent.putExtra("IMAGE_PATH", imgPath);
                intent.putExtra("IMAGE_ACCESS", 1);
                startActivityForResult(intent, 88);
            }
        });
    }

    /**
     * Page start and page end are sent with the same name so the analytics calls pair up, so
     * change both together.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("classifyChildFrag");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("classifyChildFrag");
    }

    /**
     * Copies the like and favorite flags, plus the formatted favorite, comment and forward counts,
     * from the event onto every item with the same id. It then redraws each changed row. The loop
     * does not stop at the first match, so duplicate entries are all updated.
     */
    @Subscriber(tag = "video/update_number_success")
    public void refreshVideo(VideoListEntity videoListEntity) {
        if (videoListEntity == null) {
            return;
        }

        //刷新视频列表

        if (adapter == null || adapter.getData() == null || adapter.getData().size() < 1) {
            return;
        }
        for (int index = 0; index < adapter.getData().size(); index++) {
            if (videoListEntity.getId() == adapter.getData().get(index).getId()) {
                //找到对应的视频

                adapter.getData().get(index).setFabulousStatus(videoListEntity.getFabulousStatus());
                adapter.getData().get(index).setFavorStatus(videoListEntity.getFavorStatus());
                adapter.getData().get(index).setFavorite(StringUtil.getNumberString(videoListEntity.getFavorite()));
                adapter.getData().get(index).setComment(StringUtil.getNumberString(videoListEntity.getComment()));
                adapter.getData().get(index).setForword(StringUtil.getNumberString(videoListEntity.getForword()));

                adapter.notifyItemChanged(index);
            }
        }
    }

    /**
     * Events from the mine screen reuse the same handlers as the general follow tags.
     */
    @Subscriber(tag = "mine_add_follow")
    public void mineAddFollow(String authorId) {
        //关注作者
        addFollow(authorId);
    }

    @Subscriber(tag = "mine_cancel_follow")
    public void mineCancelFollow(String authorId) {
        //取消关注作者
        cancelFollow(authorId);
    }

    /**
     * Matches by comparing authorId with the item's user id turned into a string. Every item by
     * that author is marked as followed, and an empty authorId changes nothing.
     */
    @Subscriber(tag = "add_follow")
    public void addFollow(String authorId) {
        //关注作者

        if (adapter == null || adapter.getData() == null || adapter.getData().size() < 1) {
            return;
        }
        for (int index = 0; index < adapter.getData().size(); index++) {
            VideoListEntity item = adapter.getData().get(index);

            if (!TextUtils.isEmpty(authorId) && authorId.equals("" + item.getUserId())) {
                //作者id一致，关注作者
                item.setFollowStatus(true);
                adapter.notifyItemChanged(index);
            }
        }
    }

    /**
     * Uses the same matching as addFollow, but clears the follow flag on every item by that
     * author.
     */
    @Subscriber(tag = "cancel_follow")
    public void cancelFollow(String authorId) {
        //取消关注作者

        if (adapter == null || adapter.getData() == null || adapter.getData().size() < 1) {
            return;
        }
        for (int index = 0; index < adapter.getData().size(); index++) {
            VideoListEntity item = adapter.getData().get(index);

            if (!TextUtils.isEmpty(authorId) && authorId.equals("" + item.getUserId())) {
                //作者id一致，取消关注作者
                item.setFollowStatus(false);
                adapter.notifyItemChanged(index);
            }
        }
    }

    /**
     * Removes every item whose id matches. index-- steps back so the element that shifts into the
     * freed slot is also checked. For ids [5, 7, 7, 9] and id 7, removing at 1 gives [5, 7, 9],
     * index goes back to 0 then to 1, and the second 7 is removed. The list is changed directly,
     * so notifyDataSetChanged redraws the grid after each removal.
     */
    @Subscriber(tag = "delete_video_or_img_text")
    public void deleteVideoOrImgText(int id) {
        //删除视频或图文

        if (adapter == null || adapter.getData() == null || adapter.getData().size() < 1) {
            return;
        }

        for (int index = 0; index < adapter.getData().size(); index++) {
            if (id == adapter.getData().get(index).getId()) {
                //找到要删除的视频
                adapter.getData().remove(index);
                index--;
                adapter.notifyDataSetChanged();
            }
        }
    }
}
