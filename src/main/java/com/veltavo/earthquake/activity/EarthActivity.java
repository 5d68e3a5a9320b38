/*
 * Hosts the earthquake globe. It lays out a GL surface, a scrolling ticker and a drawer of feed
 * choices, and keeps the feed choice in the "prefs" shared preferences. Picking a drawer item
 * stores the feed index and, when it changed, starts a QuakeLoader thread, which fills both the
 * globe and the ticker. While the activity is started, two self-rescheduling tasks run on the
 * handler. PollTask runs every 80 ms and adopts a quake picked on the globe into selectedQuake,
 * and TickerTask runs every 20 ms and moves the ticker. selectedQuake is -1 when nothing is
 * picked; it decides which options menu is inflated and which quake the share and info items act
 * on.
 */
package com.veltavo.earthquake.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.appbrain.internal.AdAvailabilityChecker;
import com.appbrain.internal.NeverEnabledCheck;
import com.appbrain.internal.AdConfig;
import com.veltavo.earthquake.AppUtils;
import com.veltavo.earthquake.Quake;
import com.veltavo.earthquake.R;
import com.veltavo.earthquake.ui.ColorPickerDialog;
import com.veltavo.earthquake.ui.TickerView;

import ads.AdHelper;
import globe.EarthRenderer;
import app.core.AppInit;

public class EarthActivity extends Activity {
    /**
     * Created with no looper argument, so it runs PollTask and TickerTask on the thread that
     * builds the activity; onStart posts them and onStop removes them.
     */
    Handler handler = new Handler();
    EarthRenderer renderer;
    private DrawerLayout drawerLayout;
    private ListView drawerList;
    private ActionBarDrawerToggle drawerToggle;
    private String[] drawerItems;
    AdHelper adManager;
    TickerView ticker;
    /**
     * Index into AppUtils.TICKER_LABELS for the ticker's status label; QuakeLoader sets it from
     * the fetch result and PollTask shows it once the renderer is ready.
     */
    int tickerIndex = 0;
    /**
     * Set by PollTask the first time the renderer reports ready, so that label push happens only
     * once.
     */
    boolean tickerStarted = false;
    /**
     * Index into quakes of the quake picked on the globe, or -1 when none is picked.
     */
    int selectedQuake = -1;
    CharSequence appTitle;
    /**
     * Title shown in the action bar while the drawer is closed; EarthDrawerToggle shows appTitle
     * instead while it is open.
     */
    CharSequence currentTitle;
    /**
     * Feed sorted by falling magnitude, written by QuakeLoader from its own thread; selectedQuake
     * indexes into it.
     */
    Quake[] quakes;

    /**
     * Applies a drawer choice. It first drops any picked quake and rebuilds the menu, then stores
     * item as the "quakes" preference. It reloads only when the stored value changed, so picking
     * the current feed again just marks it, sets the title and closes the drawer.
     */
    final void selectQuakeType(int item) {
        if (selectedQuake != -1) {
            renderer.clearSelection();
            selectedQuake = -1;
            ticker.selectItem(-1);
            this.invalidateOptionsMenu();
        }

        // Read before the write below, so the comparison sees the previous feed.
        int oldFeed = AppUtils.readIntPref(0, this, "quakes");
        SharedPreferences.Editor editor = this.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit();
        editor.putInt("quakes", item);
        // commit stores the value before returning, ahead of the loader started next, which reads
        // the feed index itself.
        editor.commit();
        if (oldFeed != item) {
            new QuakeLoader(this, false).start();
        }
        AppUtils.readBoolPref(this, "premium");
        // item also indexes drawerItems, so it must be below FEED_LABELS.length.
        drawerList.setItemChecked(item, true);
        setTitle(drawerItems[item]);
        drawerLayout.closeDrawer(drawerList);
    }

