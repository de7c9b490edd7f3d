/*
 * Bottom share sheet for one of nine content kinds, picked by the integer type given to the
 * constructor, which also decides the entity class that setData must receive. The constructor
 * builds the share row, the action row and a strip of followed friends, and starts loading that
 * friend list; setData then stores the entity, derives the preview fields and message type,
 * serialises the chat payload and starts encoding the QR bitmap. Every tap is turned into a
 * numeric code for onClickCallBack, which either starts a network request, opens a second
 * code-poster popup or sends chat messages to the chosen friends. Server results go back to the
 * registered OnBottomSharePopupCallback under their own codes. data, mType, msgType, urls and
 * codeImg are shared by all of these paths, so setData has to run before any item is tapped.
 */
package com.gallavio.tandianapp.mvp.ui.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.PermissionUtil;
import com.gallavio.tandian_home.mvp.model.api.service.HomeService;
import com.gallavio.tandian_home.mvp.ui.view.ShareCustomMultiImageView;
import com.gallavio.tandianapp.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonres.adapter.BottomShareAdapter;
import me.jessyan.armscomponent.commonres.adapter.BottomShareFriendAdapter;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.OptianalDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.listener.OnBottomSharePopupCallback;
import me.jessyan.armscomponent.commonres.mvp.ApiService;
import me.jessyan.armscomponent.commonres.services.ShareUtil;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.JPushUtils;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;
import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonres.view.RatingBar;
import me.jessyan.armscomponent.commonres.view.RoundImageView;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.daogen.DaoManager;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleEventEntity;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleListEntity;
import me.jessyan.armscomponent.commonsdk.entity.favorite.ExpShopBean;
import me.jessyan.armscomponent.commonsdk.entity.live.LiveListEntity;
import me.jessyan.armscomponent.commonsdk.entity.message.CustomMessageEntity;
import me.jessyan.armscomponent.commonsdk.entity.message.CustomShopEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.FocusListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserNumberEntity;
import me.jessyan.armscomponent.commonsdk.entity.store.StoreInfoEntity;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;
import me.jessyan.armscomponent.commonsdk.utils.DateUtils;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

/**
 * The popup keeps no loading state of its own: each request method builds its own Retrofit call
 * and reacts only in its observer, and views inside the ViewStubs are created the first time a
 * branch needs them and then reused.
 */
public class PublicBottomSharePopup extends BasePopupWindow {



    /**
     * Code-poster popup, created by the first 探店码 tap and reused afterwards; callBack1 uses its
     * content view as the anchor for the save-result snackbars.
     */
    private BottomSharePopup bottomTdPopup2;
    private View mView;
    private String shareUrl;
    /**
     * Content kind fixed at construction: 0 and 1 and 4 carry a VideoListEntity, 2 a
     * UserNumberEntity, 3 a LiveListEntity, 5 a CircleListEntity, 6 a CircleEventEntity, 7 a
     * CustomShopEntity and 8 a StoreInfoEntity. Every cast of data in this class follows that
     * table.
     */
    private int mType;
    private TextView tvTime, tvNum;
    /**
     * Preview fields that setData fills from the entity; userName and videoHead become the title
     * pair of the web and mini-program shares, and customMsg is the JSON chat payload.
     */
    private String imgUrl, userName, videoHead, customMsg;
    private View shareStore, shareShop, shareEvent, shareCircle, shareUser, shareNoWorks, shareWorksUser;
    private ImageView ivHead;
    private FrameLayout rlImg;
    private View llBitmap, cvImg, ivPlay, llRoot;
    /**
     * Lazily inflated poster sections. A ViewStub can be inflated only once, so each stub's
     * inflated view is kept in the matching field above and the null check guards a second
     * inflate.
     */
    private ViewStub shareNoWorksLayout, shareWorksUserLayout, shareUserLayout,
            shareCircleLayout, shareEventLayout, shareShopLayout, shareStoreLayout;
    /**
     * Message type derived from mType in setData; it tags the custom chat message and matches the
     * second argument sent to getMiniProgramCode for the same kind.
     */
    private int msgType;
    private Context context;
    private ShareUtil service;
    private View llFriend, llShare, llCancle, llEdt, llMsg;
    private BottomShareFriendAdapter friendAdapter;
    private OnBottomSharePopupCallback callBack;
    /**
     * The entity passed to setData; it stays null until then, and handlers cast it by mType.
     */
    private Object data;
    private ImageView ivBlur, ivCode, ivShareShade;
    private BottomShareAdapter adapter1;
    /**
     * Image URLs for the poster grid. setData may set them from the passed VideoListEntity, and
     * getShareImages replaces them with cover URLs from the server.
     */
    private List<String> urls = new ArrayList<>();
    private String miniProgramCode;
    private ShareCustomMultiImageView shareCustomMultiImageView;
    /**
     * Collect count string from the VideoListEntity, refreshed after addLike or unLike and handed
     * to adapter1 for display.
     */
    private String fabulous;
    /**
     * Labels of the action row. setCollectStatus rewrites entries in place and the click handler
     * matches them by text.
     */
    private ArrayList<String> list1;
    private TextView tvDownload, tvSend;
    private EditText etMsg;
    private ImageView img;
    /**
     * QR bitmap made by createCodeImg on a worker thread; it keeps its earlier value, null at
     * first, until that thread stores a result.
     */
    private Bitmap codeImg;
    private ProgresDialog progresDialog;
    /**
     * Main-thread handler used to delay restoring the share rows after the friend selection is
     * cleared.
     */
    protected Handler mHandler = new Handler();
    private OptianalDialog mOptianalDialog;
    private UserBasicEntity user;
    /**
     * Owner id of the shared item; when it equals the signed-in user id, edit and delete actions
     * are added to the action row.
     */
    private String userId;
    /**
     * Work count shown on the card poster and passed to the code popup as text.
     */
    private String totalNum;

    /**
     * Width is set to the full display width read from WindowManager, and SOFT_INPUT_ADJUST_RESIZE
     * lets the window be resized when the keyboard opens for the message field. initView runs last
     * so every view reference is set before the constructor returns.
     */
    public PublicBottomSharePopup(Context context, int type, String ownerId) {
        super(context);
        this.context = context;
        this.mType = type;
        this.userId = ownerId;
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        manager.getDefaultDisplay().getSize(size);
        setWidth(size.x);
        setPopupGravity(Gravity.BOTTOM);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setBackgroundColor(context.getResources().getColor(R.color.public_color_transparent));
        initView(getContentView());
    }

