/*
 * Creates handlers with Handler.createAsync, whose messages are asynchronous and so are not held
 * back by synchronization barriers.
 */
package app.core;

import android.annotation.TargetApi;
import android.os.Handler;
import android.os.Looper;

@TargetApi(28)
public final class Api28Compat extends Api26Compat {

	@Override
	public Handler createHandler(Looper looper) {
		return Handler.createAsync(looper);
	}
}
