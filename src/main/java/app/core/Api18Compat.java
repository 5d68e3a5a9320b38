/*
 * Reports free space on the data partition in kilobytes, capped at Integer.MAX_VALUE, or -1 on any
 * failure.
 */
package app.core;

import android.annotation.TargetApi;
import android.os.Environment;
import android.os.StatFs;

@TargetApi(18)
public class Api18Compat extends Api17Compat {

	@Override
	public final int getAvailableStorageKb() {
		try {
			StatFs stats = new StatFs(Environment.getDataDirectory().getPath());
			// Example: 4096-byte blocks times 1,000,000 free blocks is 4,096,000,000 bytes, or
			// 4,000,000 KB.
			return (int) Math.min((stats.getBlockSizeLong()
					* stats.getAvailableBlocksLong()) / 1024L, Integer.MAX_VALUE);
		} catch (Throwable e) {
			return -1;
		}
	}
}
