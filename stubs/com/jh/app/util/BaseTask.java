/* Stand-in for the maker's framework class of the same name: a unit of work for excuteTask. */
package com.jh.app.util;

import com.jh.exception.JHException;

public abstract class BaseTask {

	public abstract void doTask() throws JHException;

	public abstract void success();

	public abstract void fail(String errorMessage);
}
