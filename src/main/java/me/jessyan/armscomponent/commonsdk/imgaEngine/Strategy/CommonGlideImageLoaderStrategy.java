/*
 * Turns a CommonImageConfigImpl into one Glide request, and clears Glide requests and caches for
 * the image loading framework. loadImage checks the context, config and url, then adds options to
 * a single GlideRequest in a fixed order: disk cache mode, cross-fade, the combined bitmap
 * transformations, placeholder, error and fallback images, size, cropping, decode format, extra
 * options and memory-cache skipping. It then starts the request into a custom target or an
 * ImageView. clear releases requests bound to the given views, then schedules disk and memory
 * cache clearing on the thread Glide needs for each.
 */
package me.jessyan.armscomponent.commonsdk.imgaEngine.Strategy;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.imageloader.glide.BlurTransformation;
import com.jess.arms.http.imageloader.glide.GlideAppliesOptions;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.http.imageloader.glide.GlideRequest;
import com.jess.arms.utils.Preconditions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

import timber.log.Timber;

public class CommonGlideImageLoaderStrategy implements BaseImageLoaderStrategy<CommonImageConfigImpl>, GlideAppliesOptions {
    /**
     * 加载图片
     * @param ctx
     * @param config
     */
    @Override
    public void loadImage(Context ctx, CommonImageConfigImpl config) {
        Preconditions.checkNotNull(ctx, "Context is required");
        Preconditions.checkNotNull(config, "ImageConfigImpl is required");
        // Both a null and an empty url are rejected with a NullPointerException, so no request is
        // built for them.
        if(TextUtils.isEmpty(config.getUrl())) {
            throw new NullPointerException("Url is required");
        }

        //这里仅处理了一些通用参数 (可以在项目中扩展更多, 在 ImageConfigImpl 中添加相应字段即可)
        GlideRequest<Drawable> glideRequest = GlideArms.with(ctx)
                .load(config.getUrl());
        // Maps the integer cache code onto Glide's strategies: 0 is ALL, 1 NONE, 2 RESOURCE, 3
        // DATA and 4 AUTOMATIC. Any other code, such as 7 or -1, falls back to ALL, the same as 0.
        switch (config.getCacheStrategy()) {//图片的磁盘缓存策略
            case 0:
                glideRequest.diskCacheStrategy(DiskCacheStrategy.ALL);// 缓存所有版本的图像
                break;
            case 1:
                glideRequest.diskCacheStrategy(DiskCacheStrategy.NONE);//不缓存
                break;
            case 2:
                glideRequest.diskCacheStrategy(DiskCacheStrategy.RESOURCE);// 仅缓存最终的图像
                break;
            case 3:
                glideRequest.diskCacheStrategy(DiskCacheStrategy.DATA);// 仅缓存原来的完整图像
                break;
            case 4:
                glideRequest.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);// 自动评估磁盘缓存策略
                break;
            default:
                glideRequest.diskCacheStrategy(DiskCacheStrategy.ALL);
                break;
        }

        if (config.isCrossFade()) {
            //渐入
            glideRequest.transition(DrawableTransitionOptions.withCrossFade());
        }
        // Collects the bitmap transformations in a fixed order (rounded corners, then blur, then
        // the caller's own) so they can be set in one call. Calling transform once per item would
        // keep only the last one.
        List<Transformation<Bitmap>> transformations = new ArrayList<>();
        if (config.isImageRadius()) {
            //圆角
            transformations.add(new RoundedCorners(config.getImageRadius()));
        }
        if (config.isBlurImage()){
            transformations.add(new BlurTransformation(config.getBlurValue()));
        }

        //自定义Transformation
        if (config.getTransformation() != null) {

            transformations.add(config.getTransformation());
        }
        // A single entry is passed as is. Two or more are wrapped in a MultiTransformation that
        // runs them in list order, so a radius plus blur rounds the corners first and then blurs.
        // An empty list sets nothing.
        if (transformations.size() == 1) {
            glideRequest.transform(transformations.get(0));
        } else if (transformations.size() > 1) {
            glideRequest.transform(new MultiTransformation<>(transformations));
        }

