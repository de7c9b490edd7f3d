// Stand-in for BigImageViewPager (cc.shinichi.library.view.ImagePreviewActivity): pages through
// the images set on ImagePreview (loaded by Glide), from its index, with the title, "n/m"
// indicator, close and download buttons it asks for; a tap or a drag down (or up) closes it when
// enabled. Download saves the shown image to the gallery.
package cc.shinichi.library.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

import cc.shinichi.library.ImagePreview;

public class ImagePreviewActivity extends Activity {

    private final ImagePreview preview = ImagePreview.getInstance();
    private List<String> images;
    private ViewPager viewPager;
    private TextView indicator;
    private float downY;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        images = preview.getImageList();
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        viewPager = new ViewPager(this);
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        if (preview.isShowTitle()) {
            TextView title = new TextView(this);
            title.setText(preview.getTitle());
            title.setTextColor(Color.WHITE);
            title.setPadding(pad, pad, pad, pad);
            root.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        }
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setPadding(pad, pad / 2, pad, pad / 2);
        if (preview.getIndicatorShapeResId() != 0) {
            indicator.setBackgroundResource(preview.getIndicatorShapeResId());
        }
        indicator.setVisibility(preview.isShowIndicator() && images.size() > 1 ? View.VISIBLE : View.GONE);
        FrameLayout.LayoutParams indicatorLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorLp.bottomMargin = pad * 2;
        root.addView(indicator, indicatorLp);
        if (preview.isShowCloseButton()) {
            root.addView(button(preview.getCloseIconResId(), "关闭", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        }
        if (preview.isShowDownButton()) {
            root.addView(button(preview.getDownIconResId(), "下载", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    download(images.get(viewPager.getCurrentItem()));
                }
            }), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        }
        setContentView(root);

        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(ImagePreviewActivity.this);
                // Each page is a plain ImageView fitted to the screen, with no pinch or double-tap
                // zoom, unlike the library, which shows images in zoomable views.
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                load(imageView, images.get(position));
                if (preview.isEnableClickClose()) {
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                }
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        viewPager.setCurrentItem(preview.getIndex(), false);
        showIndicator(preview.getIndex());
    }

    private View button(int iconRes, String text, View.OnClickListener listener) {
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        View view;
        if (iconRes != 0) {
            ImageView icon = new ImageView(this);
            icon.setImageResource(iconRes);
            view = icon;
        } else {
            TextView label = new TextView(this);
            label.setText(text);
            label.setTextColor(Color.WHITE);
            view = label;
        }
        view.setPadding(pad, pad, pad, pad * 2);
        view.setOnClickListener(listener);
        return view;
    }

    private void showIndicator(int position) {
        indicator.setText((position + 1) + "/" + images.size());
    }

    private void load(ImageView imageView, String url) {
        Glide.with(this).load(url).error(preview.getErrorPlaceHolder())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (preview.isShowErrorToast()) {
                            Toast.makeText(ImagePreviewActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(imageView);
    }

    private void download(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String saved;
                try {
                    Bitmap bitmap = Glide.with(ImagePreviewActivity.this).asBitmap().load(url).submit().get();
                    saved = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "image_" + System.currentTimeMillis(), null);
                } catch (Exception e) {
                    saved = null;
                }
                final boolean ok = saved != null;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ImagePreviewActivity.this, ok ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).start();
    }

    /** A drag down (or up, when enabled) of a quarter of the screen closes the preview. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (preview.isEnableDragClose()) {
            View content = viewPager;
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downY = ev.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dy = ev.getRawY() - downY;
                    if (dy > 0 || preview.isEnableUpDragClose()) {
                        content.setTranslationY(dy);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (Math.abs(content.getTranslationY()) > content.getHeight() / 4f) {
                        finish();
                        return true;
                    }
                    // The zoom transition duration is reused as the snap-back time of a drag that
                    // did not close; the library uses it for its zoom animation.
                    content.animate().translationY(0).setDuration(preview.getZoomTransitionDuration()).start();
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
