/*
 * Intercepts each HTTP exchange of the app's OkHttp client on behalf of the arms framework. Before
 * a request, onHttpRequestBefore adds the stored token and device IP as headers, rebuilds POST
 * form bodies and logs the fields of multipart uploads. After a response, onHttpResultResponse
 * looks for code 600001 when a user is logged in, calls getNewToken to fetch and store a new token
 * with a blocking call, and resends the request once with it. Token and user data go through
 * shared preferences via DataHelper, and the newToken field carries getNewToken's result out of
 * its observer.
 */
package me.jessyan.armscomponent.commonsdk.core;

import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.http.CommonSDKService;
import me.jessyan.armscomponent.commonsdk.utils.UniqueIDUtils;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * 这里可以提供一个全局处理 Http 请求和结果的类,可以比框架提前对 Http 的请求和结果进行处理
 */

public class GlobalHttpHandlerImpl implements GlobalHttpHandler {


    /**
     * Used for shared preferences, device queries and the app component for the life of the
     * handler.
     */
    private Context context;
    /**
     * Written by the observer inside getNewToken and returned by it; it keeps the last value
     * between calls.
     */
    String newToken = "";

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    /**
     * 已登录且返回码为 600001 时刷新 token 并重新执行请求
     */
    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        // 这里可以先客户端一步拿到每一次http请求的结果, 可以解析成json,做一些操作,如检测到token过期后
        // 重新请求token,并重新执行请求

        if ((!TextUtils.isEmpty(DataHelper.getStringSF(context, "userId"))) && !TextUtils.isEmpty(httpResult) && RequestInterceptor.isJson(response.body().contentType())) {

            // Parses the body only to read its code; the check above limits this to non-empty JSON
            // bodies while a userId is stored.
            YPResult result = ArmsUtils.obtainAppComponentFromContext(context).gson().fromJson(httpResult, YPResult.class);

            if (("600001").equals(result.getCode())) {

                // This local hides the field and receives its value as returned by getNewToken; an
                // empty token leaves the original response untouched.
                String newToken = getNewToken();
                if (TextUtils.isEmpty(newToken)) {
                    return response;
                }
                // Copies the current request with its token header replaced and proceeds down the
                // chain once; the retried response is returned directly.
                Request newRequest = chain.request()
                        .newBuilder()
                        .header("token", newToken )
                        .build();

                // If the retry throws an IOException, the trace is printed and the original 600001
                // response is returned instead.
                try {
                    return chain.proceed(newRequest);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
        return response;
    }

    /**
     * 给每个请求加上 token 和 ip 请求头, 并打印上传请求的参数
     */
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {

        // Any exception while rebuilding or reading bodies falls back to sending the original
        // request unchanged.
        try {
            // 如果需要再请求服务器之前做一些操作，则重新返回一个做过操作的的之前的request如增加一个header
            Request.Builder builder = chain.request().newBuilder();

            // addHeader appends, so any token or ip header already on the request is kept
            // alongside these.
            builder.addHeader("token", DataHelper.getStringSF(context, "token"));
            builder.addHeader("ip", DeviceUtils.getIPAddress(context));

            // Collects a copy of the form fields; it is only used for POST requests with a
            // FormBody.
            FormBody.Builder mb = new FormBody.Builder();

            // GET and methods other than POST only get the two headers; their bodies are not
            // touched.
            if (!"GET".equals(request.method())) {
                if ("POST".equals(request.method())) {

                    StringBuilder builder1 = new StringBuilder();
                    if (request.body() instanceof FormBody) {
                        FormBody formBody = (FormBody) request.body();
                        HashMap<String, String> map = new HashMap<>();
                        ArrayList<String> keys = new ArrayList<>();

                        // Copies each field with its already-encoded name and value, so addEncoded
                        // does not encode them again; order and duplicate names carry over into
                        // the new body.
                        for (int i = 0; i < formBody.size(); i++) {
                            String key = formBody.encodedName(i);
                            map.put(key, formBody.encodedValue(i));
                            keys.add(key);
                            mb.addEncoded(key, formBody.encodedValue(i));
                        }
                        // Concatenates values in field order with no separator, looking each up in
                        // the map, so a duplicate key yields its last value each time. Example:
                        // a=1, b=2, a=3 gives keys [a, b, a], map a=3, b=2, and the string 323.
                        for (int i = 0; i < keys.size(); i++) {
                            String key = keys.get(i);
                            builder1.append(map.get(key) == null ? "" : map.get(key));
                        }
                        builder.method(request.method(), mb.build());
                        return builder.build();
                    } else if (request.body() instanceof MultipartBody){
                        // Writes the whole multipart body into memory to recover field names from
                        // its Content-Disposition lines.
                        MultipartBody multipartBody = (MultipartBody) request.body();
                        Buffer buffer = new Buffer();
                        multipartBody.writeTo(buffer);
                        String s = buffer.readUtf8();
                        String[] split = s.split("\n");
                        List<String> list = new ArrayList<>();
                        for (String value : split) {
                            if (value.contains("Content-Disposition")) {
                                // Strips the prefix and quotes, so a line with name="file";
                                // filename="a.jpg" becomes file; filename=a.jpg.
                                list.add(value.replace("Content-Disposition: form-data; name=", "").replace("\"", ""));
                            }
                        }
                        List<MultipartBody.Part> parts = multipartBody.parts();
                        for (int i = 0; i < parts.size(); i++) {
                            RequestBody body = parts.get(i).body();
                            // Parts under 100 bytes are read and logged as name = value; an
                            // unknown length of -1 also counts as small, while larger parts log
                            // only the name.
                            if (body.contentLength() < 100) {
                                Buffer buffer1 = new Buffer();
                                body.writeTo(buffer1);
                               String value = buffer1.readUtf8();
                                // Names are matched to parts by index, and logging is skipped when
                                // fewer Content-Disposition lines were found than parts.
                                if (list.size() > i)
                                    LogUtils.debugInfo("上传文件params-->" + list.get(i) + " = " + value);
                            } else {
                                if (list.size() > i)
                                    LogUtils.debugInfo("上传params-->" + list.get(i));
                            }
                        }
                        return builder.build();
                    }
                }
            }

            return builder.build();

        } catch (Exception e) {
            return request;
        }
    }


    /**
     * 刷新token 接口
     * 在 OkHttp 的线程上同步请求, 保存并返回新的 token
     */

    public synchronized String getNewToken() {

        // Runs the refresh synchronously on the calling OkHttp thread via blockingSubscribe,
        // sending the device's unique ID and the stored phone number; synchronized makes
        // concurrent callers refresh one at a time.
        ArmsUtils.obtainAppComponentFromContext(context)
                .repositoryManager()
                .obtainRetrofitService(CommonSDKService.class)
                .getNewToken(UniqueIDUtils.getUniqueID(context), DataHelper.getStringSF(context, "user_phone"))

                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {

                })
                .doFinally(() -> {

                })
                .blockingSubscribe(new Observer<YPResult<Object, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(YPResult<Object, Object> result) {

                        // Only code 200 yields a token, taken from data and saved for later
                        // requests; any other code clears the saved token so the next request
                        // sends an empty one.
                        if ("200".equals(result.getCode())) {
                            newToken = (String) result.getData();

                            DataHelper.setStringSF(context, "token", newToken);
                        } else {
                            newToken = "";
                            DataHelper.setStringSF(context, "token", "");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed call returns an empty token but leaves the stored token as it
                        // was.
                        newToken = "";
                    }

                    @Override
                    public void onComplete() {

                    }

                });

        return newToken;
    }
}
