/*
 * Implements the login data side by forwarding each call to a Retrofit interface obtained from the
 * repository manager and returning that Observable unchanged. The model is fragment scoped, and
 * its Gson and Application fields are filled after construction and released in onDestroy.
 */
package com.gallavio.tandian_login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_login.mvp.contract.LoginContract;
import com.gallavio.tandian_login.mvp.model.api.service.LoginService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.mvp.ApiService;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.login.LoginResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;

@FragmentScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both injected fields after the base teardown drops the model's hold on the
        // Application instance.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<YPResult<Object, Object>> sendSms(String areaCode, String phone) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).sendSms(phone);
    }

    @Override
    public Observable<LoginResult> login(Map<String, String> fieldMap) {
        // The map is posted as form fields as it stands, so the caller must supply every login
        // field under its server name.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).login(fieldMap);
    }

    @Override
    public Observable<YPResult<UserBasicEntity, Object>> getUserBasic() {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).getUserBasic();
    }

    @Override
    public Observable<LoginResult> checkWeixinUnionid(String unionid, int type) {
        // Unlike the other calls here, this one goes through the shared ApiService instead of
        // LoginService.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).checkWeixinUnionid(unionid, type);
    }
}
