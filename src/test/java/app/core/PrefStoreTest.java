/*
 * Robolectric tests for PrefStore. One test checks that an edit applied through PrefsManager is
 * written to the ext prefs file, and that a copy of that file opened as another store reads the
 * same values. The other test checks that values in old SharedPreferences of the same name appear
 * when a store is opened.
 */
package app.core;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PrefStoreTest {

    @Before
    public void init() {
        AppInit.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void editIsWrittenToItsFileAndReadBack() throws Exception {
        PrefStore prefs = PrefsManager.getInstance().getExtPrefs();
        // 1L << 40 does not fit in an int, so reading it back checks that the full long survives
        // the file.
        PrefsManager.applyEditor(prefs.edit().putString("s", "text").putLong("l", 1L << 40));
        File file = new File(AppContext.getAppContext().getFilesDir(), "ab/ab_pref_ext.dat");
        // The write is scheduled on the main thread and done on a background one.
        for (int i = 0; i < 100 && !file.exists(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        Files.copy(file.toPath(), new File(file.getParent(), "copy.dat").toPath());
        // The copy is a new store that only has the file to read from, so its values show what was
        // written.
        PrefStore copy = PrefStore.open(AppContext.getAppContext(), "copy");
        assertEquals("text", copy.getString("s", null));
        assertEquals(1L << 40, copy.getLong("l", 0));
    }

    @Test
    public void oldSharedPrefsAreImported() {
        Context context = AppContext.getAppContext();
        context.getSharedPreferences("old", 0).edit().putString("s", "text").putInt("i", 3)
                .putBoolean("b", true).commit();
        PrefStore prefs = PrefStore.open(context, "old");
        assertEquals("text", prefs.getString("s", null));
        assertEquals(3, prefs.getInt("i", 0));
        // The boolean true is read back through getInt as 1.
        assertEquals(1, prefs.getInt("b", 0));
    }
}
