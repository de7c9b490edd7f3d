/*
 * Fixes the setup order every page follows: Dagger injection comes before initView and initData,
 * so both can use mPresenter and other injected fields. A zero layout id from initView skips
 * setContentView and ButterKnife, leaving mUnbinder null, which onDestroy checks for. The
 * lifecycle subject is handed out for the ActivityLifecycleable contract.
 */
package me.jessyan.armscomponent.commonres.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import org.simple.eventbus.EventBus;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;

/**
 * 本应用页面的基类: onCreate 建 Dagger 组件并注入 (setupActivityComponent), 显示 initView 给的布局并绑定
 * ButterKnife, 注册 AndroidEventBus 的 @Subscriber, 再 initData; onDestroy 反过来, 并销毁 presenter.
 */
public abstract class MyBaseActivity<P extends IPresenter> extends AppCompatActivity implements IActivity, ActivityLifecycleable {
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * A BehaviorSubject replays the latest event to each new subscriber.
     */
    private final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();
    private Unbinder mUnbinder;
    @Inject
    protected Unused mUnused;
    /**
     * Nullable so pages without a presenter can still be injected; onDestroy checks before calling
     * it.
     */
    @Inject
    @Nullable
    protected P mPresenter;

    @NonNull
    @Override
    public final Subject<ActivityEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        // Register and unregister both ask useEventBus, so an override must give the same answer
        // each time.
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinder.EMPTY is ButterKnife's no-op result for a class with no bindings.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        // Cleared so the page holds no presenter after destruction.
        mPresenter = null;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    protected void toast(String msg) {
        ToastUtil.showToast(msg);
    }
}
