/*
 * Builds VideoFragmentPresenter instances for dependency injection. get() creates the presenter
 * with the model and view from their providers, then runs the members injector on it before
 * returning it. Each get() asks the providers again and returns a new presenter.
 */
package com.gallavio.tandian_home.mvp.presenter;

import com.gallavio.tandian_home.mvp.contract.VideoFragmentContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VideoFragmentPresenter_Factory implements Factory<VideoFragmentPresenter> {
  private final MembersInjector<VideoFragmentPresenter> videoFragmentPresenterMembersInjector;

  private final Provider<VideoFragmentContract.Model> modelProvider;

  private final Provider<VideoFragmentContract.View> rootViewProvider;

  public VideoFragmentPresenter_Factory(
      MembersInjector<VideoFragmentPresenter> videoFragmentPresenterMembersInjector,
      Provider<VideoFragmentContract.Model> modelProvider,
      Provider<VideoFragmentContract.View> rootViewProvider) {
    this.videoFragmentPresenterMembersInjector = videoFragmentPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public VideoFragmentPresenter get() {
    // Constructor injection happens first and field injection second, so the injected fields are
    // null while the constructor runs.
    return MembersInjectors.injectMembers(
        videoFragmentPresenterMembersInjector,
        new VideoFragmentPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * A static helper that only wraps the constructor, with the same three providers.
   */
  public static Factory<VideoFragmentPresenter> create(
      MembersInjector<VideoFragmentPresenter> videoFragmentPresenterMembersInjector,
      Provider<VideoFragmentContract.Model> modelProvider,
      Provider<VideoFragmentContract.View> rootViewProvider) {
    return new VideoFragmentPresenter_Factory(
        videoFragmentPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
