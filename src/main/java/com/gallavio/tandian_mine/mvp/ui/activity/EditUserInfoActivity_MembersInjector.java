/*
 * Sets the dependencies of an EditUserInfoActivity from two providers. injectMembers rejects a
 * null instance with a NullPointerException. Otherwise it hands each provider to
 * MyBaseActivity_MembersInjector, which fills mUnused and mPresenter, so the activity's presenter
 * exists before its handlers run.
 */
package com.gallavio.tandian_mine.mvp.ui.activity;

import com.gallavio.tandian_mine.mvp.presenter.EditUserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class EditUserInfoActivity_MembersInjector implements MembersInjector<EditUserInfoActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<EditUserInfoPresenter> mPresenterProvider;

  public EditUserInfoActivity_MembersInjector(
      Provider<Unused> mUnusedProvider, Provider<EditUserInfoPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditUserInfoActivity> create(
      Provider<Unused> mUnusedProvider, Provider<EditUserInfoPresenter> mPresenterProvider) {
    return new EditUserInfoActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(EditUserInfoActivity instance) {
    // The null check runs before either field is set, so a failed call leaves nothing
    // half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider);
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
