/*
 * Injects LoginActivity's two base-class fields, an Unused instance and the LoginPresenter, by
 * delegating to MyBaseActivity's members injector. The activity's own fields are left untouched. A
 * null activity is rejected before either field is set.
 */
package com.gallavio.tandian_login.mvp.ui.activity;

import com.gallavio.tandian_login.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<Unused> mUnusedProvider;

  /**
   * Supplies the presenter that initData() and the click handler call through mPresenter.
   */
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginActivity_MembersInjector(
      Provider<Unused> mUnusedProvider, Provider<LoginPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<Unused> mUnusedProvider, Provider<LoginPresenter> mPresenterProvider) {
    return new LoginActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The two fields are set in this order, each through a single-field helper of the base class.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider);
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
