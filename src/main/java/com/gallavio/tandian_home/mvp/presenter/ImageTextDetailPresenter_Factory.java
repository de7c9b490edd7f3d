/*
 * Builds ImageTextDetailPresenter instances. get() takes a model and a view from the providers and
 * passes them to the presenter's constructor. It then runs the stored members injector on the new
 * object and returns it. Each get() call yields a new presenter, and create() only wraps the three
 * arguments in a factory without resolving any of them.
 */
package com.gallavio.tandian_home.mvp.presenter;

import com.gallavio.tandian_home.mvp.contract.ImageTextDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImageTextDetailPresenter_Factory implements Factory<ImageTextDetailPresenter> {
  private final MembersInjector<ImageTextDetailPresenter> imageTextDetailPresenterMembersInjector;

  private final Provider<ImageTextDetailContract.Model> modelProvider;

  private final Provider<ImageTextDetailContract.View> rootViewProvider;

  public ImageTextDetailPresenter_Factory(
      MembersInjector<ImageTextDetailPresenter> imageTextDetailPresenterMembersInjector,
      Provider<ImageTextDetailContract.Model> modelProvider,
      Provider<ImageTextDetailContract.View> rootViewProvider) {
    this.imageTextDetailPresenterMembersInjector = imageTextDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * The constructor runs before field injection, so nothing set by the members injector is
   * available while the presenter is being constructed.
   */
  @Override
  public ImageTextDetailPresenter get() {
    return MembersInjectors.injectMembers(
        imageTextDetailPresenterMembersInjector,
        new ImageTextDetailPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<ImageTextDetailPresenter> create(
      MembersInjector<ImageTextDetailPresenter> imageTextDetailPresenterMembersInjector,
      Provider<ImageTextDetailContract.Model> modelProvider,
      Provider<ImageTextDetailContract.View> rootViewProvider) {
    return new ImageTextDetailPresenter_Factory(
        imageTextDetailPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
