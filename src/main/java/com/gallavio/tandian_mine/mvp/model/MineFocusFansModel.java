/*
 * Fetches the UserNumberEntity for a given user id by forwarding the id to the mine module's
 * Retrofit service, returning the result as an Observable. The repository manager arrives through
 * the constructor. Gson and Application are injected afterwards and cleared again in onDestroy.
 */
package com.gallavio.tandian_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_mine.mvp.contract.MineFocusFansContract;
import com.gallavio.tandian_mine.mvp.model.api.service.MineService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserNumberEntity;

@ActivityScope
public class MineFocusFansModel extends BaseModel implements MineFocusFansContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineFocusFansModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<YPResult<UserNumberEntity, Object>> getUserNumber(String userId) {
        // The user id is forwarded as given, with no check for null or an empty string.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getUserNumber(userId);
    }
}
