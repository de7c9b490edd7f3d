/*
 * A bottom-anchored, full-width comment box that builds a comment containing @-mentions and hands
 * it to a caller-supplied callback. Typing or pressing the @ button lets the custom edit text
 * report a mention query through its popup listener. getFriendList then fetches matching friends
 * page by page into a list panel. Picking a friend replaces the typed query with a mention span.
 * Sending, by button or keyboard action, collects the mention spans with their start offsets as
 * JSON and passes the trimmed text plus that JSON to OnClickCallBack. Dismissing cancels any
 * pending friend request and returns the current text to the callback.
 */
package com.gallavio.tandian_home.mvp.ui.view.popup;

import android.content.Context;
import android.graphics.Point;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.mvp.ui.adapter.AitFriendAdapter;
import com.gallavio.tandian_home.mvp.ui.view.aitMethod.MethodContext;
import com.gallavio.tandian_home.mvp.ui.view.aitMethod.Weibo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.armscomponent.commonres.mvp.ApiService;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.view.AitInputEditText;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.ait.AitListEntity;
import me.jessyan.armscomponent.commonsdk.utils.JsonListUtil;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import razerdp.basepopup.BasePopupWindow;

/**
 * Every listener below shares the mutable state in these fields, so a mention pick depends on
 * lastIndex and mSelStart being current from the edit text's listeners.
 */
public class CommentItemPopup extends BasePopupWindow {
    private AitInputEditText edt;
    private View llFriend, ivAit;
    private ImageView ivSend;
    private Context context;
    private OnClickCallBack callBack;
    /**
     * JSON list of the mention spans built at send time, or empty when the text holds none; it is
     * overwritten on every send.
     */
    private String parameter;
    /**
     * page is the next friend-list page to request and is reset to 1 on a refresh. lastIndex is
     * the start offset of the mention query last reported by the popup listener.
     */
    private int page, lastIndex;
    /**
     * userName holds the query text from the last popup callback and is sent as the search term.
     */
    private String content, userName; //评论的内容
    private AitFriendAdapter friendAdapter;
    private SmartRefreshLayout smartRefreshLayout;
    private Disposable friendDisposable;
    private MethodContext methodContext;

    private static final int MAX_INPUT_DESC_LENGTH = 4000;
    /**
     * Cursor position as last reported by the selection listener; inserts of "@" and of mention
     * spans happen here.
     */
    private int mSelStart;

    /**
     * Measures the display size so the popup spans the full screen width, then wires the views.
     * initView runs after super, because it reads the content view that the base class builds from
     * onCreateContentView's layout.
     */
    public CommentItemPopup(Context context, String content) {
        super(context);
        this.context = context;
        this.content = content;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point=new Point();
        wm.getDefaultDisplay().getSize(point);
        setWidth(point.x);
        setPopupGravity(Gravity.BOTTOM);
        initView(getContentView());
    }

