/*
 * Wraps ChatModule.provideChatModel as a Dagger Factory. Each get() asks modelProvider for a
 * ChatModel, passes it through the module, and rejects a null result with a NullPointerException.
 */
package com.gallavio.tandian_message.di.module;

import com.gallavio.tandian_message.mvp.contract.ChatContract;
import com.gallavio.tandian_message.mvp.model.ChatModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvideChatModelFactory implements Factory<ChatContract.Model> {
  private final ChatModule module;

  /**
   * Source of the concrete ChatModel, read on every get(). Whether repeated calls share one
   * instance depends on how this provider is built.
   */
  private final Provider<ChatModel> modelProvider;

  public ChatModule_ProvideChatModelFactory(ChatModule module, Provider<ChatModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChatContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideChatModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatContract.Model> create(
      ChatModule module, Provider<ChatModel> modelProvider) {
    return new ChatModule_ProvideChatModelFactory(module, modelProvider);
  }

  /** Proxies {@link ChatModule#provideChatModel(ChatModel)}. */
  public static ChatContract.Model proxyProvideChatModel(
      ChatModule instance, ChatModel model) {
    // Bypasses the null check that get() applies.
    return instance.provideChatModel(model);
  }
}
