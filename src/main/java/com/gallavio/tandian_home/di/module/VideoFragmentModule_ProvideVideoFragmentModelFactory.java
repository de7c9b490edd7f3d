/*
 * Resolves the VideoFragmentContract.Model binding in two steps. get() first asks the Provider for
 * a VideoFragmentModel. It then passes that model through the module's instance method, which
 * returns the same object typed as the contract. The module object must be stored because this
 * provider method is not static, unlike the adapter and grid methods. A null result raises a
 * NullPointerException with the message below, so it is never injected.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.contract.VideoFragmentContract;
import com.gallavio.tandian_home.mvp.model.VideoFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoFragmentModule_ProvideVideoFragmentModelFactory
    implements Factory<VideoFragmentContract.Model> {
  private final VideoFragmentModule module;

  private final Provider<VideoFragmentModel> modelProvider;

  public VideoFragmentModule_ProvideVideoFragmentModelFactory(
      VideoFragmentModule module, Provider<VideoFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoFragmentContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideVideoFragmentModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoFragmentContract.Model> create(
      VideoFragmentModule module, Provider<VideoFragmentModel> modelProvider) {
    return new VideoFragmentModule_ProvideVideoFragmentModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link VideoFragmentModule#provideVideoFragmentModel(VideoFragmentModel)}.
   */
  public static VideoFragmentContract.Model proxyProvideVideoFragmentModel(
      VideoFragmentModule instance, VideoFragmentModel model) {
    return instance.provideVideoFragmentModel(model);
  }
}
