/*
 * Activity-scoped model that pages through MsgCollectPeopleEntity results for an id, and adds or
 * deletes a focus from a map the caller builds. All three calls go through MessageService, and
 * their Observables are returned unsubscribed. mGson and mApplication are injected after
 * construction and cleared in onDestroy.
 */
package com.gallavio.tandian_message.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_message.mvp.contract.LikePeopleContract;
import com.gallavio.tandian_message.mvp.model.api.service.MessageService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.message.MsgCollectPeopleEntity;

@ActivityScope
public class LikePeopleModel extends BaseModel implements LikePeopleContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LikePeopleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<YPResult<MsgCollectPeopleEntity, Object>> getCollectPeople(String page, String pageSize, String id) {
        return mRepositoryManager.obtainRetrofitService(MessageService.class).getCollectPeople(page, pageSize, id);
    }

    @Override
    public Observable<YPResult<Object, Object>> addFocus(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(MessageService.class).addFocus(params);
    }

    @Override
    public Observable<YPResult<Object, Object>> deleteFocus(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(MessageService.class).deleteFocus(params);
    }
}
