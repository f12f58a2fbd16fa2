/*
 * Hosts the main screen: a WebView showing an HTML page bundled in the app's assets, a banner ad,
 * a rating prompt set up through RateDialog, and the shared options menu that opens the text
 * screens on top of this one. Back presses pass through a two-second double-press check, and link
 * clicks are kept inside the WebView by UrlLoadingWebViewClient. onDestroy releases both the ad
 * view and the WebView that onCreate set up.
 */
package com.pelvitra.adzanplayer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import rateapp.dialog.core.RateDialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

public class MainActivity extends AppCompatActivity {

    WebView webView = null;

    private FirebaseAnalytics firebaseAnalytics;
    private AdView adView;
    /**
     * Time in ms, from System.currentTimeMillis(), of the last back press that showed the hint. It
     * starts at 0, so the first press always shows the hint.
     */
    private long lastBackPressTime;

    @Override
    public void onBackPressed()
    {
        // A second back press within two seconds leaves the app
        if (this.lastBackPressTime + 2000 > System.currentTimeMillis()) {
            super.onBackPressed();
        }
        else {
            Toast.makeText(getBaseContext(), "Tekan sekali lagi untuk keluar", Toast.LENGTH_SHORT).show();
            this.lastBackPressTime = System.currentTimeMillis();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        adView = findViewById(R.id.adView);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Start loading the ad.
        adView.loadAd(adRequest);

        webView = findViewById(R.id.mainWebView);
        webView.loadUrl("file:///android_asset/index.html");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAllowFileAccess(true);
        // Link clicks are routed through UrlLoadingWebViewClient so pages open in this same view.
        webView.setWebViewClient(new UrlLoadingWebViewClient());
        getWindow().setFeatureInt(Window.FEATURE_PROGRESS, Window.PROGRESS_VISIBILITY_ON);
        webView.setWebChromeClient(new MainWebChromeClient(this));

        // Order kept here: the config is built and passed to init before onLaunch and then
        // showIfNeeded are called.
        RateDialog.Config config = new RateDialog.Config(5, 7);
        config.setTitle(R.string.my_own_title);
        config.setMessage(R.string.my_own_message);

        RateDialog.init(config);

        RateDialog.onLaunch(this);

        RateDialog.showIfNeeded(this);


    }

    @Override
    @SuppressLint("ResourceType")
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.layout.menu, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        adView.destroy();
        // The WebView is destroyed along with the ad view, both before the superclass teardown.
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Unlike the text screens, this activity does not finish itself before starting another.
        // It stays beneath them on the back stack, so when they finish, this screen is shown
        // again.
        switch (item.getItemId()) {
            case R.id.menu_bacaanadzan:
                startActivity(new Intent(this, BacaanAdzan.class));
                return false;
            case R.id.menu_back:
                Intent intent = new Intent(this, MainActivity.class);
                return false;
            case R.id.menu_doasetelahadzan:
                startActivity(new Intent(this, DoaSetelahAdzan.class));
                return false;
            case R.id.menu_tentang:
                startActivity(new Intent(this,TentangActivity.class));
                return false;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returning true after loading the URL into the same view keeps navigation inside this WebView
     * instead of handing the link to another app. Each requested URL is logged at info level under
     * the tag Log.
     */
    private class UrlLoadingWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("Log", "loading: " + url);
            view.loadUrl(url);
            return true;
        }
    }
}
