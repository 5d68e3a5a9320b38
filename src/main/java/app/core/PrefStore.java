/*
 * Keeps one in-memory store per name, with strings and longs in separate maps guarded by the
 * store's own lock. open loads that name's .dat file under files/ab; when the file is absent, it
 * imports a legacy shared_prefs XML of the same name. Editors change the maps directly and bump
 * version, and writeToFile encodes a snapshot only when version is newer than savedVersion. The
 * file holds string key/value pairs, a sentinel key, key/int64 pairs and the sentinel again, all
 * as untagged protobuf values. load must therefore read in that same order.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The storage for the preferences allows instantaneous read/write and flushes to disk eventually.
 * <p>
 * Reading is done from memory and writing puts the new state in memory and schedules a write. The
 * flush also writes the state to a temporary file and only when the write was successful the file
 * is renamed to the "real" file.
 * <p>
 * Multiple PrefStores may be open at one time, and every one will go through the above mentioned
 * process separately.
 */
public final class PrefStore {

	/**
	 * Marks the end of each section in the file, so neither map may use it as a key.
	 */
	private static final String EOF = "~~%%!!";
	/**
	 * Open stores by name, so every open call for the same name shares one instance.
	 */
	private static final HashMap instances = new HashMap();

	final HashMap<String, String> strings = new HashMap<>();
	final HashMap<String, Long> longs = new HashMap<>();
	/**
	 * compareAndSet on this flag lets only the first of several edits post a ResetFlagTask.
	 */
	final AtomicBoolean scheduled = new AtomicBoolean();
	/**
	 * Counts edits; writeToFile compares it with savedVersion to decide whether anything is
	 * unsaved.
	 */
	final AtomicInteger version = new AtomicInteger(0);
	/**
	 * The last version written to disk; it starts at -1, so the first write proceeds even at
	 * version 0.
	 */
	private final AtomicInteger savedVersion = new AtomicInteger(-1);
	Runnable flushTask = new PrefsWriteTask(this);
	final File file;

	private PrefStore(File f) {
		this.file = f;
	}

	public static PrefStore open(Context context, String name) {
		synchronized (instances) {
			PrefStore prefs = (PrefStore) instances.get(name);
			if (prefs == null) {
				// Runs on each first open of a name; mkdirs does nothing when the directory
				// already exists.
				File path = new File(context.getFilesDir(), "ab");
				path.mkdirs();
				File file = new File(path, name + ".dat");
				prefs = new PrefStore(file);
				if (file.exists()) {
					prefs.load();
				} else {
					// The legacy file is looked for in shared_prefs beside the files directory; it
					// is only imported, never deleted, here.
					File old = new File(new File(context.getFilesDir().getParent(), "shared_prefs"),
							name + ".xml");
					if (old.exists()) {
						prefs.importFrom(context.getSharedPreferences(name, Context.MODE_PRIVATE));
					}
				}
				// The store is cached even when loading failed, so a second open for the name does
				// not load again.
				instances.put(name, prefs);
			}
			return prefs;
		}
	}

