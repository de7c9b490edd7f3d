/*
 * Supplies the phone-change screen's model to Dagger. get obtains a ChangePhoneModel from
 * modelProvider, passes it through ChangePhoneModule.provideChangePhoneModel and rejects a null
 * result. create builds the factory that the component wires in. The static proxy calls the module
 * method directly and skips that null check.
 */
package com.gallavio.tandian_mine.di.module;

import com.gallavio.tandian_mine.mvp.contract.ChangePhoneContract;
import com.gallavio.tandian_mine.mvp.model.ChangePhoneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePhoneModule_ProvideChangePhoneModelFactory implements Factory<ChangePhoneContract.Model> {
  private final ChangePhoneModule module;

  private final Provider<ChangePhoneModel> modelProvider;

  public ChangePhoneModule_ProvideChangePhoneModelFactory(ChangePhoneModule module, Provider<ChangePhoneModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangePhoneContract.Model get() {  
    // The provider is asked on every call, so the model is shared only if that provider is scoped.
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideChangePhoneModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePhoneContract.Model> create(ChangePhoneModule module, Provider<ChangePhoneModel> modelProvider) {  
    return new ChangePhoneModule_ProvideChangePhoneModelFactory(module, modelProvider);
  }

  /** Proxies {@link ChangePhoneModule#provideChangePhoneModel(ChangePhoneModel)}. */
  public static ChangePhoneContract.Model proxyProvideChangePhoneModel(ChangePhoneModule instance, ChangePhoneModel model) {  
    return instance.provideChangePhoneModel(model);
  }
}
