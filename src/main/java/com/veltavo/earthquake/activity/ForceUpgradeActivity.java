/*
 * Shows the upgrade screen and hands clicks on its update button to UpdateClickListener.
 */
package com.veltavo.earthquake.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.veltavo.earthquake.R;

public class ForceUpgradeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the button can be found.
        setContentView(R.layout.upgrade);
        Button update = findViewById(R.id.update);
        update.setOnClickListener(new UpdateClickListener(this));
    }
}
