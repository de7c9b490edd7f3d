/*
 * Shows one image-and-text post with its comment thread and lets the viewer like, collect, follow,
 * share, comment, reply and delete their own comments. initData injects the route arguments,
 * builds the header and comment item callbacks, and requests the post detail.
 * getVideoDetailSuccess fills the header, stores expShopId and only then requests the first
 * comment page, so every later comment call depends on that id. Item taps write a shared reply or
 * delete target (cp, rp, fid, pid, isReply, isChildReply, commentId) before opening the input
 * popup or delete dialog, and sendCommentSuccess and deleteCommentSuccess read that target back.
 * Presenter callbacks and event-bus follow messages update favorStatus, fabulousStatus and
 * isFollow, then redraw them through refreshView.
 */
package com.gallavio.tandian_home.mvp.ui.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.MaskFilterSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperButton;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.jidcoo.android.widget.commentview.CommentView;
import com.jidcoo.android.widget.commentview.callback.CustomCommentItemCallback;
import com.jidcoo.android.widget.commentview.callback.CustomReplyItemCallback;
import com.jidcoo.android.widget.commentview.callback.OnCommentLoadMoreCallback;
import com.jidcoo.android.widget.commentview.callback.OnItemClickCallback;
import com.jidcoo.android.widget.commentview.callback.OnPullRefreshCallback;
import com.jidcoo.android.widget.commentview.callback.OnReplyLoadMoreCallback;
import com.jidcoo.android.widget.commentview.callback.OnScrollCallback;
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.R2;
import com.gallavio.tandian_home.di.component.DaggerImageTextDetailComponent;
import com.gallavio.tandian_home.di.module.ImageTextDetailModule;
import com.gallavio.tandian_home.mvp.contract.ImageTextDetailContract;
import com.gallavio.tandian_home.mvp.presenter.ImageTextDetailPresenter;
import com.gallavio.tandian_home.mvp.ui.view.customComment.CustomCommentViewHolder;
import com.gallavio.tandian_home.mvp.ui.view.customComment.CustomReplyViewHolder;
import com.gallavio.tandian_home.mvp.ui.view.customComment.CustomViewStyleConfigurator;
import com.gallavio.tandian_home.mvp.ui.view.dialog.BottomDelDialog;
import com.gallavio.tandian_home.mvp.ui.view.popup.CommentItemPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.SubmitPhoneDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.ShopListPopup;
import me.jessyan.armscomponent.commonres.listener.OnBottomSharePopupCallback;
import me.jessyan.armscomponent.commonres.services.ShowSharePopupUtil;
import me.jessyan.armscomponent.commonres.utils.DeductionCommentUtils;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.LastThread;
import me.jessyan.armscomponent.commonres.utils.LaunchMapUtils;
import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.ait.AitListEntity;
import me.jessyan.armscomponent.commonsdk.entity.comment.CustomCommentModel;
import me.jessyan.armscomponent.commonsdk.entity.comment.SendCommentEntity;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;
import me.jessyan.armscomponent.commonsdk.utils.DateUtils;
import me.jessyan.armscomponent.commonsdk.utils.DistanceUtils;
import me.jessyan.armscomponent.commonsdk.utils.JsonListUtil;
import me.jessyan.armscomponent.commonsdk.utils.StringUtil;
import me.jessyan.armscomponent.commonsdk.utils.UniqueIDUtils;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.Subscriber;

/**
 * 图文详情
 */
@Route(path = "/home/ImageTextDetailActivity")
public class ImageTextDetailActivity extends MyBaseActivity<ImageTextDetailPresenter> implements ImageTextDetailContract.View,View.OnClickListener {
    /**
     * Outer refresh container. initData turns pull-to-refresh off, so in practice only its
     * load-more gesture fires, and that gesture fetches the next comment page.
     */
    @BindView(R2.id.sr_view)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Expandable comment list. The post header is added to it as a header view, and its rows are
     * built by the custom item callbacks registered in initComment.
     */
    @BindView(R2.id.my_cv)
    CommentView myCommentView;
    /**
     * Placeholder for the offline view. initData inflates it exactly once into noNetView, which
     * loadError shows and a tap on it retries the detail request.
     */
    @BindView(2131493720)
    ViewStub noNetLayout1;

    /**
     * One delete-confirmation dialog shared by every comment and reply row. Its delete action
     * sends whatever commentId the last long-press stored.
     */
    private BottomDelDialog bottomDelDialog;
    /**
     * Blocking progress dialog. It is shown and hidden only for loads whose isRefresh flag is
     * false.
     */
    private ProgresDialog progresDialog;
    /**
     * Share service obtained through a router path lookup in initData. showSharePopup depends on
     * it.
     */
    private ShowSharePopupUtil mShowSharePopupUtil;
    /**
     * Route argument filled by ARouter injection. At the end of getVideoDetailSuccess it decides
     * which extra playNumber report is sent.
     */
    @Autowired(name = "gotoTag")
    String gotoTag;

    /**
     * Route argument holding the post id. It is passed to getVideoDetail both on first load and
     * when the offline view is tapped.
     */
    @Autowired(name = "id")
    String detailId;
    /**
     * Route argument forwarded unchanged with every top-level comment-list request.
     */
    @Autowired(name = "topCommentId")
    String topCommentId;
    private View cvAddress;
    private TextView tvAddress;
    private View llCircle;
    private SuperButton sbEvent;
    private View tvNearby;
    private TextView tvCircleTitle;
    private View viewLine;
    /**
     * Group position of the comment that is currently the reply or delete target.
     * sendCommentSuccess adds a reply under it, and deleteCommentSuccess removes the comment at
     * it.
     */
    private int cp;
    /**
     * Child position of the targeted reply. It is written on reply taps and long presses but is
     * not read by the shown send or delete handlers.
     */
    private int rp;
    /**
     * True when the current target is a reply rather than a top-level comment. Together with
     * isReply it decides whether deletion reloads the whole list or removes one group.
     */
    private boolean isChildReply = false;
    /**
     * Id of the top-level comment a new message belongs to. It is 0 for a fresh top-level comment,
     * the comment's own id for a reply to a comment, and primaryCommentId for a reply to a reply.
     */
    private int fid;
    /**
     * Id of the exact comment or reply being answered, sent to sendComment next to fid. It is 0
     * for a new top-level comment.
     */
    private int pid;
    /**
     * Id that the delete dialog sends. It is set only by long presses on items whose expUserId
     * equals the stored userId.
     */
    private int commentId;
    /**
     * Last own comment that was long-pressed. deleteCommentSuccess does nothing for a top-level
     * delete while this is null.
     */
    private CustomCommentModel.CustomComment customComment;
    /**
     * Last own reply that was long-pressed. deleteCommentSuccess does nothing for a reply delete
     * while this is null.
     */
    private CustomCommentModel.CustomComment.CustomReply customReply;
    /**
     * Main-thread handler used for the 400 ms double-tap window and the 3000 ms auto-hide of the
     * page counter.
     */
    private Handler handler = new Handler();
    /**
     * Banner taps counted inside the current double-tap window. It is reset to 0 when the window
     * closes.
     */
    private int clickCount;
    /**
     * True while a 400 ms double-tap window is open. Any tap that arrives while it is true is
     * treated as a double tap.
     */
    private boolean sIsDouble = false;
    /**
     * Image URLs of the post in banner order. It feeds the banner, the "n/total" counter and the
     * full-screen preview, and stays null when the post has no image string.
     */
    private List arrayList;
    private ImageView ivMyHead;
    private String userId;
    /**
     * Follow state of the viewer toward the author. It chooses the follow button style in
     * refreshView and whether a button tap follows or unfollows.
     */
    private boolean isFollow;
    /**
     * Server id of the post, copied from the detail. Until the detail arrives it is 0, and the
     * like, collect, comment and delete requests all send it.
     */
    private int expShopId;
    /**
     * Status flags where the value 1 means active. favorStatus drives the like icon and the
     * favorite/unFavorite calls; fabulousStatus drives the collect icon, the addLike/unLike calls
     * and the share popup labels.
     */
    private int fabulousStatus, favorStatus;
    /**
     * Unsent draft saved when the input popup closes. It is restored on the next open and cleared
     * after a successful send.
     */
    private Editable mEditable;
    private VideoListEntity videoEntityItem;
    private String eventId;
    private boolean isReply = false;
    /**
     * Share link. The background thread in getVideoDetailSuccess writes it, and showSharePopup
     * overwrites it each time the share popup opens.
     */
    private String shareUrl;
    private String circleId;
    /**
     * Delayed-call helper that hides the page counter or the like animation through the listener
     * installed in initData.
     */
    private LastThread mLastThread;
    private View noNetView;
    private TextView tvCommentTotal;
    /**
     * QR bitmap of the share link. It is built on a background thread and stays null if encoding
     * throws.
     */
    private Bitmap codeImg;

    /**
     * Header views found by id in initComment rather than bound, because the header layout is
     * inflated on its own and added to the comment list.
     */
    private Banner banner;
    private TextView tvNum;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvSort;
    private TextView tvTime;

