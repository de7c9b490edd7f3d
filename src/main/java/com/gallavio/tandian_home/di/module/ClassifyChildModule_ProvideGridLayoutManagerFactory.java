/*
 * Dagger Factory for the staggered grid layout manager. Each get fetches the view from
 * viewProvider, hands it to the module's static provider and returns the resulting two-column
 * vertical manager after a null check. It keeps no module instance because the provider method is
 * static.
 */
package com.gallavio.tandian_home.di.module;

import android.support.v7.widget.StaggeredGridLayoutManager;

import com.gallavio.tandian_home.mvp.contract.ClassifyChildContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassifyChildModule_ProvideGridLayoutManagerFactory implements Factory<StaggeredGridLayoutManager> {
  private final Provider<ClassifyChildContract.View> viewProvider;

  public ClassifyChildModule_ProvideGridLayoutManagerFactory(Provider<ClassifyChildContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public StaggeredGridLayoutManager get() {
    // The factory stores no manager, so each call builds a new StaggeredGridLayoutManager. The
    // view is fetched on each call to satisfy the provider's parameter.
    return Preconditions.checkNotNull(
        ClassifyChildModule.provideGridLayoutManager(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StaggeredGridLayoutManager> create(
      Provider<ClassifyChildContract.View> viewProvider) {
    return new ClassifyChildModule_ProvideGridLayoutManagerFactory(viewProvider);
  }

  /**
   * Static shortcut that calls the provider with a given view and omits the null check.
   */
  public static StaggeredGridLayoutManager proxyProvideGridLayoutManager(
      ClassifyChildContract.View view) {
    return ClassifyChildModule.provideGridLayoutManager(view);
  }
}
