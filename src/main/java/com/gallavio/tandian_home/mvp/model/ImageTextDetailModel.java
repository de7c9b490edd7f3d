/*
 * Activity-scoped data source for an image-text detail screen. It sends each request to one of two
 * Retrofit interfaces obtained from the inherited repository manager. ApiService handles the
 * detail fetch, item likes and follows. HomeService handles favorites, comments, comment likes,
 * deletion, sharing and play counts. Every method returns the service's Observable as is, with no
 * mapping or error handling, so server results and failures reach the subscriber directly. Gson
 * and Application are field-injected after construction and set to null in onDestroy.
 */
package com.gallavio.tandian_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_home.mvp.contract.ImageTextDetailContract;
import com.gallavio.tandian_home.mvp.model.api.service.HomeService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.mvp.ApiService;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.comment.CommentDelEntity;
import me.jessyan.armscomponent.commonsdk.entity.comment.CommentListEntity2;
import me.jessyan.armscomponent.commonsdk.entity.comment.CustomCommentModel;
import me.jessyan.armscomponent.commonsdk.entity.comment.SendCommentEntity;
import me.jessyan.armscomponent.commonsdk.entity.favorite.ExpShopBean;
import me.jessyan.armscomponent.commonsdk.entity.video.PlayNumBean;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

@ActivityScope
public class ImageTextDetailModel extends BaseModel implements ImageTextDetailContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ImageTextDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; clearing the fields afterwards means any later access to them
        // sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<YPResult<VideoListEntity, Object>> getVideoDetail(String videoType) {
        // The single String argument, named videoType, is passed straight through as the only
        // argument of ApiService.getVideoDetail.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getVideoDetail(videoType);
    }

    @Override
    public Observable<YPResult<VideoListEntity, Object>> favorite(ExpShopBean bean) {
        // Sends the ExpShopBean body unchanged; unFavorite below takes the same type and targets a
        // separate HomeService method.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).favorite(bean);
    }

    @Override
    public Observable<YPResult<VideoListEntity, Object>> unFavorite(ExpShopBean bean) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).unFavorite(bean);
    }

    //点赞
    @Override
    public Observable<YPResult<VideoListEntity, Object>> addCommentLike(String commentId, String userId) {
        // Argument order is commentId then userId; both are String, so swapped arguments at a call
        // site would still compile.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).addCommentLike(commentId, userId);
    }

    //取消点赞
    @Override
    public Observable<YPResult<VideoListEntity, Object>> unCommentLike(String commentId, String userId) {
        // Takes the same two strings in the same order as addCommentLike.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).unCommentLike(commentId, userId);
    }

    /**
     * Item likes take a parameter map through ApiService. The comment likes above instead take
     * commentId and userId through HomeService.
     */
    @Override
    public Observable<YPResult<VideoListEntity, Object>> addLike(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addLike(params);
    }

    @Override
    public Observable<YPResult<VideoListEntity, Object>> unLike(Map<String, String> params) {
        // The map is forwarded without added or removed keys, so callers must build the full
        // parameter set.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).unLike(params);
    }


    @Override
    public Observable<YPResult<Object, Object>> addFocus(Map<String, String> params) {
        // Follow actions return YPResult<Object, Object>, so unlike the like calls, callers get no
        // typed payload.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addFocus(params);
    }

    @Override
    public Observable<YPResult<Object,Object>> deleteFocus(Map<String, String> params) {
        // Like addFocus, it goes through ApiService with a caller-built map.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).deleteFocus(params);
    }

    @Override
    public Observable<YPResult<SendCommentEntity, Object>> sendComment(Map<String, String> params) {
        // Sends to HomeService.sendComment2 and returns a typed SendCommentEntity result.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).sendComment2(params);
    }

    /**
     * Arguments go to getCommentList2 unchanged, in the order userId, expShopId, topCommentId,
     * page, pageSize.
     */
    @Override
    public Observable<YPResult<CommentListEntity2, Object>> getCommentList(String userId, String expShopId, String topCommentId, String page, String pageSize) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getCommentList2(userId, expShopId, topCommentId, page, pageSize);
    }

    /**
     * Child comments take userId, commentId, page and pageSize.
     */
    @Override
    public Observable<YPResult<CustomCommentModel, Object>> getChildCommentList(String userId, String commentId, String page, String pageSize) {
        // Child comment pages return CustomCommentModel, a different payload type from the
        // CommentListEntity2 returned by getCommentList.
        return mRepositoryManager.obtainRetrofitService(HomeService.class). getChildCommentList(userId, commentId, page, pageSize);
    }

    @Override
    public Observable<YPResult<VideoListEntity, Object>> noIntrest(ExpShopBean expShopBean) {
        // Passes the same ExpShopBean type that favorite uses, unchanged.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).noIntrest(expShopBean);
    }

    @Override
    public Observable<YPResult<VideoListEntity, Object>> deleteComment(CommentDelEntity commentDelEntity) {
        // The CommentDelEntity is sent as built by the caller; nothing here checks it.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).deleteComment(commentDelEntity);
    }

    @Override
    public Observable<YPResult<VideoListEntity, Object>> shareSuccess(Map<String, String> map) {
        // The map is forwarded as is; the result is typed as VideoListEntity like the favorite
        // calls.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).shareSuccess(map);
    }

    @Override
    public Observable<YPResult<Object, Object>> deleteVideoOrImgText(int id) {
        // This is the only call here keyed by a primitive int; the id is passed with no range
        // check.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).deleteVideoOrImgText(id);
    }

    @Override
    public Observable<YPResult<Object, Object>> playNumber(PlayNumBean playNumBean) {
        // The PlayNumBean is forwarded unchanged; the result carries no typed payload.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).playNumber(playNumBean);
    }

}
