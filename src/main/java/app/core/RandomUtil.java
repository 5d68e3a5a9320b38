/*
 * Shares one java.util.Random for unseeded random ints below a bound and random booleans.
 */
package app.core;

import java.util.Random;

public final class RandomUtil {
	private static final Random random = new Random();

	public static int randomInt(int upperBound) {
		return random.nextInt(upperBound);
	}

	public static boolean randomBoolean() {
		return random.nextBoolean();
	}
}
