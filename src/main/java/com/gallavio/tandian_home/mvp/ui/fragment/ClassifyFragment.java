/*
 * Shows a tab bar with one child page per category. initData inflates a hidden no-network view and
 * calls initPager, which attaches an empty pager adapter and asks the presenter for the category
 * list. On success, a fixed leading entry is prepended, one ClassifyChildFragment is built per
 * entry, and the adapter and tab layout are refreshed; on failure, the no-network view is shown.
 * Publish and search clicks require a stored token and otherwise redirect to login. Publish opens
 * a popup leading either to media picking and cropping or to recording. The speed-dating view
 * toggles a persisted "is_move" flag, which selects between two animations.
 */
package com.gallavio.tandian_home.mvp.ui.fragment;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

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
import com.flyco.tablayout.SlidingTabLayout;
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
import com.gallavio.tandian_home.di.component.DaggerClassifyFragmentComponent;
import com.gallavio.tandian_home.di.module.ClassifyFragmentModule;
import com.gallavio.tandian_home.mvp.contract.ClassifyFragmentContract;
import com.gallavio.tandian_home.mvp.presenter.ClassifyFragmentPresenter;
import com.gallavio.tandian_home.mvp.ui.adapter.ClassifyPagerAdapter;
import com.gallavio.tandian_home.sdks.aliyunplayer.constants.LittleVideoParamConfig;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.PublishPopup;
import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.entity.imagepicker.MediaFile;
import me.jessyan.armscomponent.commonsdk.entity.login.ClassifyEntity;
import me.jessyan.armscomponent.commonsdk.entity.login.ClassifyListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.Subscriber;

/**
 * 分类
 */
