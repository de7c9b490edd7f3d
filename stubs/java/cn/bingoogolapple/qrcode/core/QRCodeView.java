// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode.core): the QR camera scanner view, a camera device
// stand-in. The camera "sees" the text presented with present(String) or, when none was presented,
// the system property tandian.scan; once the camera runs and spotting starts, the delegate receives it
// on the main thread. Each presented text is read once.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {
    public static final String PROPERTY = "tandian.scan";
    private static String sPresented;

    protected final Handler mHandler = new Handler(Looper.getMainLooper());
    protected Delegate mDelegate;
    private String mInView;
    private boolean mCameraOn;
    private boolean mSpotting;
    private boolean mFlashlight;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mInView = System.getProperty(PROPERTY);
    }

    /** Holds text in front of the camera of every scanner view (a device stand-in's input). */
    public static synchronized void present(String text) {
        sPresented = text;
    }

    private static synchronized String takePresented() {
        String t = sPresented;
        sPresented = null;
        return t;
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public boolean isCameraOn() {
        return mCameraOn;
    }

    public boolean isFlashlightOn() {
        return mFlashlight;
    }

    public void startCamera() {
        mCameraOn = true;
        if (mDelegate != null) {
            mDelegate.onCameraAmbientBrightnessChanged(false);
        }
    }

    public void stopCamera() {
        mCameraOn = false;
        mSpotting = false;
        mFlashlight = false;
    }

    public void startSpotAndShowRect() {
        mSpotting = true;
        spot();
    }

    public void openFlashlight() {
        mFlashlight = mCameraOn;
    }

    public void closeFlashlight() {
        mFlashlight = false;
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    private void spot() {
        if (!mCameraOn || !mSpotting) {
            return;
        }
        String text = takePresented();
        if (text == null) {
            text = mInView;
            mInView = null;
        }
        if (text == null) {
            return;
        }
        final String found = text;
        mSpotting = false;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mDelegate != null) {
                    mDelegate.onScanQRCodeSuccess(found);
                }
            }
        });
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
