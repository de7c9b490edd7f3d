/*
 * Searches companies on the server by keyword, with paging, and returns the CompanyListEntity
 * reply as an Observable from the mine module's Retrofit service. The repository manager comes via
 * the constructor. Gson and Application are injected after construction and set back to null in
 * onDestroy.
 */
package com.gallavio.tandian_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_mine.mvp.contract.SearchCompanyContract;
import com.gallavio.tandian_mine.mvp.model.api.service.MineService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.CompanyListEntity;

@ActivityScope
public class SearchCompanyModel extends BaseModel implements SearchCompanyContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchCompanyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<YPResult<CompanyListEntity, Object>> getSearchCompany(String keyWord, String pageNum, String pageSize) {
        // Keyword, page number and page size pass through as strings in this order. An empty
        // keyword is sent as is, and the page values are not checked.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getSearchCompany(keyWord, pageNum, pageSize);
    }
}
