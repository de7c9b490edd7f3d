/*
 * Backs the address editing screen with two StoreService calls from the inherited repository
 * manager: deleting an address by numeric id, and sending a field map that returns the resulting
 * AddressBean. Both return the service's Observable untouched. The injected Gson and Application
 * fields are nulled in onDestroy and are read by neither call.
 */
package com.gallavio.tandian_store.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_store.mvp.contract.EditOrAddAddressContract;
import com.gallavio.tandian_store.mvp.model.api.service.StoreService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.store.AddressBean;

@ActivityScope
public class EditOrAddAddressModel extends BaseModel implements EditOrAddAddressContract.Model {
    @Inject Gson mGson;
    @Inject Application mApplication;

    @Inject
    public EditOrAddAddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<YPResult<Object, Object>> delete(int id) {
        // Converts the id to its decimal string, e.g. 108 becomes "108", before sending it.
        return mRepositoryManager.obtainRetrofitService(StoreService.class).deleteAddress(id+"");
    }

    @Override
    public Observable<YPResult<AddressBean, Object>> addOrEditAddress(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).addOrEditAddress(map);
    }
}
