/*
 * Opens the URL passed in the url extra inside a WebView with JavaScript and DOM storage on and
 * zoom off. Page events go to ZedWebViewclient, which also receives the progress overlay
 * container. The activity adds pull-to-refresh, file downloads through the system DownloadManager,
 * and back-key navigation through the page history.
 */
package io.mireno.zed.ui.activities.webview;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.KeyEvent;
import android.webkit.URLUtil;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

import io.mireno.zed.R;
import io.mireno.zed.databinding.ActivityWebviewBinding;
import io.mireno.zed.ui.snackbar.SnackbarUtils;

public class WebviewActivity extends AppCompatActivity {


    ActivityWebviewBinding activityWebviewBinding;
    String url = "";
    FrameLayout frameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityWebviewBinding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(activityWebviewBinding.getRoot());

        frameLayout = findViewById(R.id.progressOverlayContainer);
        url = getIntent().getStringExtra("url");

        activityWebviewBinding.web.getSettings().setJavaScriptEnabled(true);
        activityWebviewBinding.web.getSettings().setSupportZoom(false);
        activityWebviewBinding.web.getSettings().setDomStorageEnabled(true);
        activityWebviewBinding.web.setWebViewClient(new ZedWebViewclient(WebviewActivity.this, frameLayout, activityWebviewBinding.web));
        activityWebviewBinding.web.loadUrl(url);

        activityWebviewBinding.swipe.setOnRefreshListener(() -> {
            activityWebviewBinding.swipe.setRefreshing(true);
            // The no-argument Handler posts to the current thread's Looper, here the main thread.
            // The spinner stays on for 2000 ms, and only then is the page reloaded.
            new Handler().postDelayed(() -> {
                activityWebviewBinding.swipe.setRefreshing(false);
                activityWebviewBinding.web.reload();
            }, 2000);
        });


        activityWebviewBinding.web.setDownloadListener((downloadUrl, userAgent, contentDisposition, mimetype, contentLength) -> {

            // The file name is guessed from the URL, the Content-Disposition header and the MIME
            // type. A URL ending in report.pdf with no header saves as report.pdf in the public
            // Downloads folder, and the notification stays visible after the download completes.
            String fileName = URLUtil.guessFileName(downloadUrl, contentDisposition, mimetype);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
            request.setMimeType(mimetype);
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

            DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            dm.enqueue(request);

            SnackbarUtils.ShowSimpleSnackbarWithIcon(WebviewActivity.this, "Downloading File", R.drawable.ic_baseline_check_circle_24, Snackbar.LENGTH_LONG).show();

        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView's history. Only when there is no earlier page does
        // the default handling run, which normally closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && activityWebviewBinding.web.canGoBack()) {
            activityWebviewBinding.web.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
