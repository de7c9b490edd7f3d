/*
 * Shows the stored history of one one-to-one chat as a list, and opens linked content when a
 * custom message in it is tapped. initData reads the chat id and name from the launching intent
 * through chat, sets up the title bar and the RecyclerView, then calls loadChatMessages(null).
 * That method loads from the server or the local store, depending on the IM connection flag, and
 * puts the reversed result into the adapter. onNewIntent repeats the read and the load, and an
 * activity-message tap starts a Retrofit detail request whose subscription sits in mDisposables
 * until onDestroy clears it.
 */
package com.gallavio.tandian_message.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.LogUtils;
import com.gallavio.tandian_message.R;
import com.gallavio.tandian_message.R2;
import com.gallavio.tandian_message.mvp.ui.adapter.MessageListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.NetWorkUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.armscomponent.commonres.adapter.SpacesItemDecoration;
import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.mvp.ApiService;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleEventEntity;
import me.jessyan.armscomponent.commonsdk.entity.message.MessageEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * description：消息
 */
public class MessageListActivity extends MyBaseActivity {

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.iv)
    ImageView iv;
    @BindView(R2.id.recycler)
    RecyclerView recycler;

    private MessageListAdapter adapter;
    /**
     * Rebuilt on every loadChatMessages call and sent as the "content" extra when the right-hand
     * button opens the profile screen.
     */
    private ChatInfo chatInfo;
    private String chatUserId;
    private String chatName;
    private int chatType;

    /**
     * Starts empty. A successful first load makes it refer to the provider's own list, reversed in
     * place, and an error clears whichever list it currently refers to.
     */
    private List<MessageInfo> mDataSource = new ArrayList<>();
    /**
     * Payload of the most recently tapped message, reset to null before each parse so that a
     * failed parse never reuses the previous tap's payload.
     */
    private MessageEntity data;
    private ProgresDialog progresDialog;
    /**
     * Holds the detail-request subscription so that onDestroy can dispose it and stop callbacks
     * into a finished screen.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.message_activity_message_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Created first because getEventDetail shows and dismisses this dialog around each
        // request.
        progresDialog = new ProgresDialog(this);
        // Must run before the title is set, because it is what fills chatName from the intent
        // extras.
        chat(getIntent());
        tvTitle.setText(chatName);
        tvRight.setText("设置");
        tvRight.setTextColor(getResources().getColor(R.color.public_black5));
        tvRight.setTextSize(13);
        // Padding is 6dp on top and bottom and 13dp on the right, converted to pixels for this
        // device.
        tvRight.setPadding(0, (int) DeviceUtils.dpToPixel(this, 6), (int) DeviceUtils.dpToPixel(this, 13), (int) DeviceUtils.dpToPixel(this, 6));

        tvRight.setVisibility(View.VISIBLE);
        // Both pull gestures are off: the list is loaded once per intent and never paged from
        // here.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ArmsUtils.configRecyclerView(recycler, linearLayoutManager);
        SpacesItemDecoration decoration = new SpacesItemDecoration(this, LinearLayoutManager.VERTICAL, 0, 1).setParam(R.color.public_gray25, DeviceUtils.dp2px(this, 10));
        recycler.addItemDecoration(decoration);
        adapter = new MessageListAdapter(R.layout.message_item_message_list);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<MessageInfo>() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position, MessageInfo item) {
                //防止双击
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }
                // Only custom elements carry the JSON payload, so taps on every other element type
                // do nothing.
                if (!(item.getElement() instanceof TIMCustomElem)) {
                    return;
                }
                TIMCustomElem elem = (TIMCustomElem) item.getElement();
                data = null;
                try {
                    // The payload bytes are decoded with the platform default charset. Any Gson
                    // failure is caught and logged and leaves data null, as does an empty payload,
                    // for which Gson returns null.
                    String customData = new String(elem.getData());
                    data = new Gson().fromJson(customData, MessageEntity.class);
                } catch (Exception e) {
                    Log.e(TAG, "invalid json: " + new String(elem.getData()) + " " + e.getMessage());
                }
                if (data == null) {
                    return;
                }
                //类型2：活动消息，打开活动详情
                if (data.getMessageType() == 2) {
                    getEventDetail(data.getActivityId());
                } else {
                    //跳转类型 1:webview
                    if (data.getJump() != 1) {
                        return;
                    }
                    LogUtils.debugInfo("MessageListAdapter", data.getH5Url());
                    // Opens the payload's H5 URL, passing the chat name along with it.
                    Utils.sA2WebViewActivity(MessageListActivity.this, chatName, data.getH5Url());
                }

            }
        });
        //加载聊天记录
        loadChatMessages(null);
    }

    /**
     * A null lastMessage means a first load. Both callbacks act only in that case, so a call with
     * a message still triggers the kit's load but leaves this screen's list untouched. The shared
     * kit singleton is given this chat's info before loading so that it targets the right
     * conversation.
     */
    public void loadChatMessages(final MessageInfo lastMessage) {
        chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C);
        chatInfo.setId(chatUserId);
        chatInfo.setChatName(chatName);
        final C2CChatManagerKit instance = C2CChatManagerKit.getInstance();
        instance.setCurrentChatInfo(chatInfo);
        // When the IM SDK is connected, messages come from the server; otherwise only locally
        // cached messages are read.
        if (NetWorkUtils.sIMSDKConnected) {
            instance.loadChatMessages(lastMessage, new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {
                    if (lastMessage == null) {
                        if (data != null) {
                            //首次加载：用倒序后的数据源替换列表
                            mDataSource = ((ChatProvider) data).getDataSource();
                            // Reverses the provider's list itself, since mDataSource now refers to
                            // it; for example [a, b, c] becomes [c, b, a] for both holders.
                            Collections.reverse(mDataSource);
                            adapter.setNewData(mDataSource);
                        }
                    }
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    // On a first load the failure also empties the list, so a stale conversation
                    // is not left on screen.
                    ToastUtil.toastLongMessage(errMsg);
                    if (lastMessage == null) {
                        mDataSource.clear();
                        adapter.setNewData(mDataSource);
                    }
                }
            });
        } else {
            // Offline path with the same handling as the online one, reading only local storage.
            instance.loadLocalChatMessages(lastMessage, new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {
                    if (lastMessage == null) {
                        if (data != null) {
                            //首次加载：用倒序后的数据源替换列表
                            mDataSource = ((ChatProvider) data).getDataSource();
                            Collections.reverse(mDataSource);
                            adapter.setNewData(mDataSource);
                        }
                    }
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    ToastUtil.toastLongMessage(errMsg);
                    if (lastMessage == null) {
                        mDataSource.clear();
                        adapter.setNewData(mDataSource);
                    }
                }
            });
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When this instance is reused for a new intent, the chat fields, the title and the list
        // are all replaced so the screen shows the new conversation.
        chat(intent);
        tvTitle.setText(chatName);
        loadChatMessages(null);
    }

    @Override
    protected void onDestroy() {
        // Disposing before super stops the pending detail request from touching the dialog or
        // starting screens after destruction.
        mDisposables.clear();
        super.onDestroy();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Reads the three extras the launcher must supply under these exact keys; the values overwrite
     * any earlier chat.
     */
    private void chat(Intent intent) {
        Bundle extras = intent.getExtras();
        chatUserId = extras.getString("chatUserId");
        chatType = extras.getInt("chatConversationType");
        chatName = extras.getString("chatName");
    }

    @OnClick({R2.id.iv_back, R2.id.tv_right})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_back) {
            finish();
        } else if (i == R.id.tv_right) {
            // Passes the ChatInfo built by the last loadChatMessages call, so the profile shows
            // the chat currently on screen.
            Intent in = new Intent(this, FriendProfileActivity.class);
            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            in.putExtra("content", chatInfo);
            in.putExtra("type", 1);
            startActivity(in);
        }
    }

    /**
     * 活动详情
     *
     * @param activityId
     */
    private void getEventDetail(String activityId) {
        // Builds the detail request for the tapped message's activity id through the app's
        // Retrofit service.
        Observable<YPResult<CircleEventEntity, Object>> observable = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(ApiService.class).getEventDetail(activityId);
        // The request runs on the io scheduler and is retried up to three times after failures.
        // The later subscribeOn(main) makes the doOnSubscribe callback, and so the dialog show,
        // run on the main thread. doFinally dismisses the dialog on success, on error or on
        // disposal.
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    progresDialog.show();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progresDialog.dismiss())
                .subscribe(new Observer<YPResult<CircleEventEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(YPResult<CircleEventEntity, Object> resultData) {
                        // Only code "200" counts as success. A missing body then ends silently,
                        // and any other code shows the server's message.
                        if ("200".equals(resultData.getCode())) {
                            CircleEventEntity data = resultData.getData();
                            if (data == null) {
                                return;
                            }
                            // A delStatus of "1" shows the deleted notice instead of opening the
                            // detail screen.
                            if ("1".equals(data.getDelStatus())) {
                                me.jessyan.armscomponent.commonres.utils.ToastUtil.showToast("活动已删除");
                            } else {
                                Utils.sA2CircleEventDetail(MessageListActivity.this, activityId);
                            }
                        } else {
                            me.jessyan.armscomponent.commonres.utils.ToastUtil.showToast(resultData.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached once the retries are used up; every failure shows the same
                        // generic network notice.
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
