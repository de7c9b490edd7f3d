/*
 * Supplies MessageListContract.Model by asking the modelProvider for a MessageListModel and
 * passing it through the module's provideMessageListModel, which returns that same object as the
 * interface type. create wires the module and provider together, and the proxy does the conversion
 * for a model already in hand.
 */
package com.gallavio.tandian_message.di.module;

import com.gallavio.tandian_message.mvp.contract.MessageListContract;
import com.gallavio.tandian_message.mvp.model.MessageListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageListModule_ProvideMessageListModelFactory implements Factory<MessageListContract.Model> {
  private final MessageListModule module;

  private final Provider<MessageListModel> modelProvider;

  public MessageListModule_ProvideMessageListModelFactory(MessageListModule module,
      Provider<MessageListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageListContract.Model get() {
    // The provider runs before the module method, so a failure building MessageListModel stops
    // here; a null result is rejected with NullPointerException.
    return Preconditions.checkNotNull(module.provideMessageListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageListContract.Model> create(MessageListModule module,
      Provider<MessageListModel> modelProvider) {
    return new MessageListModule_ProvideMessageListModelFactory(module, modelProvider);
  }

  /** Proxies {@link MessageListModule#provideMessageListModel(MessageListModel)}. */
  public static MessageListContract.Model proxyProvideMessageListModel(MessageListModule instance,
      MessageListModel model) {
    return instance.provideMessageListModel(model);
  }
}
