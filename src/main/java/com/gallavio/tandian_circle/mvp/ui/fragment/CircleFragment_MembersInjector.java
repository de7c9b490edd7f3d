/*
 * Supplies CircleFragment's presenter dependency from a Provider. injectMembers rejects a null
 * instance and hands the provider to BaseFragment's static injector, which sets the fragment's
 * mPresenter field.
 */
package com.gallavio.tandian_circle.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.gallavio.tandian_circle.mvp.presenter.CircleFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleFragment_MembersInjector implements MembersInjector<CircleFragment> {
  private final Provider<CircleFragmentPresenter> mPresenterProvider;

  public CircleFragment_MembersInjector(Provider<CircleFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CircleFragment> create(
      Provider<CircleFragmentPresenter> mPresenterProvider) {
    return new CircleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CircleFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fragment has no injected fields of its own, so the base injector setting mPresenter is
    // all injection does here.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
