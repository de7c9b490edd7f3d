/*
 * Dagger factory that returns the view stored in an EditOrAddAddressModule each time get is
 * called, by way of the module's provide method. Each create call wraps the given module in a new
 * factory, and the static proxy reads the same method without the null check.
 */
package com.gallavio.tandian_store.di.module;

import com.gallavio.tandian_store.mvp.contract.EditOrAddAddressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditOrAddAddressModule_ProvideEditOrAddAddressViewFactory implements Factory<EditOrAddAddressContract.View> {
  private final EditOrAddAddressModule module;

  public EditOrAddAddressModule_ProvideEditOrAddAddressViewFactory(EditOrAddAddressModule module) {  
    this.module = module;
  }

  @Override
  public EditOrAddAddressContract.View get() {  
    // A module built with a null view makes this throw NullPointerException rather than inject
    // null.
    return Preconditions.checkNotNull(
        module.provideEditOrAddAddressView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditOrAddAddressContract.View> create(EditOrAddAddressModule module) {  
    return new EditOrAddAddressModule_ProvideEditOrAddAddressViewFactory(module);
  }

  /** Static proxy for the module method 'provideEditOrAddAddressView'. */
  public static EditOrAddAddressContract.View proxyProvideEditOrAddAddressView(EditOrAddAddressModule instance) {  
    return instance.provideEditOrAddAddressView();
  }
}
