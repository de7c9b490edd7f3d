/*
 * Supplies the About screen's model to Dagger. get pulls an AboutModel from modelProvider, passes
 * it through AboutModule.provideAboutModel and rejects a null result. The static proxy calls the
 * module method directly and skips that null check.
 */
package com.gallavio.tandian_mine.di.module;

import com.gallavio.tandian_mine.mvp.contract.AboutContract;
import com.gallavio.tandian_mine.mvp.model.AboutModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutModule_ProvideAboutModelFactory implements Factory<AboutContract.Model> {
  private final AboutModule module;

  private final Provider<AboutModel> modelProvider;

  public AboutModule_ProvideAboutModelFactory(AboutModule module, Provider<AboutModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AboutContract.Model get() {  
    // Each call asks modelProvider again, so whether the model is shared depends on that
    // provider's scoping. A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideAboutModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AboutContract.Model> create(AboutModule module, Provider<AboutModel> modelProvider) {  
    return new AboutModule_ProvideAboutModelFactory(module, modelProvider);
  }

  /** Proxies {@link AboutModule#provideAboutModel(AboutModel)}. */
  public static AboutContract.Model proxyProvideAboutModel(AboutModule instance, AboutModel model) {  
    return instance.provideAboutModel(model);
  }
}
