/*
 * Sends a user's edited basic profile fields to the server through the mine module's Retrofit
 * service and returns the reply as an Observable. The repository manager comes in through the
 * constructor. The members injector fills the Gson and Application fields afterwards, and
 * onDestroy clears them.
 */
package com.gallavio.tandian_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_mine.mvp.contract.EditUserInfoContract;
import com.gallavio.tandian_mine.mvp.model.api.service.MineService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;

@ActivityScope
public class EditUserInfoModel extends BaseModel implements EditUserInfoContract.Model {

    /**
     * Package-private rather than private so the members injector in this package can assign it
     * directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EditUserInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<YPResult<Object, Object>> updateUserBasic(Map<String, String> map) {
        // The map goes out unchanged as the request parameters, and a new service lookup happens
        // on every call.
        return mRepositoryManager.obtainRetrofitService(MineService.class).updateUserBasic(map);
    }
}
