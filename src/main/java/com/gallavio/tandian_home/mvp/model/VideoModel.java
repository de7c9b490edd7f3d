/*
 * Backs the video detail screen's model layer by forwarding each call's arguments unchanged to a
 * service obtained through the repository manager's obtainRetrofitService, and returning that
 * call's Observable as is. Detail, like and follow calls go to ApiService, and everything else
 * goes to HomeService. No state is kept between calls apart from the injected Gson and
 * Application, which no method here reads and which onDestroy clears.
 */
package com.gallavio.tandian_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.tandian_home.mvp.contract.VideoContract;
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

/**
 * 视频详情页
 */
@ActivityScope
public class VideoModel extends BaseModel implements VideoContract.Model {
    /**
     * Set by VideoModel_MembersInjector after the constructor returns, so it is null inside the
     * constructor and again after onDestroy.
     */
    @Inject
    Gson mGson;
    /**
     * Filled the same way as mGson and cleared in onDestroy; none of the request methods use it.
     */
    @Inject
    Application mApplication;


    /**
     * The repository manager is the only constructor dependency; the request methods read it back
     * through the inherited mRepositoryManager.
     */
    @Inject
    public VideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These references are dropped after the base cleanup; the request methods never touch
        // them.
        this.mGson = null;
        this.mApplication = null;
    }

    //获取视频详情
    @Override
    public Observable<YPResult<VideoListEntity, Object>> getVideoDetail(String mediaId) {
        // The detail lookup goes through ApiService rather than HomeService, and mediaId is
        // forwarded without checks.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getVideoDetail(mediaId);
    }
    //搜索视频详情
    @Override
    public Observable<YPResult<VideoListEntity, Object>> getSearchVideo(String name, String page, String pageSize) {
        // name, page and pageSize are passed as strings, unparsed and unchecked.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getSearchVideo(name, page, pageSize);
    }

    //收藏视频列表
    @Override
    public Observable<YPResult<VideoListEntity, Object>> getFavoriteList(String page, String pageSize, String userId) {
        // Unlike queryVideoList, userId comes last here, so callers must keep the order page,
        // pageSize, userId.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getFavoriteList(page, pageSize, userId);
    }

    //视频列表(首页推荐的上下滑动)
    @Override
    public Observable<YPResult<VideoListEntity, Object>> queryVideoList(String userId, String page, String pageSize) {
        // This forwards to getVideoList, not to a method of the same name. userId goes first,
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getVideoList(userId, page, pageSize);
    }
    //视频列表(个人视频列表)
    @Override
    public Observable<YPResult<VideoListEntity, Object>> getUserVideoList(String page, String pageSize, String userId) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getUserVideoList(page, pageSize, userId);
    }

    //视频列表(分类列表的上下滑动)
    @Override
    public Observable<YPResult<VideoListEntity, Object>> queryClassifyVideoList(String page, String pageSize, String typeId) {
        // This forwards to getClassifyVideoList and keeps the argument order page, pageSize, typeId.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getClassifyVideoList(page, pageSize, typeId);
    }

    //收藏
    @Override
    public Observable<YPResult<VideoListEntity, Object>> favorite(ExpShopBean entity) {
        // favorite and unFavorite both send an ExpShopBean body and both return
        // VideoListEntity-typed results.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).favorite(entity);
    }
    //取消收藏
    @Override
    public Observable<YPResult<VideoListEntity, Object>> unFavorite(ExpShopBean mediaId) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).unFavorite(mediaId);
    }

    //点赞
    @Override
    public Observable<YPResult<VideoListEntity,Object>> addLike(Map<String, String> params) {
        // Likes go through ApiService with a map the caller builds; no keys are set or checked
        // here, so the caller decides what is sent.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addLike(params);
    }
    //取消点赞
    @Override
    public Observable<YPResult<VideoListEntity,Object>> unLike(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).unLike(params);
    }


    //获取视频评论列表(首页推荐)
    @Override
    public Observable<YPResult<CommentListEntity, Object>> getCommentList(String userId, String expShopId, String page, String pageSize) {
        // The four strings are forwarded in the order userId, expShopId, page, pageSize, and the
        // result type is CommentListEntity, not VideoListEntity.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getCommentList(userId, expShopId, page, pageSize);
    }

    //发送评论
    @Override
    public Observable<YPResult<VideoListEntity, Object>> sendComment(ShopCommentEntity bean) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).sendComment(bean);
    }

    //删除评论
    @Override
    public Observable<YPResult<VideoListEntity, Object>> deleteComment(CommentDelEntity bean) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).deleteComment(bean);
    }

    //不感兴趣
    @Override
    public Observable<YPResult<VideoListEntity, Object>> noIntrest(ExpShopBean bean) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).noIntrest(bean);
    }

    //分享成功
    @Override
    public Observable<YPResult<VideoListEntity, Object>> shareSuccess(Map<String,String> params) {
        // The share report takes a free-form map like addLike, but it goes to HomeService.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).shareSuccess(params);
    }

    /*首页接口*/
    //播放数量
    @Override
    public Observable<YPResult<Object, Object>> playNumber(PlayNumBean playNumBean) {
        // The result carries no typed payload; callers get YPResult<Object, Object>.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).playNumber(playNumBean);
    }
    //添加关注
    @Override
    public Observable<YPResult<Object, Object>> addFocus(Map<String,String> map) {
        // Follow and unfollow use ApiService with a caller-built map, the same pattern as the like
        // calls.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addFocus(map);
    }

    //删除关注
    @Override
    public Observable<YPResult<Object, Object>> deleteFocus(Map<String,String> map) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).deleteFocus(map);
    }

    //删除视频/图文
    @Override
    public Observable<YPResult<Object, Object>> deleteVideoOrImgText(int videoId) {
        // This is the only method taking an int; videoId goes out as a number, while the other
        // identifiers here are strings or request objects.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).deleteVideoOrImgText(videoId);
    }
}
