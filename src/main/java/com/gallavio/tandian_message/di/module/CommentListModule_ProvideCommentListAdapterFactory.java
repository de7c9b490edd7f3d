/*
 * Holds one shared factory instance, since provideCommentListAdapter is static and needs no
 * module. Each get() still builds a new CommentListAdapter for the comment item layout and rejects
 * a null result.
 */
package com.gallavio.tandian_message.di.module;

import com.gallavio.tandian_message.mvp.ui.adapter.CommentListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentListModule_ProvideCommentListAdapterFactory
    implements Factory<CommentListAdapter> {
  private static final CommentListModule_ProvideCommentListAdapterFactory INSTANCE =
      new CommentListModule_ProvideCommentListAdapterFactory();

  @Override
  public CommentListAdapter get() {
    return Preconditions.checkNotNull(
        CommentListModule.provideCommentListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentListAdapter> create() {
    return INSTANCE;
  }

  /** Proxies {@link CommentListModule#provideCommentListAdapter()}. */
  public static CommentListAdapter proxyProvideCommentListAdapter() {
    // Calls the static method straight through, skipping the null check made in get().
    return CommentListModule.provideCommentListAdapter();
  }
}
