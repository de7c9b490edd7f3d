/*
 * Injects CreateCircleActivity's inherited fields from two providers: one supplies the base
 * activity's mUnused and the other its presenter. The static create method is only a shortcut for
 * the constructor, and injectMembers hands each provider to the base-activity injector.
 */
package com.gallavio.tandian_circle.mvp.ui.activity;

import com.gallavio.tandian_circle.mvp.presenter.CreateCirclePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class CreateCircleActivity_MembersInjector
    implements MembersInjector<CreateCircleActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<CreateCirclePresenter> mPresenterProvider;

  public CreateCircleActivity_MembersInjector(
      Provider<Unused> mUnusedProvider, Provider<CreateCirclePresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateCircleActivity> create(
      Provider<Unused> mUnusedProvider, Provider<CreateCirclePresenter> mPresenterProvider) {
    return new CreateCircleActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateCircleActivity instance) {
    // A null instance is rejected with NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mUnused is set first and then mPresenter, each through the base activity's own injector
    // helpers.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider);
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