public class ClassifyFragment extends BaseFragment<ClassifyFragmentPresenter>
        implements ClassifyFragmentContract.View {

    @BindView(R2.id.no_net_layout1)
    ViewStub noNetLayout1;
    @BindView(R2.id.tab)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.pager)
    ViewPager viewPager;
    @BindView(R2.id.ll_speed_dating)
    View llSpeedDating;
    /**
     * ViewStub.inflate replaces the stub in its parent, so the resulting view is kept here for the
     * later visibility changes in loadError and getClassifyListSuccess.
     */
    private View noNetView;
    Unbinder unbinder;

    public static ClassifyFragment newInstance() {
        return new ClassifyFragment();
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    private ClassifyPagerAdapter adapter;
    /**
     * fragments and classifyEntities stay index-aligned: page i is built from entry i. Both lists
     * are cleared and rebuilt on every successful load.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<ClassifyEntity> classifyEntities = new ArrayList<>();

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerClassifyFragmentComponent.builder()
                .appComponent(appComponent)
                .classifyFragmentModule(new ClassifyFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.home_fragment_classify, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Inflated once and hidden at once, so the retry view only appears when loadError makes it
        // visible.
        noNetView = noNetLayout1.inflate();
        noNetView.setVisibility(View.GONE);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the no-network view retries the same request that initPager makes.
                mPresenter.getClassifyList();
            }
        });
        initPager();
    }

    private void initPager() {
        // showLoading and hideLoading dereference this dialog, so they depend on initPager having
        // run first.
        progresDialog = new ProgresDialog(getActivityF());
        adapter = new ClassifyPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // The request is sent only after the adapter is attached, because the success path calls
        // adapter.replaceData.
        mPresenter.getClassifyList();
    }

    private ProgresDialog progresDialog;

    @Override
    public void showLoading(boolean isContainView) {
        // Only a false isContainView drives the modal dialog; true leaves it untouched.
        if (!isContainView)
            progresDialog.show();
    }

    @Override
    public void hideLoading(boolean isContainView) {
        if (!isContainView)
            progresDialog.dismiss();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // super builds the view through initView. Binding that result fills the @BindView fields
        // and registers the click handlers declared by @OnClick.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The animation is cancelled before the views are released, because the wobble animator
        // repeats without end and would keep targeting llSpeedDating after unbind.
        if (set != null) {
            set.cancel();
            set = null;
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public Activity getActivityF() {
        return getActivity();
    }

    /**
     * A "loginSuccess" event reloads the categories, so the tabs reflect the logged-in state.
     */
    @Subscriber(tag = "loginSuccess")
    public void loginSuccess(Message message) {
        mPresenter.getClassifyList();
    }

    @Override
    public void loadError() {
        noNetView.setVisibility(View.VISIBLE);
    }

    @Override
    public void getClassifyListSuccess(ClassifyListEntity entity) {
        noNetView.setVisibility(View.GONE);
        classifyEntities.clear();
        // The fixed entry with id "-1" always sits at index 0. For example, 3 records give 4 tabs,
        // and a null or empty result still gives 1 tab.
        classifyEntities.add(new ClassifyEntity("-1", "1", false, -1, -1, "推荐", "", 0, "", "", "", 0, ""));
        if (entity != null && entity.getRecords() != null && entity.getRecords().size() > 0) {
            classifyEntities.addAll(entity.getRecords());
        }
        initFragments();
    }

    private void initFragments() {
        fragments.clear();
        for (int i = 0; i < classifyEntities.size(); i++) {
            // Each page receives only its entry's id; the adapter receives the entries alongside
            // the pages.
            fragments.add(ClassifyChildFragment.newInstance(classifyEntities.get(i).getId()));
        }
        adapter.replaceData(fragments, classifyEntities);
        // The tab layout is re-attached after replaceData so its tabs match the new adapter
        // contents, then the first tab (the fixed entry) is selected.
        tabLayout.setViewPager(viewPager);
        tabLayout.setCurrentTab(0);
    }

    /**
     * 点击事件
     */
    @OnClick({R2.id.iv_search, R2.id.ll_speed_dating, R2.id.iv_publish, R2.id.img_close})
    public void onViewClicked(View view) {
        // One shared fast-double-click check guards all four ids, on top of the debouncing
        // listeners that deliver these clicks.
        if (VoidRepeatClickUtil.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_publish) {
            //登录拦截
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                Utils.sA2LoginPrelusion(getActivityF(), "home");
                return;
            }
            // The popup and its callback are created on the first publish click and reused on
            // later clicks.
            if (publishPopup == null) {
                publishPopup = new PublishPopup(getActivityF());
                publishPopup.setOnClickCallBack(new PublishPopup.OnClickCallBack() {
                    @Override
                    public void onTv1CallBack(View v) {
                        // Both popup actions require API level 18 (JELLY_BEAN_MR2) or higher;
                        // below that, only a snackbar is shown.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                            //去编辑
                            jumpToEditor();
                        } else {
                            SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "手机版本过低，暂不支持编辑");
                        }

                    }

                    @Override
                    public void onTv2CallBack(View v) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                            //去录制
                            jumpToRecorder();
                        } else {
                            SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "手机版本过低，暂不支持录制");
                        }
                    }
                });
            }
            publishPopup.showPopupWindow();
        } else if (id == R.id.iv_search) {
            //登录拦截
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                Utils.sA2LoginPrelusion(getActivityF(), "home");
                return;
            }
            Utils.sA2Search(getActivity());
        } else if (id == R.id.ll_speed_dating) {
            // When "is_move" is true, a tap resets it to false and switches to the wobble
            // animation instead of navigating. When it is false, the tap opens the speed-dating
            // screen.
            if (DataHelper.getBooleanSF(getActivityF(), "is_move")) {
                DataHelper.setBooleanSF(getActivityF(), "is_move", false);
                showAnimation(llSpeedDating);
            } else {
                Utils.sA2SpeedDating(getActivityF());
            }
        }else if (id == R.id.img_close) {
            // Closing sets "is_move" to true before calling showAnimation, so showAnimation takes
            // its x-position branch.
            DataHelper.setBooleanSF(getActivityF(), "is_move", true);
            showAnimation(llSpeedDating);
        }
    }

    /**
     * Holds the currently running animation. It is ended before being replaced and cancelled in
     * onDestroyView.
     */
    AnimatorSet set;

    public void showAnimation(View view) {
        // end() jumps the previous animation to its final values, so the new animation starts from
        // a settled position.
        if (set != null)
            set.end();
        if(DataHelper.getBooleanSF(getActivityF(),"is_move")){
            // The start and end values are equal, so the view is placed at x = screen width minus
            // 24dp over 500 ms. For example, a 1080 px wide screen at density 3 gives 1080 - 72 =
            // 1008.
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "x", DeviceUtils.getScreenWidth(getActivityF()) - DeviceUtils.dp2px(getActivityF(), 24), DeviceUtils.getScreenWidth(getActivityF()) - DeviceUtils.dp2px(getActivityF(), 24));
            set = new AnimatorSet();
            set.play(animator);
            set.setDuration(500).start();
        }else{
            // Shifts the view by -13, 13 and -13 pixels in translationX. A repeat count of -1 is
            // ObjectAnimator.INFINITE, so the 2400 ms cycle repeats until the set is ended or
            // cancelled.
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", -13, 13, -13);
            animator.setRepeatCount(-1);
            set = new AnimatorSet();
            set.play(animator);
            set.setDuration(2400).start();
        }

    }

    private PublishPopup publishPopup;
    /**
     * Request code passed to the picker's start call. PERMISSION_REQUEST_CODE is used only for the
     * storage permission request below.
     */
    private final static int REQUEST_SELECT_IMAGES_CODE = 0x01;
    private final static int PERMISSION_REQUEST_CODE = 1001;//权限

    //多权限
    String[] permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * 跳转到视频编辑
     */
    public void jumpToEditor() {
        //检查权限
        if (!PermissionUtils.checkPermissionsGroup(getActivityF(), permission)) {
            // When either storage permission is missing, this call only requests it and returns
            // without opening the picker.
            PermissionUtils.requestPermissions(getActivityF(), permission, PERMISSION_REQUEST_CODE);
            return;
        }

        // The selection manager is a shared singleton, so earlier picks are cleared before a new
        // picker session starts.
        SelectionManager.getInstance().removeAll();
        // The picker shows images and videos without the camera button or GIFs, allows up to 9
        // items, and allows only one media type per selection. The callback below handles a chosen
        // video.
        ImagePicker.getInstance()
                .setTitle("图片和视频")//设置标题
                .showCamera(false)//设置是否显示拍照按钮
                .showImage(true)//设置是否展示图片
                .showVideo(true)//设置是否展示视频
                .filterGif(true)//设置是否过滤gif图片
                .setMaxCount(9)//设置最大选择图片数目
                .setSingleType(true)//设置图片视频不能同时选择
                .setImagePaths(null)//不保留上一次选择图片的状态
                .setSelectVideoCallback(new SelectVideoCallback() {
                    @Override
                    public void selectVideoSuccess(MediaFile mediaFile) {
                        // The picked MediaFile is copied field by field into a MediaInfo, with the
                        // duration narrowed to int, because the crop screen expects MediaInfo
                        // objects in its "mediaInfos" list.
                        MediaInfo mediaInfo = new MediaInfo();
                        mediaInfo.filePath = mediaFile.getPath();//视频路径
                        mediaInfo.mimeType = mediaFile.getMime();//视频类型
                        mediaInfo.duration = (int) mediaFile.getDuration();//视频时间
                        mediaInfo.title = mediaFile.getTitle();//视频标题
                        mediaInfo.id = mediaFile.getId();
                        mediaInfo.addTime = mediaFile.getAddTime();//添加时间
                        mediaInfo.fileUri = mediaFile.getFileUri();

                        ArrayList<MediaInfo> mediaInfos = new ArrayList<>();
                        mediaInfos.add(mediaInfo);

                        Intent intent = new Intent();
                        // The crop activity is addressed by its class-name string, so this module
                        // needs no compile-time reference to it.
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
                        intent.putExtra("mScaleRate", 1f);
                        intent.putExtra("mScaleMode", LittleVideoParamConfig.Editor.VIDEO_SCALE);
                        intent.putExtra("mHasTailAnimation", false);
                        intent.putExtra("canReplaceMusic", false);
                        intent.putExtra("hasWaterMark", false);
                        intent.putParcelableArrayListExtra("mediaInfos", mediaInfos);//视频集合
                        // The fragment's own startActivityForResult is used, so the result is
                        // delivered to this fragment with request code 2, matching the
                        // "requestCode" extra.
                        startActivityForResult(intent, 2);
                    }
                }).setImageLoader(new GlideLoader())//设置自定义图片加载器
                .start(getActivityF(), REQUEST_SELECT_IMAGES_CODE);//REQEST_SELECT_IMAGES_CODE为Intent调用的requestCode
    }


    /**
     * 跳转到录制
     */
    public void jumpToRecorder() {
        // Recording is limited to between 2,000 and 60,000 ms (2 to 60 seconds). The other
        // settings are fixed values and shared constants.
        AlivcRecordInputParam recordParam = new AlivcRecordInputParam.Builder()
                .setResolutionMode(3)
                .setRatioMode(2)
                .setMaxDuration(60 * 1000)//录制最大时长
                .setMinDuration(2 * 1000)//录制最小时长
                .setVideoQuality(LittleVideoParamConfig.Recorder.VIDEO_QUALITY)
                .setGop(5)
                .setVideoCodec(LittleVideoParamConfig.Recorder.VIDEO_CODEC)
                .setVideoRenderingMode(RenderingMode.Race)
                .build();


        // The recorder is started before the photo callback is registered on the singleton. Each
        // call replaces any earlier callback with one bound to this fragment.
        AlivcSvideoRecordActivity.startRecord(getActivityF(), recordParam);
        TakePhotoCallbackUtils.getInstance().setCallback(new TakePhotoCallbackUtils.TakePhotoCallback() {
            @Override
            public void takePhotoCallback(String path) {
                // Guards against two rapid callbacks opening the image editor twice. The editor is
                // launched for result with request code 88.
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClassName(getActivityF(), "me.kareluo.imaging.IMGEditActivity");
                intent.putExtra("IMAGE_PATH", path);
                intent.putExtra("IMAGE_ACCESS", 1);
                startActivityForResult(intent, 88);
            }
        });
    }
}
