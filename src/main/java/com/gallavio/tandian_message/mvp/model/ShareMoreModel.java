/*
 * Data layer for a share screen. It obtains the Retrofit ApiService through the repository manager
 * and returns that service's Observables, unsubscribed: one for the current user's friend list and
 * one for a keyword user search, both paged. The caller picks the threads and handles the results.
 * onDestroy drops the injected Gson and Application after the base cleanup.
 */
package com.gallavio.tandian_message.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_message.mvp.contract.ShareMoreContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.mvp.ApiService;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.FocusListEntity;

@ActivityScope
public class ShareMoreModel extends BaseModel implements ShareMoreContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShareMoreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After this runs, mGson and mApplication are null; the two request methods below do not read
     * them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * @param userId   当前用户ID
     */
    @Override
    public Observable<YPResult<FocusListEntity, Object>> getFriendList(
            String userId, String page, String pageSize) {
        // A new service lookup happens on each call; page and pageSize go through as strings,
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).
                getFriendList(userId, page, pageSize);
    }

    @Override
    public Observable<YPResult<FocusListEntity, Object>> getSearchFriendList(String keyword, String page, String pageSize) {
        // The keyword goes to the search-user endpoint as given, with no trimming or empty check
        // here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getSearchUser(keyword, page, pageSize);
    }


}