    @Override
    public View onCreateContentView() {
        // Inflates the sheet layout that holds the share rows, the friend strip, the message bar
        // and the hidden poster area llBitmap.
        return createPopupById(R.layout.public_popup_bottom_share);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Returning null leaves the popup without a show animation; the dismiss override below
        // does the same.
        return null;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    private void initView(View mView) {
        // Share provider resolved through ARouter by path; every external share and image share in
        // this class goes through this one instance.
        service = (ShareUtil) ARouter.getInstance().build("/service/share").navigation();
        // Started before the views are looked up. The result arrives through the main-thread
        // scheduler after the io request, so it lands after initView has set llFriend and
        // friendAdapter.
        getFriendList();
        this.mView = mView;
        llRoot = mView.findViewById(R.id.ll_root);
        llBitmap = mView.findViewById(R.id.ll_bitmap);
        rlImg = mView.findViewById(R.id.rl_img);
        ivBlur = mView.findViewById(R.id.iv_blur);
        ivShareShade = mView.findViewById(R.id.iv_share_shade);
        cvImg = mView.findViewById(R.id.cv_img);
        shareCustomMultiImageView = mView.findViewById(R.id.shareCustomMultiImageView);
        ivPlay = mView.findViewById(R.id.iv_play);
        tvTime = mView.findViewById(R.id.tv_time);
        tvNum = mView.findViewById(R.id.tv_num);
        ivHead = mView.findViewById(R.id.iv_head);
        shareNoWorksLayout = mView.findViewById(R.id.layout_share_no_works);
        shareWorksUserLayout = mView.findViewById(R.id.layout_share_works_user);
        shareUserLayout = mView.findViewById(R.id.layout_share_user);
        shareCircleLayout = mView.findViewById(R.id.layout_share_circle);
        shareEventLayout = mView.findViewById(R.id.layout_share_event);
        shareEventLayout = mView.findViewById(R.id.layout_share_event);
        shareShopLayout = mView.findViewById(R.id.layout_share_shop);
        shareStoreLayout = mView.findViewById(R.id.layout_share_store);
        ivCode = mView.findViewById(R.id.iv_code);
        llFriend = mView.findViewById(R.id.ll_friend);
        llShare = mView.findViewById(R.id.ll_share);
        llCancle = mView.findViewById(R.id.ll_cancle);
        llEdt = mView.findViewById(R.id.ll_edt);
        etMsg = mView.findViewById(R.id.et_msg);
        tvSend = mView.findViewById(R.id.tv_send);
        img = mView.findViewById(R.id.img);
        llMsg = mView.findViewById(R.id.ll_msg);
        TextView tvCancel = mView.findViewById(R.id.tv_cancel);
        tvDownload = mView.findViewById(R.id.tv_download);

        // Tapping the empty root area or the poster area closes the sheet.
        llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        llBitmap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Tapping the edit row focuses the message field, moves the cursor to the end of the
        // existing text and opens the keyboard.
        llEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etMsg.requestFocus();
                etMsg.setSelection(etMsg.getText().length());
                KeyboardUtil.showInputKeyboard(context, etMsg);
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        RecyclerView mRecyclerView = mView.findViewById(R.id.recycler);
        RecyclerView mRecyclerView1 = mView.findViewById(R.id.recycler1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        // The share row always holds the same two labels; they map to codes 1 and 2, which first
        // check the mini-program flag in getMiniProgramOnLine.
        BottomShareAdapter adapter = new BottomShareAdapter(R.layout.public_item_bottom_share_popup);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);
        ArrayList<String> list = new ArrayList<>();
        list.add("朋友圈");
        list.add("微信好友");
        adapter.setNewData(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i, String s) {
                if ("朋友圈".equals(s)) {
                    onClickCallBack(1, null, -1, null, null);
                } else if ("微信好友".equals(s)) {
                    onClickCallBack(2, null, -1, null, null);
                }
            }
        });

        adapter1 = new BottomShareAdapter(R.layout.public_item_bottom_share_popup);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView1.setLayoutManager(linearLayoutManager1);
        mRecyclerView1.setHasFixedSize(true);
        mRecyclerView1.setAdapter(adapter1);

        // Action labels per kind: types 0 and 1 get 探店码, 举报 and 收藏; type 3 gets 复制链接 and 探店码; type
        // 4 gets 探店码 and 举报; the others get 探店码 alone. Types 7 and 8 also inflate their poster
        // stub here, because showMiniCodeLayout reads shareShop and shareStore without inflating
        // them itself.
        list1 = new ArrayList<>();
        if (mType == 0) {//作品视频
            list1.add("探店码");
            list1.add("举报");
            list1.add("收藏");
        } else if (mType == 1) {//视频
            list1.add("探店码");
            list1.add("举报");
            list1.add("收藏");
        } else if (mType == 2) {//名片
            list1.add("探店码");
        } else if (mType == 3) {//直播
            list1.add("复制链接");
            list1.add("探店码");
        } else if (mType == 4) {//作品图文
            list1.add("探店码");
            list1.add("举报");
        } else if (mType == 5) {//圈子
            list1.add("探店码");
        } else if (mType == 6) {//活动
            list1.add("探店码");
        } else if (mType == 7) {//商品
            list1.add("探店码");
            if (shareShop == null) {
                shareShop = shareShopLayout.inflate();
            }
            shareShop.setVisibility(View.VISIBLE);
        } else if (mType == 8) {//店铺
            list1.add("探店码");
            if (shareStore == null) {
                shareStore = shareStoreLayout.inflate();
            }
            shareStore.setVisibility(View.VISIBLE);
        }

        // Owner-only actions are appended after the common ones. For an owner's type 6 item the
        // row becomes 探店码, 编辑, 删除; for an owner's type 0, 1 or 4 item 删除 is added at the end. An
        // empty userId never matches.
        if (!TextUtils.isEmpty(userId) && userId.equals(MyBaseApplication.getUserId_2())) {//是自己的作品
            if (mType == 6) {
                list1.add("编辑");
            }
            if (mType == 0 || mType == 1 || mType == 4 || mType == 6) {
                list1.add("删除");
            }
        }

