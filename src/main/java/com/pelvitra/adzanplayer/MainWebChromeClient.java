/*
 * WebView client that copies the page's loading progress into the window progress bar of the given
 * Activity, whose window must have that feature requested.
 */
package com.pelvitra.adzanplayer;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Hands the page's load progress to the window progress of the activity that shows the page.
 */
public class MainWebChromeClient extends WebChromeClient {

    private final Activity activity;

    public MainWebChromeClient(Activity activity) {
        this.activity = activity;
    }

    /**
     * At 100 percent the value sent is 10000, the end of the window's range, which the window
     * treats as complete.
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The window's progress runs from 0 to 10000, the page's from 0 to 100.
        activity.setProgress(newProgress * 100);
    }
}
