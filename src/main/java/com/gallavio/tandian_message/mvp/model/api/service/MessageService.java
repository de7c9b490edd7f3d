package com.gallavio.tandian_message.mvp.model.api.service;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.comment.CommentListEntity;
import me.jessyan.armscomponent.commonsdk.entity.message.ChargesPaidListEntity;
import me.jessyan.armscomponent.commonsdk.entity.message.IMSystemAccountBean;
import me.jessyan.armscomponent.commonsdk.entity.message.MsgCollectListEntity;
import me.jessyan.armscomponent.commonsdk.entity.message.MsgCollectPeopleEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.FocusListEntity;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 消息列表
 */
public interface MessageService {
    /**
     * 取消关注
     *
     * @return
     */
    @HTTP(method = "DELETE", path = "/exp-shop/body/follow/delete/v1", hasBody = true)
    Observable<YPResult<Object, Object>> deleteFocus(@Body Map<String, String> maps);

    /**
     * 关注
     *
     * @param maps
     * @return
     */
    @POST("/exp-shop/body/follow/inset/v1")
    Observable<YPResult<Object, Object>> addFocus(
            @Body Map<String, String> maps);

    /**
     * 关注列表
     *
     * @param page     当前页码
     * @param pageSize 分页大小
     * @return
     */
    @GET("/exp-shop/body/follow/listByPage/v1")
    Observable<YPResult<FocusListEntity, Object>> getFocusList(
            @Query("page") String page,
            @Query("pageSize") String pageSize,
            @Query("type") String type
    );

    /**
     * 更新粉丝列表已读状态
     */
    @POST("/exp-shop/body/follow/readStatus/v1")
    Observable<YPResult<Object, Object>> submitFansRead(
            @Body List<String> ids
    );

    /**
     * 更新评论列表已读状态
     */
    @POST("/exp-shop/body/comment/readStatus/v1")
    Observable<YPResult<Object, Object>> submitCommentRead(
            @Body List<String> ids
    );

    /**
     * 更新点赞列表已读状态
     */
    @POST("/exp-shop/body/favorite/readStatus/v1")
    Observable<YPResult<Object, Object>> submitCollectRead(
            @Body List<String> ids
    );


    /**
     * IM系统账号
     *
     */
    @GET("/im/other/administratorsList/v1")
    Observable<YPResult<List<IMSystemAccountBean>, Object>> getAdminIMList();

    /**
     * 点赞列表
     *
     * @param page        当前页码
     * @param pageSize    分页大小
     * @param userId      userId
     */
    @GET("/exp-shop/body/favorite/userFavoriteListPage/v1")
    Observable<YPResult<MsgCollectListEntity, Object>> getCollectList(
            @Query("page") String page,
            @Query("pageSize") String pageSize,
            @Query("userId") String userId

    );
    /**
     * 点赞列表
     *
     * @param page        当前页码
     * @param pageSize    分页大小
     * @param id id
     */
    @GET("/exp-shop/body/favorite/shopIdFavoriteListPage/v1")
    Observable<YPResult<MsgCollectPeopleEntity, Object>> getCollectPeople(
            @Query("page") String page,
            @Query("pageSize") String pageSize,

            @Query("id") String id

    );

    /**
     * 评论列表
     *
     * @param page        当前页码
     * @param pageSize    分页大小
     * @param userId      userId
     */
    @GET("/exp-shop/body/comment/get-recommend/v2")
    Observable<YPResult<CommentListEntity, Object>> getCommentList(
            @Query("userId") String userId,
            @Query("expShopId") String expShopId,
            @Query("page") String page,
            @Query("pageSize") String pageSize);

    /**
     * 拆扣列表
     * @param userId
     * @param page
     * @param pageSize
     * @return
     */
    @GET("/exp-shop/im/userId/list/v1")
    Observable<YPResult<ChargesPaidListEntity, Object>> getChargesPaidList(
            @Query("userId") String userId,
            @Query("page") String page,
            @Query("pageSize") String pageSize
    );


}
