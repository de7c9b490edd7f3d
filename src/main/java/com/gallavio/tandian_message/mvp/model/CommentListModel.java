/*
 * Activity-scoped model that maps three comment-list contract calls onto remote requests. Listing
 * comments and marking them read go through the module's MessageService, while deductionComment
 * uses the shared ApiService. Every method returns the Observable without subscribing, so the
 * caller decides when the request runs. Field injection fills mGson and mApplication after
 * construction, and onDestroy clears them.
 */
package com.gallavio.tandian_message.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_message.mvp.contract.CommentListContract;
import com.gallavio.tandian_message.mvp.model.api.service.MessageService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.mvp.ApiService;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.comment.CommentListEntity;
import me.jessyan.armscomponent.commonsdk.entity.comment.DeductionCommentEntity;

@ActivityScope
public class CommentListModel extends BaseModel implements CommentListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CommentListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<YPResult<CommentListEntity, Object>> getCommentList(String userId, String expShopId, String page, String pageSize) {
        return mRepositoryManager.obtainRetrofitService(MessageService.class).getCommentList(userId, expShopId, page, pageSize);
    }

    @Override
    public Observable<YPResult<Object, Object>> submitRead(List<String> list) {
        return mRepositoryManager.obtainRetrofitService(MessageService.class).submitCommentRead(list);
    }

    @Override
    public Observable<YPResult<DeductionCommentEntity, Object>> deductionComment(String articleId, String articleType) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).deductionComment(articleId, articleType);
    }


}