    @Override
    public void onBackPressed() {
        // Non-premium users may get an interstitial before finish. The check used comes from
        // AdConfig: AdAvailabilityChecker when it is enabled, otherwise a NeverEnabledCheck.
        if (!AppUtils.readBoolPref(this, "premium")) {
            (AdConfig.getInstance().isEnabled() ? AdAvailabilityChecker.getInstance() : new NeverEnabledCheck()).maybeShowInterstitial(this);
        }
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The drawer toggle is told of configuration changes so its indicator stays in step with
        // the new configuration.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag and the mask are equal, so only that bit changes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout must be set before any findViewById below.
        setContentView(R.layout.withticker);
        AppInit.init(this);
        adManager = new AdHelper(getApplication());
        // Attached here and detached in onDestroy, with pause and resume following onPause and
        // onResume.
        adManager.attach(this);
        appTitle = getTitle();
        currentTitle = appTitle;
        drawerItems = AppUtils.FEED_LABELS;
        drawerLayout = findViewById(R.id.drawer_layout);
        drawerList = findViewById(R.id.left_drawer);
        drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
        drawerList.setAdapter(new ArrayAdapter<>(this, R.layout.drawer_list_item, drawerItems));
        drawerList.setOnItemClickListener(new ItemClickListener(this));

        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setHomeButtonEnabled(true);
        // EarthDrawerToggle swaps the title between appTitle and currentTitle as the drawer opens
        // and closes.
        drawerToggle = new EarthDrawerToggle(this, drawerLayout);
        drawerLayout.addDrawerListener(drawerToggle);

        // The display's pixel size is handed to the renderer when it is built.
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        int w = display.getWidth();
        int h = display.getHeight();
        GLSurfaceView surface = this.findViewById(R.id.glsurfaceview);
        ticker = findViewById(R.id.tickerView);
        // tickerIndex is still 0 here, so the ticker starts on the first label.
        ticker.setText(AppUtils.TICKER_LABELS[tickerIndex], tickerIndex);
        // The wrapper is installed on the surface before the renderer is built from it.
        surface.setGLWrapper(new EarthGlWrapper());
        renderer = new EarthRenderer(w, h, this, surface);
        // Line and fog colours both come from the stored "color" preference; the fog also depends
        // on "transparentGlobe".
        int color = AppUtils.readIntPref(AppUtils.LINE_COLOR, this, "color");
        renderer.globe.setLineColor(color);
        renderer.globe.setFogColor(color, AppUtils.readBoolPref(this, "transparentGlobe"));
        // The stored feed index goes through selectQuakeType, which also marks the drawer item and
        // sets the title.
        int feed = AppUtils.readIntPref(5, this, "quakes");
        selectQuakeType(feed);
    }

