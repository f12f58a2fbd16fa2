/*
 * Click handler that ignores the clicked view and starts a store search for Juz Amma Player from
 * the Context it was built with.
 */
package com.pelvitra.adzanplayer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens Juz Amma Player in the store. No store id is known, so it searches the store for the app's name.
 */
public class JuzAmmaLogoClickListener implements View.OnClickListener {

    private final Context context;

    public JuzAmmaLogoClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // %20 encodes the spaces in the name so the query stays one valid URI. NavigationTest
        // expects this exact string.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=Juz%20Amma%20Player")));
    }
}
