/*
 * Dagger members injector for EventDetailActivity. It keeps one provider for the Unused value and
 * one for the presenter, which the static create method or the constructor supplies. injectMembers
 * passes both providers to MyBaseActivity_MembersInjector to set mUnused and then mPresenter. A
 * null instance throws a NullPointerException before either field is touched.
 */
package com.gallavio.tandian_circle.mvp.ui.activity;

import com.gallavio.tandian_circle.mvp.presenter.EventDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class EventDetailActivity_MembersInjector implements MembersInjector<EventDetailActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<EventDetailPresenter> mPresenterProvider;

  public EventDetailActivity_MembersInjector(
      Provider<Unused> mUnusedProvider, Provider<EventDetailPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EventDetailActivity> create(
      Provider<Unused> mUnusedProvider, Provider<EventDetailPresenter> mPresenterProvider) {
    return new EventDetailActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(EventDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider);
    // mPresenter is set from its provider here, after mUnused.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
