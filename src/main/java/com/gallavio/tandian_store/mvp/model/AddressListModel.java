/*
 * Serves the address list screen's model calls by forwarding each one to the StoreService Retrofit
 * interface obtained from the inherited repository manager, and returns the service's Observable
 * unchanged. The Gson and Application fields are filled after construction by field injection and
 * cleared in onDestroy; neither request method reads them.
 */
package com.gallavio.tandian_store.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_store.mvp.contract.AddressListContract;
import com.gallavio.tandian_store.mvp.model.api.service.StoreService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.store.AddressBean;

@ActivityScope
public class AddressListModel extends BaseModel implements AddressListContract.Model {

    /**
     * Package-private rather than private so an injector in the same package can assign it
     * directly after the constructor runs.
     */
    @Inject Gson mGson;
    @Inject Application mApplication;

    @Inject
    public AddressListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<YPResult<AddressBean, Object>> loadAll(String pageNum, String pageSize) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).loadAddressAll(pageNum,pageSize);
    }

    @Override
    public Observable<YPResult<Object, Object>> delete(int id) {
        // The int id is sent as its decimal string, e.g. 42 becomes "42" and -7 becomes "-7".
        return mRepositoryManager.obtainRetrofitService(StoreService.class).deleteAddress(id+"");
    }
}
