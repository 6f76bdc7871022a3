/*
 * Stand-in for the maker's framework class of the same name: a plain Activity with the two helpers
 * that the gold screens call.
 */
package com.jh.common.collect;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.jh.app.util.BaseTask;

public class BaseCollectActivity extends Activity {

	public void showToast(int resId) {
		Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
	}

	/** Runs doTask off the main thread, then success or fail(message) on the main thread. */
	public void excuteTask(final BaseTask task) {
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread(() -> {
			try {
				task.doTask();
				main.post(task::success);
			} catch (Exception e) {
				main.post(() -> task.fail(e.getMessage()));
			}
		}).start();
	}
}
