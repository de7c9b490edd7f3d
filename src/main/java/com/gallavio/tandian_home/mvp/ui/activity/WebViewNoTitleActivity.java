/*
 * Shows a web page in an AgentWeb view that fills the root frame, with no title bar, loading the
 * address passed in through the router. initData injects the router extras before it records the
 * starting address and builds the view, and the chrome client keeps pageUrl current as pages load.
 * Script in the page reaches native code through a bridge named android that can close the screen
 * or read the stored login token, the token only while the current page's host is OWN_HOST. File
 * inputs open a system picker, and the choice comes back through onActivityResult on one of two
 * callback paths picked by Android version.
 */
package com.gallavio.tandian_home.mvp.ui.activity;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.R2;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;

/**
 * Tip: 网址是activity跳转传过来的
 */

@Route(path = "/home/WebViewNoTitleActivity")
public class WebViewNoTitleActivity extends MyBaseActivity {

    @BindView(R2.id.root_view)
    FrameLayout rootView;
    private AgentWeb mAgentWeb;
    @Autowired(name = "title")
    String title;
    @Autowired(name = "webUrl")
    String webUrl;
    /** The page shown now. Only the shop's own site gets the login token from the bridge. */
    private volatile String pageUrl;
    private static final String OWN_HOST = "shop.example";

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.home_activity_webview_no_title;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before webUrl is read below, because this call is what sets webUrl and title
        // from the intent.
        ARouter.getInstance().inject(this);
        // Seeds pageUrl so getToken has an address to check before the first progress callback
        // arrives.
        pageUrl = webUrl;
        // Minus one for both sizes is MATCH_PARENT, so the web view fills rootView.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(rootView, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        super.onProgressChanged(view, newProgress);
                        // Each progress step refreshes pageUrl from the view, so after a redirect
                        // or a followed link the token check in getToken uses the page shown now
                        // rather than the starting address.
                        pageUrl = view.getUrl();
                    }

                    @Override
                    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                        // Older WebViews call this single-Uri chooser; the callback is kept until
                        // onActivityResult answers it under FILECHOOSER_RESULTCODE.
                        mUploadMessage = uploadMsg;
                        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                        i.addCategory(Intent.CATEGORY_OPENABLE);
                        i.setType("image/*");
                        startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
                    }

                    @Override
                    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                        // The accept type and capture hints are ignored, so this picker always
                        // asks for images.
                        openFileChooser(uploadMsg);
                    }

                    @Override
                    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                    public boolean onShowFileChooser(WebView webView,
                                                     ValueCallback<Uri[]> filePathCallback,
                                                     FileChooserParams fileChooserParams) {
                        // A callback still pending from an earlier chooser is answered with null
                        // first, so the page is not left waiting on it.
                        if (uploadMessage != null) {
                            uploadMessage.onReceiveValue(null);
                            uploadMessage = null;
                        }

                        uploadMessage = filePathCallback;

                        // The platform builds the picker intent from the file input's own
                        // parameters.
                        Intent intent = fileChooserParams.createIntent();
                        try {
                            startActivityForResult(intent, REQUEST_SELECT_FILE);
                        } catch (ActivityNotFoundException e) {
                            uploadMessage = null;
                            return false;
                        }
                        return true;

                    }
                })
                .addJavascriptInterface("android", new JsInterface())
                .createAgentWeb()
                .ready()
                .go(webUrl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        mAgentWeb.getWebLifeCycle().onPause(); //暂停应用内所有WebView ， 调用mWebView.resumeTimers();/mAgentWeb.getWebLifeCycle().onResume(); 恢复
        super.onPause();

    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();//恢复pauseTimers状态
        super.onResume();
    }

    @Override
    public void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // back() steps back through the web history when it can; only when there is nothing to go
        // back to does the back key close the screen.
        if (!mAgentWeb.back()) {
            finish();
        }
    }

    /**
     * js调用native方法
     */
    private class JsInterface {
        @JavascriptInterface
        public void appFinish() {
            finish();
        }

        @JavascriptInterface
        public String getToken() {
            // pageUrl is read once into a local because the chrome client writes it on the UI
            // thread while bridge methods run on a WebView background thread; the field is
            // volatile so that write is seen here.
            String url = pageUrl;
            if (url == null || !OWN_HOST.equals(Uri.parse(url).getHost())) return null;
            // The token is read from DataHelper's stored strings under the key token on every
            // call.
            return DataHelper.getStringSF(WebViewNoTitleActivity.this, "token");
        }
    }

    /**
     * Request code for the Lollipop-and-later chooser, matched in onActivityResult.
     */
    public static final int REQUEST_SELECT_FILE = 100;
    public ValueCallback<Uri[]> uploadMessage;
    /**
     * Request code for the pre-Lollipop single-Uri chooser.
     */
    private static final int FILECHOOSER_RESULTCODE = 2;
    private ValueCallback<Uri> mUploadMessage;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The version check picks the callback path: from Lollipop on only REQUEST_SELECT_FILE is
        // handled, before it only FILECHOOSER_RESULTCODE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == REQUEST_SELECT_FILE) {
                if (uploadMessage == null)
                    return;
                // parseResult turns the result into the chosen URIs, or null on cancel, and the
                // callback is then cleared so it is answered only once.
                uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                uploadMessage = null;
            }
        } else if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage)
                return;
            // A cancelled pick or an intent without data gives null, which is still delivered so
            // the page is not left waiting.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;

        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
