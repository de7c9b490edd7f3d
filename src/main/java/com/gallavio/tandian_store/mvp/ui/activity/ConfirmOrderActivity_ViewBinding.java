/*
 * Binds ConfirmOrderActivity's views by id from a root view, assigns them to the activity's
 * fields, and routes four views' clicks to onViewClicked. It keeps the clickable views so that
 * unbind can detach their listeners and null every field. unbind may run only once, because it
 * clears target first and throws on a second call.
 */
package com.gallavio.tandian_store.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.gallavio.tandian_store.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  private ConfirmOrderActivity target;

  /**
   * The four fields hold the clickable views, including back and submit, which have no field in
   * the activity, so unbind can remove their listeners.
   */
  private View view2131493729;

  private View view2131493747;

  private View view2131493190;

  private View view2131493458;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Uses the window's decor view as the root, so every id must be found in the activity's
    // content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'txtTitle'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // txt_add_address is both stored as a field and given a click handler, so it is found once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.txt_add_address, "field 'tvAddAddress' and method 'onViewClicked'");
    target.tvAddAddress = Utils.castView(view, R.id.txt_add_address, "field 'tvAddAddress'", TextView.class);
    view2131493729 = view;
    // A debouncing listener ignores clicks that arrive too close together, then forwards the click
    // to onViewClicked, which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_address is stored as a plain View, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = view;
    view2131493458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'tvPhone'", TextView.class);
    target.sbtTag = Utils.findRequiredViewAsType(source, R.id.sb_tag, "field 'sbtTag'", SuperButton.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.txt_detail_address, "field 'tvDetailAddress'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.rgPayType = Utils.findRequiredViewAsType(source, R.id.rg_pay_type, "field 'rgPayType'", RadioGroup.class);
    target.llCostType = Utils.findRequiredView(source, R.id.ll_cost_type, "field 'llCostType'");
    target.tvShopMoney = Utils.findRequiredViewAsType(source, R.id.tv_shop_money, "field 'tvShopMoney'", TextView.class);
    target.tvFreightMoney = Utils.findRequiredViewAsType(source, R.id.tv_freight_money, "field 'tvFreightMoney'", TextView.class);
    target.tvAddress2 = Utils.findRequiredViewAsType(source, R.id.tv_address2, "field 'tvAddress2'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.txt_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.txt_freight, "field 'tvFreight'", TextView.class);
    // Back and submit are looked up only for their click handlers and are never assigned to
    // activity fields.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131493190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_submit_order, "method 'onViewClicked'");
    view2131493747 = view;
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
    ConfirmOrderActivity target = this.target;
    // Clearing target first makes a repeated unbind fail rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.txtTitle = null;
    target.scrollView = null;
    target.viewLine = null;
    target.tvAddAddress = null;
    target.rlAddress = null;
    target.tvName = null;
    target.tvPhone = null;
    target.sbtTag = null;
    target.tvDetailAddress = null;
    target.recycler = null;
    target.rgPayType = null;
    target.llCostType = null;
    target.tvShopMoney = null;
    target.tvFreightMoney = null;
    target.tvAddress2 = null;
    target.tvTotalMoney = null;
    target.tvFreight = null;

    // Removing each listener breaks the views' references back to the activity before the views
    // are released.
    view2131493729.setOnClickListener(null);
    view2131493729 = null;
    view2131493458.setOnClickListener(null);
    view2131493458 = null;
    view2131493190.setOnClickListener(null);
    view2131493190 = null;
    view2131493747.setOnClickListener(null);
    view2131493747 = null;
  }
}
