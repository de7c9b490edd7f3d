/*
 * Builds the comment list's LinearLayoutManager through the static CommentListModule method, so it
 * needs no module instance, only a provider of the contract's View. Each get() fetches the view,
 * builds a new layout manager from it, and rejects a null result.
 */
package com.gallavio.tandian_message.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.gallavio.tandian_message.mvp.contract.CommentListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentListModule_ProvideLinearLayoutManagerFactory
    implements Factory<LinearLayoutManager> {
  /**
   * Source of the view whose getActivityF() result becomes the layout manager's context. It is
   * read on every get().
   */
  private final Provider<CommentListContract.View> viewProvider;

  public CommentListModule_ProvideLinearLayoutManagerFactory(
      Provider<CommentListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return Preconditions.checkNotNull(
        CommentListModule.provideLinearLayoutManager(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinearLayoutManager> create(
      Provider<CommentListContract.View> viewProvider) {
    return new CommentListModule_ProvideLinearLayoutManagerFactory(viewProvider);
  }

  /** Proxies {@link CommentListModule#provideLinearLayoutManager(CommentListContract.View)}. */
  public static LinearLayoutManager proxyProvideLinearLayoutManager(CommentListContract.View view) {
    return CommentListModule.provideLinearLayoutManager(view);
  }
}
