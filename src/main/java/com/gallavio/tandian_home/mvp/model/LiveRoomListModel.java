/*
 * Supplies the live-room list for a fragment-scoped screen by forwarding paged requests to the
 * HomeService Retrofit interface, which it gets from the repository manager passed to the
 * constructor. The Gson and Application fields are filled after construction and cleared in
 * onDestroy, so they are null both before injection and after destruction.
 */
package com.gallavio.tandian_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_home.mvp.contract.LiveRoomListContract;
import com.gallavio.tandian_home.mvp.model.api.service.HomeService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.live.LiveListEntity;

/**
 * @Description 直播间列表
 */
@FragmentScope
public class LiveRoomListModel extends BaseModel implements LiveRoomListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LiveRoomListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * 直播间列表
     */
    @Override
    public Observable<YPResult<LiveListEntity, Object>> getLiveRoomList(String page, String pageSize) {
        // page and pageSize are passed through unchanged as strings. The returned Observable is
        // not subscribed here, so the caller chooses the threads and handles errors.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getLiveRoomList(page, pageSize);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
