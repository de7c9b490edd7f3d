/*
 * Binds EditOrderAddressActivity's views and clicks. The constructor looks up each required view
 * in the source hierarchy and stores it in the activity's fields. Clicks on the region text, save
 * button, back icon, switch button and delete button are routed to onViewClicked through
 * debouncing listeners. Each clickable view is also held here so unbind can detach its listener.
 * unbind clears both the activity's fields and those listeners, and it may succeed only once.
 */
package com.gallavio.tandian_store.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.gallavio.tandian_store.R;

public class EditOrderAddressActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a second unbind call is detected.
   */
  private EditOrderAddressActivity target;

  /**
   * Each of these view fields holds one clickable view, kept only so unbind can remove that view's
   * listener.
   */
  private View view2131493190;

  private View view2131493442;

  private View view2131492980;

  private View view2131493490;

  private View view2131493071;

  @UiThread
  public EditOrderAddressActivity_ViewBinding(EditOrderAddressActivity target) {
    // With no explicit source, the activity's whole decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditOrderAddressActivity_ViewBinding(final EditOrderAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or the view has the wrong type, so a layout that drops one of these ids fails here at
    // bind time.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'txtTitle'", TextView.class);
    target.contactNameEt = Utils.findRequiredViewAsType(source, R.id.contactName_et, "field 'contactNameEt'", EditText.class);
    target.phoneNumberEt = Utils.findRequiredViewAsType(source, R.id.phoneNumber_et, "field 'phoneNumberEt'", EditText.class);
    // A view that is both a field and a click target is looked up once, then cast for the field
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.region_address_tv, "field 'regionAddressTv' and method 'onViewClicked'");
    target.regionAddressTv = Utils.castView(view, R.id.region_address_tv, "field 'regionAddressTv'", TextView.class);
    view2131493442 = view;
    // DebouncingOnClickListener drops a click that arrives right after one it has just handled, so
    // a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressEt = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'addressEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save_sb, "field 'saveSb' and method 'onViewClicked'");
    target.saveSb = Utils.castView(view, R.id.save_sb, "field 'saveSb'", SuperButton.class);
    view2131493490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back, switch and delete get only a click handler, with no matching activity field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131493190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSwitch, "method 'onViewClicked'");
    view2131492980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_sb, "method 'onViewClicked'");
    view2131493071 = view;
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
    EditOrderAddressActivity target = this.target;
    // A second call throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.contactNameEt = null;
    target.phoneNumberEt = null;
    target.regionAddressTv = null;
    target.addressEt = null;
    target.saveSb = null;

    // Removing the listeners stops the held views from keeping the activity reachable through the
    // anonymous listener classes.
    view2131493442.setOnClickListener(null);
    view2131493442 = null;
    view2131493490.setOnClickListener(null);
    view2131493490 = null;
    view2131493190.setOnClickListener(null);
    view2131493190 = null;
    view2131492980.setOnClickListener(null);
    view2131492980 = null;
    view2131493071.setOnClickListener(null);
    view2131493071 = null;
  }
}
