/*
 * Supplies the address-list screen's graph: the view passed at construction, the contract model
 * backed by AddressListModel, a layout manager and an adapter. Every binding is ActivityScope, so
 * within one component the adapter and any class injecting List<AddressBean> hold the same list.
 * Filling that list changes what the adapter holds.
 */
package com.gallavio.tandian_store.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_store.R;
import com.gallavio.tandian_store.mvp.contract.AddressListContract;
import com.gallavio.tandian_store.mvp.model.AddressListModel;
import com.gallavio.tandian_store.mvp.ui.adapter.AddressListAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.store.AddressBean;

/**
 * <pre>
 *
 *     desc   : 管理地址-地址列表——Module
 * </pre>
 */
@dagger.Module
public class AddressListModule {
    /**
     * Returned as-is by provideAddressListView; if it is null, that provision throws.
     */
    private AddressListContract.View view;

    /**
     * 构建AddressListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AddressListModule(AddressListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddressListContract.View provideAddressListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AddressListContract.Model provideAddressListModel(AddressListModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    static LinearLayoutManager provideLinearLayoutManager(AddressListContract.View view) {
        // Reads getActivityF() at provision time, so the view must already be able to return its
        // activity.
        return new LinearLayoutManager(view.getActivityF());
    }

    @ActivityScope
    @Provides
    AddressListAdapter provideAddressListAdapter(List<AddressBean> list){
        // Each entry is drawn with the store_item_address_list row layout.
        return new AddressListAdapter(R.layout.store_item_address_list, list);
    }

    @ActivityScope
    @Provides
    List<AddressBean> provideAddressBeanList() {
        // Starts empty; entries come only from whoever later fills this shared instance.
        return new ArrayList<>();
    }
}
