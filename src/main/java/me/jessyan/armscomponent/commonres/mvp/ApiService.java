/*
 * Declares the backend HTTP endpoints as a Retrofit interface, so Retrofit generates the
 * implementation. Each method returns an RxJava Observable, which sends its request only when
 * subscribed. Most responses are wrapped in YPResult with the payload type first; login,
 * checkWeixinUnionid and upload return their own result types, and setUMToken returns a plain
 * Object. Reads use GET with @Query values. Writes either form-encode fields, send a map as a
 * @Body through the Retrofit converter, or use @HTTP with method DELETE and hasBody, because
 * Retrofit's plain @DELETE cannot carry a body. Paging arguments are passed as strings.
 */
package me.jessyan.armscomponent.commonres.mvp;

import com.baidu.mapapi.search.core.PoiInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.UpLoadImageResult;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.ait.AitListEntity;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleEventEntity;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleListEntity;
import me.jessyan.armscomponent.commonsdk.entity.comment.DeductionCommentEntity;
import me.jessyan.armscomponent.commonsdk.entity.live.LiveListEntity;
import me.jessyan.armscomponent.commonsdk.entity.login.ClassifyListEntity;
import me.jessyan.armscomponent.commonsdk.entity.login.LoginResult;
import me.jessyan.armscomponent.commonsdk.entity.message.UnreadTotalEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.FocusListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserNumberEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.VersionInfoEntity;
import me.jessyan.armscomponent.commonsdk.entity.store.ProductDetailEntity2;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;
import me.jessyan.armscomponent.commonsdk.entity.store.StoreInfoEntity;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("/api/common/member/login")
    Observable<LoginResult> login(@Field("source") String source, @Field("account") String account, @Field("passwd") String passwd, @Field("unionId") String unionId);

    /**
     * 搜索地址列表
     */
    @FormUrlEncoded
    @POST("/exp-shop/baidu/getSearchList/v1")
    Observable<YPResult<List<PoiInfo>, Object>> getSearchAddressList(@FieldMap Map<String, String> params);

    /**
     * 分类列表
     *
     * @param page     页码
     * @param pageSize 每页条数
     */
    @GET("/exp-shop/platform/classify/item/v1")
    Observable<YPResult<ClassifyListEntity, Object>> getClassifyList(@Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * 视频详情
     *
     * @param id 视频/圈子/活动 ID
     */
    @GET("/exp-shop/video-shop/recommend/getData")
    Observable<YPResult<VideoListEntity, Object>> getVideoDetail(@Query("id") String id);

    /**
     * 设置友盟推送Token
     */
    @FormUrlEncoded
    @POST("/exp-shop/user/web/login/youMongToken")
    Observable<Object> setUMToken(@FieldMap Map<String, String> params);

    /**
     * 查询微信登录授权并登录
     *
     * @param unionId unionId
     * @param source  登录来源
     */
    @FormUrlEncoded
    @POST("api/app/live/weChatLogin")
    Observable<LoginResult> checkWeixinUnionid(@Field("unionId") String unionId, @Field("source") int source);

    /**
     * 点赞列表
     *
     * @param page     页码
     * @param pageSize 每页条数
     * @param userId   用户ID
     */
    @GET("/exp-shop/body/expShopFabulous/fabulousList/v1")
    Observable<YPResult<VideoListEntity, Object>> getCollectList(@Query("page") String page, @Query("pageSize") String pageSize, @Query("userId") String userId);

    /**
     * 上传头像
     *
     * @param part 头像文件
     */
    @Multipart
    @PUT("/exp-shop/user/web/query/user-update/head")
    Observable<YPResult<UserBasicEntity, Object>> updateImg(@Part MultipartBody.Part part);

    /**
     * 点赞
     *
     * @param params 参数
     */
    @POST("/exp-shop/body/expShopFabulous/addFabulous/v1")
    Observable<YPResult<VideoListEntity, Object>> addLike(@Body Map<String, String> params);

    /**
     * 取消点赞
     *
     * @param params 参数
     */
    @HTTP(method = "DELETE", path = "/exp-shop/body/expShopFabulous/delFabulous/v1", hasBody = true)
    Observable<YPResult<VideoListEntity, Object>> unLike(@Body Map<String, String> params);

    /**
     * 店铺商品列表
     *
     * @param page      页码
     * @param pageSize  每页条数
     * @param expShopId 店铺ID
     */
    @GET("/exp-shop/mall/goods/id/list/v1")
    Observable<YPResult<ShopListEntity, Object>> getShopList(@Query("page") String page, @Query("pageSize") String pageSize, @Query("expShopId") String expShopId);

    /**
     * 根据ID查询商品信息
     *
     * @param id 商品ID
     */
    @GET("/exp-shop/mall/goods/id/details/v1")
    Observable<YPResult<ProductDetailEntity2, Object>> getProductDetail(@Query("id") String id);

    /**
     * 购买商品
     *
     * @param params Map
     */
    @POST("/exp-shop/mall/order/mall/confirm")
    Observable<YPResult<Object, Object>> confirm(@Body Map<String, String> params);

    /**
     * 同城交友
     *
     * @param interestStr 兴趣标签
     * @param onOff       true男、false 女
     * @param size        随机页码
     */
    @GET("/exp-shop/speed/speedList/v1")
    Observable<YPResult<List<VideoListEntity>, Object>> getSpeedDatingList(@Query("interestStr") String interestStr, @Query("onOff") boolean onOff, @Query("size") String size);

    /**
     * 获取圈子列表
     *
     * @param interestClassificationId 兴趣标签
     * @param title                    筛选文字
     * @param type                     列表类型
     * @param page                     页数
     * @param pageSize                 条数
     */
    @GET("/exp-shop/body/expShopCircle/getKeyCirclePage/v1")
    Observable<YPResult<CircleListEntity, Object>> getCircleList(@Query("interestClassificationId") String interestClassificationId, @Query("title") String title, @Query("type") String type, @Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * 圈子中活动列表
     *
     * @param circleId  圈子ID
     * @param endStatus 结束状态
     * @param page      页数
     * @param pageSize  条数
     */
    @GET("/exp-shop/body/expShopActivity/getCircleIdActivityPage/v1")
    Observable<YPResult<CircleEventEntity, Object>> getEventList(@Query("circleId") String circleId, @Query("endStatus") String endStatus, @Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * 活动详情
     *
     * @param id 活动ID
     */
    @GET("/exp-shop/body/expShopActivity/getIdActivity/v1")
    Observable<YPResult<CircleEventEntity, Object>> getEventDetail(@Query("id") String id);

    /**
     * 加入圈子
     *
     * @param params Map
     */
    @POST("/exp-shop/body/expShopCircle/addCircleFollow/v1")
    Observable<YPResult<Object, Object>> addCircleFollow(@Body Map<String, String> params);

    /**
     * 退出圈子
     *
     * @param params map
     */
    @HTTP(method = "DELETE", path = "/exp-shop/body/expShopCircle/deleteCircleFollow/v1", hasBody = true)
    Observable<YPResult<Object, Object>> deleteCircleFollow(@Body Map<String, String> params);

    /**
     * 获取圈子详情
     *
     * @param id     圈子ID
     * @param userId 用户ID
     */
    @GET("/exp-shop/body/expShopCircle/getIdCircle/v1")
    Observable<YPResult<CircleListEntity, Object>> getCircleDetail(@Query("id") String id, @Query("userId") String userId);

    /**
     * 圈子成员列表
     *
     * @param page     页码
     * @param pageSize 每页条数
     * @param userId   用户ID
     * @param type     类型
     */
    @GET("/exp-shop/body/expShopCircle/getCircleFollowListPage/v1")
    Observable<YPResult<CircleListEntity, Object>> getCircleFollowListPage(@Query("page") String page, @Query("pageSize") String pageSize, @Query("userId") String userId, @Query("type") String type);

    /**
     * 修改圈子描述
     *
     * @param params Map
     */
    @POST("/exp-shop/body/expShopCircle/updateIntroduce/v1")
    Observable<YPResult<Object, Object>> updateIntroduce(@Body Map<String, String> params);

    /**
     * 修改圈子公告
     *
     * @param params Map
     */
    @POST("/exp-shop/body/expShopCircle/updateNotice/v1")
    Observable<YPResult<Object, Object>> updateNotice(@Body Map<String, String> params);

    /**
     * 删除活动
     *
     * @param params Map
     */
    @HTTP(method = "DELETE", path = "/exp-shop/body/expShopActivity/deleteById/v1", hasBody = true)
    Observable<YPResult<Object, Object>> deleteCircleEvent(@Body Map<String, String> params);

    /**
     * 推广分享图片列表
     *
     * @param id        活动ID
     * @param circleId  圈子ID
     * @param page      页码
     * @param pageSize  每页条数
     * @param expShopId 用户ID
     */
    @GET("/exp-shop/forward/forwardTopImg/v1")
    Observable<YPResult<VideoListEntity, Object>> getShareImages(@Query("activityId") String id, @Query("circleId") String circleId, @Query("userId") String expShopId, @Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * 获取用户数量信息
     *
     * @param followUserId 已关注用户ID
     */
    @GET("/exp-shop/video-shop/recommend/number/v2")
    Observable<YPResult<UserNumberEntity, Object>> getUserNumber(@Query("followUserId") String followUserId);

    /**
     * 关注
     *
     * @param params map
     */
    @POST("/exp-shop/body/follow/inset/v1")
    Observable<YPResult<Object, Object>> addFocus(@Body Map<String, String> params);

    /**
     * 取消关注
     *
     * @param params map
     */
    @HTTP(method = "DELETE", path = "/exp-shop/body/follow/delete/v1", hasBody = true)
    Observable<YPResult<Object, Object>> deleteFocus(@Body Map<String, String> params);

    /**
     * 获取app版本信息
     */
    @GET("/exp-shop/system/web/get/version/v1")
    Observable<YPResult<VersionInfoEntity, Object>> getVersionUpDateInfo(@Query("productType") String productType);

    /**
     * 获取消息未读总数
     *
     * @param userId 用户ID
     */
    @GET("/exp-shop/im/unreadTotal/v1")
    Observable<YPResult<UnreadTotalEntity, Object>> getUnreadTotal(@Query("userId") String userId);

    /**
     * 检查是否认证
     */
    @GET("/exp-shop/im/messageAuthentication/v1")
    Observable<YPResult<Object, Object>> messageAuthentication(@Query("userId") String userId, @Query("reUserId") String reUserId);

    /**
     * 消息免打扰设置
     *
     * @param userId     用户id
     * @param reImUserId 对方用户id
     * @param onOff      开关
     */
    @GET("/other/jpush/addNoDisturb")
    Observable<YPResult<Object, Object>> addNoDisturb(@Query("userId") String userId, @Query("reImUserId") String reImUserId, @Query("onOff") boolean onOff);

    /**
     * 推送消息
     */
    @POST("/other/jpush/pushMessage")
    Observable<YPResult<Object, Object>> pushMessage(@Body Map<String, String> params);

    /**
     * 提交表单
     */
    @POST("/exp-shop/body/form/submit/form/v1")
    Observable<YPResult<Object, Object>> submitPhone(@Body Map<String, String> params);

    /**
     * 评论扣除
     */

    @GET("/exp-shop/body/comment/deductionComment/v1")
    Observable<YPResult<DeductionCommentEntity, Object>> deductionComment(@Query("id") String id,
                                                                          @Query("userId") String userId);


    /**
     * 相互扣除用
     */
    @GET("/exp-shop/im/deduction/v1")
    Observable<YPResult<Object, Object>> deduction(
            @Query("userId") String userId,
            @Query("reUserId") String reUserId
    );

    /**
     * 分享好友列表
     */
    @GET("/exp-shop/im/share/list/v1")
    Observable<YPResult<FocusListEntity, Object>> getFriendList(@Query("userId") String userId,
                                                                @Query("page") String page,
                                                                @Query("pageSize") String pageSize);


    /**
     * 艾特好友列表
     */
    @GET("/exp-shop/im/tips/list/v1")
    Observable<YPResult<AitListEntity, Object>> getAitFriendList(@Query("userName") String userName,
                                                                 @Query("page") String page,
                                                                 @Query("pageSize") String pageSize);


    /**
     * 搜索用户
     */
    @GET("/exp-shop/user/web/user/name/v1")
    Observable<YPResult<FocusListEntity, Object>> getSearchUser(@Query("userName") String userName,
                                                                @Query("page") String page,
                                                                @Query("pageSize") String pageSize);

    /* 用户信息 */
    @GET("/exp-shop/mall/user/info/v1")
    Observable<YPResult<StoreInfoEntity, Object>> getStoreInfo(@Query("userId") String userId);


    /**
     * 文件上传
     */
    @Headers("Domain-Name: upload")
    @Multipart
    @POST("/user/upPayCode")
    Observable<UpLoadImageResult> upload(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);


    /**
     * 是否确认
     */
    @GET("/exp-shop/mall/order/judge")
    Observable<YPResult<Object, Object>> isConfirm(@Query("id") String id);

    /**
     * 直播详情
     *
     * @param exploreShopNo 直播间号码
     */
    @GET("/exp-shop/body/expShopLive/getExploreShopNo/v1")
    Observable<YPResult<LiveListEntity, Object>> getLiveDetail(@Query("exploreShopNo") String exploreShopNo);

    /**
     * 获取小程序码
     */
    @GET("/agent/other/agent/get/downloadMiniCode")
    Observable<YPResult<String, Object>> getMiniProgramCode(@Query("id") String id, @Query("type") String type);

    /**
     * 小程序上线状态
     */
    @GET("/agent/other/agent/get/online")
    Observable<YPResult<Object, Object>> getMiniProgramOnLine();
}
