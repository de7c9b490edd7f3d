/*
 * Activity-scoped model for a circle's event list: it fetches pages of events and deletes an
 * event, each as one ApiService request whose Observable is returned unchanged. Dagger calls the
 * constructor with the repository manager and then sets mGson and mApplication by field injection;
 * onDestroy runs the base cleanup before clearing both.
 */
package com.gallavio.tandian_circle.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_circle.mvp.contract.CircleEventListContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.mvp.ApiService;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleEventEntity;

@ActivityScope
public class CircleEventListModel extends BaseModel implements CircleEventListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CircleEventListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * endStatus comes from the caller here; passing "0" yields the same request that
     * CircleDetailModel.getEventList sends.
     */
    @Override
    public Observable<YPResult<CircleEventEntity, Object>> getEventList(String circleId, String endStatus, String page, String pageSize) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getEventList(circleId, endStatus, page, pageSize);
    }

    @Override
    public Observable<YPResult<Object, Object>> deleteCircleEvent(Map<String, String> options) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).deleteCircleEvent(options);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
