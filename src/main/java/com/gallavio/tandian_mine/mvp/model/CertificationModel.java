/*
 * Backs the certification screen with two network calls through MineService. One submits a
 * certification record from a key-value map, and the other fetches one page of certification
 * entries. The service is looked up from the repository manager on each call, and the injected
 * Gson and Application are released in onDestroy.
 */
package com.gallavio.tandian_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_mine.mvp.contract.CertificationContract;
import com.gallavio.tandian_mine.mvp.model.api.service.MineService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.CertificationListEntity;

@ActivityScope
public class CertificationModel extends BaseModel implements CertificationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CertificationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<YPResult<Object, Object>> authenticationInset(Map<String, String> map) {
        MineService service = mRepositoryManager.obtainRetrofitService(MineService.class);
        return service.authenticationInset(map);
    }

    /**
     * Page and page size are passed as strings straight to the service with no parsing or range
     * check. For example, page "1" with pageSize "10" reaches the request unchanged, and so would
     * "0" or an empty string.
     */
    @Override
    public Observable<YPResult<CertificationListEntity, Object>> authenticationList(String page, String pageSize) {
        MineService service = mRepositoryManager.obtainRetrofitService(MineService.class);
        return service.authenticationList(page,pageSize);
    }
}
