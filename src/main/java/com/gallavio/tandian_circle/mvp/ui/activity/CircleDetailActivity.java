/*
 * Runs one circle's detail screen: a header with wall and head images, follow buttons, notice and
 * intro texts, horizontal friend and event lists, and a three-tab pager of post lists. initData
 * injects the routed id, builds the tabs, adapters and popups, then asks the presenter for detail,
 * friends and events. The presenter answers through the *Success callbacks, which fill the views
 * and cache circleListEntity, the image URLs and the texts. popupType and addFollowType are shared
 * state: popupType picks wall or head across the image popup, activity results and upload
 * callbacks, and addFollowType lets a follow started from the publish prompt continue into the
 * publish popup. An app-bar offset listener fades the title, icons and toolbar as the header
 * collapses.
 */
package com.gallavio.tandian_circle.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.svideo.base.utils.TakePhotoCallbackUtils;
import com.aliyun.svideo.common.utils.PermissionUtils;
import com.aliyun.svideo.media.MediaInfo;
import com.aliyun.svideo.recorder.activity.AlivcSvideoRecordActivity;
import com.aliyun.svideo.recorder.bean.AlivcRecordInputParam;
import com.aliyun.svideo.recorder.bean.RenderingMode;
import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode;
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.aliyun.svideo.sdk.external.struct.encoder.VideoCodecs;
import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.PermissionUtil;
import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.listener.SelectVideoCallback;
import com.lcw.library.imagepicker.manager.SelectionManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.gallavio.tandian_circle.R;
import com.gallavio.tandian_circle.R2;
import com.gallavio.tandian_circle.app.GlideLoader;
import com.gallavio.tandian_circle.di.component.DaggerCircleDetailComponent;
import com.gallavio.tandian_circle.di.module.CircleDetailModule;
import com.gallavio.tandian_circle.mvp.contract.CircleDetailContract;
import com.gallavio.tandian_circle.mvp.presenter.CircleDetailPresenter;
import com.gallavio.tandian_circle.mvp.ui.adapter.CircleDetailEventAdapter;
import com.gallavio.tandian_circle.mvp.ui.adapter.CircleDetailFriendAdapter;
import com.gallavio.tandian_circle.mvp.ui.fragment.CircleDetailListFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.adapter.MainPagerAdapter;
import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.BottomToolPopup;
import me.jessyan.armscomponent.commonres.dialog.popup.NoticePopup;
import me.jessyan.armscomponent.commonres.dialog.popup.PublishPopup;
import me.jessyan.armscomponent.commonres.listener.OnBottomSharePopupCallback;
import me.jessyan.armscomponent.commonres.services.ShowSharePopupUtil;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonres.view.CustomViewPager4Lock;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleEventEntity;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleFriendEntity;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleListEntity;
import me.jessyan.armscomponent.commonsdk.entity.imagepicker.MediaFile;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;
import me.jessyan.armscomponent.commonsdk.upload.UploadImageContract;
import me.jessyan.armscomponent.commonsdk.upload.UploadImageModel;
import me.jessyan.armscomponent.commonsdk.upload.UploadImagePresenter;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

/**
 * 描述：圈子详情页
 */
@Route(path = "/circle/CircleDetailActivity")
public class CircleDetailActivity extends MyBaseActivity<CircleDetailPresenter> implements CircleDetailContract.View, UploadImageContract.View {

