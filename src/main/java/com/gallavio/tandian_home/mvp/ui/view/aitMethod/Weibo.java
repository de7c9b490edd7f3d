/*
 * Singleton mention strategy. The mention entity itself is the span over its "@name" text, so a
 * backspace right after a mention removes it whole.
 */
package com.gallavio.tandian_home.mvp.ui.view.aitMethod;

import android.graphics.Color;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.widget.EditText;

import me.jessyan.armscomponent.commonsdk.entity.ait.AitListEntity;

/**
 * 微博式 @好友："@名字" 整体作为一个 span(即 AitListEntity 本身)，删除时整段删除
 */
public enum Weibo implements Method {
    INSTANCE;

    @Override
    public void init(EditText editText) {
        // Replaces any key listener already set on this EditText.
        editText.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_DEL || event.getAction() != KeyEvent.ACTION_DOWN) {
                return false;
            }
            Editable text = editText.getText();
            int start = Selection.getSelectionStart(text);
            int end = Selection.getSelectionEnd(text);
            // When a range is selected, the key falls through to normal deletion.
            if (start != end) return false;
            for (AitListEntity span : text.getSpans(start, end, AitListEntity.class)) {
                int spanStart = text.getSpanStart(span);
                int spanEnd = text.getSpanEnd(span);
                // Only a non-empty mention that ends exactly at the caret qualifies. For "hi @Ann"
                // with the caret at 7 and the span over 3 to 7, all of "@Ann" is deleted, leaving
                // "hi ".
                if (spanEnd == start && spanStart < spanEnd) {
                    text.removeSpan(span);
                    text.delete(spanStart, spanEnd);
                    // Returning true consumes the key, so the default single-character delete does
                    // not also run.
                    return true;
                }
            }
            return false;
        });
    }

    @Override
    public CharSequence newSpannable(AitListEntity aitListEntity) {
        String name = "@" + aitListEntity.getUserName();
        aitListEntity.setSpannedName(name);
        SpannableString spannable = new SpannableString(name);
        // Exclusive bounds keep text typed at either edge outside the mention. Attaching the
        // entity itself lets the key handler find it with getSpans.
        spannable.setSpan(aitListEntity, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.rgb(0x1E, 0x88, 0xE5)), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
