/*
 * Backs the fragment-scoped mine screen with remote calls: user profile, certification status,
 * per-user counts, follow and unfollow, and two calls that take a receiving user id and an order
 * type. Each method gets a Retrofit interface from the repository manager and returns its
 * Observable untouched. Profile-related reads go through HomeService, while the follow,
 * authentication and deduction calls go through the shared ApiService. The injected Gson and
 * Application fields are set after construction and nulled in onDestroy.
 */
package com.gallavio.tandian_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_home.mvp.contract.MineFragmentContract;
import com.gallavio.tandian_home.mvp.model.api.service.HomeService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.mvp.ApiService;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.CertificationListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserNumberEntity;

@FragmentScope
public class MineFragmentModel extends BaseModel implements MineFragmentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, then the injected references are dropped so the model
        // holds no Application after destroy.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<YPResult<UserBasicEntity, Object>> getUserBasic() {
        // Takes no arguments, so nothing here identifies which user is read.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getUserBasic();
    }

    @Override
    public Observable<YPResult<CertificationListEntity, Object>> getCertifiedOrNot() {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getCertifiedOrNot();
    }

    @Override
    public Observable<YPResult<UserNumberEntity, Object>> getUserNumber(String id) {
        // The id is passed through unchecked, so a null or empty id reaches the service as it is.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getUserNumber(id);
    }

    /**
     * 添加关注
     */
    @Override
    public Observable<YPResult<Object, Object>> addFocus(Map<String, String> map) {
        // The map is handed over as given, so its keys must already match what ApiService.addFocus
        // expects. deleteFocus takes its map the same way.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addFocus(map);
    }

    /**
     * 删除关注
     */
    @Override
    public Observable<YPResult<Object, Object>> deleteFocus(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).deleteFocus(map);
    }

    /**
     * 消息验证音视频
     *
     * @param receiveUserId 对方id
     */
    @Override
    public Observable<YPResult<Object, Object>> messageAuthentication(String receiveUserId, String orderType) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).messageAuthentication(receiveUserId, orderType);
    }

    /**
     * 扣除
     *
     * @param receiveUserId 对方id
     */
    @Override
    public Observable<YPResult<Object, Object>> deduction(String receiveUserId, String orderType) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).deduction(receiveUserId, orderType);
    }
}
