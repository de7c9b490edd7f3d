/*
 * Fills an EvaluateListFragment's injected fields from three providers: the presenter, the
 * evaluation list adapter and the linear layout manager. injectMembers sets all three, and the
 * static helpers set one field at a time.
 */
package com.gallavio.tandian_store.mvp.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.gallavio.tandian_store.mvp.presenter.EvaluateListPresenter;
import com.gallavio.tandian_store.mvp.ui.adapter.EvaluateListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluateListFragment_MembersInjector implements MembersInjector<EvaluateListFragment> {
  private final Provider<EvaluateListPresenter> mPresenterProvider;
  private final Provider<EvaluateListAdapter> adapterProvider;
  private final Provider<LinearLayoutManager> gridLayoutManagerProvider;

  public EvaluateListFragment_MembersInjector(
      Provider<EvaluateListPresenter> mPresenterProvider,
      Provider<EvaluateListAdapter> adapterProvider,
      Provider<LinearLayoutManager> gridLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
  }

  public static MembersInjector<EvaluateListFragment> create(
      Provider<EvaluateListPresenter> mPresenterProvider,
      Provider<EvaluateListAdapter> adapterProvider,
      Provider<LinearLayoutManager> gridLayoutManagerProvider) {
    return new EvaluateListFragment_MembersInjector(
        mPresenterProvider, adapterProvider, gridLayoutManagerProvider);
  }

  /**
   * A null fragment is rejected before any field is touched. The presenter goes through the base
   * fragment's injector, and the other two fields each take one value from their provider.
   */
  @Override
  public void injectMembers(EvaluateListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.adapter = adapterProvider.get();
    instance.gridLayoutManager = gridLayoutManagerProvider.get();
  }

  /**
   * Sets only the adapter field, using one value from the given provider.
   */
  public static void injectAdapter(EvaluateListFragment instance,
      Provider<EvaluateListAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  /**
   * Sets only the layout manager field, using one value from the given provider.
   */
  public static void injectGridLayoutManager(EvaluateListFragment instance,
      Provider<LinearLayoutManager> gridLayoutManagerProvider) {
    instance.gridLayoutManager = gridLayoutManagerProvider.get();
  }
}
