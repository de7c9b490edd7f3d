/*
 * Bottom-anchored popup that lists one video's comments in two levels and lets the signed-in user
 * post, reply, like, unlike, delete and unblur them. setData starts the flow by loading page 1
 * through getCommentList, and the result goes to the CommentView via getCommentListSuccess. The
 * CommentView then calls back into the two item builders to render rows, and into the load-more
 * callback to page replies. Row taps store the reply or delete target in shared fields before
 * opening the input or delete dialog. The network callbacks read those fields later to decide
 * where a new comment goes or what to remove.
 */
package com.gallavio.tandian_home.mvp.ui.view.popup;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.os.Build;
import android.support.annotation.NonNull;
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jidcoo.android.widget.commentview.CommentView;
import com.jidcoo.android.widget.commentview.callback.CustomCommentItemCallback;
import com.jidcoo.android.widget.commentview.callback.CustomReplyItemCallback;
import com.jidcoo.android.widget.commentview.callback.OnItemClickCallback;
import com.jidcoo.android.widget.commentview.callback.OnReplyLoadMoreCallback;
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.mvp.model.api.service.HomeService;
import com.gallavio.tandian_home.mvp.ui.view.customComment.CustomCommentViewHolder;
import com.gallavio.tandian_home.mvp.ui.view.customComment.CustomReplyViewHolder;
import com.gallavio.tandian_home.mvp.ui.view.customComment.CustomViewStyleConfigurator;
import com.gallavio.tandian_home.mvp.ui.view.dialog.BottomDelDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.DeductionCommentUtils;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.ait.AitListEntity;
import me.jessyan.armscomponent.commonsdk.entity.comment.CommentDelEntity;
import me.jessyan.armscomponent.commonsdk.entity.comment.CommentListEntity2;
import me.jessyan.armscomponent.commonsdk.entity.comment.CustomCommentModel;
import me.jessyan.armscomponent.commonsdk.entity.comment.SendCommentEntity;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;
import me.jessyan.armscomponent.commonsdk.utils.DateUtils;
import me.jessyan.armscomponent.commonsdk.utils.JsonListUtil;
import me.jessyan.armscomponent.commonsdk.utils.StringUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import razerdp.basepopup.BasePopupWindow;

/**
 * The network methods below share one pipeline: they obtain HomeService from the app component and
 * run the request on an io thread with RetryWithDelay(3, 2). Results are switched to the main
 * thread, and a code of "200" counts as success; any other code shows the server's message in a
 * toast.
 */
public class CommentMultiPopup extends BasePopupWindow {
    private Context context;
    //评论列表返回刷新视频评论数量
    private OnClickCallBack callBack;

    private ProgresDialog progresDialog;
    private CommentView myCommentView;
    private CommentItemPopup commentItemPopup;
    /**
     * Unsent draft from the input popup. It is saved when that popup is dismissed and mirrored
     * into tvComment. It is cleared once a send has started, and rebuilt from the sent text if the
     * send request fails.
     */
    private Editable mEditable;
    private TextView tvNoData;
    private TextView tv;
    private TextView tvComment;
    private ImageView iv;
    private View ivClose;
    private View ivAit;
    private SmartRefreshLayout smartRefreshLayout;

    /**
     * Next page number for the top-level list. getCommentList resets it to 1 on a refresh and
     * increments it after every response with code "200", even one without data.
     */
    private int page;
    private int expShopId;
    /**
     * Passed as the top-comment argument on load-more requests; setData passes its own topId
     * argument on the first request rather than this field.
     */
    private String topCommentId;

    private BottomDelDialog bottomDelDialog;

    //组及子的位置
    private int groupPosition;
    /**
     * groupPosition and childPosition locate the row last tapped or long-pressed in the
     * CommentView. sendCommentSuccess uses groupPosition to attach a new reply, and deleteComment
     * uses it to remove a top-level comment in place.
     */
    private int childPosition;

    /**
     * isReply and isChildReply describe the current target. Both are false for a new top-level
     * comment, isReply alone is true for a reply to a top-level comment, and both are true for a
     * reply to a reply. sendCommentSuccess and deleteComment branch on this pair.
     */
    private boolean isReply = false;
    private boolean isChildReply = false;

    /**
     * Divider of the top-level row whose root view was last tapped. sendCommentSuccess turns its
     * background transparent; it stays null until such a tap happens.
     */
    private View viewLine;

    /**
     * The comment or reply last long-pressed by its own author. deleteComment checks that the one
     * matching the current flags is non-null before it updates the list.
     */
    private CustomCommentModel.CustomComment customComment;
    private CustomCommentModel.CustomComment.CustomReply customReply;

    /**
     * Id sent with the delete request when the delete dialog is confirmed; the long-press handlers
     * set it before showing that dialog.
     */
    private int commentId;
    /**
     * sendComment sends fid as primaryCommentId and pid as deputyCommentId. A new top-level
     * comment uses 0 for both. A reply to a top-level row uses that comment's id for fid, and for
     * pid either its id or 0, depending on which handler fired. A reply to a reply uses the
     * reply's primaryCommentId and its id.
     */
    private int fid;
    private int pid;

    /**
     * initView looks up views on getContentView(), so it has to follow super(context), which
     * provides the inflated layout.
     */
    public CommentMultiPopup(Context context) {
        super(context);
        this.context = context;
        // A transparent backdrop leaves the screen behind the popup visible, and the popup is
        // pinned to the bottom edge.
        setBackgroundColor(context.getResources().getColor(R.color.public_color_transparent));
        initView(getContentView());
        // Input-method adjustment is off for this list popup; text is typed in the separate
        // CommentItemPopup, which showInputDialog opens.
        setAdjustInputMethod(false);
        setPopupGravity(Gravity.BOTTOM);
    }

