/*
 * Supplies ShareMoreContract.Model by taking a ShareMoreModel from the modelProvider and passing
 * it to the module's provideShareMoreModel, which returns the same object typed as the interface.
 * create pairs a module with a provider, and the proxy performs this step for a model already
 * built.
 */
package com.gallavio.tandian_message.di.module;

import com.gallavio.tandian_message.mvp.contract.ShareMoreContract;
import com.gallavio.tandian_message.mvp.model.ShareMoreModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareMoreModule_ProvideShareMoreModelFactory implements Factory<ShareMoreContract.Model> {
  private final ShareMoreModule module;

  private final Provider<ShareMoreModel> modelProvider;

  public ShareMoreModule_ProvideShareMoreModelFactory(ShareMoreModule module,
      Provider<ShareMoreModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShareMoreContract.Model get() {
    // The model is obtained before the module method runs; a null result becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideShareMoreModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShareMoreContract.Model> create(ShareMoreModule module,
      Provider<ShareMoreModel> modelProvider) {
    return new ShareMoreModule_ProvideShareMoreModelFactory(module, modelProvider);
  }

  /** Proxies {@link ShareMoreModule#provideShareMoreModel(ShareMoreModel)}. */
  public static ShareMoreContract.Model proxyProvideShareMoreModel(ShareMoreModule instance,
      ShareMoreModel model) {
    return instance.provideShareMoreModel(model);
  }
}
