/*
 * Injects a WebViewActivity by handing its two stored providers to the base activity's injector
 * helpers, first the Unused provider and then the presenter provider. The constructor and create
 * only keep the providers, and nothing is obtained from them until injectMembers runs.
 */
package com.gallavio.tandian_home.mvp.ui.activity;

import com.gallavio.tandian_home.mvp.presenter.WebViewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<WebViewPresenter> mPresenterProvider;

  public WebViewActivity_MembersInjector(
      Provider<Unused> mUnusedProvider, Provider<WebViewPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<Unused> mUnusedProvider, Provider<WebViewPresenter> mPresenterProvider) {
    return new WebViewActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base activity's injector helpers assign both fields, so this class only passes the
    // activity and its providers through.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider);
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
