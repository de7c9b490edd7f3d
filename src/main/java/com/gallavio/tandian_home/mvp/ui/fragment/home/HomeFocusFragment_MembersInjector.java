/*
 * Fills the injected fields of HomeFocusFragment from three providers. injectMembers sets the
 * presenter through the base-fragment injector, then the adapter and the layout manager; the
 * static helpers set a single field each.
 */
package com.gallavio.tandian_home.mvp.ui.fragment.home;

import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.gallavio.tandian_home.mvp.presenter.HomeFocusPresenter;
import com.gallavio.tandian_home.mvp.ui.adapter.HomeFocusAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFocusFragment_MembersInjector
  implements MembersInjector<HomeFocusFragment>
{
  private final Provider<HomeFocusAdapter> adapterProvider;
  private final Provider<LinearLayoutManager> gridLayoutManagerProvider;
  private final Provider<HomeFocusPresenter> mPresenterProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public HomeFocusFragment_MembersInjector(Provider<HomeFocusPresenter> mPresenterProvider, Provider<HomeFocusAdapter> adapterProvider, Provider<LinearLayoutManager> gridLayoutManagerProvider)
  {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
  }

  /**
   * Factory with the same argument order as the constructor.
   */
  public static MembersInjector<HomeFocusFragment> create(Provider<HomeFocusPresenter> presenterProvider, Provider<HomeFocusAdapter> adapterProvider, Provider<LinearLayoutManager> layoutManagerProvider)
  {
    return new HomeFocusFragment_MembersInjector(presenterProvider, adapterProvider, layoutManagerProvider);
  }

  /**
   * Sets only the adapter, taking one value from the provider.
   */
  public static void injectAdapter(HomeFocusFragment fragment, Provider<HomeFocusAdapter> provider)
  {
    fragment.adapter = provider.get();
  }

  /**
   * Sets only the layout manager, taking one value from the provider.
   */
  public static void injectGridLayoutManager(HomeFocusFragment fragment, Provider<LinearLayoutManager> provider)
  {
    fragment.gridLayoutManager = provider.get();
  }

  @Override
  public void injectMembers(HomeFocusFragment fragment)
  {
    // A null target fails at once with an explicit message instead of on the first field write.
    if (fragment == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(fragment, this.mPresenterProvider);
    fragment.adapter = this.adapterProvider.get();
    fragment.gridLayoutManager = this.gridLayoutManagerProvider.get();
  }
}
