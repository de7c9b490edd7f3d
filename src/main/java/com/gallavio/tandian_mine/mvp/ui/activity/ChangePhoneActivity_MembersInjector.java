/*
 * Fills a ChangePhoneActivity's injected fields from the two providers it holds, and create is a
 * static factory equivalent to the constructor. injectMembers rejects a null activity with a
 * NullPointerException. It then sets the base-class fields through MyBaseActivity_MembersInjector
 * in a fixed order: mUnused first, then mPresenter, which comes from the ChangePhonePresenter
 * provider.
 */
package com.gallavio.tandian_mine.mvp.ui.activity;

import com.gallavio.tandian_mine.mvp.presenter.ChangePhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class ChangePhoneActivity_MembersInjector implements MembersInjector<ChangePhoneActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<ChangePhonePresenter> mPresenterProvider;

  public ChangePhoneActivity_MembersInjector(
      Provider<Unused> mUnusedProvider,
      Provider<ChangePhonePresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangePhoneActivity> create(
      Provider<Unused> mUnusedProvider,
      Provider<ChangePhonePresenter> mPresenterProvider) {
    return new ChangePhoneActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePhoneActivity instance) {
    // Throwing here keeps a null activity from reaching the base-class helpers.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider);
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