    /**
     * Request code sent with the storage permission request that jumpToEditor makes when a
     * permission is missing.
     */
    private static final int PERMISSION_REQUEST_CODE = 1001;
    /**
     * Request code the image picker in jumpToEditor is started with; onActivityResult forwards the
     * extras of its OK result to the image publishing screen.
     */
    private static final int REQUEST_SELECT_IMAGES_CODE = 1;
    /**
     * The image editor opened after a photo is taken in the recorder; its result is not handled here.
     */
    private static final int REQUEST_EDIT_PHOTO_CODE = 89;

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.txt_title)
    TextView txtTitle;
    @BindView(R2.id.abl_bar)
    AppBarLayout ablBar;
    @BindView(R2.id.iv_top)
    ImageView ivTop;
    @BindView(R2.id.iv_head)
    ImageView ivHead;
    @BindView(R2.id.tv_circle_title)
    TextView tvCircleTitle;
    @BindView(R2.id.sb_btn)
    SuperButton sbBtn;
    @BindView(R2.id.tv_notice)
    TextView tvNotice;
    @BindView(R2.id.tv_intro)
    TextView tvIntro;
    @BindView(R2.id.tv_friends_num)
    TextView tvFriendsNum;
    @BindView(R2.id.recycler_friend)
    RecyclerView recyclerFriend;
    @BindView(R2.id.tv_event_num)
    TextView tvEventNum;
    @BindView(R2.id.recycler_event)
    RecyclerView recyclerEvent;
    @BindView(R2.id.tv1)
    TextView tv1;
    @BindView(R2.id.tv2)
    TextView tv2;
    @BindView(R2.id.tv3)
    TextView tv3;
    @BindView(R2.id.view_line1)
    View viewLine1;
    @BindView(R2.id.view_line2)
    View viewLine2;
    @BindView(R2.id.view_line3)
    View viewLine3;
    @BindView(R2.id.view_pager)
    CustomViewPager4Lock viewPager;
    @BindView(R2.id.sb_btn2)
    SuperButton sbBtn2;
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.iv_share)
    ImageView ivShare;
    /**
     * Stays null until ARouter injection at the start of initData fills it from the "id" extra;
     * every presenter request, tab fragment and navigation helper below receives it.
     */
    @Autowired(name = "id")
    String circleId;
    private ProgresDialog progresDialog;
    private CircleDetailFriendAdapter friendAdapter;
    private CircleDetailEventAdapter eventAdapter;
    private ConfirmAlertDialog mConfirmAlertDialog;
    private ShowSharePopupUtil mShowSharePopupUtil;
    /**
     * Rebuilt on every share tap, so it always reflects the current stored user id.
     */
    private String shareUrl;
    /**
     * Uploads a replacement wall or head image; results come back through uploadSuccess and
     * uploadError.
     */
    private UploadImagePresenter uploadImagePresenter;
    /**
     * Head image URL, first taken from the circle detail and then replaced after a successful
     * upload; the preview reads it.
     */
    private String headUrl;
    /**
     * Wall image URL, kept in step the same way as headUrl.
     */
    private String wallUrl;
    private CircleDetailListFragment recommendFragment;
    private CircleDetailListFragment newestFragment;
    private CircleDetailListFragment quintessenceFragment;
    /**
     * Current notice text, updated after a notice edit so the next popup opens with the edited
     * text.
     */
    private String content;
    /**
     * Current intro text, updated after an intro edit in the same way as content.
     */
    private String intro;
    /**
     * 1 when the owner tapped the wall image, 2 when the owner tapped the head image. The image
     * popup, onActivityResult and uploadSuccess all read it to decide which image to show or
     * replace; any value other than 1 means the head.
     */
    private int popupType;
    private BottomToolPopup mBottomToolPopup;
    private PublishPopup publishPopup;
    /**
     * Null until getCircleDetailSuccess runs; several click branches and the follow callbacks
     * return early while it is null.
     */
    private CircleListEntity circleListEntity;
    /**
     * Circle name stored into preferences by publishWorks.
     */
    private String circleName;
    /**
     * 1 only while a follow started from the publish prompt is pending; addCircleFollowSuccess
     * resets it to 0 and then opens the publish popup.
     */
    private int addFollowType;
    /**
     * The circle owner's id taken from the detail; it is passed to the notice popups and the event
     * list screen.
     */
    private String userId;

    /**
     * Both storage permissions must be granted before jumpToEditor opens the picker.
     */
    String[] permission = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module bound to this view and injects mPresenter,
        // which every data request below goes through.
        DaggerCircleDetailComponent
                .builder()
                .appComponent(appComponent)
                .circleDetailModule(new CircleDetailModule(this))
                .build()
                .inject(this);
    }

    /**
     * EventBus subscription. When a post arrives under this tag, the event list is reloaded for
     * this circle; a null message is ignored.
     */
    @Subscriber(tag = "home_create_event_success")
    public void createEventSuccess(Message message) {
        if (message == null) return;
        mPresenter.getEventList(circleId + "");
    }
    /**
     * A post under this tag runs the same update as a presenter follow success, including the
     * friend reload and the pending-publish check. The string payload is not read.
     */
    @Subscriber(tag = "add_circle_follow")
    public void addCircleFollows(String message) {
        addCircleFollowSuccess();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout id that the base activity inflates.
        return R.layout.circle_activity_circle_detail;
    }

    /**
     * Keeps the red, green and blue channels and scales only the alpha channel by fraction. For
     * example, opaque white 0xFFFFFFFF with fraction 0.4 gets alpha (int)(255 * 0.4) = 102, giving
     * 0x66FFFFFF. The offset listener passes fractions between 0 and 1.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run first: circleId is null until injection, and initView plus the three presenter
        // calls below all read it.
        ARouter.getInstance().inject(this);

        // Resets the immersion bar with dark status bar icons, then offsets the toolbar so it sits
        // below the status bar.
        ImmersionBar.with(this).reset().statusBarDarkFont(true).init();
        ImmersionBar.setTitleBar(this, toolbar);

        // Looks the share service up by its route path; the cast expects that route to resolve to
        // a ShowSharePopupUtil.
        mShowSharePopupUtil = (ShowSharePopupUtil) ARouter.getInstance().build("/service/showSharePopup").navigation();
        progresDialog = new ProgresDialog(getActivityF());

        // 图片上传
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(getActivityF().getApplicationContext());
        IRepositoryManager manager = appComponent.repositoryManager();
        // The upload presenter is built by hand from the app component's repository manager rather
        // than injected, and this activity acts as its view.
        uploadImagePresenter = new UploadImagePresenter(new UploadImageModel(manager), this);

        // Views, adapters and the offset listener are set up before the requests below, so every
        // success callback finds its targets ready.
        initView();
        initAdapter();

        ablBar.addOnOffsetChangedListener(mOnOffsetChangedListener);

        // Three separate requests, each answered by its own success callback.
        mPresenter.getCircleDetail(circleId + "");
        mPresenter.getFriendList(circleId + "");
        mPresenter.getEventList(circleId + "");
    }

    /**
     * Sets up both horizontal preview lists. Each list gets its own LinearLayoutManager, because a
     * RecyclerView cannot share a layout manager with another RecyclerView.
     */
    private void initAdapter() {
        //设定布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityF());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        friendAdapter = new CircleDetailFriendAdapter(R.layout.circle_item_circle_detail_friend);
        recyclerFriend.setLayoutManager(layoutManager);
        // Tells the list that adapter changes never alter the RecyclerView's own size.
        recyclerFriend.setHasFixedSize(true);
        //创建并设置Adapter
        recyclerFriend.setAdapter(friendAdapter);
        friendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<CircleFriendEntity>() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position, CircleFriendEntity item) {
                // Fast repeated taps are dropped so only one profile screen opens.
                if (VoidRepeatClickUtil.isFastDoubleClick()) return;
                // 跳转圈友的个人主页
                Utils.sA2LookOthers(getActivityF(), item.getFriendUserId() + "", 1);
            }
        });

        //设定布局管理器
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivityF());
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        eventAdapter = new CircleDetailEventAdapter(R.layout.circle_item_circle_detail_event);
        recyclerEvent.setLayoutManager(layoutManager1);
        recyclerEvent.setHasFixedSize(true);
        //创建并设置Adapter
        recyclerEvent.setAdapter(eventAdapter);
        eventAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<CircleEventEntity>() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position, CircleEventEntity item) {
                // Same debounce, applied before opening the event detail.
                if (VoidRepeatClickUtil.isFastDoubleClick()) return;
                // 跳转活动详情页
                Utils.sA2CircleEventDetail(getActivityF(), item.getId() + "");
            }
        });
    }

    private void initView() {
        // All three fragments show this circle; their second argument is 0, 1 and 2. They are
        // added to the adapter in that order, so the page index equals the tab index used by
        // setTextOrLine.
        recommendFragment = CircleDetailListFragment.newInstance(circleId + "", 0, 0);
        newestFragment = CircleDetailListFragment.newInstance(circleId + "", 1, 0);
        quintessenceFragment = CircleDetailListFragment.newInstance(circleId + "", 2, 0);

        MainPagerAdapter viewPageAdapter = new MainPagerAdapter(getSupportFragmentManager());
        viewPageAdapter.addFragment(recommendFragment);
        viewPageAdapter.addFragment(newestFragment);
        viewPageAdapter.addFragment(quintessenceFragment);

        viewPager.setAdapter(viewPageAdapter);
        viewPager.setPagingEnabled(true);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab headers in step when the user swipes between pages instead of
                // tapping a tab.
                setTextOrLine(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // With only three pages, a limit of 3 keeps every fragment alive while switching tabs.
        viewPager.setOffscreenPageLimit(3);

        // Styles the first tab and shows its page directly for the initial state.
        showRecommendFragment();

        // One bottom popup serves both the wall and the head image; popupType, set before it is
        // shown, decides which one it acts on.
        mBottomToolPopup = new BottomToolPopup(getActivityF());
        mBottomToolPopup.setText("查看大图", "拍一张", "从相册选择", 1);
        mBottomToolPopup.setOnClickCallBack(new BottomToolPopup.OnClickCallBack() {
            @Override
            public void onTv1CallBack(View view) {
                mBottomToolPopup.dismiss();
                // Option one previews the wall when popupType is 1 and the head otherwise.
                if (popupType == 1) {
                    startImagePreview(wallUrl);
                } else {
                    startImagePreview(headUrl);
                }
            }

            @Override
            public void onTv2CallBack(View view) {
                mBottomToolPopup.dismiss();
                // 拍照
                PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        Utils.takePhonto(getActivityF(), 66);
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "需要相应权限");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "需要相应权限");
                    }
                }, new RxPermissions((FragmentActivity) getActivityF()), RxErrorHandler.builder().with(getActivityF()).responseErrorListener(new ResponseErrorListenerImpl()).build());
            }

            @Override
            public void onTv3CallBack(View view) {
                mBottomToolPopup.dismiss();
                // After the storage permission is granted, the local image chooser opens for one
                // image with request code 88, the code onActivityResult treats as a new wall or
                // head.
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        Utils.chooseLocalImage(getActivityF(), 88, 1);
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "需要相应权限");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "需要相应权限");
                    }
                }, new RxPermissions((FragmentActivity) getActivityF()), RxErrorHandler.builder().with(getActivityF()).responseErrorListener(new ResponseErrorListenerImpl()).build());
            }
        });
    }

    /**
     * Each show* method styles the tab and moves the pager together. When the page actually
     * changes, onPageSelected also fires and applies the same styling a second time.
     */
    private void showRecommendFragment() {
        setTextOrLine(0);
        viewPager.setCurrentItem(0);
    }

    private void showNewestFragment() {
        setTextOrLine(1);
        viewPager.setCurrentItem(1);
    }

    private void showQuintessenceFragment() {
        setTextOrLine(2);
        viewPager.setCurrentItem(2);
    }

    /**
     * 修改导航标题颜色，修改tab
     */
    private void setTextOrLine(int pos) {
        // The selected tab gets gray59 bold text and a visible underline; the other two get gray61
        // normal text and hidden underlines. A pos outside 0 to 2 leaves the styles unchanged but
        // still resizes the lines.
        if (pos == 0) {
            //推荐
            tv1.setTextColor(getResources().getColor(R.color.public_gray59));
            tv2.setTextColor(getResources().getColor(R.color.public_gray61));
            tv3.setTextColor(getResources().getColor(R.color.public_gray61));
            tv1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewLine1.setVisibility(View.VISIBLE);
            viewLine2.setVisibility(View.GONE);
            viewLine3.setVisibility(View.GONE);
        } else if (pos == 1) {
            //最新
            tv1.setTextColor(getResources().getColor(R.color.public_gray61));
            tv2.setTextColor(getResources().getColor(R.color.public_gray59));
            tv3.setTextColor(getResources().getColor(R.color.public_gray61));
            tv1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewLine1.setVisibility(View.GONE);
            viewLine2.setVisibility(View.VISIBLE);
            viewLine3.setVisibility(View.GONE);
        } else if (pos == 2) {
            //精华
            tv1.setTextColor(getResources().getColor(R.color.public_gray61));
            tv2.setTextColor(getResources().getColor(R.color.public_gray61));
            tv3.setTextColor(getResources().getColor(R.color.public_gray59));
            tv1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewLine1.setVisibility(View.GONE);
            viewLine2.setVisibility(View.GONE);
            viewLine3.setVisibility(View.VISIBLE);
        }

        // 设置导航下划线
        ViewGroup.LayoutParams layoutParams1 = viewLine1.getLayoutParams();
        // Widths are measured after the typefaces are set, so the selected tab's line matches its
        // bold text. Each line becomes exactly as wide as its label, truncated to whole pixels; a
        // measure of 61.7 gives 61.
        layoutParams1.width = (int) (tv1.getPaint().measureText("推荐"));
        viewLine1.setLayoutParams(layoutParams1);

        ViewGroup.LayoutParams layoutParams2 = viewLine2.getLayoutParams();
        layoutParams2.width = (int) (tv2.getPaint().measureText("最新"));
        viewLine2.setLayoutParams(layoutParams2);

        ViewGroup.LayoutParams layoutParams3 = viewLine3.getLayoutParams();
        layoutParams3.width = (int) (tv3.getPaint().measureText("精华"));
        viewLine3.setLayoutParams(layoutParams3);
    }

    /**
     * 头部折叠时的标题栏渐变
     */
    private AppBarLayout.OnOffsetChangedListener mOnOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            //verticalOffset;从滑动到完全消失过程为0点到设定的最大值
            int al = DeviceUtils.dp2px(getActivityF(), 130);
            int absVerticalOffset = Math.abs(verticalOffset);
            // The total scroll range equals the absolute offset only when the header is fully
            // collapsed.
            int absRangeOffset = appBarLayout.getTotalScrollRange();

            int alx = al - absVerticalOffset;
            alx = alx < 0 ? 0 : alx;
            float alpha = (float) alx / al;
            LogUtils.debugInfo("absVerticalOffset=" + absVerticalOffset + "alx=" + al + "alpha=" + alpha);

            // Applies only to a non-owner once the detail has loaded: the second follow button
            // shows only while the header is fully collapsed. If sbBtn2 is null, the method
            // returns before any fading below.
            if (circleListEntity != null && !(MyBaseApplication.getUserId_2().equals(circleListEntity.getUserId()))) {
                if (sbBtn2 == null) return;
                if (absVerticalOffset == absRangeOffset) {
                    sbBtn2.setVisibility(View.VISIBLE);
                } else {
                    sbBtn2.setVisibility(View.GONE);
                }
            }

            // 设置渐变颜色
            if (alpha > 0.5) {
                txtTitle.setTextColor(changeAlpha(getResources().getColor(R.color.public_black), 1 - alpha));
                // 设置返回箭头颜色
                ivBack.setImageAlpha((int) (255 * alpha));
                ivShare.setImageAlpha((int) (255 * alpha));
                ivBack.setImageResource(R.drawable.icon_back_white);
                ivShare.setImageResource(R.drawable.icon_share_white);
            } else {
                txtTitle.setVisibility(View.VISIBLE);
                txtTitle.setTextColor(changeAlpha(getResources().getColor(R.color.public_black), 1 - alpha));
                // 设置返回箭头颜色
                ivBack.setImageAlpha((int) (255 * (1 - alpha)));
                ivShare.setImageAlpha((int) (255 * (1 - alpha)));
                ivBack.setImageResource(R.drawable.lback_icon_b);
                ivShare.setImageResource(R.drawable.icon_image_text_detail_share);

            }
            // The toolbar's white background opacity is 1 - alpha: transparent when the header is
            // expanded (alpha 1) and opaque once alpha reaches 0.
            toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.public_white), 1 - alpha));
        }
    };

    @Override
    public void getCircleDetailSuccess(CircleListEntity item) {
        // A null item is ignored, so earlier state and views stay as they were.
        if (item != null) {
            this.circleListEntity = item;
            circleName = item.getCircleName();
            // The owner sees no follow buttons: sbBtn becomes INVISIBLE, so it keeps its space,
            // and sbBtn2 becomes GONE. For anyone else, a status of "1" shows the unfollow style
            // and any other value shows the follow style.
            if ((MyBaseApplication.getUserId_2().equals(item.getUserId() + ""))) {
                sbBtn.setVisibility(View.INVISIBLE);
                sbBtn2.setVisibility(View.GONE);
            } else {
                sbBtn.setVisibility(View.VISIBLE);
                sbBtn2.setVisibility(View.VISIBLE);
                if ("1".equals(item.getCircleFollowStatus())) {
                    sbBtn.setText("取消关注");
                    sbBtn.setTextColor(getResources().getColor(R.color.public_black5));
                    sbBtn.setShapeSelectorNormalColor(getResources().getColor(R.color.public_gray50));
                    sbBtn2.setText("取消关注");
                    sbBtn2.setTextColor(getResources().getColor(R.color.public_black5));
                    sbBtn2.setShapeSelectorNormalColor(getResources().getColor(R.color.public_gray50));
                } else {
                    sbBtn.setText("关注");
                    sbBtn.setTextColor(getResources().getColor(R.color.public_white));
                    sbBtn.setShapeSelectorNormalColor(getResources().getColor(R.color.public_red10));
                    sbBtn2.setText("关注");
                    sbBtn2.setTextColor(getResources().getColor(R.color.public_white));
                    sbBtn2.setShapeSelectorNormalColor(getResources().getColor(R.color.public_red10));
                }
                // Applies the shape colours set just above.
                sbBtn.setUseShape();
                sbBtn2.setUseShape();
            }
            txtTitle.setText(item.getCircleName());
            tvCircleTitle.setText(item.getCircleName());
            // Cached for the image preview and replaced later by uploadSuccess.
            headUrl = item.getHeadUrl();
            wallUrl = item.getWallUrl();
            ImageUtil.loadImage(ivHead, headUrl);
            ImageUtil.loadImage(ivTop, wallUrl);

            // Cached so the notice and intro popups open with the current text.
            intro = item.getIntroduce();
            content = item.getContent();
            tvIntro.setText(intro);
            tvNotice.setText(content);
            userId = item.getUserId();
        }
    }

    @Override
    public void getEventListSuccess(List<CircleEventEntity> items, int total) {
        // The count shown is the total argument, not items.size().
        tvEventNum.setText(total + "");
        eventAdapter.setNewData(items);
    }

    @Override
    public void getFriendListSuccess(List<CircleFriendEntity> items, int total) {
        tvFriendsNum.setText(total + "");
        // As with events, the count comes from total rather than from the list length.
        friendAdapter.setNewData(items);
    }

    @Override
    public void addCircleFollowSuccess() {
        // Nothing happens until the detail has loaded. Otherwise the status is marked "1", so the
        // publish check passes, and both buttons switch to the unfollow style.
        if (circleListEntity == null) return;
        circleListEntity.setCircleFollowStatus("1");
        sbBtn.setText("取消关注");
        sbBtn.setTextColor(getResources().getColor(R.color.public_black5));
        sbBtn.setShapeSelectorNormalColor(getResources().getColor(R.color.public_gray50));
        sbBtn.setUseShape();
        sbBtn2.setText("取消关注");
        sbBtn2.setTextColor(getResources().getColor(R.color.public_black5));
        sbBtn2.setShapeSelectorNormalColor(getResources().getColor(R.color.public_gray50));
        sbBtn2.setUseShape();
        // Membership changed, so the friend list is reloaded.
        mPresenter.getFriendList(circleId + "");
        // A follow confirmed from the publish prompt continues into the publish popup; the flag is
        // cleared first, so later follows from the buttons do not reopen it.
        if (addFollowType == 1) {
            addFollowType = 0;
            publishWorks();
        }
    }

    @Override
    public void deleteCircleFollowSuccess() {
        // The reverse of addCircleFollowSuccess: status "0", the follow style on both buttons,
        // then a friend list reload.
        if (circleListEntity == null) return;
        circleListEntity.setCircleFollowStatus("0");
        sbBtn.setText("关注");
        sbBtn.setTextColor(getResources().getColor(R.color.public_white));
        sbBtn.setShapeSelectorNormalColor(getResources().getColor(R.color.public_red10));
        sbBtn.setUseShape();
        sbBtn2.setText("关注");
        sbBtn2.setTextColor(getResources().getColor(R.color.public_white));
        sbBtn2.setShapeSelectorNormalColor(getResources().getColor(R.color.public_red10));
        sbBtn2.setUseShape();
        mPresenter.getFriendList(circleId + "");
    }

    @Override
    public void showLoading(boolean isShow) {
        if (!isShow) {
            progresDialog.show();
        }
    }

    @Override
    public void hideLoading(boolean isShow) {
        if (!isShow) {
            progresDialog.dismiss();
        }
    }

    @Override
    public void loadError() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @OnClick({R2.id.iv_back, R2.id.iv_publish, R2.id.sb_btn,
            R2.id.sb_btn2, R2.id.ll_notice, R2.id.ll_intro, R2.id.ll_circle_friends, R2.id.ll_circle_event, R2.id.iv_top, R2.id.iv_head, R2.id.tv1, R2.id.tv2, R2.id.tv3, R2.id.iv_share})
    public void onViewClicked(View view) {
        // The back button always closes the screen. With no stored token, every other listed
        // click goes to the login screen instead of acting.
        if (view.getId() == R.id.iv_back) {
            finish();
            return;
        }
        // The login screen is opened with the "setting" argument.
        if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
            Utils.sA2LoginPrelusion(getActivityF(), "setting");

        } else {
            int id = view.getId();
            if (id == R.id.iv_back) {
                finish();
            } else if (id == R.id.tv1) {
                showRecommendFragment();
            } else if (id == R.id.tv2) {
                showNewestFragment();
            } else if (id == R.id.tv3) {
                showQuintessenceFragment();
            } else if (id == R.id.sb_btn || id == R.id.sb_btn2) {
                // A direct button tap never continues into publishing.
                addFollowType = 0;
                // The action follows sbBtn's label, which the detail and follow callbacks keep
                // matched to the status; a tap on sbBtn2 uses the same label.
                if ("关注".equals(sbBtn.getText().toString())) {
                    mPresenter.addCircleFollow(circleId + "");
                } else {
                    mPresenter.deleteCircleFollow(circleId + "");
                }
            } else if (id == R.id.ll_notice) {
                // The popup receives the circle id, the owner id, its type label and the current
                // text. Its callback applies the returned text only when the type is "公告",
                // updating both the cache and the view.
                NoticePopup noticePopup = new NoticePopup(getActivityF(), circleId + "", userId + "",
                        "公告", content);
                noticePopup.setOnClickCallBack(new NoticePopup.OnClickCallBack() {
                    @Override
                    public void onCallBack(String type, String info) {
                        if ("公告".equals(type)) {
                            content = info;
                            tvNotice.setText(content);
                        }
                    }
                });
                noticePopup.showPopupWindow();
            } else if (id == R.id.ll_intro) {
                // Same flow for the intro; only a "简介" callback updates intro.
                NoticePopup noticePopup = new NoticePopup(getActivityF(), circleId + "",
                        userId + "", "简介", intro);
                noticePopup.setOnClickCallBack(new NoticePopup.OnClickCallBack() {
                    @Override
                    public void onCallBack(String type, String info) {
                        if ("简介".equals(type)) {
                            intro = info;
                            tvIntro.setText(intro);
                        }
                    }
                });
                noticePopup.showPopupWindow();
            } else if (id == R.id.ll_circle_friends) {
                if (VoidRepeatClickUtil.isFastDoubleClick()) return;
                // 圈友列表
                Utils.sA2CircleFriendList(getActivityF(), circleId);
            } else if (id == R.id.ll_circle_event) {
                if (VoidRepeatClickUtil.isFastDoubleClick()) return;
                // 活动列表
                Utils.sA2CircleEventList(getActivityF(), circleId, userId + "");
            } else if (id == R.id.iv_publish) {
                if (circleListEntity == null) return;
                // If the user neither follows the circle nor owns it, a confirm dialog asks them
                // to follow first. Its ensure sets addFollowType to 1, so a successful follow
                // opens the publish popup. The dialog is created once and reused.
                if (!("1".equals(circleListEntity.getCircleFollowStatus())) && !(MyBaseApplication.getUserId_2()
                        .equals(circleListEntity.getUserId()))) {
                    if (mConfirmAlertDialog == null) {
                        mConfirmAlertDialog = new ConfirmAlertDialog(getActivity());
                        mConfirmAlertDialog.setContent("发布作品需要关注圈子");
                        mConfirmAlertDialog.setCancel("取消");
                        mConfirmAlertDialog.setEnsure("关注");
                        mConfirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                            @Override
                            public void ensure() {
                                addFollowType = 1;
                                mPresenter.addCircleFollow(circleId + "");
                            }
                        });
                    }
                    mConfirmAlertDialog.show();
                } else {
                    publishWorks();
                }
            } else if (id == R.id.iv_share) {
                if (circleListEntity == null) return;
                // This local userId, read from preferences, shadows the owner-id field. The share
                // link gets the &userId= part only when this value is non-empty.
                String userId = DataHelper.getStringSF(getActivityF(), "userId");
                if (!TextUtils.isEmpty(userId)) {
                    shareUrl = "https://share.example/download?" + "type=3" + "&id=" + circleListEntity.getId() +
                            "&userId=" + userId;
                } else {
                    shareUrl = "https://share.example/download?" + "type=3" + "&id=" + circleListEntity.getId();
                }
                // The arguments are passed to the share service as they stand, and the item
                // callback does nothing.
                mShowSharePopupUtil.showSharePopup(getActivityF(), 5, circleListEntity.getUserId() + "",
                        circleListEntity, shareUrl, null, "0", "收藏", "收藏", new OnBottomSharePopupCallback() {
                            @Override
                            public void onClickCallBack(int position, VideoListEntity item) {
                            }
                        });
            } else if (id == R.id.iv_top) {
                if (VoidRepeatClickUtil.isFastDoubleClick()) return;
                if (circleListEntity == null) return;
                // The owner gets the bottom popup aimed at the wall (popupType 1) to preview or
                // replace it; anyone else goes straight to the preview.
                if ((MyBaseApplication.getUserId_2().equals(circleListEntity.getUserId() + ""))) {
                    popupType = 1;
                    if (mBottomToolPopup != null) {
                        mBottomToolPopup.showPopupWindow();
                    }
                } else {
                    startImagePreview(wallUrl);
                }
            } else if (id == R.id.iv_head) {
                if (VoidRepeatClickUtil.isFastDoubleClick()) return;
                if (circleListEntity == null) return;
                if ((MyBaseApplication.getUserId_2().equals(circleListEntity.getUserId() + ""))) {
                    // Same as the wall image, with popupType 2 aiming the popup at the head image.
                    popupType = 2;
                    if (mBottomToolPopup != null) {
                        mBottomToolPopup.showPopupWindow();
                    }
                } else {
                    startImagePreview(headUrl);
                }
            }
        }
    }

    /**
     * Before showing the popup, stores four preferences: this circle's id and name, event id "-1"
     * and an empty event name. The popup is built once; each of its two options needs API 18
     * (JELLY_BEAN_MR2) or higher, and otherwise only shows a snackbar.
     */
    private void publishWorks() {
        // circle_id event_id circle_name event_name
        DataHelper.setStringSF(getActivityF(), "circle_id", circleId);
        DataHelper.setStringSF(getActivityF(), "event_id", "-1");
        DataHelper.setStringSF(getActivityF(), "circle_name", circleName);
        DataHelper.setStringSF(getActivityF(), "event_name", "");
        if (publishPopup == null) {
            publishPopup = new PublishPopup(getActivityF());
            publishPopup.setOnClickCallBack(new PublishPopup.OnClickCallBack() {
                @Override
                public void onTv1CallBack(View view) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        jumpToEditor();
                    } else {
                        SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "手机版本过低，暂不支持编辑");
                    }
                }

                @Override
                public void onTv2CallBack(View view) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        jumpToRecorder();
                    } else {
                        SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "手机版本过低，暂不支持录制");
                    }
                }
            });
        }
        publishPopup.showPopupWindow();
    }

    /**
     * The parameter takes any image URL, wall or head. The title falls back to "图片" until the
     * detail has loaded.
     */
    private void startImagePreview(String wallUrl) {
        ImagePreview
                .getInstance()
                // 上下文，必须是activity
                .setContext(getActivityF())
                // 设置标题
                .setTitle(circleListEntity == null ? "图片" : circleListEntity.getCircleName()).setShowTitle(true)
                // 设置图片地址
                .setImage(wallUrl)
                .setZoomTransitionDuration(300)
                //出错时显示 toast 提醒
                .setShowErrorToast(true)
                // 点击图片关闭
                .setEnableClickClose(true)
                // 是否启用下拉图片关闭功能
                .setEnableDragClose(true)
                //是否启用上拉关闭功能
                .setEnableUpDragClose(false)
                //设置是否根据图片的 scale 来判断拖动退出是否忽略放大的图片
                .setEnableDragCloseIgnoreScale(false)
                //是否显示顶部关闭按钮
                .setShowCloseButton(true)
                //是否显示保存图片按钮
                .setShowDownButton(false)
                //是否显示顶部指示器。
                .setShowIndicator(false)
                // 最后开始
                .start();
    }

    /**
     * 跳转到编辑页
     */
    public void jumpToEditor() {
        // If either storage permission is missing, this call only requests it with code 1001 and
        // does not open the picker; the picker opens on a later call once both are granted.
        if (!PermissionUtils.checkPermissionsGroup(getActivityF(), permission)) {
            PermissionUtils.requestPermissions(getActivityF(), permission, PERMISSION_REQUEST_CODE);
        } else {
            // Clears the shared selection so no earlier pick carries over.
            SelectionManager.getInstance().removeAll();
            // Allows up to 9 images, or videos, but never both at once. Image picks return through
            // request code 1 to onActivityResult, while a picked video goes through the callback
            // below.
            ImagePicker.getInstance()
                    .setTitle("图片和视频").showCamera(false)// 不显示拍照按钮
                    .showImage(true)// 显示图片
                    .showVideo(true)// 显示视频
                    .filterGif(true)// 过滤gif图片
                    .setMaxCount(9)// 最大选择数量
                    .setSingleType(true)// 图片视频不能同时选择
                    .setImagePaths(null)// 不保留上一次选择的图片
                    .setSelectVideoCallback(new SelectVideoCallback() {
                        @Override
                        public void selectVideoSuccess(MediaFile mediaFile) {
                            // Copies the picked file's fields into a MediaInfo, the type the crop
                            // screen's mediaInfos extra carries.
                            MediaInfo mediaInfo = new MediaInfo();
                            mediaInfo.filePath = mediaFile.getPath();
                            mediaInfo.mimeType = mediaFile.getMime();
                            mediaInfo.duration = (int) mediaFile.getDuration();
                            mediaInfo.title = mediaFile.getTitle();
                            mediaInfo.id = mediaFile.getId();
                            mediaInfo.addTime = mediaFile.getAddTime();
                            mediaInfo.fileUri = mediaFile.getFileUri();

                            ArrayList<MediaInfo> mediaInfos = new ArrayList<>();
                            mediaInfos.add(mediaInfo);

                            Intent intent = new Intent();
                            // Starts the crop screen by class name with the extras it reads, using
                            // request code 2, which onActivityResult sends to its default branch.
                            intent.setClassName(getActivityF(), "com.aliyun.svideo.crop.AliyunVideoCropActivity");
                            intent.putExtra("mPath", mediaInfo.filePath);
                            intent.putExtra("mResolutionMode", 3);
                            intent.putExtra("mCropMode", VideoDisplayMode.FILL);
                            intent.putExtra("mQuality", VideoQuality.HD);
                            intent.putExtra("mVideoCodecs", VideoCodecs.H264_HARDWARE);
                            intent.putExtra("mGop", 125);
                            intent.putExtra("mRatioMode", 3);
                            intent.putExtra("mFrameRate", 25);
                            intent.putExtra("mAction", 1);
                            intent.putExtra("requestCode", 2);
                            intent.putExtra("mCrf", 23);
                            intent.putExtra("mScaleRate", 1.0f);
                            intent.putExtra("mScaleMode", VideoDisplayMode.FILL);
                            intent.putExtra("mHasTailAnimation", false);
                            intent.putExtra("canReplaceMusic", false);
                            intent.putExtra("hasWaterMark", false);
                            intent.putParcelableArrayListExtra("mediaInfos", mediaInfos);
                            startActivityForResult(intent, 2);
                        }
                    })
                    .setImageLoader(new GlideLoader())// 设置自定义图片加载器
                    .start(getActivityF(), 1);
        }
    }

    public void jumpToRecorder() {
        // Recording lasts between 2 * 1000 = 2000 ms and 60 * 1000 = 60000 ms.
        AlivcRecordInputParam recordParam = new AlivcRecordInputParam.Builder().setResolutionMode(3)// 分辨率
                .setRatioMode(2)// 画幅比例
                .setMaxDuration(60 * 1000)// 视频录制时间
                .setMinDuration(2 * 1000)// 视频最短录制时间
                .setVideoQuality(VideoQuality.SD)// 画质
                .setGop(5)// 关键帧间隔
                .setVideoCodec(VideoCodecs.H264_HARDWARE)// 硬编码
                .setVideoRenderingMode(RenderingMode.Race)
                .build();

        AlivcSvideoRecordActivity.startRecord(getActivityF(), recordParam);
        // The callback goes on a shared singleton after the recorder starts, so photos taken there
        // reach this activity; onDestroy clears it.
        TakePhotoCallbackUtils.getInstance().setCallback(new TakePhotoCallbackUtils.TakePhotoCallback() {
            @Override
            public void takePhotoCallback(String path) {
                // Drops a photo callback that follows the previous one too quickly, so only one
                // editor opens.
                if (VoidRepeatClickUtil.isFastDoubleClick()) return;
                Intent intent = new Intent();
                intent.setClassName(getActivityF(), "me.kareluo.imaging.IMGEditActivity");
                intent.putExtra("IMAGE_PATH", path);
                intent.putExtra("IMAGE_ACCESS", 1);
                // Not 88: onActivityResult takes 88 for a new cover or avatar.
                startActivityForResult(intent, REQUEST_EDIT_PHOTO_CODE);
            }
        });
    }

    @Override
    public RxPermissions getRxPermissions() {
        // A new RxPermissions instance is created on every call.
        return new RxPermissions((FragmentActivity) getActivity());
    }

    @Override
    public Activity getActivity() {
        return (Activity) this;
    }

    @Override
    public Activity getActivityF() {
        return (Activity) this;
    }

    @Override
    protected void onDestroy() {
        // Clears the singleton's callback before super.onDestroy, so the singleton no longer
        // refers to this activity's anonymous callback.
        TakePhotoCallbackUtils.getInstance().setCallback(null);
        super.onDestroy();
    }

    @Override
    public void uploadSuccess(String url, String key, String avatarPosition, int reqId) {
        // popupType chooses the target: 1 refreshes the wall image, anything else the head image.
        // The key, position and reqId are not read.
        SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "上传成功");
        if (popupType == 1) {
            wallUrl = url;
            ImageUtil.loadImage(ivTop, wallUrl);
        } else {
            headUrl = url;
            ImageUtil.loadImage(ivHead, headUrl);
        }
    }

    @Override
    public void uploadError(int reqId) {
        SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "上传失败");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SELECT_IMAGES_CODE:// 选择图片后去发布
                    if (data != null) {
                        // Copies the picker's extras unchanged to the image publishing screen,
                        // which is started by class name.
                        Bundle bundle = data.getExtras();
                        Intent intent = new Intent();
                        intent.setClassName(getActivityF(), "com.gallavio.tandian_home.mvp.ui.activity.PublishImageActivity");
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                    break;
                case 88:// 选择图片更换背景或头像
                    // Gallery pick for a new image: only the first entry's compressed path is
                    // uploaded, to the wall or the head by popupType. An empty result does
                    // nothing. Both this branch and the camera branch pass 88 as the upload
                    // request id.
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    if (result.size() > 0) {
                        String uploadImagePath = result.get(0).getCompressPath();
                        File file = new File(uploadImagePath);
                        if (popupType == 1) {
                            uploadImagePresenter.putCircleWall("" + circleListEntity.getId(), file, 88);
                        } else {
                            uploadImagePresenter.putCircleHead("" + circleListEntity.getId(), file, 88);
                        }
                    }
                    break;
                case 66://打开相机回调
                    // The camera result goes through the same path as the gallery pick above.
                    List<LocalMedia> result1 = PictureSelector.obtainMultipleResult(data);
                    if (result1.size() > 0) {
                        String uploadImagePath = result1.get(0).getCompressPath();
                        File file = new File(uploadImagePath);
                        if (popupType == 1) {
                            uploadImagePresenter.putCircleWall("" + circleListEntity.getId(), file, 88);
                        } else {
                            uploadImagePresenter.putCircleHead("" + circleListEntity.getId(), file, 88);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
