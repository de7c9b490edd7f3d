/*
 * Builds PublishImagePresenter for Dagger by taking a model and a view from their providers,
 * calling the constructor, and then filling the @Inject fields through the members injector.
 */
package com.gallavio.tandian_home.mvp.presenter;

import com.gallavio.tandian_home.mvp.contract.PublishImageContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PublishImagePresenter_Factory implements Factory<PublishImagePresenter> {
  private final MembersInjector<PublishImagePresenter> publishImagePresenterMembersInjector;

  private final Provider<PublishImageContract.Model> modelProvider;

  private final Provider<PublishImageContract.View> rootViewProvider;

  public PublishImagePresenter_Factory(
      MembersInjector<PublishImagePresenter> publishImagePresenterMembersInjector,
      Provider<PublishImageContract.Model> modelProvider,
      Provider<PublishImageContract.View> rootViewProvider) {
    this.publishImagePresenterMembersInjector = publishImagePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PublishImagePresenter get() {
    // Construction comes before field injection, so the @Inject fields are unset while the
    // constructor runs. Every call returns a new presenter built from new provider results.
    return MembersInjectors.injectMembers(
        publishImagePresenterMembersInjector,
        new PublishImagePresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<PublishImagePresenter> create(
      MembersInjector<PublishImagePresenter> publishImagePresenterMembersInjector,
      Provider<PublishImageContract.Model> modelProvider,
      Provider<PublishImageContract.View> rootViewProvider) {
    return new PublishImagePresenter_Factory(
        publishImagePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
