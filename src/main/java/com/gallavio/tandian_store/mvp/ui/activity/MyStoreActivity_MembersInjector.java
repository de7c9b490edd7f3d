/*
 * Fills MyStoreActivity's injected base-class fields from two providers, one for Unused and one
 * for MyStorePresenter. create is the factory taking both providers. injectMembers rejects a null
 * instance, then hands mUnused and then mPresenter to MyBaseActivity_MembersInjector.
 */
package com.gallavio.tandian_store.mvp.ui.activity;

import com.gallavio.tandian_store.mvp.presenter.MyStorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class MyStoreActivity_MembersInjector implements MembersInjector<MyStoreActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<MyStorePresenter> mPresenterProvider;

  public MyStoreActivity_MembersInjector(
      Provider<Unused> mUnusedProvider, Provider<MyStorePresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyStoreActivity> create(
      Provider<Unused> mUnusedProvider, Provider<MyStorePresenter> mPresenterProvider) {
    return new MyStoreActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MyStoreActivity instance) {
    // A null instance fails at once with a clear message rather than inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider);
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
