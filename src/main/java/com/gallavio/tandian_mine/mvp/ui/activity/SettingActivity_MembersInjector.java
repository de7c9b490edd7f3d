/*
 * Implements Dagger's MembersInjector for SettingActivity. It holds two providers and, on
 * injectMembers, hands each one to MyBaseActivity_MembersInjector. That fills the activity's
 * mUnused and mPresenter fields.
 */
package com.gallavio.tandian_mine.mvp.ui.activity;

import com.gallavio.tandian_mine.mvp.presenter.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<SettingPresenter> mPresenterProvider;

  public SettingActivity_MembersInjector(
      Provider<Unused> mUnusedProvider, Provider<SettingPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<Unused> mUnusedProvider, Provider<SettingPresenter> mPresenterProvider) {
    return new SettingActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // A null target is rejected at once instead of failing inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mUnused is set before mPresenter. Each value comes from its provider at injection time.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider);
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
