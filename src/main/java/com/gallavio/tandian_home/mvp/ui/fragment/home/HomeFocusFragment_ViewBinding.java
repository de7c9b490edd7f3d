/*
 * Binds HomeFocusFragment's five view fields to views looked up by id in the inflated layout, and
 * nulls them again in unbind. A view that is missing or of the wrong type makes binding fail.
 */
package com.gallavio.tandian_home.mvp.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallavio.tandian_home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFocusFragment_ViewBinding
  implements Unbinder
{
  /**
   * Holds the fragment until unbind; null means the bindings were cleared.
   */
  private HomeFocusFragment target;

  @UiThread
  public HomeFocusFragment_ViewBinding(HomeFocusFragment target, View view)
  {
    this.target = target;
    // Each lookup is required: it fails naming the field if the id is missing or the view has
    // another type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(view, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(view, R.id.iv, "field 'iv'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(view, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.noDataLayout1 = Utils.findRequiredViewAsType(view, R.id.no_data_layout1, "field 'noDataLayout1'", ViewStub.class);
    target.noNetLayout1 = Utils.findRequiredViewAsType(view, R.id.no_net_layout1, "field 'noNetLayout1'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    HomeFocusFragment target = this.target;
    // A second unbind throws, since the target was cleared by the first.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // The target is released before the fields are nulled, so the state check is the only guard
    // against repeated calls.
    this.target = null;
    target.smartRefreshLayout = null;
    target.iv = null;
    target.recycler = null;
    target.noDataLayout1 = null;
    target.noNetLayout1 = null;
  }
}
