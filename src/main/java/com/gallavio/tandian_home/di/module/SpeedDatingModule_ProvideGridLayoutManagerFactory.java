/*
 * Builds the speed-dating GridLayoutManager for Dagger. get() asks the Provider for the View and
 * passes it to SpeedDatingModule's static provider method. Because the method is static, no module
 * instance is kept, and only the View Provider is stored. Each get() resolves the View again and
 * creates a new manager. A null result fails at once with a NullPointerException carrying the
 * message below, so it never reaches a RecyclerView.
 */
package com.gallavio.tandian_home.di.module;

import android.support.v7.widget.GridLayoutManager;

import com.gallavio.tandian_home.mvp.contract.SpeedDatingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpeedDatingModule_ProvideGridLayoutManagerFactory
    implements Factory<GridLayoutManager> {
  private final Provider<SpeedDatingContract.View> viewProvider;

  public SpeedDatingModule_ProvideGridLayoutManagerFactory(
      Provider<SpeedDatingContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public GridLayoutManager get() {
    return Preconditions.checkNotNull(
        SpeedDatingModule.provideGridLayoutManager(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GridLayoutManager> create(
      Provider<SpeedDatingContract.View> viewProvider) {
    return new SpeedDatingModule_ProvideGridLayoutManagerFactory(viewProvider);
  }

  /** Proxies {@link SpeedDatingModule#provideGridLayoutManager(SpeedDatingContract.View)}. */
  public static GridLayoutManager proxyProvideGridLayoutManager(SpeedDatingContract.View view) {
    return SpeedDatingModule.provideGridLayoutManager(view);
  }
}
