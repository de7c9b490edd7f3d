// Stand-in for MVPArms (com.jess.arms): the OkHttp interceptor that hands every request and
// response (with its body read beforehand) to the GlobalHttpHandler, logging as the Level says.
package com.jess.arms.http.log;

import android.support.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import timber.log.Timber;

public class RequestInterceptor implements Interceptor {
    public enum Level {
        NONE, REQUEST, RESPONSE, ALL
    }

    private static final long MAX_BODY = 8 * 1024 * 1024;
    private final GlobalHttpHandler mHandler;
    private final Level printLevel;

    public RequestInterceptor(@Nullable GlobalHttpHandler handler, @Nullable Level level) {
        this.mHandler = handler;
        this.printLevel = level == null ? Level.ALL : level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) {
            request = mHandler.onHttpRequestBefore(chain, request);
        }
        if (printLevel == Level.ALL || printLevel == Level.REQUEST) {
            Timber.tag("RequestInterceptor").d("--> %s %s", request.method(), request.url());
        }
        long start = System.nanoTime();
        Response originalResponse = chain.proceed(request);
        String bodyString = null;
        ResponseBody body = originalResponse.body();
        if (body != null && isParseable(body.contentType())) {
            // peekBody caps the text at 8 MiB and leaves a gzip or deflate Content-Encoding
            // undecoded. MVPArms instead reads the whole buffered body and decodes those encodings
            // before logging it and passing it to the handler.
            bodyString = originalResponse.peekBody(MAX_BODY).string();
        }
        if (printLevel == Level.ALL || printLevel == Level.RESPONSE) {
            Timber.tag("RequestInterceptor").d("<-- %d %s (%d ms) %s", originalResponse.code(),
                    originalResponse.request().url(), (System.nanoTime() - start) / 1000000, bodyString);
        }
        if (mHandler != null) {
            return mHandler.onHttpResultResponse(bodyString, chain, originalResponse);
        }
        return originalResponse;
    }

    public static boolean isParseable(MediaType mediaType) {
        if (mediaType == null || mediaType.type() == null) {
            return false;
        }
        return isText(mediaType) || isJson(mediaType) || isXml(mediaType) || isHtml(mediaType)
                || isForm(mediaType);
    }

    public static boolean isText(MediaType mediaType) {
        return mediaType != null && "text".equals(mediaType.type());
    }

    public static boolean isJson(MediaType mediaType) {
        return mediaType != null && mediaType.subtype() != null
                && mediaType.subtype().toLowerCase().contains("json");
    }

    public static boolean isXml(MediaType mediaType) {
        return mediaType != null && mediaType.subtype() != null
                && mediaType.subtype().toLowerCase().contains("xml");
    }

    public static boolean isHtml(MediaType mediaType) {
        return mediaType != null && mediaType.subtype() != null
                && mediaType.subtype().toLowerCase().contains("html");
    }

    public static boolean isForm(MediaType mediaType) {
        return mediaType != null && mediaType.subtype() != null
                && mediaType.subtype().toLowerCase().contains("x-www-form-urlencoded");
    }
}
