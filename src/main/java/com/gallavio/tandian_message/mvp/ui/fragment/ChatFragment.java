/*
 * Hosts the IM kit chat panel for one conversation, set up by Dagger with a ChatPresenter. On
 * every resume it reads chatIsPay and the ChatInfo from its arguments, configures the title bar
 * and message taps, and applies ChatLayoutHelper. While unpaid, each send is intercepted and the
 * message is kept. A stored per-user hint choice either triggers presenter.deduction at once or
 * first requires the user to confirm in a dialog. When deduction succeeds, deductionSuccess marks
 * the chat paid and sends the kept message.
 */
package com.gallavio.tandian_message.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.gallavio.tandian_message.R;
import com.gallavio.tandian_message.R2;
import com.gallavio.tandian_message.di.component.DaggerChatComponent;
import com.gallavio.tandian_message.di.module.ChatModule;
import com.gallavio.tandian_message.mvp.contract.ChatContract;
import com.gallavio.tandian_message.mvp.presenter.ChatPresenter;
import com.gallavio.tandian_message.mvp.ui.activity.FriendProfileActivity;
import com.gallavio.tandian_message.mvp.ui.helper.ChatLayoutHelper;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import me.jessyan.armscomponent.commonres.dialog.OptianalDialog;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.daogen.DaoManager;
import me.jessyan.armscomponent.commonsdk.daogen.MsgHintEntityDao;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.message.MsgHintEntity;

public class ChatFragment extends BaseFragment<ChatPresenter> implements ChatContract.View {

    @BindView(R2.id.tim_chat_layout)
    ChatLayout mChatLayout;
    Unbinder unbinder;
    private TitleBarLayout mTitleBar;

    private ChatInfo mChatInfo;

    /**
     * Paid state passed to the chat layout. When false, the send callback goes through deduction;
     * onResume reloads it from the arguments.
     */
    private boolean mIsPay;

    private OptianalDialog mOptianalDialog;

    /**
     * Message and retry flag from the most recent intercepted send, kept until deductionSuccess
     * sends them.
     */
    private MessageInfo mMsg;
    private boolean mRetry;

