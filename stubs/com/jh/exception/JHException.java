/* Stand-in for the maker's framework exception of the same name. */
package com.jh.exception;

public class JHException extends Exception {

	public JHException(Exception cause) {
		super(cause);
	}
}
