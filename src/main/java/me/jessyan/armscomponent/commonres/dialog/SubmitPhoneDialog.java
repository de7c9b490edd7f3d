/*
 * Shows a centered form that collects an optional name and a required phone number for the shop
 * whose id was given through setId, then posts them to the server. onCreate inflates the layout
 * and calls initView. initView wires the close icon, enables the submit button only while the
 * phone field has text, and checks the input on click before calling submitData. submitData builds
 * the request map and sends it with Retrofit and RxJava, showing a reused progress dialog while
 * the request runs. It dismisses this dialog only when the response code is "200".
 */
package me.jessyan.armscomponent.commonres.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.mvp.ApiService;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 描述: 手机号
 */
public class SubmitPhoneDialog extends Dialog {
    /**
     * Kept to create the progress dialog and to reach the app component that supplies the Retrofit
     * service in submitData.
     */
    private Context context;
    /**
     * Must be set through setId before the submit button is clicked; while it is empty or null the
     * click handler shows an error toast and sends nothing.
     */
    String shopId;//当前商家id

    public SubmitPhoneDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);//点击外部时不让消失
        // With the line above, neither the back key nor outside touches close the dialog, so only
        // the close icon or a successful submit dismisses it.
        setCancelable(false);
        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setDrawingCacheEnabled(true);
        dialogWindow.getDecorView().buildDrawingCache();
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

        setContentView(R.layout.public_dialog_submit_phone);
        // Called after setContentView so the window is sized to the inflated layout rather than
        // the theme's default width.
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER);
        initView();
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void initView() {
        ImageView ivClose=findViewById(R.id.iv_close);
        EditText etName=findViewById(R.id.et_name);
        EditText etPhone=findViewById(R.id.et_phone);
        View btn=findViewById(R.id.btn);
        String hintPhone="手机号码*";
        SpannableString hintPhoneContent = new SpannableString(hintPhone);
        ForegroundColorSpan styleSpan = new ForegroundColorSpan(Color.parseColor("#E84043"));
        // Colors only the last character, the asterisk: for the five-character hint the span
        // covers index 4 to 5, marking the field as required.
        hintPhoneContent.setSpan(styleSpan, hintPhone.length()-1, hintPhone.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        etPhone.setHint(hintPhoneContent);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checks the untrimmed length, so a field holding only spaces enables the button;
                // the click handler then trims it to empty and shows the required-field toast.
                if (etPhone.getText().length()>0){
                    btn.setEnabled(true);
                }else {
                    btn.setEnabled(false);
                }
            }
        });
        ivClose.setOnClickListener(v -> {
            dismiss();
        });
        btn.setOnClickListener(v -> {
            String name=etName.getText().toString().trim();
            String phone=etPhone.getText().toString().trim();
            // Checks run in order shop id, non-empty phone, phone format; the first failure shows
            // a toast and returns, and the name is never checked, so it may be sent empty.
            if (TextUtils.isEmpty(shopId)){
                ToastUtil.showToast("数据异常");
                return;
            }
            if (TextUtils.isEmpty(phone)){
                ToastUtil.showToast("手机号必填");
                return;
            }
            if (!YpUtils.isPhone(phone)){
                ToastUtil.showToast("请输入正确的手机号码");
                return;
            }
            submitData(shopId,name,phone);
        });
    }

    public void setId(String id) {
        shopId = id;

    }


    private ProgresDialog progresDialog;

    //    提交数据
    public void submitData(String id, String name, String phone) {
        // Does no input checks of its own, so callers other than the button must check first; the
        // progress dialog is created on the first submit and reused for later ones.
        if (progresDialog == null) {
            progresDialog = new ProgresDialog(context);
        }
        ApiService applyShopService = ArmsUtils.obtainAppComponentFromContext(context)
                .repositoryManager().obtainRetrofitService(ApiService.class);
        Map<String, String> params = new HashMap<>();
        params.put("expShopId", id);
        params.put("name", name);
        params.put("phone", phone);
        // The subscribeOn(io) nearest the source runs the request on an IO thread, and the later
        // subscribeOn(mainThread) only moves doOnSubscribe, so the progress dialog is shown on the
        // main thread. Because doOnSubscribe sits below retryWhen, retries resubscribe upstream
        // without showing it again. doFinally hides it once, after success, final error or
        // disposal.
        applyShopService.submitPhone(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> progresDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progresDialog.dismiss())
                .subscribe(new Observer<YPResult<Object, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(YPResult<Object, Object> objectObjectYPResult) {
                        // Compared as a string from the constant side, so a null code counts as
                        // failure and the server message is shown.
                        if ("200".equals(objectObjectYPResult.getCode())) {
                            ToastUtil.showToast("提交成功");
                            dismiss();
                        } else {
                            ToastUtil.showToast(objectObjectYPResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached only when retryWhen gives up; the dialog stays open, so the user
                        // can submit again.
                        ToastUtil.showToast("提交失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
