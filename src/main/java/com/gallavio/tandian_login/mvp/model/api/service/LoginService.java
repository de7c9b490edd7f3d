/*
 * Declares the Retrofit endpoints of the login module, each returning an RxJava Observable that
 * sends its HTTP request when subscribed. Every path starts with a slash, so Retrofit resolves it
 * against the host of the base URL and drops any path the base URL has.
 */
package com.gallavio.tandian_login.mvp.model.api.service;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.login.ClassifyListEntity;
import me.jessyan.armscomponent.commonsdk.entity.login.LoginResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Calls differ in how data travels: register and login send form fields, sendSms and
 * getInterestList send query parameters, and updateUserBasic sends its map as the PUT body.
 * register posts mphone under the field name name, and a FieldMap with a null key or value makes
 * Retrofit throw while building the request.
 */
public interface LoginService {
    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("/user/reg")
    Observable<YPResult<Object, Object>> register(@Field("name") String mphone,
                                                  @Field("referrer") String referrer,
                                                  @Field("passwd") String pwd,
                                                  @Field("passwdConfirm") String pwdConfirm,
                                                  @Field("mcode") String mcode);

    /**
     * 发送验证码
     */
    @GET("/common/qdwy-other/code/v1")
    Observable<YPResult<Object, Object>> sendSms(@Query("phone") String phone);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("/exp-shop/user/web/login/v3")
    Observable<LoginResult> login(@FieldMap Map<String, String> fieldMap);

    /**
     * 获取用户信息（查询/user-info/v1）
     */
    @GET("/exp-shop/user/web/query/user-info/v1")
    Observable<YPResult<UserBasicEntity, Object>> getUserBasic();

    /**
     * 修改用户基本信息
     */
    @PUT("/exp-shop/user/web/modify/user-info/v1")
    Observable<YPResult<Object, Object>> updateUserBasic(@Body Map<String, String> fieldMap);

    /**
     * 获取兴趣分类列表
     */
    @GET("/exp-shop/platform/classify/item/v1")
    Observable<YPResult<ClassifyListEntity, Object>> getInterestList(@Query("page") String page, @Query("pageSize") String pageSize);

}
