/*
 * Fills the injected fields of EventListFragment from three providers. The component calls create
 * with the providers and then calls injectMembers on each fragment. That call sets the presenter
 * through the base fragment's injector, then the adapter and the layout manager, calling get on a
 * provider each time, so a provider that builds new objects gives each fragment its own. The
 * static per-field methods set one field on its own.
 */
package com.gallavio.tandian_circle.mvp.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.gallavio.tandian_circle.mvp.presenter.EventListPresenter;
import com.gallavio.tandian_circle.mvp.ui.adapter.EventListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventListFragment_MembersInjector implements MembersInjector<EventListFragment> {
    private final Provider<EventListPresenter> mPresenterProvider;

    private final Provider<EventListAdapter> adapterProvider;

    private final Provider<LinearLayoutManager> gridLayoutManagerProvider;

  public EventListFragment_MembersInjector(
      Provider<EventListPresenter> mPresenterProvider,
      Provider<EventListAdapter> adapterProvider,
      Provider<LinearLayoutManager> gridLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
  }

  public static MembersInjector<EventListFragment> create(
      Provider<EventListPresenter> mPresenterProvider,
      Provider<EventListAdapter> adapterProvider,
      Provider<LinearLayoutManager> gridLayoutManagerProvider) {
    return new EventListFragment_MembersInjector(
        mPresenterProvider, adapterProvider, gridLayoutManagerProvider);
  }

  @Override
  public void injectMembers(EventListFragment instance) {
    // A null fragment fails at once with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.adapter = adapterProvider.get();
    instance.gridLayoutManager = gridLayoutManagerProvider.get();
  }

  public static void injectAdapter(
      EventListFragment instance, Provider<EventListAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectGridLayoutManager(
      EventListFragment instance, Provider<LinearLayoutManager> gridLayoutManagerProvider) {
    instance.gridLayoutManager = gridLayoutManagerProvider.get();
  }
}
