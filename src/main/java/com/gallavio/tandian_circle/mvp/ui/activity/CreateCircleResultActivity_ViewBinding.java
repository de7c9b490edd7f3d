/*
 * Binds seven views of the result screen to CreateCircleResultActivity fields and forwards clicks
 * on iv_back, sb_btn and sb_btn2 to onViewClicked, which tells them apart by id. The constructor
 * throws if a required view is missing or has the wrong type. The three clickable views are also
 * held here so unbind can remove their listeners before nulling everything. unbind may be called
 * only once.
 */
package com.gallavio.tandian_circle.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.gallavio.tandian_circle.R;

public class CreateCircleResultActivity_ViewBinding implements Unbinder {
  private CreateCircleResultActivity target;

  private View view1436;

  private View view1713;

  private View view1714;

  @UiThread
  public CreateCircleResultActivity_ViewBinding(CreateCircleResultActivity target) {
    // The decor view is the lookup root, so the layout must be inflated first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateCircleResultActivity_ViewBinding(final CreateCircleResultActivity target, View source) {
    this.target = target;

    View view;
    // iv_back is both a field and a click target, so it is found once and then cast for the field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws if the view is not an ImageView, naming the field in its message.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view1436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'txtTitle'", TextView.class);
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvResult2 = Utils.findRequiredViewAsType(source, R.id.tv_result2, "field 'tvResult2'", TextView.class);
    // The SuperButton cast lets the activity set and later read the label that drives its click
    // branching.
    view = Utils.findRequiredView(source, R.id.sb_btn, "field 'sbBtn' and method 'onViewClicked'");
    target.sbBtn = Utils.castView(view, R.id.sb_btn, "field 'sbBtn'", SuperButton.class);
    view1713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_btn2, "field 'sbBtn2' and method 'onViewClicked'");
    target.sbBtn2 = Utils.castView(view, R.id.sb_btn2, "field 'sbBtn2'", SuperButton.class);
    view1714 = view;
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
    CreateCircleResultActivity target = this.target;
    // A repeated unbind fails here instead of nulling fields on a released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.ivResult = null;
    target.tvResult = null;
    target.tvResult2 = null;
    target.sbBtn = null;
    target.sbBtn2 = null;

    // Each listener captures target, so leaving them in place would keep the activity reachable
    // from its views.
    view1436.setOnClickListener(null);
    view1436 = null;
    view1713.setOnClickListener(null);
    view1713 = null;
    view1714.setOnClickListener(null);
    view1714 = null;
  }
}
