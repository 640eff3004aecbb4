package io.mireno.zed.ui.activities.webview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

/**
 * Keeps pages inside WebviewActivity and shows its progress overlay while a page loads.
 */
public class ZedWebViewclient extends WebViewClient {
    private final FrameLayout progressOverlay;

    public ZedWebViewclient(Activity activity, FrameLayout progressOverlay, WebView webView) {
        this.progressOverlay = progressOverlay;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        progressOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        progressOverlay.setVisibility(View.GONE);
    }
}
