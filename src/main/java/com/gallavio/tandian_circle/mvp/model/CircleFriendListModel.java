/*
 * Supplies the data for an activity-scoped friend list of a circle, and for following or
 * unfollowing users. Each method obtains a Retrofit service from the repository manager and
 * returns its Observable as it stands. The list request goes to CircleService; the follow and
 * unfollow requests go to the shared ApiService. The injected Gson and Application fields are set
 * after construction and cleared in onDestroy.
 */
package com.gallavio.tandian_circle.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_circle.mvp.contract.CircleFriendListContract;
import com.gallavio.tandian_circle.mvp.model.api.service.CircleService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.mvp.ApiService;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleFriendEntity;

@ActivityScope
public class CircleFriendListModel extends BaseModel implements CircleFriendListContract.Model{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CircleFriendListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first. The two injected references are nulled afterwards, so
        // they are null from then on.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Page, page size and user id are passed as strings exactly as the caller gives them. No
     * defaults or checks are applied here.
     */
    @Override
    public Observable<YPResult<CircleFriendEntity, Object>> getCircleFriendList(String circleId, String page, String pageSize,
                                                                                String userId) {
        // The arguments keep the declared order circleId, page, pageSize, userId. All four are
        // strings, so swapping two of them would still compile but would send the wrong values.
        return mRepositoryManager.obtainRetrofitService(CircleService.class).getFriendList(circleId,page, pageSize,userId);
    }

    @Override
    public Observable<YPResult<Object, Object>> addFocus(Map<String, String> addFocusMap) {
        // The map is handed over as the request parameters without being read here. This method
        // adds no keys, so the caller must supply every entry.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addFocus(addFocusMap);
    }

    @Override
    public Observable<YPResult<Object, Object>> deleteFocus(Map<String, String> deleteFocusMap) {
        // Same path as addFocus but a different ApiService method. The map goes out with nothing
        // added or checked.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).deleteFocus(deleteFocusMap);
    }
}
