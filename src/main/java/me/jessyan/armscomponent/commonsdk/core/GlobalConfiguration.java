/*
 * Supplies the app-wide setup that the arms framework reads through ConfigModule. applyOptions
 * fills the GlobalConfigModule builder with the base URL, image loader, HTTP handler, error
 * listener, Gson, OkHttp and RxCache settings, then starts the Baidu map SDK. The OkHttp client it
 * configures shares one in-memory cookie jar keyed by host and registers extra named domains with
 * RetrofitUrlManager, with every address passed through server(). The inject methods add callbacks
 * that the framework runs from the application, activity and fragment lifecycles; the application
 * onCreate callback starts ARouter and installs the default refresh header and footer.
 */
package me.jessyan.armscomponent.commonsdk.core;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.SDKInitializer;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.armscomponent.commonsdk.imgaEngine.Strategy.CommonGlideImageLoaderStrategy;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import timber.log.Timber;

/**
 * ================================================
 * 全局默认配置类, 你可以使用 {@link GlobalConfigModule} 来配置 {@link #applyOptions} 方法
 * <p>
 *
 * @see GlobalConfigModule
 * ================================================
 */

public class GlobalConfiguration implements ConfigModule {


    /**
     * In-memory cookie store keyed only by URL host; cookies live as long as this
     * GlobalConfiguration instance and are not written anywhere. Both methods are synchronized on
     * the jar so saves and loads from OkHttp threads do not interleave on the map.
     */
    CookieJar sCookieJar = new CookieJar() {
        private final HashMap<String, List<Cookie>> cookieStore = new HashMap<>();
        //与请求相关的操作： 将Cookie存于到缓存中
        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            // Merges new cookies into the host's list: an old cookie is dropped when a new one has
            // the same name, domain and path, otherwise kept. Example: stored [a, b], response
            // sets [b2, c] where b2 matches b, giving [a, b2, c].
            List<Cookie> merged = new ArrayList<>();
            List<Cookie> old = cookieStore.get(url.host());
            if (old != null) {
                for (Cookie c : old) {
                    boolean replaced = false;
                    for (Cookie n : cookies) {
                        if (n.name().equals(c.name()) && n.domain().equals(c.domain()) && n.path().equals(c.path())) {
                            replaced = true;
                            break;
                        }
                    }
                    if (!replaced) {
                        merged.add(c);
                    }
                }
            }
            // New cookies go after the kept old ones, so the most recently received cookie ends up
            // last in the list.
            merged.addAll(cookies);
            cookieStore.put(url.host(), merged);
        }
        //与响应相关的操作 加载Cookie（即想服务器发出请求时用到Cookie）

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> cookies = cookieStore.get(url.host());

            // As a side effect of each request to a host with cookies, the last cookie in its list
            // (the newest from the latest save) is published to BaseApplication.mCookie; an absent
            // or empty list leaves mCookie unchanged.
            if (cookies != null && cookies.size() > 0) {
                BaseApplication.mCookie = cookies.get(cookies.size() - 1);
            }

