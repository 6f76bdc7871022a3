/* Stand-in for the maker's framework class of the same name: lower-case hex MD5 of UTF-8 text. */
package com.jh.common.app.util;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

	public static String toMD5(String text) throws NoSuchAlgorithmException {
		byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
		return String.format("%032x", new BigInteger(1, digest));
	}
}
