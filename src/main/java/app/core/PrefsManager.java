/*
 * Coordinates loading of three preference stores and holds work back until they are ready. state
 * moves from 1 (not started) to 2 (loading, set by startInit) to 3 (done, set by PrefsInitTask).
 * Before state 3 the run methods park tasks in a TaskQueue; afterwards they run them directly.
 */
package app.core;

import android.content.SharedPreferences;

public final class PrefsManager
{
	private static final PrefsManager instance = new PrefsManager();

	final PrefsLoader sdkPrefs = new PrefsLoader(this, "ab_sdk_pref");
	final PrefsLoader intPrefs = new PrefsLoader(this, "ab_pref_int");
	final PrefsLoader extPrefs = new PrefsLoader(this, "ab_pref_ext");

	final TaskQueue initQueue = new TaskQueue(this);
	final TaskQueue uiQueue = new TaskQueue(this);

	volatile int state = 1;

	private PrefsManager()
	{
	}

	public static PrefsManager getInstance()
	{
		return PrefsManager.instance;
	}

	public static void applyEditor(SharedPreferences.Editor editor)
	{
		// apply writes to disk asynchronously, which suits the main thread; commit writes
		// synchronously off it.
		if (MainThread.isMainThread()) editor.apply();
	    else editor.commit();
	}

	static void setInitialized(PrefsManager prefsManager)
	{
		prefsManager.state = 3;
	}

	public final void runAfterInit(Runnable r)
	{
		AppLog.checkInfo("AppBrainPrefs init not called", this.state != 1);

		if (!TaskQueue.enqueue(this.initQueue, r))
			MainThread.runOnMainThread(r);
	}

	public final void runOnUi(Runnable r)
	{
		AppLog.checkInfo("AppBrainPrefs init not called", this.state != 1);

		if (!TaskQueue.enqueue(this.uiQueue, r))
			if (MainThread.isMainThread()) BackgroundTask.runInBackground(r);
		    else r.run();
	}

	public final void runWhenReady(Runnable r)
	{
		AppLog.checkInfo("AppBrainPrefs init not called", this.state != 1);

		if (!TaskQueue.enqueue(this.initQueue, r))
			r.run();
	}

	public final PrefStore getSdkPrefs()
	{
		return PrefsLoader.awaitPrefs(this.sdkPrefs);
	}

	public final PrefStore getIntPrefs()
	{
		return PrefsLoader.awaitPrefs(this.intPrefs);
	}

	public final PrefStore getExtPrefs()
	{
		return PrefsLoader.awaitPrefs(this.extPrefs);
	}

	final void startInit()
	{
		AppLog.checkInfo("multi-call to AppBrainPrefs.init()?", this.state == 1);

		// state becomes 2 before the task starts, so getters called during loading wait on their
		// latch instead of returning null.
		this.state = 2;
		BackgroundTask.runInBackground(new PrefsInitTask(this));
	}
}
