/*
 * Injects HomeNearbyFragment's presenter, its only injected member, through the base-fragment
 * injector and the stored provider.
 */
package com.gallavio.tandian_home.mvp.ui.fragment.home;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.gallavio.tandian_home.mvp.presenter.HomeNearbyFragPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeNearbyFragment_MembersInjector
  implements MembersInjector<HomeNearbyFragment>
{
  private final Provider<HomeNearbyFragPresenter> mPresenterProvider;

  public HomeNearbyFragment_MembersInjector(Provider<HomeNearbyFragPresenter> mPresenterProvider)
  {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeNearbyFragment> create(Provider<HomeNearbyFragPresenter> provider)
  {
    return new HomeNearbyFragment_MembersInjector(provider);
  }

  /**
   * A null fragment throws a NullPointerException naming the cause; otherwise only the presenter
   * is set.
   */
  @Override
  public void injectMembers(HomeNearbyFragment fragment)
  {
    if (fragment == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(fragment, this.mPresenterProvider);
  }
}
