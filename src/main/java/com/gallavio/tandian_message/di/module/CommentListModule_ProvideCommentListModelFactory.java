/*
 * Adapts CommentListModule.provideCommentListModel to Dagger's Factory. get() first takes a
 * CommentListModel from modelProvider, then hands it to the module, which returns it as the
 * contract's Model; a null result becomes a NullPointerException.
 */
package com.gallavio.tandian_message.di.module;

import com.gallavio.tandian_message.mvp.contract.CommentListContract;
import com.gallavio.tandian_message.mvp.model.CommentListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentListModule_ProvideCommentListModelFactory
    implements Factory<CommentListContract.Model> {
  private final CommentListModule module;

  /**
   * Supplies the concrete model on each get(). Whether successive calls share one instance is
   * decided by this provider, not by this class.
   */
  private final Provider<CommentListModel> modelProvider;

  public CommentListModule_ProvideCommentListModelFactory(
      CommentListModule module, Provider<CommentListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommentListContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideCommentListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentListContract.Model> create(
      CommentListModule module, Provider<CommentListModel> modelProvider) {
    return new CommentListModule_ProvideCommentListModelFactory(module, modelProvider);
  }

  /** Proxies {@link CommentListModule#provideCommentListModel(CommentListModel)}. */
  public static CommentListContract.Model proxyProvideCommentListModel(
      CommentListModule instance, CommentListModel model) {
    // Same delegation as get(), but without the null check.
    return instance.provideCommentListModel(model);
  }
}
