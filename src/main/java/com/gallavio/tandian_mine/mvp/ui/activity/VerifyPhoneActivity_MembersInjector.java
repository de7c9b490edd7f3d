/*
 * Fills a VerifyPhoneActivity's injected fields from two providers by delegating to the static
 * helpers of MyBaseActivity_MembersInjector, one for mUnused and one for mPresenter. create builds
 * an instance from the same two providers.
 */
package com.gallavio.tandian_mine.mvp.ui.activity;

import com.gallavio.tandian_mine.mvp.presenter.VerifyPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class VerifyPhoneActivity_MembersInjector implements MembersInjector<VerifyPhoneActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<VerifyPhonePresenter> mPresenterProvider;

  public VerifyPhoneActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<VerifyPhonePresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VerifyPhoneActivity> create(
      Provider<Unused> mUnusedProvider, Provider<VerifyPhonePresenter> mPresenterProvider) {
    return new VerifyPhoneActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(VerifyPhoneActivity instance) {
    // A null activity fails fast with NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider);
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
