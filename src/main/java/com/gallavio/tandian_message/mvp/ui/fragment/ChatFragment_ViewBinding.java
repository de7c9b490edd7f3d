/*
 * Binds the ChatLayout from the fragment's layout to ChatFragment.mChatLayout and clears it again
 * on unbind.
 */
package com.gallavio.tandian_message.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallavio.tandian_message.R;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  @UiThread
  public ChatFragment_ViewBinding(ChatFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the layout has no tim_chat_layout view of type
    // ChatLayout. The description string names the field in that failure.
    target.mChatLayout = Utils.findRequiredViewAsType(source, R.id.tim_chat_layout, "field 'mChatLayout'", ChatLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChatLayout = null;
  }
}
