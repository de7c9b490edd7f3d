/*
 * Declares the Retrofit endpoints the home module calls: user info and certification, recommended,
 * classified, searched, followed, nearby and favourite video lists, comments and replies, likes,
 * favourites, video uploads, hot cities, speed-dating lists and live rooms. Retrofit generates the
 * implementation at runtime. Each method returns a cold RxJava Observable, so no request is sent
 * until something subscribes. Nearly every response is parsed into YPResult, whose first type
 * argument is the payload type; getCoinPrice alone returns a bare Object. Paging is sent as string
 * page and pageSize query values, which callers build by string concatenation, as
 * ClassifyChildPresenter does.
 */
package com.gallavio.tandian_home.mvp.model.api.service;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.comment.CommentDelEntity;
import me.jessyan.armscomponent.commonsdk.entity.comment.CommentListEntity;
import me.jessyan.armscomponent.commonsdk.entity.comment.CommentListEntity2;
import me.jessyan.armscomponent.commonsdk.entity.comment.CustomCommentModel;
import me.jessyan.armscomponent.commonsdk.entity.comment.SendCommentEntity;
import me.jessyan.armscomponent.commonsdk.entity.comment.ShopCommentEntity;
import me.jessyan.armscomponent.commonsdk.entity.favorite.ExpShopBean;
import me.jessyan.armscomponent.commonsdk.entity.home.BannerModel;
import me.jessyan.armscomponent.commonsdk.entity.home.HotCityEntity;
import me.jessyan.armscomponent.commonsdk.entity.live.LiveListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.CertificationListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserNumberEntity;
import me.jessyan.armscomponent.commonsdk.entity.video.AddVideoRequest;
import me.jessyan.armscomponent.commonsdk.entity.video.CreateUploadVideoBean;
import me.jessyan.armscomponent.commonsdk.entity.video.PlayNumBean;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HomeService {

    /**
     * 获取用户基本信息
     */
    @GET("/exp-shop/user/web/query/user-info/v1")
    Observable<YPResult<UserBasicEntity, Object>> getUserBasic();

    /**
     * 查询用是否商家认证等信息
     */
    @GET("/exp-shop/body/expShopAuthentication/certifiedOrNot/v1")
    Observable<YPResult<CertificationListEntity, Object>> getCertifiedOrNot();

    /**
     * 获取首页推荐视频
     */
    @GET("/exp-shop/video-shop/recommend/v2")
    Observable<YPResult<VideoListEntity, Object>> getRecommendVideo(@Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * 首页banner
     */
    @GET("/exp-shop/body/expShopAdvertisement/expShopAdvertisementListPage/v1")
    Observable<YPResult<List<BannerModel>, Object>> getRecommendVideo();

    /**
     * 视频搜索
     */
    @GET("/exp-shop/video-shop/recommend/like/v1")
    Observable<YPResult<VideoListEntity, Object>> getSearchVideo(@Query("name") String name,
                                                                 @Query("page") String page,
                                                                 @Query("pageSize") String pageSize);

    /**
     * 视频分享成功
     */
    @POST("/exp-shop/forward/share-it/v1")
    Observable<YPResult<VideoListEntity, Object>> shareSuccess(@Body Map<String,String> bodyMap);

    /**
     *获取分类下的视频列表
     */
    @GET("/exp-shop/video-shop/recommend/type/v2")
    Observable<YPResult<VideoListEntity, Object>> getClassifyVideoList(@Query("page") String page, @Query("pageSize") String pageSize, @Query("typeId") String typeId);

    /**
     *获取视频详情
     */
    @GET("/exp-shop/video-shop/recommend/videoListPage/v1")
    Observable<YPResult<VideoListEntity, Object>> getVideoList(@Query("userId") String userId, @Query("page") String page, @Query("pageSize") String pageSize);

    /**
     *点赞数、评论数、分享数
     */
    @POST("/exp-shop/video-shop/recommend/updateStatus/v2")
    Observable<YPResult<VideoListEntity, Object>> refreshVideoStatus(@Body Map<String,String> bodyMap);

    /**
     *视频播放+1
     */
    @POST("/exp-shop/video-shop/recommend/v2")
    Observable<YPResult<Object, Object>> playNumber(@Body PlayNumBean playNumBean);

    /**
     *获取币价排行
     */
    @GET("/api/v1/currency/ranks")
    @Headers("Domain-Name: coin")
    Observable<Object> getCoinPrice();

    /**
     *视频增加属性
     */
    @POST("/exp-shop/video-shop/recommend/insert/v2")
    Observable<YPResult<VideoListEntity, Object>> addVideoInfo(@Body AddVideoRequest body);

    /**
     *获取热门分类
     */
    @GET("/exp-shop/body/expShopCircle/recommend/getHotList/v1")
    Observable<YPResult<List<VideoListEntity>, Object>> getHotList(@Query("type") String type);

    /**
     *获取发布的评论列表
     */
    @GET("/exp-shop/body/comment/get-recommend/v2")
    Observable<YPResult<CommentListEntity, Object>> getCommentList(@Query("userId") String userId, @Query("expShopId") String expShopId,
                                                                   @Query("page") String page, @Query("pageSize") String pageSize);

    /**
     *获取视频的评论列表
     */
    @GET("/exp-shop/body/comment/get-recommend/v3")
    Observable<YPResult<CommentListEntity2, Object>> getCommentList2(@Query("userId") String userId, @Query("expShopId") String expShopId,
                                                                    @Query("topCommentId") String topCommentId, @Query("page") String page,
                                                                     @Query("pageSize") String pageSize);

    /**
     * 获取评论子列表
     */
    @GET("/exp-shop/body/comment/get-reply/v3")
    Observable<YPResult<CustomCommentModel, Object>> getChildCommentList(@Query("userId") String userId,
                                                                         @Query("commentId") String commentId,
                                                                         @Query("page") String page,
                                                                         @Query("pageSize") String pageSize);

    /**
     *获取收藏列表
     */
    @GET("/exp-shop/body/favorite/get-favorite/v2")
    Observable<YPResult<VideoListEntity, Object>> getFavoriteList(@Query("page") String page, @Query("pageSize") String pageSize, @Query("userId") String userId);

    /**
     *收藏
     */
    @POST("/exp-shop/body/favorite/id/v1")
    Observable<YPResult<VideoListEntity, Object>> favorite(@Body ExpShopBean expShopBean);

    /**
     *取消收藏
     */
    @HTTP(method = "DELETE", path = "/exp-shop/body/favorite/del/v1", hasBody = true)
    Observable<YPResult<VideoListEntity, Object>> unFavorite(@Body ExpShopBean favoriteBean);

    /**
     *发送评论
     */
    @POST("/exp-shop/body/comment/info/v1")
    Observable<YPResult<VideoListEntity, Object>> sendComment(@Body ShopCommentEntity shopCommentEntity);

    /**
     *发送评论v3
     */
    @POST("/exp-shop/body/comment/info/v3")
    Observable<YPResult<SendCommentEntity, Object>> sendComment2(@Body Map<String,String> bodyMap);

    /**
     *删除视频
     */
    @HTTP(method = "DELETE", path = "/exp-shop/video-shop/recommend/deleteById/v1", hasBody = true)
    Observable<YPResult<Object, Object>> deleteVideoOrImgText(@Query("id") int id);

    /**
     *删除评论
     */
    @HTTP(method = "DELETE", path = "/exp-shop/body/comment/del/v2", hasBody = true)
    Observable<YPResult<VideoListEntity, Object>> deleteComment(@Body CommentDelEntity commentDelEntity);

    /**
     *评论点赞
     */
    @GET("/exp-shop/body/comment/inset-favorite-comment/v1")
    Observable<YPResult<VideoListEntity, Object>> addCommentLike(@Query("commentId") String commentId, @Query("userId") String userId);

    /**
     *评论取消点赞
     */
    @GET("/exp-shop/body/comment/del-favorite-comment/v1")
    Observable<YPResult<VideoListEntity, Object>> unCommentLike(@Query("commentId") String commentId, @Query("userId") String userId);

    /**
     *视频授权请求
     */
    @GET("/exp-shop/video-shop/createUploadVideo")
    Observable<YPResult<CreateUploadVideoBean,Object>> createUploadVideo(@Query("fileName") String fileName, @Query("title") String title);

    /**
     *更新视频地址
     */
    @GET("/exp-shop/video-shop/refreshUploadVideo")
    Observable<YPResult<CreateUploadVideoBean,Object>> refreshUploadVideo(@Query("videoId") String videoId);

    /**
     * 获取用户相关数值
     */
    @GET("/exp-shop/video-shop/recommend/number/v2")
    Observable<YPResult<UserNumberEntity, Object>> getUserNumber(@Query("followUserId") String followUserId);

    /**
     * 获取我发布的视频
     */
    @GET("/exp-shop/video-shop/recommend/getUserVideoList/v2")
    Observable<YPResult<VideoListEntity, Object>> getUserVideoList(@Query("page") String page, @Query("pageSize") String pageSize, @Query("userId") String userId);

    /**
     * 获取关注的视频列表
     */
    @GET("/exp-shop/body/expShopCircle/recommend/getFollowVideoListPage/v1")
    Observable<YPResult<VideoListEntity, Object>> getFollowVideoListPage(@Query("page") String page, @Query("pageSize") String pageSize, @Query("userId") String userId);

    /**
     * 获取附近的视频列表
     */
    @GET("/exp-shop/body/expShopCircle/recommend/nearbyVideoListPage/v1")
    Observable<YPResult<VideoListEntity, Object>> getNearbyList(@Query("city") String city, @Query("latitude") String latitude, @Query("longitude") String longitude, @Query("page") String page,  @Query("pageSize") String pageSize, @Query("userId") String userId);


    /**
     * 获取热门城市列表
     */
    @GET("/exp-shop/expShopHotCity/expShopHotCityList/v1")
    Observable<YPResult<List<HotCityEntity>, Object>> getHotCityList();

    /**
     * 速配模式-获取关注、粉丝用户列表
     */
    @GET("/exp-shop/speed/speedList/v1")
    Observable<YPResult<List<VideoListEntity>, Object>> getSpeedDatingList(@Query("interestStr") String interestStr, @Query("onOff") boolean onOff, @Query("size") String size);

    /**
     * 速配模式-服务端推送速配对象
     */
    @POST("/exp-shop/speed/speedPost/v1")
    Observable<YPResult<Object, Object>> submitSpeedDating(@Body List<String> body);

    /**
     * 不感兴趣
     */
    @POST("/exp-shop/no-interest/id/v1")
    Observable<YPResult<VideoListEntity, Object>> noIntrest(@Body ExpShopBean favoriteBean);

    /**
     * 获取直播列表
     */
    @GET("/exp-shop/body/expShopLive/pullUrlList/v1")
    Observable<YPResult<LiveListEntity, Object>> getLiveRoomList(@Query("page") String page, @Query("pageSize") String pageSize);


    /**
     * 创建或编辑圈子活动
     */
    @POST("/exp-shop/body/expShopActivity/addUpdateActivity/v1")
    Observable<YPResult<Object, Object>> addUpdateActivity(@Body Map<String, String> params);
}
