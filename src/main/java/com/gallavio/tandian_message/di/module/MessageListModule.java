/*
 * Binds two things for one fragment scope: the message-list view passed to the constructor, and
 * the model interface to the injected MessageListModel. The generated factories then read these
 * bindings.
 */
package com.gallavio.tandian_message.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_message.mvp.contract.MessageListContract;
import com.gallavio.tandian_message.mvp.model.MessageListModel;

import dagger.Provides;

@dagger.Module
public class MessageListModule {
    /**
     * Kept as given; a null here shows up later as a NullPointerException in the view factory.
     */
    private MessageListContract.View view;

    /**
     * 构建Module时,将View的实现类传进来,以便提供给依赖它的方法
     */
    public MessageListModule(MessageListContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    MessageListContract.View provideMessageListView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    MessageListContract.Model provideMessageListModel(MessageListModel model) {
        return model;
    }
}