    @BindView(R2.id.iv_icon)
    ImageView ivIcon;
    @BindView(R2.id.iv_attestation)
    ImageView ivAttestation;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.btn)
    SuperButton btn;
    @BindView(R2.id.iv)
    ImageView iv;
    @BindView(R2.id.iv_gif)
    ImageView ivGif;
    @BindView(R2.id.iv_collect)
    ImageView ivCollect;
    @BindView(R2.id.tv_collect_num)
    TextView tvCollectNum;
    @BindView(R2.id.iv_like)
    ImageView ivLike;
    @BindView(R2.id.tv_like_num)
    TextView tvLikeNum;
    @BindView(R2.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R2.id.iv_shop)
    ImageView ivShop;

    private CommentItemPopup commentItemPopup;

    /**
     * 分享成功后的回调结果
     *
     * @param message
     */
    @Subscriber(tag = "image_text_detail_share_weixin_success")
    public void shareSuccess(Message message) {
        // The share result code in message.what is sent to the presenter as a string together with
        // the post id. This needs getVideoDetailSuccess to have run first, since videoEntityItem
        // is read here.
        mPresenter.shareSuccess(videoEntityItem.getId(), message.what + "");
    }

    /**
     * 添加关注后的回调结果
     *
     * @param isF
     */
    @Subscriber(tag = "add_follow")
    public void addFollow(String isF) {
        // An empty payload is ignored. Any non-empty string counts as a follow and redraws the
        // button.
        if (TextUtils.isEmpty(isF)) {
            return;
        }
        isFollow = true;
        refreshView();
    }

    /**
     * 取消关注后的回调结果
     *
     * @param isF
     */
    @Subscriber(tag = "cancel_follow")
    public void cancelFollow(String isF) {
        // An empty payload is ignored, as in addFollow. Any other value marks the author
        // unfollowed.
        if (TextUtils.isEmpty(isF)) {
            return;
        }
        isFollow = false;
        refreshView();
    }

    /**
     * 我的—>添加关注后的回调结果
     *
     * @param isF
     */
    @Subscriber(tag = "mine_add_follow")
    public void mineAddFollow(String isF) {
        // Follows made from the profile section are handled the same way as follows made
        // elsewhere.
        addFollow(isF);
    }

    /**
     * 我的—>取消关注后的回调结果
     *
     * @param isF
     */
    @Subscriber(tag = "mine_cancel_follow")
    public void mineCancelFollow(String isF) {
        // Unfollows made from the profile section reuse cancelFollow, including its empty-payload
        // check.
        cancelFollow(isF);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view of the module and injects
        // mPresenter. mPresenter is used from initData onward.
        DaggerImageTextDetailComponent
                .builder()
                .appComponent(appComponent)
                .imageTextDetailModule(new ImageTextDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout inflated by the base activity before initData runs.
        return R.layout.home_activity_image_text_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Inflating consumes the ViewStub, so this must run only once. The result stays hidden
        // until loadError.
        noNetView = noNetLayout1.inflate();
        noNetView.setVisibility(View.GONE);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry does only the detail request. A successful detail then reloads the
                // comments itself.
                mPresenter.getVideoDetail(detailId);
            }
        });

        progresDialog = new ProgresDialog(this);
        // Route arguments must be injected before getVideoDetail(detailId) below, or the request
        // would go out with a null id.
        ARouter.getInstance().inject(this);
        mShowSharePopupUtil = (ShowSharePopupUtil) ARouter.getInstance().build("/service/showSharePopup").navigation();
        // initComment must run before configBanner, because banner and tvNum are only assigned
        // while initComment inflates the header.
        initDialog();
        initComment();
        YpUtils.configBanner(banner, new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (arrayList != null) {
                    // Positions are 0-based, so the first page of a five-image post reads "1/5".
                    tvNum.setText((position + 1) + "/" + arrayList.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // When the user starts dragging, the counter is shown again and the helper's sleep
                // is set to 1500 instead of the initial 500.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    mLastThread.setSleep(1500);
                    showView(tvNum);
                }
            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                onClickEvent(position);
            }
        });
        // The listener acts only for the value 1 in i. The value in data then picks the view to
        // hide: 1 hides the page counter, any other value hides the like animation. showView calls
        // call(1) and the finished like animation calls call(2). runOnUiThread keeps every view
        // change on the main thread, and the null checks cover views that are already gone.
        mLastThread = new LastThread(new LastThread.Listener() {
            @Override
            public Object call(final int i, final Object data) {
                if (i == 1) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if ((int) data == 1) {
                                if (tvNum != null) {
                                    tvNum.setVisibility(View.GONE);
                                }
                            } else {
                                if (ivGif != null) {
                                    ivGif.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
                }
                return null;
            }
        });
        // The first sleep is set before the counter is shown, so the first auto-hide follows the
        // 3000 ms post in showView.
        mLastThread.setSleep(500);
        showView(tvNum);

        // Only the detail is requested here. Comments are requested from getVideoDetailSuccess
        // once expShopId is known.
        mPresenter.getVideoDetail(detailId);

        ImageUtil.loadGif(getActivity(), R.drawable.icon_loading, iv);
        // Pull refresh is off, but the listener stays registered. Load-more asks for the next page
        // with refresh false.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Both listeners build the id as expShopId + "", so before the detail arrives they
                // send "0".
                mPresenter.getCommentList(true, expShopId + "",topCommentId);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getCommentList(false, expShopId + "",topCommentId);
            }
        });

    }

    /**
     * 点击banner
     *
     * @param position
     */
    public void onClickEvent(final int position) {
        // Single tap opens the preview and double tap likes. The first tap opens a 400 ms window,
        // and when the window closes the preview opens only if clickCount is still 1. Example:
        // taps at 0 ms and 200 ms give clickCount 2, so the second tap plays the like animation
        // and the preview is skipped at 400 ms.
        clickCount++;
        if (!sIsDouble) {
            sIsDouble = true;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sIsDouble = false;
                    if (clickCount == 1) {
                        startBigImg(position);
                    }
                    clickCount = 0;
                }
            }, 400);
        } else {
            // Every tap inside the open window plays the heart animation again. When it ends, the
            // animation is hidden, and favorite is sent only if the post is not already liked and
            // the fast-click guard allows it.
            ivGif.setVisibility(View.VISIBLE);
            ImageUtil.loadOneTimeGif(getActivity(), R.drawable.icon_like, ivGif, new ImageUtil.GifListener() {
                @Override
                public void gifPlayComplete() {
                    mLastThread.call(2);
                    if (favorStatus != 1) {
                        if (VoidRepeatClickUtil.isFastDoubleClick()) {
                            return;
                        }
                        mPresenter.favorite(expShopId);
                    }
                }
            });
        }
    }

    /**
     * Full-screen viewer starting at the tapped index over arrayList. The title falls back to a
     * fixed label when the detail has not arrived, and only the close button dismisses it, since
     * click, drag and swipe closing are all turned off.
     */
    private void startBigImg(int position) {
        ImagePreview
                .getInstance()
                // 上下文
                .setContext(getActivity())
                // 标题
                .setTitle(videoEntityItem == null?"图片":videoEntityItem.getUserName())
                // 设置title是否显示
                .setShowTitle(true)
                // 设置从第几张开始看（索引从0开始）
                .setIndex(position)
                // 图片列表
                .setImageList(arrayList)
                // 单独设置图片的进入退出动画时间，单位毫秒
                .setZoomTransitionDuration(300)
                // 图片加载失败的时候，显示错误提示
                .setShowErrorToast(true)
                // 设置是否支持点击关闭
                .setEnableClickClose(false)
                // 设置是否支持下拉关闭
                .setEnableDragClose(false)
                // 设置是否支持上拉关闭
                .setEnableUpDragClose(false)
                // 设置是否忽略缩放，直接下滑关闭
                .setEnableDragCloseIgnoreScale(false)
                // 设置是否显示保存按钮
                .setShowDownButton(false)
                // 设置是否显示关闭按钮
                .setShowCloseButton(true)
                // 设置是否显示图片索引文字
                .setShowIndicator(true)
                // 加载失败的占位图
                .setErrorPlaceHolder(R.drawable.load_failed)
                // 开始预览
                .start();
    }

    /**
     * 对话框
     */
    private void initDialog() {
        // The delete action reads commentId when it runs, so it deletes whichever item was
        // long-pressed last. The dialog is dismissed right after the request is sent.
        bottomDelDialog = new BottomDelDialog(getActivity(), new BottomDelDialog.IBottomDelDialogListener() {
            @Override
            public void delete() {
                mPresenter.deleteComment(expShopId, commentId + "");
                bottomDelDialog.dismiss();
            }
        });

    }

    /**
     * Adds the post header to the comment list and registers builders for comment rows and reply
     * rows. Each builder also wires the click handlers that set the shared reply or delete target.
     */
    private void initComment() {
        myCommentView.setViewStyleConfigurator(new CustomViewStyleConfigurator(this));
        View view = View.inflate(getActivity(), R.layout.image_text_detail_head, null);
        banner = (Banner) view.findViewById(R.id.banner);
        tvNum = (TextView) view.findViewById(R.id.tv_num);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvContent = (TextView) view.findViewById(R.id.tv_content);
        tvSort = (TextView) view.findViewById(R.id.tv_sort);
        tvTime = (TextView) view.findViewById(R.id.tv_time);
        tvCommentTotal = (TextView) view.findViewById(R.id.tv_comment_total);
        ivMyHead = (ImageView) view.findViewById(R.id.iv_my_head);
        cvAddress = view.findViewById(R.id.cv_address);
        tvAddress = (TextView) view.findViewById(R.id.tv_address);
        tvNearby = view.findViewById(R.id.tv_nearby);
        llCircle = view.findViewById(R.id.ll_circle);
        tvCircleTitle = (TextView) view.findViewById(R.id.tv_circle_title);
        sbEvent = (SuperButton) view.findViewById(R.id.sb_event);
        // These header views go to onClick(View), which checks login before any branch runs.
        view.findViewById(R.id.tv_consult).setOnClickListener(this);
        view.findViewById(R.id.ll_message_input).setOnClickListener(this);
        view.findViewById(R.id.tv_dislike).setOnClickListener(this);

        sbEvent.setOnClickListener(this);
        llCircle.setOnClickListener(this);
        cvAddress.setOnClickListener(this);
        // The header scrolls as the first row of the comment list.
        myCommentView.addHeaderView(view, true);

        // 自定义评论及回复条目
        myCommentView.callbackBuilder().customCommentItem(new CustomCommentItemCallback<CustomCommentModel.CustomComment>() {
            @Override
            public View buildCommentItem(final int groupPosition, final CustomCommentModel.CustomComment comment, LayoutInflater inflaterId, View convertView, ViewGroup parent) {
                CustomCommentViewHolder viewHodler;
                View convertViewId;
                // Standard row recycling. A new row stores its holder in the view tag, and a
                // recycled row gets its holder back from the tag, so every field set below must be
                // set again on each bind.
                if (convertView == null) {
                    convertViewId = inflaterId.inflate(R.layout.custom_item_comment, parent, false);
                    viewHodler = new CustomCommentViewHolder(convertViewId);
                    convertViewId.setTag(viewHodler);
                } else {
                    convertViewId = convertView;
                    viewHodler = (CustomCommentViewHolder) convertView.getTag();
                }
                ImageUtil.loadImage(viewHodler.ico,comment.expUrl,true);
                // The count text is always set, but it is hidden when the count is zero or less.
                viewHodler.prizes.setText(StringUtil.getNumberString2(comment.fabulousCount + ""));
                if (comment.fabulousCount > 0) {
                    viewHodler.prizes.setVisibility(View.VISIBLE);
                } else {
                    viewHodler.prizes.setVisibility(View.GONE);
                }
                viewHodler.userName.setText(comment.expUserName);
                // The divider is hidden when the comment has replies and shown otherwise, so the
                // reply rows that follow are not cut off by a line.
                if (comment.primaryCommentSize > 0) {
                    viewHodler.viewLine.setVisibility(View.GONE);
                } else {
                    viewHodler.viewLine.setVisibility(View.VISIBLE);
                }
                if (comment.favoriteCommentStatus == 1) {
                    viewHodler.like.setImageResource(R.drawable.icon_comment_like_select);
                } else {
                    viewHodler.like.setImageResource(R.drawable.icon_comment_like_normal);
                }
                String time = DateUtils.fromToday(comment.createTime,"yyyy-MM-dd HH:mm:ss");
                // Text is the comment, two spaces, then a relative time, and the last
                // time.length() characters get the small gray style. Example: a 10-character
                // comment and a 6-character time give an 18-character string whose spans cover 12
                // to 18.
                String content = comment.expCommentInfo + "  " + time;
                SpannableString spannableString = new SpannableString(content);
                spannableString.setSpan(new AbsoluteSizeSpan(11, true), content.length() - time.length(), content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.public_gray17)), content.length() - time.length(), content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                if (!TextUtils.isEmpty(comment.parameter)) {
                    try {
                        // Each mention entry gives a start index and its "@name", and the span
                        // runs from index to index + that length. If parsing fails or an index
                        // falls outside the text, the exception is swallowed here. Spans already
                        // set before the failure stay, because setText runs outside this try.
                        List<AitListEntity> aitListEntityList = JsonListUtil.jsonToList(comment.parameter, AitListEntity.class);
                        for (int i = 0; i < aitListEntityList.size(); i++) {
                            final AitListEntity aitListEntity = aitListEntityList.get(i);
                            ClickableSpan clickSpan = new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    if (VoidRepeatClickUtil.isFastDoubleClick()) {
                                        return;
                                    }
                                    Utils.sA2LookOthers(getActivity(), aitListEntity.getUserId(), 1);
                                }

                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    // 切除掉下划线
                                    ds.setUnderlineText(false);
                                }

                            };
                            spannableString.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.public_blue5)), aitListEntity.getIndex(), aitListEntity.getIndex() + aitListEntity.getSpannedName().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            spannableString.setSpan(clickSpan, aitListEntity.getIndex(), aitListEntity.getIndex() + aitListEntity.getSpannedName().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        }
                        viewHodler.comment.setMovementMethod(LinkMovementMethod.getInstance());
                    } catch (Exception e) {

                    }
                }
                viewHodler.comment.setText(spannableString);
                // Comments flagged with addCode 1 replace the text built above with the bare
                // comment under a blur, which drops the time and mention spans. The software layer
                // is used because mask filters are not drawn on hardware-accelerated layers on
                // many platform versions.
                if (comment.addCode == 1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        viewHodler.comment.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    }
                    SpannableString spans = new SpannableString(comment.expCommentInfo);
                    // Blur radius 13 with the normal style, spread over the whole string.
                    spans.setSpan(new MaskFilterSpan(new BlurMaskFilter(13, BlurMaskFilter.Blur.NORMAL)), 0, spans.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    viewHodler.comment.setText(spans);
                }
                if (comment.author == 1) {
                    viewHodler.ivAuthor.setVisibility(View.VISIBLE);
                } else {
                    viewHodler.ivAuthor.setVisibility(View.GONE);
                }
                // Like toggle for a comment. The holder's icon and count views and the comment
                // object go to the presenter, so the success callback can update this row in
                // place. The reply argument is null, which tells the callback to change the
                // comment.
                viewHodler.llLike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
                            Utils.sA2LoginPrelusion(getActivity(), "ImageText");
                            return;
                        }
                        if (comment.favoriteCommentStatus == 1) {
                            mPresenter.unCommentLike(comment.id + "", viewHodler.like, viewHodler.prizes, comment, null);
                        } else {
                            mPresenter.addCommentLike(comment.id + "", viewHodler.like, viewHodler.prizes, comment, null);
                        }
                    }
                });

                // The avatar opens the author's profile, but only after the fast-click guard and
                // the login check pass.
                viewHodler.ico.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (VoidRepeatClickUtil.isFastDoubleClick()) {
                            return;
                        }
                        if (TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
                            Utils.sA2LoginPrelusion(getActivity(), "ImageText");
                            return;
                        }
                        Utils.sA2LookOthers(getActivity(), comment.expUserId, 1);
                    }
                });
                // Tapping a blurred comment opens the reveal popup. On success the row is rebuilt
                // with the returned text s in place of expCommentInfo. addCode is reset to 0, so a
                // later rebind of this row shows expCommentInfo unblurred.
                viewHodler.comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
                            Utils.sA2LoginPrelusion(getActivity(), "ImageText");
                            return;
                        }
                        if (comment.addCode == 1) {
                            DeductionCommentUtils.getInstance().showPopup(getActivity(), comment.id + "", new DeductionCommentUtils.DeductionCommentCallback() {
                                @Override
                                public void onDeductionCommentCallback(String s) {
                                    comment.addCode = 0;
                                    // The same layout rules as the first bind apply here, with the
                                    // same time suffix and the same mention offsets.
                                    String time = DateUtils.fromToday(comment.createTime,"yyyy-MM-dd HH:mm:ss");
                                    String content = s + "  " + time;
                                    SpannableString spannableString = new SpannableString(content);
                                    spannableString.setSpan(new AbsoluteSizeSpan(11, true), content.length() - time.length(), content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    spannableString.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.public_gray17)), content.length() - time.length(), content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                    if (!TextUtils.isEmpty(comment.parameter)) {
                                        try {
                                            List<AitListEntity> aitListEntityList = JsonListUtil.jsonToList(comment.parameter, AitListEntity.class);
                                            for (int i = 0; i < aitListEntityList.size(); i++) {
                                                final AitListEntity aitListEntity = aitListEntityList.get(i);
                                                ClickableSpan clickSpan = new ClickableSpan() {
                                                    @Override
                                                    public void onClick(View widget) {
                                                        if (VoidRepeatClickUtil.isFastDoubleClick()) {
                                                            return;
                                                        }
                                                        Utils.sA2LookOthers(getActivity(), aitListEntity.getUserId(), 1);
                                                    }

                                                    @Override
                                                    public void updateDrawState(TextPaint ds) {
                                                        // 切除掉下划线
                                                        ds.setUnderlineText(false);
                                                    }

                                                };
                                                spannableString.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.public_blue5)), aitListEntity.getIndex(), aitListEntity.getIndex() + aitListEntity.getSpannedName().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                                spannableString.setSpan(clickSpan, aitListEntity.getIndex(), aitListEntity.getIndex() + aitListEntity.getSpannedName().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                            }
                                            viewHodler.comment.setMovementMethod(LinkMovementMethod.getInstance());
                                        } catch (Exception e) {

                                        }
                                    }
                                    viewHodler.comment.setText(spannableString);
                                }
                            });
                        }
                    }
                });
                viewHodler.comment.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Only the author of the comment can open the delete dialog. The stored
                        // id, object and position are what the dialog and deleteCommentSuccess
                        // read. Returning false leaves the long press unconsumed, unlike the
                        // root-row handler below.
                        if (comment.expUserId != null && comment.expUserId.equals(DataHelper.getStringSF(getActivity(), "userId"))) {
                            commentId = comment.id;
                            bottomDelDialog.show();
                            customComment = comment;
                            isReply = true;
                            cp = groupPosition;
                            isChildReply = false;
                            fid = comment.id;
                            pid = comment.id;
                        }
                        return false;
                    }
                });
                viewHodler.commentRootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
                            Utils.sA2LoginPrelusion(getActivity(), "ImageText");
                            return;
                        }
                        // This divider is remembered so sendCommentSuccess can clear its
                        // background after the reply is posted.
                        viewLine = viewHodler.viewLine;
                        isReply = true;
                        cp = groupPosition;
                        isChildReply = false;
                        // For a reply to a top-level comment, fid and pid are both that comment's
                        // id.
                        fid = comment.id;
                        pid = comment.id;
                        // The second argument becomes the popup's hint text.
                        showInputDialog("", "回复@" + comment.expUserName + ":");
                    }
                });
                viewHodler.commentRootView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // This matches the comment-text long press, but it returns true when the
                        // dialog opens, so the long press is consumed.
                        if (comment.expUserId != null && comment.expUserId.equals(DataHelper.getStringSF(getActivity(), "userId"))) {
                            commentId = comment.id;
                            bottomDelDialog.show();
                            customComment = comment;
                            isReply = true;
                            cp = groupPosition;
                            isChildReply = false;
                            fid = comment.id;
                            pid = comment.id;
                            return true;
                        }
                        return false;
                    }
                });
                return convertViewId;
            }

        }).customReplyItem(new CustomReplyItemCallback<CustomCommentModel.CustomComment.CustomReply>() {

            // Reply rows follow the same recycling, like, blur and reveal rules as comment rows.
            // The difference is the optional "reply to name" prefix, which moves every mention
            // offset.
            @Override
            public View buildReplyItem(int groupPosition, int childPosition, boolean isLastChild, final CustomCommentModel.CustomComment.CustomReply reply, LayoutInflater inflaterId, View convertView, ViewGroup parent) {
                CustomReplyViewHolder viewHodler;
                View convertViewId;
                if (convertView == null) {
                    convertViewId = inflaterId.inflate(R.layout.custom_item_reply, parent, false);
                    viewHodler = new CustomReplyViewHolder(convertViewId);
                    convertViewId.setTag(viewHodler);
                } else {
                    convertViewId = convertView;
                    viewHodler = (CustomReplyViewHolder) convertView.getTag();
                }
                ImageUtil.loadImage(viewHodler.ico,reply.expUrl,true);
                viewHodler.prizes.setText(StringUtil.getNumberString2(reply.fabulousCount + ""));
                if (reply.fabulousCount > 0) {
                    viewHodler.prizes.setVisibility(View.VISIBLE);
                } else {
                    viewHodler.prizes.setVisibility(View.GONE);
                }
                viewHodler.userName.setText(reply.expUserName);
                if (reply.favoriteCommentStatus == 1) {
                    viewHodler.like.setImageResource(R.drawable.icon_comment_like_select);
                } else {
                    viewHodler.like.setImageResource(R.drawable.icon_comment_like_normal);
                }
                String deputyNickName = reply.deputyNickName;
                String time = DateUtils.fromToday(reply.createTime,"yyyy-MM-dd HH:mm:ss");
                String content = reply.expCommentInfo + "  " + time;
                // The prefix is added only for replies whose primaryStatus is 0 and that have a
                // target name. Example: name "Amy" gives the prefix "回复 Amy：", which is 7
                // characters long (2 + 1 + 3 + 1).
                if (reply.primaryStatus == 0 && !TextUtils.isEmpty(deputyNickName)) {
                    content = "回复 " + deputyNickName + "：" + content;
                }
                SpannableString spannableString = new SpannableString(content);
                // Unlike comment rows, the time spans here use EXCLUSIVE_INCLUSIVE.
                spannableString.setSpan(new AbsoluteSizeSpan(11, true), content.length() - time.length(), content.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.public_gray17)), content.length() - time.length(), content.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                if (reply.primaryStatus == 0 && !TextUtils.isEmpty(deputyNickName)) {
                    ClickableSpan clickSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                                return;
                            }
                            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
                                Utils.sA2LoginPrelusion(getActivity(), "ImageText");
                                return;
                            }
                            Utils.sA2LookOthers(getActivity(), reply.deputyUserId, 1);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // 切除掉下划线
                            ds.setUnderlineText(false);

                        }

                    };
                    // With "Amy", the range 2 to 6 (length + 3) covers the space and the name, not
                    // the leading two characters or the colon. Tapping it opens the target's
                    // profile after the fast-click and login checks.
                    spannableString.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.public_gray17)), 2, deputyNickName.length() + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    spannableString.setSpan(clickSpan, 2, deputyNickName.length() + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    if (!TextUtils.isEmpty(reply.parameter)) {
                        try {
                            List<AitListEntity> aitListEntityList = JsonListUtil.jsonToList(reply.parameter, AitListEntity.class);
                            for (int i = 0; i < aitListEntityList.size(); i++) {
                                final AitListEntity aitListEntity = aitListEntityList.get(i);
                                ClickableSpan clickSpan1 = new ClickableSpan() {
                                    @Override
                                    public void onClick(View widget) {
                                        if (VoidRepeatClickUtil.isFastDoubleClick()) {
                                            return;
                                        }
                                        Utils.sA2LookOthers(getActivity(), aitListEntity.getUserId(), 1);
                                    }

                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        // 切除掉下划线
                                        ds.setUnderlineText(false);
                                    }

                                };
                                // Mention indexes refer to the reply text alone, so each one is
                                // shifted by the prefix length, name length + 4. With "Amy", a
                                // mention at index 0 begins at 7.
                                spannableString.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.public_blue5)), aitListEntity.getIndex() + deputyNickName.length() + 4, aitListEntity.getIndex() + aitListEntity.getSpannedName().length() + deputyNickName.length() + 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                spannableString.setSpan(clickSpan1, aitListEntity.getIndex() + deputyNickName.length() + 4, aitListEntity.getIndex() + aitListEntity.getSpannedName().length() + deputyNickName.length() + 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            }
                        } catch (Exception e) {

                        }
                    }
                    viewHodler.reply.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    // Without a prefix, mention indexes are used as they are, exactly as in
                    // comment rows.
                    if (!TextUtils.isEmpty(reply.parameter)) {
                        try {
                            List<AitListEntity> aitListEntityList = JsonListUtil.jsonToList(reply.parameter, AitListEntity.class);
                            for (int i = 0; i < aitListEntityList.size(); i++) {
                                final AitListEntity aitListEntity = aitListEntityList.get(i);
                                ClickableSpan clickSpan1 = new ClickableSpan() {

                                    @Override
                                    public void onClick(View widget) {
                                        if (VoidRepeatClickUtil.isFastDoubleClick()) {
                                            return;
                                        }
                                        Utils.sA2LookOthers(getActivity(), aitListEntity.getUserId(), 1);
                                    }

                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        // 切除掉下划线
                                        ds.setUnderlineText(false);
                                    }

                                };
                                spannableString.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.public_blue5)), aitListEntity.getIndex(), aitListEntity.getIndex() + aitListEntity.getSpannedName().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                spannableString.setSpan(clickSpan1, aitListEntity.getIndex(), aitListEntity.getIndex() + aitListEntity.getSpannedName().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            }
                            viewHodler.reply.setMovementMethod(LinkMovementMethod.getInstance());
                        } catch (Exception e) {

                        }

                    }
                }
                viewHodler.reply.setText(spannableString);
                // As with comments, a blurred reply shows only its bare text, so the prefix and
                // all spans are dropped.
                if (reply.addCode == 1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        viewHodler.reply.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    }
                    SpannableString spans = new SpannableString(reply.expCommentInfo);
                    spans.setSpan(new MaskFilterSpan(new BlurMaskFilter(13, BlurMaskFilter.Blur.NORMAL)), 0, spans.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    viewHodler.reply.setText(spans);
                }
                if (reply.author == 1) {
                    viewHodler.ivAuthor.setVisibility(View.VISIBLE);
                } else {
                    viewHodler.ivAuthor.setVisibility(View.GONE);
                }
                // Like toggle for a reply. A null comment argument tells the success callback to
                // change the reply object.
                viewHodler.llLike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
                            Utils.sA2LoginPrelusion(getActivity(), "ImageText");
                            return;
                        }
                        if (reply.favoriteCommentStatus == 1) {
                            mPresenter.unCommentLike(reply.id + "", viewHodler.like, viewHodler.prizes, null, reply);
                        } else {
                            mPresenter.addCommentLike(reply.id + "", viewHodler.like, viewHodler.prizes, null, reply);
                        }
                    }
                });

                viewHodler.ico.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (VoidRepeatClickUtil.isFastDoubleClick()) {
                            return;
                        }
                        if (TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
                            Utils.sA2LoginPrelusion(getActivity(), "ImageText");
                            return;
                        }
                        Utils.sA2LookOthers(getActivity(), reply.expUserId, 1);
                    }
                });
                // Reveal for a blurred reply. It rebuilds the prefix, time and mention spans
                // around the returned text s, with the same offsets as the first bind.
                viewHodler.reply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
                            Utils.sA2LoginPrelusion(getActivity(), "ImageText");
                            return;
                        }
                        if (reply.addCode == 1) {
                            DeductionCommentUtils.getInstance().showPopup(getActivity(), reply.id + "", new DeductionCommentUtils.DeductionCommentCallback() {
                                @Override
                                public void onDeductionCommentCallback(String s) {
                                    reply.addCode = 0;
                                    String deputyNickName = reply.deputyNickName;
                                    String time = DateUtils.fromToday(reply.createTime,"yyyy-MM-dd HH:mm:ss");
                                    String content = s + "  " + time;
                                    if (reply.primaryStatus == 0 && !TextUtils.isEmpty(deputyNickName)) {
                                        content = "回复 " + deputyNickName + "：" + content;
                                    }
                                    SpannableString spannableString = new SpannableString(content);
                                    spannableString.setSpan(new AbsoluteSizeSpan(11, true), content.length() - time.length(), content.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                    spannableString.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.public_gray17)), content.length() - time.length(), content.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                    if (reply.primaryStatus == 0 && !TextUtils.isEmpty(deputyNickName)) {
                                        ClickableSpan clickSpan = new ClickableSpan() {
                                            @Override
                                            public void onClick(View widget) {
                                                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                                                    return;
                                                }
                                                Utils.sA2LookOthers(getActivity(), reply.deputyUserId, 1);
                                            }

                                            @Override
                                            public void updateDrawState(TextPaint ds) {
                                                // 切除掉下划线
                                                ds.setColor(ds.linkColor);
                                                ds.setUnderlineText(false);

                                            }

                                        };
                                        spannableString.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.public_gray17)), 2, deputyNickName.length() + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                        spannableString.setSpan(clickSpan, 2, deputyNickName.length() + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                        if (!TextUtils.isEmpty(reply.parameter)) {
                                            try {
                                                List<AitListEntity> aitListEntityList = JsonListUtil.jsonToList(reply.parameter, AitListEntity.class);
                                                for (int i = 0; i < aitListEntityList.size(); i++) {
                                                    final AitListEntity aitListEntity = aitListEntityList.get(i);
                                                    ClickableSpan clickSpan1 = new ClickableSpan() {
                                                        @Override
                                                        public void onClick(View widget) {
                                                            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                                                                return;
                                                            }
                                                            Utils.sA2LookOthers(getActivity(), aitListEntity.getUserId(), 1);
                                                        }

                                                        @Override
                                                        public void updateDrawState(TextPaint ds) {
                                                            // 切除掉下划线
                                                            ds.setUnderlineText(false);
                                                        }

                                                    };
                                                    spannableString.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.public_blue5)), aitListEntity.getIndex() + deputyNickName.length() + 4, aitListEntity.getIndex() + aitListEntity.getSpannedName().length() + deputyNickName.length() + 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                                    spannableString.setSpan(clickSpan1, aitListEntity.getIndex() + deputyNickName.length() + 4, aitListEntity.getIndex() + aitListEntity.getSpannedName().length() + deputyNickName.length() + 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                                }
                                            } catch (Exception e) {

                                            }
                                        }
                                        viewHodler.reply.setMovementMethod(LinkMovementMethod.getInstance());
                                    } else {
                                        if (!TextUtils.isEmpty(reply.parameter)) {
                                            try {
                                                List<AitListEntity> aitListEntityList = JsonListUtil.jsonToList(reply.parameter, AitListEntity.class);
                                                for (int i = 0; i < aitListEntityList.size(); i++) {
                                                    final AitListEntity aitListEntity = aitListEntityList.get(i);
                                                    ClickableSpan clickSpan1 = new ClickableSpan() {

                                                        @Override
                                                        public void onClick(View widget) {
                                                            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                                                                return;
                                                            }
                                                            Utils.sA2LookOthers(getActivity(), aitListEntity.getUserId(), 1);
                                                        }

                                                        @Override
                                                        public void updateDrawState(TextPaint ds) {
                                                            // 切除掉下划线
                                                            ds.setUnderlineText(false);
                                                        }

                                                    };
                                                    spannableString.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.public_blue5)), aitListEntity.getIndex(), aitListEntity.getIndex() + aitListEntity.getSpannedName().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                                    spannableString.setSpan(clickSpan1, aitListEntity.getIndex(), aitListEntity.getIndex() + aitListEntity.getSpannedName().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                                }
                                                viewHodler.reply.setMovementMethod(LinkMovementMethod.getInstance());
                                            } catch (Exception e) {

                                            }

                                        }
                                    }
                                    viewHodler.reply.setText(spannableString);
                                }
                            });
                        }
                    }
                });
                viewHodler.reply.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // The author of a reply can delete it. fid becomes the parent comment's id
                        // and pid the reply's own id, and isChildReply makes deleteCommentSuccess
                        // reload the list instead of removing group cp.
                        if (reply.expUserId != null && reply.expUserId.equals(DataHelper.getStringSF(getActivity(), "userId"))) {
                            commentId = reply.id;
                            bottomDelDialog.show();
                            customReply = reply;
                            isReply = true;
                            cp = groupPosition;
                            rp = childPosition;
                            isChildReply = true;
                            fid = reply.primaryCommentId;
                            pid = reply.id;
                        }
                        return false;
                    }
                });
                viewHodler.replyRootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
                            Utils.sA2LoginPrelusion(getActivity(), "ImageText");
                            return;
                        }
                        // Answering a reply: the new message joins the parent thread (fid is
                        // primaryCommentId) and points at this reply (pid). It is later added
                        // under group cp.
                        isReply = true;
                        cp = groupPosition;
                        rp = childPosition;
                        isChildReply = true;
                        fid = reply.primaryCommentId;
                        pid = reply.id;
                        showInputDialog("", "回复@" + reply.expUserName + ":");
                    }
                });
                viewHodler.replyRootView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (reply.expUserId != null && reply.expUserId.equals(DataHelper.getStringSF(getActivity(), "userId"))) {
                            commentId = reply.id;
                            bottomDelDialog.show();
                            customReply = reply;
                            isReply = true;
                            cp = groupPosition;
                            rp = childPosition;
                            isChildReply = true;
                            fid = reply.primaryCommentId;
                            pid = reply.id;
                            return true;
                        }
                        return false;
                    }
                });

                return convertViewId;
            }

        }).setOnReplyLoadMoreCallback(new MyOnReplyLoadMoreCallback()).setOnItemClickCallback(new MyOnItemClickCallback()).buildCallback();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Shows the view right away, then after 3000 ms asks the helper to hide the page counter. The
     * hide always targets tvNum, whichever view is passed in.
     */
    public void showView(View view) {
        view.setVisibility(View.VISIBLE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mLastThread.call(1);
            }
        }, 3000);
    }


    /**
     * The first argument fills the collect count and the second the like count. The comment count
     * also drives the header total: "12" shows "共 12 条评论", while "0", a negative number, null or
     * non-numeric text hides it.
     */
    public void setNumber(String fabulous, String favorite, String comment) {
        tvCollectNum.setText(StringUtil.getNumberString2(fabulous));
        tvLikeNum.setText(StringUtil.getNumberString2(favorite));
        tvCommentNum.setText(StringUtil.getNumberString2(comment));

        try {
            if (Integer.parseInt(comment) > 0) {
                tvCommentTotal.setVisibility(View.VISIBLE);
                tvCommentTotal.setText("共 " + comment + " 条评论");
            } else {
                tvCommentTotal.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            tvCommentTotal.setVisibility(View.GONE);
        }
    }

    /**
     * Redraws the follow button and the like and collect icons from the current state fields.
     * Every success callback that changes those fields calls it.
     */
    public void refreshView() {
        if (isFollow) {
            btn.setText("已关注");
            btn.setTextColor(getActivity().getResources().getColor(R.color.public_gray21));
            btn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            btn.setShapeStrokeColor(getActivity().getResources().getColor(R.color.public_gray61));
        } else {
            btn.setText("关注");
            btn.setTextColor(getActivity().getResources().getColor(R.color.public_red5));
            btn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            btn.setShapeStrokeColor(getActivity().getResources().getColor(R.color.public_red5));
        }
        // Applies the new stroke color to the button's shape.
        btn.setUseShape();
        if (favorStatus == 1) {
            ivLike.setImageResource(R.drawable.icon_like_select);
        } else {
            ivLike.setImageResource(R.drawable.icon_like_normal);
        }
        if (fabulousStatus == 1) {
            ivCollect.setImageResource(R.drawable.icon_collect_select);
        } else {
            ivCollect.setImageResource(R.drawable.icon_collect_normal);
        }
    }


    @Override
    public void showLoading(boolean isRefresh) {
        // Refresh loads depend on the list's own animation, so the dialog appears only for
        // non-refresh loads.
        if (!isRefresh) {
            progresDialog.show();
        }
    }

    @Override
    public void hideLoading(boolean isRefresh) {
        // A refresh completion stops both the refresh and the load-more animations, because
        // load-more also comes back through this path.
        if (isRefresh) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        } else {
            progresDialog.dismiss();
        }
    }

    @Override
    public void getVideoDetailSuccess(final VideoListEntity entityItem) {
        // A null detail changes nothing, so an offline view shown earlier stays visible.
        if (entityItem != null) {
            noNetView.setVisibility(View.GONE);
            videoEntityItem = entityItem;
            final String myUserId = DataHelper.getStringSF(getActivity(),"userId");
            // The share link and its QR bitmap are built off the main thread. The user id is read
            // from preferences beforehand, and any failure leaves codeImg null.
            new Thread() {
                @Override
                public void run() {
                    try {
                        shareUrl = "https://share.example/picShare?id="+videoEntityItem.getVideoId()+"&userid="+ myUserId;
                        codeImg = QRCodeEncoder.syncEncodeQRCode(shareUrl, DeviceUtils.dp2px(getActivity(), getActivity().getResources().getDimension(R.dimen.public_dp_54)));
                    } catch (Exception e) {
                    }
                }
            }.start();

            // The shop icon appears only when the goods status is exactly "1".
            if ("1".equals(entityItem.getGoodsStatus())) {
                ivShop.setVisibility(View.VISIBLE);
            } else {
                ivShop.setVisibility(View.GONE);
            }

            circleId = entityItem.getCircleId();
            eventId = entityItem.getActivityId();
            if (TextUtils.isEmpty(entityItem.getActivityName())) {
                sbEvent.setVisibility(View.GONE);
            } else {
                sbEvent.setVisibility(View.VISIBLE);
                sbEvent.setText("圈活动： " + entityItem.getActivityName());
            }
            if (TextUtils.isEmpty(entityItem.getCircleName())) {
                llCircle.setVisibility(View.GONE);
            } else {
                llCircle.setVisibility(View.VISIBLE);
                tvCircleTitle.setText(entityItem.getCircleName());
            }
            if (!TextUtils.isEmpty(entityItem.getAddress())) {
                cvAddress.setVisibility(View.VISIBLE);
                tvAddress.setText(entityItem.getAddress());
                // Coordinates of the post and the stored current location are parsed from strings.
                // A distance above 3, in the units DistanceUtils returns, hides the nearby label.
                // Any parse failure, for example no stored location, also hides it.
                try {
                    Double destination_latitude = Double.parseDouble(entityItem.getLatitude());
                    Double destination_longitude = Double.parseDouble(entityItem.getLongitude());

                    Double current_latitude = Double.parseDouble(DataHelper.getStringSF(getActivity(),"current_latitude"));
                    Double current_longitude = Double.parseDouble(DataHelper.getStringSF(getActivity(),"current_longitude"));
                    double d = DistanceUtils.getDistance(destination_longitude, destination_latitude, current_longitude, current_latitude);
                    if (d > 3d) {
                        tvNearby.setVisibility(View.GONE);
                    } else {
                        tvNearby.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    tvNearby.setVisibility(View.GONE);
                }

            } else {
                cvAddress.setVisibility(View.GONE);
            }


            // expShopId must be set before this first comment request, since every like, collect,
            // comment and delete call sends it.
            expShopId = entityItem.getId();
            mPresenter.getCommentList(true, expShopId + "",topCommentId);

            // The image string is comma-separated, so "a.jpg,b.jpg" makes two banner pages. The
            // width and height strings are parsed without a guard, so they must be numeric here.
            if (!TextUtils.isEmpty(entityItem.getImage())) {
                String[] split = entityItem.getImage().split(",");
                List<String> list1 = Arrays.asList(split);
                arrayList = new ArrayList<>(list1);
                YpUtils.setBannerData(banner, arrayList, Integer.parseInt(videoEntityItem.getVideWidth()), Integer.parseInt(videoEntityItem.getVideHeight()));
            }
            ImageUtil.loadImage(ivIcon, entityItem.getUserUrl(), true);
            if ("1".equals(entityItem.getStatus())) {
                ivAttestation.setImageResource(R.drawable.icon_attestation_blue2);
            } else {
                ivAttestation.setImageResource(R.drawable.icon_attestation_gray2);
            }
            tvName.setText(entityItem.getUserName());
            tvSort.setText(entityItem.getVideoClassification());
            tvTime.setText(DateUtils.fromTime(entityItem.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
            ImageUtil.loadImage(ivMyHead, MyBaseApplication.getUserHeadUrl(), true);


            // Mentions in the title are bold, blue and tappable. Unlike the comment rows, a parse
            // or range failure here falls back to the plain title, discarding every span.
            if (!TextUtils.isEmpty(entityItem.getParameter())) {
                try {
                    SpannableString spannableString = new SpannableString(entityItem.getVideoHead());
                    List<AitListEntity> aitListEntityList = JsonListUtil.jsonToList(entityItem.getParameter(), AitListEntity.class);
                    for (int i = 0; i < aitListEntityList.size(); i++) {
                        final AitListEntity aitListEntity = aitListEntityList.get(i);
                        ClickableSpan clickSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                                    return;
                                }
                                Utils.sA2LookOthers(getActivity(), aitListEntity.getUserId(), 1);
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                // 切除掉下划线
                                ds.setUnderlineText(false);
                            }

                        };
                        spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), aitListEntity.getIndex(), aitListEntity.getIndex() + aitListEntity.getSpannedName().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.public_blue5)), aitListEntity.getIndex(), aitListEntity.getIndex() + aitListEntity.getSpannedName().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        spannableString.setSpan(clickSpan, aitListEntity.getIndex(), aitListEntity.getIndex() + aitListEntity.getSpannedName().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
                    tvTitle.setText(spannableString);
                } catch (Exception e) {
                    tvTitle.setText(entityItem.getVideoHead());
                }
            } else {
                tvTitle.setText(entityItem.getVideoHead());
            }

            // Body mentions come from a second parameter list and are blue and tappable but not
            // bold. They fall back the same way.
            if (!TextUtils.isEmpty(entityItem.getParameter2())) {
                try {
                    SpannableString spannableString = new SpannableString(entityItem.getContent());
                    List<AitListEntity> aitListEntityList = JsonListUtil.jsonToList(entityItem.getParameter2(), AitListEntity.class);
                    for (int i = 0; i < aitListEntityList.size(); i++) {
                        final AitListEntity aitListEntity = aitListEntityList.get(i);
                        ClickableSpan clickSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                                    return;
                                }
                                Utils.sA2LookOthers(getActivity(), aitListEntity.getUserId(), 1);
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                // 切除掉下划线
                                ds.setUnderlineText(false);
                            }

                        };
                        spannableString.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.public_blue5)), aitListEntity.getIndex(), aitListEntity.getIndex() + aitListEntity.getSpannedName().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        spannableString.setSpan(clickSpan, aitListEntity.getIndex(), aitListEntity.getIndex() + aitListEntity.getSpannedName().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                    tvContent.setText(spannableString);
                } catch (Exception e) {
                    tvContent.setText(entityItem.getContent());
                }
            } else {
                tvContent.setText(entityItem.getContent());
            }

            try {
                if (Integer.parseInt(entityItem.getComment()) > 0) {
                    tvCommentTotal.setVisibility(View.VISIBLE);
                    tvCommentTotal.setText("共 " + entityItem.getComment() + " 条评论");
                } else {
                    tvCommentTotal.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                tvCommentTotal.setVisibility(View.GONE);
            }
            // The state fields are loaded from the detail before refreshView draws them.
            favorStatus = entityItem.getFavorStatus();
            fabulousStatus = entityItem.getFabulousStatus();
            isFollow = entityItem.isFollowStatus();
            userId = entityItem.getUserId();
            // The follow button is hidden when the logged-in user is the author.
            if (MyBaseApplication.getUserId_2().equals(entityItem.getUserId() + "")) {
                btn.setVisibility(View.GONE);
            } else {
                btn.setVisibility(View.VISIBLE);
            }
            refreshView();
            setNumber(entityItem.getFabulous(), entityItem.getFavorite(), entityItem.getComment());
            // Type "3" is reported for every view. A search entry also reports "1", a collection
            // entry also reports "2", and the "classify" entry adds nothing.
            mPresenter.playNumber(videoEntityItem.getId() + "", "3");
            if ("search".equals(gotoTag)) {
                mPresenter.playNumber(videoEntityItem.getId() + "", "1");
            } else if ("classify".equals(gotoTag)) {

            } else if ("mineCollect".equals(gotoTag)) {
                mPresenter.playNumber(videoEntityItem.getId() + "", "2");
            }

        }
    }

    @Override
    public void favoriteSuccess(VideoListEntity entityItem) {
        // The like, collect and follow state and the counts are all replaced from the server
        // entity, not toggled locally.
        favorStatus = entityItem.getFavorStatus();
        fabulousStatus = entityItem.getFabulousStatus();
        isFollow = entityItem.isFollowStatus();
        refreshView();
        setNumber(entityItem.getFabulous(), entityItem.getFavorite(), entityItem.getComment());
    }

    @Override
    public void unFavoriteSuccess(VideoListEntity entityItem) {
        favorStatus = entityItem.getFavorStatus();
        fabulousStatus = entityItem.getFabulousStatus();
        isFollow = entityItem.isFollowStatus();
        refreshView();
        setNumber(entityItem.getFabulous(), entityItem.getFavorite(), entityItem.getComment());
    }

    @Override
    public void addCommentLikeSuccess(VideoListEntity videoListEntity, ImageView like, TextView prizes, CustomCommentModel.CustomComment comment, CustomCommentModel.CustomComment.CustomReply reply) {
        // Updates the row's like in place. Whichever of comment or reply is non-null gets its
        // count raised by one and its status set to 1. Example: a count of 0 becomes 1 and the
        // label becomes visible.
        like.setImageResource(R.drawable.icon_comment_like_select);
        if (comment != null) {
            comment.fabulousCount++;
            prizes.setText(StringUtil.getNumberString2(comment.fabulousCount + ""));
            if (comment.fabulousCount > 0) {
                prizes.setVisibility(View.VISIBLE);
            } else {
                prizes.setVisibility(View.GONE);
            }
            comment.favoriteCommentStatus = 1;
        } else {
            reply.fabulousCount++;
            prizes.setText(StringUtil.getNumberString2(reply.fabulousCount + ""));
            if (reply.fabulousCount > 0) {
                prizes.setVisibility(View.VISIBLE);
            } else {
                prizes.setVisibility(View.GONE);
            }
            reply.favoriteCommentStatus = 1;
        }
    }

    @Override
    public void unCommentLikeSuccess(VideoListEntity videoListEntity, ImageView like, TextView prizes, CustomCommentModel.CustomComment comment, CustomCommentModel.CustomComment.CustomReply reply) {
        // Mirrors the like callback. Example: a count of 1 becomes 0, and the label is hidden.
        like.setImageResource(R.drawable.icon_comment_like_normal);
        if (comment != null) {
            comment.fabulousCount--;
            prizes.setText(StringUtil.getNumberString2(comment.fabulousCount + ""));
            if (comment.fabulousCount > 0) {
                prizes.setVisibility(View.VISIBLE);
            } else {
                prizes.setVisibility(View.GONE);
            }
            comment.favoriteCommentStatus = 0;
        } else {
            reply.fabulousCount--;
            prizes.setText(StringUtil.getNumberString2(reply.fabulousCount + ""));
            if (reply.fabulousCount > 0) {
                prizes.setVisibility(View.VISIBLE);
            } else {
                prizes.setVisibility(View.GONE);
            }
            reply.favoriteCommentStatus = 0;
        }
    }

    @Override
    public void addLikeSuccess(VideoListEntity entityItem) {
        favorStatus = entityItem.getFavorStatus();
        fabulousStatus = entityItem.getFabulousStatus();
        isFollow = entityItem.isFollowStatus();
        refreshView();
        setNumber(entityItem.getFabulous(), entityItem.getFavorite(), entityItem.getComment());
    }

    @Override
    public void unLikeSuccess(VideoListEntity entityItem) {
        favorStatus = entityItem.getFavorStatus();
        fabulousStatus = entityItem.getFabulousStatus();
        isFollow = entityItem.isFollowStatus();
        refreshView();
        setNumber(entityItem.getFabulous(), entityItem.getFavorite(), entityItem.getComment());
    }

    @Override
    public void addFocusSuccess() {
        // Follow state is set locally with no server entity, then the button is redrawn.
        isFollow = true;
        refreshView();
    }


    @Override
    public void deleteFocusSuccess() {
        isFollow = false;
        refreshView();
    }

    @Override
    public void sendCommentSuccess(SendCommentEntity sendCommentEntity) {
        // Clears the divider remembered from the last comment-row tap, if there was one.
        if (viewLine != null) {
            viewLine.setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
        }
        if (sendCommentEntity != null) {
            VideoListEntity details = sendCommentEntity.getDetails();
            if (details != null) {
                setNumber(details.getFabulous(), details.getFavorite(), details.getComment());
            }
            CustomCommentModel.CustomComment.CustomReply expShopComment = sendCommentEntity.getExpShopComment();
            if (expShopComment != null) {
                // Any reply, whether to a comment or to a reply, is appended under group cp. Only
                // a new top-level message, with isReply false, becomes a new comment.
                if (isReply) {
                    if (isChildReply) {
                        myCommentView.addReply(expShopComment, cp);
                    } else {
                        myCommentView.addReply(expShopComment, cp);
                    }
                } else {
                    // The returned reply object is copied field by field into a new top-level
                    // comment. It starts with an empty reply list so the view can add replies to
                    // it later.
                    CustomCommentModel.CustomComment comment = new CustomCommentModel.CustomComment();
                    comment.id = expShopComment.id;
                    comment.expUserId = expShopComment.expUserId;
                    comment.expShopId = expShopComment.expShopId;
                    comment.expIndustryId = expShopComment.expIndustryId;
                    comment.expCommentInfo = expShopComment.expCommentInfo;
                    comment.expUserName = expShopComment.expUserName;
                    comment.createTime = expShopComment.createTime;
                    comment.expUrl = expShopComment.expUrl;
                    comment.expShopUrl = expShopComment.expShopUrl;
                    comment.addCode = expShopComment.addCode;
                    comment.isVisibleAll = expShopComment.isVisibleAll;
                    comment.primaryCommentId = expShopComment.primaryCommentId;
                    comment.deputyCommentId = expShopComment.deputyCommentId;
                    comment.fabulousCount = expShopComment.fabulousCount;
                    comment.delStatus = expShopComment.delStatus;
                    comment.deputyNickName = expShopComment.deputyNickName;
                    comment.deputyUserId = expShopComment.deputyUserId;
                    comment.status = expShopComment.status;
                    comment.favoriteCommentStatus = expShopComment.favoriteCommentStatus;
                    comment.primaryStatus = expShopComment.primaryStatus;
                    comment.author = expShopComment.author;
                    comment.primaryCommentSize = expShopComment.primaryCommentSize;
                    comment.primaryCommentPage = expShopComment.primaryCommentPage;
                    comment.parameter = expShopComment.parameter;
                    comment.commentList = new ArrayList<>();
                    myCommentView.addComment(comment);
                }
            }
        }
    }


    @Override
    public void getCommentListSuccess(boolean isRefresh, CustomCommentModel customCommentModel, int page) {
        // A refresh replaces the whole list, or shows a failure when the model is null.
        if (isRefresh == true) {
            if (customCommentModel == null) {
                myCommentView.refreshFailed("请求数据失败，刷新失败", true);
            } else {
                myCommentView.refreshComplete(customCommentModel);
            }
        } else {
            // A null model, a missing list or an empty list all end paging with the no-more-data
            // state.
            if (customCommentModel == null || customCommentModel.getComments() == null || customCommentModel.getComments().size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                myCommentView.loadMoreComplete(customCommentModel);
            }
        }
    }

    @Override
    public void getChildCommentListSuccess(boolean isRefresh, CustomCommentModel customCommentModel, int page) {
        // The result of loading more replies goes back to the list. A null model reports failure
        // with the flag false.
        if (customCommentModel == null) {
            myCommentView.loadMoreReplyFailed("请求数据失败，加载更多回复失败", false);
        } else {
            myCommentView.loadMoreReplyComplete(customCommentModel, isRefresh);
        }
    }

    @Override
    public void noIntrestSuccess(VideoListEntity videoListEntity) {
        showMessage("已收到反馈");
    }


    @Override
    public void deleteCommentSuccess(VideoListEntity videoListEntity) {
        if (videoListEntity != null) {
            setNumber(videoListEntity.getFabulous(), videoListEntity.getFavorite(), videoListEntity.getComment());
        }
        // A deleted reply triggers a full first-page reload, while a deleted top-level comment is
        // removed locally at cp. If the matching stored object is null, the counts are updated but
        // the list is left as it is.
        if (isReply && isChildReply) {
            if (customReply == null) {
                return;
            }
            mPresenter.getCommentList(true, expShopId + "",topCommentId);
        } else {
            if (customComment == null) {
                return;
            }
            myCommentView.removeComment(cp);
        }
    }

    @Override
    public void deleteVideoOrImgTextSuccess() {
        finish();
    }

    @Override
    public void loadError() {
        // Shows the offline view, and tapping it retries the detail request.
        noNetView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message must be non-null before it is shown as a toast.
        Preconditions.checkNotNull(message);
        ToastUtil.showToast(message);
    }

    /**
     * Item-click handler registered with the comment list. Comment clicks do nothing here, because
     * comment rows handle taps through their own root listener.
     */
    class MyOnItemClickCallback implements OnItemClickCallback<CustomCommentModel.CustomComment, CustomCommentModel.CustomComment.CustomReply> {


        @Override
        public void commentItemOnClick(int groupPosition, CustomCommentModel.CustomComment comment, View view) {

        }

        @Override
        public void replyItemOnClick(int groupPosition, int childPosition, CustomCommentModel.CustomComment.CustomReply reply, View view) {
            // Makes the clicked reply the target in the same way as a tap on a reply's root view.
            isReply = true;
            cp = groupPosition;
            rp = childPosition;
            isChildReply = true;
            fid = reply.primaryCommentId;
            pid = reply.id;
            showInputDialog("", "回复@" + reply.expUserName + ":");
        }
    }

    class MyOnReplyLoadMoreCallback implements OnReplyLoadMoreCallback<CustomCommentModel.CustomComment.CustomReply> {

        @Override
        public void loading(CustomCommentModel.CustomComment.CustomReply reply, int groupPosition) {
            // More replies are requested for the parent thread, primaryCommentId, and the result
            // arrives in getChildCommentListSuccess.
            mPresenter.getChildCommentList(groupPosition, reply.primaryCommentId + "");
        }

        @Override
        public void failure(String errorMessage) {
            // A null error message is ignored; any other is shown as a toast.
            if (errorMessage != null) {
                showMessage(errorMessage);
            }
        }

        @Override
        public void complete() {

        }
    }

    class MyOnPullRefreshCallback implements OnPullRefreshCallback {

        @Override
        public void refreshing() {
            // Refreshing reloads the first comment page for the current post.
            mPresenter.getCommentList(true, expShopId + "",topCommentId);
        }

        @Override
        public void failure(String errorMessage) {
            if (errorMessage != null) {
                showMessage(errorMessage);
            }
        }

        @Override
        public void complete() {

        }
    }

    class MyOnCommentLoadMoreCallback implements OnCommentLoadMoreCallback {

        @Override
        public void loading(int groupPosition, int page, boolean isLoadMoreReply) {

        }

        @Override
        public void failure(String errorMessage) {
            // Shows load-more errors as toasts, ignoring null.
            if (errorMessage != null) {
                showMessage(errorMessage);
            }
        }

        @Override
        public void complete() {

        }
    }

    class MyOnScrollCallback implements OnScrollCallback {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }

        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        }
    }


    /**
     * Handles the bound toolbar and bottom-bar views. Every branch except back checks login, and
     * some also use the fast-click guard.
     */
    @OnClick({R2.id.iv_back, R2.id.rl_icon, R2.id.tv_name, R2.id.btn, R2.id.iv_share, R2.id.btn_message_input, R2.id.ll_collect, R2.id.ll_like, R2.id.ll_comment, R2.id.iv_shop})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.rl_icon || id == R.id.tv_name) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
                Utils.sA2LoginPrelusion(getActivity(), "ImageText");
                return;
            }
            // Opens the author's profile, using the userId stored from the detail.
            Utils.sA2LookOthers(getActivity(), userId + "", 1);

        } else if (id == R.id.btn) {
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
                Utils.sA2LoginPrelusion(getActivity(), "ImageText");
                return;
            }
            // Follows or unfollows based on the current state. The result arrives in
            // addFocusSuccess or deleteFocusSuccess.
            if (isFollow == true) {
                mPresenter.deleteFocus(userId + "");
            } else {
                mPresenter.addFocus(userId + "");
            }
        } else if (id == R.id.iv_share) {
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
                Utils.sA2LoginPrelusion(getActivity(), "ImageText");
                return;
            }
            showSharePopup();
        } else if (id == R.id.btn_message_input || id == R.id.ll_comment) {
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
                Utils.sA2LoginPrelusion(getActivity(), "ImageText");
                return;
            }
            // A new top-level comment clears the reply target, so sendCommentSuccess builds a
            // comment instead of a reply.
            fid = 0;
            pid = 0;
            isReply = false;
            showInputDialog("", "说点什么...");
        } else if (id == R.id.ll_collect) {
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
                Utils.sA2LoginPrelusion(getActivity(), "ImageText");
                return;
            }
            // The collect button uses fabulousStatus and the addLike/unLike calls.
            if (fabulousStatus == 1) {
                mPresenter.unLike(expShopId + "");
            } else {
                mPresenter.addLike(expShopId + "");
            }
        } else if (id == R.id.ll_like) {
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
                Utils.sA2LoginPrelusion(getActivity(), "ImageText");
                return;
            }
            // The like button uses favorStatus and the favorite/unFavorite calls, the same path as
            // a double tap on the banner.
            if (favorStatus == 1) {
                mPresenter.unFavorite(expShopId);
            } else {
                mPresenter.favorite(expShopId);
            }
        } else if (id == R.id.iv_shop) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
                // Unlike the other branches, this one passes "videoAdapter" as the login source.
                Utils.sA2LoginPrelusion(getActivity(), "videoAdapter");
                return;
            }
            // Lists the post's products, and choosing one opens its product page and closes the
            // list.
            final ShopListPopup shopListPopup = new ShopListPopup(getActivity(), videoEntityItem.getId() + "");
            shopListPopup.setOnClickCallBack(new ShopListPopup.OnClickCallBack() {
                @Override
                public void onClickCallBack(View view, ShopListEntity shopListEntity) {
                    Utils.sA2ProductDetail(getActivity(), shopListEntity.getId() + "");
                    shopListPopup.dismiss();
                }
            });
            shopListPopup.showPopupWindow();
        }

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Login is checked once before any branch, so even the address and circle views need a
        // logged-in user.
        if (TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
            Utils.sA2LoginPrelusion(getActivity(), "ImageText");
            return;
        }
        if (id == R.id.tv_dislike) {
            mPresenter.noIntrest(expShopId);
        } else if (id == R.id.ll_message_input) {
            fid = 0;
            pid = 0;
            isReply = false;
            showInputDialog("", "说点什么...");
        } else if (id == R.id.tv_consult) {
            // Opens the phone-submission dialog for this post and logs an analytics event with the
            // device id, the user id and the post id.
            SubmitPhoneDialog mSubmitPhoneDialog = new SubmitPhoneDialog(getActivity());
            mSubmitPhoneDialog.setId(expShopId+"");
            mSubmitPhoneDialog.show();

            Map<String, Object> map = new HashMap<>();
            map.put("deviceNo", UniqueIDUtils.getUniqueID(getActivity()));
            map.put("userId", MyBaseApplication.getUserId_2());
            map.put("expShopId",expShopId + "");
            MobclickAgent.onEventObject(getActivity(), "onclick_consult", map);
        } else if (id == R.id.cv_address) {
            if (videoEntityItem == null) {
                return;
            }
            // The map popup receives the post coordinates and a label. The label is the address
            // alone, or the address detail followed by the address when a detail exists.
            LaunchMapUtils.getInstance().showPopup(getActivity(), videoEntityItem.getLatitude(), videoEntityItem.getLongitude(), TextUtils.isEmpty(videoEntityItem.getAddressDetails()) ? videoEntityItem.getAddress() : videoEntityItem.getAddressDetails() + videoEntityItem.getAddress());
        } else if (id == R.id.ll_circle) {
            Utils.sA2CircleDetail(getActivity(), circleId);
        } else if (id == R.id.sb_event) {
            if (videoEntityItem == null) {
                return;
            }
            // An event whose delete status is "1" only shows a toast.
            if ("1".equals(videoEntityItem.getActivityDelStatus())) {
                ToastUtil.showToast("活动已删除");
                return;
            }
            Utils.sA2CircleEventDetail(getActivity(), eventId + "");
        }
    }

    /**
     * Returns at once before the detail arrives. Otherwise it builds the share link, adding the
     * user id only when one is stored.
     */
    private void showSharePopup() {
        if (videoEntityItem == null) {
            return;
        }
        String userId = DataHelper.getStringSF(getActivity(), "userId");
        if (!TextUtils.isEmpty(userId)) {
            shareUrl = "https://share.example/download?type=1&id=" + videoEntityItem.getVideoId() + "&userId=" + userId;
        } else {
            shareUrl = "https://share.example/download?type=1&id=" + videoEntityItem.getVideoId();
        }

        mShowSharePopupUtil.showSharePopup(
                getActivity(),
                4,
                videoEntityItem.getUserId() + "",
                videoEntityItem,
                shareUrl,
                videoEntityItem,
                "0",
                fabulousStatus == 1 ? "收藏" : "取消收藏",
                fabulousStatus == 1 ? "取消收藏" : "收藏",
                new OnBottomSharePopupCallback() {
                    @Override
                    public void onClickCallBack(int type, VideoListEntity videoListEntity) {
                        // Popup result codes are routed to the local handlers: 3 to feedback, 7 to
                        // closing the page, 9 to collected and 10 to uncollected. Other codes are
                        // ignored.
                        if (type == 3) {
                            noIntrestSuccess(videoListEntity);
                        } else if (type == 7) {
                            deleteVideoOrImgTextSuccess();
                        } else if (type == 9) {
                            addLikeSuccess(videoListEntity);
                        } else if (type == 10) {
                            unLikeSuccess(videoListEntity);
                        }
                    }
                });
    }

    /**
     * 输入编辑框
     */
    private void showInputDialog(String hint, String content) {
        // The popup is created once and reused. Its send callback reads pid and fid when send is
        // pressed, so the target set before this call applies.
        if (commentItemPopup == null) {
            commentItemPopup = new CommentItemPopup(getActivity(), "");
            commentItemPopup.setOnClickCallBack(new CommentItemPopup.OnClickCallBack() {
                @Override
                public void onClickCallBack(View v, String replyToWho, String aitData) {
                    // Empty text shows a snackbar and keeps the popup open. Otherwise the popup
                    // closes, the comment is sent and the saved draft is dropped.
                    if (TextUtils.isEmpty(replyToWho)) {
                        SnackbarUtils.showSnackBar(getActivity().getWindow().getDecorView(), "评论不能为空");
                        return;
                    }
                    commentItemPopup.dismiss();
                    mPresenter.sendComment(expShopId, replyToWho, pid, fid, aitData);
                    mEditable = null;
                }

                @Override
                public void onDismissCallBack(View v, Editable editable) {
                    mEditable = editable;
                }
            });
        }
        // Restores any unsent draft, then sets the hint for this target before showing the popup.
        commentItemPopup.setData(mEditable, false);
        commentItemPopup.setHintText(content);
        commentItemPopup.showPopupWindow();
    }

    @Override
    protected void onResume() {
        // Only the base lifecycle runs here.
        super.onResume();
    }


}
