/*
 * Shows one circle event's detail screen. initData reads the routed id, puts the event's content
 * list fragment in place and asks the presenter for the event. getEventDetailSuccess then fills
 * the header, the status text, and the rule or winner section, and it stores the fields that later
 * clicks and popups read. loadError shows a retry view that repeats the request. Publishing needs
 * a follow of the circle or a matching owner id; otherwise a dialog requests the follow, and a
 * later "add_circle_follow" post resumes publishing through addFollowType.
 */
package com.gallavio.tandian_circle.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.listener.SelectVideoCallback;
import com.lcw.library.imagepicker.manager.SelectionManager;
import com.gallavio.tandian_circle.R;
import com.gallavio.tandian_circle.R2;
import com.gallavio.tandian_circle.app.GlideLoader;
import com.gallavio.tandian_circle.di.component.DaggerEventDetailComponent;
import com.gallavio.tandian_circle.di.module.EventDetailModule;
import com.gallavio.tandian_circle.mvp.contract.EventDetailContract;
import com.gallavio.tandian_circle.mvp.presenter.EventDetailPresenter;
import com.gallavio.tandian_circle.mvp.ui.fragment.CircleDetailListFragment;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.EventRulePopup;
import me.jessyan.armscomponent.commonres.dialog.popup.PublishPopup;
import me.jessyan.armscomponent.commonres.dialog.popup.WinnerResultPopup;
import me.jessyan.armscomponent.commonres.listener.OnBottomSharePopupCallback;
import me.jessyan.armscomponent.commonres.services.ShowSharePopupUtil;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.ait.AitListEntity;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleEventEntity;
import me.jessyan.armscomponent.commonsdk.entity.imagepicker.MediaFile;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;
import me.jessyan.armscomponent.commonsdk.utils.JsonListUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.Subscriber;

/**
 * Other screens open this activity through ARouter by this path, passing the event id as the "id"
 * extra.
 */
@Route(path = "/circle/EventDetailActivity")
public class EventDetailActivity extends MyBaseActivity<EventDetailPresenter> implements EventDetailContract.View {