    private void initView(View contentView) {
        llFriend = contentView.findViewById(R.id.ll_friend);
        edt = (AitInputEditText) contentView.findViewById(R.id.edt);
        ivAit = contentView.findViewById(R.id.iv_ait);
        ivSend = (ImageView) contentView.findViewById(R.id.iv_send);
        setAdjustInputMethod(true);
        setAutoShowInputMethod(edt, true);
        edt.setText(content);
        //进行@ 和 话题的方法初始化
        switchMethod();
        RecyclerView recycler = (RecyclerView) contentView.findViewById(R.id.recycler);
        LinearLayoutManager layout = new LinearLayoutManager(context);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        friendAdapter = new AitFriendAdapter(R.layout.home_item_ait_friend);
        recycler.setLayoutManager(layout);
        recycler.setHasFixedSize(true);
        recycler.setAdapter(friendAdapter);
        friendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<AitListEntity>() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position, AitListEntity item) {
                Editable editable = edt.getText();
                // Rejects a pick that would push the text past the limit; for example, 3995
                // characters plus a 6-character name gives 4001 > 4000, so only a toast appears.
                if (editable.length() + item.getSpannedName().length() > MAX_INPUT_DESC_LENGTH) {
                    ToastUtil.showToast("最多输入" + MAX_INPUT_DESC_LENGTH + "个字符");
                    return;
                }
                // The mention logic runs only on a SpannableStringBuilder-backed text; any other
                // Editable makes the click do nothing.
                if (editable instanceof SpannableStringBuilder) {
                    AitListEntity[] spans = edt.getText().getSpans(0, edt.length(), AitListEntity.class);
                    for (int i = 0; i < spans.length; i++) {
                        // A friend already mentioned, matched by id, is refused and the panel is
                        // closed.
                        if (spans[i].getId().equals(item.getId())) {
                            ToastUtil.showToast(context.getResources().getString(R.string.ait));
                            llFriend.setVisibility(View.GONE);
                            return;
                        }
                    }
                    // At most 10 mention spans are allowed; an eleventh pick is refused and the
                    // panel is closed.
                    if (spans.length >= 10) {
                        ToastUtil.showToast(context.getResources().getString(R.string.ait_max));
                        llFriend.setVisibility(View.GONE);
                        return;
                    }
                    // Removes the typed query from its start up to the cursor, so the mention span
                    // replaces it; the delete is skipped when the listener reported -1.
                    if (lastIndex != -1) {
                        editable.delete(lastIndex, mSelStart);
                    }
                    editable.insert(mSelStart, methodContext.newSpannable(item));
                    editable.insert(mSelStart, " ");
                    llFriend.setVisibility(View.GONE);
                }
            }
        });
        //@按钮
        ivAit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Editable editable = edt.getText();
                // The check is on the current length only, so text of exactly 4000 characters
                // still gets an "@".
                if (editable.length() > MAX_INPUT_DESC_LENGTH) {
                    ToastUtil.showToast("最多输入" + MAX_INPUT_DESC_LENGTH + "个字符");
                    return;
                }
                editable.insert(mSelStart, "@");
                edt.setFocusable(true);
                edt.setFocusableInTouchMode(true);
                edt.requestFocus();
                // Focus is forced back onto the edit text so that the inserted "@" is typed where
                // the user is editing.
                edt.setSelection(mSelStart);
            }
        });
        //发送文本
        ivSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String comment = edt.getText().toString().trim();
                if (TextUtils.isEmpty(comment)) {
                    ToastUtil.showToast("评论不能为空");
                    return;
                }
                Editable editable = edt.getText();
                int len = edt.length();
                //取符合规则的字符串集合
                AitListEntity[] spans = editable.getSpans(0, len, AitListEntity.class);
                if (spans != null && spans.length > 0) {
                    List<AitListEntity> arr = new ArrayList<AitListEntity>();
                    for (int i = 0; i < spans.length; i++) {
                        AitListEntity span = spans[i];
                        // Each span is stamped with its current start offset, and its userName is
                        // blanked, before serialization. The list is then sorted by
                        // AitListEntity's own ordering.
                        int num = edt.getText().getSpanStart(span);
                        span.setIndex(num);
                        span.setUserName("");
                        arr.add(span);
                    }
                    Collections.sort(arr);
                    parameter = JsonListUtil.listToJson(arr);
                } else {
                    parameter = "";
                }
                v.clearFocus();
                KeyboardUtil.closeInputKeyboard(context, edt);
                // The text is cleared only when a callback is set; without one the comment stays
                // in the box.
                if (callBack != null) {
                    callBack.onClickCallBack(edt, comment, parameter);
                    edt.setText("");
                }
            }
        });
        //输入的文本监听
        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Send is enabled and shown red only while the trimmed text is non-empty, so
                // whitespace-only input keeps it gray and disabled.
                if (!TextUtils.isEmpty(edt.getText().toString().trim())) {
                    ivSend.setEnabled(true);
                    ivSend.setImageResource(R.drawable.icon_send_red);
                } else {
                    ivSend.setEnabled(false);
                    ivSend.setImageResource(R.drawable.icon_send_gray);
                }
                // This only warns; the text itself is not cut back to the limit.
                if (s.length() >= MAX_INPUT_DESC_LENGTH) {
                    ToastUtil.showToast("最多输入" + MAX_INPUT_DESC_LENGTH + "个字符");
                }
            }
        });
        //键盘发送
        edt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Same flow as the send button. Returning true consumes the send action even when
                // the comment is empty, while any other action is left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String comment = edt.getText().toString().trim();
                    if (TextUtils.isEmpty(comment)) {
                        ToastUtil.showToast("评论不能为空");
                        return true;
                    }
                    AitListEntity[] spans = edt.getText().getSpans(0, edt.length(), AitListEntity.class);
                    if (spans != null && spans.length > 0) {
                        List<AitListEntity> arr = new ArrayList<AitListEntity>();
                        for (int i = 0; i < spans.length; i++) {
                            AitListEntity span = spans[i];
                            int num = edt.getText().getSpanStart(span);
                            span.setIndex(num);
                            span.setUserName("");
                            arr.add(span);
                        }
                        Collections.sort(arr);
                        parameter = JsonListUtil.listToJson(arr);
                    } else {
                        parameter = "";
                    }
                    v.clearFocus();
                    KeyboardUtil.closeInputKeyboard(context, edt);
                    if (callBack != null) {
                        callBack.onClickCallBack(edt, comment, parameter);
                        edt.setText("");
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });

        //@的监听
        edt.setOnShowPopupListener(new AitInputEditText.OnShowPopupListener() {
            @Override
            public void onShowPopup(boolean isShow, String chars, int startIndex) {
                // startIndex is stored even when the panel is being hidden, so a later pick
                // deletes from the latest reported start.
                lastIndex = startIndex;
                if (isShow) {
                    userName = chars;
                    // Each new query restarts at page 1 and replaces the panel's list.
                    getFriendList(true);
                } else {
                    llFriend.setVisibility(View.GONE);
                }
            }
        });
        edt.setOnSelectionChangedListener(new AitInputEditText.OnSelectionChangedListener() {
            @Override
            public void onSelectionChanged(int selStart) {
                // Keeps mSelStart current; the @ button, the mention insert and setData all depend
                // on this value.
                mSelStart = selStart;
            }
        });

        //刷新
        ImageView iv = (ImageView) contentView.findViewById(R.id.iv);
        smartRefreshLayout = (SmartRefreshLayout) contentView.findViewById(R.id.smart);
        ImageUtil.loadGif(context, R.drawable.icon_loading, iv);
        // Pull-to-refresh is disabled, so in practice only load-more triggers a fetch from this
        // layout. Refreshes come from the popup listener instead.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getFriendList(true);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                getFriendList(false);
            }
        });
    }

    private void switchMethod() {
        //实例化方法逻辑上下文类
        methodContext = new MethodContext();
        //这里在方法初始化的时候输入的是@
        methodContext.setMethod(Weibo.INSTANCE);
        methodContext.init(edt);
    }

    /**
     * Restores a text, such as the one handed to onDismissCallback, and moves the cursor to its
     * end. When isAit is true it also inserts an "@" at mSelStart, under the same length rule as
     * the @ button.
     */
    public void setData(Editable editable, boolean isAit) {
        edt.setText(editable);
        setAutoShowInputMethod(edt, true);
        edt.setSelection(edt.getText().length());

        if (isAit){
            Editable edita = edt.getText();
            if (edita.length() > MAX_INPUT_DESC_LENGTH) {
                ToastUtil.showToast("最多输入" + MAX_INPUT_DESC_LENGTH + "个字符");
                return;
            }
            edita.insert(mSelStart, "@");
            edt.setFocusable(true);
            edt.setFocusableInTouchMode(true);
            edt.requestFocus();
            edt.setSelection(mSelStart);
        }

    }

    public void setHintText(String text) {
        edt.setHint(text);
        setAutoShowInputMethod(edt, true);
    }

    /**
     * Delegates to the base class unchanged.
     */
    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
    }

    @Override
    public void dismiss() {
        // The panel is hidden and any in-flight friend request is disposed, so a late response
        // cannot reopen the panel after dismissal.
        super.dismiss();
        if (llFriend != null) {
            llFriend.setVisibility(View.GONE);
        }
        if (friendDisposable != null) {
            friendDisposable.dispose();
        }
        if (callBack != null) {
            // Passes the live Editable, spans included, so the caller can hand it back to setData
            // later.
            callBack.onDismissCallBack(edt ,edt.getText());
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.home_popup_comment_item);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Returning null means the popup appears without an animation; the dismiss override below
        // does the same for closing.
        return null;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /**
     * onClickCallBack receives the edit text, the trimmed comment and the mention JSON (empty when
     * there are no mentions). onDismissCallBack receives the edit text and its current content.
     */
    public interface OnClickCallBack {
        void onClickCallBack(View v, String text, String parameter);

        void onDismissCallBack(View v, Editable text);
    }

    public void setOnClickCallBack(OnClickCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * @Description 系统搜索好友
     */
    public void getFriendList(boolean isRefresh) {
        // Cancels the previous request so that an older, slower response cannot overwrite the list
        // for a newer query.
        if (friendDisposable != null) {
            friendDisposable.dispose();
        }
        if (isRefresh) {
            page = 1;
        }
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(ApiService.class)
                .getAitFriendList(userName, page + "", "15")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // finishLoadMore runs in doFinally as well as in onNext, so the load-more
                    // indicator stops on errors too.
                    smartRefreshLayout.finishLoadMore();
                })
                .subscribe(new Observer<YPResult<AitListEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the subscription so the next call or dismiss can cancel it.
                        friendDisposable = d;
                    }

                    @Override
                    public void onNext(YPResult<AitListEntity, Object> response) {
                        smartRefreshLayout.finishLoadMore();
                        List<AitListEntity> data;
                        if ("200".equals(response.getCode())) {
                            page = page + 1;
                            if (response.getData() != null) {
                                data = response.getData().getRecords();
                                if (isRefresh) {
                                    // A refresh replaces the list, even with null or empty
                                    // records, while a load-more appends to it.
                                    friendAdapter.setNewData(response.getData().getRecords());
                                } else {
                                    if (data == null || data.size() == 0) {
                                        ToastUtil.showToast("没有更多了");
                                        return;
                                    }
                                    friendAdapter.addData(response.getData().getRecords());
                                }
                                // More than 3 items caps the panel at 200dp so it scrolls; for
                                // example, 5 results give 200dp, and 2 results let the panel wrap
                                // to their height.
                                if(friendAdapter.getItemCount()>3){
                                    ViewGroup.LayoutParams params = llFriend.getLayoutParams();
                                    params.height = DeviceUtils.dp2px(context, 200);
                                    llFriend.setLayoutParams(params);
                                }else {
                                    ViewGroup.LayoutParams params = llFriend.getLayoutParams();
                                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                    llFriend.setLayoutParams(params);
                                }
                                llFriend.setVisibility(View.VISIBLE);
                            } else {
                                // A success response with no data, or any non-"200" code, hides
                                // the panel.
                                llFriend.setVisibility(View.GONE);
                            }
                        } else {
                            llFriend.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failure after the retries shows a snackbar; the panel keeps
                        // whatever it was showing.
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
