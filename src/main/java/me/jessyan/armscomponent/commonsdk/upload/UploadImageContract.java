/*
 * Declares the MVP contract for image uploads. The View receives the outcome of each upload,
 * tagged with the image's position, and supplies an Activity and RxPermissions. The Model exposes
 * each upload endpoint as an RxJava Observable that carries multipart file parts and, for some
 * endpoints, extra form fields. Results come wrapped in YPResult, except for the plain upload,
 * which returns UpLoadImageResult.
 */
package me.jessyan.armscomponent.commonsdk.upload;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.UpLoadImageResult;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.entity.video.CoverUrlBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface UploadImageContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Both callbacks carry imagePosition, so a result can be matched to its image when several
         * are uploaded. Success also carries the message, the image path and the returned url.
         */
        void uploadSuccess(String message,String imagePath,String imageUrl,int imagePosition);
        void uploadError(int imagePosition);
        RxPermissions getRxPermissions();
        Activity getActivity();

    }

    //必须要Model层实现此接口
    interface Model extends IModel {
        //post单张图
        Observable<UpLoadImageResult> upload(Map<String, RequestBody> params, MultipartBody.Part file);
        //put单张图
        Observable<YPResult<UserBasicEntity, Object>> putLoad(MultipartBody.Part file);
        //汐界可删除视频背景图
        Observable<YPResult<CoverUrlBean, Object>> putLoadCoverUrl(MultipartBody.Part file);
        //put单张图 返回图片url
        Observable<YPResult<String, Object>> putLoads(MultipartBody.Part file);
        //post 多张图
        Observable<YPResult<Object, Object>> multipleUpLoads(Map<String, RequestBody> params, List<MultipartBody.Part> parts);

        /**
         * 上传从接口 传汐界内容图片
         */
        Observable<YPResult<CircleListEntity, Object>> putCircleWall(Map<String, RequestBody> params,MultipartBody.Part file);
        /**
         * 上传从接口 传汐界背景图
         */
        Observable<YPResult<CircleListEntity, Object>> putCircleHead(Map<String, RequestBody> params,MultipartBody.Part file);

        /**
         * 上传从接口 评论图
         */
        Observable<YPResult<Object, Object>> upLoadEvaluate(Map<String, RequestBody> params,List<MultipartBody.Part> parts);

    }
}
