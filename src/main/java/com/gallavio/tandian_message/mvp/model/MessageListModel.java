/*
 * Fragment-scoped model that maps five message-list contract calls onto remote requests via the
 * repository manager. Unread totals, message authentication and deduction use the shared
 * ApiService. The charges-paid list and the admin IM account list use the module's MessageService.
 * Each method returns the Observable unsubscribed, leaving threading and subscription to the
 * caller. mGson and mApplication are field-injected and cleared in onDestroy.
 */
package com.gallavio.tandian_message.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_message.mvp.contract.MessageListContract;
import com.gallavio.tandian_message.mvp.model.api.service.MessageService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.mvp.ApiService;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.message.ChargesPaidListEntity;
import me.jessyan.armscomponent.commonsdk.entity.message.IMSystemAccountBean;
import me.jessyan.armscomponent.commonsdk.entity.message.UnreadTotalEntity;

@FragmentScope
public class MessageListModel extends BaseModel implements MessageListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessageListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<YPResult<UnreadTotalEntity, Object>> getUnreadTotal(String userId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUnreadTotal(userId);
    }

    @Override
    public Observable<YPResult<ChargesPaidListEntity, Object>> getChargesPaidList(String userId, String page, String size) {
        return mRepositoryManager.obtainRetrofitService(MessageService.class).getChargesPaidList(userId, page, size);
    }

    @Override
    public Observable<YPResult<List<IMSystemAccountBean>, Object>> getAdminIMList() {
        return mRepositoryManager.obtainRetrofitService(MessageService.class).getAdminIMList();
    }

    @Override
    public Observable<YPResult<Object, Object>> messageAuthentication(String userId, String im_tocken) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).messageAuthentication(userId, im_tocken);
    }

    @Override
    public Observable<YPResult<Object, Object>> deduction(String articleId, String articleType) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).deduction(articleId, articleType);
    }
}
