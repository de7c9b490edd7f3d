/*
 * Dagger factory that returns the view stored in an EditOrderAddressModule each time get is
 * called, by way of the module's provide method. Each create call wraps the given module in a new
 * factory, and the static proxy reads the same method without the null check.
 */
package com.gallavio.tandian_store.di.module;

import com.gallavio.tandian_store.mvp.contract.EditOrderAddressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditOrderAddressModule_ProvideEditOrderAddressViewFactory implements Factory<EditOrderAddressContract.View> {
  private final EditOrderAddressModule module;

  public EditOrderAddressModule_ProvideEditOrderAddressViewFactory(EditOrderAddressModule module) {  
    this.module = module;
  }

  @Override
  public EditOrderAddressContract.View get() {  
    // A module built with a null view makes this throw NullPointerException rather than inject
    // null.
    return Preconditions.checkNotNull(
        module.provideEditOrderAddressView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditOrderAddressContract.View> create(EditOrderAddressModule module) {  
    return new EditOrderAddressModule_ProvideEditOrderAddressViewFactory(module);
  }

  /** Static proxy for the module method 'provideEditOrderAddressView'. */
  public static EditOrderAddressContract.View proxyProvideEditOrderAddressView(EditOrderAddressModule instance) {  
    return instance.provideEditOrderAddressView();
  }
}
