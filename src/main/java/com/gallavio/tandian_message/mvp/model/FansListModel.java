/*
 * Activity-scoped model that forwards four fans-list contract calls to the module's MessageService
 * through the repository manager. It fetches a page of the focus list, adds or deletes a focus
 * from a parameter map the caller builds, and reports ids as read. Each method returns the
 * Observable unsubscribed for the caller to schedule. mGson and mApplication arrive by field
 * injection and are cleared in onDestroy.
 */
package com.gallavio.tandian_message.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_message.mvp.contract.FansListContract;
import com.gallavio.tandian_message.mvp.model.api.service.MessageService;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.FocusListEntity;

@ActivityScope
public class FansListModel extends BaseModel implements FansListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FansListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<YPResult<FocusListEntity, Object>> getFocusList(String page, String pageSize, String type) {
        return mRepositoryManager.obtainRetrofitService(MessageService.class).getFocusList(page, pageSize, type);
    }

    @Override
    public Observable<YPResult<Object, Object>> addFocus(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(MessageService.class).addFocus(params);
    }

    @Override
    public Observable<YPResult<Object, Object>> deleteFocus(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(MessageService.class).deleteFocus(params);
    }

    @Override
    public Observable<YPResult<Object, Object>> submitRead(List<String> ids) {
        return mRepositoryManager.obtainRetrofitService(MessageService.class).submitFansRead(ids);
    }
}
