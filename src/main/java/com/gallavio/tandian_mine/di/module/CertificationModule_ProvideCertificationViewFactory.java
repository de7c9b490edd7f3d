/*
 * Gives Dagger the certification screen's view by calling
 * CertificationModule.provideCertificationView and refusing a null result. The static proxy makes
 * the same call without the check.
 */
package com.gallavio.tandian_mine.di.module;

import com.gallavio.tandian_mine.mvp.contract.CertificationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CertificationModule_ProvideCertificationViewFactory implements Factory<CertificationContract.View> {
  private final CertificationModule module;

  public CertificationModule_ProvideCertificationViewFactory(CertificationModule module) {  
    this.module = module;
  }

  @Override
  public CertificationContract.View get() {  
    // Returns the view stored by the module's constructor, so a module built with a null view
    // fails here with a NullPointerException.
    return Preconditions.checkNotNull(module.provideCertificationView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create only wraps the module, and nothing is read until get runs.
   */
  public static Factory<CertificationContract.View> create(CertificationModule module) {  
    return new CertificationModule_ProvideCertificationViewFactory(module);
  }

  /** Proxies {@link CertificationModule#provideCertificationView()}. */
  public static CertificationContract.View proxyProvideCertificationView(CertificationModule instance) {  
    return instance.provideCertificationView();
  }
}
