/*
 * Sets up the tab header counters and the conversation list, and routes each conversation click.
 * Ids of system accounts and paid partners are gathered into two sets from the presenter's
 * callbacks. A click on a system account opens its message list, and a click on a paid partner
 * opens the chat directly. Any other click is stored in mConversation, and the presenter checks
 * the chat right; the result either opens the chat, asks for confirmation before deducting a chat
 * use, or shows the server message. The conversations and counters reload whenever the fragment
 * becomes visible or receives the refresh event.
 */
package com.gallavio.tandian_message.mvp.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.tandian_message.R;
import com.gallavio.tandian_message.di.component.DaggerMessageListComponent;
import com.gallavio.tandian_message.di.module.MessageListModule;
import com.gallavio.tandian_message.mvp.contract.MessageListContract;
import com.gallavio.tandian_message.mvp.presenter.MessageListPresenter;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.jessyan.armscomponent.commonres.dialog.OptianalDialog;
import me.jessyan.armscomponent.commonres.utils.JPushUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.daogen.DaoManager;
import me.jessyan.armscomponent.commonsdk.daogen.MsgHintEntityDao;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.message.ChargesPaidListEntity;
import me.jessyan.armscomponent.commonsdk.entity.message.IMSystemAccountBean;
import me.jessyan.armscomponent.commonsdk.entity.message.MsgHintEntity;
import me.jessyan.armscomponent.commonsdk.entity.message.UnreadTotalEntity;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 消息页(首页的消息标签): 粉丝、喜欢、评论和@的入口与未读数量, 会话列表.
 * 系统账号的会话打开消息列表, 其他会话先验证聊天权限, 需要时确认并扣除聊天次数后打开聊天.
 */
@Route(path = "/message/MessageListFragment")
public class MessageListFragment extends BaseFragment<MessageListPresenter> implements MessageListContract.View {

    private TextView tvFansNum, tvLikeNum, tvCommentNum;
    private ConversationLayout conversationLayout;

