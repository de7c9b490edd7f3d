/*
 * Handles the network side of changing a phone number. One call requests an SMS for a number, and
 * the other submits a ChangePhoneEntity. Both go through MineService, obtained from BaseModel's
 * repository manager on each call. The injected Gson and Application stay set until onDestroy sets
 * them to null.
 */
package com.gallavio.tandian_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_mine.mvp.contract.ChangePhoneContract;
import com.gallavio.tandian_mine.mvp.model.api.service.MineService;
import com.gallavio.tandian_mine.mvp.model.entity.ChangePhoneEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;

@ActivityScope
public class ChangePhoneModel extends BaseModel implements ChangePhoneContract.Model
{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChangePhoneModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The phone string is passed through without formatting or checks, so an empty or malformed
     * number reaches the service as given.
     */
    @Override
    public Observable<YPResult<Object, Object>> sendSms(String phone)
    {
        MineService mineService = mRepositoryManager.obtainRetrofitService(MineService.class);
        return mineService.sendSms(phone);
    }

    /**
     * The whole entity is handed to the service as it is; nothing in it is read or checked here.
     */
    @Override
    public Observable<YPResult<Object, Object>> ChangePhone(ChangePhoneEntity changePhoneEntity)
    {
        MineService mineService = mRepositoryManager.obtainRetrofitService(MineService.class);
        return mineService.changePhone(changePhoneEntity);
    }
}