	private synchronized void importFrom(SharedPreferences prefs) {
		for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
			Object value = entry.getValue();
			if (value instanceof String) {
				strings.put(entry.getKey(), (String) value);
			} else if (value instanceof Integer) {
				// Integers are widened to long, so getInt reads them back unchanged.
				longs.put(entry.getKey(), ((Integer) value).longValue());
			} else if (value instanceof Long) {
				longs.put(entry.getKey(), (Long) value);
			} else if (value instanceof Boolean) {
				// Booleans become 1 or 0, the same encoding CacheEditor uses.
				longs.put(entry.getKey(), (Boolean) value ? 1L : 0L);
			} else {
				// Other types, such as floats or string sets, are logged and skipped.
				AppLog.warn("Unhandled value type:  " + entry.getKey() + " " + value + " "
						+ value.getClass());
			}
		}
		// Bumping version puts the imported entries ahead of savedVersion, so the next write saves
		// them to the .dat file.
		version.incrementAndGet();
		if (scheduled.compareAndSet(false, true)) {
			MainThread.postDelayed(new ResetFlagTask(this), 100L);
		}
	}

	/**
	 * Schedules a write of a version already bumped, as CacheEditor.apply does.
	 */
	static void persist(PrefStore store) {
		if (store.scheduled.compareAndSet(false, true)) {
			MainThread.postDelayed(new ResetFlagTask(store), 100L);
		}
	}

	/**
	 * savedVersion's lock lets one write run at a time per store; the store lock is held only
	 * while the maps are copied, so edits are not blocked during encoding or file I/O.
	 */
	static void writeToFile(PrefStore store, File file) throws IOException {
		synchronized (store.savedVersion) {
			// Version is read before the snapshot, so an edit that lands after this read leaves
			// version above the saved value and a later call writes it. Example: version 5 with
			// savedVersion 3 writes and records 5, and a repeat call at 5 returns at once.
			int currentVersion = store.version.get();
			if (currentVersion <= store.savedVersion.get()) {
				return;
			}
			ByteArrayOutputStream out = new ByteArrayOutputStream(0x8000);
			CodedOutputStream output = CodedOutputStream.newInstance(out);

			HashMap<String, String> strings;
			HashMap<String, Long> longs;
			synchronized (store) {
				strings = new HashMap<>(store.strings);
				longs = new HashMap<>(store.longs);
			}
			for (Map.Entry<String, String> entry : strings.entrySet()) {
				output.writeStringNoTag(entry.getKey());
				output.writeStringNoTag(entry.getValue());
			}
			output.writeStringNoTag(EOF);
			for (Map.Entry<String, Long> entry : longs.entrySet()) {
				output.writeStringNoTag(entry.getKey());
				output.writeInt64NoTag(entry.getValue());
			}
			output.writeStringNoTag(EOF);
			output.flush();
			out.close();

			byte[] buf = out.toByteArray();
			// Writing to a .tmp file first leaves the previous file intact if the write fails.
			File tempFile = new File(file.getPath() + ".tmp");
			makeWritable(tempFile);
			FileOutputStream fileOut = null;
			try {
				fileOut = new FileOutputStream(tempFile);
				fileOut.write(buf);
			} finally {
				androidx.core.content.Streams.closeQuietly(fileOut);
			}
			boolean success = false;
			makeWritable(file);
			if (tempFile.renameTo(file)) {
				success = true;
			} else {
				AppLog.warn("rename " + tempFile + " to " + file + " failed.");
				// A failed rename is tried once more after the target is deleted, in case the
				// existing file blocks it.
				if (!file.delete()) {
					AppLog.warn("unable to delete file " + file);
				}
				if (!tempFile.exists()) {
					AppLog.warn("temp file is gone after failed rename " + tempFile);
				} else if (tempFile.renameTo(file)) {
					AppLog.warn("rename succeeded after deleting target file");
					success = true;
				}
			}
			// As a last resort the buffer is written straight into the target, which can leave a
			// partial file if this write fails.
			if (!success) {
				AppLog.warn("writing file directly");
				makeWritable(file);
				fileOut = null;
				try {
					fileOut = new FileOutputStream(file);
					fileOut.write(buf);
				} finally {
					androidx.core.content.Streams.closeQuietly(fileOut);
				}
			}
			// Reached only when no IOException escaped, so a failed write leaves savedVersion
			// unchanged and the next call tries again.
			store.savedVersion.set(currentVersion);
		}
	}

	/**
	 * Makes the file writable if it exists and isn't writable yet.
	 */
	private static void makeWritable(File f) {
		if (f.exists() && !f.canWrite()) {
			AppLog.warn("making file " + f + " writable.");
			f.setWritable(true);
		}
	}

	/**
	 * Entries read before an error stay in memory. Only InvalidProtocolBufferException deletes the
	 * file; other errors keep it for the next start.
	 */
	private void load() {
		// Both loops stop only at the sentinel. Reaching the end of the data first makes
		// readString throw InvalidProtocolBufferException, so a truncated file is deleted.
		try (InputStream inputStream = new BufferedInputStream(new FileInputStream(file), 0x8000)) {
			CodedInputStream input = CodedInputStream.newInstance(inputStream);
			synchronized (this) {
				while (true) {
					String key = input.readString();
					if (EOF.equals(key)) {
						break;
					}
					String value = input.readString();
					this.strings.put(key, value);
				}
				while (true) {
					String key = input.readString();
					if (EOF.equals(key)) {
						break;
					}
					long l = input.readInt64();
					this.longs.put(key, l);
				}
			}
			return;
		} catch (Exception e) {
			AppLog.error("Error reading from " + file, e);
			if (e instanceof InvalidProtocolBufferException) {
				try {
					file.delete();
					return;
				} catch (Exception deleteError) {
					// ignore
				}
			}
		}
	}

	public synchronized int getInt(String key, int defaultValue) {
		Long l = longs.get(key);
		if (l == null) {
			return defaultValue;
		}
		// Keeps only the low 32 bits: a stored 4294967297 reads back as 1.
		return (int) l.longValue();
	}

	public synchronized long getLong(String key, long defaultValue) {
		Long l = longs.get(key);
		if (l == null) {
			return defaultValue;
		}
		return l.longValue();
	}

	/**
	 * Each editor writes straight into this store; there is no per-editor batch.
	 */
	public SharedPreferences.Editor edit() {
		return new CacheEditor(this);
	}

	public synchronized String getString(String key, String defaultValue) {
		String value = strings.get(key);
		if (value != null) {
			defaultValue = value;
		}
		return defaultValue;
	}

	public synchronized boolean hasExpBits() {
		// True when the key is present in either map, whatever its value.
		return strings.containsKey("expbits") || longs.containsKey("expbits");
	}
}
