/*
 * Dagger Factory that returns the CreateEventContract.View held by the given CreateEventModule, so
 * repeated gets give back one and the same view.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.contract.CreateEventContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateEventModule_ProvideCreateEventViewFactory implements Factory<CreateEventContract.View> {
  private final CreateEventModule module;

  public CreateEventModule_ProvideCreateEventViewFactory(CreateEventModule module) {
    this.module = module;
  }

  @Override
  public CreateEventContract.View get() {
    // A null view stored in the module causes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCreateEventView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateEventContract.View> create(CreateEventModule module) {
    return new CreateEventModule_ProvideCreateEventViewFactory(module);
  }

  public static CreateEventContract.View proxyProvideCreateEventView(
      CreateEventModule instance) {
    // Skips the null check that get applies.
    return instance.provideCreateEventView();
  }
}
