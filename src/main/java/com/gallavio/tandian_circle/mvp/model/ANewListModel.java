/*
 * Fragment-scoped model that fetches one page of the new circle-shop list by passing its four
 * string arguments unchanged to CircleService, which it obtains from the repository manager.
 * Dagger creates it through the constructor and afterwards sets mGson and mApplication by field
 * injection; onDestroy runs the base cleanup and then drops both references.
 */
package com.gallavio.tandian_circle.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_circle.mvp.contract.ANewListContract;
import com.gallavio.tandian_circle.mvp.model.api.service.CircleService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleListEntity;

@FragmentScope
public class ANewListModel extends BaseModel implements ANewListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ANewListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<YPResult<CircleListEntity, Object>> getNewCircleShopListPage(String page, String pageSize, String type, String userId) {
        // The service is requested from the repository manager on every call, and the Observable
        // is returned without being subscribed to.
        return mRepositoryManager.obtainRetrofitService(CircleService.class).getNewCircleShopListPage(page, pageSize, type, userId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
