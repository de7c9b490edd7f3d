/*
 * Retrofit declarations of shared endpoints, each turned into an HTTP call exposed as an RxJava
 * Observable. Most are multipart uploads that take text fields as a PartMap keyed by form name
 * plus one file part or a list of them. Responses are mostly wrapped in YPResult, whose first type
 * argument is the data payload; upload is the exception and returns UpLoadImageResult directly.
 */
package me.jessyan.armscomponent.commonsdk.http;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.UpLoadImageResult;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleListEntity;
import me.jessyan.armscomponent.commonsdk.entity.live.UserSigEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.entity.video.CoverUrlBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * ================================================
 * 存放一些公用的 API
 * <p>
 * <p>
 * ================================================
 */
public interface CommonSDKService {

    /**
     * putCircleHead and putCircleWall take the same shape of input, text fields plus one image
     * part, and both return the updated CircleListEntity.
     */
    @Multipart
    @POST("/exp-shop/body/expShopCircle/updateHeadUrl/v1")
    Observable<YPResult<CircleListEntity, Object>> putCircleHead(@PartMap Map<String, RequestBody> acctMsg, @Part MultipartBody.Part file);

    @Multipart
    @POST("/exp-shop/body/expShopCircle/updateWallUrl/v1")
    Observable<YPResult<CircleListEntity, Object>> putCircleWall(@PartMap Map<String, RequestBody> acctMsg, @Part MultipartBody.Part file);

    /**
     * Sends a single file with no other fields; the result data is a string.
     */
    @Multipart
    @POST("/exp-shop/aliyun/uploadFileOssFile")
    Observable<YPResult<String, Object>> putLoads(@Part MultipartBody.Part file);

    /**
     * Sends several file parts in one request; an empty list sends only the text fields.
     */
    @Multipart
    @POST("/exp-shop/video-shop/recommend/imageText/insert/v1")
    Observable<YPResult<Object, Object>> multipleUpLoads(@PartMap Map<String, RequestBody> acctMsg, @Part List<MultipartBody.Part> file);

    @Multipart
    @POST("/exp-shop/mall/comment/insert/v1")
    Observable<YPResult<Object, Object>> upLoadEvaluate(@PartMap Map<String, RequestBody> acctMsg, @Part List<MultipartBody.Part> file);

    /**
     * updateImg and updateCoverUrl use PUT with a multipart body rather than POST.
     */
    @Multipart
    @PUT("/exp-shop/user/web/query/user-update/head")
    Observable<YPResult<UserBasicEntity, Object>> updateImg(@Part MultipartBody.Part file);


    @Multipart
    @PUT("/exp-shop/video-shop/recommend/coverUrl/v1")
    Observable<YPResult<CoverUrlBean,Object>> updateCoverUrl(@Part MultipartBody.Part file);

    /**
     * The Java parameter names do not match the wire keys: extraCode is sent as deviceNo and
     * encodePwssword as phone, so go by the Query annotations.
     */
    @GET("/common/qdwy-other/token/v1")
    Observable<YPResult<Object, Object>> getNewToken(@Query("deviceNo") String extraCode, @Query("phone") String encodePwssword);

    /**
     * The only method carrying a Domain-Name header and the only one not returning a YPResult
     * wrapper.
     */
    @Multipart
    @Headers({"Domain-Name: upload"})
    @POST("/user/upPayCode")
    Observable<UpLoadImageResult> upload(@PartMap Map<String, RequestBody> acctMsg, @Part MultipartBody.Part file);

    /**
     * Takes no parameters.
     */
    @GET("/im/other/get/v1")
    Observable<YPResult<UserSigEntity, Object>> getUserSig();
}
