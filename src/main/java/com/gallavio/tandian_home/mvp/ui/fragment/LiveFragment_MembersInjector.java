/*
 * Fills LiveFragment's injected fields from three Dagger providers. An instance built through
 * create keeps the presenter, adapter and layout-manager providers, and injectMembers assigns all
 * three in a single pass. The presenter is assigned through the base fragment's injector, and the
 * other two fields are set directly. The static helpers each set one field from a given provider.
 */
package com.gallavio.tandian_home.mvp.ui.fragment;

import android.support.v7.widget.GridLayoutManager;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.gallavio.tandian_home.mvp.presenter.LivePresenter;
import com.gallavio.tandian_home.mvp.ui.adapter.MineLikeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveFragment_MembersInjector implements MembersInjector<LiveFragment> {
    private final Provider<LivePresenter> mPresenterProvider;

    private final Provider<MineLikeAdapter> adapterProvider;

    private final Provider<GridLayoutManager> gridLayoutManagerProvider;

    public LiveFragment_MembersInjector(Provider<LivePresenter> mPresenterProvider, Provider<MineLikeAdapter> adapterProvider, Provider<GridLayoutManager> gridLayoutManagerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.adapterProvider = adapterProvider;
        this.gridLayoutManagerProvider = gridLayoutManagerProvider;
    }

    public static MembersInjector<LiveFragment> create(Provider<LivePresenter> mPresenterProvider, Provider<MineLikeAdapter> adapterProvider, Provider<GridLayoutManager> gridLayoutManagerProvider) {
        return new LiveFragment_MembersInjector(mPresenterProvider, adapterProvider, gridLayoutManagerProvider);
    }

    @Override
    public void injectMembers(LiveFragment instance) {
        // Throws on a null target before any field is assigned.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter field belongs to BaseFragment, so its injector performs the assignment.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        // Whether get() returns a shared or a fresh instance depends on how the component scopes
        // the provider.
        instance.adapter = adapterProvider.get();
        instance.gridLayoutManager = gridLayoutManagerProvider.get();
    }

    /**
     * Sets only the adapter field.
     */
    public static void injectAdapter(LiveFragment instance, Provider<MineLikeAdapter> adapterProvider) {
        instance.adapter = adapterProvider.get();
    }

    /**
     * Sets only the layout manager field.
     */
    public static void injectGridLayoutManager(LiveFragment instance, Provider<GridLayoutManager> gridLayoutManagerProvider) {
        instance.gridLayoutManager = gridLayoutManagerProvider.get();
    }
}
