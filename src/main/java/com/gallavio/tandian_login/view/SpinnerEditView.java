/*
 * Combines a fixed "+86" prefix label with a phone-number EditText and groups the digits with
 * spaces as they are typed. Each constructor calls initView first, which inflates the layout,
 * finds the children and registers this view as the EditText's TextWatcher; initStyle then applies
 * the XML attributes to those children, so the order is required. onTextChanged rewrites the text
 * with spaces and calls OnEditCompleteListener when the field reaches 13 characters or drops back
 * to 12.
 */
package com.gallavio.tandian_login.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallavio.tandian_login.R;

import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;

/**
 * 自定义 spinnerEdittext
 */
public class SpinnerEditView extends LinearLayout implements View.OnClickListener, TextWatcher {
    /**
     * Kept for the KeyboardUtil calls that show or hide the soft keyboard.
     */
    private Context context;
    private LinearLayout select;
    private TextView tvName;
    private EditText edt;
    private String name;
    private OnEditCompleteListener onEditCompleteListener;

    // sp 大小
    private float spinnerTextSize;
    // drawable 和内容之间的间隔
    private float drawablePadding;
    // sp 文字颜色
    private int spinnerTextColor;
    private float spinnerWidth;//spinner 宽度
    private float spinnerTextMinWidth;// 即为文字最小宽度，默认 -2 是 wrap_content
    // 编辑框文字大小
    private float editTextSize;
    private int editTextColor;
    private float editPaddingLeft; // 编辑框边缘距离
    private float editPaddingRight;
    // 输入框类型  如数字  密码 或者文字
    private int inputType;
    /*****   动态记录数据  */
    private StringBuilder sb,phoneSb;
    /**
     * Only inflates, so sizes, colors, input type and padding stay as the layout defines them.
     */
    public SpinnerEditView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public SpinnerEditView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
        initStyle(context,attrs);
    }
    /**
     * 初始化属性
     *
     * @param context
     * @param attrs
     */
    private void initStyle(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SpinnerEditView);
        // The 18sp fallback is converted to pixels here, matching the COMPLEX_UNIT_PX used when it
        // is applied, so it is not scaled twice.
        spinnerTextSize = typedArray.getDimension(R.styleable.SpinnerEditView_spinnerTextSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, getResources().getDisplayMetrics()));
        spinnerTextColor = typedArray.getColor(R.styleable.SpinnerEditView_spinnerTextColor, getResources().getColor(R.color.public_black));
        // Falls back to WRAP_CONTENT (-2), which after the int cast below makes the select
        // container wrap its content.
        spinnerWidth = typedArray.getDimension(R.styleable.SpinnerEditView_spinnerWidth, LayoutParams.WRAP_CONTENT);
        spinnerTextMinWidth = typedArray.getDimension(R.styleable.SpinnerEditView_spinnerTextMinWidth, LayoutParams.WRAP_CONTENT);
        drawablePadding = typedArray.getDimension(R.styleable.SpinnerEditView_drawablePadding, 0f);
        editTextSize = typedArray.getDimension(R.styleable.SpinnerEditView_editTextSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, getResources().getDisplayMetrics()));
        editTextColor = typedArray.getColor(R.styleable.SpinnerEditView_editTextColor,  getResources().getColor(R.color.public_black));
        inputType = typedArray.getInt(R.styleable.SpinnerEditView_inputTextType, 0x03);
        // Unlike the text-size fallbacks, 15f is not converted, so the default left padding is 15
        // raw pixels.
        editPaddingLeft = typedArray.getDimension(R.styleable.SpinnerEditView_editPaddingLeft, 15f);
        editPaddingRight = typedArray.getDimension(R.styleable.SpinnerEditView_editPaddingRight, 0f);

        // Recycled once every value is read, and the array must not be touched afterwards.
        typedArray.recycle();
        // 设置 spinner 文字大小
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, spinnerTextSize);
        tvName.setTextColor(spinnerTextColor);
        // The cast throws ClassCastException unless select's layout params are
        // LinearLayout.LayoutParams.
        LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams)select.getLayoutParams();
        layoutParams.width= (int) spinnerWidth;
        select.setLayoutParams(layoutParams);
        tvName.setMinWidth((int) spinnerTextMinWidth);
        // 编辑框属性
        edt.setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextSize);
        edt.setTextColor(editTextColor);
        edt.setInputType(inputType);
        edt.setPadding((int)editPaddingLeft,0,(int)editPaddingRight,0);
    }
    @SuppressLint("NewApi")
    public SpinnerEditView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
        initStyle(context,attrs);
    }
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SpinnerEditView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView(context);
        initStyle(context,attrs);
    }
    /**
     * 初始化视图
     *
     * @param context
     */
    public void initView(Context context) {
        sb = new StringBuilder();
        name ="+86";
        // With attachToRoot true the inflated children are added to this view and the returned
        // view is this, so the lookups below search this view.
        View view = LayoutInflater.from(context).inflate(R.layout.spiner_edittext, this, true);
        setOrientation(VERTICAL);

        select = view.findViewById(R.id.select);
        tvName = view.findViewById(R.id.tv_name);
        edt = view.findViewById(R.id.edt);
        tvName.setText(name);
        edt.addTextChangedListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.select) {
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 长度为4或9时，在倒数第二位后补空格；删除时去掉末尾空格后的字符
        if (s.length()==4||s.length()==9){
            // Rebuilds the text and, when it grows, adds a space after the second-to-last
            // character: "1381" becomes "138 1" and "138 12345" becomes "138 1234 5". When it
            // shrinks to "138 " the loop stops before the last character, giving "138".
            sb = new StringBuilder();
            for (int i=0;i<s.length();i++){
                sb.append(s.charAt(i));
                if (i==s.length()-2){
                    if (before >= count){
                        //删一个
                        break;
                    }else{
                        sb.append(" ");
                    }
                }
            }
            // setText calls onTextChanged again, but the new length is 5, 10, 3 or 8, never 4 or
            // 9, so it is not rewritten a second time; the cursor is moved to the end.
            edt.setText(sb.toString());
            edt.setSelection(sb.length());
        }

        // Deletion branch: only a length of exactly 12, one below the full 13, reports incomplete,
        // and it passes the field text without the prefix.
        if (before >= count){
            //删一个
            if (s.length()==12){
                //手机号不足11位时，告知未完成
                if (onEditCompleteListener != null) onEditCompleteListener.editComplete(false,s.toString());
            }
        }else{
            // 13 characters is 11 digits plus the two inserted spaces, e.g. "138 1234 5678", so
            // the reported value becomes "+86 138 1234 5678".
            if (s.length()==13){
                phoneSb  = new StringBuilder();
                phoneSb.append(name);
                phoneSb.append(" ");
                phoneSb.append(s.toString());

                //监听用户编辑信息  当手机号变为11位的时候，告知完成
                if (onEditCompleteListener != null) {
                    //隐藏软键盘
                    KeyboardUtil.closeInputKeyboard(context,edt);
                    onEditCompleteListener.editComplete(true,phoneSb.toString());
                }
            }

        }

    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    @Override
    public void afterTextChanged(Editable s) {
    }


    public void showKeyBoard(){
        KeyboardUtil.showInputKeyboard(context,edt);
    }
    public void hideKeyBoard(){
        KeyboardUtil.closeInputKeyboard(context,edt);
    }
    /**
     * Returns the text as shown, spaces included, not the digits alone.
     */
    public String getText(){
        return edt.getText().toString();
    }
    public String getName() {
        return name;
    }

    /**
     * May be null; onTextChanged checks before each callback, and with no listener the keyboard is
     * also left open at 13 characters.
     */
    public void setOnEditCompleteListener(OnEditCompleteListener onEditCompleteListener) {
        this.onEditCompleteListener = onEditCompleteListener;
    }


    /*********************监听实现  接口*******************************/
    public interface OnEditCompleteListener {
        /**
         * When isComplete is true, value holds the prefixed number; when it is false, value holds
         * the 12-character field text.
         */
        void editComplete(boolean isComplete,String value);
    }
}
