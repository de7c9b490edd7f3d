/*
 * Builds the focus list's LinearLayoutManager. get resolves FocusListContract.View from
 * viewProvider and passes it to the static FocusListModule.provideLinearLayoutManager, which uses
 * the view's getActivityF as the Context. Only the view provider is kept, since the provides
 * method is static and needs no module instance.
 */
package com.gallavio.tandian_mine.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.gallavio.tandian_mine.mvp.contract.FocusListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FocusListModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final Provider<FocusListContract.View> viewProvider;

  public FocusListModule_ProvideLinearLayoutManagerFactory(Provider<FocusListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Every call here builds a new manager; any sharing comes from how the component wraps this
    // factory.
    return Preconditions.checkNotNull(FocusListModule.provideLinearLayoutManager(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinearLayoutManager> create(Provider<FocusListContract.View> viewProvider) {
    return new FocusListModule_ProvideLinearLayoutManagerFactory(viewProvider);
  }

  public static LinearLayoutManager proxyProvideLinearLayoutManager(FocusListContract.View view) {
    return FocusListModule.provideLinearLayoutManager(view);
  }
}
