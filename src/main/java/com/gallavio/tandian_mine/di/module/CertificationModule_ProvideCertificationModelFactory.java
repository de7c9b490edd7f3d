/*
 * Supplies the certification screen's model to Dagger. get obtains a CertificationModel from
 * modelProvider, passes it through CertificationModule.provideCertificationModel and rejects a
 * null result. create builds the factory that the component wires in. The static proxy calls the
 * module method directly and skips that null check.
 */
package com.gallavio.tandian_mine.di.module;

import com.gallavio.tandian_mine.mvp.contract.CertificationContract;
import com.gallavio.tandian_mine.mvp.model.CertificationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CertificationModule_ProvideCertificationModelFactory implements Factory<CertificationContract.Model> {
  private final CertificationModule module;

  private final Provider<CertificationModel> modelProvider;

  public CertificationModule_ProvideCertificationModelFactory(CertificationModule module, Provider<CertificationModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CertificationContract.Model get() {  
    // The provider is asked on every call, so the model is shared only if that provider is scoped.
    // A null from the module throws a NullPointerException with this message rather than reaching
    // the presenter.
    return Preconditions.checkNotNull(module.provideCertificationModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CertificationContract.Model> create(CertificationModule module, Provider<CertificationModel> modelProvider) {  
    return new CertificationModule_ProvideCertificationModelFactory(module, modelProvider);
  }

  /** Proxies {@link CertificationModule#provideCertificationModel(CertificationModel)}. */
  public static CertificationContract.Model proxyProvideCertificationModel(CertificationModule instance, CertificationModel model) {  
    return instance.provideCertificationModel(model);
  }
}
