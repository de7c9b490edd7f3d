/*
 * Creates a new LikePresenter on every get() call. The model and view come from the providers and
 * go into the constructor. The stored members injector then fills the presenter's @Inject fields
 * before the presenter is returned.
 */
package com.gallavio.tandian_home.mvp.presenter;

import com.gallavio.tandian_home.mvp.contract.LikeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LikePresenter_Factory implements Factory<LikePresenter> {
  private final MembersInjector<LikePresenter> likePresenterMembersInjector;

  private final Provider<LikeContract.Model> modelProvider;

  private final Provider<LikeContract.View> rootViewProvider;

  public LikePresenter_Factory(
      MembersInjector<LikePresenter> likePresenterMembersInjector,
      Provider<LikeContract.Model> modelProvider,
      Provider<LikeContract.View> rootViewProvider) {
    this.likePresenterMembersInjector = likePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Field injection follows construction, so the presenter's constructor cannot rely on
   * mErrorHandler or the other injected fields.
   */
  @Override
  public LikePresenter get() {
    return MembersInjectors.injectMembers(
        likePresenterMembersInjector, new LikePresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Only stores its arguments; no provider is called until get() runs.
   */
  public static Factory<LikePresenter> create(
      MembersInjector<LikePresenter> likePresenterMembersInjector,
      Provider<LikeContract.Model> modelProvider,
      Provider<LikeContract.View> rootViewProvider) {
    return new LikePresenter_Factory(likePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
