/*
 * Checks that ForceUpgradeActivity's update button starts an ACTION_VIEW intent on the market URI
 * for the app's own package, which is read back from Robolectric's record of started activities
 * instead of opening a store.
 */
package com.veltavo.earthquake.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.veltavo.earthquake.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForceUpgradeActivityTest {
    @Test
    public void updateButtonOpensTheStoreListing() {
        ForceUpgradeActivity activity = Robolectric.setupActivity(ForceUpgradeActivity.class);
        activity.findViewById(R.id.update).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.veltavo.earthquake", intent.getDataString());
    }
}
