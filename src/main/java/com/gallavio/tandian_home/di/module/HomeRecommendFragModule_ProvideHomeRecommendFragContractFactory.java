/*
 * Feeds the view stored in a HomeRecommendFragModule into Dagger as
 * HomeRecommendFragContract.View. get calls provideHomeRecommendFragContract and rejects null,
 * while the static proxy calls it unchecked.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.contract.HomeRecommendFragContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeRecommendFragModule_ProvideHomeRecommendFragContractFactory implements Factory<HomeRecommendFragContract.View> {
  private final HomeRecommendFragModule module;

  public HomeRecommendFragModule_ProvideHomeRecommendFragContractFactory(
      HomeRecommendFragModule module) {
    this.module = module;
  }

  @Override
  public HomeRecommendFragContract.View get() {
    // The module returns its constructor argument as is, so building the module with a null view
    // makes this line throw NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideHomeRecommendFragContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeRecommendFragContract.View> create(
      HomeRecommendFragModule module) {
    return new HomeRecommendFragModule_ProvideHomeRecommendFragContractFactory(module);
  }

  public static HomeRecommendFragContract.View proxyProvideHomeRecommendFragContract(
      HomeRecommendFragModule instance) {
    return instance.provideHomeRecommendFragContract();
  }
}
