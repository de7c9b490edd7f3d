/*
 * Supplies the data for an activity-scoped event detail screen. It forwards five requests: the
 * event detail, the works list for a circle event, following a circle, and following or
 * unfollowing a user. Each request obtains a Retrofit service from the repository manager and
 * returns its Observable unchanged. The works list goes to CircleService and the other four go to
 * the shared ApiService. Gson and Application are injected into fields after construction and
 * cleared in onDestroy.
 */
package com.gallavio.tandian_circle.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_circle.mvp.contract.EventDetailContract;
import com.gallavio.tandian_circle.mvp.model.api.service.CircleService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.mvp.ApiService;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleEventEntity;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

@ActivityScope
public class EventDetailModel extends BaseModel implements EventDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EventDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base class tears down before the two injected references are nulled.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<YPResult<CircleEventEntity, Object>> getEventDetail(String eventId) {
        // eventId is the only input and is forwarded without a check for null or empty.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getEventDetail(eventId);
    }

    /**
     * All six values are strings and are forwarded in this exact order. Swapping two of them, such
     * as activityId and circleId or page and pageSize, still compiles but sends the wrong values.
     */
    @Override
    public Observable<YPResult<VideoListEntity, Object>> getCircleDetailWorksList(String activityId, String circleId,
                                                                                  String type, String page, String pageSize, String userId) {
        // The CircleService call receives the six values in the same order as this method's
        // parameters.
        return mRepositoryManager.obtainRetrofitService(CircleService.class).getCircleDetailWorksList(activityId, circleId, type, page, pageSize, userId);
    }

    @Override
    public Observable<YPResult<Object, Object>> addCircleFollow(Map<String, String> map) {
        // The map goes out as given; this method adds no entries.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addCircleFollow(map);
    }

    @Override
    public Observable<YPResult<Object, Object>> addFocus(Map<String, String> addFocusMap) {
        // Same forwarding as in the friend list model: the map reaches ApiService.addFocus with
        // nothing added.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addFocus(addFocusMap);
    }

    @Override
    public Observable<YPResult<Object, Object>> deleteFocus(Map<String, String> deleteFocusMap) {
        // The map is passed to ApiService.deleteFocus as it stands.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).deleteFocus(deleteFocusMap);
    }
}
