/*
 * Dagger component at fragment scope that joins AppComponent's shared objects with
 * LiveRoomListModule bindings and fills the injected fields of a LiveRoomListFragment.
 */
package com.gallavio.tandian_home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_home.di.module.LiveRoomListModule;
import com.gallavio.tandian_home.mvp.ui.fragment.LiveRoomListFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = LiveRoomListModule.class)
public interface LiveRoomListComponent {
	void inject(LiveRoomListFragment fragment);
}
