/*
 * Sets the two base-class dependencies of an EditIntroActivity from Dagger providers.
 * injectMembers delegates to MyBaseActivity_MembersInjector, which fills the Unused field and then
 * the presenter field. create is a static factory equivalent to the constructor.
 */
package com.gallavio.tandian_mine.mvp.ui.activity;

import com.gallavio.tandian_mine.mvp.presenter.EditIntroPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class EditIntroActivity_MembersInjector implements MembersInjector<EditIntroActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<EditIntroPresenter> mPresenterProvider;

  public EditIntroActivity_MembersInjector(
      Provider<Unused> mUnusedProvider, Provider<EditIntroPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditIntroActivity> create(
      Provider<Unused> mUnusedProvider, Provider<EditIntroPresenter> mPresenterProvider) {
    return new EditIntroActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(EditIntroActivity instance) {
    // A null activity fails here with a clear message rather than inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider);
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
