/*
 * Keeps a provider of ConfirmOrderPresenter. When injectMembers is given the activity, it hands
 * that provider to BaseActivity_MembersInjector to set the activity's presenter. A null instance
 * is rejected with a NullPointerException.
 */
package com.gallavio.tandian_store.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.gallavio.tandian_store.mvp.presenter.ConfirmOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ConfirmOrderActivity_MembersInjector
    implements MembersInjector<ConfirmOrderActivity> {
  private final Provider<ConfirmOrderPresenter> mPresenterProvider;

  public ConfirmOrderActivity_MembersInjector(
      Provider<ConfirmOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConfirmOrderActivity> create(
      Provider<ConfirmOrderPresenter> mPresenterProvider) {
    return new ConfirmOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConfirmOrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector sets mPresenter from the provider, so presenter calls in the activity
    // depend on this running before initData.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
