/*
 * Fills a ClassifyChildFragment's injected fields from three providers. The presenter is set
 * through the base fragment's injector, then the adapter and the staggered layout manager are set
 * directly. Each field gets whatever its provider's get() returns at that moment, so the
 * provider's scoping decides whether instances are shared.
 */
package com.gallavio.tandian_home.mvp.ui.fragment;

import android.support.v7.widget.StaggeredGridLayoutManager;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.gallavio.tandian_home.mvp.presenter.ClassifyChildPresenter;
import com.gallavio.tandian_home.mvp.ui.adapter.ClassifyChildAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassifyChildFragment_MembersInjector
    implements MembersInjector<ClassifyChildFragment> {
  private final Provider<ClassifyChildPresenter> mPresenterProvider;

  private final Provider<ClassifyChildAdapter> adapterProvider;

  private final Provider<StaggeredGridLayoutManager> gridLayoutManagerProvider;

  public ClassifyChildFragment_MembersInjector(
      Provider<ClassifyChildPresenter> mPresenterProvider,
      Provider<ClassifyChildAdapter> adapterProvider,
      Provider<StaggeredGridLayoutManager> gridLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
  }

  public static MembersInjector<ClassifyChildFragment> create(
      Provider<ClassifyChildPresenter> mPresenterProvider,
      Provider<ClassifyChildAdapter> adapterProvider,
      Provider<StaggeredGridLayoutManager> gridLayoutManagerProvider) {
    return new ClassifyChildFragment_MembersInjector(
        mPresenterProvider, adapterProvider, gridLayoutManagerProvider);
 }

  @Override
  public void injectMembers(ClassifyChildFragment instance) {
    // A null instance fails with NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.adapter = adapterProvider.get();
    instance.gridLayoutManager = gridLayoutManagerProvider.get();
  }

  /**
   * Sets only the adapter field, for callers that inject one member at a time.
   */
  public static void injectAdapter(
      ClassifyChildFragment instance, Provider<ClassifyChildAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  /**
   * Sets only the layout manager field, using a fresh get() on its provider.
   */
  public static void injectGridLayoutManager(
      ClassifyChildFragment instance,
      Provider<StaggeredGridLayoutManager> gridLayoutManagerProvider) {
    instance.gridLayoutManager = gridLayoutManagerProvider.get();
  }
}
