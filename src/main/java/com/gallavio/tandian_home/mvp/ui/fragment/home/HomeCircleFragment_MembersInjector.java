/*
 * Fills the injected fields of HomeCircleFragment from Dagger providers. injectMembers sets the
 * presenter through the base fragment's injector and then sets the adapter and the layout manager.
 * The static helpers set one field each. Each call takes a fresh get() from the providers.
 */
package com.gallavio.tandian_home.mvp.ui.fragment.home;

import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.gallavio.tandian_home.mvp.presenter.HomeCirclePresenter;
import com.gallavio.tandian_home.mvp.ui.adapter.HomeCircleAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeCircleFragment_MembersInjector implements MembersInjector<HomeCircleFragment> {
  private final Provider<HomeCirclePresenter> mPresenterProvider;

  private final Provider<HomeCircleAdapter> adapterProvider;

  private final Provider<LinearLayoutManager> gridLayoutManagerProvider;

  /**
   * The three providers are stored once and read on every injection.
   */
  public HomeCircleFragment_MembersInjector(
      Provider<HomeCirclePresenter> mPresenterProvider,
      Provider<HomeCircleAdapter> adapterProvider,
      Provider<LinearLayoutManager> gridLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
  }

  public static MembersInjector<HomeCircleFragment> create(
      Provider<HomeCirclePresenter> mPresenterProvider,
      Provider<HomeCircleAdapter> adapterProvider,
      Provider<LinearLayoutManager> gridLayoutManagerProvider) {
    return new HomeCircleFragment_MembersInjector(
        mPresenterProvider, adapterProvider, gridLayoutManagerProvider);
  }

  @Override
  public void injectMembers(HomeCircleFragment instance) {
    // Rejects a null target before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mPresenter is declared in BaseFragment, so it is set through that class's injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.adapter = adapterProvider.get();
    instance.gridLayoutManager = gridLayoutManagerProvider.get();
  }

  public static void injectAdapter(
      HomeCircleFragment instance, Provider<HomeCircleAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectGridLayoutManager(
      HomeCircleFragment instance, Provider<LinearLayoutManager> gridLayoutManagerProvider) {
    instance.gridLayoutManager = gridLayoutManagerProvider.get();
  }
}
