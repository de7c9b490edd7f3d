/*
 * Fills a CollectListActivity's injected fields from four providers. injectMembers rejects a null
 * instance and sets the base class's mUnused and mPresenter fields through the base class's
 * injector. After that it sets the adapter and the grid layout manager. The static inject methods
 * each set a single field, for callers that inject one field at a time. Every field takes whatever
 * its provider returns at the moment of the call.
 */
package com.gallavio.tandian_mine.mvp.ui.activity;

import android.support.v7.widget.GridLayoutManager;

import com.gallavio.tandian_mine.mvp.presenter.CollectListPresenter;
import com.gallavio.tandian_mine.mvp.ui.adapter.CollectListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class CollectListActivity_MembersInjector implements MembersInjector<CollectListActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<CollectListPresenter> mPresenterProvider;

  private final Provider<CollectListAdapter> adapterProvider;

  private final Provider<GridLayoutManager> gridLayoutManagerProvider;

  public CollectListActivity_MembersInjector(
      Provider<Unused> mUnusedProvider,
      Provider<CollectListPresenter> mPresenterProvider,
      Provider<CollectListAdapter> adapterProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
  }

  /**
   * A factory that only forwards the four providers to the constructor.
   */
  public static MembersInjector<CollectListActivity> create(
      Provider<Unused> mUnusedProvider,
      Provider<CollectListPresenter> mPresenterProvider,
      Provider<CollectListAdapter> adapterProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider) {
    return new CollectListActivity_MembersInjector(
        mUnusedProvider, mPresenterProvider, adapterProvider, gridLayoutManagerProvider);
  }

  @Override
  public void injectMembers(CollectListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are set before this class's own, so the presenter is already in place
    // when the adapter and layout manager are assigned.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider);
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.adapter = adapterProvider.get();
    instance.gridLayoutManager = gridLayoutManagerProvider.get();
  }

  public static void injectAdapter(
      CollectListActivity instance, Provider<CollectListAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectGridLayoutManager(
      CollectListActivity instance, Provider<GridLayoutManager> gridLayoutManagerProvider) {
    instance.gridLayoutManager = gridLayoutManagerProvider.get();
  }
}
