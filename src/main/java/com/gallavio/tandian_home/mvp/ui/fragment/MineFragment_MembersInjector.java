/*
 * Injects only the presenter into a MineFragment by handing the fragment and the provider to the
 * base fragment's injector. create just wraps the provider, and injectMembers rejects a null
 * fragment with a NullPointerException before injecting.
 */
package com.gallavio.tandian_home.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.gallavio.tandian_home.mvp.presenter.MineFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MineFragmentPresenter> mPresenterProvider;

  public MineFragment_MembersInjector(Provider<MineFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineFragment> create(
      Provider<MineFragmentPresenter> mPresenterProvider) {
    return new MineFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
