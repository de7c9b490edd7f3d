/*
 * Fixes the startup order for picker pages: onCreate sets the layout from bindLayout, then calls
 * initView, initListener and getData in turn.
 */
package com.lcw.library.imagepicker.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

/**
 * 选择器页面的基类: 依次 setContentView(bindLayout()), initView, initListener, getData.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initView so that findViewById in subclasses can find
        // the views.
        setContentView(bindLayout());
        initView();
        initListener();
        getData();
    }

    protected abstract int bindLayout();

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void getData();
}
