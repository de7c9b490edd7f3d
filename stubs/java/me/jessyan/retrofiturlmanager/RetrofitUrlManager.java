// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager): an OkHttp interceptor that
// sends a request carrying the header "Domain-Name: <name>" to the address put for that name
// (scheme, host, port and base path), and drops the header.
package me.jessyan.retrofiturlmanager;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    private final Map<String, HttpUrl> mDomainNameHub = new ConcurrentHashMap<>();
    private final Interceptor mInterceptor = chain -> chain.proceed(processRequest(chain.request()));

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(mInterceptor);
    }

    public void putDomain(String domainName, String domainUrl) {
        HttpUrl url = HttpUrl.parse(domainUrl);
        if (url == null) {
            throw new IllegalArgumentException("Not a url: " + domainUrl);
        }
        mDomainNameHub.put(domainName, url);
    }

    /** The request with its address swapped to the domain that its Domain-Name header names. */
    public Request processRequest(Request request) {
        String domainName = request.header(DOMAIN_NAME);
        // A request without the header is returned as it is. The library can also send such
        // requests to a global domain, which this stub lacks.
        if (domainName == null) {
            return request;
        }
        Request.Builder newBuilder = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domain = mDomainNameHub.get(domainName);
        if (domain == null) {
            return newBuilder.build();
        }
        HttpUrl old = request.url();
        HttpUrl.Builder urlBuilder = old.newBuilder()
                .scheme(domain.scheme())
                .host(domain.host())
                .port(domain.port());
        List<String> basePath = domain.pathSegments();
        if (!(basePath.size() == 1 && basePath.get(0).isEmpty())) {
            for (int i = old.pathSize() - 1; i >= 0; i--) {
                urlBuilder.removePathSegment(i);
            }
            for (String segment : basePath) {
                if (!segment.isEmpty()) {
                    urlBuilder.addEncodedPathSegment(segment);
                }
            }
            for (String segment : old.encodedPathSegments()) {
                if (!segment.isEmpty()) {
                    urlBuilder.addEncodedPathSegment(segment);
                }
            }
        }
        return newBuilder.url(urlBuilder.build()).build();
    }
}
