// Stand-in for MVPArms (com.jess.arms): the app's hook around every HTTP call.
package com.jess.arms.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface GlobalHttpHandler {
    /** Called with the already read body (null when it isn't text) after each response. */
    Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response);

    /** Called before each request; the returned request is the one sent. */
    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);
}
