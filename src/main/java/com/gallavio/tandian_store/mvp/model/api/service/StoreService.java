/*
 * Declares the shop's HTTP endpoints as a Retrofit interface. Retrofit generates the
 * implementation, turns each @Query argument into a URL query parameter, and serializes each @Body
 * into the request body, whether that body is a map, a list or a SubmitOrderEntity. Every method
 * returns an RxJava Observable of YPResult, typed with the entity that call expects, so no request
 * is sent until something subscribes. Reads use GET with query strings, while most state changes
 * use POST with a body. deleteOrder and deleteAddress are exceptions: they are GETs that carry
 * only an id. Paging values, ids and filters are all Strings, so callers convert numbers; page 2
 * is sent as "2".
 */
package com.gallavio.tandian_store.mvp.model.api.service;

import com.gallavio.tandian_store.mvp.model.entity.CartEntity;
import com.gallavio.tandian_store.mvp.model.entity.ConfirmOrderEntity;
import com.gallavio.tandian_store.mvp.model.entity.EvaluateListEntity;
import com.gallavio.tandian_store.mvp.model.entity.EvaluateTypeListEntity;
import com.gallavio.tandian_store.mvp.model.entity.LogisticsListEntity;
import com.gallavio.tandian_store.mvp.model.entity.OrderCountEntity;
import com.gallavio.tandian_store.mvp.model.entity.OrderListEntity;
import com.gallavio.tandian_store.mvp.model.entity.ProductDetailEntity;
import com.gallavio.tandian_store.mvp.model.entity.SubmitOrderEntity;
import com.wuhenzhizao.sku.bean.Sku;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.entity.store.AddressBean;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;
import me.jessyan.armscomponent.commonsdk.entity.store.StoreInfoEntity;
import me.jessyan.armscomponent.commonsdk.entity.store.WeChat;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface StoreService {

    /**
     * 获取我的信息
     */
    @GET("/exp-shop/user/web/query/user-info/v1")
    Observable<YPResult<UserBasicEntity, Object>> getUserBasic();

    /**
     * 查询订单数量
     */
    @GET("/exp-shop/mall/order/order/count")
    Observable<YPResult<List<OrderCountEntity>, Object>> getOrderCount();

    /**
     * 查询订单列表
     */
    @GET("/exp-shop/mall/order/list")
    Observable<YPResult<OrderListEntity, Object>> getOrderList(@Query("status") String status,
                                                               @Query("page") String page,
                                                               @Query("pageSize") String pageSize);

    /**
     * 查询订单详情
     * @param fId 订单ID
     */
    @GET("/exp-shop/mall/order/details")
    Observable<YPResult<OrderListEntity, Object>> getOrderDetail(@Query("id") String fId);

    /**
     * 删除订单
     */
    @GET("/exp-shop/mall/order/delete")
    Observable<YPResult<Object, Object>> deleteOrder(@Query("id") String id);

    /**
     * 取消订单
     */
    @POST("/exp-shop/mall/order/cancel")
    Observable<YPResult<Object, Object>> cancelOrder(@Body Map<String, String> params);

    /**
     * 更换收货地址
     */
    @POST("/exp-shop/mall/order/update/address")
    Observable<YPResult<Object, Object>> editAddress(@Body Map<String, String> params);

    /**
     * 确认收货
     */
    @POST("/exp-shop/mall/order/confirm")
    Observable<YPResult<Object, Object>> confirmReceiving(@Body Map<String, String> params);

    /**
     * 继续支付
     */
    @POST("/exp-shop/mall/order/continue/pay")
    Observable<YPResult<WeChat, Object>> orderPay(@Body Map<String, String> params);

    /**
     * 查询物流信息
     */
    @GET("/exp-shop/mall/order/logistics")
    Observable<YPResult<LogisticsListEntity, Object>> getLogisticsList(@Query("id") String id);

    /**
     * 获取商家信息
     */
    @GET("/exp-shop/mall/user/info/v1")
    Observable<YPResult<StoreInfoEntity, Object>> getStoreInfo(@Query("userId") String userId);

    /**
     * 获取商家商品列表
     */
    @GET("/exp-shop/mall/goods/user/list/v1")
    Observable<YPResult<ShopListEntity, Object>> getStoreShopList(@Query("type") String type,
                                                                  @Query("sort") String sort,
                                                                  @Query("page") String page,
                                                                  @Query("pageSize") String pageSize,
                                                                  @Query("userId") String userId);

    /**
     * 购物车列表
     */
    @GET("/exp-shop/mall/goods/shopcar/user/list/v1")
    Observable<YPResult<CartEntity, Object>> getCartList();

    /**
     * 获取收藏列表
     */
    @GET("/exp-shop/mall/goods/favorites/list/v1")
    Observable<YPResult<ShopListEntity, Object>> getCollectShopList(@Query("page") String page,
                                                                    @Query("pageSize") String pageSize);

    /**
     * 为你推荐列表
     */
    @GET("/exp-shop/mall/goods/guess/list/v1")
    Observable<YPResult<ShopListEntity, Object>> getShopList(@Query("page") String page,
                                                             @Query("pageSize") String pageSize);

    /**
     * 获取商品详情
     * @param id 商品ID
     */
    @GET("/exp-shop/mall/goods/id/details/v1")
    Observable<YPResult<ProductDetailEntity, Object>> getProductDetail(@Query("id") String id);


    /**
     * 购物车特殊查询
     * 获取规格商品参数
     */
    @GET("/exp-shop/mall/goods/shopcar/attribute/list/v1")
    Observable<YPResult<List<Sku>, Object>> getSkuList(@Query("goodsId") String goodsId);

    /**
     * 获取商品评论列表
     */
    @GET("/exp-shop/mall/comment/list/v1")
    Observable<YPResult<EvaluateListEntity, Object>> getEvaluateList(@Query("goodsId") String goodsId,
                                                                     @Query("type") String type,
                                                                     @Query("page") String page,
                                                                     @Query("pageSize") String pageSize);

    /**
     * 查询商品的评论类型列表
     */
    @GET("/exp-shop/mall/comment/label/v1")
    Observable<YPResult<EvaluateTypeListEntity, Object>> getEvaluateTypeList(@Query("goodsId") String goodsId);

    /**
     * 批量删除购物车
     * @param params ID列表
     */
    @POST("/exp-shop/mall/goods/shopcar/id/batch/delete/v1")
    Observable<YPResult<Object, Object>> deleteCartList(@Body List<String> params);

    /**
     * 添加收藏
     */
    @POST("/exp-shop/mall/goods/add/favorites/v1")
    Observable<YPResult<Object, Object>> addCollect(@Body Map<String, String> params);

    /**
     * 删除收藏
     */
    @POST("/exp-shop/mall/goods/del/favorites/v1")
    Observable<YPResult<Object, Object>> deleteCollect(@Body Map<String, String> params);

    /**
     * 添加点赞
     */
    @POST("/exp-shop/mall/comment/add/fabulous/v1")
    Observable<YPResult<Object, Object>> addLike(@Body Map<String, String> params);

    /**
     * 删除点赞
     */
    @POST("/exp-shop/mall/comment/del/fabulous/v1")
    Observable<YPResult<Object, Object>> deleteLike(@Body Map<String, String> params);

    /**
     * 添加或更新圈子
     */
    @POST("/exp-shop/body/expShopCircle/addUpdateCircle/v1")
    Observable<YPResult<Object, Object>> addUpdateCircle(@Body Map<String, String> params);

    /**
     * 加入购物车接口
     */
    @POST("/exp-shop/mall/goods/shopcar/id/add_update/v1")
    Observable<YPResult<Object, Object>> addCart(@Body Map<String, String> params);

    /**
     * 获取地址列表
     */
    @GET("/exp-shop/mall/goods/receiving_address/user/list/v1")
    Observable<YPResult<AddressBean, Object>> loadAddressAll(@Query("page") String page,
                                                             @Query("pageSize") String pageSize);

    /**
     * 添加或者编辑地址
     */
    @POST("/exp-shop/mall/goods/receiving_address/id/add_update/v1")
    Observable<YPResult<AddressBean, Object>> addOrEditAddress(@Body Map<String, String> params);

    /**
     * 删除地址
     */
    @GET("/exp-shop/mall/goods/receiving_address/id/delete/v1")
    Observable<YPResult<Object, Object>> deleteAddress(@Query("id") String id);

    /**
     * 确认订单
     */
    @POST("/exp-shop/mall/order/calculate/postage")
    Observable<YPResult<ConfirmOrderEntity, Object>> confirmOrder(@Body Map<String, String> params);

    /**
     * 提交订单
     */
    @POST("/exp-shop/mall/order/submit")
    Observable<YPResult<WeChat, Object>> submitOrder(@Body SubmitOrderEntity params);

}