    /**
     * Builds the Dagger component that injects mPresenter; this must run before any use of
     * mPresenter.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerChatComponent.builder()
                .appComponent(appComponent)
                .chatModule(new ChatModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the ButterKnife fields to the view that super returns from initView, so
        // mChatLayout is set before initData and onResume use it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.message_fragment_chat, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mChatLayout.setSendMessageCallBack(new ChatLayoutUI.SendMessageCallBack() {
            @Override
            public void sendMessageCallBack(MessageInfo msg, boolean retry) {
                mMsg = msg;
                mRetry = retry;
                // When mIsPay is true this callback does nothing further.
                if (!mIsPay) {
                    // Looks up the hint record for the current user in the local greenDAO store;
                    // only the first match is checked.
                    MsgHintEntityDao mMsgHintEntityDao = DaoManager.getInstance().getSession().getMsgHintEntityDao();
                    List<MsgHintEntity> msgList =
                            mMsgHintEntityDao.queryBuilder()
                                    .where(MsgHintEntityDao.Properties.UserId.eq(MyBaseApplication.getUserId_2()))
                                    .build().list();
                    // A first record with isHint true skips the dialog and deducts at once; no
                    // record or a false flag shows the dialog.
                    if (msgList != null && msgList.size() > 0 && msgList.get(0).getIsHint()) {
                        mPresenter.deduction(mChatInfo.getId());
                    } else {
                        // The dialog is built once and shown again on later sends; its listener
                        // keeps the DAO from the first call.
                        if (mOptianalDialog == null) {
                            mOptianalDialog = new OptianalDialog(getActivityF());
                            mOptianalDialog.setTitle("聊天需要消耗聊天次数");
                            mOptianalDialog.setCancel("取消");
                            mOptianalDialog.setEnsure("确定聊天");
                            mOptianalDialog.setOnClickListener(new OptianalDialog.OnClickListener() {
                                @Override
                                public void confirm(boolean isHint) {
                                    // Deletes every hint record for this user and then inserts one
                                    // with the check box choice, so at most one record per user
                                    // remains for the lookup above.
                                    mMsgHintEntityDao.queryBuilder()
                                            .where(MsgHintEntityDao.Properties.UserId.eq(MyBaseApplication.getUserId_2()))
                                            .buildDelete().executeDeleteWithoutDetachingEntities();
                                    MsgHintEntity entity = new MsgHintEntity();
                                    entity.setUserId(MyBaseApplication.getUserId_2());
                                    entity.setIsHint(isHint);
                                    mMsgHintEntityDao.insert(entity);
                                    mPresenter.deduction(mChatInfo.getId());
                                }

                                // Cancelling sends nothing; mMsg stays kept until a later send
                                // replaces it.
                                @Override
                                public void cancel() {

                                }
                            });
                        }
                        mOptianalDialog.show();
                    }
                }
            }
        });

    }

    /**
     * Needs mChatInfo set, so it runs only from onResume after the null check.
     */
    private void initView() {
        // 初始化聊天面板
        mChatLayout.initDefault();

        // 传入 ChatInfo 设置聊天面板
        mChatLayout.setChatInfo(mChatInfo);

        mTitleBar = mChatLayout.getTitleBar();
        mTitleBar.setLeftIcon(R.drawable.lback_icon_b);
        mTitleBar.setRightIcon(R.drawable.icon_mine_more);
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // The right title icon opens the profile screen only for one-to-one chats; other
        // conversation types get no right-click handler.
        if (mChatInfo.getType() == TIMConversationType.C2C) {
            mTitleBar.setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), FriendProfileActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("content", mChatInfo);
                    getActivity().startActivity(intent);
                }
            });
        }

        ChatLayout chatLayout = mChatLayout;
        MessageLayout messageLayout = chatLayout.getMessageLayout();

        messageLayout.setOnItemClickListener(new MessageLayout.OnItemClickListener() {

            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                // Passes the list position minus one to the item pop menu.
                chatLayout.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
                // Null messages and messages sent by the current user open nothing; other senders
                // open the profile built from mChatInfo.
                if (messageInfo == null) {
                    return;
                }
                String id = MyBaseApplication.getUserId_2();
                if (id.equals(messageInfo.getFromUser())) {
                    return;
                }
                Intent intent = new Intent(getActivity(), FriendProfileActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("content", mChatInfo);
                getActivity().startActivity(intent);
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public Activity getActivityF() {
        return getActivity();
    }

    /**
     * Deduction succeeded: marks the chat paid for the layout and then sends the kept message with
     * its retry flag.
     */
    @Override
    public void deductionSuccess(YPResult<Object, Object> ypResult) {
        mIsPay = true;
        mChatLayout.setIsPay(mIsPay);
        mChatLayout.sendMessage(mMsg, mRetry);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("chatFrag"); //统计页面
        Bundle arguments = getArguments();
        // Runs on each resume, so mIsPay returns to the argument value even after deductionSuccess
        // set it true.
        mIsPay = arguments.getBoolean("chatIsPay");
        mChatInfo = (ChatInfo) arguments.getSerializable("chatInfo");
        // Without a ChatInfo argument, the view, the helper customisation and the pay flag are all
        // left unset.
        if (mChatInfo == null) {
            return;
        }
        initView();

        ChatLayoutHelper helper = new ChatLayoutHelper(getActivity());
        helper.customizeChatLayout(mChatLayout);

        mChatLayout.setIsPay(mIsPay);

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("chatFrag"); //统计页面
        // 离开聊天界面时停止语音播放
        AudioPlayer audioPlayer = AudioPlayer.getInstance();
        audioPlayer.stopPlay();
    }

    @Override
    public void onDestroyView() {
        // Leaves the chat on the layout before the base class tears the view down; the null check
        // covers a view that was never bound.
        if (mChatLayout != null) {
            mChatLayout.exitChat();
        }
        super.onDestroyView();
    }

}
