/*
 * Checks the About screen under Robolectric. The test opens MainActivity, picks menu item 1 and
 * builds AboutActivity from the intent that was started. It then checks the title, the version row
 * and the intents the rows start when clicked. row finds a row by the start of its text, and Start
 * uses it too.
 */
package com.brilebex.iptracer.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    /** The About screen's row whose text starts with the given words. */
    static TextView row(AboutActivity about, String text) {
        // The layout is walked by position: the content view's first child, then that child's
        // first child, whose children are all TextView rows. A different layout makes these casts
        // fail.
        ViewGroup list = (ViewGroup) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        list = (ViewGroup) list.getChildAt(0);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = (TextView) list.getChildAt(i);
            if (row.getText().toString().startsWith(text)) {
                return row;
            }
        }
        // Naming the wanted text makes the test report say which row was not found.
        throw new AssertionError("no row " + text);
    }

    @Test
    public void aboutFromTheMenuShowsTheVersionAndStartsItsActions() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(1);
        Intent opened = shadowOf(main).getNextStartedActivity();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, opened).setup().get();
        assertEquals("About", about.getTitle().toString());
        // The label and the value sit on two lines of one row.
        assertEquals("Version\n1.0 (1)", row(about, "Version").getText().toString());

        row(about, "Rate this app").performClick();
        Intent rate = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("market://details?id=com.brilebex.iptracer"), rate.getData());

        row(about, "Send an email").performClick();
        // The mail row goes through a chooser, so the send intent is read from the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:developer@example.com"), mail.getData());
        assertEquals("Question concerning IP Tracer", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
