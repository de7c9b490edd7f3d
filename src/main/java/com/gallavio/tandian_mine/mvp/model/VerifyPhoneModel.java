/*
 * Provides the network calls behind phone verification: sendSms requests a code for a phone number
 * and verifyPhone checks an account against a code. Each one fetches the MineService
 * implementation from the repository manager and returns its Observable directly. Gson and
 * Application are field-injected and dropped in onDestroy.
 */
package com.gallavio.tandian_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_mine.mvp.contract.VerifyPhoneContract;
import com.gallavio.tandian_mine.mvp.model.api.service.MineService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;

@ActivityScope
public class VerifyPhoneModel extends BaseModel implements VerifyPhoneContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VerifyPhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<YPResult<Object,Object>> sendSms(String phone) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).sendSms(phone);
    }

    @Override
    public Observable<YPResult<Object,Object>> verifyPhone(String account, String code) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).verifyPhone(account, code);
    }
}