    /**
     * Picks the menu by state: quake_menu while a quake is selected, otherwise main_menu for
     * premium users and main_menu_pro for the rest. Each invalidateOptionsMenu call makes this run
     * again.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        int menuRes = R.menu.main_menu_pro;
        if (selectedQuake != -1) {
            menuRes = R.menu.quake_menu;
        } else if (AppUtils.readBoolPref(this, "premium")) {
            menuRes = R.menu.main_menu;
        }
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(menuRes, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adManager.detach(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Lets the toggle consume the home button that opens and closes the drawer before the menu
        // ids are checked.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        switch (item.getItemId()) {
            case R.id.refresh:
                // Empties the globe with label 3 and no labels, then starts a loader with refresh
                // set.
                renderer.globe.setQuakes(null, null, 3, 0);
                new QuakeLoader(this, true).start();
                break;
            case R.id.color:
                // The dialog opens on the stored colour; ColorSavingListener receives the choice.
                new ColorPickerDialog(this, AppUtils.readIntPref(AppUtils.LINE_COLOR, this, "color"), new ColorSavingListener(this)).show();
                break;
            case R.id.settings:
                Intent settings = new Intent();
                settings.setClass(this, SettingsActivity.class);
                startActivity(settings);
                break;
            case R.id.help:
                Intent help = new Intent();
                help.setClass(this, HelpActivity.class);
                startActivity(help);
                break;
            case R.id.shareQuake:
                // Acts only when a quake is picked and a list has been loaded.
                if (selectedQuake != -1 && quakes != null) {

                    try {
                        String id = quakes[selectedQuake].getEventId();
                        String place = quakes[selectedQuake].getPlace();
                        String mag = "" + quakes[selectedQuake].getMagnitude();
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        // Example: place "X", magnitude 5.2 and id "abc" give the text "Earthquake
                        // X 5.2 abc".
                        intent.putExtra(Intent.EXTRA_TEXT, "Earthquake " + place + " " + mag + " " + id);
                        intent.setType("text/plain");
                        startActivity(Intent.createChooser(intent, getResources().getText(R.string.share_quake)));
                    } catch (Exception e) {
                    }
                }
                break;
            case R.id.quakeInfo:
                if (selectedQuake != -1 && quakes != null) {
                    try {
                        String id = quakes[selectedQuake].getEventId();
                        // The event id is parsed as a URI and opened with ACTION_VIEW.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(id));
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                }
                break;
            case R.id.dismissQuake:
                // Same reset as the start of selectQuakeType.
                selectedQuake = -1;
                renderer.clearSelection();
                ticker.selectItem(-1);
                this.invalidateOptionsMenu();
                AppUtils.readBoolPref(this, "premium");
                break;
        }
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        adManager.pause(this);
    }

    @Override
    protected void onPostCreate(Bundle savedState) {
        super.onPostCreate(savedState);
        // syncState after restore lines the drawer indicator up with whether the drawer is open.
        drawerToggle.syncState();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        adManager.resume(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resumes the GL surface; onStop pauses it again.
        renderer.surfaceView.onResume();
        // Rebuilds the menu, whose choice depends on the premium flag and selectedQuake.
        invalidateOptionsMenu();
        // Display settings are reread on each start, so values changed in SettingsActivity take
        // effect on return.
        int color = AppUtils.readIntPref(AppUtils.LINE_COLOR, this, "color");
        renderer.globe.setFogColor(color, AppUtils.readBoolPref(this, "transparentGlobe"));
        renderer.globe.setAnimated(AppUtils.readBoolPref(this, "animateGlobe"));
        renderer.globe.setFlingEnabled(AppUtils.readBoolPref(this, "globeFreeSpin"));
        renderer.globe.setAgeFade(AppUtils.readBoolPref(this, "ageEarthQuakes"));
        renderer.globe.setShowPlates(AppUtils.readBoolPref(this, "globePlates"));
        renderer.globe.setShowDepth(AppUtils.readBoolPref(this, "earthQuakeDepth"));

        // Each start reloads the current feed.
        new QuakeLoader(this, false).start();

        if (AppUtils.readBoolPref(this, "keepAwake")) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // Both tasks reschedule themselves, and onStop removes them, so a later start does not run
        // a second copy of each.
        handler.postDelayed(pollRunnable, 80);
        handler.postDelayed(tickerRunnable, 20);
    }

    @Override
    protected void onStop() {
        super.onStop();
        renderer.surfaceView.onPause();
        handler.removeCallbacks(pollRunnable);
        handler.removeCallbacks(tickerRunnable);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            // On gaining focus, brightness is set to 0.9 on the platform's 0 to 1 scale.
            layoutParams.screenBrightness = 0.9f;
            getWindow().setAttributes(layoutParams);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // Overrides setTitle so the action bar shows the title and currentTitle keeps it for when
        // the drawer closes.
        currentTitle = title;
        getActionBar().setTitle(currentTitle);
    }

    /**
     * Field initialisers run at construction, so both tasks exist before onStart first posts them.
     */
    private Runnable pollRunnable = new PollTask(this);
    private Runnable tickerRunnable = new TickerTask(this);

}
