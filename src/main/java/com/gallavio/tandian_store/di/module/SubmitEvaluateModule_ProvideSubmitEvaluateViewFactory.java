/*
 * Provides SubmitEvaluateContract.View by forwarding each get to the held SubmitEvaluateModule,
 * whose provideSubmitEvaluateView returns the view set in its constructor.
 */
package com.gallavio.tandian_store.di.module;

import com.gallavio.tandian_store.mvp.contract.SubmitEvaluateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubmitEvaluateModule_ProvideSubmitEvaluateViewFactory implements Factory<SubmitEvaluateContract.View> {
  private final SubmitEvaluateModule module;

  public SubmitEvaluateModule_ProvideSubmitEvaluateViewFactory(SubmitEvaluateModule module) {
    this.module = module;
  }

  @Override
  public SubmitEvaluateContract.View get() {
    // Throws NullPointerException with the message below when the module holds a null view.
    return Preconditions.checkNotNull(
        module.provideSubmitEvaluateView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubmitEvaluateContract.View> create(SubmitEvaluateModule module) {
    return new SubmitEvaluateModule_ProvideSubmitEvaluateViewFactory(module);
  }

  /** Proxies {@link SubmitEvaluateModule#provideSubmitEvaluateView()}. */
  public static SubmitEvaluateContract.View proxyProvideSubmitEvaluateView(
      SubmitEvaluateModule instance) {
    // Calls the module directly and skips the null check that get applies.
    return instance.provideSubmitEvaluateView();
  }
}
