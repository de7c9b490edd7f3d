/*
 * Fragment-scoped model that turns one request, deduction, into a network call through the
 * repository manager's Retrofit ApiService. Dagger builds it by passing the repository manager to
 * the constructor, then fills mGson and mApplication by field injection; onDestroy clears both.
 */
package com.gallavio.tandian_message.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_message.mvp.contract.ChatContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.mvp.ApiService;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;

@FragmentScope
public class ChatModel extends BaseModel implements ChatContract.Model {
    /**
     * Package-private rather than private so the members injector in this package can assign it
     * directly after construction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChatModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<YPResult<Object, Object>> deduction(String id, String type) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).deduction(id, type);
    }
}
