/*
 * Gives out the create-circle View by calling provideCreateCircleView on the stored module
 * whenever get() runs; that method returns the module's view field. A null field becomes a
 * NullPointerException with a message rather than being injected.
 */
package com.gallavio.tandian_circle.di.module;

import com.gallavio.tandian_circle.mvp.contract.CreateCircleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateCircleModule_ProvideCreateCircleViewFactory
    implements Factory<CreateCircleContract.View> {
  private final CreateCircleModule module;

  public CreateCircleModule_ProvideCreateCircleViewFactory(CreateCircleModule module) {
    this.module = module;
  }

  @Override
  public CreateCircleContract.View get() {
    return Preconditions.checkNotNull(
        module.provideCreateCircleView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateCircleContract.View> create(CreateCircleModule module) {
    // Each factory wraps one module, so a new one is made per call.
    return new CreateCircleModule_ProvideCreateCircleViewFactory(module);
  }

  /** Proxies {@link CreateCircleModule#provideCreateCircleView()}. */
  public static CreateCircleContract.View proxyProvideCreateCircleView(CreateCircleModule instance) {
    return instance.provideCreateCircleView();
  }
}
