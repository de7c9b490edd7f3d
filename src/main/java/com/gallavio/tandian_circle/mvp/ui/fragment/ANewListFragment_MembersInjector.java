/*
 * Fills the fragment's three injected fields from providers that are stored at construction time,
 * and create only wraps the constructor. injectMembers rejects a null target with a
 * NullPointerException. It then sets the presenter through the base fragment's injector, and after
 * that the adapter and the layout manager, each taken from its provider's get() when the call is
 * made.
 */
package com.gallavio.tandian_circle.mvp.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.gallavio.tandian_circle.mvp.presenter.ANewListPresenter;
import com.gallavio.tandian_circle.mvp.ui.adapter.ANewListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ANewListFragment_MembersInjector implements MembersInjector<ANewListFragment> {
  private final Provider<ANewListPresenter> mPresenterProvider;

  private final Provider<ANewListAdapter> adapterProvider;

  private final Provider<LinearLayoutManager> gridLayoutManagerProvider;

  public ANewListFragment_MembersInjector(
      Provider<ANewListPresenter> mPresenterProvider,
      Provider<ANewListAdapter> adapterProvider,
      Provider<LinearLayoutManager> gridLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
  }

  public static MembersInjector<ANewListFragment> create(
      Provider<ANewListPresenter> mPresenterProvider,
      Provider<ANewListAdapter> adapterProvider,
      Provider<LinearLayoutManager> gridLayoutManagerProvider) {
    return new ANewListFragment_MembersInjector(
        mPresenterProvider, adapterProvider, gridLayoutManagerProvider);
  }

  @Override
  public void injectMembers(ANewListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.adapter = adapterProvider.get();
    instance.gridLayoutManager = gridLayoutManagerProvider.get();
  }

  /**
   * Sets only the adapter, calling get() on each call, and skips the null check that injectMembers
   * performs.
   */
  public static void injectAdapter(
      ANewListFragment instance, Provider<ANewListAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectGridLayoutManager(
      ANewListFragment instance, Provider<LinearLayoutManager> gridLayoutManagerProvider) {
    instance.gridLayoutManager = gridLayoutManagerProvider.get();
  }
}
