/*
 * Declares the Retrofit endpoints that the model classes call, grouped into basic user
 * information, certification and follow data. Each method returns an RxJava Observable of
 * YPResult, whose first type parameter is the typed payload entity where there is one and Object
 * otherwise. Query parameters, including page and pageSize, are passed as strings. Request bodies
 * are either a string map or a ChangePhoneEntity.
 */
package com.gallavio.tandian_mine.mvp.model.api.service;

import com.gallavio.tandian_mine.mvp.model.entity.AccountStatusEntity;
import com.gallavio.tandian_mine.mvp.model.entity.ChangePhoneEntity;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.CertificationListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.CompanyListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.FocusListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserNumberEntity;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface MineService {

    /*************************************************  用户基础信息   **************************************************/
    /*获取验证码*/
    @GET("/common/qdwy-other/code/v1")
    Observable<YPResult<Object, Object>> sendSms(@Query("phone") String phone);
    /*第一步验证手机号*/
    @GET("/exp-shop/user/web/modify/phone/Verification")
    Observable<YPResult<Object, Object>> verifyPhone(@Query("account") String account, @Query("code") String code);
    /*第二步修改手机号*/
    @POST("/exp-shop/user/web/modify/phone/v1")
    Observable<YPResult<Object, Object>> changePhone(@Body ChangePhoneEntity entity);
    /*修改用户基础信息*/
    @PUT("/exp-shop/user/web/modify/user-info/v1")
    Observable<YPResult<Object,Object>> updateUserBasic(@Body Map<String,String> userBasic);

    /*退出登录*/
    @POST("/exp-shop/user/web/logout/v1")
    Observable<YPResult<Object,Object>> loginOut();

    /*注销账号*/
    @POST("/exp-shop/user/web/user/cancellation")
    Observable<YPResult<Object,Object>> logoutAccount();

    /*检查更新*/
    @GET("/common/qdwy-other/version/v1")
    Observable<YPResult<Object,Object>> checkVersion();

    /***************************************************  认证信息    **********************************************************/
    /*认证*/
    @POST("/exp-shop/user/web/user/authentication/v1")
    Observable<YPResult<Object,Object>> authentication(@Body Map<String,String> map);
    /*查询认证状态*/
    @GET("/exp-shop/user/web/user/examine")
    Observable<YPResult<AccountStatusEntity,Object>> getAccountStatus();//是否认证
    /*查询认证列表*/
    @GET("/exp-shop/body/expShopAuthentication/authenticationList/v1")
    Observable<YPResult<CertificationListEntity,Object>> authenticationList(@Query("page") String page,@Query("pageSize") String pageSize);
    /*认证信息提交*/
    @POST("/exp-shop/body/expShopAuthentication/authenticationInset/v1")
    Observable<YPResult<Object,Object>> authenticationInset(@Body Map<String,String> map);
    /*查询企业列表 (模糊查询)*/
    @GET("/exp-shop/body/expShopEnterprise/fuzzyList/v1")
    Observable<YPResult<CompanyListEntity,Object>> getSearchCompany(@Query("companyName") String companyName,@Query("page") String page,@Query("pageSize") String pageSize);



    /***************************************************  关注信息    **********************************************************/
    /*添加关注*/
    @POST("/exp-shop/body/follow/inset/v1")
    Observable<YPResult<Object,Object>> addFocus(@Body Map<String,String> map);

    /*删除关注*/
    @HTTP(method = "DELETE", path = "/exp-shop/body/follow/delete/v1", hasBody = true)
    Observable<YPResult<Object,Object>> deleteFocus(@Body Map<String,String> map);

    /*关注列表*/
    @GET("/exp-shop/body/follow/listByPage/v1")
    Observable<YPResult<FocusListEntity,Object>>  getFocusList(@Query("page") String page, @Query("pageSize") String pageSize, @Query("type") String type, @Query("reUserId") String reUserId, @Query("userId") String userId);

    /*查询用户数量信息*/
    @GET("/exp-shop/video-shop/recommend/number/v2")
    Observable<YPResult<UserNumberEntity,Object>>  getUserNumber( @Query("followUserId") String followUserId);

}
