/*
 * Checks HelpActivity after setup: two legend swatches carry fixed ColorDrawable backgrounds, the
 * web link text holds one link, and the follow and more-apps buttons start intents whose data is
 * read from the activity's started-intent record.
 */
package com.veltavo.earthquake.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.veltavo.earthquake.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {
    @Test
    public void legendIsColouredAndButtonsOpenTheLinks() {
        HelpActivity activity = Robolectric.setupActivity(HelpActivity.class);
        assertEquals(Color.rgb(0, 30, 255), ((ColorDrawable) activity.findViewById(R.id.r1).getBackground()).getColor());
        assertEquals(Color.RED, ((ColorDrawable) activity.findViewById(R.id.r7).getBackground()).getColor());
        // getUrls returns the URL spans the TextView holds, so exactly one link must be present in
        // the text.
        assertEquals(1, ((TextView) activity.findViewById(R.id.webLink)).getUrls().length);
        activity.findViewById(R.id.follow).performClick();
        assertEquals("https://twitter.com/intent/user?screen_name=ExampleStudio",
                shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.getMoreApps).performClick();
        assertEquals("market://search?q=pub:\"Example Studio\"", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
