/*
 * Supplies the fragment's presenter at injection time: it holds a provider and, for each fragment
 * it injects, sets mPresenter through the base fragment's injector. A null fragment is rejected
 * with a NullPointerException before any field is set.
 */
package com.gallavio.tandian_home.mvp.ui.fragment.home;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.gallavio.tandian_home.mvp.presenter.HomeRecommendFragPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeRecommendFragment_MembersInjector
    implements MembersInjector<HomeRecommendFragment> {
  private final Provider<HomeRecommendFragPresenter> mPresenterProvider;

  public HomeRecommendFragment_MembersInjector(
      Provider<HomeRecommendFragPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeRecommendFragment> create(
      Provider<HomeRecommendFragPresenter> mPresenterProvider) {
    return new HomeRecommendFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeRecommendFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
