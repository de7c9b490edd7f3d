/*
 * Injects the presenter into a CreateEventActivity. injectMembers rejects a null activity, then
 * passes the activity and the single stored presenter provider on to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.gallavio.tandian_home.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.gallavio.tandian_home.mvp.presenter.CreateEventPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateEventActivity_MembersInjector implements MembersInjector<CreateEventActivity> {
  private final Provider<CreateEventPresenter> mPresenterProvider;

  public CreateEventActivity_MembersInjector(Provider<CreateEventPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateEventActivity> create(
      Provider<CreateEventPresenter> mPresenterProvider) {
    return new CreateEventActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateEventActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This class writes no field itself. The provider is passed on unchanged, so each call
    // resolves the presenter through the base activity's injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
