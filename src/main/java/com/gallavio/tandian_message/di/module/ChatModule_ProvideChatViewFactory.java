/*
 * Exposes ChatModule.provideChatView as a Dagger Factory. It returns the view the module was built
 * with and throws a NullPointerException with the given message if that view is null.
 */
package com.gallavio.tandian_message.di.module;

import com.gallavio.tandian_message.mvp.contract.ChatContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatModule_ProvideChatViewFactory implements Factory<ChatContract.View> {
  private final ChatModule module;

  public ChatModule_ProvideChatViewFactory(ChatModule module) {
    this.module = module;
  }

  @Override
  public ChatContract.View get() {
    return Preconditions.checkNotNull(
        module.provideChatView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatContract.View> create(ChatModule module) {
    return new ChatModule_ProvideChatViewFactory(module);
  }

  /** Proxies {@link ChatModule#provideChatView()}. */
  public static ChatContract.View proxyProvideChatView(ChatModule instance) {
    // Returns the module's view directly, without the null check done by get(), so a null view
    // passes through here.
    return instance.provideChatView();
  }
}
