/*
 * Fills ShareMoreActivity's injected members from three providers: the presenter through the base
 * activity's injector, then the adapter and the layout manager straight into their fields.
 * injectMembers sets all three in one call, create is its factory, and the two static helpers each
 * set one field. Each injection calls get() on the provider, so whether instances are shared
 * depends on that provider's scope.
 */
package com.gallavio.tandian_message.mvp.ui.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.gallavio.tandian_message.mvp.presenter.ShareMorePresenter;
import com.gallavio.tandian_message.mvp.ui.adapter.ShareMoreAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareMoreActivity_MembersInjector implements MembersInjector<ShareMoreActivity> {
  private final Provider<ShareMorePresenter> mPresenterProvider;

  private final Provider<ShareMoreAdapter> adapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public ShareMoreActivity_MembersInjector(
      Provider<ShareMorePresenter> mPresenterProvider,
      Provider<ShareMoreAdapter> adapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static MembersInjector<ShareMoreActivity> create(
      Provider<ShareMorePresenter> mPresenterProvider,
      Provider<ShareMoreAdapter> adapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new ShareMoreActivity_MembersInjector(
        mPresenterProvider, adapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(ShareMoreActivity instance) {
    // Rejects null with a named error before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to the base activity, so the base class's injector sets it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.adapter = adapterProvider.get();
    instance.linearLayoutManager = linearLayoutManagerProvider.get();
  }

  public static void injectAdapter(
      ShareMoreActivity instance, Provider<ShareMoreAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectLinearLayoutManager(
      ShareMoreActivity instance, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    instance.linearLayoutManager = linearLayoutManagerProvider.get();
  }
}
