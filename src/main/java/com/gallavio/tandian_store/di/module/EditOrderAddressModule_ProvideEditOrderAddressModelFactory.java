/*
 * Dagger factory for the EditOrderAddress contract Model. Its get takes an EditOrderAddressModel
 * from the held provider, passes it through the module's provide method and returns the result. A
 * null result makes it throw. Each create call builds a new factory, and the static proxy calls
 * the module method directly with a model the caller already has.
 */
package com.gallavio.tandian_store.di.module;

import com.gallavio.tandian_store.mvp.contract.EditOrderAddressContract;
import com.gallavio.tandian_store.mvp.model.EditOrderAddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditOrderAddressModule_ProvideEditOrderAddressModelFactory implements Factory<EditOrderAddressContract.Model> {
  private final EditOrderAddressModule module;

  /**
   * Supplies the concrete model; any scoping or caching is decided by whoever passes this provider
   * in.
   */
  private final Provider<EditOrderAddressModel> modelProvider;

  public EditOrderAddressModule_ProvideEditOrderAddressModelFactory(EditOrderAddressModule module, Provider<EditOrderAddressModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EditOrderAddressContract.Model get() {  
    // The provider is asked first on every call. A null from the module method throws
    // NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideEditOrderAddressModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditOrderAddressContract.Model> create(EditOrderAddressModule module, Provider<EditOrderAddressModel> modelProvider) {  
    return new EditOrderAddressModule_ProvideEditOrderAddressModelFactory(module, modelProvider);
  }

  /** Static proxy for the module method 'provideEditOrderAddressModel'. */
  public static EditOrderAddressContract.Model proxyProvideEditOrderAddressModel(EditOrderAddressModule instance, EditOrderAddressModel model) {  
    return instance.provideEditOrderAddressModel(model);
  }
}
