/*
 * Fills an OrderFragment's injected fields. The presenter is set through the base fragment's
 * injector, then the adapter and layout manager are each taken from their own provider.
 * injectMembers rejects a null instance, and the static helpers set a single field each.
 */
package com.gallavio.tandian_store.mvp.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.gallavio.tandian_store.mvp.presenter.OrderPresenter;
import com.gallavio.tandian_store.mvp.ui.adapter.OrderAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
  private final Provider<OrderPresenter> mPresenterProvider;

  private final Provider<OrderAdapter> adapterProvider;

  private final Provider<LinearLayoutManager> gridLayoutManagerProvider;

  public OrderFragment_MembersInjector(
      Provider<OrderPresenter> mPresenterProvider,
      Provider<OrderAdapter> adapterProvider,
      Provider<LinearLayoutManager> gridLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
  }

  public static MembersInjector<OrderFragment> create(
      Provider<OrderPresenter> mPresenterProvider,
      Provider<OrderAdapter> adapterProvider,
      Provider<LinearLayoutManager> gridLayoutManagerProvider) {
    return new OrderFragment_MembersInjector(
        mPresenterProvider, adapterProvider, gridLayoutManagerProvider);
  }

  @Override
  public void injectMembers(OrderFragment instance) {
    // Fails at once with a named message instead of a later error on field access.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // get() is called on every injection, so whether two fragments share an adapter depends on how
    // its provider is scoped.
    instance.adapter = adapterProvider.get();
    instance.gridLayoutManager = gridLayoutManagerProvider.get();
  }

  public static void injectAdapter(OrderFragment instance, Provider<OrderAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectGridLayoutManager(
      OrderFragment instance, Provider<LinearLayoutManager> gridLayoutManagerProvider) {
    instance.gridLayoutManager = gridLayoutManagerProvider.get();
  }
}
