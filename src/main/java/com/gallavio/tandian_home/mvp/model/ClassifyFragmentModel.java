/*
 * Supplies the network call for the category list screen. The constructor receives the repository
 * manager, and the Gson and Application fields are injected afterwards. getClassifyList passes its
 * paging arguments to the ApiService Retrofit service and returns that Observable as it is.
 * onDestroy releases the injected fields.
 */
package com.gallavio.tandian_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_home.mvp.contract.ClassifyFragmentContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.mvp.ApiService;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.login.ClassifyListEntity;

@FragmentScope
public class ClassifyFragmentModel extends BaseModel implements ClassifyFragmentContract.Model {
    /**
     * Has a value only after construction, when field injection runs; it is set to null again in
     * onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClassifyFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls the fields after the base cleanup has run, so any later use of the model finds
        // them null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<YPResult<ClassifyListEntity, Object>> getClassifyList(String pageIndex, String pageSize) {
        // Takes the service from the shared ApiService rather than HomeService, which the other
        // models in this package use. The page index and page size are passed in unchanged.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getClassifyList(pageIndex,pageSize);
    }

}
