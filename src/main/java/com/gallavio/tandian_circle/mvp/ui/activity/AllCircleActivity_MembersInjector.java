/*
 * Dagger members injector for AllCircleActivity. It holds providers for an Unused object and the
 * presenter, and injectMembers passes each provider to MyBaseActivity_MembersInjector's
 * injectMUnused and injectMPresenter.
 */
package com.gallavio.tandian_circle.mvp.ui.activity;

import com.gallavio.tandian_circle.mvp.presenter.AllCirclePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class AllCircleActivity_MembersInjector implements MembersInjector<AllCircleActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<AllCirclePresenter> mPresenterProvider;

  public AllCircleActivity_MembersInjector(
      Provider<Unused> mUnusedProvider, Provider<AllCirclePresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AllCircleActivity> create(
      Provider<Unused> mUnusedProvider, Provider<AllCirclePresenter> mPresenterProvider) {
    return new AllCircleActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AllCircleActivity instance) {
    // A null target is rejected with NullPointerException before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Provider objects themselves are handed over, so calling get on them is left to the
    // delegate methods.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider);
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
