/*
 * Turns CommentListModule.provideCommentListView into a Dagger Factory that returns the view given
 * to the module's constructor. It throws a NullPointerException with the stated message when that
 * view is null.
 */
package com.gallavio.tandian_message.di.module;

import com.gallavio.tandian_message.mvp.contract.CommentListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentListModule_ProvideCommentListViewFactory
    implements Factory<CommentListContract.View> {
  private final CommentListModule module;

  public CommentListModule_ProvideCommentListViewFactory(CommentListModule module) {
    this.module = module;
  }

  @Override
  public CommentListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideCommentListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentListContract.View> create(CommentListModule module) {
    return new CommentListModule_ProvideCommentListViewFactory(module);
  }

  /** Proxies {@link CommentListModule#provideCommentListView()}. */
  public static CommentListContract.View proxyProvideCommentListView(
      CommentListModule instance) {
    // Returns whatever the module holds, null included, because the check in get() is not applied
    // here.
    return instance.provideCommentListView();
  }
}
