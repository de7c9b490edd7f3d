/*
 * Builds VideoPresenter instances for dependency injection. get() creates one with the model and
 * view from their providers, then passes it through the members injector so its fields are filled
 * before it is returned. Each get() returns a new instance.
 */
package com.gallavio.tandian_home.mvp.presenter;

import com.gallavio.tandian_home.mvp.contract.VideoContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VideoPresenter_Factory implements Factory<VideoPresenter> {
  private final MembersInjector<VideoPresenter> videoPresenterMembersInjector;

  private final Provider<VideoContract.Model> modelProvider;

  private final Provider<VideoContract.View> rootViewProvider;

  public VideoPresenter_Factory(
      MembersInjector<VideoPresenter> videoPresenterMembersInjector,
      Provider<VideoContract.Model> modelProvider,
      Provider<VideoContract.View> rootViewProvider) {
    this.videoPresenterMembersInjector = videoPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public VideoPresenter get() {
    // The presenter is constructed before field injection, so its injected fields are only set
    // once this call returns.
    return MembersInjectors.injectMembers(
        videoPresenterMembersInjector, new VideoPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * A static helper that only wraps the constructor, with the same three providers.
   */
  public static Factory<VideoPresenter> create(
      MembersInjector<VideoPresenter> videoPresenterMembersInjector,
      Provider<VideoContract.Model> modelProvider,
      Provider<VideoContract.View> rootViewProvider) {
    return new VideoPresenter_Factory(videoPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
