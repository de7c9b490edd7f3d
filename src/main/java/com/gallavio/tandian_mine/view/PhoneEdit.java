/*
 * Phone-number input that adds spaces while the user types, grouping 11 digits as 3-4-4. Every
 * constructor calls initView, which registers the view as its own TextWatcher, and all the
 * formatting work happens in onTextChanged.
 */
package com.gallavio.tandian_mine.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

@SuppressLint("AppCompatCustomView")
public class PhoneEdit extends EditText implements TextWatcher {

    private StringBuilder sb;
    private StringBuilder phoneSb;

    public PhoneEdit(Context context) {
        super(context);

        initView();
    }

    public PhoneEdit(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public PhoneEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public PhoneEdit(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initView();
    }

    public void initView() {
        setInputType(InputType.TYPE_CLASS_PHONE);
        // 13 characters allow 11 digits plus two spaces.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});

        addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Typing "1234" gives length 4 with before < count. The space goes after index length-2,
        // so the text becomes "123 4". At length 9 the same rule gives "123 4567 8". Deleting back
        // to "123 " breaks at that index instead, leaving "123" without the trailing space.
        if (s.length() == 4 || s.length() == 9) {
            sb = new StringBuilder();

            for (int a = 0; a < s.length(); a++) {
                sb.append(s.charAt(a));

                if (a != s.length() - 2) {

                } else if (before < count) {
                    sb.append(" ");
                } else {
                    break;
                }
            }
            // setText calls onTextChanged again, but the new length is 3, 5 or 10, so that second
            // call does nothing.
            setText(sb.toString());
            // setText puts the cursor back at the start, so it is moved to the end.
            setSelection(sb.length());
        }

        // Keeps a copy of the text once insertion reaches the full 13 characters.
        if (before < count && s.length() == 13) {
            phoneSb = new StringBuilder();
            phoneSb.append(s.toString());
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
