/*
 * Returns the view stored in a MessageListModule on each get(), which lets Dagger inject the
 * message-list view. create and the static proxy reach the same value from outside the graph.
 */
package com.gallavio.tandian_message.di.module;

import com.gallavio.tandian_message.mvp.contract.MessageListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageListModule_ProvideMessageListViewFactory implements Factory<MessageListContract.View> {
  private final MessageListModule module;

  public MessageListModule_ProvideMessageListViewFactory(MessageListModule module) {
    this.module = module;
  }

  @Override
  public MessageListContract.View get() {
    // If the module was built with a null view, this throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideMessageListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageListContract.View> create(MessageListModule module) {
    return new MessageListModule_ProvideMessageListViewFactory(module);
  }

  /** Proxies {@link MessageListModule#provideMessageListView()}. */
  public static MessageListContract.View proxyProvideMessageListView(MessageListModule instance) {
    return instance.provideMessageListView();
  }
}
