/*
 * Backs the about screen's version check by turning it into a Retrofit call through the repository
 * manager inherited from BaseModel. The injected Gson and Application are held for the model's
 * lifetime and dropped in onDestroy.
 */
package com.gallavio.tandian_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_mine.mvp.contract.AboutContract;
import com.gallavio.tandian_mine.mvp.model.api.service.MineService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;

@ActivityScope
public class AboutModel extends BaseModel implements AboutContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AboutModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected references after the base teardown so the Application and Gson are no
     * longer held once the model is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Looks up the MineService proxy on every call instead of caching it, and returns the
     * service's Observable as it is, with no threading or error handling added here.
     */
    @Override
    public Observable<YPResult<Object, Object>> checkVersion() {
        MineService service = mRepositoryManager.obtainRetrofitService(MineService.class);
        return service.checkVersion();
    }
}
