// Stand-in for BasePopup 2.x (razerdp.basepopup.BasePopupWindow), on top of android.widget.PopupWindow.
// The subclass makes its content view (onCreateContentView, usually createPopupById(layout)) when it is
// built. showPopupWindow() covers the activity's window with a dimmed background and places the content
// by the popup gravity; a tap on the background dismisses when allowed. showPopupWindow(anchor) shows
// the content below the anchor. The show/dismiss animations of the subclass run on the content.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {

    private static final int DEFAULT_BACKGROUND_COLOR = 0x88000000;

    private final Context mContext;
    private final PopupWindow mPopupWindow;
    private final FrameLayout mRootView;
    private final View mContentView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private int mWidth;
    private int mHeight;
    private int mGravity = Gravity.CENTER;
    private Drawable mBackground = new ColorDrawable(DEFAULT_BACKGROUND_COLOR);
    private boolean mOutSideDismiss = true;
    private boolean mOutSideTouchable = false;
    private boolean mBlurBackground = false;
    private boolean mAutoShowInputMethod = false;
    private EditText mAutoShowInputEdit;
    private int mAdjustInputMode;
    private boolean mDismissing;

    public BasePopupWindow(Context context) {
        mContext = context;
        mRootView = new FrameLayout(context);
        mContentView = onCreateContentView();
        ViewGroup.LayoutParams lp = mContentView.getLayoutParams();
        mWidth = lp != null ? lp.width : ViewGroup.LayoutParams.WRAP_CONTENT;
        mHeight = lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        mContentView.setClickable(true);
        mRootView.addView(mContentView);
        mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOutSideDismiss) {
                    dismiss();
                }
            }
        });
        mPopupWindow = new PopupWindow(mRootView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setClippingEnabled(false);
    }

    public abstract View onCreateContentView();

    protected abstract Animation onCreateShowAnimation();

    protected abstract Animation onCreateDismissAnimation();

    /** Inflates a layout keeping its root's layout_width/height as the popup's size. */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false);
    }

    public View getContentView() {
        return mContentView;
    }

    public Context getContext() {
        return mContext;
    }

    public PopupWindow getPopupWindow() {
        return mPopupWindow;
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing() && !mDismissing;
    }

    /** Shows over the whole window of the popup's activity. */
    public void showPopupWindow() {
        Activity activity = findActivity(mContext);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        View parent = activity.getWindow().getDecorView();
        boolean passThrough = mOutSideTouchable && !mOutSideDismiss;
        mRootView.setBackground(passThrough ? null : mBackground);
        mRootView.setClickable(!passThrough);
        mContentView.setLayoutParams(new FrameLayout.LayoutParams(mWidth, mHeight, mGravity));
        // a popup that lets outside touches through only covers its content
        mPopupWindow.setWidth(passThrough ? mWidth : ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(passThrough ? mHeight : ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(!passThrough || mAutoShowInputMethod);
        mPopupWindow.setOutsideTouchable(passThrough);
        show(passThrough ? mGravity : Gravity.NO_GRAVITY, parent, null);
    }

    /** Shows the content below the anchor view. */
    public void showPopupWindow(View anchor) {
        mRootView.setBackground(mBackground instanceof ColorDrawable
                && ((ColorDrawable) mBackground).getColor() == DEFAULT_BACKGROUND_COLOR ? null : mBackground);
        // When anchored, the popup gravity is ignored: the content keeps only its width and
        // height, and `showAsDropDown` always puts it below the anchor. In BasePopup 2.x,
        // `setPopupGravity` places the popup around the anchor.
        mContentView.setLayoutParams(new FrameLayout.LayoutParams(mWidth, mHeight));
        mPopupWindow.setWidth(mWidth);
        mPopupWindow.setHeight(mHeight);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(mOutSideDismiss);
        show(Gravity.NO_GRAVITY, null, anchor);
    }

    private void show(int gravity, View parent, View anchor) {
        if (mPopupWindow.isShowing()) {
            return;
        }
        mHandler.removeCallbacksAndMessages(null);
        mDismissing = false;
        if (anchor != null) {
            mPopupWindow.showAsDropDown(anchor);
        } else {
            mPopupWindow.showAtLocation(parent, gravity, 0, 0);
        }
        Animation animation = onCreateShowAnimation();
        if (animation != null) {
            mContentView.startAnimation(animation);
        }
        if (mAutoShowInputMethod) {
            showInputMethod();
        }
    }

    private void showInputMethod() {
        final View target = mAutoShowInputEdit != null ? mAutoShowInputEdit : findEditText(mContentView);
        if (target == null) {
            return;
        }
        target.requestFocus();
        target.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Plays the dismiss animation, if any, then closes the window. */
    public void dismiss() {
        if (!mPopupWindow.isShowing() || mDismissing) {
            return;
        }
        if (mAutoShowInputMethod || mAdjustInputMode != 0) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(mRootView.getWindowToken(), 0);
            }
        }
        Animation animation = onCreateDismissAnimation();
        if (animation == null) {
            mPopupWindow.dismiss();
            return;
        }
        mDismissing = true;
        mContentView.startAnimation(animation);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mDismissing = false;
                mPopupWindow.dismiss();
            }
        }, animation.getDuration());
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // ---- settings ----

    public BasePopupWindow setWidth(int width) {
        mWidth = width;
        return this;
    }

    public BasePopupWindow setHeight(int height) {
        mHeight = height;
        return this;
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    /** The background behind the content: a drawable resource, 0 for none. */
    public BasePopupWindow setBackground(int drawableRes) {
        mBackground = drawableRes == 0 ? null : mContext.getResources().getDrawable(drawableRes);
        return this;
    }

    public BasePopupWindow setBackgroundColor(int color) {
        mBackground = new ColorDrawable(color);
        return this;
    }

    /** Whether a tap outside the content dismisses the popup. */
    public BasePopupWindow setOutSideDismiss(boolean dismiss) {
        mOutSideDismiss = dismiss;
        return this;
    }

    public BasePopupWindow setAllowDismissWhenTouchOutside(boolean dismiss) {
        return setOutSideDismiss(dismiss);
    }

    /** Whether touches outside the content reach the window below (when they don't dismiss). */
    public BasePopupWindow setOutSideTouchable(boolean touchable) {
        mOutSideTouchable = touchable;
        return this;
    }

    /** Blurring the window behind is not drawn here; the dimmed background stays. */
    public BasePopupWindow setBlurBackgroundEnable(boolean blur) {
        mBlurBackground = blur;
        return this;
    }

    /** Whether the popup resizes above the soft keyboard. */
    public BasePopupWindow setAdjustInputMethod(boolean adjust) {
        mPopupWindow.setInputMethodMode(adjust ? PopupWindow.INPUT_METHOD_NEEDED : PopupWindow.INPUT_METHOD_FROM_FOCUSABLE);
        mPopupWindow.setSoftInputMode(adjust ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        return this;
    }

    public BasePopupWindow setAdjustInputMode(int flag) {
        // The flag is only stored, and here it only makes `dismiss` hide the soft keyboard when it
        // is not 0. In BasePopup 2.x, the `setAdjustInputMode` flags choose how the popup moves to
        // stay above the keyboard.
        mAdjustInputMode = flag;
        return this;
    }

    public BasePopupWindow setSoftInputMode(int mode) {
        mPopupWindow.setSoftInputMode(mode);
        return this;
    }

    /** Opens the soft keyboard on the content's first text field when the popup shows. */
    public BasePopupWindow setAutoShowInputMethod(boolean show) {
        mAutoShowInputMethod = show;
        return this;
    }

    /** Opens the soft keyboard on the given text field when the popup shows. */
    public BasePopupWindow setAutoShowInputMethod(EditText editText, boolean show) {
        mAutoShowInputEdit = editText;
        mAutoShowInputMethod = show;
        return this;
    }
}
