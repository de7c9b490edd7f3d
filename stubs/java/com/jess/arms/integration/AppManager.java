// Stand-in for MVPArms (com.jess.arms): keeps the app's living activities (fed by the framework's
// activity callbacks) and knows the one in front.
package com.jess.arms.integration;

import android.app.Activity;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class AppManager {
    private final List<Activity> mActivityList = new LinkedList<>();
    private Activity mCurrentActivity;

    public synchronized void addActivity(Activity activity) {
        if (!mActivityList.contains(activity)) {
            mActivityList.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        mActivityList.remove(activity);
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.mCurrentActivity = currentActivity;
    }

    /** The activity in front: the last resumed one, else the last created one still alive. */
    public synchronized Activity getTopActivity() {
        if (mCurrentActivity != null) {
            return mCurrentActivity;
        }
        return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
    }

    public synchronized void killAll() {
        Iterator<Activity> iterator = mActivityList.iterator();
        while (iterator.hasNext()) {
            Activity next = iterator.next();
            iterator.remove();
            next.finish();
        }
        mCurrentActivity = null;
    }

    public void appExit() {
        killAll();
    }
}
