/*
 * Activity-scoped model that forwards two contract calls to MessageService: fetching one page of
 * collect entries, and reporting ids as read. Each method returns the Observable without
 * subscribing. mGson and mApplication are field-injected after construction and nulled in
 * onDestroy.
 */
package com.gallavio.tandian_message.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_message.mvp.contract.LikeListContract;
import com.gallavio.tandian_message.mvp.model.api.service.MessageService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.message.MsgCollectListEntity;

@ActivityScope
public class LikeListModel extends BaseModel implements LikeListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LikeListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<YPResult<MsgCollectListEntity, Object>> getCollectList(String page, String pageSize, String userId) {
        return mRepositoryManager.obtainRetrofitService(MessageService.class).getCollectList(page, pageSize, userId);
    }

    @Override
    public Observable<YPResult<Object, Object>> submitRead(List<String> ids) {
        return mRepositoryManager.obtainRetrofitService(MessageService.class).submitCollectRead(ids);
    }
}
