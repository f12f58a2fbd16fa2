/*
 * Shows one fixed HTML text in a scrolling TextView together with a banner ad, and handles the
 * shared options menu by closing this screen and opening the chosen one. onCreate sets the layout,
 * builds the text, turns on scrolling and starts the ad load, and onDestroy releases the ad view
 * kept in adView. It follows the same pattern as BacaanAdzan, except that its first menu case
 * opens BacaanAdzan instead of this screen.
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

public class DoaSetelahAdzan extends AppCompatActivity{

    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Set in onCreate and destroyed in onDestroy, so onCreate must have completed before teardown.
     */
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The layout has to be in place before the findViewById calls for textViewDoaSetelahAdzan
        // and adView, or they return null.
        setContentView(R.layout.doa_setelah_adzan);

        TextView textView = findViewById(R.id.textViewDoaSetelahAdzan);

        // Html.fromHtml collapses the "\n" characters, and &rsquo; and &nbsp; are turned into
        // their characters. The layout comes from the <br /> and heading tags.
        textView.setText(Html.fromHtml(
                "<h2>Doa Setelah Adzan</h2>\n" +
                        "<h2 style=\"text-align: right;\">\u0627\u0644\u0644\u0651\u064e\u0647\u064f\u0645\u0651\u064e \u0631\u064e\u0628\u0651\u064e \u0647\u064e\u0630\u0650\u0647\u0650 \u0627\u0644\u062f\u0651\u064e\u0639\u0652\u0648\u064e\u0629\u0650 \u0627\u0644\u062a\u0651\u064e\u0627\u0645\u0651\u0629\u0650 \u0648\u064e\u0627\u0644\u0635\u0651\u064e\u0644\u0627\u064e\u0629\u0650 \u0627\u0644\u0652\u0642\u064e\u0627\u0626\u0650\u0645\u064e\u0629\u0650 \u0622\u062a\u0650 \u0633\u064e\u064a\u0651\u0650\u062f\u064e \u0646\u064e\u0627 \u0645\u064f\u062d\u064e\u0645\u0651\u064e\u062f\u064e\u0627 \u0646 \u0627\u0644\u0652\u0648\u064e\u0633\u0650\u064a\u0652\u0644\u064e\u0629\u064e \u0648\u064e\u0627\u0644\u0652\u0641\u064e\u0636\u0650\u064a\u0652\u0644\u064e\u0629\u064e \u0648\u064e\u0627\u0644\u0634\u0651\u064e\u0631\u064e\u0641\u064e \u0648\u064e\u0627\u0644\u062f\u0651\u064e \u0631\u064e\u062c\u064e\u0629\u064e \u0627\u0644\u0639\u064e\u0627\u0644\u0650\u064a\u064e\u0629\u064e\u0627\u0644\u0631\u0651\u064e\u0641\u0650\u064a\u0639\u064e\u0629\u064e \u0648\u064e\u0627\u0628\u0652\u0639\u064e\u062b\u0652\u0647\u064f \u0645\u064e\u0642\u064e\u0627\u0645\u064b\u0627 \u0645\u0651\u064e\u062d\u0652\u0645\u064f\u0648\u0652\u062f\u064e\u0627\u0625 \u0627\u0644\u0651\u064e\u0630\u0650\u064a\u0652 \u0648\u064e\u0639\u064e\u062f\u0652\u062a\u064e\u0647\u064f \u0625\u0650\u0646\u0651\u064e\u0643\u064e \u0644\u0627\u064e\u062a\u064f\u062e\u0652\u0644\u0650\u0641\u064f \u0627\u0644\u0652\u0645\u0650\u064a\u0652\u0639\u064e\u0627\u062f\u0650</h2>\n" +
                        "<h3>&nbsp;</h3>\n" +
                        "<h3><em>Allahumma rabba haadzihid-da&rsquo;watit taammah, </em><br />" +
                        "<em>wash-shalaatil-qaa'imah, </em><br />" +
                        "<em>aati sayyidinaa Muhammadanil-wasiilata </em><br />" +
                        "<em>wal-fadhiilah wasy-syarofa wad-darojatal-'aaliyatar-rofii'ah, </em><br />" +
                        "<em>wab'atshul-maqaamam-mahmuudanil-ladzii wa&rsquo;adtah </em><br />" +
                        "<em>innaka laa tukhliful-mii&rsquo;aad.</em></h3>\n" +
                        "<h3>&nbsp;</h3>\n" +
                        "<h3>Artinya: <br />" +
                        "Ya Allah, penguasa panggilan yang sempurna (adzan dan qomat) <br />" +
                        "dan shalat yang didirikan, <br />" +
                        "berikanlah kepada nabi Muhammad washilah, <br />" +
                        "keanugerahan, kemulyaan, dan derajat yang luhur, <br />" +
                        "keistimewaan dan tempatkanlah di tempat yang mulia <br />" +
                        "yang telah Engkau janjikan. <br />" +
                        "Sesungguhnya Engkau tidak (pernah) menyalahi janji.</h3>"
        ));
        // Without ScrollingMovementMethod the TextView would not scroll, and text past its height
        // would be cut off unless the layout supplies its own scrolling.
        textView.setMovementMethod(new ScrollingMovementMethod());

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Initialisation happens before adView is looked up and before the request is loaded into
        // it.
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
        // The ad view is released ahead of the superclass teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    @SuppressLint("ResourceType")
    public boolean onCreateOptionsMenu(Menu menu) {
        // The ResourceType suppression is needed because the menu is inflated from an R.layout id;
        // returning true shows the menu.
        getMenuInflater().inflate(R.layout.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled ids finish this screen, start the chosen one and return false. There is no case
        // for menu_doasetelahadzan, so choosing this screen's own entry goes to the superclass and
        // starts nothing here.
        switch (item.getItemId()) {
            case R.id.menu_bacaanadzan:
                super.finish();
                startActivity(new Intent(this,BacaanAdzan.class));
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
