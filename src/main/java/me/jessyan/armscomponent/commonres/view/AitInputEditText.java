/*
 * Extends an EditText so that, after every edit, it reads the text before the cursor to decide
 * whether the user is typing an @-mention. It then tells OnShowPopupListener to show the popup
 * with the keyword and the @ position, or to hide it. A mention already inserted as an
 * AitListEntity span does not reopen the popup. Cursor moves are forwarded separately as the new
 * start position. No checking happens until a popup listener is set.
 */
package me.jessyan.armscomponent.commonres.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;

import me.jessyan.armscomponent.commonsdk.entity.ait.AitListEntity;

/**
 * 支持 @ 好友的输入框: 输入 "@关键字" 时通知显示好友弹窗 (show, keyword, "@" 的位置; 已插入的 @好友 不算),
 * 不在 @ 中时通知隐藏 (index -1); 光标移动时通知新位置.
 */
public class AitInputEditText extends AppCompatEditText {
    private OnSelectionChangedListener onSelectionChangedListener;
    private OnShowPopupListener onShowPopupListener;

    public AitInputEditText(Context context) {
        this(context, null);
    }

    public AitInputEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public AitInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses the selection end as the cursor, so with a selected range only the text up
                // to its end is examined.
                checkAit(s, getSelectionEnd());
            }
        });
    }

    private void checkAit(CharSequence s, int cursor) {
        if (onShowPopupListener == null || cursor < 0) {
            return;
        }
        // Searches only before the cursor. A cursor at 0 gives a fromIndex of -1, so at is -1 and
        // the popup is hidden.
        int at = s.toString().lastIndexOf('@', cursor - 1);
        // The keyword is the text between the @ and the cursor, e.g. "hi @bo" with the cursor at 6
        // gives at = 3 and keyword "bo".
        String keyword = at < 0 ? null : s.subSequence(at + 1, cursor).toString();
        // An AitListEntity span on the @ character marks a mention that has already been inserted.
        boolean inserted = at >= 0 && s instanceof Spanned && ((Spanned) s).getSpans(at, at + 1, AitListEntity.class).length > 0;
        // A space or a second @ ends the mention, e.g. "@bo b" hides the popup; a bare "@" shows
        // it with an empty keyword.
        if (keyword != null && !inserted && !keyword.contains(" ") && !keyword.contains("@")) {
            onShowPopupListener.onShowPopup(true, keyword, at);
        } else {
            onShowPopupListener.onShowPopup(false, "", -1);
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (onSelectionChangedListener != null) {
            // Only the start is passed on; the selection end is dropped.
            onSelectionChangedListener.onSelectionChanged(selStart);
        }
    }

    public void setOnSelectionChangedListener(OnSelectionChangedListener listener) {
        this.onSelectionChangedListener = listener;
    }

    public void setOnShowPopupListener(OnShowPopupListener listener) {
        this.onShowPopupListener = listener;
    }

    public interface OnSelectionChangedListener {
        void onSelectionChanged(int selStart);
    }

    public interface OnShowPopupListener {
        void onShowPopup(boolean show, String keyword, int index);
    }
}
