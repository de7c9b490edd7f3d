/*
 * Shows one user's videos and image-text posts in a paged grid, with a drafts row on top for type
 * 0, and drives publishing a composed video. onResume reads pending paths from shared preferences,
 * getUserVideoListSuccess asks the presenter to create the server record, createUploadVideoSuccess
 * inserts an in-progress row and uploads the cover, and uploadSuccess starts PublishManager, whose
 * mUploadCallback reports progress, failure and success. These steps share the path fields and
 * index, the adapter position of the uploading row. A network drop or failed upload sets
 * uploadVideoError, and retries go through refreshUploadVideoSuccess, with paths read back from
 * the local VideoLocalInfoEntity table when a row's retry is used.
 */
package com.gallavio.tandian_home.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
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

import com.aliyun.svideo.base.Constants;
import com.aliyun.svideo.base.utils.TakePhotoCallbackUtils;
import com.aliyun.svideo.common.utils.PermissionUtils;
import com.aliyun.svideo.common.utils.ThreadUtils;
import com.aliyun.svideo.common.utils.UriUtils;
import com.aliyun.svideo.common.widget.ConfirmAlertDialog;
import com.aliyun.svideo.media.MediaInfo;
import com.aliyun.svideo.recorder.activity.AlivcSvideoRecordActivity;
import com.aliyun.svideo.recorder.bean.AlivcRecordInputParam;
import com.aliyun.svideo.recorder.bean.RenderingMode;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.listener.SelectVideoCallback;
import com.lcw.library.imagepicker.manager.SelectionManager;
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.app.GlideLoader;
import com.gallavio.tandian_home.di.component.DaggerVideoFragmentComponent;
import com.gallavio.tandian_home.di.module.VideoFragmentModule;
import com.gallavio.tandian_home.mvp.contract.VideoFragmentContract;
import com.gallavio.tandian_home.mvp.presenter.VideoFragmentPresenter;
import com.gallavio.tandian_home.mvp.ui.adapter.VideoFragmentAdapter;
import com.gallavio.tandian_home.sdks.aliyunplayer.constants.LittleVideoParamConfig;
import com.gallavio.tandian_home.sdks.publish.PublishManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.adapter.SpaceItemDecoration;
import me.jessyan.armscomponent.commonres.dialog.OvalAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.BottomShootPopup;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.daogen.DaoManager;
import me.jessyan.armscomponent.commonsdk.daogen.DraftsBeanDao;
import me.jessyan.armscomponent.commonsdk.daogen.VideoLocalInfoEntityDao;
import me.jessyan.armscomponent.commonsdk.entity.drafts.DraftsBean;
import me.jessyan.armscomponent.commonsdk.entity.imagepicker.MediaFile;
import me.jessyan.armscomponent.commonsdk.entity.video.CreateUploadVideoBean;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoLocalInfoEntity;
import me.jessyan.armscomponent.commonsdk.http.NetWatchdog;
import me.jessyan.armscomponent.commonsdk.upload.UploadImageContract;
import me.jessyan.armscomponent.commonsdk.upload.UploadImageModel;
import me.jessyan.armscomponent.commonsdk.upload.UploadImagePresenter;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.EventBus;

/**
 * Acts as the view for two presenters: mPresenter loads the list and handles the server upload
 * record, and uploadImagePresenter, built by hand in initData, uploads the cover image and answers
 * through uploadSuccess and uploadError.
 */
