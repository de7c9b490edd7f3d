/*
 * Supplies FocusListAdapter by calling the static FocusListModule.provideFocusListAdapter, which
 * needs no module and no inputs. For that reason create returns one shared instance.
 */
package com.gallavio.tandian_mine.di.module;

import com.gallavio.tandian_mine.mvp.ui.adapter.FocusListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FocusListModule_ProvideFocusListAdapterFactory implements Factory<FocusListAdapter> {
  /**
   * Holds no fields, so a single instance is shared by all callers of create.
   */
  private static final FocusListModule_ProvideFocusListAdapterFactory INSTANCE = new FocusListModule_ProvideFocusListAdapterFactory();

  @Override
  public FocusListAdapter get() {
    return Preconditions.checkNotNull(FocusListModule.provideFocusListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FocusListAdapter> create() {
    return INSTANCE;
  }

  public static FocusListAdapter proxyProvideFocusListAdapter() {
    return FocusListModule.provideFocusListAdapter();
  }
}
