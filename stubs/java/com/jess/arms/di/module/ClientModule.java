// Stand-in for MVPArms (com.jess.arms): builds the app's OkHttpClient, Retrofit and Gson from
// the GlobalConfigModule, and holds the configuration hooks a ConfigModule can give.
package com.jess.arms.di.module;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ClientModule {
    private static final int TIME_OUT = 10;

    private ClientModule() {
    }

    public static Gson provideGson(Application application, GlobalConfigModule config) {
        GsonBuilder builder = new GsonBuilder();
        if (config.gsonConfiguration() != null) {
            config.gsonConfiguration().configGson(application, builder);
        }
        return builder.create();
    }

    public static OkHttpClient provideClient(Application application, GlobalConfigModule config) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS);
        builder.addInterceptor(new RequestInterceptor(config.globalHttpHandler(), config.printHttpLogLevel()));
        if (config.okhttpConfiguration() != null) {
            config.okhttpConfiguration().configOkhttp(application, builder);
        }
        return builder.build();
    }

    public static Retrofit provideRetrofit(GlobalConfigModule config, OkHttpClient client, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(config.baseurl())
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    public interface GsonConfiguration {
        void configGson(Context context, GsonBuilder builder);
    }

    /** Response cache settings; the app only asks to use expired data when the loader fails. */
    public interface RxCacheConfiguration {
        Object configRxCache(Context context, RxCacheBuilder builder);
    }

    public static final class RxCacheBuilder {
        /**
         * This flag is stored but never read, so in this stub the setting changes nothing.
         * RxCache's own builder uses it to serve expired cached data when the loader fails.
         */
        private boolean useExpiredDataIfLoaderNotAvailable;

        public RxCacheBuilder useExpiredDataIfLoaderNotAvailable(boolean useExpiredData) {
            this.useExpiredDataIfLoaderNotAvailable = useExpiredData;
            return this;
        }
    }
}