        //占位符
        if (config.getPlaceHolderDrawble()!=null)
            glideRequest.placeholder(config.getPlaceHolderDrawble());

        // This runs after the drawable placeholder, so when a config sets both, the resource id is
        // applied last.
        if (config.getPlaceholder() != 0)
        glideRequest.placeholder(config.getPlaceholder());

        //错误符
        if (config.getErrorPic() != 0)
        glideRequest.error(config.getErrorPic());

        //url为空的时候,显示的图片
        if (config.getFallback() != 0)
        glideRequest.fallback(config.getFallback());

        //按指定尺寸缩略
        if (config.getResizeX() != 0 && config.getResizeY() != 0)
            glideRequest.override(config.getResizeX(),config.getResizeY());

        //是否将图像中心裁剪到目标大小的中心类型
        if (config.isCropCenter())
            glideRequest.centerCrop();

        //是否将位图裁剪成圆形裁剪，即用图片整个宽度作为直径，从中心裁剪出圆形图片
        if (config.isCropCircle())
            glideRequest.circleCrop();

        //设置位图解码选项，调整图片质量
        if (config.decodeFormate() != null)
            glideRequest.format(config.decodeFormate());

        // In Glide, centerCrop, circleCrop and fitCenter each set a transformation of their own.
        // Because they are applied after the list above, the order of these calls shapes the final
        // bitmap.
        if (config.isFitCenter())
            glideRequest.fitCenter();

        // Extra options from the config are applied after all the ones above, so they are layered
        // over them.
        if (config.getApply() != null)
            glideRequest.apply(config.getApply());

        //是否 跳过内存缓存
        glideRequest.skipMemoryCache(config.skipMemoryCache());
        //自定义的
        SimpleTarget simpleTarget=config.simpleTarget();
        // A custom target from the config takes priority. Only when it is null is the request
        // started into the config's ImageView, which must then be set.
        if (simpleTarget != null) {
            glideRequest.into(simpleTarget);
        }else{
            glideRequest.into(config.getImageView());//如果都不在上面控制，就是普通的加载就OK
        }

    }

    /**
     * 清除图片硬盘缓存和内存缓存
     * @param ctx
     * @param config
     */
    @Override
    public void clear(Context ctx, CommonImageConfigImpl config) {
        Preconditions.checkNotNull(ctx, "Context is required");
        Preconditions.checkNotNull(config, "ImageConfigImpl is required");

        // Releases any request bound to each listed view, through the request manager for ctx. A
        // null or empty array skips this step.
        if (config.getImageViews() != null && config.getImageViews().length > 0) {
            for (ImageView imageView : config.getImageViews()){
                GlideArms.get(ctx).getRequestManagerRetriever().get(ctx).clear(imageView);
            }
        }

        //按顺序清除缓存
        if (config.isClearDiskCache()) {
            // Glide requires disk cache clearing off the main thread, so the call is moved onto
            // the IO scheduler. It runs asynchronously, and clear returns before it finishes.
            Observable.just(0)
                    .observeOn(Schedulers.io())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(@NonNull Integer integer) throws Exception {
                            //在 io 线程清除磁盘缓存
                            Glide.get(ctx).clearDiskCache();
                        }
                    });
        }

        // Memory clearing must run on the main thread, so it is posted there. Because the disk and
        // memory steps run on different threads, neither waits for the other.
        if (config.isClearMemory()) {
            Observable.just(0)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(@NonNull Integer integer) throws Exception {
                            //清理内存缓存
                            Glide.get(ctx).clearMemory();
                        }
                    });
        }

    }


    /**
     * @param context
     * @param builder
     */
    @Override
    public void applyGlideOptions(Context context, GlideBuilder builder) {
        // Only logs a warning. The GlideBuilder is left unchanged, so this class contributes no
        // global Glide options.
        Timber.w("applyGlideOptions");
    }


}