public class VideoFragment extends BaseFragment<VideoFragmentPresenter> implements VideoFragmentContract.View, UploadImageContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @Inject
    GridLayoutManager gridLayoutManager;
    StaggeredGridLayoutManager gridLayoutManager2;
    @Inject
    VideoFragmentAdapter adapter;
    Unbinder unbinder;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.no_data_layout)
    ViewStub noDataLayout1;
    @BindView(R.id.no_net_layout)
    ViewStub noNetLayout1;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.sb_btn)
    View sbBtn;
    private View noDataView;
    private View noNetView;
    private ProgresDialog progresDialog;
    /**
     * Read from the type argument and 0 when there are no arguments: 0 adds the drafts row and
     * ignores follow updates, while 1 turns off the retry prompts, the error marking and the
     * pending upload start.
     */
    private int type;
    private String userId;
    private BottomShootPopup bottomShootPopup;
    private static final int REQUEST_SELECT_IMAGES_CODE = 1;
    private static final int PERMISSION_REQUEST_CODE = 1001;
    private NetWatchdog netWatchdog;
    private String mSortId;
    private String videHeight;
    private String videWidth;
    private String mThumbnailPath;
    private String mComposeFileName;
    private String mComposeOutputPath;
    private String mConfigPath;
    private String mVideoDesc;
    private PublishManager mPublishManager;
    private CreateUploadVideoBean createUploadVideoBean;
    /**
     * Set when an upload fails or the network drops mid-upload and cleared by a new upload address
     * or a success; together with createUploadVideoBean it decides whether a reconnect offers a
     * retry.
     */
    private boolean uploadVideoError;
    private OvalAlertDialog upDialog;
    private UploadImagePresenter uploadImagePresenter;
    /**
     * Remote cover URL from uploadImagePresenter; while it is empty, the video upload waits until
     * the cover has been uploaded.
     */
    private String coverUrl;
    private String mParameter;
    private VideoListEntity videoListEntity;
    /**
     * Adapter position of the row being uploaded: 0, or 1 when the drafts row sits on top, or the
     * row picked for a retry; every upload callback reads and writes the row at this position.
     */
    private int index;
    /**
     * False from createUploadVideoSuccess until onUploadSucceed; while it is true, setUpError
     * ignores a network drop. onResume also resets it from the first row's status.
     */
    private boolean uploadSuccess = true;
    /**
     * Raised in onResume and consumed by getUserVideoListSuccess, so the create request waits for
     * the list that the new row is inserted into.
     */
    private boolean mUploadCreatePending;
    private OvalAlertDialog certifiedDialog;


    /**
     * The id and type stored here are read back in initData.
     */
    public static VideoFragment newInstance(String userId, int userVideoFragmentType) {
        VideoFragment videoFragment = new VideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putInt("type", userVideoFragmentType);
        videoFragment.setArguments(bundle);
        return videoFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerVideoFragmentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .videoFragmentModule(new VideoFragmentModule(this))
                .build()
                .inject(this);
    }

    /**
     * Reloads the first page so that a newly published image post shows up.
     */
    public void imagePublishSuccess() {
        mPresenter.getUserVideoList(true, userId);
    }

    /**
     * Removes every row whose id matches and shows the no-data view when none are left; an empty
     * or missing list only shows that view.
     */
    public void deleteVideoOrImgText(int id) {
        if (adapter == null || adapter.getData() == null || adapter.getData().size() < 1) {
            noDataView.setVisibility(View.VISIBLE);
            return;
        }
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (id == adapter.getData().get(i).getId()) {
                adapter.getData().remove(i);
                // Stepping back after a removal keeps the row that slid into slot i from being
                // skipped, so adjacent rows with the same id are all removed.
                i--;
                adapter.notifyDataSetChanged();
            }
        }
        if (adapter.getData().size() < 1) {
            noDataView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 保存草稿成功
     *
     * @param draftsBean
     */
    public void saveDraftsSuccess(DraftsBean draftsBean) {
        SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "保存草稿成功");
        if (adapter == null || adapter.getData() == null || adapter.getData().size() < 1) {
            return;
        }
        // If the top row is not the drafts row, one is inserted, built from the saved draft, with
        // a count of 1. Otherwise the drafts are queried again, newest first, so the row shows the
        // latest cover and the real count; for example, 3 drafts give a count of 3. An empty list
        // gets no drafts row here.
        VideoListEntity videoListEntity = adapter.getData().get(0);
        if (!"6".equals(videoListEntity.getType())) {
            if (draftsBean != null) {
                videoListEntity = new VideoListEntity();
                videoListEntity.setType("6");
                videoListEntity.setCoverUrl(draftsBean.getCoverUrl());
                videoListEntity.setContent("有1篇笔记待发布");
                adapter.addData(0, videoListEntity);
            }
        } else {
            List<DraftsBean> draftsBeans = DaoManager.getInstance().getSession().getDraftsBeanDao().queryBuilder()
                    .where(DraftsBeanDao.Properties.UserId.eq(MyBaseApplication.getUserId_2()))
                    .orderDesc(DraftsBeanDao.Properties.CreateTime).build().list();
            if (draftsBeans != null && draftsBeans.size() > 0) {
                videoListEntity.setCoverUrl(draftsBeans.get(0).getCoverUrl());
                videoListEntity.setContent("有" + draftsBeans.size() + "篇笔记待发布");
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 删除草稿成功
     */
    public void deleteDraftsSuccess() {
        // Re-queries this user's drafts, newest first. The drafts row takes the newest cover and
        // the new count, or it is removed when no draft is left. Nothing changes if the top row is
        // not the drafts row.
        if (adapter == null || adapter.getData() == null || adapter.getData().size() < 1) {
            return;
        }
        VideoListEntity videoListEntity = adapter.getData().get(0);
        if ("6".equals(videoListEntity.getType())) {
            List<DraftsBean> draftsBeans = DaoManager.getInstance().getSession().getDraftsBeanDao().queryBuilder()
                    .where(DraftsBeanDao.Properties.UserId.eq(MyBaseApplication.getUserId_2()))
                    .orderDesc(DraftsBeanDao.Properties.CreateTime).build().list();
            if (draftsBeans != null && draftsBeans.size() > 0) {
                videoListEntity.setCoverUrl(draftsBeans.get(0).getCoverUrl());
                videoListEntity.setContent("有" + draftsBeans.size() + "篇笔记待发布");
            } else {
                adapter.getData().remove(0);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Marks every row by this author as followed and redraws it. Rows of a type 0 list are never
     * touched, and an empty userId matches nothing.
     */
    public void addFollow(String userId) {
        if (type == 0) {
            return;
        }
        if (adapter == null || adapter.getData() == null || adapter.getData().size() < 1) {
            return;
        }
        for (int i = 0; i < adapter.getData().size(); i++) {
            VideoListEntity videoListEntity = adapter.getData().get(i);
            // The row's user id is compared as text by prefixing an empty string, so a numeric id
            // matches its string form.
            if (TextUtils.isEmpty(userId) || !userId.equals("" + videoListEntity.getUserId())) {
                continue;
            }
            videoListEntity.setFollowStatus(true);
            adapter.notifyItemChanged(i);
        }
    }

    /**
     * Mirror of addFollow that clears the follow flag on every row by this author.
     */
    public void cancelFollow(String userId) {
        if (type == 0) {
            return;
        }
        if (adapter == null || adapter.getData() == null || adapter.getData().size() < 1) {
            return;
        }
        for (int i = 0; i < adapter.getData().size(); i++) {
            VideoListEntity videoListEntity = adapter.getData().get(i);
            if (TextUtils.isEmpty(userId) || !userId.equals("" + videoListEntity.getUserId())) {
                continue;
            }
            videoListEntity.setFollowStatus(false);
            adapter.notifyItemChanged(i);
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        return inflater.inflate(R.layout.home_fragment_video_fragment, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (null != getArguments()) {
            type = getArguments().getInt("type");
            userId = getArguments().getString("userId");
        }
        if (type == 1) {
            sbBtn.setVisibility(View.GONE);
        } else {
            sbBtn.setVisibility(View.GONE);
        }
        initNetWatchDog();
        // The cover-upload presenter is built from the app's repository manager rather than
        // injected, and it uses this fragment as its view.
        IRepositoryManager repositoryManager = ArmsUtils.obtainAppComponentFromContext(getActivityF().getApplicationContext()).repositoryManager();
        uploadImagePresenter = new UploadImagePresenter(new UploadImageModel(repositoryManager), this);
        progresDialog = new ProgresDialog(getActivityF());
        // A ViewStub can be inflated only once, so the inflated views are kept in fields and are
        // later only shown or hidden.
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        noDataView.findViewById(R.id.ll_root).setBackgroundColor(getContext().getResources().getColor(R.color.public_gray11));
        noDataView.findViewById(R.id.tv_no_data).setVisibility(View.GONE);
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getUserVideoList(true, userId);
            }
        });
        ArmsUtils.configRecyclerView(recycler, gridLayoutManager);
        recycler.setAdapter(adapter);
        // The 5dp spacing is converted to pixels for the device's density before it is handed to
        // the decoration.
        recycler.addItemDecoration(new SpaceItemDecoration((int) DeviceUtils.dpToPixel(getContext(), 5), 2));
        adapter.setType(type);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<VideoListEntity>() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position, VideoListEntity entity) {
                // Fast repeated taps are dropped so that one tap opens one screen.
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }
                // Type 6 is the drafts row and opens the drafts list. Any other row with upload
                // status 4, 0 or 3 cannot be played and only shows a snackbar.
                if ("6".equals(entity.getType())) {
                    Utils.sA2DraftsList(getActivityF());
                    return;
                } else {
                    if (entity.getUploadStatus() == 4) {
                        SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "正在上传，无法播放");
                        return;
                    } else if (entity.getUploadStatus() == 0 || entity.getUploadStatus() == 3) {
                        SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "发布失败，请重新发布");
                        return;
                    }
                }
                // Type 2 rows open the image-text detail. All other rows open the video detail
                // with the whole current list and this user's id.
                if ("2".equals(entity.getType())) {
                    Utils.sA2ImageTextDetail(getActivityF(), entity.getVideoId(), "mineCollect", "");
                } else {
                    Utils.sA2VideoDetail(getActivity(), "mineVideoFragment", "", entity, VideoFragment.this.adapter.getData(), userId,"");
                }
            }
        });
        adapter.setOnRefreshClickListener(new VideoFragmentAdapter.OnRefreshClickListener() {
            private VideoListEntity entity;
            private int postion;
            private ConfirmAlertDialog upLoadDialog;

            @Override
            public void OnRefreshClick(VideoListEntity clickedEntity, int clickedPostion) {
                // Type 1 lists refuse a retry with a toast and never build the dialog.
                if (type == 1) {
                    ToastUtil.showToast("无法重新上传");
                    return;
                }

                // The dialog is reused, so the latest clicked item is kept in fields
                entity = clickedEntity;
                postion = clickedPostion;
                if (upLoadDialog == null) {
                    upLoadDialog = new ConfirmAlertDialog(getContext());
                    upLoadDialog.setContent("是否重新上传视频？");
                    upLoadDialog.setCancel("取消");
                    upLoadDialog.setEnsure("确定");
                    upLoadDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                        @Override
                        public void ensure() {
                            // An http cover URL already held is kept. Otherwise the row's cover is
                            // used only if it is an http URL, and coverUrl becomes empty if not. A
                            // row inserted by createUploadVideoSuccess holds the local thumbnail
                            // path, so coverUrl turns empty and refreshUploadVideoSuccess uploads
                            // the cover again.
                            if (!TextUtils.isEmpty(coverUrl) && coverUrl.contains("http")) {
                            } else {
                                if (!TextUtils.isEmpty(entity.getCoverUrl())) {
                                    coverUrl = entity.getCoverUrl().contains("http") ? entity.getCoverUrl() : "";
                                } else {
                                    coverUrl = "";
                                }
                            }
                            // The paths are restored from the VideoLocalInfoEntity stored by
                            // createUploadVideoSuccess for this videoId, so paths in memory for
                            // another upload are not used. The first match is used.
                            List<VideoLocalInfoEntity> videoLocalInfoEntityList = DaoManager.getInstance().getSession().getVideoLocalInfoEntityDao().queryBuilder().where(VideoLocalInfoEntityDao.Properties.VideoId.eq(entity.getVideoId())).build().list();
                            if (videoLocalInfoEntityList != null && videoLocalInfoEntityList.size() > 0) {
                                mThumbnailPath = videoLocalInfoEntityList.get(0).getMThumbnailPath();
                                mConfigPath = videoLocalInfoEntityList.get(0).getMConfigPath();
                                mComposeOutputPath = videoLocalInfoEntityList.get(0).getMComposeOutputPath();
                                mVideoDesc = videoLocalInfoEntityList.get(0).getMVideoDesc();
                                mComposeFileName = videoLocalInfoEntityList.get(0).getMComposeFileName();
                                mSortId = videoLocalInfoEntityList.get(0).getMSortId();
                            } else {
                                ArmsUtils.snackbarText("视频信息错误");
                                return;
                            }
                            // Even with a stored record, a missing thumbnail path stops the retry,
                            // because the cover upload and the compose call both take that path.
                            if (TextUtils.isEmpty(mThumbnailPath)) {
                                ArmsUtils.snackbarText("视频信息错误");
                                return;
                            }
                            // The clicked position becomes the target of every later upload
                            // callback.
                            index = postion;
                            mPresenter.refreshUploadVideo(entity.getVideoId());
                        }
                    });
                }
                upLoadDialog.show();
            }
        });
        ImageUtil.loadGif(getActivityF(), R.drawable.icon_loading, iv);
        // Pull-to-refresh is off, so this layout fetches only through load-more, which asks for
        // the next page by passing false.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getUserVideoList(true, userId);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getUserVideoList(false, userId);
            }
        });
        // First-page load with true, which getUserVideoListSuccess treats as a replacement of the
        // data.
        mPresenter.getUserVideoList(true, userId);
    }

    /**
     * Called on reconnect. It offers a retry only after a failed upload that has a server record,
     * reusing one dialog that is built on first need; confirming asks the presenter to refresh the
     * upload for the stored video id.
     */
    public void showDialog() {
        if (type == 1) {
            return;
        }
        if (uploadVideoError && null != createUploadVideoBean) {
            if (upDialog == null) {
                upDialog = new OvalAlertDialog(getActivityF());
                upDialog.setTitle("提示");
                upDialog.setContent("恢复网络，是否重新上传？");
                upDialog.setCancel("取消");
                upDialog.setEnsure("确定");
                upDialog.setOnClickListener(new OvalAlertDialog.OnClickListener() {
                    @Override
                    public void confirm() {
                        mPresenter.refreshUploadVideo(createUploadVideoBean.getVideoId());
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
            upDialog.show();
        }
    }

    /**
     * Called when the network drops. With an upload in progress, it flags the error, releases the
     * publish manager so that a retry builds a new one, and sets the target row back to upload
     * status 0, the same value onUploadFailed uses.
     */
    public void setUpError() {
        if (type == 1) {
            return;
        }
        if (uploadSuccess) {
            return;
        }
        uploadVideoError = true;
        if (mPublishManager != null) {
            mPublishManager.releaseCompose();
            mPublishManager = null;
        }
        // The bounds check keeps an index left over from an earlier list from reaching past the
        // current data.
        if (adapter != null && adapter.getData() != null && adapter.getData().size() > index && adapter.getData().get(index) != null) {
            adapter.getData().get(index).setUploadStatus(0);
            adapter.notifyItemChanged(index);
        }
    }

    public void initNetWatchDog() {
        // Two listener objects each hold only a weak reference, so the watchdog does not keep the
        // fragment alive; watching runs between onStart and onStop.
        netWatchdog = new NetWatchdog(getContext());
        netWatchdog.setNetChangeListener(new MyNetChangeListener(this));
        netWatchdog.setNetConnectedListener(new MyNetChangeListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (netWatchdog != null) {
            netWatchdog.startWatch();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (netWatchdog != null) {
            netWatchdog.stopWatch();
        }
    }

    @Override
    public void showLoading(boolean loadMore) {
        // Only first-page loads show the blocking progress dialog; a load-more relies on the
        // refresh layout's own footer.
        if (loadMore) {
        } else {
            progresDialog.show();
        }
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void hideLoading(boolean loadMore) {
        // The null check covers a callback that arrives after ButterKnife has unbound the views in
        // onDestroyView.
        if (loadMore) {
            if (smartRefreshLayout == null) {
                return;
            }
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        } else {
            progresDialog.dismiss();
        }
    }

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public Activity getActivityF() {
        return getActivity();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }


    /**
     * With b true, the page replaces the data, the drafts row is prepended for type 0 and the
     * placeholders are updated. With b false, the page is appended, and an empty page ends
     * load-more and returns before the pending upload check below.
     */
    @Override
    public void getUserVideoListSuccess(boolean b, List<VideoListEntity> list) {
        if (b) {
            noNetView.setVisibility(View.GONE);
            if (list == null) {
                list = new ArrayList<>();
            }
            if (type == 0) {
                // Drafts come from the local database, newest first, so the row shows the latest
                // draft's cover and the total count; for example, 2 drafts give a count of 2.
                List<DraftsBean> draftsBeans = DaoManager.getInstance().getSession().getDraftsBeanDao().queryBuilder()
                        .where(DraftsBeanDao.Properties.UserId.eq(MyBaseApplication.getUserId_2()))
                        .orderDesc(DraftsBeanDao.Properties.CreateTime).build().list();
                if (draftsBeans != null && draftsBeans.size() > 0) {
                    VideoListEntity videoListEntity2 = new VideoListEntity();
                    videoListEntity2.setType("6");
                    videoListEntity2.setCoverUrl(draftsBeans.get(0).getCoverUrl());
                    videoListEntity2.setContent("有" + draftsBeans.size() + "篇笔记待发布");
                    list.add(0, videoListEntity2);
                }
            }
            adapter.setNewData(list);
            if (list == null || list.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
            }
        } else {
            if (list != null && list.size() != 0) {
                adapter.addData(list);
            } else {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
        }
        // onResume has already loaded the pending paths by the time this async result arrives. A
        // thumbnail read by onResume starts creating the server upload record once, whose row is
        // then inserted on top of the fresh list.
        if (mUploadCreatePending && !TextUtils.isEmpty(mThumbnailPath)) {
            mUploadCreatePending = false;
            mPresenter.createUploadVideo(mComposeFileName, mVideoDesc);
        }
    }

    /**
     * Runs once the server has created the upload record. It inserts a placeholder row for the
     * video, stores its local paths under the new videoId for retries, and starts the cover
     * upload, whose result in uploadSuccess begins the actual video upload.
     */
    @Override
    public void createUploadVideoSuccess(CreateUploadVideoBean createUploadVideoBean) {
        // the cover URL is not known yet: refreshVideoStatus sends it once the cover is uploaded
        mPresenter.addVideoInfo("", mVideoDesc, mSortId, mParameter, mVideoDesc);
        // From here until onUploadSucceed, a network drop counts as an upload error.
        uploadSuccess = false;
        videoListEntity = new VideoListEntity();
        videoListEntity.setVideoId(createUploadVideoBean.getVideoId());
        videoListEntity.setVideoHead(mVideoDesc);
        videoListEntity.setCoverUrl(mThumbnailPath);
        videoListEntity.setAdd(true);
        // The row starts at progress 3 with upload status 4, the value that the item click treats
        // as still uploading.
        videoListEntity.setProgress(3);
        videoListEntity.setUploadStatus(4);
        // The new row goes below a drafts row at position 0, so index becomes 1 in that case and 0
        // otherwise, including for an empty list.
        index = 0;
        if (adapter.getData() != null && adapter.getData().size() > 0) {
            if ("6".equals(adapter.getData().get(0).getType())) {
                index = 1;
                adapter.addData(1, videoListEntity);
            } else {
                adapter.addData(0, videoListEntity);
            }
        } else {
            adapter.addData(0, videoListEntity);
        }
        adapter.notifyDataSetChanged();
        // With a LinearLayoutManager or a subclass such as GridLayoutManager, the list jumps to
        // the top, where the new row sits.
        if (recycler.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) recycler.getLayoutManager()).scrollToPositionWithOffset(0, 0);
        }
        this.createUploadVideoBean = createUploadVideoBean;
        // A retry from the row's refresh button reads this record back by videoId, and
        // onUploadSucceed deletes it.
        VideoLocalInfoEntityDao videoLocalInfoEntityDao = DaoManager.getInstance().getSession().getVideoLocalInfoEntityDao();
        VideoLocalInfoEntity videoLocalInfoEntity = new VideoLocalInfoEntity();
        videoLocalInfoEntity.setVideoId(createUploadVideoBean.getVideoId());
        videoLocalInfoEntity.setMComposeFileName(mComposeFileName);
        videoLocalInfoEntity.setMComposeOutputPath(mComposeOutputPath);
        videoLocalInfoEntity.setMConfigPath(mConfigPath);
        videoLocalInfoEntity.setMSortId(mSortId);
        videoLocalInfoEntity.setMVideoDesc(mVideoDesc);
        videoLocalInfoEntity.setMThumbnailPath(mThumbnailPath);
        videoLocalInfoEntityDao.insert(videoLocalInfoEntity);
        // The local thumbnail is uploaded first; uploadSuccess stores its URL and only then starts
        // the compose and upload.
        uploadImagePresenter.putLoadCoverUrl(mThumbnailPath, 66);
    }

    /**
     * Runs when refreshUploadVideo returns a new upload address and auth, whether a retry, the
     * reconnect prompt or expired auth asked for it. The target row goes back to status 4, and
     * then the upload resumes on the current manager, starts on a new one, or waits for the cover
     * when no cover URL is known.
     */
    @Override
    public void refreshUploadVideoSuccess(CreateUploadVideoBean createUploadVideoBean) {
        uploadVideoError = false;
        this.createUploadVideoBean = createUploadVideoBean;
        if (adapter.getData() != null && adapter.getData().size() > index && adapter.getData().get(index) != null) {
            adapter.getData().get(index).setUploadStatus(4);
            adapter.notifyItemChanged(index);
        }

        // A known cover URL means the cover step is done, so the video upload can go ahead right
        // away.
        if (!TextUtils.isEmpty(coverUrl)) {
            if (mPublishManager != null) {
                mPublishManager.refreshVideoAuth(createUploadVideoBean.getUploadAddress(), createUploadVideoBean.getUploadAuth());
            } else {
                if (mPublishManager != null) {
                    mPublishManager.releaseCompose();
                }
                // A new manager composes from the stored config into mComposeOutputPath and then
                // uploads with the new address and auth; its progress and results come to
                // mUploadCallback.
                mPublishManager = new PublishManager(getContext());
                mPublishManager.startComposeAndUpload(mConfigPath, mComposeOutputPath,
                        createUploadVideoBean.getVideoId(), createUploadVideoBean.getUploadAddress(), createUploadVideoBean.getUploadAuth(),
                        mVideoDesc, mThumbnailPath,
                        "mImageUploadAuthInfo.getImageId()", "mImageUploadAuthInfo.getImageURL()",
                        "mImageUploadAuthInfo.getUploadAddress()", "mImageUploadAuthInfo.getUploadAuth()",
                        mUploadCallback);
            }
        } else {
            // Without a cover URL, the thumbnail is uploaded again, and uploadSuccess then starts
            // the video upload.
            uploadImagePresenter.putLoadCoverUrl(mThumbnailPath, 66);
        }
    }

    /**
     * Receives compose and upload events from PublishManager. The upload events update the row at
     * index and the fragment's error and success flags.
     */
    private PublishManager.MyComposeListener mUploadCallback = new PublishManager.MyComposeListener() {
        @Override
        public void onComposeStart() {

        }

        @Override
        public void onComposeError(int errorCode) {

        }

        @Override
        public void onComposeCompleted() {

            // The composed file is made visible to the device's media library. From Android 10 it
            // is saved into MediaStore on a worker thread; on older versions the media scanner
            // indexes the path as video/mp4.
            if (!TextUtils.isEmpty(mComposeOutputPath)
                    ) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {//Android10
                    ThreadUtils.runOnSubThread(new Runnable() {
                        @Override
                        public void run() {
                            UriUtils.saveVideoToMediaStore(getContext().getApplicationContext(), mComposeOutputPath);
                        }
                    });
                } else {
                    MediaScannerConnection.scanFile(getContext().getApplicationContext(), new String[]{mComposeOutputPath}, new String[]{"video/mp4"}, null);
                }
            }
            // If the cover has not been uploaded yet, it is uploaded now.
            if (TextUtils.isEmpty(coverUrl)) {
                uploadImagePresenter.putLoadCoverUrl(mThumbnailPath, 66);
            }
        }

        @Override
        public void onComposeProgress(int progress) {

        }

        @Override
        public void onUploadStart() {

        }

        @Override
        public void onUploadSucceed(String videoId, String imageUrl,String vodImgUrl) {
            // Clearing the thumbnail path keeps getUserVideoListSuccess from starting a create
            // request for this finished video.
            mThumbnailPath = "";
            uploadVideoError = false;
            uploadSuccess = true;
            // Posting through iv runs the snackbar on the main thread.
            iv.post(new Runnable() {
                @Override
                public void run() {
                    SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "发布成功");
                }
            });
            LogUtils.debugInfo("发布成功==" + videoId + "index==" + index + "adapter.size" + adapter.getData().size());
            if (adapter.getData() != null && adapter.getData().size() > index) {
                adapter.getData().get(index);
            }
            if (mPublishManager != null) {
                mPublishManager.releaseCompose();
                mPublishManager = null;
            }

            // The stored paths are not needed once the upload has succeeded, so the record for
            // this videoId is deleted and the cache directory is cleared.
            DaoManager.getInstance().getSession().getVideoLocalInfoEntityDao().queryBuilder()
                    .where(VideoLocalInfoEntityDao.Properties.VideoId.eq(videoId))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
            Constants.SDCardConstants.clearCacheDir(getActivityF());
            // Reports status 1 for the video; refreshVideoInfoSuccess reloads the first page when
            // it is called with refresh type 1.
            mPresenter.refreshVideoStatus(1, "", "", "", videoId);
        }

        // Marks the error and drops the manager so that a retry builds a new one. If the target
        // row's holder is found, it also shows that holder's progress and refresh views and sets
        // the row's status to 0.
        @Override
        public void onUploadFailed(String code, String message, boolean isTokenOutOfDate) {
            uploadVideoError = true;
            LogUtils.debugInfo("上传报错code=====" + code + "message=========" + message);
            if (mPublishManager != null) {
                mPublishManager.releaseCompose();
                mPublishManager = null;
            }
            if (adapter.getData() != null && adapter.getData().size() > index && adapter.getData().get(index) != null) {
                RecyclerView.ViewHolder holder = searchViewHolderFromAdapter(index);
                if (holder instanceof VideoFragmentAdapter.TdBaseViewHolder) {
                    VideoFragmentAdapter.TdBaseViewHolder holder1 = (VideoFragmentAdapter.TdBaseViewHolder) holder;
                    holder1.rlProgress.setVisibility(View.VISIBLE);
                    holder1.progressBar.setVisibility(View.VISIBLE);
                    holder1.ivRefresh.setVisibility(View.VISIBLE);
                    adapter.getData().get(index).setUploadStatus(0);
                }
            }
        }

        @Override
        public void onUploadProgress(long uploadedSize, long totalSize) {
            // Percent done, computed in long before narrowing: 30 of 120 bytes gives 3000 / 120 =
            // 25.
            int progress = (int) (uploadedSize * 100 / totalSize);
            LogUtils.debugInfo("上传进度" + progress);
            if (adapter.getData() != null && adapter.getData().size() > index && adapter.getData().get(index) != null) {
                RecyclerView.ViewHolder holder = searchViewHolderFromAdapter(index);
                if (holder instanceof VideoFragmentAdapter.TdBaseViewHolder) {
                    ((VideoFragmentAdapter.TdBaseViewHolder) holder).progressBar.setProgress(progress);
                    adapter.getData().get(index).setProgress(progress);
                }
            }
        }

        // Asks for the upload to be refreshed for the same video; when the cover URL is known,
        // refreshUploadVideoSuccess then passes the new auth to the running manager.
        @Override
        public void onUploadAuthExpired(boolean b, String videoId) {
            mPresenter.refreshUploadVideo(videoId);
        }

    };

    /**
     * A new RxPermissions bound to the hosting activity is created for each call.
     */
    @Override
    public RxPermissions getRxPermissions() {
        return new RxPermissions(((FragmentActivity) getActivityF()));
    }

    @OnClick(R.id.sb_btn)
    public void onViewClicked(View view) {
        // Without a stored token, the user is sent to login and no popup appears.
        if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
            Utils.sA2LoginPrelusion(getActivityF(), "setting");
            return;
        }

        if (view.getId() == R.id.sb_btn) {
            // The popup is built once with its callbacks and reused on later clicks.
            if (bottomShootPopup == null) {
                bottomShootPopup = new BottomShootPopup(getActivityF(), "拍摄", "从手机相册选择");
                bottomShootPopup.setHintVisibility(View.VISIBLE);
                bottomShootPopup.setOnClickCallBack(new BottomShootPopup.OnClickCallBack() {
                    @Override
                    public void onTv1CallBack(View view) {

                        // Both choices are blocked while PublishManager reports a publish in
                        // progress, and both need at least Android 4.3 (API 18).
                        if (isPublishing()) {
                            SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "视频正在发布中，暂不能录制");
                            return;
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                            jumpToRecorder();
                        } else {
                            SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "手机版本过低，暂不支持录制");
                        }

                    }

                    @Override
                    public void onTv2CallBack(View v) {

                        if (isPublishing()) {
                            SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "视频正在发布中，暂不能编辑");
                            return;
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                            jumpToEditor();
                        } else {
                            SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "手机版本过低，暂不支持编辑");
                        }

                    }
                });
                bottomShootPopup.showPopupWindow();
            } else {
                bottomShootPopup.showPopupWindow();
            }
        }
    }

    /**
     * Storage read and write permissions that must be granted before the picker opens.
     */
    String[] permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public void jumpToEditor() {
        // Without the permissions, they are requested and the method returns, so the user has to
        // choose again after granting them.
        if (!PermissionUtils.checkPermissionsGroup(getActivityF(), permission)) {
            PermissionUtils.requestPermissions(getActivityF(), permission, PERMISSION_REQUEST_CODE);
            return;
        }
        // The previous picker selection is cleared so that the picker starts empty.
        SelectionManager.getInstance().removeAll();
        ImagePicker.getInstance()
                .setTitle("图片和视频")
                .showCamera(false)
                .showImage(true)
                .showVideo(true)
                .filterGif(true)
                .setMaxCount(9)
                .setSingleType(true)
                .setImagePaths(null)
                .setSelectVideoCallback(new SelectVideoCallback() {
                    @Override
                    public void selectVideoSuccess(MediaFile mediaFile) {
                        // The picked file is copied field by field into a one-item MediaInfo list,
                        // which is passed to the crop screen in its extras.
                        MediaInfo mediaInfo = new MediaInfo();
                        mediaInfo.filePath = mediaFile.getPath();
                        mediaInfo.mimeType = mediaFile.getMime();
                        mediaInfo.duration = (int) mediaFile.getDuration();
                        mediaInfo.title = mediaFile.getTitle();
                        mediaInfo.id = mediaFile.getId();
                        mediaInfo.addTime = mediaFile.getAddTime();
                        mediaInfo.fileUri = mediaFile.getFileUri();
                        ArrayList<MediaInfo> mediaInfos = new ArrayList<MediaInfo>();
                        mediaInfos.add(mediaInfo);
                        Intent intent = new Intent();
                        // The crop screen is started by class name with request code 2, and its
                        // encoding settings come from these extras and LittleVideoParamConfig.
                        intent.setClassName(getActivityF(), "com.aliyun.svideo.crop.AliyunVideoCropActivity");
                        intent.putExtra("mPath", mediaInfo.filePath);
                        intent.putExtra("mResolutionMode", 3);
                        intent.putExtra("mCropMode", LittleVideoParamConfig.Editor.VIDEO_SCALE);
                        intent.putExtra("mQuality", LittleVideoParamConfig.Editor.VIDEO_QUALITY);
                        intent.putExtra("mVideoCodecs", LittleVideoParamConfig.Recorder.VIDEO_CODEC);
                        intent.putExtra("mGop", 125);
                        intent.putExtra("mRatioMode", 3);
                        intent.putExtra("mFrameRate", 25);
                        intent.putExtra("mAction", 1);
                        intent.putExtra("requestCode", 2);
                        intent.putExtra("mCrf", 23);
                        intent.putExtra("mScaleRate", 1.0f);
                        intent.putExtra("mScaleMode", LittleVideoParamConfig.Editor.VIDEO_SCALE);
                        intent.putExtra("mHasTailAnimation", false);
                        intent.putExtra("canReplaceMusic", false);
                        intent.putExtra("hasWaterMark", false);
                        intent.putParcelableArrayListExtra("mediaInfos", mediaInfos);
                        startActivityForResult(intent, 2);
                    }
                })
                .setImageLoader(new GlideLoader())
                .start(getActivityF(), REQUEST_SELECT_IMAGES_CODE);
    }

    public void jumpToRecorder() {
        // Recording is limited to between 2 and 60 seconds.
        AlivcRecordInputParam inputParam = new AlivcRecordInputParam.Builder()
                .setResolutionMode(3) //视频分辨率
                .setRatioMode(2) //视频宽高比例
                .setMaxDuration(60000) //最大录制时长
                .setMinDuration(2000) //最小录制时长
                .setVideoQuality(LittleVideoParamConfig.Recorder.VIDEO_QUALITY) //录制质量
                .setGop(5) //关键帧间隔
                .setVideoCodec(LittleVideoParamConfig.Recorder.VIDEO_CODEC) //视频编码格式
                .setVideoRenderingMode(RenderingMode.Race) //视频渲染模式
                .build();
        AlivcSvideoRecordActivity.startRecord(getActivityF(), inputParam);
        // The callback is replaced on each call. A cover path from the recorder opens the image
        // editor with request code 88, and quick repeats are ignored.
        TakePhotoCallbackUtils.getInstance().setCallback(new TakePhotoCallbackUtils.TakePhotoCallback() {
            @Override
            public void takePhotoCallback(String coverPath) {
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClassName(getActivityF(), "me.kareluo.imaging.IMGEditActivity");
                intent.putExtra("IMAGE_PATH", coverPath);
                intent.putExtra("IMAGE_ACCESS", 1);
                startActivityForResult(intent, 88);
            }
        });

    }

    private void initPath() {
        mComposeFileName = System.currentTimeMillis() + "_output_compose_video.mp4";//拼接后输出路径
        mComposeOutputPath = Constants.SDCardConstants.getDir(getActivityF()) + LittleVideoParamConfig.DIR_COMPOSE + mComposeFileName;
    }

    /**
     * Looks up the holder laid out at index. When that one is not bound, it tries index plus
     * multiples of the list size, up to 100 tries; for example, a list of 10 rows gives 1, 11, 21
     * and so on. It returns null if none is found, and callers skip null through their instanceof
     * checks.
     */
    @Nullable
    private RecyclerView.ViewHolder searchViewHolderFromAdapter(int index) {
        RecyclerView.ViewHolder viewHolderForLayoutPosition = recycler.findViewHolderForLayoutPosition(index);
        if (viewHolderForLayoutPosition == null && adapter.getData() != null) {
            final int maxPage = 100;
            for (int page = 0; page < maxPage; ++page) {
                viewHolderForLayoutPosition = recycler.findViewHolderForLayoutPosition(adapter.getData().size() * page + index);
                if (viewHolderForLayoutPosition != null) {
                    return viewHolderForLayoutPosition;
                }
            }
        }
        return viewHolderForLayoutPosition;
    }

    @Override
    public void loadError() {
        noNetView.setVisibility(View.VISIBLE);
    }

    /**
     * The weak reference lets the watchdog outlive the fragment without keeping it in memory.
     */
    private static class MyNetChangeListener implements NetWatchdog.NetChangeListener, NetWatchdog.NetConnectedListener {
        private WeakReference<VideoFragment> weakReference;

        MyNetChangeListener(VideoFragment activity) {
            this.weakReference = new WeakReference<VideoFragment>(activity);
        }

        @Override
        public void onWifiTo4G() {
            VideoFragment activity = weakReference.get();
        }

        @Override
        public void on4GToWifi() {
            VideoFragment activity = weakReference.get();
        }

        /**
         * A lost connection marks any running upload as failed.
         */
        @Override
        public void onNetDisconnected() {
            VideoFragment activity = weakReference.get();
            if (activity != null) {
                activity.setUpError();
            }
        }

        @Override
        public void onNetUnConnected() {

        }

        /**
         * A restored connection offers to retry a failed upload.
         */
        @Override
        public void onReNetConnected(boolean isReconnect) {
            VideoFragment activity = weakReference.get();
            if (activity != null) {
                activity.showDialog();
            }
        }
    }

    /**
     * Each resume reloads the pending publish values saved in shared preferences; a non-empty
     * thumbnail path marks a video that is waiting for its server record.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("videoFrag");
        mComposeFileName = DataHelper.getStringSF(getActivityF(), "fileName");
        mComposeOutputPath = DataHelper.getStringSF(getActivityF(), "mOutputPath");
        mThumbnailPath = DataHelper.getStringSF(getActivityF(), "mThumbnailPath");
        // Outside type 1, the stored thumbnail is blanked at the end of this method, so a later
        // resume does not raise this flag again for the same video.
        mUploadCreatePending = type != 1 && !TextUtils.isEmpty(mThumbnailPath);
        mConfigPath = DataHelper.getStringSF(getActivityF(), "mConfigPath");
        mVideoDesc = DataHelper.getStringSF(getActivityF(), "describe");
        mSortId = DataHelper.getStringSF(getActivityF(), "sortId");
        mParameter = DataHelper.getStringSF(getActivityF(), "parameter");
        if (type == 1) {
            return;
        }
        if (adapter != null && adapter.getData() != null && adapter.getData().size() > 0) {
            // The first row's status decides the flag: 1 means true and any other status false. An
            // empty list leaves it unchanged.
            uploadSuccess = adapter.getData().get(0).getUploadStatus() == 1 ? true : false;
        }
        if (!TextUtils.isEmpty(mThumbnailPath)) {
            DataHelper.setStringSF(getActivityF(), "mThumbnailPath", "");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("videoFrag");
    }

    /**
     * False when no manager exists; otherwise whatever the manager reports.
     */
    public boolean isPublishing() {
        if (mPublishManager == null) {
            return false;
        }
        return mPublishManager.isPublishing();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives the uploaded cover's URL and size. It then starts composing and uploading the video
     * on a new manager and reports status 3 with the cover data.
     */
    @Override
    public void uploadSuccess(String coverUrl, String videHeight, String videWidth, int cos) {
        LogUtils.debugInfo("图片地址" + coverUrl);
        LogUtils.debugInfo("本地图片地址" + mThumbnailPath);
        this.coverUrl = coverUrl;
        this.videHeight = videHeight;
        this.videWidth = videWidth;
        // Without a server record, only the cover values are kept, for refreshUploadVideoSuccess
        // to use later.
        if (createUploadVideoBean == null) {
            return;
        }
        // Any earlier manager is released before the new one replaces it.
        if (mPublishManager != null) {
            mPublishManager.releaseCompose();
        }
        mPublishManager = new PublishManager(getContext());
        mPublishManager.startComposeAndUpload(mConfigPath, mComposeOutputPath,
                createUploadVideoBean.getVideoId(), createUploadVideoBean.getUploadAddress(), createUploadVideoBean.getUploadAuth(),
                mVideoDesc, mThumbnailPath,
                "mImageUploadAuthInfo.getImageId()", "mImageUploadAuthInfo.getImageURL()",
                "mImageUploadAuthInfo.getUploadAddress()", "mImageUploadAuthInfo.getUploadAuth()",
                mUploadCallback);
        mPresenter.refreshVideoStatus(3, coverUrl, videWidth, videHeight, createUploadVideoBean.getVideoId());
    }

    /**
     * Marks the target row as having a failed cover upload and redraws it.
     */
    @Override
    public void uploadError(int cos) {
        if (adapter.getData() != null && adapter.getData().size() > index && adapter.getData().get(index) != null) {
            adapter.getData().get(index).setUploadError(true);
            adapter.notifyItemChanged(index);
        }
    }

    /**
     * Only refresh type 1 reloads the first page; other types leave the list as it is.
     */
    @Override
    public void refreshVideoInfoSuccess(VideoListEntity videoListEntity, int refreshType) {
        if (refreshType == 1) {
            mPresenter.getUserVideoList(true, userId);
        }
    }
}
