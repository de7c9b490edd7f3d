/*
 * Gives Dagger the phone-change screen's view by calling ChangePhoneModule.provideChangePhoneView
 * and refusing a null result. The static proxy makes the same call without the check.
 */
package com.gallavio.tandian_mine.di.module;

import com.gallavio.tandian_mine.mvp.contract.ChangePhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePhoneModule_ProvideChangePhoneViewFactory implements Factory<ChangePhoneContract.View> {
  private final ChangePhoneModule module;

  public ChangePhoneModule_ProvideChangePhoneViewFactory(ChangePhoneModule module) {  
    this.module = module;
  }

  @Override
  public ChangePhoneContract.View get() {  
    // Returns the view stored by the module's constructor, so a module built with a null view
    // fails here with a NullPointerException.
    return Preconditions.checkNotNull(module.provideChangePhoneView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create only wraps the module, and nothing is read until get runs.
   */
  public static Factory<ChangePhoneContract.View> create(ChangePhoneModule module) {  
    return new ChangePhoneModule_ProvideChangePhoneViewFactory(module);
  }

  /** Proxies {@link ChangePhoneModule#provideChangePhoneView()}. */
  public static ChangePhoneContract.View proxyProvideChangePhoneView(ChangePhoneModule instance) {  
    return instance.provideChangePhoneView();
  }
}
