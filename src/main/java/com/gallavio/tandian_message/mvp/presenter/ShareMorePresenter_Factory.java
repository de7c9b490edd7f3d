/*
 * Builds ShareMorePresenter instances. Each get() takes values from the model and view providers
 * and passes them to the presenter's constructor. It then runs the stored members injector on the
 * new object, so its field-injected values are filled before it is returned. The factory keeps no
 * instance, so every get() yields a new presenter. create only wraps its three arguments.
 */
package com.gallavio.tandian_message.mvp.presenter;

import com.gallavio.tandian_message.mvp.contract.ShareMoreContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShareMorePresenter_Factory implements Factory<ShareMorePresenter> {
  private final MembersInjector<ShareMorePresenter> shareMorePresenterMembersInjector;

  private final Provider<ShareMoreContract.Model> modelProvider;

  private final Provider<ShareMoreContract.View> rootViewProvider;

  public ShareMorePresenter_Factory(
      MembersInjector<ShareMorePresenter> shareMorePresenterMembersInjector,
      Provider<ShareMoreContract.Model> modelProvider,
      Provider<ShareMoreContract.View> rootViewProvider) {
    this.shareMorePresenterMembersInjector = shareMorePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ShareMorePresenter get() {
    return MembersInjectors.injectMembers(
        shareMorePresenterMembersInjector,
        new ShareMorePresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<ShareMorePresenter> create(
      MembersInjector<ShareMorePresenter> shareMorePresenterMembersInjector,
      Provider<ShareMoreContract.Model> modelProvider,
      Provider<ShareMoreContract.View> rootViewProvider) {
    return new ShareMorePresenter_Factory(shareMorePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
