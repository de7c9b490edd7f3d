/*
 * Binds the friend_profile view into FriendProfileActivity's layout field; unbind clears the
 * field, and a second unbind throws.
 */
package com.gallavio.tandian_message.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallavio.tandian_message.R;
import com.gallavio.tandian_message.mvp.ui.view.CustomFriendProfileLayout;

public class FriendProfileActivity_ViewBinding implements Unbinder {
  private FriendProfileActivity target;

  @UiThread
  public FriendProfileActivity_ViewBinding(FriendProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendProfileActivity_ViewBinding(FriendProfileActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a CustomFriendProfileLayout, and the error message
    // names the field.
    target.layout = Utils.findRequiredViewAsType(source, R.id.friend_profile, "field 'layout'", CustomFriendProfileLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;

  }
}
