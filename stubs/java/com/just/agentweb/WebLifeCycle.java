// Stand-in for AgentWeb (com.just.agentweb.WebLifeCycle): passes the activity's lifecycle on to
// AgentWeb's WebView.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * In this stub WebLifeCycle is a concrete class that drives the WebView handed to its constructor.
 * In AgentWeb it is an interface, and an app gets its instance from the AgentWeb object rather
 * than building one.
 */
public class WebLifeCycle {

    private final WebView webView;

    WebLifeCycle(WebView webView) {
        this.webView = webView;
    }

    public void onPause() {
        webView.onPause();
        webView.pauseTimers();
    }

    public void onResume() {
        webView.onResume();
        webView.resumeTimers();
    }

    public void onDestroy() {
        webView.stopLoading();
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
    }
}
