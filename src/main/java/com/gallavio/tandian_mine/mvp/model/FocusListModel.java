/*
 * Gives the follow-list screen three server calls: fetch one page of a follow list, add a follow,
 * and remove a follow. Each call is forwarded to the mine module's Retrofit service and returned
 * as an Observable. The model is fragment-scoped rather than activity-scoped. Its Gson and
 * Application fields are injected after construction and cleared in onDestroy.
 */
package com.gallavio.tandian_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_mine.mvp.contract.FocusListContract;
import com.gallavio.tandian_mine.mvp.model.api.service.MineService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.FocusListEntity;

@FragmentScope
public class FocusListModel extends BaseModel implements FocusListContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FocusListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<YPResult<FocusListEntity, Object>> getFocusList(String page, String pageSize, String type, String reUserId, String userId) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getFocusList(page, pageSize, type, reUserId, userId);
    }

    @Override
    public Observable<YPResult<Object, Object>> addFocus(Map<String, String> map) {
        // addFocus and deleteFocus share the same shape: the caller builds the parameter map, and
        // it is forwarded untouched.
        return mRepositoryManager.obtainRetrofitService(MineService.class).addFocus(map);
    }

    @Override
    public Observable<YPResult<Object, Object>> deleteFocus(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).deleteFocus(map);
    }
}
