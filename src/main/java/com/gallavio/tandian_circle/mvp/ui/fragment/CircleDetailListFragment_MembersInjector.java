/*
 * Fills the fragment's injected fields from three providers. mPresenter is set through the base
 * fragment's injector, and adapter and gridLayoutManager are set directly, each taking a fresh
 * get() from its provider on every injection.
 */
package com.gallavio.tandian_circle.mvp.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.gallavio.tandian_circle.mvp.presenter.CircleDetailListPresenter;
import com.gallavio.tandian_circle.mvp.ui.adapter.CircleDetailListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleDetailListFragment_MembersInjector implements MembersInjector<CircleDetailListFragment> {
  private final Provider<CircleDetailListPresenter> mPresenterProvider;

  private final Provider<CircleDetailListAdapter> adapterProvider;

  private final Provider<LinearLayoutManager> gridLayoutManagerProvider;

  public CircleDetailListFragment_MembersInjector(
      Provider<CircleDetailListPresenter> mPresenterProvider,
      Provider<CircleDetailListAdapter> adapterProvider,
      Provider<LinearLayoutManager> gridLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
  }

  public static MembersInjector<CircleDetailListFragment> create(
      Provider<CircleDetailListPresenter> mPresenterProvider,
      Provider<CircleDetailListAdapter> adapterProvider,
      Provider<LinearLayoutManager> gridLayoutManagerProvider) {
    return new CircleDetailListFragment_MembersInjector(mPresenterProvider, adapterProvider, gridLayoutManagerProvider);
  }

  /**
   * A null target throws NullPointerException before any provider is asked; otherwise the
   * presenter is set first, then the adapter, then the layout manager.
   */
  @Override
  public void injectMembers(CircleDetailListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.adapter = adapterProvider.get();
    instance.gridLayoutManager = gridLayoutManagerProvider.get();
  }

  /**
   * Sets this one field from its provider and needs no injector instance, so a single member can
   * be injected on its own.
   */
  public static void injectAdapter(CircleDetailListFragment instance,
      Provider<CircleDetailListAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectGridLayoutManager(CircleDetailListFragment instance,
      Provider<LinearLayoutManager> gridLayoutManagerProvider) {
    instance.gridLayoutManager = gridLayoutManagerProvider.get();
  }
}
