/*
 * Shows a fixed HTML text in a scrolling TextView with a banner ad on the same screen, and handles
 * the shared options menu for moving to the other screens. onCreate sets the layout, fills the
 * text, turns on scrolling and loads the ad, and onDestroy releases the ad view.
 * onOptionsItemSelected closes this screen before opening another, so the text screens replace one
 * another rather than stacking up. The adView field is written in onCreate and read in onDestroy,
 * so onCreate must have run for teardown to work.
 */
package com.pelvitra.adzanplayer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

public class BacaanAdzan extends AppCompatActivity {

    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Banner view looked up in onCreate; onDestroy calls destroy on it, so it has to be set before
     * the activity is torn down.
     */
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, otherwise the lookups of textViewBacaan and
        // adView return null and the calls that follow throw.
        setContentView(R.layout.bacaan_adzan);

        TextView textView = findViewById(R.id.textViewBacaan);

        // Html.fromHtml turns the markup into styled text: h2 and h3 become larger bold blocks, br
        // gives line breaks, and the \n characters between tags collapse like whitespace. The
        // string has three parts: the escaped lines with their (2x)/(1x) repeat counts, the same
        // lines in Latin letters followed by the Artinya block, and, after the hr separator, an
        // added section for the subuh call.
        textView.setText(Html.fromHtml(
                "<h2>Bacaan adzan tulisan arab</h2>\n" +
                        "<h2 style=\"text-align: right;\">(2x) \u0627\u064e\u0644\u0644\u0647\u064f \u0627\u064e\u0643\u0652\u0628\u064e\u0631\u060c \u0627\u064e\u0644\u0644\u0647\u064f \u0627\u064e\u0643\u0652\u0628\u064e\u0631<br />" +
                        "(2x) \u0623\u064e\u0634\u0652\u0647\u064e\u062f\u064f \u0627\u064e\u0646\u0652 \u0644\u0627\u064e \u0627\u0650\u0644\u064e\u0647\u064e \u0625\u0650\u0644\u0627\u0651\u064e\u0627\u0644\u0644\u0647\u064f<br />" +
                        "(2x) \u0627\u064e\u0634\u0652\u0647\u064e\u062f\u064f \u0627\u064e\u0646\u0651\u064e \u0645\u064f\u062d\u064e\u0645\u0651\u064e\u062f\u064b\u0627 \u0631\u064e\u0633\u064f\u0648\u0652\u0644\u064f \u0627\u0644\u0644\u0647\u0650<br />" +
                        "(2x) \u062d\u064e\u064a\u0651\u064e \u0639\u064e\u0644\u064e\u0649 \u0627\u0644\u0635\u0651\u064e\u0644\u0627\u064e\u0629\u0650<br />" +
                        "(2x) \u062d\u064e\u064a\u0651\u064e \u0639\u064e\u0644\u064e\u0649 \u0627\u0644\u0652\u0641\u064e\u0644\u0627\u064e\u062d\u0650<br />" +
                        " (1x) \u0627\u064e\u0644\u0644\u0647\u064f \u0627\u064e\u0643\u0652\u0628\u064e\u0631 , \u0627\u064e\u0644\u0644\u0647\u064f \u0627\u064e\u0643\u0652\u0628\u064e\u0631<br />" +
                        "(1x) \u0644\u0627\u064e \u0625\u0650\u0644\u064e\u0647\u064e \u0625\u0650\u0644\u0627\u0651\u064e\u0627\u0644\u0644\u0647</h2>\n" +
                        "<h2>Bacaan adzan tulisan latin</h2>\n" +
                        "<h3>Allaahu Akbar Allaahu Akbar. (2X)<br />" +
                        "Asyhadu an laa illaaha illallaah. (2X)<br />" +
                        "Asyhadu anna Muhammadar rasuulullah. (2X)<br />" +
                        "Hayya 'alas-shalaah (2X)<br />" +
                        "Hayya 'alal-falaah. (2X)<br />" +
                        "Allaahu Akbar, Allaahu Akbar (1x)<br />" +
                        "Laa ilaaha illallaah (1x)</h3>\n" +
                        "<h3>Artinya :<br />" +
                        "Allah Maha Besar, Allah Maha Besar.<br />" +
                        "Aku menyaksikan bahwa tiada Tuhan selain Allah.<br />" +
                        "Aku menyaksikan bahwa nabi Muhammad itu adalah utusan Allah.<br />" +
                        "Marilah Sembahyang (sholat).<br />" +
                        "Marilah menuju kepada kejayaan.<br />" +
                        "Allah Maha Besar, Allah Maha Besar.<br />" +
                        "Tiada Tuhan selain Allah.</h3>\n" +

                        "<p>&nbsp;</p>\n" +
                        "<hr />\n" +
                        "<p>&nbsp;</p>\n" +
                        "<h2>Untuk Adzan subuh, maka tambahkan lafadz:</h2>\n" +
                        "<h2 style=\"text-align: right;\">\u0627\u064e\u0644\u0635\u0651\u064e\u0644\u0627\u064e\u0629\u064f \u062e\u064e\u064a\u0652\u0631\u064c \u0645\u0650\u0646\u064e \u0627\u0644\u0646\u0651\u064e\u0648\u0652\u0645\u0650 </h2>\n" +
                        "<h2>Ash-shalaatu khairum minan-nauum<br />" +
                        "yang artinya <br />" +
                        "<em>Sholat itu lebih baik dari pada tidur</em></h2>\n" +
                        "<h2 style=\"text-align: left;\">" +
                        "dibaca 2x setelah lafadz <br />" +
                        "Hayya 'alal-falaah</h2>\n" +
                        "<h2 style=\"text-align: right;\">\u062d\u064e\u064a\u0651\u064e \u0639\u064e\u0644\u064e\u0649 \u0627\u0644\u0652\u0641\u064e\u0644\u0627\u064e\u062d\u0650</h2>"
        ));
        // ScrollingMovementMethod lets the TextView scroll its own text when the text is taller
        // than the view; without it the overflow is cut off unless the layout wraps the view in a
        // scroll container.
        textView.setMovementMethod(new ScrollingMovementMethod());

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // The Mobile Ads SDK is initialised with the app id before the request below is built and
        // handed to adView.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        adView = findViewById(R.id.adView);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Start loading the ad.
        adView.loadAd(adRequest);
    }

    @Override
    public void onDestroy() {
        // The ad view is released before super.onDestroy() runs the superclass teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    @SuppressLint("ResourceType")
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu resource is referenced through R.layout, which the ResourceType lint check
        // flags, and the annotation silences that check. Returning true makes the menu show.
        getMenuInflater().inflate(R.layout.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled id calls finish() first and then starts the target screen. finish() only
        // schedules the close, so startActivity still runs, and this screen is not left on the
        // back stack under the new one. Handled ids return false, and any other id goes to the
        // superclass.
        switch (item.getItemId()) {
            case R.id.menu_doasetelahadzan:
                super.finish();
                startActivity(new Intent(this,DoaSetelahAdzan.class));
                return false;
            case R.id.menu_back:
                super.finish();
                Intent intent = new Intent(this,MainActivity.class);
                return false;
            case R.id.menu_tentang:
                super.finish();
                startActivity(new Intent(this,TentangActivity.class));
                return false;

        }
        return super.onOptionsItemSelected(item);
    }

}
