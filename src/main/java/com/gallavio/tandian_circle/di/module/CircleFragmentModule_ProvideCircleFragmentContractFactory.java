/*
 * Supplies the circle fragment's View by calling provideCircleFragmentContract on the stored
 * module each time get() runs. Despite the method name, the value is the contract's View type, the
 * same object passed to the module's constructor.
 */
package com.gallavio.tandian_circle.di.module;

import com.gallavio.tandian_circle.mvp.contract.CircleFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleFragmentModule_ProvideCircleFragmentContractFactory
    implements Factory<CircleFragmentContract.View> {
  private final CircleFragmentModule module;

  public CircleFragmentModule_ProvideCircleFragmentContractFactory(CircleFragmentModule module) {
    this.module = module;
  }

  @Override
  public CircleFragmentContract.View get() {
    // A null View stops here with NullPointerException and this message, instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.provideCircleFragmentContract(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CircleFragmentContract.View> create(CircleFragmentModule module) {
    return new CircleFragmentModule_ProvideCircleFragmentContractFactory(module);
  }

  /** Proxies {@link CircleFragmentModule#provideCircleFragmentContract()}. */
  public static CircleFragmentContract.View proxyProvideCircleFragmentContract(
      CircleFragmentModule instance) {
    return instance.provideCircleFragmentContract();
  }
}
