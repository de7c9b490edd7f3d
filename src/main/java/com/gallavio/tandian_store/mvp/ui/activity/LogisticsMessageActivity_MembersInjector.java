/*
 * Supplies a LogisticsMessageActivity with its Dagger dependencies. It keeps providers for the
 * base activity's Unused member and for LogisticsMessagePresenter. injectMembers hands each
 * provider to MyBaseActivity_MembersInjector, which assigns the corresponding field. The static
 * create method only wraps the constructor.
 */
package com.gallavio.tandian_store.mvp.ui.activity;

import com.gallavio.tandian_store.mvp.presenter.LogisticsMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class LogisticsMessageActivity_MembersInjector implements MembersInjector<LogisticsMessageActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<LogisticsMessagePresenter> mPresenterProvider;

  public LogisticsMessageActivity_MembersInjector(
      Provider<Unused> mUnusedProvider, Provider<LogisticsMessagePresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LogisticsMessageActivity> create(
      Provider<Unused> mUnusedProvider, Provider<LogisticsMessagePresenter> mPresenterProvider) {
    return new LogisticsMessageActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LogisticsMessageActivity instance) {
    // A null activity fails immediately with a NullPointerException, and neither provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Unused member is assigned first, then the presenter, following the order of these calls.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider);
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
