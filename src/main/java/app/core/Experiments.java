/*
 * Assigns this install to experiment buckets from a persisted random seed. init runs once on a
 * background thread. It loads or creates the expbits seed, hashes one value per running
 * experiment, then releases the latch. getExperimentBits waits on that latch for up to five
 * seconds. getExperimentBucket reads bucketValues with no wait, so it needs init to have finished.
 */
package app.core;

import app.hash.HashUtils;
import com.google.android.gms.internal.ads.Experiment;

import java.security.SecureRandom;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class Experiments {
	private static long experimentBits;
	private static long[] bucketValues;
	private static CountDownLatch initLatch = new CountDownLatch(1);

	public static int getExperimentBucket() {
		long l = bucketValues[androidx.fragment.app.IntEnums.ordinal(8)];
		if (l < 0) {
			// Clearing the sign bit keeps the remainder non-negative, so the bucket is only 0 or
			// 1; for example, a value of 7 gives bucket 1.
			l ^= Long.MIN_VALUE;
		}
		return (int)(l % 2);
	}

	public static long getExperimentBits() {
		try {
			if (!initLatch.await(5, TimeUnit.SECONDS)) {
				AppLog.warn("Experiments not inited after 5s or interrupted!");
			}
		} catch (InterruptedException e) {
			AppLog.warn("Experiments not inited after 5s or interrupted!");
		}
		return experimentBits;
	}

	static void init(PrefStore prefStore, String packageName) {
		if (!prefStore.hasExpBits()) {
			// The seed mixes the package name with fresh randomness and is stored once, so later
			// launches reuse the same seed and buckets.
			String randomHex = Long.toHexString(new SecureRandom().nextLong());
			Experiments.experimentBits = HashUtils.hash(packageName + randomHex);
			synchronized (prefStore) {
				prefStore.longs.put("expbits", experimentBits);
			}
			prefStore.version.incrementAndGet();
			PrefStore.persist(prefStore);
		} else {
			experimentBits = prefStore.getLong("expbits", -1);
		}
		Experiments.bucketValues = new long[Experiment.values().length];
		String hexBits = Long.toHexString(experimentBits);
		int i = 0;
		while (i < bucketValues.length) {
			// Entries where Experiment.isRunning returns false stay 0, and a 0 entry gives bucket 0.
			if (Experiment.isRunning(Experiment.values()[i])) {
				bucketValues[i] =
					HashUtils.hash(hexBits + i);
			}
			++i;
		}
		// Counted down only after bucketValues is filled, so a caller released from the wait sees
		// complete data.
		initLatch.countDown();
	}
}
