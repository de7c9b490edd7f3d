/*
 * Fragment-scoped model behind a circle detail list: it requests a page of works through
 * CircleService and follows or unfollows through ApiService, each time returning the service
 * Observable without transforming or subscribing to it. Dagger passes the repository manager to
 * the constructor and sets mGson and mApplication by field injection; onDestroy runs the base
 * cleanup and then clears those two fields.
 */
package com.gallavio.tandian_circle.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_circle.mvp.contract.CircleDetailListContract;
import com.gallavio.tandian_circle.mvp.model.api.service.CircleService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.mvp.ApiService;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

@FragmentScope
public class CircleDetailListModel extends BaseModel implements CircleDetailListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CircleDetailListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<YPResult<VideoListEntity, Object>> getCircleDetailWorksList(String activityId, String circleId, String type, String page, String pageSize, String userId) {
        return mRepositoryManager.obtainRetrofitService(CircleService.class).getCircleDetailWorksList(activityId, circleId, type, page, pageSize, userId);
    }

    @Override
    public Observable<YPResult<Object, Object>> addFocus(Map<String, String> options) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addFocus(options);
    }

    @Override
    public Observable<YPResult<Object, Object>> deleteFocus(Map<String, String> options) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).deleteFocus(options);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
