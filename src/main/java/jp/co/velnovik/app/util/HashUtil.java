/*
 * Computes the MD5 digest of a string's ASCII bytes as 32 lowercase hex characters, or null when
 * hashing fails.
 */
package jp.co.velnovik.app.util;

import java.security.MessageDigest;

public final class HashUtil {

	private static final String TAG = HashUtil.class.getSimpleName();

	public static String stringToMd5(String text) {
		String md5 = null;
		try{
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] bytes = md.digest(text.getBytes("ASCII"));
			md5 = byteArrayToHexString(bytes);
		} catch (Exception e) {
			Logger.error(TAG, e.getMessage(), e);
			return null;
		}
		return md5;
	}

	private static String byteArrayToHexString(byte[] bytes) {
		StringBuilder builder = new StringBuilder();
		for (byte b : bytes) {
			// A negative byte such as -1 formats as "ff", so every byte gives exactly two
			// characters.
			builder.append(String.format("%02x", b));
		}
		return builder.toString();
	}

}
