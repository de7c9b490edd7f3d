/*
 * Dagger members injector for the activity: injectMembers sets mUnused and then mPresenter on the
 * base class through MyBaseActivity_MembersInjector, using the two providers given to the
 * constructor or to create.
 */
package com.gallavio.tandian_store.mvp.ui.activity;

import com.gallavio.tandian_store.mvp.presenter.StoreShopListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class StoreShopListActivity_MembersInjector
    implements MembersInjector<StoreShopListActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<StoreShopListPresenter> mPresenterProvider;

  public StoreShopListActivity_MembersInjector(
      Provider<Unused> mUnusedProvider,
      Provider<StoreShopListPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<StoreShopListActivity> create(
      Provider<Unused> mUnusedProvider,
      Provider<StoreShopListPresenter> mPresenterProvider) {
      return new StoreShopListActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreShopListActivity instance) {
    // A null instance fails before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider);
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
