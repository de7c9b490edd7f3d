/*
 * Shows a page in an AgentWeb view inside root_view, with the header text from the title extra and
 * the address from the webUrl extra. Dagger injection runs in setupActivityComponent, and initData
 * builds the web view and loads the page. Pause, resume and destroy are passed to AgentWeb's
 * lifecycle before the activity's own. The system back key first tries the page history and closes
 * the activity only when there is none.
 */
package com.gallavio.tandian_home.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.just.agentweb.AgentWeb;
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.R2;
import com.gallavio.tandian_home.di.component.DaggerWebViewComponent;
import com.gallavio.tandian_home.di.module.WebViewModule;
import com.gallavio.tandian_home.mvp.contract.WebViewContract;
import com.gallavio.tandian_home.mvp.presenter.WebViewPresenter;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;

/**
 * 带标题的网页界面，网址和标题由跳转传入
 */
@Route(path = "/home/WebViewActivity")
public class WebViewActivity extends MyBaseActivity<WebViewPresenter> implements WebViewContract.View {

    @BindView(R2.id.tv_title)
    TextView txtTitle;
    @BindView(R2.id.root_view)
    FrameLayout rootView;
    String title;
    String webUrl;
    /**
     * Created in initData; the lifecycle overrides and onBackPressed dereference it, so they rely
     * on initData having run.
     */
    private AgentWeb mAgentWeb;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWebViewComponent
                .builder()
                .appComponent(appComponent)
                .webViewModule(new WebViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.home_activity_webview;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        webUrl = getIntent().getStringExtra("webUrl");
        txtTitle.setText(title);
        // LayoutParams(-1, -1) means MATCH_PARENT in both directions, so the web view fills
        // rootView.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(rootView, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(webUrl);
    }

    @OnClick(R2.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    protected void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // AgentWeb.back() returns true when it navigated back within the page history; only when
        // it returns false is the activity finished.
        if (!mAgentWeb.back()) {
            finish();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
