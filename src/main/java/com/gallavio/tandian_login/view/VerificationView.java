/*
 * A numeric text field for the SMS verification code. It watches its own text and, after each
 * change, passes the current code and whether the code has exactly CODE_LENGTH characters to the
 * listener set through setListener.
 */
package com.gallavio.tandian_login.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 短信验证码输入框：每次输入变化都回调 (当前验证码, 是否已输满)
 */
public class VerificationView extends AppCompatEditText implements TextWatcher {
    /** 验证码位数 */
    public static final int CODE_LENGTH = 6;
    private Function2<String, Boolean, Unit> listener;

    public VerificationView(Context context) {
        this(context, null);
    }

    public VerificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter caps input at CODE_LENGTH characters, so the full check in
        // afterTextChanged can only be true at exactly 6.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        setGravity(Gravity.CENTER);
        setLetterSpacing(0.8f);
        setHint("请输入" + CODE_LENGTH + "位验证码");
        // The view registers itself as its own watcher, so changes are reported without any setup
        // by the caller.
        addTextChangedListener(this);
    }

    public void setListener(Function2<String, Boolean, Unit> listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (listener != null) {
            String code = s.toString();
            listener.invoke(code, code.length() == CODE_LENGTH);
        }
    }
}
