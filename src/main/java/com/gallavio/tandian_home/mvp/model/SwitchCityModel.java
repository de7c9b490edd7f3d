/*
 * Activity-scoped model for the city-switch screen. getHotCityList asks HomeService for the hot
 * cities and returns the Observable of a YPResult wrapping a List of HotCityEntity. The repository
 * manager comes through the constructor, and the injected Gson and Application fields are cleared
 * in onDestroy after the base teardown.
 */
package com.gallavio.tandian_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_home.mvp.contract.SwitchCityContract;
import com.gallavio.tandian_home.mvp.model.api.service.HomeService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.home.HotCityEntity;

@ActivityScope
public class SwitchCityModel extends BaseModel implements SwitchCityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SwitchCityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<YPResult<List<HotCityEntity>, Object>> getHotCityList() {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getHotCityList();
    }
}