    @BindView(R2.id.txt_title)
    TextView txtTitle;
    @BindView(R2.id.iv_right2)
    ImageView ivRight2;
    @BindView(R2.id.iv_head)
    ImageView ivHead;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_num)
    TextView tvNum;
    @BindView(R2.id.ll_rule)
    LinearLayout llRule;
    @BindView(R2.id.tv_rule)
    TextView tvRule;
    @BindView(R2.id.cv_result)
    CardView cvResult;
    @BindView(R2.id.tv_result)
    TextView tvResult;
    @BindView(R2.id.tv_user)
    TextView tvUser;
    @BindView(R2.id.iv_event_type)
    ImageView ivEventType;
    @BindView(R2.id.iv_publish)
    View ivPublish;
    @BindView(R2.id.sb_btn)
    SuperButton sbBtn;
    @BindView(R2.id.no_net_layout1)
    ViewStub noNetLayout1;
    /**
     * Inflated once from the ViewStub in initData. Only its visibility changes after that:
     * loadError shows it and a successful load hides it.
     */
    private View noNetView;
    /**
     * Built on the first publish click by a user who is not following, then reused for later
     * clicks.
     */
    private ConfirmAlertDialog mConfirmAlertDialog;
    /**
     * Created by the first publishWorks call and reused, so its callbacks are registered only
     * once.
     */
    private PublishPopup publishPopup;

    /**
     * Filled from the "id" extra by ARouter.getInstance().inject(this) in initData, and passed to
     * the list fragment and to every getEventDetail call.
     */
    @Autowired(name = "id")
    String id;

    /**
     * These values are copied from the last loaded event and stay null until getEventDetailSuccess
     * sets them. publishWorks saves the circle and event ids and names, and the rule and winner
     * popups read the rest.
     */
    private String cicleId;
    private String eventId;
    private String cicleName;
    private String eventName;
    private String eventRule;
    private String time;
    private String awardResults;
    private String winnerUser;
    private String winnerPersonnelParameter;

    private CircleDetailListFragment eventFragment;
    /**
     * Null until the first successful load. The share, publish and head clicks and the follow
     * handler return early while it is null.
     */
    private CircleEventEntity circleEventEntity;

    /**
     * Looked up by the "/service/showSharePopup" path in initData and used only for the share
     * click.
     */
    private ShowSharePopupUtil mShowSharePopupUtil;
    private String shareUrl;

    /**
     * Set to 1 when the user accepts the follow dialog. addCircleFollows opens the publish popup
     * only while it is 1, so a follow post that arrives without that dialog step only updates the
     * follow status.
     */
    private int addFollowType;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view. The inject call then fills
        // mPresenter, which initData uses right away.
        DaggerEventDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .eventDetailModule(new EventDetailModule(this))
                .build()
                .inject(this);
    }


    /**
     * Reacts to an "add_circle_follow" post on the event bus.
     */
    @Subscriber(tag = "add_circle_follow")
    public void addCircleFollows(String string) {
        if (circleEventEntity == null) {
            return;
        }
        // Marking the cached event as followed lets the next publish click skip the follow dialog.
        circleEventEntity.setCircleFollowStatus("1");
        // Clearing the flag before calling publishWorks means a second follow post does not open
        // the popup again.
        if (addFollowType == 1) {
            addFollowType = 0;
            publishWorks();
        }
    }

    /**
     * A "home_create_event_success" post with a non-null message reloads this event's detail.
     */
    @Subscriber(tag = "home_create_event_success")
    public void createEventSuccess(Message message) {
        if (message == null) {
            return;
        }
        mPresenter.getEventDetail(id);
    }

    /**
     * Storage permissions that jumpToEditor checks before it opens the media picker.
     */
    String[] permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private final static int PERMISSION_REQUEST_CODE = 1001;
    /**
     * Request code for the media picker; onActivityResult acts only on this code.
     */
    private final static int REQUEST_SELECT_IMAGES_CODE = 1;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.circle_activity_event_detail; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This must run before id is read below, because it fills id from the intent extras.
        ARouter.getInstance().inject(this);
        mShowSharePopupUtil = (ShowSharePopupUtil) ARouter.getInstance()
                .build("/service/showSharePopup")
                .navigation();

        txtTitle.setVisibility(View.GONE);
        ivRight2.setVisibility(View.VISIBLE);
        ivRight2.setImageResource(R.drawable.icon_mine_more);

        // Puts the event's content list into the empty_view container. commitAllowingStateLoss
        // lets the commit go ahead even after the state has been saved.
        eventFragment = CircleDetailListFragment.newInstance(id, 0, 1);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.empty_view, eventFragment)
                .commitAllowingStateLoss();
        // A ViewStub can be inflated only once, so the resulting view is kept and only shown or
        // hidden afterwards.
        noNetView = noNetLayout1.inflate();
        noNetView.setVisibility(View.GONE);
        // Tapping the no-network view sends the detail request again; success hides the view.
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getEventDetail(id);
            }
        });
        mPresenter.getEventDetail(id);
    }


    @Override
    public void loadError() {
        // Only shows the retry view; any fields from an earlier successful load are kept.
        noNetView.setVisibility(View.VISIBLE);
    }

    @Override
    public void getEventDetailSuccess(CircleEventEntity circleEventEntity) {
        // The entity is stored first, so click handlers stop returning early once the first load
        // succeeds.
        this.circleEventEntity = circleEventEntity;
        noNetView.setVisibility(View.GONE);
        cicleId = circleEventEntity.getCircleId();
        eventId = circleEventEntity.getId();
        cicleName = circleEventEntity.getCircleName();
        eventName = circleEventEntity.getActivityName();
        awardResults = circleEventEntity.getAwardResults();
        // Loads the event head image with 8dp rounded corners, converted to pixels for this
        // device.
        ImageUtil.loadRoundImage(ivHead, circleEventEntity.getActivityHead(), DeviceUtils.dp2px(getActivityF(), 8));

        tvName.setText(circleEventEntity.getActivityName());
        tvRule.setText(circleEventEntity.getActivityRule());
        // 判断活动是否结束
        if ("1".equals(circleEventEntity.getActiveStatus())) {  //已结束
            // Active status "1" means the event has ended and publishing is hidden. The winner
            // card replaces the rule row only when award personnel text exists.
            tvNum.setText(circleEventEntity.getVideoShopCount() + "篇内容 · 活动已结束");
            ivPublish.setVisibility(View.GONE);
            if (TextUtils.isEmpty(circleEventEntity.getAwardPersonnel())) {
                llRule.setVisibility(View.VISIBLE);
                cvResult.setVisibility(View.GONE);
            } else {
                llRule.setVisibility(View.GONE);
                cvResult.setVisibility(View.VISIBLE);
                try {
                    // The whole award personnel string is the text, and the JSON in
                    // personnelParameter lists which ranges to link.
                    SpannableString spannableString = new SpannableString(circleEventEntity.getAwardPersonnel());
                    // A parse failure, a null list or an out-of-range span index throws into the
                    // catch below, which then shows the names without links.
                    List<AitListEntity> lists = JsonListUtil.jsonToList(circleEventEntity.getPersonnelParameter(), AitListEntity.class);
                    // The winner fields are set only here, so the rl_result popup gets null values
                    // unless an ended event with award personnel was loaded.
                    winnerUser = circleEventEntity.getAwardPersonnel();
                    winnerPersonnelParameter = circleEventEntity.getPersonnelParameter();
                    tvResult.setText(awardResults);
                    for (int i = 0; i < lists.size(); i++) {
                        final AitListEntity listEntity = lists.get(i);
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View view) {
                                // Ignores a second tap that comes too soon after the first.
                                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                                    return;
                                }
                                // Passes the tapped entry's user id to Utils.sA2LookOthers.
                                Utils.sA2LookOthers(getActivityF(), listEntity.getUserId(), 1);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                // Removes the default underline of a clickable span; the colour
                                // span below sets the colour.
                                ds.setUnderlineText(false);
                            }
                        };
                        // Each parsed entry colours and links the text from its index across the
                        // "@name" length. For example, index 4 with "@Ann" covers characters 4 to
                        // 7. A range outside the text throws, and the catch below shows the plain
                        // award text instead.
                        spannableString.setSpan(new ForegroundColorSpan(getActivityF().getResources().getColor(com.gallavio.tandian_circle.R.color.public_white)),
                                listEntity.getIndex(), listEntity.getIndex() + listEntity.getSpannedName().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        spannableString.setSpan(clickableSpan, listEntity.getIndex(), listEntity.getIndex() + listEntity.getSpannedName().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    // Without LinkMovementMethod, the TextView would not pass taps to the
                    // ClickableSpans.
                    tvUser.setMovementMethod(LinkMovementMethod.getInstance());//设置能够响应点击事件
                    tvUser.setText(spannableString);
                } catch (Exception e) {
                    tvUser.setText(circleEventEntity.getAwardPersonnel());
                }

            }
        } else if ("2".equals(circleEventEntity.getActiveStatus())) {
            // Active status "2" shows the publish button and the rule row.
            tvNum.setText(circleEventEntity.getVideoShopCount() + "篇内容 · 活动中");
            ivPublish.setVisibility(View.VISIBLE);
            llRule.setVisibility(View.VISIBLE);
            cvResult.setVisibility(View.GONE);
        } else {
            // Any other status counts as not started. The prize icon hidden here can still be
            // shown by the award check below.
            tvNum.setText(circleEventEntity.getVideoShopCount() + "篇内容 · 未开始");
            ivPublish.setVisibility(View.GONE);
            llRule.setVisibility(View.VISIBLE);
            cvResult.setVisibility(View.GONE);
            ivEventType.setVisibility(View.GONE);
        }
        // 判断活动是否有奖励
        if ("1".equals(circleEventEntity.getActivityType())) {  //有
            // Activity type "1" marks an event with an award: once it has ended, sbBtn shows
            // instead of the prize icon; otherwise the animated prize icon is loaded.
            if ("1".equals(circleEventEntity.getActiveStatus())) {
                sbBtn.setVisibility(View.VISIBLE);
                ivEventType.setVisibility(View.GONE);
            } else {
                sbBtn.setVisibility(View.GONE);
                ivEventType.setVisibility(View.VISIBLE);
                ImageUtil.loadGif(getActivityF(), R.drawable.icon_event_prize, ivEventType);
            }
        } else {
            // Events without an award hide both the button and the prize icon, whatever their
            // status.
            sbBtn.setVisibility(View.GONE);
            ivEventType.setVisibility(View.GONE);
        }
        // Stored for the rule popup opened by ll_rule or ll_event_rule.
        eventRule = circleEventEntity.getActivityRule();
        // Dashes in both times become dots, joined by " - ". If either time is null, the exception
        // is swallowed and time keeps its earlier value, which is null on the first load.
        try {
// 活动时间
            time = circleEventEntity.getStartTime().replace("-", ".") + " - " + circleEventEntity.getEndTime().replace("-", ".");
        } catch (Exception e) {
        }
    }


    @OnClick(value = {R2.id.iv_back, R2.id.iv_right2, R2.id.ll_rule, R2.id.ll_event_rule, R2.id.rl_result,
            R2.id.iv_publish, R2.id.iv_head})
    public void onViewClicked(View view) {
        // The back button always closes the screen. Every other click here first checks for a
        // stored token. Without one it opens the login flow and returns.
        if (view.getId() == R.id.iv_back) {
            finish();
            return;
        }
        if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
            Utils.sA2LoginPrelusion(getActivityF(), "setting");
            return;
        }
        // This local variable holds the clicked view's id and hides the event id field for the
        // rest of the method.
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_right2) {
            // Sharing needs the loaded entity for its id and its user id.
            if (circleEventEntity == null) {
                return;
            }
            // The share link gets a userId parameter only when a user id is stored in shared
            // preferences.
            String userId = DataHelper.getStringSF(getActivityF(), "userId");
            if (!TextUtils.isEmpty(userId)) {
                shareUrl = "https://app.example/download?type=4&id=" + circleEventEntity.getId() + "&userId=" + userId;
            } else {
                shareUrl = "https://app.example/download?type=4&id=" + circleEventEntity.getId();
            }
            // The share popup receives the entity and the built link; a callback with click type 7
            // closes this screen.
            mShowSharePopupUtil.showSharePopup(getActivityF(),
                    6,
                    circleEventEntity.getUserId()+ "",
                    circleEventEntity,
                    shareUrl,
                    null,
                    "0",
                    "收藏",
                    "收藏",
                    new OnBottomSharePopupCallback() {
                        @Override
                        public void onClickCallBack(int clickType, VideoListEntity videoListEntity) {
                            if (clickType == 7) {
                                finish();
                            }
                        }
                    });
        } else if (id == R.id.ll_rule) {
            // Before the first load, eventRule, time and awardResults are null, and the popup gets
            // those nulls.
            new EventRulePopup(getActivityF(), eventRule, time, awardResults).showPopupWindow();
        } else if (id == R.id.ll_event_rule) {
            // Same popup and values as the ll_rule row.
            new EventRulePopup(getActivityF(),  eventRule, time, awardResults).showPopupWindow();
        } else if (id == R.id.rl_result) {
            // Shows the stored winner names and their link data along with the award text.
            new WinnerResultPopup(getActivityF(), winnerUser, winnerPersonnelParameter, awardResults).showPopupWindow();
        } else if (id == R.id.iv_publish) {
            if (circleEventEntity == null) {
                return;
            }
            // Publishing goes straight ahead when the follow status is "1" or the entity's user id
            // equals MyBaseApplication.getUserId_2().
            if ("1".equals(circleEventEntity.getCircleFollowStatus())
                    || MyBaseApplication.getUserId_2().equals(circleEventEntity.getUserId())) {
                publishWorks();
            } else {
                // The dialog and its listener are built once; later clicks only show it again.
                if (mConfirmAlertDialog == null) {
                    mConfirmAlertDialog = new ConfirmAlertDialog(getActivityF());
                    mConfirmAlertDialog.setContent("发布作品需要关注圈子");
                    mConfirmAlertDialog.setCancel("取消");
                    mConfirmAlertDialog.setEnsure("关注");
                    mConfirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                        @Override
                        public void ensure() {
                            // The flag is set before the follow request, so a matching
                            // "add_circle_follow" post finds it and opens the publish popup.
                            addFollowType = 1;
                            mPresenter.addCircleFollow(cicleId);
                        }
                    });
                }
                mConfirmAlertDialog.show();
            }
        } else if (id == R.id.iv_head) {
            if (circleEventEntity == null) {
                return;
            }
            // Opens the event head image in the full-screen previewer.
            startImagePreview(circleEventEntity.getActivityHead());
        }
    }

    private void publishWorks() {
        // Saves the circle and event ids and names under fixed shared-preference keys before
        // showing the popup. The values are whatever the last load set.
        DataHelper.setStringSF(getActivityF(), "circle_id", cicleId);
        DataHelper.setStringSF(getActivityF(), "event_id", eventId);
        DataHelper.setStringSF(getActivityF(), "circle_name", cicleName);
        DataHelper.setStringSF(getActivityF(), "event_name", eventName);
        if (publishPopup == null) {
            publishPopup = new PublishPopup(getActivityF());
            publishPopup.setOnClickCallBack(new PublishPopup.OnClickCallBack() {
                @Override
                public void onTv1CallBack(View v) {
                    // Both paths need API level 18 (JELLY_BEAN_MR2) or higher; older devices only
                    // get a snackbar.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        jumpToEditor();
                    } else {
                        SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "手机版本过低，暂不支持编辑");
                    }
                }

                @Override
                public void onTv2CallBack(View v) {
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


    private void startImagePreview(String imgUrl) {
        // The preview title falls back to "图片" when no event is loaded. The image closes on a
        // click or a downward drag, and there is no download button or page indicator.
        ImagePreview.getInstance()
                .setContext(getActivityF())
                .setTitle(circleEventEntity == null ? "图片" : circleEventEntity.getActivityName())
                .setShowTitle(true)
                .setZoomTransitionDuration(300)
                .setShowErrorToast(true)
                .setEnableClickClose(true)
                .setEnableDragClose(true)
                .setEnableUpDragClose(false)
                .setEnableDragCloseIgnoreScale(false)
                .setShowCloseButton(true)
                .setShowDownButton(false)
                .setShowIndicator(false)
                .setImage(imgUrl)
                .start();
    }

    /**
     * 跳转裁剪
     */
    public void jumpToEditor() {
        // If either storage permission is missing, this call only requests them with code 1001 and
        // ends without opening the picker.
        if (!PermissionUtils.checkPermissionsGroup(getActivityF(), permission)) {
            PermissionUtils.requestPermissions(getActivityF(), permission, PERMISSION_REQUEST_CODE);
        } else {
            // Clears any earlier selection so the picker starts empty.
            SelectionManager.getInstance().removeAll();
            // The picker shows images and videos without a camera entry, skips GIFs and allows up
            // to 9 items. Picked images come back through onActivityResult with code 1, while a
            // picked video goes to the callback below.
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
                            // Copies the picked file into the MediaInfo that the crop screen reads
                            // from its "mediaInfos" extra; the duration is cast to int.
                            MediaInfo mMediaInfo = new MediaInfo();
                            mMediaInfo.filePath = mediaFile.getPath();
                            mMediaInfo.mimeType = mediaFile.getMime();
                            mMediaInfo.duration = (int) mediaFile.getDuration();
                            mMediaInfo.title = mediaFile.getTitle();
                            mMediaInfo.id = mediaFile.getId();
                            mMediaInfo.addTime = mediaFile.getAddTime();
                            mMediaInfo.fileUri = mediaFile.getFileUri();
                            ArrayList<MediaInfo> mInfos = new ArrayList<>();
                            mInfos.add(mMediaInfo);
                            Intent intent = new Intent();
                            // The crop screen is opened by class name. Its result uses code 2,
                            // which onActivityResult in this class does not handle.
                            intent.setClassName(getActivityF(), "com.aliyun.svideo.crop.AliyunVideoCropActivity");
                            // 输入路径
                            intent.putExtra("mPath", mMediaInfo.filePath);
                            // 输出分辨率
                            intent.putExtra("mResolutionMode", 3);
                            // 设置裁剪模式
                            intent.putExtra("mCropMode", VideoDisplayMode.FILL);
                            // 设置视频质量
                            intent.putExtra("mQuality", VideoQuality.HD);
                            // 设置视频编码
                            intent.putExtra("mVideoCodecs", VideoCodecs.H264_HARDWARE);
                            // 设置关键帧间隔
                            intent.putExtra("mGop", 125);
                            // 设置视频比例
                            intent.putExtra("mRatioMode", 3);
                            // 设置帧率
                            intent.putExtra("mFrameRate", 25);
                            intent.putExtra("mAction", 1);
                            // 设置请求RequestCode
                            intent.putExtra("requestCode", 2);
                            // 设置质量
                            intent.putExtra("mCrf", 23);
                            // 设置缩放速率
                            intent.putExtra("mScaleRate", 1f);
                            // 设置缩放模式
                            intent.putExtra("mScaleMode", VideoDisplayMode.FILL);
                            // 设置是否包含尾巴
                            intent.putExtra("mHasTailAnimation", false);
                            // 设置是否能够替换音乐
                            intent.putExtra("canReplaceMusic", false);
                            // 设置是否有水印
                            intent.putExtra("hasWaterMark", false);
                            // The list holds only the one picked video, matching the path in
                            // "mPath".
                            intent.putParcelableArrayListExtra("mediaInfos", mInfos);
                            startActivityForResult(intent, 2);
                        }
                    })
                    .setImageLoader(new GlideLoader())   //设置图片加载器，com.lcw.library.imagepicker.loader.ImageLoader接口
                    .start(getActivityF(), REQUEST_SELECT_IMAGES_CODE);
        }
    }

    /**
     * 跳转录制
     */
    public void jumpToRecorder() {
        // 通过builder设置录制参数
        AlivcRecordInputParam inputParam = new AlivcRecordInputParam.Builder()
                .setResolutionMode(3)
                .setRatioMode(2)
                .setMaxDuration(60 * 1000)
                .setMinDuration(2 * 1000)
                .setVideoQuality(VideoQuality.SD)
                .setGop(5)
                .setVideoCodec(VideoCodecs.H264_HARDWARE)
                .setVideoRenderingMode(RenderingMode.Race)
                .build();
        // Records with hardware H264, from 2 to 60 seconds. The photo callback is set on a shared
        // singleton, and onDestroy clears it.
        AlivcSvideoRecordActivity.startRecord(getActivityF(), inputParam);
        TakePhotoCallbackUtils.getInstance()
                .setCallback(new TakePhotoCallbackUtils.TakePhotoCallback() {
                    @Override
                    public void takePhotoCallback(String filepath) {
                        // Drops a callback that comes too soon after the last one, so only one
                        // editor is opened.
                        if (VoidRepeatClickUtil.isFastDoubleClick()) {
                            return;
                        }
                        Intent intent = new Intent();
                        // Opens the image editor for the captured photo with request code 88,
                        // which onActivityResult here does not handle.
                        intent.setClassName(getActivityF(), "me.kareluo.imaging.IMGEditActivity");
                        intent.putExtra("IMAGE_PATH", filepath);           //IMAGE_PATH为路径的intent名称
                        intent.putExtra("IMAGE_ACCESS", 1);
                        startActivityForResult(intent, 88);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful picker result is handled. Its extras are copied unchanged into the
        // launch of the image publishing screen.
        if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == Activity.RESULT_OK) {
            // 在data中返回 选择的图片列表
            if (data != null) {
                Bundle bundle = data.getExtras();
                Intent intent = new Intent();
                intent.setClassName(getActivityF(), "com.gallavio.tandian_home.mvp.ui.activity.PublishImageActivity");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }

    /**
     * The loading and message callbacks do nothing, so the presenter's progress and messages show
     * nothing on this screen.
     */
    @Override
    public void showLoading(boolean isShowProgress) {

    }

    @Override
    public void hideLoading(boolean isCanCancel) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public Activity getActivityF() {
        // Returns this activity; the methods above use it as their context.
        return this;
    }

    @Override
    protected void onDestroy() {
        // Clears the shared photo callback so the singleton stops holding this activity after it
        // is destroyed.
        TakePhotoCallbackUtils.getInstance().setCallback(null);
        super.onDestroy();
    }

    /**
     * The follow callbacks do nothing here; publishing resumes only through the
     * "add_circle_follow" handler.
     */
    @Override
    public void addFocusSuccess() {

    }

    @Override
    public void deleteFocusSuccess() {

    }
}
