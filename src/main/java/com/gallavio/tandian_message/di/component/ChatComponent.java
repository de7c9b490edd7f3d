/*
 * Dagger component in the fragment scope that combines ChatModule's bindings with those of
 * AppComponent and injects them into a ChatFragment through inject.
 */
package com.gallavio.tandian_message.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_message.di.module.ChatModule;
import com.gallavio.tandian_message.mvp.ui.fragment.ChatFragment;

import dagger.Component;

@FragmentScope
@Component(modules = ChatModule.class, dependencies = AppComponent.class)
public interface ChatComponent {
	void inject(ChatFragment fragment);
}
