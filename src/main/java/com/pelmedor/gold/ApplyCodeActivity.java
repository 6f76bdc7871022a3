/*
 * Submits a withdrawal for the intent's bankAccount and money with the entered code, off the main
 * thread, and toasts the service's verdict.
 */
package com.pelmedor.gold;

import com.jh.app.util.BaseTask;
import com.jh.exception.JHException;
import com.pelmedor.gold.service.GoldService;

/**
 * Enters the transaction password to apply for a withdrawal of the intent's money to its
 * bankAccount.
 */
public class ApplyCodeActivity extends BaseCodeActivity {

	@Override
	public void submitApply(final String code) {
		// isSuccess carries doTask's result to success, which excuteTask posts to the main thread.
		excuteTask(new BaseTask() {
			private boolean isSuccess;

			@Override
			public void doTask() throws JHException {
				try {
					isSuccess = new GoldService().submitApply(GoldMainActivity.userId,
							getIntent().getStringExtra("bankAccount"),
							getIntent().getStringExtra("money"), code);
				} catch (Exception e) {
					throw new JHException(e);
				}
			}

			@Override
			public void success() {
				// A false IsSuccess keeps the screen open for another try; only true finishes it.
				if (isSuccess) {
					showToast(R.string.apply_success);
					finish();
				} else {
					showToast(R.string.apply_fails);
				}
			}

			@Override
			public void fail(String errorMessage) {
				showToast(R.string.apply_fails);
			}
		});
	}
}
