/*
 * Builds an UpNickNamePresenter by taking the model and view from their Providers, calling the
 * constructor and then running the members injector on the new object so its @Inject fields are
 * set. Each get call yields a new presenter, and create only stores the three collaborators.
 */
package com.gallavio.tandian_mine.mvp.presenter;

import com.gallavio.tandian_mine.mvp.contract.UpNickNameContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UpNickNamePresenter_Factory implements Factory<UpNickNamePresenter> {
  private final MembersInjector<UpNickNamePresenter> upNickNamePresenterMembersInjector;

  private final Provider<UpNickNameContract.Model> modelProvider;

  private final Provider<UpNickNameContract.View> rootViewProvider;

  public UpNickNamePresenter_Factory(
      MembersInjector<UpNickNamePresenter> upNickNamePresenterMembersInjector,
      Provider<UpNickNameContract.Model> modelProvider,
      Provider<UpNickNameContract.View> rootViewProvider) {
    this.upNickNamePresenterMembersInjector = upNickNamePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public UpNickNamePresenter get() {
    // The constructor runs before field injection, and MembersInjectors.injectMembers returns the
    // same instance after filling it.
    return MembersInjectors.injectMembers(upNickNamePresenterMembersInjector, new UpNickNamePresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<UpNickNamePresenter> create(
      MembersInjector<UpNickNamePresenter> upNickNamePresenterMembersInjector,
      Provider<UpNickNameContract.Model> modelProvider,
      Provider<UpNickNameContract.View> rootViewProvider) {
    return new UpNickNamePresenter_Factory(upNickNamePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
