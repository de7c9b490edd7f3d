/*
 * Builds multipart requests for several upload endpoints and runs each one through the shared
 * pipeline in run. Files become parts through part and parts, and text fields become plain-text
 * bodies through params. The model returns an Observable; run subscribes to it with loading shown
 * and hidden around the request, and each caller supplies the success action that maps the result
 * onto the view. pos goes back unchanged in every callback so the view can match a reply to its
 * item.
 */
package me.jessyan.armscomponent.commonsdk.upload;

import com.jess.arms.mvp.BasePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleListEntity;
import me.jessyan.armscomponent.commonsdk.entity.video.CoverUrlBean;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 图片上传 (multipart). 成功: view.uploadSuccess(图片地址, 本地路径, 图片地址, pos);
 * 封面: uploadSuccess(coverUrl, videHeight, videWidth, pos); 图文/评价发布: uploadSuccess(msg, "", "", pos).
 * 失败 (code 不是 "200" 或请求出错): view.uploadError(pos).
 */
public class UploadImagePresenter extends BasePresenter<UploadImageContract.Model, UploadImageContract.View> {

    public UploadImagePresenter(UploadImageContract.Model model, UploadImageContract.View rootView) {
        super(model, rootView);
    }

    public void putLoads(File file, int pos) {
        // The returned data string is passed as both the first and the third argument, with the
        // local path between them.
        run(mModel.putLoads(part("file", file)), pos, r -> mRootView.uploadSuccess(r.getData(), file.getPath(), r.getData(), pos));
    }

    public void putLoads(String path, int pos) {
        // Only wraps the path in a File; it does not check that the file exists.
        putLoads(new File(path), pos);
    }

    public void putCircleHead(String circleId, File file, int pos) {
        // The circle id goes as a text part named id. url(r, true) reads headUrl, and a null data
        // object yields empty strings.
        run(mModel.putCircleHead(params("id", circleId), part("file", file)), pos,
                r -> mRootView.uploadSuccess(url(r, true), file.getPath(), url(r, true), pos));
    }

    public void putCircleWall(String circleId, File file, int pos) {
        run(mModel.putCircleWall(params("id", circleId), part("file", file)), pos,
                r -> mRootView.uploadSuccess(url(r, false), file.getPath(), url(r, false), pos));
    }

    public void putLoadCoverUrl(String path, int pos) {
        run(mModel.putLoadCoverUrl(part("file", new File(path))), pos, r -> {
            CoverUrlBean bean = r.getData();
            mRootView.uploadSuccess(bean.getCoverUrl(), bean.getVideHeight(), bean.getVideWidth(), pos);
        });
    }

    /** 发布图文 */
    public void multipleUpLoads(String cityId, String circleId, String activityId, String title, String content,
                                String videoClassification, String parameter, String parameter2, String address,
                                String addressDetails, String latitude, String longitude, ArrayList<File> files, int pos) {
        // Arguments alternate between key and value. Null values become empty text parts, so every
        // key is always sent.
        Map<String, RequestBody> params = params("cityId", cityId, "circleId", circleId, "activityId", activityId,
                "title", title, "content", content, "videoClassification", videoClassification, "parameter", parameter,
                "parameter2", parameter2, "address", address, "addressDetails", addressDetails,
                "latitude", latitude, "longitude", longitude);
        // On success only the server message goes back, with empty strings in the path slots.
        run(mModel.multipleUpLoads(params, parts(files)), pos, r -> mRootView.uploadSuccess(r.getMsg(), "", "", pos));
    }

    /** 发布商品评价 */
    public void upLoadEvaluate(String orderId, String attributeId, String comment, String goodsEvaluate,
                               String packingEvaluate, String speedEvaluate, String anonymous, List<File> files, int pos) {
        Map<String, RequestBody> params = params("orderId", orderId, "attributeId", attributeId, "comment", comment,
                "goodsEvaluate", goodsEvaluate, "packingEvaluate", packingEvaluate, "speedEvaluate", speedEvaluate,
                "anonymous", anonymous);
        run(mModel.upLoadEvaluate(params, parts(files)), pos, r -> mRootView.uploadSuccess(r.getMsg(), "", "", pos));
    }

    private static String url(YPResult<CircleListEntity, Object> r, boolean head) {
        CircleListEntity c = r.getData();
        return c == null ? "" : head ? c.getHeadUrl() : c.getWallUrl();
    }

    private <T extends YPResult<?, ?>> void run(Observable<T> request, int pos, Consumer<T> success) {
        // The first subscribeOn puts the request on the io scheduler. The second only decides
        // where doOnSubscribe runs, so showLoading is called on the main thread. doFinally calls
        // hideLoading after success, error or disposal.
        request.subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> mRootView.showLoading(false))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading(false))
                .subscribe(r -> {
                    // The code is compared as the string "200", so any other value, including
                    // null, goes to uploadError. An exception thrown by the success action, such
                    // as a null CoverUrlBean, is passed by RxJava to the error consumer, which
                    // also calls uploadError.
                    if ("200".equals(r.getCode())) {
                        success.accept(r);
                    } else {
                        mRootView.uploadError(pos);
                    }
                }, t -> mRootView.uploadError(pos));
    }

    private static MultipartBody.Part part(String name, File file) {
        return MultipartBody.Part.createFormData(name, file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
    }

    private static List<MultipartBody.Part> parts(List<File> files) {
        List<MultipartBody.Part> list = new ArrayList<>();
        for (File f : files) {
            // All files share the part name files. An empty list gives no parts, while a null list
            // throws.
            list.add(part("files", f));
        }
        return list;
    }

    private static Map<String, RequestBody> params(String... kv) {
        Map<String, RequestBody> map = new HashMap<>();
        // An odd number of arguments throws on kv[i + 1], and a repeated key keeps the later
        // value.
        for (int i = 0; i < kv.length; i += 2) {
            map.put(kv[i], RequestBody.create(MediaType.parse("text/plain"), kv[i + 1] == null ? "" : kv[i + 1]));
        }
        return map;
    }
}