        adapter1.setNewData(list1);
        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i, String s) {
                // Labels are matched by text, not by position, so an entry renamed by
                // setCollectStatus, such as 收藏 turned into 取消收藏, reaches its new branch on the
                // next tap.
                if ("不感兴趣".equals(s)) {
                    onClickCallBack(3, null, -1, null, null);
                } else if ("探店码".equals(s)) {
                    onClickCallBack(4, null, -1, null, null);
                } else if ("举报".equals(s)) {
                    onClickCallBack(5, null, -1, null, null);
                } else if ("复制链接".equals(s)) {
                    // Copies shareUrl through the legacy text ClipboardManager and confirms with a
                    // toast; no network call is made.
                    ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clip.setText(shareUrl);
                    ToastUtil.showToast("复制成功");
                } else if ("删除".equals(s)) {

                    // Deletion needs confirmation: code 7 is dispatched only from ensure, and
                    // cancelling leaves everything unchanged.
                    ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(context);
                    confirmAlertDialog.setContent("是否删除？");
                    confirmAlertDialog.setCancel("否");
                    confirmAlertDialog.setEnsure("是");
                    confirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                        @Override
                        public void ensure() {
                            onClickCallBack(7, null, -1, null, null);
                        }
                    });
                    confirmAlertDialog.show();

                } else if ("收藏".equals(s)) {
                    onClickCallBack(9, null, -1, null, null);
                } else if ("取消收藏".equals(s)) {
                    onClickCallBack(10, null, -1, null, null);
                } else if ("编辑".equals(s)) {
                    if (mType == 6) {
                        // A fast second tap is ignored, so only one create-event screen opens.
                        // data is cast to CircleEventEntity because 编辑 is only added for type 6.
                        if (VoidRepeatClickUtil.isFastDoubleClick()) {
                            return;
                        }

                        Utils.sA2CreateCircleEvent(context, ((CircleEventEntity) data).getCircleId() + "", ((CircleEventEntity) data));
                    }
                }
            }
        });

        RecyclerView fRecyclerView = mView.findViewById(R.id.recycler_friend);
        LinearLayoutManager fLinearLayoutManager = new LinearLayoutManager(context);
        fLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        friendAdapter = new BottomShareFriendAdapter(R.layout.public_item_bottom_share_friend_popup);
        fRecyclerView.setLayoutManager(fLinearLayoutManager);
        fRecyclerView.setHasFixedSize(true);
        fRecyclerView.setAdapter(friendAdapter);
        // Called by the friend adapter with the current selection and the tapped position. The
        // adapter's last entry has id "-1" (added in getFriendList) and opens the share-more
        // screen with the payload and the current selection instead of toggling.
        friendAdapter.setSelectItemListener(new BottomShareFriendAdapter.SelectItemListener() {
            @Override
            public void selectItem(List<FocusListEntity> selectItems, int position) {
                // If position is outside the adapter data, the exception is swallowed and the tap
                // is handled as an ordinary selection change.
                try {
                    FocusListEntity focusListEntity = friendAdapter.getData().get(position);
                    if ("-1".equals(focusListEntity.getId())) {
                        Utils.sA2ShareMore(context, customMsg, imgUrl, msgType, selectItems);
                        return;
                    }
                } catch (Exception e) {

                }

                // A non-empty selection swaps the share and cancel rows for the message bar; with
                // two or more friends the button reads 分别发送, with one it reads 发送.
                if (selectItems.size() > 0) {
                    llMsg.setVisibility(View.VISIBLE);
                    llShare.setVisibility(View.GONE);
                    llCancle.setVisibility(View.GONE);
                    if (selectItems.size() > 1) {
                        tvSend.setText("分别发送");
                    } else {
                        tvSend.setText("发送");
                    }
                } else {
                    // An empty selection closes the keyboard first and restores the share and
                    // cancel rows 200 ms later on the main handler.
                    KeyboardUtil.closeInputKeyboard(context, etMsg);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            llMsg.setVisibility(View.GONE);
                            llShare.setVisibility(View.VISIBLE);
                            llCancle.setVisibility(View.VISIBLE);
                        }
                    }, 200);
                }
            }
        });

        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends through code 8 with the adapter's current selection, the payload built in
                // setData and the typed text trimmed; an empty text means only the custom message
                // is sent.
                List<FocusListEntity> selectItems = friendAdapter.getSelectItems();
                onClickCallBack(8, selectItems, msgType, customMsg, etMsg.getText().toString().trim());
            }
        });
    }

    /**
     * Must be called before any tap, because the handlers cast data and read shareUrl, msgType and
     * customMsg. videoListEntity may be null; when given, it supplies the collect count and the
     * poster image URLs. totalNum is stored for the card poster.
     */
    public void setData(Object data, String shareUrl, VideoListEntity videoListEntity, String totalNum) {
        this.data = data;
        this.shareUrl = shareUrl;
        this.totalNum = totalNum;
        // Each branch casts data to the class for this kind and fills the preview fields. For
        // example type 3 gives msgType 1 and takes the cover, nickname and title from a
        // LiveListEntity. Types 2, 5 and 6 also fetch poster images from the server.
        if (mType == 0 || mType == 1) {//作品,视频
            msgType = 0;
            VideoListEntity entity = (VideoListEntity) data;
            imgUrl = entity.getCoverUrl();
            userName = entity.getUserName();
            videoHead = entity.getVideoHead();
        } else if (mType == 2) {//名片
            msgType = 2;
            UserNumberEntity numberEntity = (UserNumberEntity) data;
            imgUrl = numberEntity.getHeadUrl();
            userName = numberEntity.getNickName();
            videoHead = numberEntity.getNickName();
            getShareImages("", "", numberEntity.getUserId());
        } else if (mType == 3) {//直播
            msgType = 1;
            LiveListEntity editData = (LiveListEntity) data;
            imgUrl = editData.getCoverUrl();
            userName = editData.getNickName();
            videoHead = editData.getTitle();
        } else if (mType == 4) {//作品图文
            msgType = 3;
            VideoListEntity videoListEntity1 = (VideoListEntity) data;
            imgUrl = videoListEntity1.getCoverUrl();
            userName = videoListEntity1.getUserName();
            videoHead = videoListEntity1.getVideoHead();
        } else if (mType == 5) {//圈子
            msgType = 4;
            CircleListEntity circleListEntity = (CircleListEntity) data;
            imgUrl = circleListEntity.getHeadUrl();
            userName = circleListEntity.getCircleName();
            videoHead = circleListEntity.getCircleName();
            getShareImages("", circleListEntity.getId() + "", "");
        } else if (mType == 6) {//活动
            msgType = 5;
            CircleEventEntity event = (CircleEventEntity) data;
            imgUrl = event.getActivityHead();
            userName = event.getActivityName();
            videoHead = event.getActivityName();
            getShareImages(event.getId() + "", "", "");
        } else if (mType == 7) {//商品
            msgType = 6;
            CustomShopEntity event = (CustomShopEntity) data;
            imgUrl = event.getMainPicture();
            userName = event.getGoodsName();
            videoHead = event.getGoodsName();
        } else if (mType == 8) {//店铺
            msgType = 7;
            StoreInfoEntity entity = (StoreInfoEntity) data;
            imgUrl = entity.getMallUserLogo();
            userName = entity.getMallUserName();
            videoHead = entity.getMallUserName();
        }

        // Poster URLs come from a comma-separated field: the image list when the entity's type is
        // "2", the cover URL when it is "0". For example "a.jpg,b.jpg" yields two URLs. Any other
        // type keeps the current list.
        if (videoListEntity != null) {
            fabulous = videoListEntity.getFabulous();
            if ("2".equals(videoListEntity.getType())) {
                urls = Arrays.asList(videoListEntity.getImage().split(","));
            } else if ("0".equals(videoListEntity.getType())) {
                urls = Arrays.asList(videoListEntity.getCoverUrl().split(","));
            }
        }

        // Runs after shareUrl is assigned above, because the QR bitmap encodes that URL.
        createCodeImg();
        // Loads the thumbnail shown next to the message field, with 2 dp rounded corners.
        ImageUtil.loadRoundImage(img, imgUrl, DeviceUtils.dp2px(context, 2));
        // The chat payload wraps the whole entity with its msgType; it is sent to each chosen
        // friend and passed to the share-more screen.
        CustomMessageEntity entity = new CustomMessageEntity();
        entity.setData(data);
        entity.setCustomType(msgType);
        customMsg = new Gson().toJson(entity);
    }

    /**
     * Replaces every action label equal to old with news, then redraws the row with the latest
     * collect count. Called with nothing to match it changes only the count. Before setData's own
     * calls run, the row shows 收藏 for types 0 and 1 until a caller sets the current state.
     */
    public void setCollectStatus(String old, String news) {
        if (list1 == null || adapter1 == null) {
            return;
        }
        for (int i = 0; i < list1.size(); i++) {
            if (old.equals(list1.get(i))) {
                list1.set(i, news);
            }
        }

        adapter1.setFabulousStr(fabulous);
        adapter1.notifyDataSetChanged();
    }

    /**
     * 生成二维码图片
     */
    public void createCodeImg() {
        // The QR bitmap is encoded on a new plain thread so the caller is not blocked. Any
        // exception is swallowed, which leaves codeImg unchanged. Each call starts another thread.
        new Thread() {
            @Override
            public void run() {
                try {
                    codeImg = QRCodeEncoder.syncEncodeQRCode(shareUrl, DeviceUtils.dp2px(context, context.getResources().getDimension(R.dimen.public_dp_71)));
                } catch (Exception ignored) {
                }
            }
        }.start();
    }


    /**
     * Results of server actions are reported here with codes 3 (not interested), 4 (share
     * recorded), 7 (deleted), 9 (collected) and 10 (uncollected), together with the returned
     * entity or null.
     */
    public void setOnClickCallBack(OnBottomSharePopupCallback callBack) {
        this.callBack = callBack;
    }

    /**
     * Central dispatcher for tap codes: 1 and 2 share externally, 3 not interested, 4 code poster,
     * 5 report, 7 delete, 8 send, 9 and 10 collect toggles. list, msgType, customMsg and msg are
     * read only by code 8; other codes get null and -1.
     */
    public void onClickCallBack(int postion, List<FocusListEntity> list, int msgType, String customMsg, String msg) {
        if (postion == 1) {
            getMiniProgramOnLine(1);
        } else if (postion == 2) {
            getMiniProgramOnLine(2);
        } else if (postion == 3) {//不感兴趣
            // Each login-gated action checks for a stored "token" string. When it is empty the
            // login screen opens and nothing else happens.
            if (TextUtils.isEmpty(DataHelper.getStringSF(context, "token"))) {
                Utils.sA2LoginPrelusion(context, "video");
            } else {
                dismiss();
                noIntrest(((VideoListEntity) data).getId());
            }
        } else if (postion == 4) {//探店码
            // The sheet is dismissed before the code popup opens, so only one sheet is on screen.
            dismiss();
            showTdmPopup3();
        } else if (postion == 5) {//举报
            if (TextUtils.isEmpty(DataHelper.getStringSF(context, "token"))) {
                Utils.sA2LoginPrelusion(context, "video");
            } else {
                // Report needs a cached local user: the first row of the user table gives the
                // reporter number. With no cached row the tap does nothing. Types 0, 1 and 4
                // report a video, type 3 a live room, and the page opens in the in-app web view
                // titled 举报.
                List<UserBasicEntity> entities = DaoManager.getInstance().getSession().getUserBasicEntityDao().queryBuilder().build().list();
                if (entities != null && entities.size() > 0) {
                    user = entities.get(0);
                    String url = "";
                    if (mType == 1 || mType == 0 || mType == 4) {
                        url = "https://clientele.example/tip-off?videoId=" + ((VideoListEntity) data).getVideoId() + "&exploreShopNo=" + user.getExploreShopNo() + "&reportExploreShopNo=" + ((VideoListEntity) data).getUserExploreNo() + "&type=" + "0";
                    } else if (mType == 3) {
                        url = "https://clientele.example/tip-off?" + null + "&exploreShopNo=" + user.getExploreShopNo() + "&reportExploreShopNo=" + ((LiveListEntity) data).getUserExploreNo() + "&type=" + "3";
                    }
                    LogUtils.debugInfo("weburl==========" + url);
                    Utils.sA2WebViewActivity(context, "举报", url);
                }
            }
        } else if (postion == 7) {//删除
            // Type 6 deletes through the circle-event endpoint with a string id; every other kind
            // is cast to VideoListEntity and deleted by its int id.
            if (mType == 6) {
                deleteCircleEvent(((CircleEventEntity) data).getId());
            } else {
                deleteVideoOrImgText(((VideoListEntity) data).getId());
            }
        } else if (postion == 8) {//发送
            // Sharing a work is recorded with shareStatus "3" before any message goes out. Each
            // selected friend gets their own sendCustomMsg call, and the sheet is dismissed only
            // when at least one friend was selected.
            if (mType == 0 || mType == 1 || mType == 4) {
                shareSuccess(((VideoListEntity) data).getId(), "3");//视频分享成功
            }

            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    sendCustomMsg(list.get(i).getId(), list.get(i).getNickName(), customMsg, msgType, msg);
                }
                dismiss();
            }
        } else if (postion == 9) {//收藏视频
            if (TextUtils.isEmpty(DataHelper.getStringSF(context, "token"))) {
                Utils.sA2LoginPrelusion(context, "video");
            } else {
                addLike(((VideoListEntity) data).getId() + "");
            }
        } else if (postion == 10) {//取消收藏
            if (TextUtils.isEmpty(DataHelper.getStringSF(context, "token"))) {
                Utils.sA2LoginPrelusion(context, "video");
            } else {
                unLike(((VideoListEntity) data).getId() + "");
            }
        }
    }

    /**
     * Handles taps in the code-poster popup: 1 and 2 share a bitmap of the given view to moments
     * or to a friend, 3 saves it to the gallery. A null view makes every code a no-op.
     */
    private BottomSharePopup.OnClickCallBack callBack1 = new BottomSharePopup.OnClickCallBack() {
        private View view;

        @Override
        public void onClickCallBack(int postion, View view) {
            this.view = view;
            if (postion == 1) {
                if (view != null) {
                    Bitmap bitmap = YpUtils.getViewBitmap(view);
                    service.shareToWXMImg(context, "", bitmap, mType);//分享朋友圈
                }
            } else if (postion == 2) {
                if (view != null) {
                    Bitmap bitmap = YpUtils.getViewBitmap(view);
                    service.shareToWXImg(context, "", bitmap, mType);//分享好友
                }
            } else if (postion == 3) {//保存图片
                // Saving first asks for storage permission; a denial falls into the empty failure
                // callbacks, so nothing is saved and nothing is shown.
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        if (view != null) {
                            Bitmap bitmap = YpUtils.getViewBitmap(view);
                            // Works are saved under their video id and recorded with shareStatus
                            // "0"; a live room is saved under the current time in milliseconds and
                            // recorded too; every other kind is only saved under the current time.
                            // Every branch reports the result in a snackbar on the code popup.
                            if (mType == 0 || mType == 1 || mType == 4) {//作品
                                if (YpUtils.saveBmp2Gallery(bitmap, ((VideoListEntity) data).getVideoId())) {
                                    shareSuccess(((VideoListEntity) data).getId(), "0");//视频分享成功
                                    SnackbarUtils.showSnackBar(bottomTdPopup2.getPopupWindow().getContentView(), "保存成功");
                                } else {
                                    SnackbarUtils.showSnackBar(bottomTdPopup2.getPopupWindow().getContentView(), "保存失败");
                                }
                            } else if (mType == 3) {//直播
                                if (YpUtils.saveBmp2Gallery(bitmap, System.currentTimeMillis() + "")) {
                                    shareSuccess(((LiveListEntity) data).getId(), "0");//直播分享成功
                                    SnackbarUtils.showSnackBar(bottomTdPopup2.getPopupWindow().getContentView(), "保存成功");
                                } else {
                                    SnackbarUtils.showSnackBar(bottomTdPopup2.getPopupWindow().getContentView(), "保存失败");
                                }
                            } else if (mType == 2) {//名片
                                if (YpUtils.saveBmp2Gallery(bitmap, System.currentTimeMillis() + "")) {
                                    SnackbarUtils.showSnackBar(bottomTdPopup2.getPopupWindow().getContentView(), "保存成功");
                                } else {
                                    SnackbarUtils.showSnackBar(bottomTdPopup2.getPopupWindow().getContentView(), "保存失败");
                                }
                            } else if (mType == 5) {//圈子
                                if (YpUtils.saveBmp2Gallery(bitmap, System.currentTimeMillis() + "")) {
                                    SnackbarUtils.showSnackBar(bottomTdPopup2.getPopupWindow().getContentView(), "保存成功");
                                } else {
                                    SnackbarUtils.showSnackBar(bottomTdPopup2.getPopupWindow().getContentView(), "保存失败");
                                }
                            } else if (mType == 6) {//活动
                                if (YpUtils.saveBmp2Gallery(bitmap, System.currentTimeMillis() + "")) {
                                    SnackbarUtils.showSnackBar(bottomTdPopup2.getPopupWindow().getContentView(), "保存成功");
                                } else {
                                    SnackbarUtils.showSnackBar(bottomTdPopup2.getPopupWindow().getContentView(), "保存失败");
                                }
                            } else {
                                if (YpUtils.saveBmp2Gallery(bitmap, System.currentTimeMillis() + "")) {
                                    SnackbarUtils.showSnackBar(bottomTdPopup2.getPopupWindow().getContentView(), "保存成功");
                                } else {
                                    SnackbarUtils.showSnackBar(bottomTdPopup2.getPopupWindow().getContentView(), "保存失败");
                                }
                            }
                        }
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {

                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

                    }
                }, new RxPermissions((FragmentActivity) context), RxErrorHandler.builder().with(context).responseErrorListener(new ResponseErrorListenerImpl()).build());

            }
        }
    };

    /**
     * The popup and its callback are created once; each call refreshes its content with the
     * current urls, entity, work count, QR bitmap and kind before showing it.
     */
    private void showTdmPopup3() {//探店码
        if (bottomTdPopup2 == null) {
            bottomTdPopup2 = new BottomSharePopup(context);
            bottomTdPopup2.setOnClickCallBack(callBack1);
        }
        bottomTdPopup2.setData(urls, data, totalNum, codeImg, mType);
        bottomTdPopup2.showPopupWindow();
    }

    /**
     * Loads followed friends for the signed-in user. Like every request here it runs on io, is
     * retried up to three times two seconds apart, and delivers to the main thread.
     */
    public void getFriendList() {
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(ApiService.class)
                .getFriendList(MyBaseApplication.getUserId_2(), "1", "15")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<YPResult<FocusListEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(YPResult<FocusListEntity, Object> baseBean) {
                        // On success the friend strip is shown, and a placeholder entity with id
                        // "-1" is appended as the last item; a null record list still yields that
                        // single entry. Any other code hides the strip.
                        if ("200".equals(baseBean.getCode())) {
                            llFriend.setVisibility(View.VISIBLE);
                            List<FocusListEntity> records = baseBean.getData().getRecords();
                            if (records == null) {
                                records = new ArrayList<>();
                            }
                            FocusListEntity entity = new FocusListEntity();
                            entity.setId("-1");
                            records.add(entity);
                            friendAdapter.setNewData(records);
                        } else {
                            llFriend.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure shows a message but leaves the strip in its layout
                        // state.
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Checks whether the current user may message reUserId. Code "200" sends at once, code
     * "600038" goes through deduction first, and any other code shows the server message without
     * sending.
     */
    public void messageAuthentication(String reUserId, String nickName, String customMsg, int msgType, String msg) {

        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(ApiService.class)
                .messageAuthentication(MyBaseApplication.getUserId_2(), reUserId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<YPResult<Object, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(YPResult<Object, Object> baseBean) {
                        if ("200".equals(baseBean.getCode())) {
                            sendCustomMsg(reUserId, nickName, customMsg, msgType, msg);
                        } else if ("600038".equals(baseBean.getCode())) {
                            deduction(reUserId, nickName, customMsg, msgType, msg);
                        } else {
                            ToastUtil.showToast(baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Second step of messageAuthentication: only a "200" reply leads to sendCustomMsg with the
     * same arguments; any other code shows the server message.
     */
    public void deduction(String reUserId, String nickName, String customMsg, int msgType, String msg) {

        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(ApiService.class)
                .deduction(MyBaseApplication.getUserId_2(), reUserId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<YPResult<Object, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(YPResult<Object, Object> baseBean) {
                        if ("200".equals(baseBean.getCode())) {
                            sendCustomMsg(reUserId, nickName, customMsg, msgType, msg);
                        } else {
                            ToastUtil.showToast(baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Records a share on the server, skipped with no call when the user has no token. type is the
     * shareStatus: "3" after sending to friends, "0" after saving the poster. The kind parameter
     * is "1" for a live room and "0" for everything else.
     */
    public void shareSuccess(int id, String type) {
        if (TextUtils.isEmpty(DataHelper.getStringSF(context, "token"))) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("expShopId", id + "");
        params.put("shareStatus", type);
        params.put("type", mType == 3 ? "1" : "0");

        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(HomeService.class)
                .shareSuccess(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<YPResult<VideoListEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(YPResult<VideoListEntity, Object> baseBean) {
                        // On success the returned entity is forwarded with code 4 so the caller
                        // can refresh its share count.
                        if ("200".equals(baseBean.getCode())) {
                            if (callBack != null) {
                                callBack.onClickCallBack(4, baseBean.getData());
                            }
                        } else {
                            ToastUtil.showToast(baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Marks the video as not interesting; on success the caller receives code 3 with the returned
     * entity.
     */
    public void noIntrest(int id) {
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(HomeService.class)
                .noIntrest(new ExpShopBean(id))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<YPResult<VideoListEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(YPResult<VideoListEntity, Object> baseBean) {
                        if ("200".equals(baseBean.getCode())) {
                            if (callBack != null) {
                                callBack.onClickCallBack(3, baseBean.getData());
                            }
                        } else {
                            ToastUtil.showToast(baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Deletes a work by id. On success the id is posted on EventBus under delete_video_or_img_text
     * so other lists can remove it, then the sheet closes and the caller receives code 7 with
     * null.
     */
    public void deleteVideoOrImgText(int id) {

        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(HomeService.class)
                .deleteVideoOrImgText(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<YPResult<Object, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(YPResult<Object, Object> baseBean) {
                        if ("200".equals(baseBean.getCode())) {
                            EventBus.getDefault().post(id, "delete_video_or_img_text");

                            dismiss();
                            if (callBack != null) {
                                callBack.onClickCallBack(7, null);
                            }
                        } else {
                            ToastUtil.showToast(baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Deletes a circle event for the signed-in user. Success posts an empty Message under
     * home_create_event_success, closes the sheet and reports code 7.
     */
    public void deleteCircleEvent(String id) {

        Map<String, String> params = new HashMap<>();
        params.clear();
        params.put("id", id + "");
        params.put("userId", MyBaseApplication.getUserId_2());

        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(ApiService.class)
                .deleteCircleEvent(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<YPResult<Object, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(YPResult<Object, Object> baseBean) {
                        if ("200".equals(baseBean.getCode())) {
                            EventBus.getDefault().post(Message.obtain(), "home_create_event_success");

                            dismiss();
                            if (callBack != null) {
                                callBack.onClickCallBack(7, null);
                            }
                        } else {
                            ToastUtil.showToast(baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Collects the item. On success the new collect count is stored, and a fabulousStatus of 1
     * renames 收藏 to 取消收藏 (any other status does the reverse), so the row shows the next available
     * action.
     */
    public void addLike(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("expShopId", id);
        params.put("userId", MyBaseApplication.getUserId_2());

        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(ApiService.class)
                .addLike(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<YPResult<VideoListEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(YPResult<VideoListEntity, Object> baseBean) {
                        if ("200".equals(baseBean.getCode())) {

                            fabulous = baseBean.getData().getFabulous();
                            setCollectStatus(baseBean.getData().getFabulousStatus() == 1 ? "收藏" : "取消收藏", baseBean.getData().getFabulousStatus() == 1 ? "取消收藏" : "收藏");

                            if (callBack != null) {
                                callBack.onClickCallBack(9, baseBean.getData());
                            }
                        } else {
                            ToastUtil.showToast(baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Mirror of addLike using the same status rule. For example a reply with fabulousStatus 0
     * turns 取消收藏 back into 收藏, and the caller receives code 10.
     */
    public void unLike(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("expShopId", id);
        params.put("userId", MyBaseApplication.getUserId_2());

        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(ApiService.class)
                .unLike(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<YPResult<VideoListEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(YPResult<VideoListEntity, Object> baseBean) {
                        if ("200".equals(baseBean.getCode())) {

                            fabulous = baseBean.getData().getFabulous();
                            setCollectStatus(baseBean.getData().getFabulousStatus() == 1 ? "收藏" : "取消收藏", baseBean.getData().getFabulousStatus() == 1 ? "取消收藏" : "收藏");

                            if (callBack != null) {
                                callBack.onClickCallBack(10, baseBean.getData());
                            }
                        } else {
                            ToastUtil.showToast(baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取小程序码
     */
    public void getMiniProgramCode(String id, int waybill) {
        // Fetches a mini-program code image for the item and shares a poster of it to moments.
        // waybill is the kind number chosen in getMiniProgramOnLine. The progress dialog is
        // created once and reused by later calls.
        if (progresDialog == null) {
            progresDialog = new ProgresDialog(context);
        }
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(ApiService.class)
                .getMiniProgramCode(id, waybill + "")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // This runs on the main thread because of the subscribeOn(mainThread) that
                    // follows, so the dialog can be shown from here.
                    progresDialog.show();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<YPResult<String, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(YPResult<String, Object> baseBean) {
                        if ("200".equals(baseBean.getCode())) {
                            miniProgramCode = baseBean.getData();

                            // The poster is filled in the hidden llBitmap area and captured 3000
                            // ms later, on the main thread through view.postDelayed. Image loads
                            // that finish in that window appear in the shared bitmap, and the
                            // dialog stays up until the capture.
                            View view = showMiniCodeLayout(urls, data, totalNum, miniProgramCode, mType);
                            if (view != null) {
                                view.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        progresDialog.dismiss();
                                        Bitmap bitmap = YpUtils.getViewBitmap(view);
                                        service.shareToWXMImg(context, "", bitmap, mType);//分享朋友圈
                                    }
                                }, 3000);
                            }
                        } else {
                            // Any non-"200" reply or network error closes the progress dialog, so
                            // it never stays on screen after a failed request.
                            progresDialog.dismiss();
                            ToastUtil.showToast(baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        progresDialog.dismiss();
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Fills the poster area for the given kind and returns llBitmap for capture. Kinds 0, 1, 2, 4,
     * 5 and 6 show an image grid or a placeholder and a text section from a ViewStub; kinds 7 and
     * 8 hide the image card and use their own stub. It reads the shop and store stubs that
     * initView inflated.
     */
    private View showMiniCodeLayout(List<String> urls, Object data, String totalNum, String miniProgramCode, int mType) {
        if (miniProgramCode != null) {
            ImageUtil.loadImage(ivCode, miniProgramCode);
        }
        // Each kind sets the grid and its frame to one height: 377 dp for works, 365 for a card,
        // 428 for a circle, 341 for an event. The header views are shown or hidden to match.
        if (mType == 0 || mType == 1) {
            setLayoutHeight(shareCustomMultiImageView, rlImg, DeviceUtils.dp2px(context, 377));
            VideoListEntity entity = (VideoListEntity) data;
            ivHead.setVisibility(View.VISIBLE);
            tvNum.setVisibility(View.GONE);
            ivPlay.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.VISIBLE);
            // Duration is turned into milliseconds before formatting, so a duration of 75 gives
            // 75000 ms and shows as 01:15.
            tvTime.setText(DateUtils.formatLongToTimeStr((int) entity.getDuration() * 1000, "mm:ss"));
            ImageUtil.loadImage(ivHead, entity.getUserUrl(), true);
            if (shareWorksUser == null) {
                shareWorksUser = shareWorksUserLayout.inflate();
            }
            shareWorksUser.setVisibility(View.VISIBLE);
            TextView tvUserName = shareWorksUser.findViewById(R.id.tv_user_name);
            TextView tvWorksTitle = shareWorksUser.findViewById(R.id.tv_works_title);
            TextView tvWorksContent = shareWorksUser.findViewById(R.id.tv_works_content);
            TextView tvVideoTitle = shareWorksUser.findViewById(R.id.tv_video_title);
            tvWorksTitle.setVisibility(View.GONE);
            tvWorksContent.setVisibility(View.GONE);
            tvUserName.setText(entity.getUserName());
            tvVideoTitle.setText(entity.getVideoHead());

        } else if (mType == 4) {
            setLayoutHeight(shareCustomMultiImageView, rlImg, DeviceUtils.dp2px(context, 377));
            VideoListEntity entity = (VideoListEntity) data;
            ivHead.setVisibility(View.VISIBLE);
            tvNum.setVisibility(View.GONE);
            ivPlay.setVisibility(View.GONE);
            tvTime.setVisibility(View.GONE);
            ImageUtil.loadImage(ivHead, entity.getUserUrl(), true);
            if (shareWorksUser == null) {
                shareWorksUser = shareWorksUserLayout.inflate();
            }
            shareWorksUser.setVisibility(View.VISIBLE);
            TextView tvUserName = shareWorksUser.findViewById(R.id.tv_user_name);
            TextView tvWorksTitle = shareWorksUser.findViewById(R.id.tv_works_title);
            TextView tvWorksContent = shareWorksUser.findViewById(R.id.tv_works_content);
            TextView tvVideoTitle = shareWorksUser.findViewById(R.id.tv_video_title);
            tvVideoTitle.setVisibility(View.GONE);
            tvUserName.setText(entity.getUserName());
            tvWorksTitle.setText(entity.getVideoHead());
            tvWorksContent.setText(entity.getContent());

        } else if (mType == 2) {
            setLayoutHeight(shareCustomMultiImageView, rlImg, DeviceUtils.dp2px(context, 365));
            UserNumberEntity entity = (UserNumberEntity) data;
            ivHead.setVisibility(View.GONE);
            tvNum.setVisibility(View.GONE);
            ivPlay.setVisibility(View.GONE);
            tvTime.setVisibility(View.GONE);
            if (shareUser == null) {
                shareUser = shareUserLayout.inflate();
            }
            shareUser.setVisibility(View.VISIBLE);
            ImageView ivHead2 = shareUser.findViewById(R.id.iv_head2);
            ImageUtil.loadImage(ivHead2, entity.getHeadUrl(), true);
            TextView tvUserName = shareUser.findViewById(R.id.tv_user_name2);
            TextView tvNum = shareUser.findViewById(R.id.tv_works_num);
            tvUserName.setText(entity.getNickName());
            // The work count comes from the totalNum string given to setData, for example "12"
            // shows as 12篇作品.
            tvNum.setText(totalNum + "篇作品");
        } else if (mType == 5) {
            setLayoutHeight(shareCustomMultiImageView, rlImg, DeviceUtils.dp2px(context, 428));
            CircleListEntity entity = (CircleListEntity) data;
            ivHead.setVisibility(View.GONE);
            tvNum.setVisibility(View.GONE);
            ivPlay.setVisibility(View.GONE);
            tvTime.setVisibility(View.GONE);
            if (shareCircle == null) {
                shareCircle = shareCircleLayout.inflate();
            }
            shareCircle.setVisibility(View.VISIBLE);
            TextView tvCircleTitle = shareCircle.findViewById(R.id.tv_circle_title);
            TextView tvCircleNum = shareCircle.findViewById(R.id.tv_circle_num);
            tvCircleTitle.setText(entity.getCircleName());
            // The circle line joins the discussion count and the work count, for example
            // 30人讨论·8篇作品.
            tvCircleNum.setText(entity.getDiscussCircleCount() + "人讨论·" + entity.getVideoShopCount() + "篇作品");

        } else if (mType == 6) {
            setLayoutHeight(shareCustomMultiImageView, rlImg, DeviceUtils.dp2px(context, 341));
            CircleEventEntity entity = (CircleEventEntity) data;
            ivHead.setVisibility(View.GONE);
            tvNum.setVisibility(View.GONE);
            ivPlay.setVisibility(View.GONE);
            tvTime.setVisibility(View.GONE);
            if (shareEvent == null) {
                shareEvent = shareEventLayout.inflate();
            }
            shareEvent.setVisibility(View.VISIBLE);
            ImageView ivEventHead = shareEvent.findViewById(R.id.iv_event_head);
            ImageUtil.loadRoundImage(ivEventHead, entity.getActivityHead(), DeviceUtils.dp2px(context, 8));
            TextView tvEventTitle = shareEvent.findViewById(R.id.tv_event_title);
            TextView tvEventRule = shareEvent.findViewById(R.id.tv_event_rule);
            TextView tvFrom = shareEvent.findViewById(R.id.tv_from);
            View sbBtn = shareEvent.findViewById(R.id.sb_btn);
            tvEventTitle.setText(entity.getActivityName());
            tvEventRule.setText(entity.getActivityRule());
            tvFrom.setText("来自圈子·" + entity.getCircleName());
            // The sb_btn view is shown only when the event's activityType is "1".
            if ("1".equals(entity.getActivityType())) {
                sbBtn.setVisibility(View.VISIBLE);
            } else {
                sbBtn.setVisibility(View.GONE);
            }
        }

        // With no poster URLs a placeholder image replaces the grid (a circle-specific one for
        // type 5), and the background blur uses the placeholder drawable. Otherwise the grid gets
        // up to six image views and the blur uses the first URL.
        if (urls == null || urls.size() == 0) {
            shareCustomMultiImageView.setVisibility(View.GONE);
            if (shareNoWorks == null) {
                shareNoWorks = shareNoWorksLayout.inflate();
            }
            shareNoWorks.setVisibility(View.VISIBLE);
            ImageView ivNoWorks = shareNoWorks.findViewById(R.id.iv_no_works);
            if (mType == 5) {
                ivNoWorks.setImageResource(R.drawable.icon_share_circle_no_works);
            } else {
                ivNoWorks.setImageResource(R.drawable.icon_share_no_works);
            }
            ImageUtil.loadGaussianBlur(context, R.drawable.icon_share_no_works, ivBlur, 65);
        } else {
            shareCustomMultiImageView.setVisibility(View.VISIBLE);
            shareCustomMultiImageView.setAdapter(getDataViews(urls), 4f);
            ImageUtil.loadGaussianBlur(ivBlur, urls.get(0), 65);
        }

        // Goods and store posters drop the image card, shade and blur, and switch to a white
        // background with gray download text.
        if (mType == 7) {
            cvImg.setVisibility(View.GONE);
            ivShareShade.setVisibility(View.GONE);
            ivBlur.setVisibility(View.GONE);

            tvDownload.setTextColor(context.getResources().getColor(R.color.public_gray17));
            llBitmap.setBackgroundColor(context.getResources().getColor(R.color.public_white));

            CustomShopEntity entity = (CustomShopEntity) data;
            ImageUtil.loadImage((ImageView) shareShop.findViewById(R.id.iv_shop), entity.getMainPicture());
            TextView tvPrice = shareShop.findViewById(R.id.tv_price);
            TextView tvOldPrice = shareShop.findViewById(R.id.tv_old_price);
            TextView tvName = shareShop.findViewById(R.id.tv_name);
            TextView tvNum = shareShop.findViewById(R.id.tv_sale_num);

            tvNum.setText("已售" + entity.getSoldCount());
            tvName.setText(entity.getGoodsName());
            String price = MathUtil.priceForAppWithSign(entity.getSellingPrice());
            SpannableStringBuilder style = new SpannableStringBuilder(price);
            // The first character gets 16 dp text and the characters up to the decimal point get
            // 24 dp, while the decimals keep the default size. For "¥12.50" that means "¥" at 16,
            // "12" at 24 and ".50" unchanged. The price string must contain "." after its first
            // character.
            style.setSpan(new AbsoluteSizeSpan(16, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new AbsoluteSizeSpan(24, true), 1, price.indexOf("."), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPrice.setText(style);

            tvOldPrice.setText(MathUtil.priceForAppWithSign(entity.getOriginalPrice()));//原价
            // The strike-through flag is added with OR so the paint's other flags stay as they
            // are.
            tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间划线。
            // When getPromotion() is 0 the promotion price, styled the same way, replaces the
            // selling price in the same view.
            if (entity.getPromotion() == 0) {
                String promotion = MathUtil.priceForAppWithSign(entity.getPromotionPrice());
                SpannableStringBuilder style1 = new SpannableStringBuilder(promotion);
                style1.setSpan(new AbsoluteSizeSpan(16, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                style1.setSpan(new AbsoluteSizeSpan(24, true), 1, promotion.indexOf("."), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvPrice.setText(style1);
            }
        } else if (mType == 8) {
            cvImg.setVisibility(View.GONE);
            ivShareShade.setVisibility(View.GONE);
            ivBlur.setVisibility(View.GONE);

            tvDownload.setTextColor(context.getResources().getColor(R.color.public_gray17));
            llBitmap.setBackgroundColor(context.getResources().getColor(R.color.public_white));

            StoreInfoEntity entity = (StoreInfoEntity) data;
            ImageUtil.loadImage((ImageView) shareStore.findViewById(R.id.iv_store_head), entity.getMallUserLogo(), true);
            TextView tvStoreName = shareStore.findViewById(R.id.tv_store_name);
            TextView tvGoodsNum = shareStore.findViewById(R.id.tv_goods_num);
            TextView tvScore = shareStore.findViewById(R.id.tv_score);
            TextView tvStoreSaleNum = shareStore.findViewById(R.id.tv_store_sale_num);
            RatingBar ratingBar = shareStore.findViewById(R.id.ratingBar);

            try {
                tvStoreName.setText(entity.getMallUserName());
                tvStoreSaleNum.setText("已售  " + entity.getTotalSold());
                tvGoodsNum.setText("在售商品  " + entity.getGoodsCount());

                // The rating text is parsed to a float: above 0 it shows as the original text plus
                // 分 in red, and 0 or below shows 暂无评分. A null or unparsable value lands in the
                // catch, which shows zero stars and the same gray text.
                float score = Float.parseFloat(entity.getWordOfMouth());
                ratingBar.setStar(score);
                if (score > 0) {
                    tvScore.setText(entity.getWordOfMouth() + "分");
                    tvScore.setTextColor(context.getResources().getColor(R.color.public_red10));

                } else {
                    tvScore.setText("暂无评分");
                    tvScore.setTextColor(context.getResources().getColor(R.color.public_gray60));
                }
            } catch (Exception e) {
                ratingBar.setStar(0);
                tvScore.setText("暂无评分");
                tvScore.setTextColor(context.getResources().getColor(R.color.public_gray60));
            }
        }
        return llBitmap;
    }

    /**
     * Sets both views to the same pixel height h, so the grid and its frame change size together.
     */
    private static void setLayoutHeight(View dw, View view, int h) {
        ViewGroup.LayoutParams layoutParams = dw.getLayoutParams();
        layoutParams.height = h;
        dw.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams1 = view.getLayoutParams();
        layoutParams1.height = h;
        view.setLayoutParams(layoutParams1);
    }

    private ArrayList<View> getDataViews(List<String> imageUrls) {
        if (imageUrls == null) {
            return null;
        }

        // At most six images are shown; longer lists are cut to the first six through a subList
        // view.
        if (imageUrls.size() > 6) {
            imageUrls = imageUrls.subList(0, 6);
        }
        ArrayList<View> views = new ArrayList<>();
        for (int i = 0; i < imageUrls.size(); i++) {
            RoundImageView imageView = new RoundImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setType(1);

            // Only the top edge is rounded, with a radius of 20. With one to four images the first
            // view gets both top corners; with five, view 0 gets the left one and view 1 the right
            // one; with six, view 0 gets the left one and view 2 the right one.
            if ((imageUrls.size() == 1 || imageUrls.size() == 2 || imageUrls.size() == 3 || imageUrls.size() == 4) && i == 0) {
                imageView.setLeftTopCornerRadius(20);
                imageView.setRightTopCornerRadius(20);
            }
            if (imageUrls.size() == 5) {
                if (i == 0) {
                    imageView.setLeftTopCornerRadius(20);
                }
                if (i == 1) {
                    imageView.setRightTopCornerRadius(20);
                }
            }
            if (imageUrls.size() == 6) {
                if (i == 0) {
                    imageView.setLeftTopCornerRadius(20);
                }
                if (i == 2) {
                    imageView.setRightTopCornerRadius(20);
                }
            }

            ImageUtil.loadImage(imageView, imageUrls.get(i));
            views.add(imageView);
        }
        return views;
    }

    /**
     * Asks the server whether mini-program sharing is on, then finishes a share. type 1 means
     * moments and type 2 means a friend, matching the share row codes. With the flag on, moments
     * gets a code poster and a friend gets a mini-program card; with it off, both get a plain web
     * share of shareUrl.
     */
    public void getMiniProgramOnLine(int type) {

        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(ApiService.class)
                .getMiniProgramOnLine()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<YPResult<Object, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(YPResult<Object, Object> baseBean) {
                        if ("200".equals(baseBean.getCode())) {
                            // data is expected to be a Boolean; it is cast directly, without
                            // checking its type.
                            boolean ifnot = (boolean) baseBean.getData();
                            if (type == 1) {
                                if (ifnot) {
                                    // The second argument names the kind for the server: 0 for
                                    // video works, 2 for image-text works, 1 live, 3 card, 4
                                    // circle, 5 event, 6 goods, 7 store. These are the msgType
                                    // values set in setData.
                                    if (mType == 0 || mType == 1) {//作品视频
                                        getMiniProgramCode(((VideoListEntity) data).getId() + "", 0);
                                    } else if (mType == 4) {//作品图文
                                        getMiniProgramCode(((VideoListEntity) data).getId() + "", 2);
                                    } else if (mType == 3) {//直播
                                        getMiniProgramCode(((LiveListEntity) data).getId() + "", 1);
                                    } else if (mType == 2) {//名片
                                        getMiniProgramCode(((UserNumberEntity) data).getUserId() + "", 3);
                                    } else if (mType == 5) {//圈子
                                        getMiniProgramCode(((CircleListEntity) data).getId() + "", 4);
                                    } else if (mType == 6) {//活动
                                        getMiniProgramCode(((CircleEventEntity) data).getId() + "", 5);
                                    } else if (mType == 7) {//商品
                                        getMiniProgramCode(((CustomShopEntity) data).getId() + "", 6);
                                    } else if (mType == 8) {//店铺
                                        getMiniProgramCode(((StoreInfoEntity) data).getMallUserId() + "", 7);
                                    }
                                } else {
                                    service.shareToWXMWeb(context, videoHead, userName, "", shareUrl, mType);//分享朋友圈
                                }
                            } else if (type == 2) {
                                if (ifnot) {
                                    if (mType == 0 || mType == 1) {//作品视频
                                        // Each kind opens its own mini-program page, keyed by the
                                        // matching id and marked isShare=true, with the kind's own
                                        // image as the cover. A live room passes a fixed page path
                                        // without an id.
                                        service.shareMiniToWX(context, videoHead, userName, ((VideoListEntity) data).getCoverUrl(), shareUrl, mType, "pages/videoPlay/videoPlay?videoId=" + ((VideoListEntity) data).getVideoId() + "&isShare=" + true);//分享好友
                                    } else if (mType == 4) {//作品图文
                                        service.shareMiniToWX(context, videoHead, userName, ((VideoListEntity) data).getCoverUrl(), shareUrl, mType, "pages/favoriteVideo/graphicDetails?videoId=" + ((VideoListEntity) data).getVideoId() + "&id=" + ((VideoListEntity) data).getId() + "&isShare=" + true);//分享好友
                                    } else if (mType == 3) {//直播
                                        service.shareMiniToWX(context, videoHead, userName, ((LiveListEntity) data).getCoverUrl(), shareUrl, mType, "pages/clickVideoLogin/liveToast");//分享好友
                                    } else if (mType == 2) {//名片
                                        service.shareMiniToWX(context, videoHead, userName, ((UserNumberEntity) data).getHeadUrl(), shareUrl, mType, "pagesB/personalInformation/personalInformation?userId=" + ((UserNumberEntity) data).getUserId() + "&isShare=" + true);//分享好友
                                    } else if (mType == 5) {//圈子
                                        service.shareMiniToWX(context, videoHead, userName, ((CircleListEntity) data).getHeadUrl(), shareUrl, mType, "pagesA/communityDetails/communityDetails?id=" + ((CircleListEntity) data).getId() + "&isShare=" + true);//分享好友
                                    } else if (mType == 6) {//活动
                                        service.shareMiniToWX(context, videoHead, userName, ((CircleEventEntity) data).getActivityHead(), shareUrl, mType, "pagesA/communityActive/activeDetails?id=" + ((CircleEventEntity) data).getId() + "&isShare=" + true);//分享好友
                                    } else if (mType == 7) {//商品
                                        service.shareMiniToWX(context, videoHead, userName, ((CustomShopEntity) data).getMainPicture(), shareUrl, mType, "pagesA/goods/commodityDetails?id=" + ((CustomShopEntity) data).getId() + "&isShare=" + true);//分享好友
                                    } else if (mType == 8) {//店铺
                                        service.shareMiniToWX(context, videoHead, userName, ((StoreInfoEntity) data).getMallUserLogo(), shareUrl, mType, "pagesB/personalAll/personalShop?userId=" + ((StoreInfoEntity) data).getMallUserId() + "&isShare=" + true);//分享好友
                                    }
                                } else {
                                    service.shareToWXWeb(context, userName, videoHead, "", shareUrl, mType);//分享好友
                                }
                            }
                        } else {
                            ToastUtil.showToast(baseBean.getMsg());
                        }
                    }

                    // Failures of this check show a network error message.
                    @Override
                    public void onError(Throwable e) {
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Loads poster images for an event, a circle or an author; exactly one argument is non-empty,
     * as setData passes it. The reply arrives after setData has returned and replaces the contents
     * of urls with the cover URL of each record. Errors are ignored and leave urls as they were.
     */
    public void getShareImages(String event, String circle, String author) {
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(ApiService.class)
                .getShareImages(event, circle, author, "1", "6")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<YPResult<VideoListEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(YPResult<VideoListEntity, Object> baseBean) {
                        if ("200".equals(baseBean.getCode())) {
                            if (urls == null) {
                                urls = new ArrayList<>();
                            }
                            urls.clear();
                            VideoListEntity videoListEntity = baseBean.getData();
                            if (videoListEntity != null) {
                                List<VideoListEntity> records = videoListEntity.getRecords();
                                if (records != null && records.size() > 0) {
                                    for (int i = 0; i < records.size(); i++) {
                                        urls.add(records.get(i).getCoverUrl());
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends to one friend as a one-to-one chat. The shared chat manager's current chat is pointed
     * at this friend before sending, so each call in the code 8 loop retargets it first.
     */
    private void sendCustomMsg(String userId, String chatName, String customMsg, int customMsgType, String c2cMsg) {
        final ChatInfo mChatInfo = new ChatInfo();
        mChatInfo.setType(TIMConversationType.C2C);
        mChatInfo.setId(userId);
        mChatInfo.setChatName(chatName);
        C2CChatManagerKit chatManager = C2CChatManagerKit.getInstance();
        chatManager.setCurrentChatInfo(mChatInfo);

        // Typed text goes out as its own text message, sent only when non-empty; on success a push
        // notification carrying that text is sent to the friend.
        if (!TextUtils.isEmpty(c2cMsg)) {
            chatManager.sendMessage(MessageInfoUtil.buildTextMessage(c2cMsg), false, new IUIKitCallBack() {

                @Override
                public void onSuccess(Object data) {
                    LogUtils.debugInfo("BottomSharePopup============普通文本发送成功");
                    JPushUtils.getInstance().pushMessage(context, c2cMsg, userId);
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    LogUtils.debugInfo("BottomSharePopup============普通文本发送失败=============" + "errCode==========" + errCode + "========errMsg==========" + errMsg);
                }
            });
        }


        // The custom payload is always sent, whether or not the text message was sent or
        // succeeded. Its success shows a toast and pushes a short label for the content kind.
        chatManager.sendMessage(MessageInfoUtil.buildCustomMessage(customMsg, customMsgType), false, new IUIKitCallBack() {

            @Override
            public void onSuccess(Object data) {
                ToastUtil.showToast("发送成功");

                LogUtils.debugInfo("BottomSharePopup============自定义消息发送成功");
                // The push label depends on mType, not on the customMsgType argument, so it
                // describes this popup's kind.
                if (mType == 0 || mType == 1) {//作品视频
                    JPushUtils.getInstance().pushMessage(context, "[分享了一条视频]", userId);
                } else if (mType == 2) {//名片
                    JPushUtils.getInstance().pushMessage(context, "[分享了一张名片]", userId);
                } else if (mType == 3) {//直播
                    JPushUtils.getInstance().pushMessage(context, "[分享了一场直播]", userId);
                } else if (mType == 4) {//作品图文
                    JPushUtils.getInstance().pushMessage(context, "[分享了一条作品]", userId);
                } else if (mType == 5) {//圈子
                    JPushUtils.getInstance().pushMessage(context, "[分享了一个圈子]", userId);
                } else if (mType == 6) {//活动
                    JPushUtils.getInstance().pushMessage(context, "[分享了一个活动]", userId);
                } else if (mType == 7) {//商品
                    JPushUtils.getInstance().pushMessage(context, "[分享了一个商品]", userId);
                } else if (mType == 8) {//店铺
                    JPushUtils.getInstance().pushMessage(context, "[分享了一个店铺]", userId);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                LogUtils.debugInfo("BottomSharePopup============自定义消息发送失败=============" + "errCode==========" + errCode + "========errMsg==========" + errMsg);
            }
        });
    }
}
