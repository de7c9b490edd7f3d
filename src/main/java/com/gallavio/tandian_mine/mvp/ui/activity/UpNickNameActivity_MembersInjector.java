/*
 * Implements Dagger's MembersInjector for UpNickNameActivity. It keeps a provider for mUnused and
 * one for the presenter, and injectMembers passes both to MyBaseActivity_MembersInjector to fill
 * those base-class fields.
 */
package com.gallavio.tandian_mine.mvp.ui.activity;

import com.gallavio.tandian_mine.mvp.presenter.UpNickNamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class UpNickNameActivity_MembersInjector
    implements MembersInjector<UpNickNameActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<UpNickNamePresenter> mPresenterProvider;

  public UpNickNameActivity_MembersInjector(
      Provider<Unused> mUnusedProvider, Provider<UpNickNamePresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpNickNameActivity> create(
      Provider<Unused> mUnusedProvider, Provider<UpNickNamePresenter> mPresenterProvider) {
    return new UpNickNameActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(UpNickNameActivity instance) {
    // A null instance throws here before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mUnused is assigned first, then mPresenter. Each value comes from its provider at this call.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider);
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
