/*
 * Fills FocusListFragment's injected fields from three providers: the presenter, the list adapter
 * and the layout manager. Each injectMembers call takes a value from every provider through get,
 * setting the presenter through the base fragment's injector and the other two fields directly.
 * The static helpers set a single field from its provider.
 */
package com.gallavio.tandian_mine.mvp.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.gallavio.tandian_mine.mvp.presenter.FocusListPresenter;
import com.gallavio.tandian_mine.mvp.ui.adapter.FocusListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FocusListFragment_MembersInjector implements MembersInjector<FocusListFragment> {
  private final Provider<FocusListPresenter> mPresenterProvider;

  private final Provider<FocusListAdapter> adapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  /**
   * Only stores the providers; no values are fetched until injection.
   */
  public FocusListFragment_MembersInjector(
      Provider<FocusListPresenter> mPresenterProvider,
      Provider<FocusListAdapter> adapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static MembersInjector<FocusListFragment> create(
      Provider<FocusListPresenter> mPresenterProvider,
      Provider<FocusListAdapter> adapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new FocusListFragment_MembersInjector(
        mPresenterProvider, adapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(FocusListFragment instance) {
    // A null fragment is rejected before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to the base fragment, so its injector sets it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.adapter = adapterProvider.get();
    instance.linearLayoutManager = linearLayoutManagerProvider.get();
  }

  /**
   * Sets only the adapter field, fetching it from the provider at call time.
   */
  public static void injectAdapter(
      FocusListFragment instance, Provider<FocusListAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectLinearLayoutManager(
      FocusListFragment instance, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    instance.linearLayoutManager = linearLayoutManagerProvider.get();
  }
}
