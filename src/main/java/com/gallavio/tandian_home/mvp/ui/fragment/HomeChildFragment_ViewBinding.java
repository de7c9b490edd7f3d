/*
 * Looks up the video play view and the no-network stub in a HomeChildFragment's layout and stores
 * them on the fragment; unbind clears both. No click listeners are attached here, so unbind only
 * nulls references.
 */
package com.gallavio.tandian_home.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.sdks.aliyunplayer.AlivcVideoPlayView;

public class HomeChildFragment_ViewBinding implements Unbinder {
  private HomeChildFragment target;

  @UiThread
  public HomeChildFragment_ViewBinding(HomeChildFragment target, View source) {
    this.target = target;

    target.playView = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'playView'", AlivcVideoPlayView.class);
    target.noNetLayout = Utils.findRequiredViewAsType(source, R.id.no_net_layout2, "field 'noNetLayout'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeChildFragment target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playView = null;
    target.noNetLayout = null;
  }
}
