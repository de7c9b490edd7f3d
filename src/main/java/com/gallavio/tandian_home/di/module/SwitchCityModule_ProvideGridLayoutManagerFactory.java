/*
 * Builds the city-switching GridLayoutManager for Dagger. get() fetches the View from its Provider
 * and passes it into SwitchCityModule's static provider method. Since that method is static, only
 * the View Provider is stored, with no module instance. Each get() resolves the View again and
 * returns a new three-column manager. A null result raises a NullPointerException with the message
 * below.
 */
package com.gallavio.tandian_home.di.module;

import android.support.v7.widget.GridLayoutManager;

import com.gallavio.tandian_home.mvp.contract.SwitchCityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwitchCityModule_ProvideGridLayoutManagerFactory
    implements Factory<GridLayoutManager> {
  private final Provider<SwitchCityContract.View> viewProvider;

  public SwitchCityModule_ProvideGridLayoutManagerFactory(
      Provider<SwitchCityContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public GridLayoutManager get() {
    return Preconditions.checkNotNull(
        SwitchCityModule.provideGridLayoutManager(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GridLayoutManager> create(
      Provider<SwitchCityContract.View> viewProvider) {
    return new SwitchCityModule_ProvideGridLayoutManagerFactory(viewProvider);
  }

  /** Proxies {@link SwitchCityModule#provideGridLayoutManager(SwitchCityContract.View)}. */
  public static GridLayoutManager proxyProvideGridLayoutManager(SwitchCityContract.View view) {
    return SwitchCityModule.provideGridLayoutManager(view);
  }
}
