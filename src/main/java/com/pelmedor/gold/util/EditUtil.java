package com.pelmedor.gold.util;

/**
 * 输入校验
 */
public class EditUtil {

	/**
	 * True for 6 to 16 letters or digits, nothing else.
	 */
	public static boolean isNumAndChar(String text) {
		// matches must cover the whole text, so "abc12" (5) and 17 characters fail. A null text
		// throws.
		return text.matches("[A-Za-z0-9]{6,16}");
	}
}
