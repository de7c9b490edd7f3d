/*
 * Strategy for mentions: init attaches editing behaviour to an EditText, and newSpannable builds
 * the text inserted for one mention.
 */
package com.gallavio.tandian_home.mvp.ui.view.aitMethod;

import android.widget.EditText;

import me.jessyan.armscomponent.commonsdk.entity.ait.AitListEntity;

/**
 * @好友 的处理方式
 */
public interface Method {
    void init(EditText editText);

    CharSequence newSpannable(AitListEntity aitListEntity);
}
