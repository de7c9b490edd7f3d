/*
 * Fills a LiveRoomListFragment's injected fields from Dagger providers. The presenter is set
 * through the base fragment's injector, and the adapter and grid layout manager are set directly.
 * injectMembers does all three in one call, while the static helpers each set a single field.
 * Every field receives whatever its provider's get() returns at the moment of injection.
 */
package com.gallavio.tandian_home.mvp.ui.fragment;

import android.support.v7.widget.GridLayoutManager;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.gallavio.tandian_home.mvp.presenter.LiveRoomListPresenter;
import com.gallavio.tandian_home.mvp.ui.adapter.LiveRoomListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveRoomListFragment_MembersInjector implements MembersInjector<LiveRoomListFragment> {
  private final Provider<LiveRoomListPresenter> mPresenterProvider;

  private final Provider<LiveRoomListAdapter> adapterProvider;

  private final Provider<GridLayoutManager> gridLayoutManagerProvider;

  public LiveRoomListFragment_MembersInjector(
      Provider<LiveRoomListPresenter> mPresenterProvider,
      Provider<LiveRoomListAdapter> adapterProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
  }

  public static MembersInjector<LiveRoomListFragment> create(
      Provider<LiveRoomListPresenter> mPresenterProvider,
      Provider<LiveRoomListAdapter> adapterProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider) {
    return new LiveRoomListFragment_MembersInjector(
        mPresenterProvider, adapterProvider, gridLayoutManagerProvider);
  }

  @Override
  public void injectMembers(LiveRoomListFragment instance) {
    // A null fragment fails here with a clear message instead of later inside a field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to the base fragment, so setting it is left to
    // BaseFragment_MembersInjector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.adapter = adapterProvider.get();
    instance.gridLayoutManager = gridLayoutManagerProvider.get();
  }

  /**
   * Unlike injectMembers, this helper does no null check on instance.
   */
  public static void injectAdapter(
      LiveRoomListFragment instance, Provider<LiveRoomListAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectGridLayoutManager(
      LiveRoomListFragment instance, Provider<GridLayoutManager> gridLayoutManagerProvider) {
    instance.gridLayoutManager = gridLayoutManagerProvider.get();
  }
}
