/*
 * Creates the phone-verification Model. get takes a VerifyPhoneModel from the Provider, passes it
 * through VerifyPhoneModule.provideVerifyPhoneModel, and throws if the result is null. Besides the
 * constructor, the static create builds the factory, and the static proxy calls the module method
 * directly.
 */
package com.gallavio.tandian_mine.di.module;

import com.gallavio.tandian_mine.mvp.contract.VerifyPhoneContract;
import com.gallavio.tandian_mine.mvp.model.VerifyPhoneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerifyPhoneModule_ProvideVerifyPhoneModelFactory implements Factory<VerifyPhoneContract.Model> {
  private final VerifyPhoneModule module;

  /**
   * Asked for a model on every get; this class holds no result.
   */
  private final Provider<VerifyPhoneModel> modelProvider;

  public VerifyPhoneModule_ProvideVerifyPhoneModelFactory(VerifyPhoneModule module,
      Provider<VerifyPhoneModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VerifyPhoneContract.Model get() {
    return Preconditions.checkNotNull(module.provideVerifyPhoneModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerifyPhoneContract.Model> create(VerifyPhoneModule module,
      Provider<VerifyPhoneModel> modelProvider) {
    return new VerifyPhoneModule_ProvideVerifyPhoneModelFactory(module, modelProvider);
  }

  /** Proxies {@link VerifyPhoneModule#provideVerifyPhoneModel(VerifyPhoneModel)}. */
  public static VerifyPhoneContract.Model proxyProvideVerifyPhoneModel(VerifyPhoneModule instance,
      VerifyPhoneModel model) {
    // Returns the module's result without the null check that get applies.
    return instance.provideVerifyPhoneModel(model);
  }
}
