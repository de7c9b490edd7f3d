/*
 * Binds, at fragment scope, the HomeNearbyFragContract.View given to the constructor and the
 * injected HomeNearbyFragModel as HomeNearbyFragContract.Model.
 */
package com.gallavio.tandian_home.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_home.mvp.contract.HomeNearbyFragContract;
import com.gallavio.tandian_home.mvp.model.HomeNearbyFragModel;

import dagger.Provides;

@dagger.Module
public class HomeNearbyFragModule {
    /**
     * The view is held for the module's lifetime, and a null one is only caught by the factory's
     * null check at resolution.
     */
    private HomeNearbyFragContract.View view;

    /**
     * 构建HomeNearbyFragModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideHomeNearbyFragContract()}
     *
     * @param view
     */
    public HomeNearbyFragModule(HomeNearbyFragContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    HomeNearbyFragContract.View provideHomeNearbyFragContract() {
        return this.view;
    }

    @FragmentScope
    @Provides
    HomeNearbyFragContract.Model provideHomeNearbyFragModel(HomeNearbyFragModel registerModel) {
        return registerModel;
    }
}
