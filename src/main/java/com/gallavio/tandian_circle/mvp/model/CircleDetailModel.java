/*
 * Activity-scoped model for a circle's detail screen; each method maps one contract call to one
 * Retrofit request and returns its Observable unchanged. Circle detail, the event list and
 * follow/unfollow go through ApiService, and the friend list goes through CircleService. Dagger
 * passes the repository manager to the constructor and sets mGson and mApplication by field
 * injection; onDestroy runs the base cleanup and then clears both.
 */
package com.gallavio.tandian_circle.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_circle.mvp.contract.CircleDetailContract;
import com.gallavio.tandian_circle.mvp.model.api.service.CircleService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.mvp.ApiService;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleEventEntity;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleFriendEntity;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleListEntity;

@ActivityScope
public class CircleDetailModel extends BaseModel implements CircleDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CircleDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The result uses CircleListEntity, the same wrapper type that AllCircleModel.getCircleList
     * returns. id and userId are forwarded in that order.
     */
    @Override
    public Observable<YPResult<CircleListEntity, Object>> getCircleDetail(String id, String userId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCircleDetail(id, userId);
    }

    /**
     * circleId, page, pageSize and userId are all strings forwarded in order, so a swapped page
     * and pageSize would compile and go unnoticed until the response arrives.
     */
    @Override
    public Observable<YPResult<CircleFriendEntity, Object>> getFriendList(String circleId, String page, String pageSize, String userId) {
        return mRepositoryManager.obtainRetrofitService(CircleService.class).getFriendList(circleId, page, pageSize, userId);
    }

    @Override
    public Observable<YPResult<CircleEventEntity, Object>> getEventList(String circleId, String page, String pageSize) {
        // endStatus is fixed to "0" here, whereas CircleEventListModel.getEventList takes
        // it from its caller. Callers of this method cannot ask for another status.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getEventList(circleId, "0", page, pageSize);
    }

    /**
     * Uses the same ApiService follow and unfollow endpoints as AllCircleModel. The options map is
     * forwarded unchanged, so its keys come from the caller.
     */
    @Override
    public Observable<YPResult<Object, Object>> addCircleFollow(Map<String, String> options) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addCircleFollow(options);
    }

    @Override
    public Observable<YPResult<Object, Object>> deleteCircleFollow(Map<String, String> options) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).deleteCircleFollow(options);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
