/*
 * Shows a searchable, pageable friend list from which the user picks recipients, then sends each
 * picked friend an optional text plus a custom share message. initData fills the routed fields and
 * wires the views. The presenter answers each loadData call through getFriendListSuccess or
 * loadError. The field list is the one shared selection: the main adapter and the horizontal
 * friend strip report changes through listeners that reassign list and push it into the other
 * adapter. The send handler walks list and switches the chat manager to each friend before
 * sending.
 */
package com.gallavio.tandian_message.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.gallavio.tandian_message.R;
import com.gallavio.tandian_message.R2;
import com.gallavio.tandian_message.di.component.DaggerShareMoreComponent;
import com.gallavio.tandian_message.di.module.ShareMoreModule;
import com.gallavio.tandian_message.mvp.contract.ShareMoreContract;
import com.gallavio.tandian_message.mvp.presenter.ShareMorePresenter;
import com.gallavio.tandian_message.mvp.ui.adapter.ShareMoreAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.adapter.BottomShareFriendAdapter;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.JPushUtils;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;
import me.jessyan.armscomponent.commonres.utils.LastThread;
import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.mine.FocusListEntity;

import org.simple.eventbus.EventBus;

@Route(path = "/message/ShareMoreActivity")
public class ShareMoreActivity extends BaseActivity<ShareMorePresenter> implements ShareMoreContract.View {

    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.iv_delete)
    ImageView ivDelete;
    @BindView(R2.id.iv)
    ImageView iv;
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    @BindView(R2.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.no_data_layout1)
    ViewStub noDataLayout1;
    @BindView(R2.id.no_net_layout1)
    ViewStub noNetLayout1;
    @BindView(R2.id.ll_msg)
    View llMsg;
    @BindView(R2.id.et_msg)
    EditText etMsg;
    @BindView(R2.id.tv_send)
    TextView tvSend;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.img)
    ImageView img;
    @BindView(R2.id.recycler_friend)
    RecyclerView recyclerFriend;

    /**
     * Horizontal strip of the chosen friends, fed the same list object as the main adapter.
     */
    private BottomShareFriendAdapter friendAdapter;
    private View noDataView, noNetView;
    /**
     * Receives each search-box edit; its listener reloads on the UI thread when called with index
     * 1. It is assigned after the text watcher is registered, so it has to exist before the first
     * edit reaches afterTextChanged.
     */
    private LastThread mLastThread;
    /**
     * Trimmed search text. When null or empty, loadData fetches the plain friend list instead of a
     * search.
     */
    private String userName;

    /**
     * Picks which share-success event is posted and which summary text goes with the push after a
     * send.
     */
    @Autowired(name = "msgType")
    int msgType;

    @Autowired(name = "customMsg")
    String customMsg;

    @Autowired(name = "data")
    Object data;

    /**
     * Current selection: seeded from the intent, replaced wholesale by either adapter's listener,
     * and iterated by every send.
     */
    @Autowired(name = "list")
    List<FocusListEntity> list;

    @Autowired(name = "imgUrl")
    String imgUrl;

    @Inject
    ShareMoreAdapter adapter;
    @Inject
    LinearLayoutManager linearLayoutManager;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module gets this view. The build injects the presenter, the main adapter and the
        // layout manager into this activity.
        DaggerShareMoreComponent
                .builder()
                .appComponent(appComponent)
                .shareMoreModule(new ShareMoreModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Paints the status bar white from API 23 and the navigation bar from API 26, where the
        // light flags make their icons dark so they stay visible on white.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            // With translucent navigation set, the navigation bar colour set below would not show.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            if (Build.VERSION.SDK_INT >= 23) {
                window.setStatusBarColor(getResources().getColor(R.color.white));
            }
            if (Build.VERSION.SDK_INT >= 26) {
                window.setNavigationBarColor(getResources().getColor(R.color.white));
            }
            //底部导航栏图标颜色改变
            int systemUiVisibility = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            // Both light flags are OR-ed into the existing visibility bits, so other decor flags
            // already set are kept.
            systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            window.getDecorView().setSystemUiVisibility(systemUiVisibility);
        }
        return R.layout.message_activity_share_more;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run first, because every later step reads list, imgUrl or another routed field.
        ARouter.getInstance().inject(this);
        // Stays null when the intent had no list or no serialization service was found. An empty
        // list lets the size checks and adapters work without a null case.
        if (list == null) {
            list = new ArrayList<>();
        }
        ImageUtil.loadRoundImage(img, imgUrl, DeviceUtils.dp2px(getActivityF(), 2));
        tvTitle.setText("私信给");

        // A ViewStub can be inflated only once, so both are inflated here up front and afterwards
        // only toggled by visibility.
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();

        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);

        // Tapping the no-network view retries a full refresh with the current search text.
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(true);
            }
        });

        ArmsUtils.configRecyclerView(recycler, linearLayoutManager);
        recycler.setAdapter(adapter);

        // Mirrors the main list's selection into the strip and shows the send row only while
        // something is picked. Two picks show the multi-send label and one shows the single label.
        // Zero picks hide the row and close the keyboard.
        adapter.setSelectItemListener(new ShareMoreAdapter.SelectItemListener() {
            @Override
            public void selectItem(List<FocusListEntity> selectItems) {
                list = selectItems;
                friendAdapter.setSelectItems(list);
                friendAdapter.setNewData(list);

                if (selectItems.size() > 0) {
                    llMsg.setVisibility(View.VISIBLE);
                    recyclerFriend.setVisibility(View.VISIBLE);
                    if (selectItems.size() > 1) {
                        tvSend.setText("分别发送");
                    } else {
                        tvSend.setText("发送");
                    }
                } else {
                    llMsg.setVisibility(View.GONE);
                    recyclerFriend.setVisibility(View.GONE);
                    KeyboardUtil.closeInputKeyboard(getActivityF(), etMsg);
                }
            }
        });


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        friendAdapter = new BottomShareFriendAdapter(R.layout.public_item_bottom_share_friend_popup);
        recyclerFriend.setLayoutManager(layoutManager);
        recyclerFriend.setHasFixedSize(true);
        recyclerFriend.setAdapter(friendAdapter);

        // Same as the main listener, but it also pushes the selection back into the main adapter
        // and redraws it fully. Removing a friend from the strip therefore also clears that
        // friend's mark in the main list.
        friendAdapter.setSelectItemListener(new BottomShareFriendAdapter.SelectItemListener() {
            @Override
            public void selectItem(List<FocusListEntity> selectItems, int position) {
                list = selectItems;
                adapter.setSelectItems(list);
                adapter.notifyDataSetChanged();
                friendAdapter.setSelectItems(list);
                friendAdapter.setNewData(list);

                if (selectItems.size() > 0) {
                    llMsg.setVisibility(View.VISIBLE);
                    recyclerFriend.setVisibility(View.VISIBLE);
                    if (selectItems.size() > 1) {
                        tvSend.setText("分别发送");
                    } else {
                        tvSend.setText("发送");
                    }
                } else {
                    llMsg.setVisibility(View.GONE);
                    recyclerFriend.setVisibility(View.GONE);
                    KeyboardUtil.closeInputKeyboard(getActivityF(), etMsg);
                }
            }
        });

        ImageUtil.loadGif(getActivityF(), R.drawable.icon_loading, iv);

        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });

        // Passes false, so getFriendListSuccess appends the page instead of replacing the data.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field rather than s; both hold the same text at this point.
                userName = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(userName)) {
                    ivDelete.setVisibility(View.GONE);
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                }

                // Every edit goes through mLastThread, including the clear from iv_delete, so
                // emptying the box reloads the unfiltered list.
                mLastThread.call(1);
            }
        });

        mLastThread = new LastThread(new LastThread.Listener() {
            @Override
            public Object call(int index, Object param) {
                if (index == 1) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadData(true);
                        }
                    });
                }
                return null;
            }
        });
        mLastThread.setSleep(300);

        // Loads before the passed-in selection is shown; getFriendListSuccess then marks those ids
        // as selected in the fetched page.
        loadData(true);

        // The label is changed only for more than one friend, so a single pre-selected friend
        // keeps the label the layout defines.
        if (list != null && list.size() > 0) {
            llMsg.setVisibility(View.VISIBLE);
            recyclerFriend.setVisibility(View.VISIBLE);
            if (list.size() > 1) {
                tvSend.setText("分别发送");
            }
            friendAdapter.setSelectItems(list);
            friendAdapter.setNewData(list);
        } else {
            llMsg.setVisibility(View.GONE);
            recyclerFriend.setVisibility(View.GONE);
        }
    }

    /**
     * Only userName picks the presenter call; isRefresh is passed through unchanged to say whether
     * the result replaces or extends the list.
     */
    private void loadData(boolean isRefresh) {
        if (TextUtils.isEmpty(userName)) {
            mPresenter.getFriendList(isRefresh);
        } else {
            mPresenter.getSearchFriendList(isRefresh, userName);
        }
    }

    @Override
    public void showLoading(boolean isRefresh) {

    }

    @Override
    public void hideLoading(boolean isRefresh) {
        // Both indicators are stopped only for refresh loads; an empty load-more page is closed in
        // getFriendListSuccess instead.
        if (isRefresh) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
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
    public void killMyself() {

    }

    @Override
    public void loadError() {
        // Stays visible until the next successful load hides it in getFriendListSuccess.
        noNetView.setVisibility(View.VISIBLE);
    }

    @Override
    public void getFriendListSuccess(boolean isRefresh, List<FocusListEntity> personList) {
        noNetView.setVisibility(View.GONE);

        // Marks each fetched friend whose id is in the selection and unmarks the rest. Example:
        // selection ids {a}, page ids {a, b} gives a selected, b not. With an empty selection or
        // page the flags are left as they came.
        if (list != null && personList != null && list.size() > 0 && personList.size() > 0) {
            for (int i = 0; i < personList.size(); i++) {
                FocusListEntity entity = personList.get(i);

                entity.setSelect(false);

                for (int j = 0; j < list.size(); j++) {
                    FocusListEntity entity1 = list.get(j);
                    if (entity.getId().equals(entity1.getId())) {
                        entity.setSelect(true);
                    }
                }
            }
        }

        // The adapter gets the same list object, so its later selection changes and this field
        // stay in step until a listener reassigns list.
        adapter.setSelectItems(list);

        // A refresh replaces the data and shows the no-data view when the page is null or empty.
        if (isRefresh) {
            adapter.setNewData(personList);
            if (personList == null || personList.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
            }
        } else {
            // An empty load-more page ends paging and returns before any data is added.
            if (personList == null || personList.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            adapter.addData(personList);
        }
    }

    @Override
    public Activity getActivityF() {
        return this;
    }

    /**
     * One handler for five views, dispatched by view id.
     */
    @OnClick({R2.id.iv_back, R2.id.tv_send, R2.id.iv_delete, R2.id.cv_search, R2.id.ll_edt})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_back) {
            KeyboardUtil.closeInputKeyboard2(ShareMoreActivity.this, etSearch);
            finish();

        } else if (i == R.id.iv_delete) {
            // Clearing the text fires the watcher, which hides this icon and reloads the full
            // list.
            etSearch.setText("");

        } else if (i == R.id.cv_search) {
            etSearch.requestFocus();
            etSearch.setSelection(etSearch.getText().length());
            KeyboardUtil.showInputKeyboard(ShareMoreActivity.this, etSearch);

        } else if (i == R.id.ll_edt) {
            etMsg.requestFocus();
            etMsg.setSelection(etMsg.getText().length());
            KeyboardUtil.showInputKeyboard(ShareMoreActivity.this, etMsg);

        } else if (i == R.id.tv_send) {
            String msg = etMsg.getText().toString().trim();
            // With nothing selected, only the snackbar prompt in the else branch runs and nothing
            // is sent.
            if (list != null && list.size() > 0) {
                // Codes used only by the push summary chain below.
                int productDetail = 6;
                int storeDetail = 7;

                // Posted once per tap, before any send and whatever the send result.
                if (msgType == 0) {
                    Message message = Message.obtain();
                    message.what = 3;
                    EventBus.getDefault().post(message, "video_detail_share_weixin_success");
                } else if (msgType == 3) {
                    Message message = Message.obtain();
                    message.what = 3;
                    EventBus.getDefault().post(message, "image_text_detail_share_weixin_success");
                }

                // Each friend gets its own ChatInfo; reUserId is captured per iteration for the
                // callbacks.
                for (int i1 = 0; i1 < list.size(); i1++) {
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setType(TIMConversationType.C2C);
                    String reUserId = list.get(i1).getId();
                    chatInfo.setId(reUserId);
                    chatInfo.setChatName(list.get(i1).getNickName());

                    // The shared chat manager is switched to this friend before this friend's
                    // messages are sent, so each iteration re-targets it.
                    C2CChatManagerKit chatManager = C2CChatManagerKit.getInstance();
                    chatManager.setCurrentChatInfo(chatInfo);

                    // Text is sent only if it is non-empty after trimming. Its success pushes the
                    // text itself to the friend unless the conversation is do-not-disturb.
                    if (!TextUtils.isEmpty(msg)) {
                        MessageInfo message = MessageInfoUtil.buildTextMessage(msg);
                        chatManager.sendMessage(message, true, new IUIKitCallBack() {
                            @Override
                            public void onSuccess(Object data) {
                                LogUtils.debugInfo("BottomSharePopup============普通文本发送成功");
                                if (ConversationManagerKit.getInstance().isDndConversation(reUserId)) {
                                    return;
                                }
                                JPushUtils.getInstance().pushMessage(getActivityF(), msg, reUserId);
                            }

                            @Override
                            public void onError(String module, int errCode, String errMsg) {
                                LogUtils.debugInfo("BottomSharePopup============普通文本发送失败" + "=============errCode==========" + errCode + "========errMsg==========" + errMsg);
                            }
                        });
                    }

                    // The custom share message is sent to every selected friend, even when the
                    // text was empty.
                    MessageInfo timMessage = MessageInfoUtil.buildCustomMessage(customMsg, msgType);
                    chatManager.sendMessage(timMessage, true, new IUIKitCallBack() {
                        @Override
                        public void onSuccess(Object data) {

                            // Runs once per friend whose send succeeds. It clears the shared
                            // selection and reloads the list, and only the view changes are
                            // wrapped in runOnUiThread.
                            ToastUtil.showToast("发送成功");
                            list.clear();
                            loadData(true);

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    KeyboardUtil.closeInputKeyboard(getActivityF(), etMsg);
                                    llMsg.setVisibility(View.GONE);
                                    recyclerFriend.setVisibility(View.GONE);
                                }
                            });
                            LogUtils.debugInfo("BottomSharePopup============自定义消息发送成功");
                            // Do-not-disturb conversations get no push.
                            if (ConversationManagerKit.getInstance().isDndConversation(reUserId)) {
                                return;
                            }

                            // Summary text for the push notification, by shared content type
                            String sumMsg = "";
                            // Codes 0 to 7 each get a summary; any other code leaves sumMsg empty,
                            // and that empty text is still pushed.
                            if (msgType == 0) {
                                sumMsg = "[分享了一条视频]";
                            } else if (msgType == 1) {
                                sumMsg = "[分享了一场直播]";
                            } else if (msgType == 2) {
                                sumMsg = "[分享了一张名片]";
                            } else if (msgType == 3) {
                                sumMsg = "[分享了一条作品]";
                            } else if (msgType == 4) {
                                sumMsg = "[分享了一个圈子]";
                            } else if (msgType == 5) {
                                sumMsg = "[分享了一个活动]";
                            } else if (msgType == productDetail) {
                                sumMsg = "[分享了一个商品]";
                            } else if (msgType == storeDetail) {
                                sumMsg = "[分享了一个店铺]";
                            }

                            JPushUtils.getInstance().pushMessage(getActivityF(), sumMsg, reUserId);
                        }

                        @Override
                        public void onError(String module, int errCode, String errMsg) {
                            ToastUtil.showToast("发送失败");
                            LogUtils.debugInfo("BottomSharePopup============自定义消息发送失败" + "=============errCode==========" + errCode + "========errMsg==========" + errMsg);
                        }
                    });
                }
            } else {
                SnackbarUtils.showShortSnackBar(getActivityF().getWindow().getDecorView(), "请选择要发送的好友");
            }
        }
    }
}
