/*
 * Shows the help page. It tints its seven rows with SpectrumColor colours, turns addresses in the
 * web text into tappable links, and wires the follow and more-apps buttons; the home arrow returns
 * to EarthActivity.
 */
package com.veltavo.earthquake.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import com.veltavo.earthquake.R;
import globe.SpectrumColor;

public class HelpActivity extends Activity {
    /**
     * Row ids in display order; the loop below gives each row its colour by position.
     */
    public static final int rowIds[] = { R.id.r1, R.id.r2, R.id.r3, R.id.r4, R.id.r5, R.id.r6, R.id.r7 };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help);
        getActionBar().setDisplayHomeAsUpEnabled(true);

        for (int i = 0; i < rowIds.length; i++) {
            TextView row = findViewById(rowIds[i]);
            // Position i maps to (i + 1.5) / 6, so row 0 gets 0.25, row 2 about 0.58 and row 6
            // gets 1.25.
            SpectrumColor color = new SpectrumColor((i + 1.5f) / 6, 0);
            // Each component is scaled by 255 and truncated to an int for Color.rgb.
            int red = (int) (color.red * 255);
            int green = (int) (color.green * 255);
            int blue = (int) (color.blue * 255);
            row.setBackgroundColor(Color.rgb(red, green, blue));
        }

        TextView webLink = findViewById(R.id.webLink);
        Linkify.addLinks(webLink, Linkify.ALL);

        Button follow = findViewById(R.id.follow);
        follow.setOnClickListener(new FollowClickListener(this));

        Button getMoreApps = findViewById(R.id.getMoreApps);
        getMoreApps.setOnClickListener(new MoreAppsClickListener(this));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent intent = new Intent(this, EarthActivity.class);
                // CLEAR_TOP returns to an existing EarthActivity in the task and drops the
                // activities above it, instead of stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
