/*
 * Shows a static screen from the tentang layout with two image buttons, each given its own click
 * listener constructed with this activity, plus the shared options menu. A menu choice closes this
 * screen before starting the selected one.
 */
package com.pelvitra.adzanplayer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageButton;

import com.google.firebase.analytics.FirebaseAnalytics;

public class TentangActivity  extends AppCompatActivity{

    private FirebaseAnalytics firebaseAnalytics;
    ImageButton logoBulmarButton, logoJuzAmmaButton;


    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tentang);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        logoBulmarButton = findViewById(R.id.logoBulmar);
        // setContentView must run before these lookups, or findViewById returns null and
        // setOnClickListener throws.
        logoBulmarButton.setOnClickListener(new BulmarLogoClickListener(this));

        logoJuzAmmaButton = findViewById(R.id.logoJuzAmmaplayer);
        logoJuzAmmaButton.setOnClickListener(new JuzAmmaLogoClickListener(this));
    }

    @Override
    @SuppressLint("ResourceType")
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.layout.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled ids finish this screen first, then start the target and return false.
        // R.id.menu_tentang has no case here, so picking it goes to the superclass.
        switch (item.getItemId()) {
            case R.id.menu_bacaanadzan:
                super.finish();
                startActivity(new Intent(this,BacaanAdzan.class));
                return false;
            case R.id.menu_back:
                super.finish();
                Intent intent = new Intent(this,MainActivity.class);
                return false;
            case R.id.menu_doasetelahadzan:
                super.finish();
                startActivity(new Intent(this,DoaSetelahAdzan.class));
                return false;

        }
        return super.onOptionsItemSelected(item);
    }

}
