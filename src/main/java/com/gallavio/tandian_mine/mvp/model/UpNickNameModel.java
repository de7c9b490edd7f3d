/*
 * Supplies the data layer for updating a user's basic information: updateUserBasic forwards a
 * string map to the MineService PUT call and returns its Observable unchanged. Gson and
 * Application arrive by field injection after the constructor hands the repository manager to
 * BaseModel.
 */
package com.gallavio.tandian_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_mine.mvp.contract.UpNickNameContract;
import com.gallavio.tandian_mine.mvp.model.api.service.MineService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;

@ActivityScope
public class UpNickNameModel extends BaseModel implements UpNickNameContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UpNickNameModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The fields are cleared after the base cleanup, so any use of mGson or mApplication after
        // onDestroy sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<YPResult<Object,Object>> updateUserBasic(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).updateUserBasic(map);
    }
}
