/*
 * Sends an identity authentication request by passing the caller's key-value map unchanged to
 * MineService, which it obtains from the repository manager that BaseModel holds. The injected
 * Gson and Application references stay set until onDestroy clears them.
 */
package com.gallavio.tandian_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_mine.mvp.contract.AuthenticationContract;
import com.gallavio.tandian_mine.mvp.model.api.service.MineService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;

@ActivityScope
public class AuthenticationModel extends BaseModel implements AuthenticationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AuthenticationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The map is forwarded by reference, neither checked nor copied here, so its keys and values
     * must already be in the form the service expects.
     */
    @Override
    public Observable<YPResult<Object, Object>> authentication(Map<String, String> map) {
        MineService service = mRepositoryManager.obtainRetrofitService(MineService.class);
        return service.authentication(map);
    }
}
