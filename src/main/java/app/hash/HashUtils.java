package app.hash;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests: the 16 bytes of some data, and a long from the first 8 bytes of a string's.
 */
public final class HashUtils {

	public static byte[] digest(byte[] data) {
		try {
			return MessageDigest.getInstance("MD5").digest(data);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	public static long hash(String s) {
		return ByteBuffer.wrap(digest(s.getBytes(StandardCharsets.UTF_8))).getLong();
	}
}
