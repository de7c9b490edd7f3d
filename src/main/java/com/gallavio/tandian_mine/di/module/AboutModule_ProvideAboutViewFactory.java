/*
 * Hands the About screen's view to Dagger. get returns what AboutModule.provideAboutView gives and
 * fails with a NullPointerException on null. The static proxy returns the module's value without
 * checking it.
 */
package com.gallavio.tandian_mine.di.module;

import com.gallavio.tandian_mine.mvp.contract.AboutContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutModule_ProvideAboutViewFactory implements Factory<AboutContract.View> {
  private final AboutModule module;

  public AboutModule_ProvideAboutViewFactory(AboutModule module) {  
    this.module = module;
  }

  @Override
  public AboutContract.View get() {  
    return Preconditions.checkNotNull(module.provideAboutView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create only wraps the module, and nothing is fetched until get is called.
   */
  public static Factory<AboutContract.View> create(AboutModule module) {  
    return new AboutModule_ProvideAboutViewFactory(module);
  }

  /** Proxies {@link AboutModule#provideAboutView()}. */
  public static AboutContract.View proxyProvideAboutView(AboutModule instance) {  
    return instance.provideAboutView();
  }
}
