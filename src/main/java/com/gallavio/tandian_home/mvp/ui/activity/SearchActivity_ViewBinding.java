/*
 * Binds SearchActivity's views from a root view into the activity's fields and sends clicks on
 * eight views to target.onViewClicked through debouncing listeners. The one-argument constructor
 * uses the activity window's decor view as that root. Each lookup names its field or method, so a
 * missing id or a wrong view type fails during construction with that name in the message. unbind
 * clears every bound field and listener and works once; a second call throws
 * IllegalStateException.
 */
package com.gallavio.tandian_home.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.gallavio.tandian_home.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import me.jessyan.armscomponent.commonres.view.CustomViewPager4Lock;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Views that get click listeners are held here so unbind can detach them. iv_back, cv_search and
   * iv_clear are held only here, because the activity has no fields for them.
   */
  private View ivDeleteView;

  private View ivScanView;

  private View tv1View;

  private View tv2View;

  private View tv3View;

  private View ivBackView;

  private View cvSearchView;

  private View ivClearView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'txtTitle'", TextView.class);
    target.edt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'edt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = view;
    ivDeleteView = view;
    // A DebouncingOnClickListener suppresses a click that comes too soon after another, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = view;
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHot = Utils.findRequiredView(source, R.id.ll_hot, "field 'llHot'");
    target.searchHistoryTop = Utils.findRequiredView(source, R.id.search_history_top, "field 'searchHistoryTop'");
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
    // tv1 is looked up as a plain View first, so the same reference serves the click listener, and
    // castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.viewLine3 = Utils.findRequiredView(source, R.id.view_line3, "field 'viewLine3'");
    // R.id.viewPager goes to hotViewPager as a CustomViewPager4Lock, while R.id.pager goes to
    // viewPager below; the two are different views.
    target.hotViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'hotViewPager'", CustomViewPager4Lock.class);
    target.llSearch = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", SlidingTabLayout.class);
    // These last three views are bound only for clicks; no activity field receives them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_search, "method 'onViewClicked'");
    cvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onViewClicked'");
    ivClearView = view;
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
    // The target is read into a local and the field is nulled before anything is cleared, so a
    // repeated unbind finds null and throws instead of clearing twice.
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views, so any later use of them
    // must check for null.
    target.txtTitle = null;
    target.edt = null;
    target.ivDelete = null;
    target.ivScan = null;
    target.llHot = null;
    target.searchHistoryTop = null;
    target.flowLayout = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.viewLine1 = null;
    target.viewLine2 = null;
    target.viewLine3 = null;
    target.hotViewPager = null;
    target.llSearch = null;
    target.viewPager = null;
    target.tabLayout = null;

    // Removing the listeners stops each view holding the anonymous listener, which in turn holds
    // the activity.
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    cvSearchView.setOnClickListener(null);
    cvSearchView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
  }
}
