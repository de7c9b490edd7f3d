// Stand-in for GridPasswordView (com.jungly.gridpasswordview.GridPasswordView): six boxes for a
// numeric password typed into one hidden field; each digit shows as a dot (or the digit when the
// password is visible), changes go to the OnPasswordChangedListener and a full password finishes.
package com.jungly.gridpasswordview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class GridPasswordView extends FrameLayout {

    private static final int PASSWORD_LENGTH = 6;

    private final EditText mInputView;
    private final TextView[] mViewArr = new TextView[PASSWORD_LENGTH];
    private boolean mPasswordVisible;
    private OnPasswordChangedListener mListener;

    public GridPasswordView(Context context) {
        this(context, null);
    }

    /**
     * Here attrs goes only to the FrameLayout, so none of the library's own gpv attributes, such
     * as the password length, colors or line width, is read. The length stays fixed at six and the
     * look is fixed in code, unlike GridPasswordView, which takes these from the layout XML.
     */
    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInputView = new EditText(context);
        mInputView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        mInputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        mInputView.setCursorVisible(false);
        mInputView.setTextColor(0);
        mInputView.setBackground(null);
        addView(mInputView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout cells = new LinearLayout(context);
        GradientDrawable border = new GradientDrawable();
        border.setStroke(Math.max(1, (int) context.getResources().getDisplayMetrics().density), 0xffcccccc);
        border.setColor(0xffffffff);
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(0xff333333);
            cell.setTextSize(20);
            cell.setBackground(border.getConstantState().newDrawable());
            mViewArr[i] = cell;
            cells.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        addView(cells, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mInputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showPassword();
                String psw = s.toString();
                if (mListener != null) {
                    mListener.onTextChanged(psw);
                    if (psw.length() == PASSWORD_LENGTH) {
                        mListener.onInputFinish(psw);
                    }
                }
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                forceInputViewGetFocus();
            }
        });
    }

    private void forceInputViewGetFocus() {
        mInputView.setFocusable(true);
        mInputView.setFocusableInTouchMode(true);
        mInputView.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(mInputView, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void showPassword() {
        String psw = mInputView.getText().toString();
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            mViewArr[i].setText(i < psw.length() ? (mPasswordVisible ? String.valueOf(psw.charAt(i)) : "●") : "");
        }
    }

    public void clearPassword() {
        mInputView.setText("");
    }

    public void setPasswordVisibility(boolean visible) {
        mPasswordVisible = visible;
        showPassword();
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        mListener = listener;
    }

    public interface OnPasswordChangedListener {
        /** The typed password so far, after each change. */
        void onTextChanged(String psw);

        /** All six digits are typed. */
        void onInputFinish(String psw);
    }
}