    /** 系统账号(管理员、助手)和已付费的聊天对象 */
    private final Set<String> adminIds = new HashSet<>();
    /**
     * Both sets only grow while the fragment exists. A successful deduction also adds to paidIds.
     */
    private final Set<String> paidIds = new HashSet<>();
    /** 等待验证或扣费的会话 */
    private ConversationInfo mConversation;
    /**
     * The dialog is created on the first prompt and reused after that.
     */
    private OptianalDialog mOptianalDialog;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger injects mPresenter here. This has to happen before initData, which uses the
        // presenter.
        DaggerMessageListComponent
                .builder()
                .appComponent(appComponent)
                .messageListModule(new MessageListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.message_fragment_message_list, container, false);
        tvFansNum = view.findViewById(R.id.tv_fans_num);
        tvLikeNum = view.findViewById(R.id.tv_like_num);
        tvCommentNum = view.findViewById(R.id.tv_comment_num);
        conversationLayout = view.findViewById(R.id.conversation_layout);
        // Each counter row opens its ARouter page. open() drops a fast repeated tap.
        view.findViewById(R.id.ll_fans).setOnClickListener(v -> open("/message/FansListActivity"));
        view.findViewById(R.id.ll_like).setOnClickListener(v -> open("/message/LikeListActivity"));
        view.findViewById(R.id.ll_comment).setOnClickListener(v -> open("/message/CommentListActivity"));
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        conversationLayout.getTitleBar().getMiddleTitle().setText("消息");
        conversationLayout.getConversationList().setOnItemClickListener((view, position, info) -> {
            if (VoidRepeatClickUtil.isFastDoubleClick()) return;
            // Until getAdminIMList and getChargesPaidList have returned, both sets may be empty,
            // so a click then goes through the authentication path.
            if (adminIds.contains(info.getId())) {
                JPushUtils.getInstance().startMessageListActivity(getActivityF(), info.getId(), info.getTitle());
            } else if (paidIds.contains(info.getId())) {
                JPushUtils.getInstance().startChatActivity(getActivityF(), info.getId(), info.getTitle());
            } else {
                // The conversation is stored before the request, because the result callbacks
                // receive only the server response.
                mConversation = info;
                mPresenter.messageAuthentication(info.getId());
            }
        });
        // The two id lists are loaded once here, while refresh only reloads the conversations and
        // counters.
        mPresenter.getAdminIMList();
        mPresenter.getChargesPaidList();
    }

    private void open(String path) {
        if (VoidRepeatClickUtil.isFastDoubleClick()) return;
        ARouter.getInstance().build(path).navigation(getActivityF());
    }

    /**
     * 会话和未读数量
     */
    private void refresh() {
        // initDefault reloads the conversation list; the counters then come from
        // getUnreadTotalSuccess.
        conversationLayout.initDefault();
        mPresenter.getUnreadTotal();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume can be called while this tab is hidden behind another one, so it refreshes only
        // when the tab is visible.
        if (!isHidden()) refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) refresh();
    }

    /**
     * Other screens can post to the "home_message_refresh" tag to reload this tab. It is handled
     * on the main thread.
     */
    @Subscriber(tag = "home_message_refresh", mode = ThreadMode.MAIN)
    public void homeMessageRefresh(Message message) {
        refresh();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public Activity getActivityF() {
        return getActivity();
    }

    @Override
    public void messageAuthenticationSuccess(YPResult<Object, Object> ypResult) {
        // If there is no pending conversation, a late result is ignored.
        if (mConversation == null) return;
        if ("200".equals(ypResult.getCode())) {
            startChat();
        } else if ("600038".equals(ypResult.getCode())) {
            //需要消耗聊天次数，未设置不再提示时弹窗确认
            MsgHintEntityDao dao = DaoManager.getInstance().getSession().getMsgHintEntityDao();
            // Looks up the saved choice for the current user: a row with isHint true means the
            // user asked not to be prompted again.
            List<MsgHintEntity> list = dao.queryBuilder().where(MsgHintEntityDao.Properties.UserId.eq(MyBaseApplication.getUserId_2())).build().list();
            if (list != null && list.size() > 0 && list.get(0).getIsHint()) {
                // With prompting turned off, the chat use is deducted without showing the dialog.
                mPresenter.deduction(mConversation.getId());
                return;
            }
            if (mOptianalDialog == null) {
                mOptianalDialog = new OptianalDialog(getActivityF());
                mOptianalDialog.setTitle("聊天需要消耗聊天次数");
                mOptianalDialog.setCancel("取消");
                mOptianalDialog.setEnsure("确定聊天");
                // The listener reads mConversation when confirm is tapped, so the reused dialog
                // always deducts for the latest clicked conversation.
                mOptianalDialog.setOnClickListener(new OptianalDialog.OnClickListener() {
                    @Override
                    public void confirm(boolean isHint) {
                        // The user's old row is deleted before the insert, which keeps at most one
                        // saved choice per user.
                        dao.queryBuilder().where(MsgHintEntityDao.Properties.UserId.eq(MyBaseApplication.getUserId_2()))
                                .buildDelete().executeDeleteWithoutDetachingEntities();
                        MsgHintEntity entity = new MsgHintEntity();
                        entity.setUserId(MyBaseApplication.getUserId_2());
                        entity.setIsHint(isHint);
                        dao.insert(entity);
                        mPresenter.deduction(mConversation.getId());
                    }

                    @Override
                    public void cancel() {
                    }
                });
            }
            mOptianalDialog.show();
        } else {
            // Any code other than "200" or "600038" only shows the server message, and
            // mConversation stays set.
            ToastUtil.showToast(ypResult.getMsg());
        }
    }

    @Override
    public void deductionSuccess(YPResult<Object, Object> deductionYPResult) {
        if (mConversation == null) return;
        // The partner is recorded as paid, so the next click opens the chat without checking the
        // chat right again.
        paidIds.add(mConversation.getId());
        startChat();
    }

    private void startChat() {
        JPushUtils.getInstance().startChatActivity(getActivityF(), mConversation.getId(), mConversation.getTitle());
        // Clearing the pending conversation makes late or repeated callbacks return early.
        mConversation = null;
    }

    @Override
    public void getUnreadTotalSuccess(UnreadTotalEntity unreadTotalEntity) {
        showNum(tvFansNum, unreadTotalEntity.getFollowTotal());
        showNum(tvLikeNum, unreadTotalEntity.getFavoriteTotal());
        showNum(tvCommentNum, unreadTotalEntity.getCommentTotal());
    }

    /**
     * A count of 0 or less hides the badge, and counts above 99 are capped. For example, 5 shows
     * "5" and 150 shows "99+".
     */
    private void showNum(TextView tv, int num) {
        tv.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        tv.setText(num > 99 ? "99+" : String.valueOf(num));
    }

    @Override
    public void getChargesPaidListSuccess(List<ChargesPaidListEntity> list) {
        // A null list leaves the set unchanged.
        if (list == null) return;
        for (ChargesPaidListEntity entity : list) {
            paidIds.add(entity.getId());
        }
    }

    @Override
    public void getAdminIMListSuccess(List<IMSystemAccountBean> list) {
        if (list == null) return;
        for (IMSystemAccountBean bean : list) {
            // The system accounts are keyed by user id, which is compared with the conversation id
            // when a conversation is clicked.
            adminIds.add(bean.getUserId());
        }
    }
}
