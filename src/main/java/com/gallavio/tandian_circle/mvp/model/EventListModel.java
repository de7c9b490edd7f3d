/*
 * Supplies the data for a fragment-scoped paged list of circles. getNewCircleShopListPage asks the
 * repository manager for CircleService and returns its Observable for the caller to subscribe to.
 * Gson and Application are injected into fields after construction and set to null in onDestroy.
 */
package com.gallavio.tandian_circle.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_circle.mvp.contract.EventListContract;
import com.gallavio.tandian_circle.mvp.model.api.service.CircleService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleListEntity;

@FragmentScope
public class EventListModel extends BaseModel implements EventListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EventListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base class tears down first, then the injected references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Page, page size, type and user id go out as strings exactly as supplied.
     */
    @Override
    public Observable<YPResult<CircleListEntity, Object>> getNewCircleShopListPage(String page, String pageSize, String type,
                                                                                   String userId) {
        // The arguments keep the order page, pageSize, type, userId. Because all four are strings,
        // a swap would compile but send the wrong values.
        return mRepositoryManager.obtainRetrofitService(CircleService.class).getNewCircleShopListPage(page, pageSize, type, userId);
    }

}
