/*
 * Gives Dagger the FocusListContract.View held by the FocusListModule passed to create, calling
 * provideFocusListView on each get. The same view object comes back every time, because the module
 * stores it once in its constructor.
 */
package com.gallavio.tandian_mine.di.module;

import com.gallavio.tandian_mine.mvp.contract.FocusListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FocusListModule_ProvideFocusListViewFactory implements Factory<FocusListContract.View> {
  private final FocusListModule module;

  public FocusListModule_ProvideFocusListViewFactory(FocusListModule module) {
    this.module = module;
  }

  @Override
  public FocusListContract.View get() {
    // Throws with this message if the module was built with a null view.
    return Preconditions.checkNotNull(module.provideFocusListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FocusListContract.View> create(FocusListModule module) {
    return new FocusListModule_ProvideFocusListViewFactory(module);
  }

  public static FocusListContract.View proxyProvideFocusListView(FocusListModule instance) {
    return instance.provideFocusListView();
  }
}
