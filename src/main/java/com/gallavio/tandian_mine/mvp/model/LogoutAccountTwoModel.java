/*
 * Backs the logout-account step with two parameterless server calls: one reads the account status
 * and one performs the account logout. Both come from the mine module's Retrofit service as
 * Observables. Construction takes the repository manager, the members injector then sets Gson and
 * Application, and onDestroy drops both.
 */
package com.gallavio.tandian_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_mine.mvp.contract.LogoutAccountTwoContract;
import com.gallavio.tandian_mine.mvp.model.api.service.MineService;
import com.gallavio.tandian_mine.mvp.model.entity.AccountStatusEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;

@ActivityScope
public class LogoutAccountTwoModel extends BaseModel implements LogoutAccountTwoContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LogoutAccountTwoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs before the fields are cleared. From then on, mGson and mApplication
        // are null, so nothing should use them after this call.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<YPResult<AccountStatusEntity, Object>> getAccountStatus() {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getAccountStatus();
    }

    @Override
    public Observable<YPResult<Object, Object>> logoutAccount() {
        // Sends no parameters of its own, so whatever identifies the account must travel with the
        // request by other means.
        return mRepositoryManager.obtainRetrofitService(MineService.class).logoutAccount();
    }
}
