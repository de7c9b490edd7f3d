/*
 * Attaches PublishImageActivity's title, content, photo, address, circle and event views to its
 * fields, and sends clicks from ten views to the activity's onViewClicked(View). All lookups run
 * in the constructor against one root view, so every listed id must be in that hierarchy. Several
 * fields, such as llContent, sbHint, bottomView and llAddPhotoBelow, are kept as plain View with
 * no cast. unbind nulls the fields and removes the listeners, after which the activity must not
 * touch them.
 */
package com.gallavio.tandian_home.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import me.jessyan.armscomponent.commonres.view.AitInputEditText;
import me.jessyan.armscomponent.commonres.view.SmoothScrollview;
import me.jessyan.armscomponent.commonres.view.dragView.DragView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.tandian_home.R;

public class PublishImageActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled once by unbind; a null value marks the binding as spent.
   */
  private PublishImageActivity target;

  private View view_iv_back;

  private View view_tv_complete2;

  private View view_tv_right2;

  private View view_ll_sort;

  private View view_ll_edit2;

  private View view_tv_ait;

  private View view_ll_address;

  private View view_iv_close_keyboard;

  private View view_ll_circle;

  private View view_ll_event;

  @UiThread
  public PublishImageActivity_ViewBinding(PublishImageActivity target) {
    // Delegates with the decor view as the root, which requires setContentView to have run
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishImageActivity_ViewBinding(final PublishImageActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", AitInputEditText.class);
    target.addPhoto = Utils.findRequiredViewAsType(source, R.id.add_photo, "field 'addPhoto'", DragView.class);
    // tv_complete2 is held both as the txtComplete2 field and in view_tv_complete2; the second
    // reference lets unbind clear its listener after the field is nulled.
    view = Utils.findRequiredView(source, R.id.tv_complete2, "field 'txtComplete2' and method 'onViewClicked'");
    target.txtComplete2 = Utils.castView(view, R.id.tv_complete2, "field 'txtComplete2'", TextView.class);
    view_tv_complete2 = view;
    // A click that arrives before the debouncing guard re-enables on the next main-thread pass is
    // dropped. The guard is shared with the other debouncing listeners, so tapping two buttons at
    // once reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit2, "field 'llEdit2' and method 'onViewClicked'");
    // llEdit2 is stored as a plain View, so the activity can use only View methods on it unless it
    // casts it.
    target.llEdit2 = view;
    view_ll_edit2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // No type check here: a view of any class with this id is accepted.
    target.llContent = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.sbHint = Utils.findRequiredView(source, R.id.sb_hint, "field 'sbHint'");
    target.recyclerTitle = Utils.findRequiredViewAsType(source, R.id.recycler_title, "field 'recyclerTitle'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", AitInputEditText.class);
    target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", SmoothScrollview.class);
    target.bottomView = Utils.findRequiredView(source, R.id.bottomView, "field 'bottomView'");
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.tvContentHint = Utils.findRequiredView(source, R.id.tv_content_hint, "field 'tvContentHint'");
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'ivAddress'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.recyclerAddress = Utils.findRequiredViewAsType(source, R.id.recycler_address, "field 'recyclerAddress'", RecyclerView.class);
    target.llAddPhotoBelow = Utils.findRequiredView(source, R.id.ll_add_photo_below, "field 'llAddPhotoBelow'");
    target.tvCircle = Utils.findRequiredViewAsType(source, R.id.tv_circle, "field 'tvCircle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_event, "field 'llEvent' and method 'onViewClicked'");
    target.llEvent = view;
    view_ll_event = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_right2 and tv_complete2 both forward to the same onViewClicked, so the activity must
    // branch on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.tv_right2, "field 'txtRight2' and method 'onViewClicked'");
    target.txtRight2 = Utils.castView(view, R.id.tv_right2, "field 'txtRight2'", TextView.class);
    view_tv_right2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEvent = Utils.findRequiredViewAsType(source, R.id.tv_event, "field 'tvEvent'", TextView.class);
    // The back, sort, tv_ait, address, close-keyboard and circle views take clicks only: the
    // activity has no field for them, and only these view_ references exist.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sort, "method 'onViewClicked'");
    view_ll_sort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ait, "method 'onViewClicked'");
    view_tv_ait = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    view_ll_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_keyboard, "method 'onViewClicked'");
    view_iv_close_keyboard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_circle, "method 'onViewClicked'");
    view_ll_circle = view;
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
    PublishImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the activity's views be released with their hierarchy; activity code that
    // runs after unbind and touches them will hit a NullPointerException.
    target.txtTitle = null;
    target.etTitle = null;
    target.addPhoto = null;
    target.txtComplete2 = null;
    target.llEdit2 = null;
    target.smartRefreshLayout = null;
    target.llContent = null;
    target.sbHint = null;
    target.recyclerTitle = null;
    target.etContent = null;
    target.recyclerContent = null;
    target.scrollView = null;
    target.bottomView = null;
    target.tvSort = null;
    target.tvContentHint = null;
    target.ivAddress = null;
    target.tvAddress = null;
    target.recyclerAddress = null;
    target.llAddPhotoBelow = null;
    target.tvCircle = null;
    target.llEvent = null;
    target.txtRight2 = null;
    target.tvEvent = null;

    // Removing each listener breaks the reference from the view to the anonymous listener, which
    // holds the activity as its final target.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_tv_complete2.setOnClickListener(null);
    view_tv_complete2 = null;
    view_tv_right2.setOnClickListener(null);
    view_tv_right2 = null;
    view_ll_sort.setOnClickListener(null);
    view_ll_sort = null;
    view_ll_edit2.setOnClickListener(null);
    view_ll_edit2 = null;
    view_tv_ait.setOnClickListener(null);
    view_tv_ait = null;
    view_ll_address.setOnClickListener(null);
    view_ll_address = null;
    view_iv_close_keyboard.setOnClickListener(null);
    view_iv_close_keyboard = null;
    view_ll_circle.setOnClickListener(null);
    view_ll_circle = null;
    view_ll_event.setOnClickListener(null);
    view_ll_event = null;
  }
}
