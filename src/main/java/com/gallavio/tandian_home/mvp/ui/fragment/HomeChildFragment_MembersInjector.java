/*
 * Fills a HomeChildFragment's presenter field. injectMembers passes the stored presenter provider
 * to the base fragment's injector, and the static create method builds the same injector as the
 * constructor.
 */
package com.gallavio.tandian_home.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.gallavio.tandian_home.mvp.presenter.HomeChildPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeChildFragment_MembersInjector implements MembersInjector<HomeChildFragment> {
  private final Provider<HomeChildPresenter> mPresenterProvider;

  public HomeChildFragment_MembersInjector(Provider<HomeChildPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeChildFragment> create(
      Provider<HomeChildPresenter> mPresenterProvider) {
    return new HomeChildFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeChildFragment instance) {
    // Passing null throws immediately, so no injection is attempted on a missing fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
