/*
 * Binds VideoActivity's top bar, player view and content text, and sends clicks on the content
 * text and the back button to onViewClicked(View). Lookups happen once in the constructor and
 * throw if an id is missing or a view has the wrong type.
 */
package com.gallavio.tandian_home.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import android.widget.RelativeLayout;
import android.widget.TextView;
import com.gallavio.tandian_home.sdks.aliyunplayer.AlivcVideoPlayView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.tandian_home.R;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  private View view_iv_back;

  private View view_tv_content;

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // The typed lookup throws if the view with this id is not an AlivcVideoPlayView, so the layout
    // must declare that class.
    target.playView = Utils.findRequiredViewAsType(source, R.id.playView, "field 'playView'", AlivcVideoPlayView.class);
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent' and method 'onViewClicked'");
    target.tvContent = Utils.castView(view, R.id.tv_content, "field 'tvContent'", TextView.class);
    view_tv_content = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button takes clicks only; view_iv_back keeps it so unbind can clear the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns any later unbind into an IllegalStateException.
    this.target = null;

    target.rlTop = null;
    target.playView = null;
    target.tvContent = null;

    // Clearing these listeners drops the captured activity reference from views that may outlive
    // it.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_tv_content.setOnClickListener(null);
    view_tv_content = null;
  }
}
