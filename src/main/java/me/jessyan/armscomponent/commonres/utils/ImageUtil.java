/*
 * Wraps image loading behind static helpers that share one pattern. The URL-based methods turn a
 * null or empty URL into an empty string. Except for the local and URL-blur variants, they also
 * prefix relative paths with the base from GlobalConfiguration.server. Each then builds a
 * CommonImageConfigImpl with an error placeholder and optional Glide transform, and hands it to
 * the image loader held by the app's AppComponent. The GIF and drawable-blur helpers call Glide
 * directly. loadOneTimeGif plays a GIF once, sums its frame delays through reflection into Glide
 * internals, and schedules a GifListener callback for when that single pass should end.
 */
package me.jessyan.armscomponent.commonres.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.BlurTransformation;
import com.jess.arms.http.imageloader.glide.GlideCircleTransformWithBorder;
import com.jess.arms.utils.ArmsUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonsdk.core.GlobalConfiguration;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

/**
 * @Description: 图片加载通用工具类
 */
public class ImageUtil {
    /**
     * Of these constants, only TYPE_SMALL_SQUARE is referenced in this class, as the default for
     * the two-argument loadImage.
     */
    public static final int TYPE_SQUARE = 0;//正方形 0
    public static final int TYPE_RECTANGLE = 1;//矩形 1
    public static final int TYPE_SMALL_SQUARE = 2;//小正方形 2
    public static final int TYPE_RESULT = 3;

    /**
     * Delegates with TYPE_SMALL_SQUARE and caching left on (isDonNotUseCache false).
     */
    public static void loadImage(ImageView imageView, String url) {
        loadImage(imageView, url, TYPE_SMALL_SQUARE, false);
    }

    public static void loadImage(ImageView imageView, String url, int type) {
        loadImage(imageView, url, type, false);
    }

    /**
     * When isDonNotUseCache is true, the builder gets cacheStrategy 1 and skipMemoryCache true;
     * otherwise it gets 0 and false. The type argument is accepted but not read here. URL example:
     * a null url becomes "", which does not start with "http", so the request goes to the bare
     * base returned by GlobalConfiguration.server. "avatar/1.png" becomes that base plus
     * "avatar/1.png". Any string beginning with "http", including "https", is passed through
     * unchanged.
     */
    public static void loadImage(ImageView imageView, String url, int type, boolean isDonNotUseCache) {
        url = TextUtils.isEmpty(url) ? "" : url;
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(imageView.getContext());
        appComponent.imageLoader().loadImage(imageView.getContext(),
                CommonImageConfigImpl
                        .builder()
                        .cacheStrategy(isDonNotUseCache ? 1 : 0)
                        .skipMemoryCache(isDonNotUseCache)
                        .url(url.startsWith("http") ? url : GlobalConfiguration.server("http://static.photos.example/resources/") + url)
                        .errorPic(R.drawable.icon_default_bg)
                        .imageView(imageView)
                        .build());
    }

    /**
     * isHead true applies a CircleCrop bitmap transform and uses the head error image. Otherwise
     * it passes null options and the default background as the error image.
     */
    public static void loadImage(ImageView imageView, String url, boolean isHead) {
        url = TextUtils.isEmpty(url) ? "" : url;
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(imageView.getContext());
        appComponent.imageLoader().loadImage(imageView.getContext(),
                CommonImageConfigImpl
                        .builder()
                        .url(url.startsWith("http") ? url : GlobalConfiguration.server("http://static.photos.example/resources/") + url)
                        .apply(isHead ? RequestOptions.bitmapTransform(new CircleCrop()) : null)
                        .errorPic(isHead ? R.drawable.icon_error_head : R.drawable.icon_default_bg)
                        .imageView(imageView)
                        .build());
    }