            // OkHttp gets an empty list rather than null when the host has no cookies yet.
            return cookies != null ? cookies : new ArrayList<Cookie>();
        }
    };


    /** 后台地址: 设了系统属性 tandian.server (如 http://127.0.0.1:PORT/) 时所有地址都指向它 */
    public static String server(String url) {
        // Returns the tandian.server system property when it is set, otherwise the given default,
        // so setting that one property redirects the base URL and every named domain below.
        return System.getProperty("tandian.server", url);
    }

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

        builder.printHttpLogLevel(RequestInterceptor.Level.NONE); // 不使用内置的日志打印信息
        // The Gson setup keeps null fields in serialized JSON and writes maps with complex keys as
        // arrays of key-value pairs.
        builder.baseurl(server("https://api.app-one.example"))

                .imageLoaderStrategy(new CommonGlideImageLoaderStrategy())
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))
                .responseErrorListener(new ResponseErrorListenerImpl())
                .gsonConfiguration((context1, gsonBuilder) -> gsonBuilder.serializeNulls().enableComplexMapKeySerialization())
                .okhttpConfiguration(new ClientModule.OkhttpConfiguration() {
                    @Override
                    public void configOkhttp(Context context, OkHttpClient.Builder builder) {
                        // Attaching the jar here is what makes saveFromResponse and loadForRequest
                        // run for each response and request of this client.
                        builder.cookieJar(sCookieJar);
                        // with(builder) lets RetrofitUrlManager swap a request's base URL by
                        // domain name; the putDomain calls register the names yptx, coin, upload
                        // and yingke, each resolved through server().
                        RetrofitUrlManager.getInstance().with(builder);
                        RetrofitUrlManager.getInstance().putDomain("yptx", server("http://www.shop-one.example"));
                        RetrofitUrlManager.getInstance().putDomain("coin", server("http://api.coindog.com/api/v1/currency/ranks"));
                        RetrofitUrlManager.getInstance().putDomain("upload", server("http://static.shop-one.example/resources/"));
                        RetrofitUrlManager.getInstance().putDomain("yingke", server("http://203.0.113.10"));  //修改 baseurl

                        builder.readTimeout(30, TimeUnit.SECONDS);
                    }
                })
                .rxCacheConfiguration((context1, rxCacheBuilder) -> {
                    // Lets RxCache hand back expired cached data when fresh data cannot be loaded.
                    rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);

                    // 想自定义 RxCache 的缓存文件夹或者解析方式, 如改成 Fastjson, 请 return rxCacheBuilder.persistence(cacheDirectory, new FastJsonSpeaker());
                    // 这里返回 null 即表示使用默认的 Gson, 且缓存地址为 ArmsUtils.conifgRxCache().cacheDirectory() 的返回值
                    return null;
                });

        Vibrator service = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        //提前初始化一下百度地图
        try {
            // A failure here is only logged, so applyOptions still returns normally and startup
            // continues.
            SDKInitializer.initialize(context);
        }catch (Exception e){
            Timber.tag("SDKInitializer").d(e);
        }
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // AppLifecycles 的所有方法都会在基类 Application 的对应的生命周期中被调用, 所以在对应的方法中可以扩展一些自己需要的逻辑
        lifecycles.add(new AppLifecycles() {
            @Override
            public void attachBaseContext(@NonNull Context base) {
            }

            @Override
            public void onCreate(@NonNull Application application) {
                // ARouter and the refresh defaults are set up once, from the application's
                // onCreate callback.
                ARouter.init(application);
                initSmartRefreshLayout();

            }

            @Override
            public void onTerminate(@NonNull Application application) {
            }
        });
    }


    /**
     * Both creators are set on the SmartRefreshLayout class itself, so they apply process-wide to
     * layouts created after this runs.
     */
    private void initSmartRefreshLayout() {
        /**
         * 设置全局默认配置（优先级最低，会被其他设置覆盖）
         */
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                ClassicsHeader classicsHeader = new ClassicsHeader(context);
                classicsHeader.setSpinnerStyle(SpinnerStyle.Translate);//设置 Header 为 Translate 模式
                return classicsHeader;
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                ClassicsFooter classicsFooter = new ClassicsFooter(context);
                // Translate style makes the footer move along with the content as it is pulled.
                classicsFooter.setSpinnerStyle(SpinnerStyle.Translate);
                return classicsFooter;
            }

        });

    }





    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        // ActivityLifecycleCallbacks 的所有方法都会在 Activity（包括三方库）的对应的生命周期中被调用, 所以在对应的方法中可以扩展一些自己需要的逻辑
        lifecycles.add(new ActivityLifecycleCallbacksImpl());

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        // FragmentLifecycleCallbacks 的所有方法都会在 Fragment（包括三方库）的对应的生命周期中被调用, 所以在对应的方法中可以扩展一些自己需要的逻辑
        lifecycles.add(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                // Every fragment, from any library, is marked to keep its instance across
                // configuration changes as soon as it is created.
                f.setRetainInstance(true);
            }
        });

    }

}