    /**
     * Binds views, configures the CommentView, wires the refresh layout and the two entry buttons,
     * and creates the delete dialog. The input popup is not built here; showInputDialog creates it
     * on first use.
     */
    private void initView(View contentView) {
        progresDialog = new ProgresDialog(context);
        tvNoData = contentView.findViewById(R.id.tv_no_data);
        tv = contentView.findViewById(R.id.tv);
        tvComment = contentView.findViewById(R.id.tv_comment);
        ivAit = contentView.findViewById(R.id.iv_ait);
        ivClose = contentView.findViewById(R.id.iv_close);
        iv = contentView.findViewById(R.id.iv);
        smartRefreshLayout = contentView.findViewById(R.id.smart);
        myCommentView = contentView.findViewById(R.id.myCommentView);

        ImageUtil.loadGif(context, R.drawable.icon_loading, iv);

        initComment();

        // Pull-to-refresh is disabled, so a pull cannot trigger the empty onRefresh listener; only
        // swipe-up load-more fetches more top-level comments.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the page stored in page, which the previous "200" response
                // already advanced. hideLoading(true) in doFinally ends the load-more animation.
                getCommentList(false, "" + expShopId, topCommentId);
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommentMultiPopup.this.dismiss();
            }
        });

        tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty stored token is treated as signed out, so the user is sent to the login
                // flow instead of the input popup.
                if (TextUtils.isEmpty(DataHelper.getStringSF(context, "token"))) {
                    Utils.sA2LoginPrelusion(context, "homeChild");
                } else {
                    // Clearing fid, pid and isReply marks the next post as a new top-level
                    // comment. isChildReply keeps its old value, but sendCommentSuccess tests
                    // isReply first, so the result still goes to addComment.
                    fid = 0;
                    pid = 0;
                    isReply = false;
                    showInputDialog("", "说点什么...", false);
                }
            }
        });

        ivAit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same as the comment box, except that showInputDialog receives true for isAit,
                // which is passed on to the input popup's setData.
                if (TextUtils.isEmpty(DataHelper.getStringSF(context, "token"))) {
                    Utils.sA2LoginPrelusion(context, "homeChild");
                } else {
                    fid = 0;
                    pid = 0;
                    isReply = false;
                    showInputDialog("", "说点什么...", true);
                }
            }
        });

        initDialog();
    }

    /**
     * Entry point after construction. It stores the video id that later list, send and delete
     * requests use, and shows the count from the entity. It then loads page 1 as a refresh, so the
     * list is replaced rather than appended.
     */
    public void setData(VideoListEntity listEntity, String topId) {
        this.expShopId = listEntity.getId();
        // The label starts with the entity's own count; later sends and deletes overwrite it with
        // the count returned by the server.
        tv.setText(listEntity.getComment() + "条评论");
        getCommentList(true, "" + expShopId, topId);
    }

    private void initDialog() {
        // Confirming deletion sends commentId, which a long-press handler stored just before
        // showing this dialog. The dialog is dismissed right away while the request runs.
        bottomDelDialog = new BottomDelDialog(context, new BottomDelDialog.IBottomDelDialogListener() {
            @Override
            public void delete() {
                deleteComment(expShopId, "" + commentId);
                bottomDelDialog.dismiss();
            }
        });
    }

    /**
     * Installs the row style and the callbacks the CommentView uses: a builder for top-level rows,
     * a builder for reply rows, reply paging and item taps.
     */
    private void initComment() {
        myCommentView.setViewStyleConfigurator(new CustomViewStyleConfigurator(context));
        myCommentView.callbackBuilder()
                //自定义一级评论渲染
                .customCommentItem(new CustomCommentItemCallback<CustomCommentModel.CustomComment>() {
                    // Renders one top-level comment, reusing the holder stored in the view tag
                    // when the list recycles convertView. Anything that depends on comment has to
                    // be set on each call, because a recycled view still carries the previous
                    // comment's text, icons and listeners.
                    @Override
                    public View buildCommentItem(int groupPosition, final CustomCommentModel.CustomComment comment, LayoutInflater layoutInflater, View convertView, ViewGroup viewGroup) {
                        CustomCommentViewHolder holder;
                        if (convertView == null) {
                            convertView = layoutInflater.inflate(R.layout.custom_item_comment, viewGroup, false);
                            holder = new CustomCommentViewHolder(convertView);
                            convertView.setTag(holder);
                        } else {
                            holder = (CustomCommentViewHolder) convertView.getTag();
                        }
                        //头像地址
                        ImageUtil.loadImage(holder.ico, comment.expUrl, true);
                        //点赞数量
                        holder.prizes.setText(StringUtil.getNumberString2("" + comment.fabulousCount));
                        // The like count is hidden when it is 0, so an unliked comment shows only
                        // the icon.
                        if (comment.fabulousCount > 0) {
                            holder.prizes.setVisibility(View.VISIBLE);
                        } else {
                            holder.prizes.setVisibility(View.GONE);
                        }
                        //评论者昵称
                        holder.userName.setText(comment.expUserName);

                        if (comment.primaryCommentSize > 0) {
                            holder.viewLine.setVisibility(View.GONE);
                        } else {
                            holder.viewLine.setVisibility(View.GONE);
                        }

                        //点赞图片
                        if (comment.favoriteCommentStatus == 1) {
                            holder.like.setImageResource(R.drawable.icon_comment_like_select);
                        } else {
                            holder.like.setImageResource(R.drawable.icon_comment_like_normal);
                        }
                        // The time is appended after two spaces and styled from its start offset
                        // to the end of the text. For example, a 3-character body with a
                        // 5-character time gives a 10-character text, so the smaller gray spans
                        // cover offsets 5 to 10.
                        String createTime = DateUtils.fromToday(comment.createTime, "yyyy-MM-dd HH:mm:ss");
                        String text = comment.expCommentInfo + "  " + createTime;
                        SpannableString ss2 = new SpannableString(text);
                        //使用AbsoluteSizeSpan设置时间字号，true表示单位为dp
                        ss2.setSpan(new AbsoluteSizeSpan(11, true), text.length() - createTime.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        //设置字体前景色
                        ss2.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.public_gray17)), text.length() - createTime.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        //回复内容
                        if (!TextUtils.isEmpty(comment.parameter)) {
                            // parameter holds a JSON list of mentions, each giving an index into
                            // the body and a displayed name. The body comes first in the text, so
                            // the indexes need no shift here. If parsing or a span fails, the
                            // empty catch skips the remaining mentions and the movement method,
                            // but the text is still set below.
                            try {
                                List<AitListEntity> list = JsonListUtil.jsonToList(comment.parameter, AitListEntity.class);
                                for (int i = 0; i < list.size(); i++) {
                                    AitListEntity listEntity = list.get(i);
                                    // Each mention becomes a link from its index over the length
                                    // of its "@name", opening that user's page.
                                    ss2.setSpan(new ClickableSpan() {
                                        @Override
                                        public void onClick(View view) {
                                            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                                                return;
                                            }
                                            Utils.sA2LookOthers(context, listEntity.getUserId(), 1);
                                        }

                                        @Override
                                        public void updateDrawState(TextPaint ds) {
                                            ds.setColor(context.getResources().getColor(R.color.public_blue5));
                                            //去掉下划线
                                            ds.setUnderlineText(false);
                                        }
                                    }, listEntity.getIndex(), listEntity.getIndex() + listEntity.getSpannedName().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                }
                                // LinkMovementMethod routes taps on the text to the ClickableSpan
                                // handlers; without it, the mention links would be drawn but could
                                // not be clicked.
                                holder.comment.setMovementMethod(LinkMovementMethod.getInstance());
                            } catch (Exception e) {

                            }
                        }
                        holder.comment.setText(ss2);
                        // When addCode is 1, the styled text just built is replaced by the raw
                        // body with a blur over all of it, so a blurred comment shows no time and
                        // no mention links.
                        if (comment.addCode == 1) {
                            // BlurMaskFilter is not drawn on a hardware-accelerated layer, so the
                            // text view is switched to a software layer before the blurred text is
                            // set.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                                holder.comment.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                            }
                            //设置高斯模糊
                            SpannableString raw = new SpannableString(comment.expCommentInfo);
                            // 13f is the blur radius; NORMAL blurs both inside and outside the
                            // glyph edges.
                            BlurMaskFilter blurMaskFilter2 = new BlurMaskFilter(13f, BlurMaskFilter.Blur.NORMAL);
                            MaskFilterSpan span = new MaskFilterSpan(blurMaskFilter2);
                            raw.setSpan(span, 0, raw.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            holder.comment.setText(raw);
                        }
                        if (comment.author == 1) {
                            holder.ivAuthor.setImageResource(R.drawable.icon_comment_author);
                            holder.ivAuthor.setVisibility(View.VISIBLE);
                        } else {
                            holder.ivAuthor.setVisibility(View.GONE);
                        }
                        // A separate final copy is needed because holder is assigned in two
                        // branches and so cannot be captured by the listeners below.
                        CustomCommentViewHolder finalHolder = holder;
                        // Opens the commenter's profile; the fast-double-click guard drops a
                        // second tap that comes too quickly. Only the avatar uses this listener.
                        View.OnClickListener listener = new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                                    return;
                                }
                                Utils.sA2LookOthers(context, comment.expUserId, 1);
                            }
                        };
                        // The current favoriteCommentStatus picks the request: 1 sends an unlike,
                        // and any other value sends a like. The comment is passed and the reply
                        // slot left null, so the success handler updates this comment's counter.
                        holder.llLike.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (comment.favoriteCommentStatus == 1) {
                                    unCommentLike("" + comment.id, finalHolder.like, finalHolder.prizes, comment, null);
                                } else {
                                    addCommentLike("" + comment.id, finalHolder.like, finalHolder.prizes, comment, null);
                                }
                            }
                        });
                        holder.ico.setOnClickListener(listener);
                        // Tapping a blurred comment opens the DeductionCommentUtils popup for this
                        // comment id, and its callback supplies the text to show. A tap on a
                        // comment that is not blurred does nothing here.
                        holder.comment.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (comment.addCode == 1) {
                                    DeductionCommentUtils.getInstance().showPopup(context, "" + comment.id, new DeductionCommentUtils.DeductionCommentCallback() {
                                        @Override
                                        public void onDeductionCommentCallback(String history) {
                                            // Clearing addCode makes later binds of this row skip
                                            // the blur branch. The row is then rebuilt at once
                                            // with the returned history text in place of
                                            // expCommentInfo, with the same time and mention
                                            // styling as the first render.
                                            comment.addCode = 0;
                                            String createTime = DateUtils.fromToday(comment.createTime, "yyyy-MM-dd HH:mm:ss");
                                            String text = history + "  " + createTime;
                                            SpannableString ss2 = new SpannableString(text);
                                            //使用AbsoluteSizeSpan设置时间字号，true表示单位为dp
                                            ss2.setSpan(new AbsoluteSizeSpan(11, true), text.length() - createTime.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            //设置字体前景色
                                            ss2.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.public_gray17)), text.length() - createTime.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            //回复内容
                                            if (!TextUtils.isEmpty(comment.parameter)) {
                                                try {
                                                    List<AitListEntity> list = JsonListUtil.jsonToList(comment.parameter, AitListEntity.class);
                                                    for (int i = 0; i < list.size(); i++) {
                                                        AitListEntity listEntity = list.get(i);
                                                        ss2.setSpan(new ClickableSpan() {
                                                            @Override
                                                            public void onClick(View view) {
                                                                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                                                                    return;
                                                                }
                                                                Utils.sA2LookOthers(context, listEntity.getUserId(), 1);
                                                            }

                                                            @Override
                                                            public void updateDrawState(TextPaint ds) {
                                                                ds.setColor(context.getResources().getColor(R.color.public_blue5));
                                                                //去掉下划线
                                                                ds.setUnderlineText(false);
                                                            }
                                                        }, listEntity.getIndex(), listEntity.getIndex() + listEntity.getSpannedName().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                                    }
                                                    finalHolder.comment.setMovementMethod(LinkMovementMethod.getInstance());
                                                } catch (Exception e) {

                                                }
                                            }
                                            finalHolder.comment.setText(ss2);
                                        }
                                    });
                                }
                            }
                        });
                        // Long-pressing the text of one's own comment (expUserId equal to the
                        // stored userId) opens the delete dialog. It records this comment as the
                        // delete target and also as the reply target. Returning false leaves the
                        // press unconsumed, unlike the root-view handler below, which returns true
                        // for the owner.
                        holder.comment.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                if (comment.expUserId != null && comment.expUserId.equals(DataHelper.getStringSF(context, "userId"))) {
                                    commentId = comment.id;
                                    bottomDelDialog.show();

                                    customComment = comment;

                                    isReply = true;
                                    CommentMultiPopup.this.groupPosition = groupPosition;
                                    isChildReply = false;

                                    fid = comment.id;
                                    pid = comment.id;
                                }
                                return false;
                            }
                        });
                        // A tap on the row outside child views that have their own listeners
                        // prepares a reply to this comment, with fid and pid both set to its id.
                        // It also remembers the row's divider for sendCommentSuccess.
                        holder.commentRootView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                viewLine = finalHolder.viewLine;

                                isReply = true;
                                CommentMultiPopup.this.groupPosition = groupPosition;
                                isChildReply = false;

                                fid = comment.id;
                                pid = comment.id;

                                showInputDialog("", "回复 @" + comment.expUserName, false);
                            }
                        });
                        // Same owner check and target recording as the long-press on the text;
                        // here a match returns true, so the long press is consumed.
                        holder.commentRootView.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                if (comment.expUserId != null && comment.expUserId.equals(DataHelper.getStringSF(context, "userId"))) {
                                    commentId = comment.id;
                                    bottomDelDialog.show();

                                    customComment = comment;

                                    isReply = true;
                                    CommentMultiPopup.this.groupPosition = groupPosition;
                                    isChildReply = false;

                                    fid = comment.id;
                                    pid = comment.id;
                                    return true;
                                }
                                return false;
                            }
                        });
                        return convertView;
                    }
                })
                //自定义二级评论渲染
                .customReplyItem(new CustomReplyItemCallback<CustomCommentModel.CustomComment.CustomReply>() {
                    // Renders one reply under a top-level comment. As with top-level rows, the
                    // holder is reused from the view tag, and each field is set again on every
                    // bind.
                    @Override
                    public View buildReplyItem(int groupPosition, int childPosition, boolean isLastChild,
                                               final CustomCommentModel.CustomComment.CustomReply reply, LayoutInflater layoutInflater,
                                               View convertView, ViewGroup viewGroup) {
                        CustomReplyViewHolder holder;
                        if (convertView == null) {
                            convertView = layoutInflater.inflate(R.layout.custom_item_reply, viewGroup, false);
                            holder = new CustomReplyViewHolder(convertView);
                            convertView.setTag(holder);
                        } else {
                            holder = (CustomReplyViewHolder) convertView.getTag();
                        }
                        //头像地址
                        ImageUtil.loadImage(holder.ico, reply.expUrl, true);
                        //点赞数量
                        holder.prizes.setText(StringUtil.getNumberString2("" + reply.fabulousCount));
                        if (reply.fabulousCount > 0) {
                            holder.prizes.setVisibility(View.VISIBLE);
                        } else {
                            holder.prizes.setVisibility(View.GONE);
                        }
                        //评论者昵称
                        holder.userName.setText(reply.expUserName);
                        //点赞图片
                        if (reply.favoriteCommentStatus == 1) {
                            holder.like.setImageResource(R.drawable.icon_comment_like_select);
                        } else {
                            holder.like.setImageResource(R.drawable.icon_comment_like_normal);
                        }
                        // deputyNickName is the user being replied to. When primaryStatus is 0 and
                        // that name is present, the prefix "回复 " plus the name plus "：" goes
                        // before the body. That prefix is nickName.length() + 4 characters long.
                        String nickName = reply.deputyNickName;
                        String createTime = DateUtils.fromToday(reply.createTime, "yyyy-MM-dd HH:mm:ss");
                        String text = reply.expCommentInfo + "  " + createTime;
                        if (reply.primaryStatus == 0 && !TextUtils.isEmpty(nickName)) {
                            text = "回复 " + nickName + "：" + text;
                        }
                        SpannableString ss2 = new SpannableString(text);
                        //使用AbsoluteSizeSpan设置时间字号，true表示单位为dp
                        ss2.setSpan(new AbsoluteSizeSpan(11, true), text.length() - createTime.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        //设置字体前景色
                        ss2.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.public_gray17)), text.length() - createTime.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // The name link runs from offset 2 (the space after the two-character
                        // label) to nickName.length() + 3, just before the full-width colon. For a
                        // 3-character name it covers offsets 2 to 6, the space and the name. This
                        // updateDrawState only removes the underline, so the name keeps the gray
                        // of the color span, and a tap opens deputyUserId's profile.
                        if (reply.primaryStatus == 0 && !TextUtils.isEmpty(nickName)) {
                            final ClickableSpan clickableSpan = new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    if (VoidRepeatClickUtil.isFastDoubleClick()) {
                                        return;
                                    }
                                    Utils.sA2LookOthers(context, reply.deputyUserId, 1);
                                }

                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    //去掉下划线
                                    ds.setUnderlineText(false);
                                }
                            };
                            //点击事件
                            ss2.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.public_gray17)), 2, nickName.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ss2.setSpan(clickableSpan, 2, nickName.length() + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            //回复内容
                            if (!TextUtils.isEmpty(reply.parameter)) {
                                // Mention indexes count from the start of the body, so each is
                                // shifted by nickName.length() + 4 to skip the prefix. With a
                                // 3-character name, a mention at body index 0 with a 4-character
                                // displayed name spans offsets 7 to 11.
                                try {
                                    List<AitListEntity> list = JsonListUtil.jsonToList(reply.parameter, AitListEntity.class);
                                    for (int i = 0; i < list.size(); i++) {
                                        AitListEntity listEntity = list.get(i);
                                        ss2.setSpan(new ClickableSpan() {
                                            @Override
                                            public void onClick(View view) {
                                                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                                                    return;
                                                }
                                                Utils.sA2LookOthers(context, listEntity.getUserId(), 1);
                                            }

                                            @Override
                                            public void updateDrawState(TextPaint ds) {
                                                ds.setColor(context.getResources().getColor(R.color.public_blue5));
                                                //去掉下划线
                                                ds.setUnderlineText(false);
                                            }
                                        }, listEntity.getIndex() + nickName.length() + 4, listEntity.getIndex() + listEntity.getSpannedName().length() + nickName.length() + 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                    }
                                } catch (Exception e) {

                                }
                            }
                            // In this branch the movement method is set even when parameter is
                            // empty, because the name link alone needs it.
                            holder.reply.setMovementMethod(LinkMovementMethod.getInstance());
                        } else {
                            //回复内容
                            if (!TextUtils.isEmpty(reply.parameter)) {
                                // Without a prefix, mention indexes apply unshifted, as in
                                // top-level rows.
                                try {
                                    List<AitListEntity> list = JsonListUtil.jsonToList(reply.parameter, AitListEntity.class);
                                    for (int i = 0; i < list.size(); i++) {
                                        AitListEntity listEntity = list.get(i);
                                        ss2.setSpan(new ClickableSpan() {
                                            @Override
                                            public void onClick(View view) {
                                                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                                                    return;
                                                }
                                                Utils.sA2LookOthers(context, listEntity.getUserId(), 1);
                                            }

                                            @Override
                                            public void updateDrawState(TextPaint ds) {
                                                ds.setColor(context.getResources().getColor(R.color.public_blue5));
                                                //去掉下划线
                                                ds.setUnderlineText(false);
                                            }
                                        }, listEntity.getIndex(), listEntity.getIndex() + listEntity.getSpannedName().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                    }
                                    holder.reply.setMovementMethod(LinkMovementMethod.getInstance());
                                } catch (Exception e) {

                                }
                            }
                        }
                        holder.reply.setText(ss2);
                        // A blurred reply loses its prefix, its time and every link, the same as a
                        // blurred top-level comment.
                        if (reply.addCode == 1) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                                holder.reply.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                            }
                            //设置高斯模糊
                            SpannableString raw = new SpannableString(reply.expCommentInfo);
                            BlurMaskFilter blurMaskFilter2 = new BlurMaskFilter(13f, BlurMaskFilter.Blur.NORMAL);
                            MaskFilterSpan span = new MaskFilterSpan(blurMaskFilter2);
                            raw.setSpan(span, 0, raw.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            holder.reply.setText(raw);
                        }
                        if (reply.author == 1) {
                            holder.ivAuthor.setImageResource(R.drawable.icon_comment_author);
                            holder.ivAuthor.setVisibility(View.VISIBLE);
                        } else {
                            holder.ivAuthor.setVisibility(View.GONE);
                        }
                        CustomReplyViewHolder finalHolder = holder;
                        View.OnClickListener listener = new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                                    return;
                                }
                                Utils.sA2LookOthers(context, reply.expUserId, 1);
                            }
                        };
                        // Same like toggle as in top-level rows, but with the comment slot null
                        // and the reply passed, so the success handler updates the reply's
                        // counter.
                        holder.llLike.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (reply.favoriteCommentStatus == 1) {
                                    unCommentLike("" + reply.id, finalHolder.like, finalHolder.prizes, null, reply);
                                } else {
                                    addCommentLike("" + reply.id, finalHolder.like, finalHolder.prizes, null, reply);
                                }
                            }
                        });
                        holder.ico.setOnClickListener(listener);
                        holder.reply.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Unblurring a reply rebuilds its text with the same prefix and
                                // offset rules as the first bind, using the history text in place
                                // of expCommentInfo.
                                if (reply.addCode == 1) {
                                    DeductionCommentUtils.getInstance().showPopup(context, "" + reply.id, new DeductionCommentUtils.DeductionCommentCallback() {
                                        @Override
                                        public void onDeductionCommentCallback(String history) {
                                            // Cleared so that later binds of this row render it
                                            // unblurred.
                                            reply.addCode = 0;
                                            String nickName = reply.deputyNickName;
                                            String createTime = DateUtils.fromToday(reply.createTime, "yyyy-MM-dd HH:mm:ss");
                                            String text = history + "  " + createTime;
                                            if (reply.primaryStatus == 0 && !TextUtils.isEmpty(nickName)) {
                                                text = "回复 " + nickName + "：" + text;
                                            }
                                            SpannableString ss2 = new SpannableString(text);
                                            //使用AbsoluteSizeSpan设置时间字号，true表示单位为dp
                                            ss2.setSpan(new AbsoluteSizeSpan(11, true), text.length() - createTime.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            //设置字体前景色
                                            ss2.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.public_gray17)), text.length() - createTime.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            if (reply.primaryStatus == 0 && !TextUtils.isEmpty(nickName)) {
                                                final ClickableSpan clickableSpan = new ClickableSpan() {
                                                    @Override
                                                    public void onClick(View widget) {
                                                        if (VoidRepeatClickUtil.isFastDoubleClick()) {
                                                            return;
                                                        }
                                                        Utils.sA2LookOthers(context, reply.deputyUserId, 1);
                                                    }

                                                    @Override
                                                    public void updateDrawState(TextPaint ds) {
                                                        //去掉下划线
                                                        ds.setUnderlineText(false);
                                                    }
                                                };
                                                //点击事件
                                                ss2.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.public_gray17)), 2, nickName.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                ss2.setSpan(clickableSpan, 2, nickName.length() + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                                //回复内容
                                                if (!TextUtils.isEmpty(reply.parameter)) {
                                                    try {
                                                        List<AitListEntity> list = JsonListUtil.jsonToList(reply.parameter, AitListEntity.class);
                                                        for (int i = 0; i < list.size(); i++) {
                                                            AitListEntity listEntity = list.get(i);
                                                            ss2.setSpan(new ClickableSpan() {
                                                                @Override
                                                                public void onClick(View view) {
                                                                    if (VoidRepeatClickUtil.isFastDoubleClick()) {
                                                                        return;
                                                                    }
                                                                    Utils.sA2LookOthers(context, listEntity.getUserId(), 1);
                                                                }

                                                                @Override
                                                                public void updateDrawState(TextPaint ds) {
                                                                    ds.setColor(context.getResources().getColor(R.color.public_blue5));
                                                                    //去掉下划线
                                                                    ds.setUnderlineText(false);
                                                                }
                                                            }, listEntity.getIndex() + nickName.length() + 4, listEntity.getIndex() + listEntity.getSpannedName().length() + nickName.length() + 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                                        }
                                                    } catch (Exception e) {

                                                    }
                                                }
                                                finalHolder.reply.setMovementMethod(LinkMovementMethod.getInstance());
                                            } else {
                                                //回复内容
                                                if (!TextUtils.isEmpty(reply.parameter)) {
                                                    try {
                                                        List<AitListEntity> list = JsonListUtil.jsonToList(reply.parameter, AitListEntity.class);
                                                        for (int i = 0; i < list.size(); i++) {
                                                            AitListEntity listEntity = list.get(i);
                                                            ss2.setSpan(new ClickableSpan() {
                                                                @Override
                                                                public void onClick(View view) {
                                                                    if (VoidRepeatClickUtil.isFastDoubleClick()) {
                                                                        return;
                                                                    }
                                                                    Utils.sA2LookOthers(context, listEntity.getUserId(), 1);
                                                                }

                                                                @Override
                                                                public void updateDrawState(TextPaint ds) {
                                                                    ds.setColor(context.getResources().getColor(R.color.public_blue5));
                                                                    //去掉下划线
                                                                    ds.setUnderlineText(false);
                                                                }
                                                            }, listEntity.getIndex(), listEntity.getIndex() + listEntity.getSpannedName().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                                        }
                                                        finalHolder.reply.setMovementMethod(LinkMovementMethod.getInstance());
                                                    } catch (Exception e) {

                                                    }
                                                }
                                            }
                                            finalHolder.reply.setText(ss2);
                                        }
                                    });
                                }
                            }
                        });
                        // An owner long-press on a reply records it as the delete and reply
                        // target, with isChildReply true. A confirmed delete therefore reloads the
                        // list from page 1 instead of removing a row in place. It returns false,
                        // so the press is left unconsumed.
                        holder.reply.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                if (reply.expUserId != null && reply.expUserId.equals(DataHelper.getStringSF(context, "userId"))) {
                                    commentId = reply.id;
                                    bottomDelDialog.show();

                                    customReply = reply;

                                    isReply = true;
                                    CommentMultiPopup.this.groupPosition = groupPosition;
                                    CommentMultiPopup.this.childPosition = childPosition;
                                    isChildReply = true;

                                    fid = reply.primaryCommentId;
                                    pid = reply.id;
                                }
                                return false;
                            }
                        });
                        // Tapping a reply makes it the target: fid is the top-level comment it
                        // belongs to, pid is the reply itself, and the hint names the reply's
                        // author.
                        holder.replyRootView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                isReply = true;
                                CommentMultiPopup.this.groupPosition = groupPosition;
                                CommentMultiPopup.this.childPosition = childPosition;
                                isChildReply = true;

                                fid = reply.primaryCommentId;
                                pid = reply.id;

                                showInputDialog("", "回复 @" + reply.expUserName, false);
                            }
                        });
                        // Same owner check as on the reply text, but a match returns true, so the
                        // long press is consumed.
                        holder.replyRootView.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                if (reply.expUserId != null && reply.expUserId.equals(DataHelper.getStringSF(context, "userId"))) {
                                    commentId = reply.id;
                                    bottomDelDialog.show();

                                    customReply = reply;

                                    isReply = true;
                                    CommentMultiPopup.this.groupPosition = groupPosition;
                                    CommentMultiPopup.this.childPosition = childPosition;
                                    isChildReply = true;

                                    fid = reply.primaryCommentId;
                                    pid = reply.id;
                                    return true;
                                }
                                return false;
                            }
                        });
                        return convertView;
                    }
                })
                //设置回复列表的「加载更多」回调
                .setOnReplyLoadMoreCallback(new MyOnReplyLoadMoreCallback())
                //设置评论的点击回调
                .setOnItemClickCallback(new MyOnItemClickCallback())
                //在设置完回调后，需要构建一个回调，否则回调无效
                .buildCallback();
    }

    /**
     * Opens the shared input popup with the current draft and a hint naming whoever is being
     * answered. The send callback reads fid and pid when it fires, so it uses the target set by
     * the most recent tap, not the values from when the popup was created.
     */
    private void showInputDialog(String commentId, String nickName, boolean isAit) {
        // Created once and kept, so the callback is registered only on the first call.
        if (commentItemPopup == null) {
            commentItemPopup = new CommentItemPopup(context, "");
            commentItemPopup.setOnClickCallBack(new CommentItemPopup.OnClickCallBack() {
                @Override
                public void onClickCallBack(View view, String edString, String deputyUserId) {
                    // An empty text keeps the popup open and shows a toast, and nothing is sent.
                    if (TextUtils.isEmpty(edString)) {
                        ToastUtil.showToast("评论不能为空");
                        return;
                    }
                    commentItemPopup.dismiss();
                    // pid goes in as deputyCommentId and fid as primaryCommentId; the popup's
                    // third value is sent as the request's parameter field.
                    sendComment(expShopId, edString, pid, fid, deputyUserId);
                    //清空写入内容
                    mEditable = null;
                    // The draft is cleared before the request result is known; sendComment's
                    // onError puts the text back if the request fails.
                    tvComment.setText("");
                }

                @Override
                public void onDismissCallBack(View view, Editable editable) {
                    //记录输入内容
                    mEditable = editable;
                    // Text left in the input when the popup closes becomes the draft: it is shown
                    // in the comment box and passed back in on the next open.
                    tvComment.setText(mEditable);
                }
            });
        }
        // The saved draft and the mention flag are passed on every open, so reopening restores
        // unsent text.
        commentItemPopup.setData(mEditable, isAit);
        commentItemPopup.setHintText(nickName);
        commentItemPopup.showPopupWindow();
    }

    /**
     * The progress dialog appears only when isRefresh is false. List requests pass true and rely
     * on the refresh layout's animation instead, so this call does nothing for them.
     */
    public void showLoading(boolean isRefresh) {
        if (!isRefresh) {
            progresDialog.show();
        }
    }

    /**
     * For list requests this ends both the refresh and the load-more animation, because the caller
     * does not say which one is running; other calls close the progress dialog.
     */
    public void hideLoading(boolean isRefresh) {
        if (isRefresh) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        } else {
            progresDialog.dismiss();
        }
    }

    /**
     * Loads one page of 15 top-level comments. With isRefresh true, the page counter restarts at 1
     * and the result replaces the list; otherwise the stored page is fetched and appended.
     */
    public void getCommentList(boolean isRefresh, String expShopId, String topCommentId) {
        if (isRefresh) {
            page = 1;
        }
        // The first subscribeOn(io) sets where the request runs. The later subscribeOn(mainThread)
        // makes doOnSubscribe run on the main thread, and observeOn(mainThread) delivers results
        // there for view updates.
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(HomeService.class)
                .getCommentList2(MyBaseApplication.getUserId_2(), expShopId, topCommentId, page + "", "15")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(true))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading(true))
                .subscribe(new Observer<YPResult<CommentListEntity2, Object>>() {
                    @Override
                    public void onNext(@NonNull YPResult<CommentListEntity2, Object> entity) {
                        // Only a "200" code updates the list. Other codes show a toast and leave
                        // page unchanged, so the next load-more asks for the same page again.
                        if ("200".equals(entity.getCode())) {
                            CommentListEntity2 commentListEntity2 = entity.getData();
                            if (commentListEntity2 != null && commentListEntity2.getList() != null) {
                                CustomCommentModel commentModel = commentListEntity2.getList();
                                // The server's current, pages and total are copied into the paging
                                // fields on the model. total then decides whether the empty-list
                                // hint shows on a refresh.
                                commentModel.currentPage = commentModel.current;
                                commentModel.totalPages = commentModel.pages;
                                commentModel.totalDataSize = commentModel.total;
                                List<CustomCommentModel.CustomComment> records = commentModel.getComments();
                                if (records != null && records.size() > 0) {
                                    for (int i = 0; i < records.size(); i++) {
                                        CustomCommentModel.CustomComment customComment = records.get(i);
                                        // Paging fields are filled for each comment with more than
                                        // one reply. totalPages is set to page + 1, so the
                                        // difference is 1 and nextPage becomes 1; for example, on
                                        // page 2, currentPage 2 and totalPages 3 give nextPage 1.
                                        if (customComment.primaryCommentSize > 1) {
                                            customComment.currentPage = page;
                                            customComment.totalPages = page + 1;
                                            if (customComment.totalPages - customComment.currentPage > 0) {
                                                customComment.nextPage = 1;
                                            } else {
                                                customComment.nextPage = 0;
                                            }
                                        }
                                    }
                                }
                                getCommentListSuccess(isRefresh, commentModel, commentModel.totalDataSize);
                            }
                            // page advances after every "200" response, including one whose data
                            // or list is null. In that case getCommentListSuccess is not called,
                            // and doFinally alone ends the load-more animation.
                            page++;
                        } else {
                            ToastUtil.showToast(entity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached after RetryWithDelay stops retrying. page is not advanced and
                        // the list stays as it was.
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Loads one page of 5 replies for a top-level comment. Unlike the other requests, it shows no
     * progress indicator; the CommentView's reply loader is updated through
     * getChildCommentListSuccess.
     */
    public void getChildCommentList(int pageNum, String primaryCommentId) {
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(HomeService.class)
                .getChildCommentList(MyBaseApplication.getUserId_2(), primaryCommentId, pageNum + "", "5")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<YPResult<CustomCommentModel, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull YPResult<CustomCommentModel, Object> entity) {
                        // The server returns the replies as a page of comment records. They are
                        // reshaped into a model holding one synthetic top-level comment whose
                        // commentList is the replies, and that model is passed to
                        // loadMoreReplyComplete.
                        if ("200".equals(entity.getCode())) {
                            CustomCommentModel commentModel = entity.getData();
                            if (commentModel != null) {
                                CustomCommentModel model = new CustomCommentModel();
                                List<CustomCommentModel.CustomComment> comments = new ArrayList<>();

                                List<CustomCommentModel.CustomComment.CustomReply> commentList = new ArrayList<>();
                                List<CustomCommentModel.CustomComment> records = commentModel.getComments();
                                // With no records, the model is still sent, with an empty records
                                // list instead of null, so this is not reported as a failure.
                                if (records != null && records.size() > 0) {
                                    CustomCommentModel.CustomComment customComment = new CustomCommentModel.CustomComment();
                                    customComment.currentPage = commentModel.current;
                                    customComment.totalPages = commentModel.pages;
                                    // nextPage is 0 when the current page is the last. For
                                    // example, page 1 of 3 gives nextPage 2, while page 3 of 3
                                    // gives 0.
                                    if (customComment.totalPages - customComment.currentPage > 0) {
                                        customComment.nextPage = customComment.currentPage + 1;
                                    } else {
                                        customComment.nextPage = 0;
                                    }
                                    // Each record is copied field by field into a reply object.
                                    // Fields not listed keep their defaults, so a field added to
                                    // both types has to be added to this copy too.
                                    for (int i = 0; i < records.size(); i++) {
                                        CustomCommentModel.CustomComment.CustomReply customReply = new CustomCommentModel.CustomComment.CustomReply();
                                        CustomCommentModel.CustomComment customComment1 = records.get(i);
                                        customReply.id = customComment1.id;
                                        customReply.expUserId = customComment1.expUserId;
                                        customReply.expShopId = customComment1.expShopId;
                                        customReply.expIndustryId = customComment1.expIndustryId;
                                        customReply.expCommentInfo = customComment1.expCommentInfo;
                                        customReply.expUserName = customComment1.expUserName;
                                        customReply.createTime = customComment1.createTime;
                                        customReply.expUrl = customComment1.expUrl;
                                        customReply.expShopUrl = customComment1.expShopUrl;
                                        customReply.addCode = customComment1.addCode;
                                        customReply.isVisibleAll = customComment1.isVisibleAll;
                                        customReply.primaryCommentId = customComment1.primaryCommentId;
                                        customReply.deputyCommentId = customComment1.deputyCommentId;
                                        customReply.fabulousCount = customComment1.fabulousCount;
                                        customReply.delStatus = customComment1.delStatus;
                                        customReply.deputyNickName = customComment1.deputyNickName;
                                        customReply.deputyUserId = customComment1.deputyUserId;
                                        customReply.status = customComment1.status;
                                        customReply.favoriteCommentStatus = customComment1.favoriteCommentStatus;
                                        customReply.primaryStatus = customComment1.primaryStatus;
                                        customReply.author = customComment1.author;
                                        customReply.primaryCommentSize = customComment1.primaryCommentSize;
                                        customReply.primaryCommentPage = customComment1.primaryCommentPage;
                                        customReply.parameter = customComment1.parameter;
                                        commentList.add(customReply);
                                    }
                                    customComment.commentList = commentList;
                                    comments.add(customComment);
                                }
                                model.records = comments;
                                // pageNum == 1 is passed as loadMoreReplyComplete's refresh flag,
                                // so only the first reply page is marked as a refresh.
                                getChildCommentListSuccess(pageNum == 1, model, 10);
                            }
                        } else {
                            // On a non-200 code only a toast appears; getChildCommentListSuccess
                            // is not called, so the CommentView gets neither a success nor a
                            // failure for this page.
                            ToastUtil.showToast(entity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure passes a null model, which getChildCommentListSuccess
                        // turns into loadMoreReplyFailed.
                        getChildCommentListSuccess(pageNum == 1, null, 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Likes a comment or reply by id for the current user. ivlike and tvLikeNum are the row's
     * views, captured when the listener was created. Each caller passes either comment or reply
     * and leaves the other null, and addCommentLikeSuccess updates the non-null one.
     */
    public void addCommentLike(String commentId, ImageView ivlike, TextView tvLikeNum, CustomCommentModel.CustomComment comment, CustomCommentModel.CustomComment.CustomReply reply) {
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(HomeService.class)
                .addCommentLike(commentId, MyBaseApplication.getUserId_2())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(false))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading(false))
                .subscribe(new Observer<YPResult<VideoListEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull YPResult<VideoListEntity, Object> entity) {
                        // The row changes only after the server confirms; a failure after retries
                        // reaches the empty onError, and the row stays as it was.
                        if ("200".equals(entity.getCode())) {
                            addCommentLikeSuccess(entity.getData(), ivlike, tvLikeNum, comment, reply);
                        } else {
                            ToastUtil.showToast(entity.getMsg());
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
     * Removes a like, mirroring addCommentLike; unCommentLikeSuccess reverts the icon and
     * decrements the counter.
     */
    public void unCommentLike(String commentId, ImageView ivlike, TextView tvLikeNum, CustomCommentModel.CustomComment comment, CustomCommentModel.CustomComment.CustomReply reply) {
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(HomeService.class)
                .unCommentLike(commentId, MyBaseApplication.getUserId_2())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(false))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading(false))
                .subscribe(new Observer<YPResult<VideoListEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull YPResult<VideoListEntity, Object> entity) {
                        if ("200".equals(entity.getCode())) {
                            unCommentLikeSuccess(entity.getData(), ivlike, tvLikeNum, comment, reply);
                        } else {
                            ToastUtil.showToast(entity.getMsg());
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
     * Posts a comment as a string map. userId comes from the app, and deputyCommentId and
     * primaryCommentId are sent as decimal strings, "0" for a new top-level comment.
     */
    public void sendComment(int shopId, String comment, int deputyCommentId, int primaryCommentId, String parameter) {
        Map<String, String> map = new HashMap<>();
        map.put("expShopId", shopId + "");
        map.put("comment", comment);
        map.put("deputyCommentId", deputyCommentId + "");
        map.put("primaryCommentId", primaryCommentId + "");
        map.put("userId", MyBaseApplication.getUserId_2());
        map.put("parameter", parameter);

        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(HomeService.class)
                .sendComment2(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(false))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading(false))
                .subscribe(new Observer<YPResult<SendCommentEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull YPResult<SendCommentEntity, Object> entity) {
                        if ("200".equals(entity.getCode())) {
                            sendCommentSuccess(entity.getData());
                        } else {
                            ToastUtil.showToast(entity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ArmsUtils.snackbarText("网络异常");
                        // showInputDialog cleared the draft before sending, so the text that
                        // failed to send is rebuilt here as the draft and shown in the comment
                        // box, ready for the next open.
                        mEditable = Editable.Factory.getInstance().newEditable(comment);
                        tvComment.setText(mEditable);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Deletes the comment whose id is elementId. On success, the list is updated according to the
     * flags set by the long-press handler, and the count and empty hint are refreshed from the
     * returned entity.
     */
    public void deleteComment(int expShopId, String elementId) {
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(HomeService.class)
                .deleteComment(new CommentDelEntity(expShopId, elementId))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showLoading(false);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoading(false);
                })
                .subscribe(new Observer<YPResult<VideoListEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull YPResult<VideoListEntity, Object> entity) {
                        if ("200".equals(entity.getCode())) {
                            ToastUtil.showToast("删除成功");
                            // A deleted reply triggers a full reload from page 1, while a deleted
                            // top-level comment is removed in place at groupPosition. If the
                            // matching target was never recorded, the null checks return early and
                            // skip the count update below.
                            if (isReply && isChildReply) {
                                if (customReply == null) {
                                    return;
                                }
                                getCommentList(true, "" + CommentMultiPopup.this.expShopId, topCommentId);
                            } else {
                                if (customComment == null) {
                                    return;
                                }
                                myCommentView.removeComment(groupPosition);
                            }
                            VideoListEntity videoListEntity = entity.getData();
                            // The count label and the host callback are updated only when a
                            // callback has been set; otherwise the label keeps its old value.
                            if (videoListEntity != null && callBack != null) {
                                tv.setText(videoListEntity.getComment() + "条评论");
                                //更新文章评论数量
                                if (callBack != null) {
                                    callBack.onRefreshNumCallBack(videoListEntity);
                                }
                            }
                            // The empty hint follows the server's count string. A null entity or a
                            // non-numeric count throws, and the catch hides the hint.
                            try {
                                if (Integer.parseInt(videoListEntity.getComment()) > 0) {
                                    tvNoData.setVisibility(View.GONE);
                                } else {
                                    tvNoData.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                tvNoData.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtil.showToast(entity.getMsg());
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
     * Applies a top-level page. A refresh sets the empty hint from total and replaces the list. A
     * load-more with no comments calls finishLoadMoreWithNoMoreData on the refresh layout instead
     * of appending.
     */
    public void getCommentListSuccess(boolean isRefresh, CustomCommentModel model, int total) {
        if (isRefresh) {
            if (total > 0) {
                tvNoData.setVisibility(View.GONE);
            } else {
                tvNoData.setVisibility(View.VISIBLE);
            }
            // A refresh with a null model still sets the empty hint but leaves the current list
            // untouched.
            if (model == null) {
                return;
            }
            myCommentView.refreshComplete(model);
        } else {
            if (model == null || model.getComments() == null || model.getComments().size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            myCommentView.loadMoreComplete(model);
        }
    }

    /**
     * Handles a page of replies. A null model means failure and is reported to the CommentView
     * with a message. Otherwise the model is handed over, with isRefresh telling whether it was
     * page 1.
     */
    public void getChildCommentListSuccess(boolean isRefresh, CustomCommentModel model, int total) {
        if (model == null) {
            myCommentView.loadMoreReplyFailed("请求数据失败，加载更多回复失败", false);
            return;
        }
        myCommentView.loadMoreReplyComplete(model, isRefresh);
    }

    /**
     * Applies a confirmed like locally instead of reloading. The icon switches to selected, the
     * counter goes up by one, and favoriteCommentStatus becomes 1, so the next tap sends an
     * unlike. For example, a count of 0 becomes 1 and the count text becomes visible.
     */
    public void addCommentLikeSuccess(VideoListEntity model, ImageView ivlike, TextView tvLikeNum, CustomCommentModel.CustomComment comment, CustomCommentModel.CustomComment.CustomReply reply) {
        ivlike.setImageResource(R.drawable.icon_comment_like_select);
        if (comment != null) {
            comment.fabulousCount++;
            tvLikeNum.setText(StringUtil.getNumberString2("" + comment.fabulousCount));
            if (comment.fabulousCount > 0) {
                tvLikeNum.setVisibility(View.VISIBLE);
            } else {
                tvLikeNum.setVisibility(View.GONE);
            }
            comment.favoriteCommentStatus = 1;
        } else {
            // With no comment given, the reply is the one updated here.
            reply.fabulousCount++;
            tvLikeNum.setText(StringUtil.getNumberString2("" + reply.fabulousCount));
            if (reply.fabulousCount > 0) {
                tvLikeNum.setVisibility(View.VISIBLE);
            } else {
                tvLikeNum.setVisibility(View.GONE);
            }
            reply.favoriteCommentStatus = 1;
        }
    }

    /**
     * Reverses addCommentLikeSuccess: a count of 1 drops to 0 and the text is hidden, and
     * favoriteCommentStatus 0 makes the next tap send a like.
     */
    public void unCommentLikeSuccess(VideoListEntity model, ImageView ivlike, TextView tvLikeNum, CustomCommentModel.CustomComment comment, CustomCommentModel.CustomComment.CustomReply reply) {
        ivlike.setImageResource(R.drawable.icon_comment_like_normal);
        if (comment != null) {
            comment.fabulousCount--;
            tvLikeNum.setText(StringUtil.getNumberString2("" + comment.fabulousCount));
            if (comment.fabulousCount > 0) {
                tvLikeNum.setVisibility(View.VISIBLE);
            } else {
                tvLikeNum.setVisibility(View.GONE);
            }
            comment.favoriteCommentStatus = 0;
        } else {
            reply.fabulousCount--;
            tvLikeNum.setText(StringUtil.getNumberString2("" + reply.fabulousCount));
            if (reply.fabulousCount > 0) {
                tvLikeNum.setVisibility(View.VISIBLE);
            } else {
                tvLikeNum.setVisibility(View.GONE);
            }
            reply.favoriteCommentStatus = 0;
        }
    }

    /**
     * Inserts a posted comment without reloading. The divider remembered from the last tapped
     * top-level row is made transparent, and the count is refreshed when the server sent details
     * and a callback is set. The returned comment is then placed according to isReply and
     * isChildReply.
     */
    public void sendCommentSuccess(SendCommentEntity sendCommentEntity) {
        if (viewLine != null) {
            viewLine.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }
        if (sendCommentEntity != null) {
            VideoListEntity videoListEntity = sendCommentEntity.getDetails();
            if (videoListEntity != null && callBack != null) {
                tv.setText(videoListEntity.getComment() + "条评论");
                //更新文章评论数量
                if (callBack != null) {
                    callBack.onRefreshNumCallBack(videoListEntity);
                }
                try {
                    if (Integer.parseInt(videoListEntity.getComment()) > 0) {
                        tvNoData.setVisibility(View.GONE);
                    } else {
                        tvNoData.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    tvNoData.setVisibility(View.GONE);
                }
            }
            CustomCommentModel.CustomComment.CustomReply customReply = sendCommentEntity.getExpShopComment();
            if (customReply != null) {
                // Both reply cases add to the top-level comment at groupPosition, so a reply to a
                // reply appears in the same group as the other replies rather than nested deeper.
                if (isReply && isChildReply) {
                    myCommentView.addReply(customReply, groupPosition);
                } else if (isReply && !isChildReply) {
                    myCommentView.addReply(customReply, groupPosition);
                } else {
                    // A new top-level comment comes back in the reply type, so it is copied field
                    // by field into a comment object with an empty reply list before being added.
                    // A field added to these types must be copied here too.
                    CustomCommentModel.CustomComment customComment = new CustomCommentModel.CustomComment();
                    customComment.id = customReply.id;
                    customComment.expUserId = customReply.expUserId;
                    customComment.expShopId = customReply.expShopId;
                    customComment.expIndustryId = customReply.expIndustryId;
                    customComment.expCommentInfo = customReply.expCommentInfo;
                    customComment.expUserName = customReply.expUserName;
                    customComment.createTime = customReply.createTime;
                    customComment.expUrl = customReply.expUrl;
                    customComment.expShopUrl = customReply.expShopUrl;
                    customComment.addCode = customReply.addCode;
                    customComment.isVisibleAll = customReply.isVisibleAll;
                    customComment.primaryCommentId = customReply.primaryCommentId;
                    customComment.deputyCommentId = customReply.deputyCommentId;
                    customComment.fabulousCount = customReply.fabulousCount;
                    customComment.delStatus = customReply.delStatus;
                    customComment.deputyNickName = customReply.deputyNickName;
                    customComment.deputyUserId = customReply.deputyUserId;
                    customComment.status = customReply.status;
                    customComment.favoriteCommentStatus = customReply.favoriteCommentStatus;
                    customComment.primaryStatus = customReply.primaryStatus;
                    customComment.author = customReply.author;
                    customComment.primaryCommentSize = customReply.primaryCommentSize;
                    customComment.primaryCommentPage = customReply.primaryCommentPage;
                    customComment.parameter = customReply.parameter;
                    customComment.commentList = new ArrayList<>();
                    myCommentView.addComment(customComment);
                }
            }
        }
    }

    @Override
    public View onCreateContentView() {
        // Layout for the popup's content; the views looked up in initView must exist in it.
        return createPopupById(R.layout.home_popup_comment_multi);
    }

    public void setOnClickCallBack(OnClickCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Returning null for both animations shows and dismisses the popup without animation.
        return null;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /**
     * Lets the host receive the entity with the new comment count after a successful send or
     * delete.
     */
    public interface OnClickCallBack {
        void onRefreshNumCallBack(VideoListEntity listEntity);
    }

    /**
     * 自定义加载更多点击回调
     */
    class MyOnReplyLoadMoreCallback implements OnReplyLoadMoreCallback<CustomCommentModel.CustomComment.CustomReply> {
        /**
         * Called by the CommentView when a reply list needs another page. parentReply's
         * primaryCommentId identifies the top-level comment, and loadingPageNumber is forwarded as
         * the page to fetch.
         */
        @Override
        public void loading(CustomCommentModel.CustomComment.CustomReply parentReply, int loadingPageNumber) {
            getChildCommentList(loadingPageNumber, "" + parentReply.primaryCommentId);
        }

        @Override
        public void complete() {

        }

        /**
         * Shows the failure text, including the message getChildCommentListSuccess passes when a
         * reply page fails.
         */
        @Override
        public void failure(String errorMessage) {
            if (errorMessage != null) {
                ToastUtil.showToast(errorMessage);
            }
        }
    }

    /**
     * 自定义一级、二级的回调
     */
    class MyOnItemClickCallback implements OnItemClickCallback<CustomCommentModel.CustomComment, CustomCommentModel.CustomComment.CustomReply> {
        /**
         * Handles a tap on a top-level item reported by the CommentView. It targets that comment
         * with fid set to its id and pid 0, whereas the row's root-view listener also sets pid to
         * the comment id.
         */
        @Override
        public void commentItemOnClick(int groupPosition, CustomCommentModel.CustomComment parentComment, View view) {
            isReply = true;
            CommentMultiPopup.this.groupPosition = groupPosition;
            isChildReply = false;

            fid = parentComment.id;
            pid = 0;

            showInputDialog("", "回复 @" + parentComment.expUserName, false);
        }

        /**
         * Handles a tap on a reply reported by the CommentView, setting the same target as the
         * reply row's root-view listener.
         */
        @Override
        public void replyItemOnClick(int groupPosition, int childPosition, CustomCommentModel.CustomComment.CustomReply reply, View view) {
            isReply = true;
            CommentMultiPopup.this.groupPosition = groupPosition;
            CommentMultiPopup.this.childPosition = childPosition;
            isChildReply = true;

            fid = reply.primaryCommentId;
            pid = reply.id;

            showInputDialog("", "回复 @" + reply.expUserName, false);
        }
    }
}