    /**
     * CenterCrop runs before RoundedCorners, so the image is first cropped to fill the view and
     * then the corners of that cropped result are rounded. radius is Glide's rounding radius in
     * pixels.
     */
    public static void loadRoundImage(ImageView imageView, String url, int radius) {
        url = TextUtils.isEmpty(url) ? "" : url;
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(imageView.getContext());
        appComponent.imageLoader().loadImage(imageView.getContext(),
                CommonImageConfigImpl
                        .builder()
                        .url(url.startsWith("http") ? url : GlobalConfiguration.server("http://static.photos.example/resources/") + url)
                        .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(radius)))
                        .errorPic(R.drawable.icon_default_bg)
                        .imageView(imageView)
                        .build());
    }

    /**
     * Delivers the drawable to the given SimpleTarget instead of an ImageView, so only a Context
     * is needed. Unlike the ImageView head variant, the error image stays the default background
     * even when isHead is true.
     */
    public static void loadImage(Context context, String url, boolean isHead,SimpleTarget<Drawable> drawableSimpleTarget) {
        url = TextUtils.isEmpty(url) ? "" : url;
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        appComponent.imageLoader().loadImage(context,
                CommonImageConfigImpl
                        .builder()
                        .url(url.startsWith("http") ? url : GlobalConfiguration.server("http://static.photos.example/resources/") + url)
                        .apply(isHead ? RequestOptions.bitmapTransform(new CircleCrop()) : null)
                        .errorPic(R.drawable.icon_default_bg)
                        .simpleTarget(drawableSimpleTarget)
                        .build());
    }

    /**
     * Always sends cacheStrategy 1 with skipMemoryCache true, so each call requests the logo again
     * rather than taking it from the memory cache. Falls back to public_logo on error.
     */
    public static void loadLogoImage(ImageView imageView, String url, boolean isHead) {
        url = TextUtils.isEmpty(url) ? "" : url;
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(imageView.getContext());
        appComponent.imageLoader().loadImage(imageView.getContext(),
                CommonImageConfigImpl
                        .builder()
                        .cacheStrategy(1)
                        .skipMemoryCache(true)
                        .url(url.startsWith("http") ? url : GlobalConfiguration.server("http://static.photos.example/resources/") + url)
                        .apply(isHead ? RequestOptions.bitmapTransform(new CircleCrop()) : null)
                        .errorPic(R.drawable.public_logo)
                        .imageView(imageView)
                        .build());
    }

    /**
     * The url is not prefixed with the server base. The caller must pass a complete path or URI,
     * and a null url is sent as "". Caching is bypassed as in loadLogoImage.
     */
    public static void loadLocalImage(ImageView imageView, String url, boolean isHead) {
        url = TextUtils.isEmpty(url) ? "" : url;
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(imageView.getContext());
        appComponent.imageLoader().loadImage(imageView.getContext(),
                CommonImageConfigImpl
                        .builder()
                        .cacheStrategy(1)
                        .skipMemoryCache(true)
                        .url(url)
                        .apply(isHead ? RequestOptions.bitmapTransform(new CircleCrop()) : null)
                        .errorPic(R.drawable.icon_default_bg)
                        .imageView(imageView)
                        .build());
    }

    /**
     * Same as loadLocalImage but applies the CenterCrop-then-RoundedCorners pair used by
     * loadRoundImage. radius is in pixels.
     */
    public static void loadLocalRoundImage(ImageView imageView, String url, int radius) {
        url = TextUtils.isEmpty(url) ? "" : url;
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(imageView.getContext());
        appComponent.imageLoader().loadImage(imageView.getContext(),
                CommonImageConfigImpl
                        .builder()
                        .cacheStrategy(1)
                        .skipMemoryCache(true)
                        .url(url)
                        .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(radius)))
                        .errorPic(R.drawable.icon_default_bg)
                        .imageView(imageView)
                        .build());
    }

    /**
     * 加载gif
     */
    public static void loadGif(Context context, @DrawableRes int resId, ImageView view) {
        // Center-cropped, high-priority request whose disk caching is left to Glide's AUTOMATIC
        // strategy.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // Both listener callbacks return false, so Glide still does its default work of showing
        // the resource or error on the view. The listener adds no behaviour of its own.
        Glide.with(context).load(resId).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).apply(options).into(view);
    }

    /**
     * Loads a drawable resource through Glide directly, not the app image loader. The RESOURCE
     * disk strategy stores the transformed, blurred result, so a repeat call with the same
     * drawable and blur can reuse it.
     */
    public static void loadGaussianBlur(Context context, @DrawableRes int drawable, ImageView iv, int blur) {
        Glide.with(context).load(drawable).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(blur))).into(iv);
    }

    /**
     * Sends the url as given, with no server prefix, and bypasses caches. The blurValue is passed
     * to the config builder for the loader to apply.
     */
    public static void loadGaussianBlur(ImageView imageView, String url, int blurValue) {
        url = TextUtils.isEmpty(url) ? "" : url;
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(imageView.getContext());
        appComponent.imageLoader().loadImage(imageView.getContext(),
                CommonImageConfigImpl
                        .builder()
                        .cacheStrategy(1)
                        .skipMemoryCache(true)
                        .url(url)
                        .blurValue(blurValue)
                        .errorPic(R.drawable.icon_default_bg)
                        .imageView(imageView)
                        .build());
    }

    /**
     * Circle-crops with a border, using borderWidth and color. The view's context is passed to the
     * transform and relative URLs are prefixed like the other network loads.
     */
    public static void loadCircleBorder (ImageView imageView, String url, int borderWidth, int color) {
        url = TextUtils.isEmpty(url) ? "" : url;
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(imageView.getContext());
        appComponent.imageLoader().loadImage(imageView.getContext(),
                CommonImageConfigImpl
                        .builder()
                        .url(url.startsWith("http") ? url : GlobalConfiguration.server("http://static.photos.example/resources/") + url)
                        .apply(RequestOptions.bitmapTransform(new GlideCircleTransformWithBorder(imageView.getContext(), borderWidth, color)))
                        .errorPic(R.drawable.icon_default_bg)
                        .imageView(imageView)
                        .build());
    }

    /**
     * 加载 Gif 短期播放
     */

    public static  void loadOneTimeGif(final Context context, Object imgUrlOrObj, ImageView imageView, final GifListener listener){


        // Skipping the memory cache makes each call decode a new GifDrawable rather than reuse a
        // cached one. setLoopCount and the delay sum below then act on that fresh instance.
        RequestOptions requestOptions= new RequestOptions().skipMemoryCache(true);
        Glide.with(context)
                .asGif()
                .load(imgUrlOrObj)
                .listener(new RequestListener<GifDrawable>() {
                    // Runs when the GIF is ready. It walks private Glide fields (state, then
                    // frameLoader, then gifDecoder) to reach the decoder, because the per-frame
                    // delays are only exposed there through getDelay.
                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        try {
                            // Each getDeclaredField plus setAccessible pair opens one private link
                            // in the chain. If any name is missing, a catch below prints the trace
                            // and no completion callback is scheduled.
                            Field field = GifDrawable.class.getDeclaredField("state");
                            field.setAccessible(true);
                            Object obj = field.get(resource);
                            Field fieldFrameLoader = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState")
                                    .getDeclaredField("frameLoader");
                            fieldFrameLoader.setAccessible(true);
                            obj = fieldFrameLoader.get(obj);
                            Field fieldGifDecoder = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader")
                                    .getDeclaredField("gifDecoder");
                            fieldGifDecoder.setAccessible(true);
                            obj = fieldGifDecoder.get(obj);

                            Class<?> gifDecoderClass =  Class.forName("com.bumptech.glide.gifdecoder.GifDecoder");
                            //以上，GifDecoder gifDecoder= gifDrawable.getState().frameLoader.gifDecoder;
                            Method mDelay = gifDecoderClass.getDeclaredMethod("getDelay", int.class);
                            mDelay.setAccessible(true);
                            //设置只播放一次
                            resource.setLoopCount(1);
                            //总帧数
                            int count = resource.getFrameCount();
                            // Sum of all frame delays in milliseconds, the length of one pass.
                            // Example: 12 frames at 80 ms give 960, so the callback fires about
                            // 960 ms after this method runs. That timing counts from
                            // resource-ready, not from the first frame drawn.
                            int delay = 0;
                            //计算每一帧的时长总和
                            for (int i = 0; i < count; i++) {
                                // getDelay is invoked reflectively on the decoder object, and the
                                // returned boxed Integer is unboxed by the cast.
                                delay += (int) mDelay.invoke(obj, i);
                            }
                            // View.postDelayed runs the Runnable on the UI thread after the summed
                            // delay, as long as the view is still attached to process the message.
                            imageView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // A null listener is allowed; the delayed task is still posted
                                    // but then does nothing.
                                    if(listener != null){
                                        listener.gifPlayComplete();
                                    }
                                }
                            },delay);
                        } catch (NoSuchFieldException e) {
                            e.printStackTrace();
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (NoSuchMethodException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }
                        // Returning false lets Glide put the GIF into imageView as usual.
                        return false;
                    }
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // On a failed load nothing is scheduled, so gifPlayComplete is never
                        // called for that request.
                        return false;
                    }
                })
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * Callback for loadOneTimeGif. gifPlayComplete is called once on the UI thread after the
     * computed duration of one playback pass.
     */
    public interface GifListener{
        void gifPlayComplete();
    }

}
