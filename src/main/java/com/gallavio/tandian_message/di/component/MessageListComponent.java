/*
 * Dagger component in the fragment scope that combines MessageListModule's bindings with those of
 * AppComponent and injects them into a MessageListFragment through inject.
 */
package com.gallavio.tandian_message.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_message.di.module.MessageListModule;
import com.gallavio.tandian_message.mvp.ui.fragment.MessageListFragment;

import dagger.Component;

@FragmentScope
@Component(modules = MessageListModule.class, dependencies = AppComponent.class)
public interface MessageListComponent {
	void inject(MessageListFragment fragment);
}
