/*
 * Robolectric tests of the main screen. The launcher intent must resolve to MainActivity, which
 * loads the bundled page with JavaScript enabled and the progress client installed. The audio file
 * the page names must exist in the assets. Back must be pressed twice to leave. The rate dialog
 * must stay hidden on a fresh install, appear once its saved launch count and first-launch time
 * are old enough, and open the app's store page from its positive button.
 */
package com.pelvitra.adzanplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final String PAGE = "file:///android_asset/index.html";

    @Test
    public void launcherOpensMainScreenWithItsPage() {
        Context context = RuntimeEnvironment.getApplication();
        // A MAIN/LAUNCHER intent limited to this package resolves only to the activity the
        // manifest marks as entry point. A null result fails at the next line with
        // NullPointerException.
        ResolveInfo launcher = context.getPackageManager().resolveActivity(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName()), 0);
        assertEquals(MainActivity.class.getName(), launcher.activityInfo.name);

        // setup() drives create, start, resume and visible, so the WebView has been configured and
        // told to load before it is inspected.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.mainWebView);
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(shadowOf(webView).getWebChromeClient() instanceof MainWebChromeClient);
        assertEquals("Adzan Player", activity.getSupportActionBar().getTitle());
    }

    @Test
    public void pageAndItsRecordingAreInTheAssets() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String html;
        // Stripping the prefix leaves index.html, the asset-relative path that AssetManager.open
        // expects.
        try (InputStream page = context.getAssets().open(PAGE.substring("file:///android_asset/".length()))) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // file as a single token.
            html = new Scanner(page, "UTF-8").useDelimiter("\\A").next();
        }
        // Only the first audio tag with a double-quoted src is taken. Its value is opened as a
        // path relative to the assets root, so a full URL there would fail to open.
        Matcher audio = Pattern.compile("<audio[^>]*\\bsrc=\"([^\"]+)\"").matcher(html);
        assertTrue(audio.find());
        try (InputStream recording = context.getAssets().open(audio.group(1))) {
            // read() returns -1 on an empty stream, so a zero-byte recording also fails.
            assertTrue(recording.read() >= 0);
        }
    }

    @Test
    public void firstBackShowsToastAndSecondBackLeaves() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onBackPressed();
        assertEquals("Tekan sekali lagi untuk keluar", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateDialogShowsOnceDueAndItsRateButtonOpensTheStore() {
        // On a fresh install the stored counters are below the thresholds, so no dialog may
        // appear.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        Context context = RuntimeEnvironment.getApplication();
        // Six days back and six earlier launches push the next start past the day and launch
        // thresholds MainActivity configures. commit() writes synchronously, so the values are
        // stored before the activity reads them.
        context.getSharedPreferences("rateapp.dialog.core", Context.MODE_PRIVATE).edit()
                .putLong("first_launch", System.currentTimeMillis() - 6L * 24 * 60 * 60 * 1000)
                .putInt("launch_times", 6).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals(context.getString(R.string.my_own_title), shadowOf(dialog).getTitle());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs anything the button click left queued, so the started intent
        // is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // RateDialog builds this URI from the package name, so it must match the app's package.
        assertEquals("market://details?id=com.pelvitra.adzanplayer", store.getDataString());
    }
}
