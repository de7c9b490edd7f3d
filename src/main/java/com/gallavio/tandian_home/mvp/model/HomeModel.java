/*
 * Fetches one user's unread message total by passing userId to ApiService through the repository
 * manager and returning the Observable unchanged. Unlike the other models beside it, which carry
 * FragmentScope, this one is marked ActivityScope.
 */
package com.gallavio.tandian_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_home.mvp.contract.HomeContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.mvp.ApiService;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.message.UnreadTotalEntity;

@ActivityScope
public class HomeModel extends BaseModel implements HomeContract.Model {
    /**
     * Filled by field injection after construction and cleared in onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * description:查询未读消息数量
     * @param userId
     */
    @Override
    public Observable<YPResult<UnreadTotalEntity, Object>> getUnreadTotal(String userId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUnreadTotal(userId);
    }

    @Override
    public void onDestroy() {
        // BaseModel's teardown runs first, and then both injected fields become null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
