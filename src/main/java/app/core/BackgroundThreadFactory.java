/*
 * Names each new thread "BackgroundTask #n", counting from 1; the atomic counter keeps numbers
 * distinct across concurrent callers.
 */
package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class BackgroundThreadFactory implements ThreadFactory {
	private final AtomicInteger count = new AtomicInteger(1);

	public final Thread newThread(Runnable runnable) {
		return new Thread(runnable, "BackgroundTask #" + count.getAndIncrement());
	}
}
