/*
 * Dagger factory for the EditOrAddAddress contract Model. Its get takes an EditOrAddAddressModel
 * from the held provider, passes it through the module's provide method and returns the result. A
 * null result makes it throw. Each create call builds a new factory, and the static proxy calls
 * the module method directly with a model the caller already has.
 */
package com.gallavio.tandian_store.di.module;

import com.gallavio.tandian_store.mvp.contract.EditOrAddAddressContract;
import com.gallavio.tandian_store.mvp.model.EditOrAddAddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditOrAddAddressModule_ProvideEditOrAddAddressModelFactory implements Factory<EditOrAddAddressContract.Model> {
  private final EditOrAddAddressModule module;

  /**
   * Supplies the concrete model; any scoping or caching is decided by whoever passes this provider
   * in.
   */
  private final Provider<EditOrAddAddressModel> modelProvider;

  public EditOrAddAddressModule_ProvideEditOrAddAddressModelFactory(EditOrAddAddressModule module, Provider<EditOrAddAddressModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EditOrAddAddressContract.Model get() {  
    // The provider is asked first on every call. A null from the module method throws
    // NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideEditOrAddAddressModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditOrAddAddressContract.Model> create(EditOrAddAddressModule module, Provider<EditOrAddAddressModel> modelProvider) {  
    return new EditOrAddAddressModule_ProvideEditOrAddAddressModelFactory(module, modelProvider);
  }

  /** Static proxy for the module method 'provideEditOrAddAddressModel'. */
  public static EditOrAddAddressContract.Model proxyProvideEditOrAddAddressModel(EditOrAddAddressModule instance, EditOrAddAddressModel model) {  
    return instance.provideEditOrAddAddressModel(model);
  }
}
