/*
 * Declares the circle endpoints as a Retrofit interface: each method maps to one HTTP path, and
 * the returned Observable sends nothing until something subscribes to it. Every reply is a
 * YPResult whose first type argument is the payload for that call. Paging values and ids are
 * passed as strings. Retrofit drops @Query parameters whose value is null, so a null userId or
 * type simply leaves that key out of the URL. The POST method sends the caller's map as its body,
 * through whatever converter the Retrofit instance was built with.
 */
package com.gallavio.tandian_circle.mvp.model.api.service;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleExamineEntity;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleFriendEntity;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleListEntity;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Each path starts with "/", so Retrofit resolves it from the root of the base URL's host and
 * ignores any path segment in the base URL. The detail call returns a VideoListEntity payload
 * while the home-feed list returns CircleListEntity. circleExamine takes only the user id.
 * Presenters reach these methods through their contract models and chain io/main-thread scheduling
 * onto the returned Observable.
 */
public interface CircleService {

    //发圈
    @POST("/exp-shop/body/expShopCircle/addUpdateCircle/v1")
    public Observable<YPResult<Object, Object>> addUpdateCircle(@Body Map<String, String> parames);

    //获取圈内好友
    @GET("/exp-shop/body/expShopCircle/getCircleFriendPage/v1")
    public Observable<YPResult<CircleFriendEntity, Object>> getFriendList(@Query("circleId") String circleId,
                                                                          @Query("page") String page,
                                                                          @Query("pageSize") String pageSize,
                                                                          @Query("userId") String userId);
    //首页文章列表
    @GET("/exp-shop/body/expShopCircle/recommend/getNewCircleShopListPage/v1")
    public Observable<YPResult<CircleListEntity, Object>> getNewCircleShopListPage(@Query("page") String page,
                                                                                   @Query("pageSize") String pageSize,
                                                                                   @Query("type") String type,
                                                                                   @Query("userId") String userId);
    //圈详情
    @GET("/exp-shop/body/expShopCircle/recommend/getCircleKeyShopListPage/v1")
    public Observable<YPResult<VideoListEntity, Object>> getCircleDetailWorksList(@Query("activityId") String activityId,
                                                                                  @Query("circleId") String circleId,
                                                                                  @Query("type") String type,
                                                                                  @Query("page") String page,
                                                                                  @Query("pageSize") String pageSize,
                                                                                  @Query("userId") String userId);
    //审核状态
    @GET("/exp-shop/body/expShopCircle/circleExamine/v1")
    public Observable<YPResult<CircleExamineEntity, Object>> circleExamine(@Query("userId") String userId);
}
