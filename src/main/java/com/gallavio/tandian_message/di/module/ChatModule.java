/*
 * Supplies the chat screen's dependencies to a fragment-scoped Dagger component: the view passed
 * in at construction, and the ChatModel bound as the contract's Model interface, so a presenter
 * can receive both.
 */
package com.gallavio.tandian_message.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_message.mvp.contract.ChatContract;
import com.gallavio.tandian_message.mvp.model.ChatModel;

import dagger.Provides;

@dagger.Module
public class ChatModule {
    private ChatContract.View view;

    /**
     * 构建ChatModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ChatModule(ChatContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ChatContract.View provideChatView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    ChatContract.Model provideChatModel(ChatModel model) {
        return model;
    }
}
