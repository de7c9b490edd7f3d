/*
 * Gives a video feed screen its network calls. Each method asks the injected repository manager
 * for a Retrofit service interface, calls one method on it with the arguments unchanged, and
 * returns that call's Observable. Video, favorite, comment, not-interested, share and play-count
 * calls go through HomeService. The phone-code check, deduction and follow/unfollow calls go
 * through ApiService. Gson and Application are set by field injection after the constructor runs
 * and are cleared in onDestroy, so they hold values only between those two points.
 */
package com.gallavio.tandian_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_home.mvp.contract.HomeChildContract;
import com.gallavio.tandian_home.mvp.model.api.service.HomeService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.mvp.ApiService;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.comment.CommentDelEntity;
import me.jessyan.armscomponent.commonsdk.entity.comment.CommentListEntity;
import me.jessyan.armscomponent.commonsdk.entity.comment.ShopCommentEntity;
import me.jessyan.armscomponent.commonsdk.entity.favorite.ExpShopBean;
import me.jessyan.armscomponent.commonsdk.entity.video.PlayNumBean;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

@FragmentScope
public class HomeChildModel extends BaseModel implements HomeChildContract.Model {
    /**
     * Set by field injection after the constructor returns, so it is still null while the
     * constructor runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * The repository manager is the only constructor argument and is passed up to BaseModel; the
     * request methods below read it back as mRepositoryManager.
     */
    @Inject
    public HomeChildModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<YPResult<VideoListEntity, Object>> queryVideoList(String page, String pageSize) {
        // page and pageSize are forwarded exactly as given, with no null or range check, so values
        // such as "1" and "10" reach the service as those strings.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getRecommendVideo(page, pageSize);
    }

    /**
     * favorite and unFavorite send the same ExpShopBean type to two separate service methods, so
     * the method the caller picks decides the action, not a field of the bean.
     */
    @Override
    public Observable<YPResult<VideoListEntity, Object>> favorite(ExpShopBean bean) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).favorite(bean);
    }

    @Override
    public Observable<YPResult<VideoListEntity, Object>> unFavorite(ExpShopBean bean) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).unFavorite(bean);
    }

    @Override
    public Observable<YPResult<CommentListEntity, Object>> getCommentList(String userId, String expShopId, String page, String pageSize) {
        // The four arguments are forwarded in the order received: userId, expShopId, page,
        // pageSize.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getCommentList(userId, expShopId, page, pageSize);
    }

    @Override
    public Observable<YPResult<VideoListEntity, Object>> sendComment(ShopCommentEntity entity) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).sendComment(entity);
    }

    @Override
    public Observable<YPResult<VideoListEntity, Object>> deleteComment(CommentDelEntity entity) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).deleteComment(entity);
    }

    @Override
    public Observable<YPResult<VideoListEntity, Object>> noIntrest(ExpShopBean bean) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).noIntrest(bean);
    }

    @Override
    public Observable<YPResult<VideoListEntity, Object>> shareSuccess(Map<String, String> map) {
        // The map passes through untouched; its keys and values are whatever the caller put in.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).shareSuccess(map);
    }

    @Override
    public Observable<YPResult<Object, Object>> playNumber(PlayNumBean entity) {
        // This call and the four ApiService calls below declare YPResult<Object, Object> rather
        // than a typed body.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).playNumber(entity);
    }

    @Override
    public Observable<YPResult<Object, Object>> messageAuthentication(String phoneNumber, String code) {
        // From here on the service interface is ApiService from the shared resources package
        // instead of HomeService.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).messageAuthentication(phoneNumber,code);
    }
    @Override
    public Observable<YPResult<Object, Object>> deduction(String id, String type) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).deduction(id,type);
    }
    @Override
    public Observable<YPResult<Object, Object>> addFocus(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addFocus(map);
    }
    @Override
    public Observable<YPResult<Object, Object>> deleteFocus(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).deleteFocus(map);
    }
}
