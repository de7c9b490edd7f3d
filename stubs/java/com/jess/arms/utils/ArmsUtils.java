// Stand-in for MVPArms (com.jess.arms): app-wide helpers: the AppComponent, messages to the user
// (snackbar on the activity in front, else a toast), starting activities, RecyclerView set-up.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        Preconditions.checkNotNull(context, "context cannot be null");
        Preconditions.checkState(context.getApplicationContext() instanceof App,
                "Application does not implements App");
        return ((App) context.getApplicationContext()).getAppComponent();
    }

    private static AppComponent appComponent() {
        return obtainAppComponentFromContext(BaseApplication.getmAppContext());
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    /** Shows the text in a snackbar on the activity in front (a toast when there is none). */
    public static void snackbarText(String text) {
        runOnMain(() -> {
            Activity top = appComponent().appManager().getTopActivity();
            if (top == null) {
                toast(text);
            } else {
                Snackbar.make(top.getWindow().getDecorView().findViewById(android.R.id.content), text, Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    public static void toast(String text) {
        runOnMain(() -> Toast.makeText(BaseApplication.getmAppContext(), text, Toast.LENGTH_SHORT).show());
    }

    /** Starts the activity from the activity in front, or from the app as a new task. */
    public static void startActivity(Intent intent) {
        Activity top = appComponent().appManager().getTopActivity();
        if (top != null) {
            top.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.getmAppContext().startActivity(intent);
        }
    }

    public static void configRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /** Closes every activity of the app. */
    public static void exitApp() {
        appComponent().appManager().appExit();
    }
}
