/*
 * Shows a bottom-anchored, screen-wide popup with a title and a text body, where the user whose id
 * matches the current user can switch into edit mode and submit new text. Confirming trims the
 * edited text into the shared content field and sends it through one of two update requests,
 * chosen by the title. Both requests fill the same shared parameter map and call back with the
 * title and new content only after the server answers with code "200". Dismissing the popup,
 * whether from close, cancel or a successful save, also closes the soft keyboard.
 */
package me.jessyan.armscomponent.commonres.dialog.popup;

import android.content.Context;
import android.graphics.Point;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.mvp.ApiService;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import razerdp.basepopup.BasePopupWindow;

public class NoticePopup extends BasePopupWindow {
    /**
     * Threshold for the warning toast in the text watcher below; the watcher does not trim or
     * reject text past this length.
     */
    private static final int MAX_INPUT_DESC_LENGTH = 400;
    private EditText etContent;
    private OnClickCallBack callBack;
    private TextView tvTitle;
    private TextView tvConfirm;
    private TextView tvCancel;
    private View llBottom;
    private View viewLine;
    private View ivEdit;
    private Context context;
    /**
     * Shared by both update methods; each clears it before filling, so a key from the other
     * request (for example "introduce" left over before a notice update) is never sent.
     */
    Map<String, String> requestParams = new HashMap<>();
    String circleId;
    String userId;
    String title;
    String content;

    /**
     * initView can run here because getContentView already holds the layout inflated from
     * onCreateContentView by the super constructor; the width is then set to the full display
     * width so the popup spans the screen at the bottom.
     */
    public NoticePopup(Context context, String circleId, String userId, String title, String content) {
        super(context);
        this.context = context;
        this.circleId = circleId;
        this.userId = userId;
        this.title = title;
        this.content = content;
        initView(getContentView());
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        setWidth(point.x);
        setPopupGravity(Gravity.BOTTOM);
    }

    private void initView(View view) {
        ivEdit = view.findViewById(R.id.iv_edit);
        View llEdt = view.findViewById(R.id.ll_edt);
        View close = view.findViewById(R.id.iv_close);
        // This local view, not the tvCancel field, gets the cancel listener.
        View tvCancel = view.findViewById(R.id.tv_cancel);
        tvTitle = view.findViewById(R.id.tv_title);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        etContent = view.findViewById(R.id.et_content);
        viewLine = view.findViewById(R.id.view_line);
        llBottom = view.findViewById(R.id.ll_bottom);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text replaces the content field, so the callback later receives
                // exactly what was sent; input made only of spaces becomes empty and is rejected
                // with a toast.
                content = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showToast("请输入修改内容");
                    return;
                }
                // A title equal to this literal goes to the introduce endpoint; any other title,
                // including null, goes to the notice endpoint.
                if ("简介".equals(title)) {
                    updateIntroduce();
                } else {
                    updateNotice();
                }

            }
        });

        ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches from read-only to edit mode: enables the field, puts the cursor after
                // the last character, reveals the divider and confirm/cancel bar, and hides the
                // edit icon so it cannot be pressed again.
                etContent.setEnabled(true);
                etContent.requestFocus();
                etContent.setSelection(etContent.getText().length());
                viewLine.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
                ivEdit.setVisibility(View.GONE);
                KeyboardUtil.showInputKeyboard(context, etContent);
                // Taps outside stop dismissing the popup once editing has begun, so text being
                // typed is not lost by a stray touch.
                setOutSideDismiss(false);
            }
        });

        llEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etContent.requestFocus();
                KeyboardUtil.showInputKeyboard(context, etContent);
            }
        });
        // Only the user whose id equals the current user's id sees the edit icon; everyone else
        // can read the text but has no way to enable the field.
        if (MyBaseApplication.getUserId_2().equals(userId)) {
            ivEdit.setVisibility(View.VISIBLE);
        } else {
            ivEdit.setVisibility(View.GONE);
        }

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change at or past 400 characters, so each extra keystroke at that
                // length shows the toast again.
                if (s.length() >= MAX_INPUT_DESC_LENGTH) {
                    ToastUtil.showToast("最多输入" + MAX_INPUT_DESC_LENGTH + "个字符");
                }
            }
        });

        tvTitle.setText(title);
        etContent.setText(content);
        // The field starts disabled so it stays read-only until the edit icon is pressed.
        etContent.setEnabled(false);


    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after the base dismiss so every close path, including the success handlers, also
        // hides the keyboard for the edit field.
        KeyboardUtil.closeInputKeyboard2(context, etContent);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Returning null leaves the popup without a show animation; the dismiss override below
        // does the same.
        return null;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.public_popup_notice);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }


    public void setOnClickCallBack(OnClickCallBack callBack) {
        this.callBack = callBack;
    }

    public void updateIntroduce() {
        requestParams.clear();
        requestParams.put("circleId", circleId);
        requestParams.put("introduce", content);
        // The subscribeOn nearest the source wins in RxJava, so the request runs on the io
        // scheduler and the later main-thread subscribeOn has no effect on it; results arrive on
        // the main thread, and RetryWithDelay retries a failed request before onError is reached.
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(ApiService.class)
                .updateIntroduce(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).subscribe(new Observer<YPResult<Object, Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(YPResult<Object, Object> result) {
                // Only the string code "200" counts as success: the popup closes and the callback,
                // if set, receives the title and the trimmed content; any other code shows the
                // server message and leaves the popup open for another try.
                if ("200".equals(result.getCode())) {
                    dismiss();
                    if (callBack != null)
                        callBack.onCallBack(title, content);
                } else {
                    ToastUtil.showToast(result.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Reached only after the retries are used up; the popup stays open with the edited
                // text intact.
                ArmsUtils.snackbarText("网络异常");
            }

            @Override
            public void onComplete() {

            }
        });
    }


    public void updateNotice() {
        requestParams.clear();
        requestParams.put("circleId", circleId);
        // Same flow as updateIntroduce, but the text goes under the "content" key to the notice
        // endpoint.
        requestParams.put("content", content);
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(ApiService.class)
                .updateNotice(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).subscribe(new Observer<YPResult<Object, Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(YPResult<Object, Object> result) {
                if ("200".equals(result.getCode())) {
                    dismiss();
                    if (callBack != null)
                        callBack.onCallBack(title, content);
                } else {
                    ToastUtil.showToast(result.getMsg());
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

    public interface OnClickCallBack {
        void onCallBack(String title, String content);
    }
}
