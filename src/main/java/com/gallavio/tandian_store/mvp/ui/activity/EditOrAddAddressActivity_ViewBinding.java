/*
 * Connects the address screen's layout to its fields and click handler. The constructor looks up
 * each widget by id under a root view, assigns it to the activity's field and attaches a
 * debouncing listener that forwards every click to onViewClicked. It keeps the clickable views so
 * that unbind can later clear both the fields and the listeners. unbind undoes the binding once,
 * and a second call fails.
 */
package com.gallavio.tandian_store.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.gallavio.tandian_store.R;

public class EditOrAddAddressActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can tell whether it already ran and can reach the activity's fields.
     */
    private EditOrAddAddressActivity target;

    /**
     * Each of these keeps a clickable view so unbind can remove its listener after the lookup is
     * done.
     */
    private View view2131492980;
    private View view2131493071;
    private View view2131493190;
    private View view2131493442;
    private View view2131493490;

    @UiThread
    public EditOrAddAddressActivity_ViewBinding(EditOrAddAddressActivity target) {
        // Uses the window's decor view as the root, so each id is searched for in the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditOrAddAddressActivity_ViewBinding(final EditOrAddAddressActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has a different type; the quoted text names the
        // field in that error.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'txtTitle'", TextView.class);
        target.contactNameEt = Utils.findRequiredViewAsType(source, R.id.contactName_et, "field 'contactNameEt'", EditText.class);
        target.phoneNumberEt = Utils.findRequiredViewAsType(source, R.id.phoneNumber_et, "field 'phoneNumberEt'", EditText.class);
        // A view that both fills a field and takes clicks is found once, cast, stored for unbind,
        // and then given its listener.
        view = Utils.findRequiredView(source, R.id.region_address_tv, "field 'regionAddressTv' and method 'onViewClicked'");
        target.regionAddressTv = Utils.castView(view, R.id.region_address_tv, "field 'regionAddressTv'", TextView.class);
        view2131493442 = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so one tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.addressEt = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'addressEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btnSwitch, "field 'btnSwitch' and method 'onViewClicked'");
        target.btnSwitch = Utils.castView(view, R.id.btnSwitch, "field 'btnSwitch'", Switch.class);
        view2131493071 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.save_sb, "field 'saveSb' and method 'onViewClicked'");
        target.saveSb = Utils.castView(view, R.id.save_sb, "field 'saveSb'", SuperButton.class);
        view2131493490 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_sb, "field 'deleteSb' and method 'onViewClicked'");
        // Declared as a plain View, so no cast is needed.
        target.deleteSb = view;
        view2131492980 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        // The back icon has no field and is looked up only so it can receive clicks.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131493190 = view;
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
        EditOrAddAddressActivity target = this.target;
        // target is cleared by the first call, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the activity's references to the views.
        target.txtTitle = null;
        target.contactNameEt = null;
        target.phoneNumberEt = null;
        target.regionAddressTv = null;
        target.addressEt = null;
        target.btnSwitch = null;
        target.saveSb = null;
        target.deleteSb = null;
        target.recycler = null;

        // The stored views are what make it possible to remove each listener here.
        view2131493442.setOnClickListener(null);
        view2131493442 = null;
        view2131493071.setOnClickListener(null);
        view2131493071 = null;
        view2131493490.setOnClickListener(null);
        view2131493490 = null;
        view2131492980.setOnClickListener(null);
        view2131492980 = null;
        view2131493190.setOnClickListener(null);
        view2131493190 = null;
    }
}
