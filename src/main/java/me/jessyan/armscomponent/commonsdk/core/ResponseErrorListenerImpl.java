/*
 * Turns a failed request's exception into a short message for the user and shows it as a toast,
 * after logging the throwable under the tag "Catch-Error".
 */
package me.jessyan.armscomponent.commonsdk.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.jess.arms.base.BaseApplication;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import retrofit2.HttpException;
import timber.log.Timber;

/**
 * RxErrorHandler 的全局错误处理: 把请求的异常变成给用户看的提示.
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.tag("Catch-Error").w(t);
        String msg = "网络错误, 请稍后再试";
        // Checks run in order and the first match wins; anything unmatched keeps the generic
        // default message.
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            msg = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (t instanceof HttpException) {
            msg = convertStatusCode((HttpException) t);
        } else if (t instanceof JsonParseException || t instanceof JSONException) {
            msg = "数据解析错误";
        }
        // The application context keeps the toast from holding an activity; a null context falls
        // back to the app-wide one.
        Context ctx = context != null ? context.getApplicationContext() : BaseApplication.getmAppContext();
        String text = msg;
        // Posting to the main looper lets this run from any thread, since a toast needs a looper
        // thread.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show());
    }

    private String convertStatusCode(HttpException e) {
        switch (e.code()) {
            case 500:
                return "服务器发生错误";
            case 404:
                return "请求地址不存在";
            case 403:
                return "请求被服务器拒绝";
            case 307:
                return "请求被重定向到其他页面";
            default:
                // Any other status, such as 401, shows the exception's own message text.
                return e.message();
        }
    }
}
