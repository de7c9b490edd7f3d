/*
 * Implements the upload Model by passing each call, with its arguments unchanged, to the
 * CommonSDKService obtained from the repository manager. No method here subscribes. Each one
 * returns the service's Observable, so the subscriber decides when the request runs and on which
 * thread. Several methods forward to service methods with different names, which matters when
 * tracing a call into the service.
 */
package me.jessyan.armscomponent.commonsdk.upload;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.UpLoadImageResult;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.entity.video.CoverUrlBean;
import me.jessyan.armscomponent.commonsdk.http.CommonSDKService;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadImageModel extends BaseModel implements UploadImageContract.Model{
    /**
     * The manager passed to super supplies the mRepositoryManager that each method below queries
     * for the service.
     */
    public UploadImageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UpLoadImageResult> upload(Map<String, RequestBody> params, MultipartBody.Part file) {
        return mRepositoryManager
                .obtainRetrofitService(CommonSDKService.class)
                .upload(params,file);
    }

    @Override
    public Observable<YPResult<UserBasicEntity, Object>> putLoad(MultipartBody.Part file) {
        // putLoad forwards to updateImg, and its result carries a UserBasicEntity.
        return mRepositoryManager
                .obtainRetrofitService(CommonSDKService.class)
                .updateImg(file);
    }

    @Override
    public Observable<YPResult<CoverUrlBean, Object>> putLoadCoverUrl(MultipartBody.Part file) {
        // Forwards to updateCoverUrl, and its result carries a CoverUrlBean.
        return mRepositoryManager
                .obtainRetrofitService(CommonSDKService.class)
                .updateCoverUrl(file);
    }

    @Override
    public Observable<YPResult<Object, Object>> multipleUpLoads(Map<String, RequestBody> params, List<MultipartBody.Part> parts) {
        // All file parts and the shared form fields go out in one call, so the whole batch yields
        // one Observable and one result.
        return mRepositoryManager
                .obtainRetrofitService(CommonSDKService.class)
                .multipleUpLoads(params,parts);
    }

    @Override
    public Observable<YPResult<String, Object>> putLoads(MultipartBody.Part file) {
        // The result here carries a String rather than an entity, unlike putLoad.
        return mRepositoryManager
                .obtainRetrofitService(CommonSDKService.class)
                .putLoads(file);
    }

    @Override
    public Observable<YPResult<CircleListEntity, Object>> putCircleWall(Map<String, RequestBody> params, MultipartBody.Part file) {
        // putCircleWall and putCircleHead take the same arguments and return the same result type.
        // They differ only in the service method called.
        return mRepositoryManager
                .obtainRetrofitService(CommonSDKService.class)
                .putCircleWall(params,file);
    }

    @Override
    public Observable<YPResult<CircleListEntity, Object>> putCircleHead(Map<String, RequestBody> params, MultipartBody.Part file) {
        return mRepositoryManager
                .obtainRetrofitService(CommonSDKService.class)
                .putCircleHead(params,file);
    }

    @Override
    public Observable<YPResult<Object, Object>> upLoadEvaluate(Map<String, RequestBody> params, List<MultipartBody.Part> parts) {
        return mRepositoryManager
                .obtainRetrofitService(CommonSDKService.class)
                .upLoadEvaluate(params,parts);
    }
}
