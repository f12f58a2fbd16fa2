/*
 * Robolectric tests of menu navigation between the four screens. Each click builds a fresh
 * activity, selects one menu item and returns the intent that activity started. From MainActivity,
 * items open a screen and leave the main screen running. From BacaanAdzan, DoaSetelahAdzan and
 * TentangActivity, every item, back included, finishes the screen. The text screens must also show
 * known text and scroll, and the about screen's two logos must open store searches.
 */
package com.pelvitra.adzanplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /** Clicks the menu item on a new screen and returns the intent that the screen started. */
    private static Intent click(Class<? extends Activity> screen, int itemId, boolean finishes) {
        // A new activity per call keeps started intents and finishing state from carrying over
        // between clicks.
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(activity).clickMenuItem(itemId);
        assertEquals(finishes, activity.isFinishing());
        // The oldest started intent is removed and returned, or null if none was started. The back
        // checks rely on that null.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Intent started, Class<? extends Activity> next) {
        // Only the target class name is compared, so the intent's extras and flags go unchecked.
        assertEquals(next.getName(), started.getComponent().getClassName());
    }

    private static void assertTextScreen(Class<? extends Activity> screen, int textId, String text,
                                         int otherItem, Class<? extends Activity> other) {
        // contains, not equals, so the phrase need only appear somewhere in the longer screen
        // text.
        TextView view = Robolectric.buildActivity(screen).setup().get().findViewById(textId);
        assertTrue(view.getText().toString().contains(text));
        // This movement method lets the TextView itself scroll text longer than its height.
        assertTrue(view.getMovementMethod() instanceof ScrollingMovementMethod);
        assertOpens(click(screen, otherItem, true), other);
        assertOpens(click(screen, R.id.menu_tentang, true), TentangActivity.class);
        // Back finishes the screen without starting anything, which returns the user to the screen
        // beneath.
        assertNull(click(screen, R.id.menu_back, true));
    }

    @Test
    public void mainScreenMenuOpensEachScreenAndStays() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The PopupMenu only supplies an empty Menu to fill. Calling onCreateOptionsMenu directly
        // checks what the activity itself inflates into it.
        Menu menu = new PopupMenu(activity, activity.findViewById(R.id.mainWebView)).getMenu();
        activity.onCreateOptionsMenu(menu);
        assertEquals(4, menu.size());
        assertEquals("Kembali", menu.findItem(R.id.menu_back).getTitle());

        // false: from the main screen, navigation must keep the activity alive beneath the new
        // one.
        assertOpens(click(MainActivity.class, R.id.menu_bacaanadzan, false), BacaanAdzan.class);
        assertOpens(click(MainActivity.class, R.id.menu_doasetelahadzan, false), DoaSetelahAdzan.class);
        assertOpens(click(MainActivity.class, R.id.menu_tentang, false), TentangActivity.class);
    }

    @Test
    public void bacaanAdzanShowsItsTextAndItsMenuFinishesIt() {
        assertTextScreen(BacaanAdzan.class, R.id.textViewBacaan, "Bacaan adzan tulisan latin",
                R.id.menu_doasetelahadzan, DoaSetelahAdzan.class);
    }

    @Test
    public void doaSetelahAdzanShowsItsTextAndItsMenuFinishesIt() {
        assertTextScreen(DoaSetelahAdzan.class, R.id.textViewDoaSetelahAdzan,
                "Allahumma rabba haadzihid-da\u2019watit taammah", R.id.menu_bacaanadzan, BacaanAdzan.class);
    }

    @Test
    public void tentangLogosOpenTheStoreAndItsMenuFinishesIt() {
        Activity activity = Robolectric.buildActivity(TentangActivity.class).setup().get();
        activity.findViewById(R.id.logoBulmar).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://search?q=Bulmar", store.getDataString());
        activity.findViewById(R.id.logoJuzAmmaplayer).performClick();
        assertEquals("market://search?q=Juz%20Amma%20Player",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // Unlike the main screen, the about screen finishes on every menu item.
        assertOpens(click(TentangActivity.class, R.id.menu_bacaanadzan, true), BacaanAdzan.class);
        assertOpens(click(TentangActivity.class, R.id.menu_doasetelahadzan, true), DoaSetelahAdzan.class);
        assertNull(click(TentangActivity.class, R.id.menu_back, true));
    }
}
