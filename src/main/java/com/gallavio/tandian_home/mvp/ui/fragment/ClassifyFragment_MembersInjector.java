/*
 * Supplies a ClassifyFragment with its presenter. injectMembers hands the held presenter provider
 * to the base fragment's injector, which sets mPresenter. create is a factory equivalent to the
 * constructor.
 */
package com.gallavio.tandian_home.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.gallavio.tandian_home.mvp.presenter.ClassifyFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassifyFragment_MembersInjector implements MembersInjector<ClassifyFragment> {
  private final Provider<ClassifyFragmentPresenter> mPresenterProvider;

  public ClassifyFragment_MembersInjector(
      Provider<ClassifyFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassifyFragment> create(
      Provider<ClassifyFragmentPresenter> mPresenterProvider) {
    return new ClassifyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassifyFragment instance) {
    // A null fragment is rejected with an exception before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
