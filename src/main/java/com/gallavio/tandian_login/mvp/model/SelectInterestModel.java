/*
 * Implements the interest-selection data side by forwarding each call to LoginService, obtained
 * from the repository manager, and returning its Observable unchanged. Gson and Application are
 * injected into fields after construction and cleared in onDestroy.
 */
package com.gallavio.tandian_login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_login.mvp.contract.SelectInterestContract;
import com.gallavio.tandian_login.mvp.model.api.service.LoginService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.login.ClassifyListEntity;

@FragmentScope
public class SelectInterestModel extends BaseModel implements SelectInterestContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SelectInterestModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<YPResult<Object, Object>> updateUserBasic(Map<String, String> fieldMap) {
        // The map becomes the body of a PUT, encoded by Retrofit's configured converter, not sent
        // as form fields as in login.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).updateUserBasic(fieldMap);
    }

    @Override
    public Observable<YPResult<ClassifyListEntity, Object>> getInterestList(String page, String pageSize) {
        // Both strings become query parameters, for example page "1" and pageSize "20" give
        // ?page=1&pageSize=20.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).getInterestList(page, pageSize);
    }
}
