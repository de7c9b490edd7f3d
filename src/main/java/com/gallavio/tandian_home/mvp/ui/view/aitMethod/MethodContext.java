/*
 * Sends both calls to the Method last passed to setMethod. Calling init or newSpannable before any
 * setMethod throws a NullPointerException.
 */
package com.gallavio.tandian_home.mvp.ui.view.aitMethod;

import android.widget.EditText;

import me.jessyan.armscomponent.commonsdk.entity.ait.AitListEntity;

/**
 * 持有当前的 @好友 处理方式
 */
public class MethodContext {
    private Method method;

    public void setMethod(Method method) {
        this.method = method;
    }

    public void init(EditText editText) {
        method.init(editText);
    }

    public CharSequence newSpannable(AitListEntity aitListEntity) {
        return method.newSpannable(aitListEntity);
    }
}
